package unnamed;

import java.util.List;

/** Finds the head unit the screens are about, and what it holds. */
public final class EntryMatcher {
    private EntryMatcher() {
    }

    /** The id of the head unit link is about; null when it is about none. */
    public static String idOf(LinkState link) {
        if (link instanceof HeadUnit) {
            return ((HeadUnit) link).id;
        }
        if (link instanceof Connecting) {
            return ((Connecting) link).unitId;
        }
        if (link instanceof NeedsPairing) {
            return ((NeedsPairing) link).unitId;
        }
        if (link instanceof Failed) {
            return ((Failed) link).unitId;
        }
        return null;
    }

    /** The entry of the head unit link is about, or else the first entry; null when there are none. */
    public static UnitEntry findEntry(List entries, LinkState link) {
        String id = idOf(link);
        for (Object entry : entries) {
            if (((UnitEntry) entry).id.equals(id)) {
                return (UnitEntry) entry;
            }
        }
        return entries.isEmpty() ? null : (UnitEntry) entries.get(0);
    }

    /**
     * What the head unit the user works with holds (HoldingsFunction): live from the connected
     * agent, else as its entry last recorded it; that head unit is the one link is about, else the
     * first entry; null when there are no head units.
     */
    public static Holdings holdings(List entries, LinkState link) {
        if (link instanceof HeadUnit) {
            HeadUnit unit = (HeadUnit) link;
            return new Holdings(unit.id, unit.name, true, unit.info.agentVersion, unit.entries, unit.info.restartNeeded, System.currentTimeMillis());
        }
        UnitEntry entry = findEntry(entries, link);
        if (entry == null) {
            return null;
        }
        RecordedAgentInfo last = entry.packageInfo;
        return last == null
                ? new Holdings(entry.id, entry.name, false, null, java.util.Collections.emptyList(), "none", 0L)
                : new Holdings(entry.id, entry.name, false, last.version, last.entries, last.restartKind, last.updatedAt);
    }
}
