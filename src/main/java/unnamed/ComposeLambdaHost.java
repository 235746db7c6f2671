package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import android.content.pm.PackageInfo;

/**
 * Holds several lambda bodies in one class; {@link #kind} selects which body runs.
 */
public final class ComposeLambdaHost implements ej0 {
    public final byte kind;
    /**
     * captured and capturedOther are set after construction, and each kind casts them to its own
     * types. A kind paired with values of other types fails with ClassCastException when c runs.
     */
    public Object captured;
    public Object capturedOther;

    public ComposeLambdaHost(byte kind) {
        this.kind = kind;
    }

    /**
     * kind picks the branch. 0 to 15 run inline, and 16 and 17 are delegated. Every other byte
     * value, negative ones included, runs the last branch. What the three arguments mean changes
     * with the kind.
     */
    @Override
    public final Object c(Object arg0, Object arg1, Object arg2) {
        nb1 bodyModifier = nb1.a;
        switch (this.kind) {
            case 0: {
                List sections = (List) this.captured;
                zi0 onOpenApp = (zi0) this.capturedOther;
                cs ColumnScope = (cs) arg0;
                vj0 composer = (vj0) arg1;
                // arg2 is unboxed, so a null flags argument throws NullPointerException.
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. Flags 16
                // gives 16 & 0x11 = 16 and goes to composer.Q, while 17, 0 and 1 all give true.
                // Kinds 1 to 13 repeat the same test.
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    Iterator sectionIterator = sections.iterator();
                    while (sectionIterator.hasNext()) {
                        DependencyRef section = (DependencyRef) sectionIterator.next();
                        String str = section.name;
                        String item = section.version;
                        String[] strArr = new String[2];
                        strArr[0] = str;
                        strArr[1] = item != null ? fl2.R(item) : null;
                        String name = dr.d0(gf.h0(strArr), " ", null, null, null, 62);
                        // Only dependencies in the catalogue get a click handler. The rest show
                        // plain text with a suffix and no handler.
                        if (section.inCatalogue) {
                            composer.V(-1530244775);
                            zd0 fillWidth = r82.a;
                            // The handler is rebuilt only when onOpenApp or section reports a
                            // change, or when K returns qu.a. Otherwise the stored one is reused
                            // with the values it captured.
                            boolean changed = composer.f(onOpenApp) | composer.h(section);
                            Object onClick = composer.K();
                            if (changed || onClick == qu.a) {
                                ClickHandler handler = new ClickHandler((byte) 8);
                                onClick = handler;
                                handler.captured = onOpenApp;
                                handler.capturedOther = section;
                                // Keeps the stores to captured and capturedOther from being
                                // reordered after the store that hands the handler on.
                                VarHandle.storeStoreFence();
                                composer.f0(onClick);
                            }
                            qb1 clickable = Widgets.Y(fillWidth, false, null, (oi0) onClick, 15);
                            xh2.b(
                                    name,
                                    ho.i0(clickable, 0.0F, 4.0F, 1),
                                    ((qr) composer.j(sr.a)).a,
                                    0L, null, 0L,
                                    null, 0L, 0,
                                    false, 0, 0,
                                    null, composer, 0, 0, 262136
                            );
                            // Each branch opens with its own V constant and closes with p(false).
                            // A new branch needs its own constant and the same closing call.
                            composer.p(false);
                        } else {
                            composer.V(-1529987630);
                            xh2.b(
                                    name.concat(" (not in this catalogue)"),
                                    ho.i0(bodyModifier, 0.0F, 4.0F, 1),
                                    0L, 0L, null, 0L,
                                    null, 0L,
                                    0, false, 0, 0,
                                    null, composer, 48, 0, 262140
                            );
                            composer.p(false);
                        }
                    }
                }
                return vm2.a;
            }
            case 1: {
                String developer = (String) this.captured;
                String tags = (String) this.capturedOther;
                cs ColumnScope = (cs) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    String byLine = StringFormat.concat("Made by ", developer, ", not by ", tags, ".");
                    xh2.b(byLine, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((nl2) composer.j(pl2.a)).k, composer, 0, 0, 131070);
                    // Upper-cases only the first character, using Locale.ROOT so the result does
                    // not depend on the device locale; "reviewers" becomes "Reviewers". An empty
                    // tags stays empty, and a single character is just upper-cased.
                    String trust = tags.length() > 0 ? String.valueOf(tags.charAt(0)) : tags;
                    String capitalized = trust.toUpperCase(Locale.ROOT);
                    CharSequence charSequence = capitalized;
                    if (tags.length() > 1) {
                        String substring = tags.substring(1);
                        charSequence = charSequence + substring;
                    }
                    String chain = charSequence + " reviewed each version listed here and signed it. It downloads from the developer's own release, and the phone and the head unit both check that it is the file that was signed.";
                    oi2 style = ((nl2) composer.j(pl2.a)).k;
                    xh2.b(
                            chain, null,
                            ((qr) composer.j(sr.a)).s,
                            0L, null, 0L,
                            null, 0L, 0,
                            false, 0, 0,
                            style, composer, 0, 0, 131066
                    );
                }
                return vm2.a;
            }
            case 2: {
                InstallPlan installs = (InstallPlan) this.captured;
                String next = (String) this.capturedOther;
                w02 PickupStep = (w02) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                PickupStep.getClass();
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    // For example, with includesDependencies false, target name "Maps" and next
                    // "12 MB", the label reads "Download Maps (12 MB)".
                    String str = installs.includesDependencies ? StringFormat.concat("Download what it needs (", next, ")") : StringFormat.concat("Download ", installs.target.name, " (", next, ")");
                    xh2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return vm2.a;
            }
            case 3: {
                // why must be a LoadFailure. Any other LoadResult fails the cast when the message
                // is read below.
                LoadResult why = (LoadResult) this.captured;
                oi0 retry = (oi0) this.capturedOther;
                cs ColumnScope = (cs) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    xh2.b(
                            "Couldn't load the description: ".concat(((LoadFailure) why).message), null,
                            ((qr) composer.j(sr.a)).w,
                            0L, null, 0L,
                            null, 0L, 0,
                            false, 0, 0,
                            null, composer, 0, 0, 262138
                    );
                    Widgets.S(retry, null, false, null, null, null, Strings.retryButtonContent, composer, 805306368, 510);
                }
                return vm2.a;
            }
            case 4: {
                Description description = (Description) this.captured;
                oi0 retry = (oi0) this.capturedOther;
                q11 it = (q11) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                it.getClass();
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    FlowBuilders.descriptionBody(description, retry, composer, 0);
                }
                return vm2.a;
            }
            case 5: {
                Holdings holdings = (Holdings) this.captured;
                String message = (String) this.capturedOther;
                q11 it = (q11) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                it.getClass();
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    FlowBuilders.errorNotice("Couldn't refresh " + holdings.name + ": " + message, composer, 0);
                }
                return vm2.a;
            }
            case 6: {
                String title = (String) this.captured;
                CatalogueSection section = (CatalogueSection) this.capturedOther;
                q11 it = (q11) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                it.getClass();
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    // count is computed for every section but passed only for UPDATES sections;
                    // every other kind passes null.
                    Integer count = section.rows.size();
                    FlowBuilders.sectionHeader(title, section.kind == SectionKind.UPDATES ? count : null, composer, 0);
                }
                return vm2.a;
            }
            case 7: {
                SectionStyle family = (SectionStyle) this.captured;
                zi0 fontFamily = (zi0) this.capturedOther;
                cs ColumnScope = (cs) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    Object cached = composer.K();
                    if (cached == qu.a) {
                        SectionBuilder builder = new SectionBuilder();
                        cached = builder;
                        builder.entries = new u92();
                        VarHandle.storeStoreFence();
                        composer.f0(cached);
                    }
                    SectionBuilder resolver = (SectionBuilder) cached;
                    // One SectionBuilder is kept across passes and is created only when K returns
                    // qu.a. entries is therefore cleared here, so fontFamily.h always starts from
                    // an empty list rather than the previous pass's entries.
                    resolver.entries.clear();
                    fontFamily.h(resolver);
                    resolver.render(family, composer, 0);
                }
                return vm2.a;
            }
            case 8: {
                JobView view = (JobView) this.captured;
                oi0 onBack = (oi0) this.capturedOther;
                cs ColumnScope = (cs) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    // forgotten takes precedence over linkLost, and view.job.state is read only
                    // when both are false.
                    String status = view.forgotten
                            ? "The head unit no longer has this job" : view.linkLost
                            ? "The link was lost while the job was running" : Widgets.describeJobState(view.job.state);
                    xh2.b(status, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    LabelContent label = new LabelContent((byte) 0);
                    label.captured = view;
                    VarHandle.storeStoreFence();
                    Widgets.S(onBack, null, false, null, null, null, io.K(-1724830285, label, composer), composer, 805306368, 510);
                }
                return vm2.a;
            }
            case 9: {
                // Unlike most kinds, the PackageInfo comes from capturedOther and the PackageItem
                // from captured, so they must be set that way round.
                PackageInfo meta = (PackageInfo) this.capturedOther;
                PackageItem item = (PackageItem) this.captured;
                w02 PickupStep = (w02) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                PickupStep.getClass();
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    Plugin.packageIcon(item.icon, composer, 0);
                    qb1 start = ho.k0(bodyModifier, 8.0F, 0.0F, 0.0F, 14);
                    xh2.b(
                            meta.label, r82.k(start, 140.0F),
                            0L, 0L, null, 0L,
                            null, 0L, 2, false,
                            1, 0, null, composer, 48,
                            24960, 241660
                    );
                }
                return vm2.a;
            }
            case 10: {
                InterruptedJob interrupted = (InterruptedJob) this.captured;
                CatalogViewModel catalog = (CatalogViewModel) this.capturedOther;
                cs ColumnScope = (cs) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    String stage = interrupted.stage;
                    // Any stage for which neither Strings.p check holds, including an empty or
                    // unrecognized one, gets the transfer text.
                    String text = Strings.p(stage, "installing")
                            ? "The head unit finishes the install by itself. Connect again to see how it went."
                            : Strings.p(stage, "restarting")
                            ? "The head unit's agent was restarting to finish its own update. Connect again to see how it went."
                            : "The transfer waits on the head unit and goes on from where it stopped once the link is back.";
                    xh2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    boolean changed = composer.h(catalog);
                    Object reconnect = composer.K();
                    // The reconnect action is rebuilt whenever catalog reports a change, so it is
                    // bound to the catalog given on that pass.
                    if (changed || reconnect == qu.a) {
                        reconnect = new MethodRefAction(0, catalog, CatalogViewModel.class, "reconnect", "reconnect()V", 0, (byte) 13);
                        composer.f0(reconnect);
                    }
                    Widgets.F((oi0) (oj0) reconnect, null, false, null, null, null, null, null, CollectionSizes.reconnectButtonContent, composer, 805306368, 510);
                }
                return vm2.a;
            }
            case 11: {
                InstallReceipt receipt = (InstallReceipt) this.captured;
                Catalogue names = (Catalogue) this.capturedOther;
                cs ColumnScope = (cs) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    // The cast to List<ReceiptStep> is unchecked, so an element of another type
                    // fails only when it is read in the loop.
                    for (ReceiptStep step : (List<ReceiptStep>) receipt.steps) {
                        bs columnMeasurePolicy = zr.a(Widgets.g, v4.q, composer, 0);
                        int remainderHash = Long.hashCode(composer.T);
                        uq1 localMap = composer.l();
                        qb1 layoutModifier = fl2.O(composer, bodyModifier);
                        ku.b.getClass();
                        // Opens a column for one step. The composer.p(true) at the end of the loop
                        // body closes it, so every iteration must reach that call.
                        composer.Y();
                        if (composer.S) {
                            composer.k(v01.S);
                        } else {
                            composer.i0();
                        }
                        mh0.J(v4.y, composer, columnMeasurePolicy);
                        mh0.J(v4.x, composer, localMap);
                        Integer hash = remainderHash;
                        mh0.J(v4.z, composer, hash);
                        mh0.H(composer);
                        mh0.J(v4.w, composer, layoutModifier);
                        String stepName = Widgets.describeRemoveOrUpgrade(
                                step.action, names.displayName(step.packageId),
                                step.fromVersion, step.toVersion
                        );
                        xh2.b(stepName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((nl2) composer.j(pl2.a)).i, composer, 0, 0, 131070);
                        String status = step.status;
                        String text;
                        // Unrecognized status strings are shown as they are. A null status throws
                        // NullPointerException here, since a switch on a String rejects null.
                        switch (status) {
                            case "broken":
                                text = "Failed, and could not be fully undone";
                                break;
                            case "failed":
                                text = "Failed and undone";
                                break;
                            case "done":
                                text = "Done";
                                break;
                            case "skipped":
                                text = "Not attempted";
                                break;
                            default:
                                text = status;
                                break;
                        }
                        mb2 colors;
                        long color;
                        // Only "done" gets color a; every other status, unrecognized ones
                        // included, gets w. colors is kept for the detail text further down.
                        if (status.equals("done")) {
                            composer.V(-1071962799);
                            colors = sr.a;
                            color = ((qr) composer.j(colors)).a;
                        } else {
                            composer.V(-1071961553);
                            colors = sr.a;
                            color = ((qr) composer.j(colors)).w;
                        }
                        composer.p(false);
                        xh2.b(
                                text, null,
                                color,
                                0L, null, 0L,
                                null, 0L, 0,
                                false, 0, 0,
                                null, composer, 0, 0, 262138
                        );
                        StepError catch_ = step.error;
                        if (catch_ == null) {
                            composer.V(1129001340);
                            composer.p(false);
                        } else {
                            composer.V(1129001341);
                            xh2.b(
                                    Widgets.describePackageError(catch_.code, names.displayName(step.packageId)),
                                    null, 0L, 0L,
                                    null, 0L, null,
                                    0L, 0, false,
                                    0, 0, null,
                                    composer, 0, 0, 262142
                            );
                            // detail is read with length(), so it must be non-null whenever error
                            // is set. An empty detail shows no extra line.
                            if (catch_.detail.length() > 0) {
                                composer.V(1688822844);
                                String detail = catch_.detail;
                                oi2 style = ((nl2) composer.j(pl2.a)).l;
                                xh2.b(
                                        detail, null,
                                        ((qr) composer.j(colors)).s,
                                        0L, null, 0L,
                                        null, 0L, 0,
                                        false, 0, 0,
                                        style, composer, 0, 0, 131066
                                );
                                composer.p(false);
                            } else {
                                composer.V(1688959151);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                        composer.p(true);
                    }
                }
                return vm2.a;
            }
            case 12: {
                Catalogue catalog = (Catalogue) this.captured;
                dj0 confirm = (dj0) this.capturedOther;
                cs ColumnScope = (cs) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    xh2.b(
                            "The agent that ran before was too old for these. The new one runs them:", null,
                            0L, 0L, null, 0L,
                            null, 0L, 0,
                            false, 0, 0,
                            null, composer, 6, 0, 262142
                    );
                    for (DeferredItem row : (List<DeferredItem>) catalog.deferredItems) {
                        xg centerAlignment = v4.o;
                        v02 rowMeasurePolicy = u02.a(Widgets.E0(8.0F), centerAlignment, composer, 54);
                        int remainderHash = Long.hashCode(composer.T);
                        uq1 localMap = composer.l();
                        qb1 rowModifier = fl2.O(composer, bodyModifier);
                        ku.b.getClass();
                        // The row opened here is closed by the last composer.p(true) in the loop.
                        // The column opened at the next Y call is closed first, by the p(true)
                        // after the installed-version text. Moving either call changes which
                        // children land in the row and which in the column.
                        composer.Y();
                        if (composer.S) {
                            composer.k(v01.S);
                        } else {
                            composer.i0();
                        }
                        hs setMeasurePolicy = v4.y;
                        mh0.J(setMeasurePolicy, composer, rowMeasurePolicy);
                        hs setLocalMap = v4.x;
                        mh0.J(setLocalMap, composer, localMap);
                        Integer hash = remainderHash;
                        hs setHash = v4.z;
                        mh0.J(setHash, composer, hash);
                        mh0.H(composer);
                        hs setModifier = v4.w;
                        mh0.J(setModifier, composer, rowModifier);
                        k11 weight = new k11(1.0F, true);
                        bs columnMeasurePolicy = zr.a(Widgets.g, v4.q, composer, 0);
                        int remainderHash2 = Long.hashCode(composer.T);
                        uq1 localMap2 = composer.l();
                        qb1 columnModifier = fl2.O(composer, weight);
                        composer.Y();
                        if (composer.S) {
                            composer.k(v01.S);
                        } else {
                            composer.i0();
                        }
                        mh0.J(setMeasurePolicy, composer, columnMeasurePolicy);
                        mh0.J(setLocalMap, composer, localMap2);
                        mh0.J(setHash, composer, remainderHash2);
                        mh0.H(composer);
                        mh0.J(setModifier, composer, columnModifier);
                        String title = row.name + " " + row.version;
                        xh2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((nl2) composer.j(pl2.a)).i, composer, 0, 0, 131070);
                        String isInstalled = row.installedVersion;
                        // A null installedVersion reads "Not installed". Otherwise a value such as
                        // "1.4" reads "The head unit has 1.4".
                        String str = isInstalled != null ? "The head unit has ".concat(isInstalled) : "Not installed";
                        oi2 style = ((nl2) composer.j(pl2.a)).l;
                        xh2.b(
                                str, null,
                                ((qr) composer.j(sr.a)).s,
                                0L, null, 0L,
                                null, 0L, 0,
                                false, 0, 0,
                                style, composer, 0, 0, 131066
                        );
                        composer.p(true);
                        boolean changed = composer.f(confirm) | composer.h(row);
                        Object onClick = composer.K();
                        if (changed || onClick == qu.a) {
                            ClickHandler handler = new ClickHandler((byte) 20);
                            onClick = handler;
                            handler.captured = confirm;
                            handler.capturedOther = row;
                            VarHandle.storeStoreFence();
                            composer.f0(onClick);
                        }
                        oi0 action = (oi0) onClick;
                        ComposeRouteHandler label = new ComposeRouteHandler((byte) 7);
                        label.state = row;
                        VarHandle.storeStoreFence();
                        Widgets.M(
                                action, null,
                                false, null, null, null, null,
                                io.K(-869668145, label, composer),
                                composer, 805306368, 510
                        );
                        composer.p(true);
                    }
                }
                return vm2.a;
            }
            case 13: {
                RepairPlan repair = (RepairPlan) this.captured;
                Catalogue names = (Catalogue) this.capturedOther;
                cs ColumnScope = (cs) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                ColumnScope.getClass();
                if (!composer.N(flags & 1, (flags & 0x11) != 16)) {
                    composer.Q();
                } else {
                    // One V/p(false) pair brackets the whole missing-dependency list and is closed
                    // after that loop, so the failure rows below sit outside it.
                    composer.V(1794112933);
                    for (MissingDependency problem : (List<MissingDependency>) repair.missing) {
                        String preview2 = names.displayName(problem.requiredBy);
                        String preview3 = names.displayName(problem.dependency);
                        String text = problem.constraint;
                        // A null constraint adds nothing. For example, names "Maps" and "Core"
                        // with constraint ">=2" give "Maps needs Core (>=2), which isn't on the
                        // phone or the head unit."
                        String str = text != null ? StringFormat.concat(" (", text, ")") : "";
                        xh2.b(
                                StringFormat.concat(preview2, " needs ", preview3, str, ", which isn't on the phone or the head unit."),
                                null,
                                ((qr) composer.j(sr.a)).w,
                                0L, null, 0L,
                                null, 0L, 0,
                                false, 0, 0,
                                null, composer, 0, 0, 262138
                        );
                    }
                    composer.p(false);
                    Iterator missingDepsIterator = repair.failures.iterator();
                    while (missingDepsIterator.hasNext()) {
                        RepairFailure next = (RepairFailure) missingDepsIterator.next();
                        bs columnMeasurePolicy = zr.a(Widgets.g, v4.q, composer, 0);
                        int remainderHash = Long.hashCode(composer.T);
                        uq1 localMap = composer.l();
                        qb1 layoutModifier = fl2.O(composer, bodyModifier);
                        ku.b.getClass();
                        composer.Y();
                        if (composer.S) {
                            composer.k(v01.S);
                        } else {
                            composer.i0();
                        }
                        mh0.J(v4.y, composer, columnMeasurePolicy);
                        mh0.J(v4.x, composer, localMap);
                        Integer hash = remainderHash;
                        mh0.J(v4.z, composer, hash);
                        mh0.H(composer);
                        mh0.J(v4.w, composer, layoutModifier);
                        String message = Widgets.describePackageError(next.code, names.displayName(next.packageId));
                        mb2 colors = sr.a;
                        xh2.b(
                                message,
                                null,
                                ((qr) composer.j(colors)).w,
                                0L, null, 0L,
                                null, 0L, 0,
                                false, 0, 0,
                                null, composer, 0, 0, 262138
                        );
                        // detail must be non-null here; an empty detail shows no extra line.
                        if (next.detail.length() > 0) {
                            composer.V(-493313611);
                            String detail = next.detail;
                            oi2 style = ((nl2) composer.j(pl2.a)).l;
                            xh2.b(
                                    detail, null,
                                    ((qr) composer.j(colors)).s,
                                    0L, null, 0L,
                                    null, 0L, 0,
                                    false, 0, 0,
                                    style, composer, 0, 0, 131066
                            );
                            composer.p(false);
                        } else {
                            composer.V(-493179350);
                            composer.p(false);
                        }
                        composer.p(true);
                    }
                }
                return vm2.a;
            }
            case 14: {
                ChoiceOption selected = (ChoiceOption) this.captured;
                ChoiceSelector onSelect = (ChoiceSelector) this.capturedOther;
                w02 PickupStep = (w02) arg0;
                vj0 composer = (vj0) arg1;
                int flags = (Integer) arg2;
                PickupStep.getClass();
                // When neither bit 1 nor bit 2 is set, one of them is set here from
                // composer.f(PickupStep): 4 when it returns true, 2 when false. For example, flags
                // 0 becomes 2 or 4.
                if ((flags & 6) == 0) {
                    flags |= composer.f(PickupStep) ? 4 : 2;
                }
                // Unlike the other kinds, this test masks 0x13 and compares with 18, so bit 1
                // takes part. Flags 18 (bits 1 and 4 set, bit 0 clear) goes to composer.Q. Flags
                // 20 gives 20 & 0x13 = 16, which differs from 18, so it renders.
                if (!composer.N(flags & 1, (flags & 0x13) != 18)) {
                    composer.Q();
                } else {
                    for (ChoiceOption option : (List<ChoiceOption>) ChoiceOptions.entries) {
                        boolean selectedState = Strings.p(option, selected);
                        // Each option keeps its own handler, rebuilt when onSelect or that option
                        // reports a change.
                        boolean changed = composer.h(onSelect) | composer.h(option);
                        Object clickHandler = composer.K();
                        if (changed || clickHandler == qu.a) {
                            ClickHandler handler = new ClickHandler((byte) 28);
                            clickHandler = handler;
                            handler.captured = option;
                            handler.capturedOther = onSelect;
                            VarHandle.storeStoreFence();
                            composer.f0(clickHandler);
                        }
                        oi0 onClick = (oi0) clickHandler;
                        OptionLabel label = new OptionLabel((byte) 0);
                        label.captured = option;
                        VarHandle.storeStoreFence();
                        jt labelContent = io.K(1349586261, label, composer);
                        OptionLabel icon = new OptionLabel((byte) 1);
                        icon.captured = option;
                        VarHandle.storeStoreFence();
                        // flags & 0xe passes only bits 1 to 3 (the value settled above) on to
                        // sg1.b, combined with 0x180c00.
                        sg1.b(
                                PickupStep,
                                selectedState, onClick,
                                labelContent,
                                null, false,
                                io.K(-1601034280, icon, composer),
                                false, null, composer,
                                flags & 0xe | 0x180c00
                        );
                    }
                }
                return vm2.a;
            }
            case 15: {
                Map map = (Map) this.captured;
                lg visit = (lg) this.capturedOther;
                // For this kind arg0 is an index, arg1 a key and arg2 an item type. A null key or
                // item type throws at the getClass checks below.
                int index = (Integer) arg0;
                String key = (String) arg1;
                ig1 itemType = (ig1) arg2;
                key.getClass();
                itemType.getClass();
                Object u = map.get(key);
                // map must hold every key passed in. An absent key gives null here, and the
                // getClass call throws NullPointerException.
                u.getClass();
                List list = (List) u;
                // A value goes into the path only when itemType is not a cr and the k(index) check
                // on visit.d is false. Either condition alone sends it to the query instead.
                p02 placement = !(itemType instanceof cr) && !((xy0) visit.d).d().k(index) ? p02.PATH : p02.QUERY;
                // The cases switch on the ordinal, so they rely on PATH being the first p02
                // constant and QUERY the second. Reordering that enum swaps the two branches.
                switch (placement.ordinal()) {
                    case 0: {
                        // A path argument must have exactly one value. An empty list, or a list of
                        // two or more, throws instead of building a path.
                        if (list.size() != 1) {
                            throw new IllegalArgumentException("Expected one value for argument " + key + ", found " + list.size() + "values instead.");
                        }
                        String value = (String) dr.Y(list);
                        // Appends one segment as given. For example, f holding "/items" with value
                        // "42" becomes "/items/42".
                        visit.f = (String) visit.f + "/" + value;
                        return vm2.a;
                    }
                    case 1: {
                        Iterator valueIterator = list.iterator();
                        // Each value becomes its own visit.f(key, value) call. A list of three
                        // adds three query entries, and an empty list adds none.
                        while (valueIterator.hasNext()) {
                            visit.f(key, (String) valueIterator.next());
                        }
                        return vm2.a;
                    }
                    default: {
                        oe.l();
                        return null;
                    }
                }
            }
            case 16:
                return this.rememberCachedValue(arg0, arg1, arg2);
            case 17:
                return this.applyTypefaceSpan(arg0, arg1, arg2);
            default: {
                GestureCallback playback = (GestureCallback) this.captured;
                GestureSource transport = (GestureSource) this.capturedOther;
                qb1 it = (qb1) arg0;
                vj0 composer = (vj0) arg1;
                ((Integer) arg2).getClass();
                composer.V(-102778667);
                // The scope and the container are each created once, when K returns qu.a, and kept
                // afterwards. target is taken from playback on every pass.
                Object scope = composer.K();
                s42 Companion = qu.a;
                if (scope == Companion) {
                    scope = t10.G(composer);
                    composer.f0(scope);
                }
                my coroutineScope = (my) scope;
                Object offset = composer.K();
                if (offset == Companion) {
                    offset = j72.L(null);
                    composer.f0(offset);
                }
                zd1 container = (zd1) offset;
                zd1 target = j72.P(playback, composer);
                boolean sourceChanged = composer.f(transport);
                Object disposeBlock = composer.K();
                // The dispose block is rebuilt whenever transport reports a change, pairing the
                // new transport with the same container.
                if (sourceChanged || disposeBlock == Companion) {
                    ResetOnDispose reset = new ResetOnDispose((byte) 8);
                    disposeBlock = reset;
                    reset.captured = container;
                    reset.capturedOther = transport;
                    VarHandle.storeStoreFence();
                    composer.f0(disposeBlock);
                }
                t10.f(transport, (zi0) disposeBlock, composer);
                boolean changed = composer.h(coroutineScope) | composer.f(transport) | composer.f(target);
                Object handler = composer.K();
                // The pointer handler is rebuilt when the scope, transport or target changes.
                // Otherwise the earlier handler stays with its captured values.
                if (changed || handler == Companion) {
                    PressGestureHandler gestureHandler = new PressGestureHandler();
                    handler = gestureHandler;
                    gestureHandler.scope = coroutineScope;
                    gestureHandler.pressState = container;
                    gestureHandler.source = transport;
                    gestureHandler.callback = target;
                    VarHandle.storeStoreFence();
                    composer.f0(handler);
                }
                qb1 result = od2.a(bodyModifier, transport, (PointerInputEventHandler) handler);
                // Closes the group opened by V(-102778667). It must run before the return, after
                // result is computed.
                composer.p(false);
                return result;
            }
        }
    }

    private final Object rememberCachedValue(Object arg0, Object arg1, Object arg2) {
        oi0 current = (oi0) this.captured;
        zi0 target = (zi0) this.capturedOther;
        qb1 it = (qb1) arg0;
        vj0 composer = (vj0) arg1;
        ((Integer) arg2).getClass();
        composer.V(759876635);
        Object scope = composer.K();
        s42 Companion = qu.a;
        if (scope == Companion) {
            // transport is built from current only on the first pass; a later current does not
            // replace it.
            scope = q92.b(current);
            composer.f0(scope);
        }
        db2 transport = (db2) scope;
        Object offset = composer.K();
        if (offset == Companion) {
            // offset is seeded from transport's value when it is first created and is not rebuilt
            // afterwards.
            offset = new db(nj1.a(((nj1) transport.getValue()).a), g52.b, nj1.a(g52.c), 8);
            composer.f0(offset);
        }
        db trigger = (db) offset;
        boolean buffer = composer.h(trigger);
        Object offsetY = composer.K();
        if (buffer || offsetY == Companion) {
            offsetY = new AnimateEffect(transport, trigger, null, (byte) 18);
            composer.f0(offsetY);
        }
        t10.n((dj0) offsetY, composer, vm2.a);
        mc runner = trigger.c;
        boolean changed = composer.f(runner);
        Object parsed = composer.K();
        // The reader is rebuilt whenever runner reports a change, so it reads from the runner of
        // that pass.
        if (changed || parsed == Companion) {
            AnimatedValueReader reader = new AnimatedValueReader((byte) 0);
            parsed = reader;
            reader.captured = runner;
            VarHandle.storeStoreFence();
            composer.f0(parsed);
        }
        qb1 composable = (qb1) target.h((oi0) parsed);
        // Closes the group opened by V(759876635) before the value is returned.
        composer.p(false);
        return composable;
    }

    private final Object applyTypefaceSpan(Object arg0, Object arg1, Object arg2) {
        Spannable spannable = (Spannable) this.captured;
        t8 family = (t8) this.capturedOther;
        da2 h = (da2) arg0;
        int start = (Integer) arg1;
        int end = (Integer) arg2;
        be2 o = h.f;
        bi0 o2 = h.c;
        // Each missing attribute of h gets a fallback, so family.o always receives four values:
        // bi0.f replaces a null c, 0 a null d, and 65535 a null e.
        if (o2 == null) {
            o2 = bi0.f;
        }
        zh0 o3 = h.d;
        zh0 width = zh0.a(o3 != null ? o3.a : 0);
        ai0 value = h.e;
        ai0 style = ai0.a(value != null ? value.a : 65535);
        Typeface decoration = (Typeface) family.o(o, o2, width, style);
        MergedSpan typeface = new MergedSpan((byte) 1);
        typeface.captured = decoration;
        VarHandle.storeStoreFence();
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
        // start..end does not take the typeface. start and end must lie within the text, with
        // start no greater than end.
        spannable.setSpan(typeface, start, end, 33);
        return vm2.a;
    }
}
