/*
 * Holds fourteen final values describing a catalogue: load and refresh flags, error texts, a
 * source name and query, a filter, category and section lists, optional head unit holdings, an
 * update count, and optional agent and app updates. The main constructor stores each argument as
 * given. The mask constructor swaps chosen arguments for defaults and then delegates to it.
 * equals, hashCode and toString all walk the fields in the same constructor order, so a new field
 * has to be added to all three to keep equal states hashing alike.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogueUiState {
    public final AgentUpdate agentUpdate;
    public final UpdateEligibility appUpdate;
    public final List categories;
    public final String error;
    /**
     * hashCode calls filter.hashCode() without a null check, so this must be non-null; the mask
     * constructor defaults it to FilterMode.All.
     */
    public final FilterMode filter;
    public final Holdings headUnit;
    public final String headUnitError;
    public final boolean loaded;
    public final String query;
    public final boolean refreshing;
    public final boolean refreshingHeadUnit;
    public final List sections;
    public final String sourceName;
    public final int updateCount;

    /**
     * Stores every argument by reference with no checks, so the lists are kept as passed.
     */
    public CatalogueUiState(boolean loaded, boolean refreshing, String error, String sourceName, String query, List categories, FilterMode filter, Holdings headUnit, int updateCount, List sections, AgentUpdate agentUpdate, UpdateEligibility appUpdate, boolean refreshingHeadUnit, String headUnitError) {
        this.loaded = loaded;
        this.refreshing = refreshing;
        this.error = error;
        this.sourceName = sourceName;
        this.query = query;
        this.categories = categories;
        this.filter = filter;
        this.headUnit = headUnit;
        this.updateCount = updateCount;
        this.sections = sections;
        this.agentUpdate = agentUpdate;
        this.appUpdate = appUpdate;
        this.refreshingHeadUnit = refreshingHeadUnit;
        this.headUnitError = headUnitError;
    }

    /**
     * Checks identity first, then type, then every field; Intrinsics.areEqual treats two nulls as
     * equal, so two states whose error is null match on that field.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CatalogueUiState)) {
            return false;
        }
        CatalogueUiState other = (CatalogueUiState) o;
        // Strings, lists and other objects go through Intrinsics.areEqual, while booleans and
        // updateCount are compared with !=.
        if (this.loaded != other.loaded || this.refreshing != other.refreshing || !Intrinsics.areEqual(this.error, other.error) || !Intrinsics.areEqual(this.sourceName, other.sourceName) || !Intrinsics.areEqual(this.query, other.query) || !Intrinsics.areEqual(this.categories, other.categories) || !Intrinsics.areEqual(this.filter, other.filter) || !Intrinsics.areEqual(this.headUnit, other.headUnit) || this.updateCount != other.updateCount || !Intrinsics.areEqual(this.sections, other.sections) || !Intrinsics.areEqual(this.agentUpdate, other.agentUpdate) || !Intrinsics.areEqual(this.appUpdate, other.appUpdate) || this.refreshingHeadUnit != other.refreshingHeadUnit || !Intrinsics.areEqual(this.headUnitError, other.headUnitError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields into a running value with multiplier 31, starting from loaded and
        // refreshing and in the same order that equals compares them.
        int result = StringFormat.hashBoolean(Boolean.hashCode(this.loaded) * 31, 31, this.refreshing);
        String error = this.error;
        // i stays 0 unless headUnitError is non-null, so a null last field adds nothing to the
        // final sum.
        int i = 0;
        // A null error or sourceName contributes 0, as do the other nullable fields below.
        int hashCode = (result + (error == null ? 0 : error.hashCode())) * 31;
        String sourceName = this.sourceName;
        // query, categories and filter are folded in without null checks.
        int withFilter = (this.filter.hashCode() + HashHelpers.hashList(this.categories, StringFormat.hashString((hashCode + (sourceName == null ? 0 : sourceName.hashCode())) * 31, 31, this.query), 31)) * 31;
        Holdings holdings = this.headUnit;
        int withSections = HashHelpers.hashList(this.sections, StringFormat.hashInt(this.updateCount, (withFilter + (holdings == null ? 0 : holdings.hashCode())) * 31, 31), 31);
        AgentUpdate agentUpdate = this.agentUpdate;
        int hashCode2 = (withSections + (agentUpdate == null ? 0 : agentUpdate.hashCode())) * 31;
        UpdateEligibility appUpdate = this.appUpdate;
        int withFlag = StringFormat.hashBoolean((hashCode2 + (appUpdate == null ? 0 : appUpdate.hashCode())) * 31, 31, this.refreshingHeadUnit);
        String headUnitError = this.headUnitError;
        if (headUnitError != null) {
            i = headUnitError.hashCode();
        }
        return withFlag + i;
    }

    /**
     * Reads every field into a local first, then appends name=value pairs in constructor order.
     */
    public final String toString() {
        boolean loaded = this.loaded;
        boolean refreshing = this.refreshing;
        String error = this.error;
        String sourceName = this.sourceName;
        String query = this.query;
        List categories = this.categories;
        FilterMode filter = this.filter;
        Holdings holdings = this.headUnit;
        int updateCount = this.updateCount;
        List sections = this.sections;
        AgentUpdate agentUpdate = this.agentUpdate;
        UpdateEligibility appUpdate = this.appUpdate;
        boolean refreshingHeadUnit = this.refreshingHeadUnit;
        String headUnitError = this.headUnitError;
        StringBuilder sb = new StringBuilder("CatalogueUiState(loaded=");
        sb.append(loaded);
        sb.append(", refreshing=");
        sb.append(refreshing);
        sb.append(", error=");
        // The helper receives error, the sourceName label, sourceName and the query label, so the
        // query value appended next follows its label directly.
        StringFormat.appendFields(sb, error, ", sourceName=", sourceName, ", query=");
        sb.append(query);
        sb.append(", categories=");
        sb.append(categories);
        sb.append(", filter=");
        sb.append(filter);
        sb.append(", headUnit=");
        sb.append(holdings);
        sb.append(", updateCount=");
        sb.append(updateCount);
        sb.append(", sections=");
        sb.append(sections);
        sb.append(", agentUpdate=");
        sb.append(agentUpdate);
        sb.append(", appUpdate=");
        sb.append(appUpdate);
        sb.append(", refreshingHeadUnit=");
        sb.append(refreshingHeadUnit);
        sb.append(", headUnitError=");
        sb.append(headUnitError);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit of mask replaces the matching argument with its default; the app update is always null here.
    public CatalogueUiState(boolean loaded, boolean refreshing, String error, String sourceName, String query, List categories, FilterMode filter, Holdings headUnit, int updateCount, List sections, AgentUpdate agentUpdate, boolean refreshingHeadUnit, String headUnitError, int mask) {
        // Bits map to arguments in order: 1 loaded, 2 refreshing, 4 error, 8 sourceName, 16 query,
        // 32 categories, 64 filter, 128 headUnit, 256 updateCount, 512 sections, 1024 agentUpdate,
        // 4096 refreshingHeadUnit and 8192 headUnitError; 2048 is never tested. The defaults are
        // false, null, "" for query, EmptyList for both lists, FilterMode.All and 0. For example,
        // mask 48 (16+32) gives an empty query and no categories, while every other argument is
        // kept.
        this((mask & 1) != 0 ? false : loaded, (mask & 2) != 0 ? false : refreshing, (mask & 4) != 0 ? null : error, (mask & 8) != 0 ? null : sourceName, (mask & 16) != 0 ? "" : query, (mask & 32) != 0 ? EmptyList.INSTANCE : categories, (mask & 64) != 0 ? FilterMode.All.INSTANCE : filter, (mask & 128) != 0 ? null : headUnit, (mask & 256) != 0 ? 0 : updateCount, (mask & 512) != 0 ? EmptyList.INSTANCE : sections, (mask & 1024) != 0 ? null : agentUpdate, null, (mask & 4096) != 0 ? false : refreshingHeadUnit, (mask & 8192) != 0 ? null : headUnitError);
    }
}
