/*
 * Turns three combined input values into one screen state for one of five screens, with the kind
 * byte choosing which. Each call to invoke makes a new loader with the same owner and kind and
 * stores its three arguments in p0, p1 and p2. It then runs invokeSuspend at once, which reads
 * those fields back, branches on kind and builds the state without suspending. Four of the
 * branches also read fixed context from the owner: a device name, the app's own info, a package
 * name and label, or a unit id.
 */
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * The 4 passed to the superclass matches Function4's four invoke parameters: the three inputs plus
 * the continuation.
 */
public final class ScreenStateLoader extends SuspendLambda implements Function4 {
    /**
     * Inputs for one run, written by invoke on the fresh instance before invokeSuspend reads them.
     * Their types depend on kind; for example, kind 0 holds catalogue state, connection state and
     * load settings.
     */
    public Object p0;
    public Object p1;
    public Object p2;

    // Selects which of the five combine steps this instance runs.
    public final byte kind;
    /**
     * The view model or client whose branch this instance runs. invoke casts it to the type that
     * branch expects, so a non-null owner of another type throws ClassCastException there.
     */
    public final Object owner;

    public ScreenStateLoader(Object owner, Continuation continuation, byte kind) {
        super(4, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        // Every case follows the same steps: cast the arguments, build a new loader for this kind,
        // fill its p fields, and run it right away with Unit as the resumed result.
        switch (kind) {
            case 0:
                CatalogueState catalogueState = (CatalogueState) first;
                Object connectionState = second;
                LoadSettings loadSettings = (LoadSettings) third;
                Continuation continuation = (Continuation) completion;
                // A fresh instance per call means repeated calls never overwrite each other's
                // inputs; invoke never writes this instance's own p fields.
                ScreenStateLoader screenStateLoader = new ScreenStateLoader((PackageDetailsViewModel) owner, continuation, (byte) 0);
                screenStateLoader.p0 = catalogueState;
                screenStateLoader.p1 = connectionState;
                screenStateLoader.p2 = loadSettings;
                // Nothing is awaited, so the built state, here a CatalogueLoad, is returned from
                // this same call.
                return screenStateLoader.invokeSuspend(unit);
            case 1:
                CatalogueState catalogueState2 = (CatalogueState) first;
                UpdateState screenInput = (UpdateState) second;
                JobView jobView = (JobView) third;
                Continuation continuation2 = (Continuation) completion;
                ScreenStateLoader screenStateLoader2 = new ScreenStateLoader((CatalogueViewModel) owner, continuation2, (byte) 1);
                screenStateLoader2.p0 = catalogueState2;
                screenStateLoader2.p1 = screenInput;
                screenStateLoader2.p2 = jobView;
                return screenStateLoader2.invokeSuspend(unit);
            case 2:
                List list = (List) first;
                LinkState linkState = (LinkState) second;
                JobView jobView2 = (JobView) third;
                Continuation continuation3 = (Continuation) completion;
                ScreenStateLoader screenStateLoader3 = new ScreenStateLoader((BluetoothSerialClient) owner, continuation3, (byte) 2);
                screenStateLoader3.p0 = list;
                screenStateLoader3.p1 = linkState;
                screenStateLoader3.p2 = jobView2;
                return screenStateLoader3.invokeSuspend(unit);
            case 3:
                LinkState linkState2 = (LinkState) first;
                ContentSource contentSource = (ContentSource) second;
                LogsState refreshSettings = (LogsState) third;
                Continuation continuation4 = (Continuation) completion;
                ScreenStateLoader screenStateLoader4 = new ScreenStateLoader((LogsViewModel) owner, continuation4, (byte) 3);
                screenStateLoader4.p0 = linkState2;
                screenStateLoader4.p1 = contentSource;
                screenStateLoader4.p2 = refreshSettings;
                return screenStateLoader4.invokeSuspend(unit);
            // The default case covers kind 4 and any other value, so an unexpected kind is treated
            // as the pairing branch.
            default:
                UnitEntry unitEntry = (UnitEntry) first;
                LinkState linkState3 = (LinkState) second;
                LocalResult localResult = (LocalResult) third;
                Continuation continuation5 = (Continuation) completion;
                ScreenStateLoader screenStateLoader5 = new ScreenStateLoader((PairingViewModel) owner, continuation5, (byte) 4);
                screenStateLoader5.p0 = unitEntry;
                screenStateLoader5.p1 = linkState3;
                screenStateLoader5.p2 = localResult;
                return screenStateLoader5.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object owner = this.owner;
        // Starts true and is cleared only in kind 1, where it records whether the job view is
        // active.
        boolean jobRunning = true;
        switch (kind) {
            case 0: {
                PackageDetailsViewModel deviceInfoLoader = (PackageDetailsViewModel) owner;
                CatalogueState catalogueState = (CatalogueState) this.p0;
                Object connectionState = this.p1;
                LoadSettings loadSettings = (LoadSettings) this.p2;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the resumed result is a failure; invoke always
                // passes Unit, so it passes through.
                ResultKt.throwOnFailure(result);
                CatalogueIndex catalogue = catalogueState.index;
                Iterable collection2;
                CataloguePackage cataloguePackage2;
                // Finds the first catalogue package whose id equals the owner's deviceName. A
                // missing index, a missing package list or no match leaves it null.
                if (catalogue != null && (collection2 = catalogue.packages) != null) {
                    Iterator it = collection2.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (Intrinsics.areEqual(((CataloguePackage) next).id, deviceInfoLoader.deviceName)) {
                            break;
                        }
                    }
                    cataloguePackage2 = (CataloguePackage) next;
                } else {
                    cataloguePackage2 = null;
                }
                // Loading means neither an index nor an error has arrived yet; an error without an
                // index is not loading.
                boolean loading = catalogue == null && catalogueState.error == null;
                CatalogueSourceInfo catalogueSourceInfo;
                String sourceName;
                if (catalogue != null && (catalogueSourceInfo = catalogue.source) != null) {
                    sourceName = catalogueSourceInfo.name;
                } else {
                    sourceName = null;
                }
                PackageVersion packageVersion;
                Iterable collection3;
                // Dependencies come only from the package's first listed version. An unknown
                // package, an empty version list or a null depends list gives no rows.
                if (cataloguePackage2 != null && (packageVersion = (PackageVersion) CollectionsKt.firstOrNull(cataloguePackage2.versions)) != null) {
                    collection3 = packageVersion.depends;
                } else {
                    collection3 = null;
                }
                EmptyList emptyList = EmptyList.INSTANCE;
                if (collection3 == null) {
                    collection3 = emptyList;
                }
                // collectionSizeOrDefault uses the real size for a Collection and 10 for other
                // iterables; it only sets the initial capacity.
                int size = CollectionsKt.collectionSizeOrDefault(collection3, 10);
                ArrayList arrayList = new ArrayList(size);
                Iterator it2 = collection3.iterator();
                // Each dependency becomes one row. Its name falls back to the id when the
                // dependency is not in the catalogue or has a null catalogue name; for example, an
                // absent id x gives name x with inCatalogue false.
                while (it2.hasNext()) {
                    PackageDependency packageDependency = (PackageDependency) it2.next();
                    Iterable collection;
                    CataloguePackage cataloguePackage3;
                    if (catalogue != null && (collection = catalogue.packages) != null) {
                        Iterator it3 = collection.iterator();
                        Object candidate;
                        while (true) {
                            if (!it3.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = it3.next();
                            // The catalogue is scanned linearly for each dependency, so n
                            // dependencies over m packages take up to n·m comparisons.
                            if (Intrinsics.areEqual(((CataloguePackage) candidate).id, packageDependency.id)) {
                                break;
                            }
                        }
                        cataloguePackage3 = (CataloguePackage) candidate;
                    } else {
                        cataloguePackage3 = null;
                    }
                    String dependencyId = packageDependency.id;
                    String dependencyName;
                    if (cataloguePackage3 == null || (dependencyName = cataloguePackage3.name) == null) {
                        dependencyName = dependencyId;
                    }
                    String dependencyVersion = packageDependency.version;
                    boolean inCatalogue = cataloguePackage3 != null;
                    // These getClass calls act as null checks: a null dependency id throws
                    // NullPointerException before the row is built.
                    dependencyId.getClass();
                    dependencyName.getClass();
                    PackageRow packageRow = new PackageRow();
                    packageRow.id = dependencyId;
                    packageRow.name = dependencyName;
                    packageRow.version = dependencyVersion;
                    packageRow.inCatalogue = inCatalogue;
                    // The fence orders the stores to the row's fields before any later store, such
                    // as the one that adds the row to the list.
                    VarHandle.storeStoreFence();
                    arrayList.add(packageRow);
                }
                // Stays null unless the index is loaded, the package is found and
                // CatalogueEntries.lookup resolves an entry for the current holdings.
                DownloadState packageDetails = null;
                if (catalogue != null && cataloguePackage2 != null) {
                    Holdings holdings = loadSettings.holdings;
                    List list = loadSettings.installed;
                    CatalogueEntry resolve = CatalogueEntries.lookup(cataloguePackage2, holdings);
                    if (resolve != null) {
                        String installedVersion = resolve.getInstalled();
                        PackageVersion packageVersion2 = resolve.getInfo();
                        String agentVersion;
                        // Without holdings the agent version is null, so no compatibility problem
                        // is reported further down.
                        if (holdings != null) {
                            agentVersion = holdings.agentVersion;
                        } else {
                            agentVersion = null;
                        }
                        PackageNode packageNode = new PackageNode();
                        packageNode.cataloguePackage = cataloguePackage2;
                        packageNode.version = packageVersion2;
                        List holdingPackages;
                        if (holdings != null) {
                            holdingPackages = holdings.installed;
                        } else {
                            holdingPackages = null;
                        }
                        // A missing list of holding packages is replaced by the empty list before
                        // dependencies are resolved.
                        List list3 = holdingPackages == null ? emptyList : holdingPackages;
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        ArrayList arrayList2 = new ArrayList();
                        // The map and arrayList2 are filled by this call from scratch with a new
                        // HashSet. arrayList2 is read again only to build the
                        // unresolved-dependency problem text.
                        Dependencies.resolveDependencies(new HashSet(), linkedHashMap, list3, catalogue, arrayList2, agentVersion, packageNode);
                        // Drops any entry stored under the package's own id, so the package
                        // appears only as packageNode, which is appended after its dependencies.
                        linkedHashMap.remove(cataloguePackage2.id);
                        Collection collection4 = linkedHashMap.values();
                        collection4.getClass();
                        // ... and appended last, after what it needs: the card's download and its progress take them all.
                        ArrayList sortedBy = CollectionsUtil.newList(collection4, java.util.Collections.singletonList(packageNode));
                        // Dependencies whose version is not installed yet
                        ArrayList arrayList3 = new ArrayList();
                        // A node is dropped when any installed package has the same sha256 as its
                        // version. For example, an already installed main package is dropped,
                        // while a dependency whose hash matches nothing is kept.
                        int size1 = sortedBy.size();
                        int index = 0;
                        while (index < size1) {
                            Object element = sortedBy.get(index);
                            index++;
                            PackageNode packageNode2 = (PackageNode) element;
                            boolean alreadyInstalled = false;
                            if (list == null || !list.isEmpty()) {
                                Iterator it4 = list.iterator();
                                while (it4.hasNext()) {
                                    if (Intrinsics.areEqual(((InstalledPackage) it4.next()).sha256, packageNode2.version.sha256)) {
                                        alreadyInstalled = true;
                                        break;
                                    }
                                }
                            }
                            if (!alreadyInstalled) {
                                arrayList3.add(element);
                            }
                        }
                        // Stats are looked up by each remaining node's version hash. Nodes without
                        // stats are skipped, so arrayList4 can be shorter than arrayList3.
                        ArrayList arrayList4 = new ArrayList();
                        Iterator it5 = arrayList3.iterator();
                        while (it5.hasNext()) {
                            PackageStats packageStats = (PackageStats) loadSettings.stats.get(((PackageNode) it5.next()).version.sha256);
                            if (packageStats != null) {
                                arrayList4.add(packageStats);
                            }
                        }
                        // Only UsageSample stats feed the combined progress. PackageNote stats are
                        // read separately below, and stats of any other type are ignored.
                        ArrayList arrayList5 = new ArrayList();
                        Iterator it6 = arrayList4.iterator();
                        while (it6.hasNext()) {
                            Object next = it6.next();
                            if (next instanceof UsageSample) {
                                arrayList5.add(next);
                            }
                        }
                        // isInstalled checks the resolved version itself, independently of the
                        // dependency filter above.
                        boolean isInstalled = false;
                        if (list == null || !list.isEmpty()) {
                            Iterator it7 = list.iterator();
                            while (it7.hasNext()) {
                                if (Intrinsics.areEqual(((InstalledPackage) it7.next()).sha256, packageVersion2.sha256)) {
                                    isInstalled = true;
                                    break;
                                }
                            }
                        }
                        UsageSample usageSample;
                        // Sums current and total over all samples into one UsageSample; for
                        // example, (10, 100) and (30, 50) give (40, 150). With no samples, usage
                        // stays null rather than becoming (0, 0).
                        if (arrayList5.isEmpty()) {
                            usageSample = null;
                        } else {
                            Iterator it8 = arrayList5.iterator();
                            long current = 0;
                            while (it8.hasNext()) {
                                current += ((UsageSample) it8.next()).current;
                            }
                            Iterator it9 = arrayList5.iterator();
                            long total = 0;
                            while (it9.hasNext()) {
                                total += ((UsageSample) it9.next()).total;
                            }
                            usageSample = new UsageSample(current, total);
                        }
                        ArrayList arrayList6 = new ArrayList();
                        Iterator it10 = arrayList4.iterator();
                        while (it10.hasNext()) {
                            Object next2 = it10.next();
                            if (next2 instanceof PackageNote) {
                                arrayList6.add(next2);
                            }
                        }
                        // Only the first note among the stats is used; any later notes are
                        // ignored.
                        PackageNote packageNote = (PackageNote) CollectionsKt.firstOrNull(arrayList6);
                        String note;
                        if (packageNote != null) {
                            note = packageNote.text;
                        } else {
                            note = null;
                        }
                        String label;
                        if (holdings != null) {
                            label = holdings.name;
                        } else {
                            label = null;
                        }
                        // Locked means holdings are present but not live; with no holdings it is
                        // not locked.
                        boolean locked;
                        if (holdings != null) {
                            locked = !holdings.live;
                        } else {
                            locked = false;
                        }
                        // The seen time is kept only for live holdings that report an installed
                        // version; in every other case it is null.
                        Long seenAt;
                        if (holdings != null) {
                            seenAt = holdings.seenAt;
                            if (!holdings.live || installedVersion == null) {
                                seenAt = null;
                            }
                        } else {
                            seenAt = null;
                        }
                        // An unmet agent requirement takes precedence over unresolved
                        // dependencies. With no known agent version, neither problem is reported.
                        String problem;
                        if (agentVersion != null) {
                            if (!CatalogueEntries.satisfies(agentVersion, packageVersion2.resolveRequirements())) {
                                String requiredAgent = packageVersion2.resolveRequirements();
                                // The required agent text goes through VersionText.describe; a
                                // null requirement is passed to concat as null.
                                problem = StringFormat.concat("Needs agent ", requiredAgent != null ? VersionText.describe(requiredAgent) : null,
                                        "; this head unit's agent is ", agentVersion, ".");
                            } else if (!arrayList2.isEmpty()) {
                                problem = StringFormat.concat("Needs ", CollectionsUtil.joinToString(arrayList2, null, null, null, new MappingLambda((byte) 27), 31),
                                        ", which this catalogue doesn't have in a version that fits.");
                            } else {
                                problem = null;
                            }
                        } else {
                            problem = null;
                        }
                        // Gathers the computed fields into the download state; the fence below
                        // orders these stores before any later store.
                        packageDetails = new DownloadState();
                        packageDetails.version = packageVersion2;
                        packageDetails.installed = isInstalled;
                        packageDetails.missingDependencies = arrayList3;
                        packageDetails.usage = usageSample;
                        packageDetails.note = note;
                        packageDetails.label = label;
                        packageDetails.locked = locked;
                        packageDetails.installedVersion = installedVersion;
                        packageDetails.timestamp = seenAt;
                        packageDetails.problem = problem;
                        VarHandle.storeStoreFence();
                    }
                }
                // Every path of this branch ends here; packageDetails is null whenever the
                // conditions above were not all met.
                return new CatalogueLoad(loading, cataloguePackage2, sourceName, arrayList, connectionState, packageDetails);
            }
            case 1: {
                CatalogueState catalogueState2 = (CatalogueState) this.p0;
                UpdateState screenInput = (UpdateState) this.p1;
                JobView jobView = (JobView) this.p2;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A missing index leaves appRelease null, and then no update is offered.
                CatalogueIndex catalogue2 = catalogueState2.index;
                AppRelease appRelease;
                if (catalogue2 != null) {
                    appRelease = catalogue2.app;
                } else {
                    appRelease = null;
                }
                AppInfo appInfo4 = ((CatalogueViewModel) owner).appInfo;
                appInfo4.getClass();
                Object update = null;
                // An update is considered only for a strictly higher versionCode than the running
                // app's; an equal or lower code leaves update null.
                if (appRelease != null && appRelease.versionCode > appInfo4.versionCode) {
                    // The signature is checked before the SDK level, so a release failing both
                    // reports OTHER_KEY. For example, running code 12 on sdkInt 26, a release with
                    // code 13, the same signature and minSdk 28 gets ANDROID_TOO_OLD.
                    if (!Intrinsics.areEqual(appInfo4.signature, appRelease.signature)) {
                        IncompatReason incompatReason = IncompatReason.OTHER_KEY;
                        UpdateBlocked incompatible = new UpdateBlocked();
                        update = incompatible;
                        incompatible.release = appRelease;
                        incompatible.reason = incompatReason;
                        VarHandle.storeStoreFence();
                    } else if (appInfo4.sdkInt < appRelease.minSdk) {
                        IncompatReason incompatReason2 = IncompatReason.ANDROID_TOO_OLD;
                        UpdateBlocked incompatible2 = new UpdateBlocked();
                        update = incompatible2;
                        incompatible2.release = appRelease;
                        incompatible2.reason = incompatReason2;
                        VarHandle.storeStoreFence();
                    } else {
                        UpdateAllowed compatible = new UpdateAllowed();
                        update = compatible;
                        compatible.release = appRelease;
                        VarHandle.storeStoreFence();
                    }
                }
                // jobRunning stays true only when a job view exists and reports itself active.
                if (jobView == null || !jobView.isActive()) {
                    jobRunning = false;
                }
                return new UpdateStatus((UpdateEligibility) update, screenInput, Boolean.valueOf(jobRunning));
            }
            case 2: {
                List list6 = (List) this.p0;
                LinkState linkState = (LinkState) this.p1;
                JobView jobView2 = (JobView) this.p2;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Both inputs must be non-null; getClass throws NullPointerException otherwise.
                list6.getClass();
                linkState.getClass();
                // Picks the entry for this link through EntryMatcher. With no match, the state
                // comes from the int constructor and nothing below runs.
                UnitEntry findEntry = EntryMatcher.findEntry(list6, linkState);
                if (findEntry == null) {
                    return new ConnectionUiState(126);
                }
                String unitId = findEntry.id;
                List list7 = findEntry.endpoints;
                boolean hasSerial = false;
                // hasSerial is true when the entry has at least one BluetoothSerialEndpoint; it
                // later chooses the idle status text.
                if (list7 == null || !list7.isEmpty()) {
                    Iterator it12 = list7.iterator();
                    while (it12.hasNext()) {
                        Endpoint endpoint = (Endpoint) it12.next();
                        endpoint.getClass();
                        if (endpoint instanceof BluetoothSerialEndpoint) {
                            hasSerial = true;
                            break;
                        }
                    }
                }
                Object env = null;
                // The link state is used only when its id equals this entry's id. A link to
                // another unit leaves env null, which yields IDLE and the idle text.
                if (Intrinsics.areEqual(EntryMatcher.idOf(linkState), unitId)) {
                    env = linkState;
                }
                String unitName = findEntry.name;
                UnitRow unitRow = new UnitRow(unitId, unitName);
                boolean connected = env instanceof HeadUnit;
                LinkPhase linkPhase = LinkPhase.CONNECTED;
                if (!connected) {
                    // The phase follows the link state's type, and null or any unlisted type maps
                    // to IDLE.
                    linkPhase = env instanceof Connecting ? LinkPhase.CONNECTING : env instanceof NeedsPairing ? LinkPhase.NEEDS_PAIRING : env instanceof Failed ? LinkPhase.FAILED : LinkPhase.IDLE;
                }
                String statusText;
                if (connected) {
                    statusText = "Connected: ".concat(((HeadUnit) env).name);
                } else if (env instanceof Connecting) {
                    statusText = "Connecting…";
                } else if (env instanceof NeedsPairing) {
                    statusText = ((NeedsPairing) env).forgotten ? "The head unit no longer knows this phone. Pair it again." : "This phone isn't paired with the head unit yet";
                } else if (env instanceof Failed) {
                    statusText = ((Failed) env).message;
                } else {
                    // With no matching link state, the text depends only on hasSerial.
                    if (hasSerial) {
                        statusText = "Not connected";
                    } else {
                        statusText = "This version of the app can't open a link to this head unit";
                    }
                }
                ArrayList arrayList8 = new ArrayList();
                // The other units listed are those, apart from the current entry, that have a
                // serial endpoint. They keep list order and are reduced to id and name.
                for (Object entry : list6) {
                    UnitEntry unitEntry2 = (UnitEntry) entry;
                    if (!Intrinsics.areEqual(unitEntry2.id, unitId)) {
                        List list8 = unitEntry2.endpoints;
                        if (list8 == null || !list8.isEmpty()) {
                            Iterator it13 = list8.iterator();
                            while (true) {
                                if (!it13.hasNext()) {
                                    break;
                                }
                                Endpoint endpoint2 = (Endpoint) it13.next();
                                endpoint2.getClass();
                                if (endpoint2 instanceof BluetoothSerialEndpoint) {
                                    arrayList8.add(entry);
                                    break;
                                }
                            }
                        }
                    }
                }
                int size3 = CollectionsKt.collectionSizeOrDefault(arrayList8, 10);
                ArrayList arrayList9 = new ArrayList(size3);
                Iterator it14 = arrayList8.iterator();
                while (it14.hasNext()) {
                    UnitEntry unitEntry3 = (UnitEntry) it14.next();
                    arrayList9.add(new UnitRow(unitEntry3.id, unitEntry3.name));
                }
                // The job is shown only while connected and when it targets this unit, is not
                // finished and is not marked forgotten.
                boolean showJob = connected && jobView2 != null && Intrinsics.areEqual(jobView2.headUnitId, unitId) && !jobView2.isFinished() && !jobView2.forgotten;
                return new ConnectionUiState(true, unitRow, linkPhase, statusText, hasSerial, arrayList9, showJob);
            }
            case 3: {
                LogsViewModel refreshConfig = (LogsViewModel) owner;
                String packageName = refreshConfig.packageName;
                LinkState linkState2 = (LinkState) this.p0;
                ContentSource contentSource = (ContentSource) this.p1;
                LogsState refreshSettings = (LogsState) this.p2;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The head unit counts only when the link is a HeadUnit whose id equals the
                // owner's label; otherwise it is treated as absent.
                HeadUnit headUnit = linkState2 instanceof HeadUnit ? (HeadUnit) linkState2 : null;
                if (headUnit == null || !Intrinsics.areEqual(headUnit.id, refreshConfig.label)) {
                    headUnit = null;
                }
                // Content belonging to another package is discarded, so it neither supplies a file
                // nor reaches the UI state.
                if (contentSource == null || !Intrinsics.areEqual(contentSource.packageName(), packageName)) {
                    contentSource = null;
                }
                ExportResult exportResult;
                // Only an ExportResult carries a file; any other content source gives none.
                if (contentSource instanceof ExportResult) {
                    exportResult = (ExportResult) contentSource;
                } else {
                    exportResult = null;
                }
                File file;
                if (exportResult != null) {
                    file = exportResult.file;
                } else {
                    file = null;
                }
                String appLabel;
                // The label is the head unit's app entry label for this package, or else the
                // package name, except that the agent's own package is called the agent. For
                // example, a null entry label for another package gives the package name.
                if (headUnit != null && headUnit.entries != null) {
                    Iterator it15 = headUnit.entries.iterator();
                    Object found;
                    while (true) {
                        if (!it15.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it15.next();
                        if (Intrinsics.areEqual(((AppEntry) found).packageName, packageName)) {
                            break;
                        }
                    }
                    AppEntry appEntry = (AppEntry) found;
                    if (appEntry != null) {
                        appLabel = appEntry.label;
                        if (appLabel == null) {
                            appLabel = Intrinsics.areEqual(packageName, "org.nbtapp.agent") ? "the agent" : packageName;
                        }
                    } else {
                        appLabel = Intrinsics.areEqual(packageName, "org.nbtapp.agent") ? "the agent" : packageName;
                    }
                } else {
                    appLabel = Intrinsics.areEqual(packageName, "org.nbtapp.agent") ? "the agent" : packageName;
                }
                // True only when the matching head unit lists the files feature; it is false
                // without such a unit.
                boolean contains = headUnit != null && headUnit.features.contains("files");
                RefreshStatus refreshStatus = refreshSettings.status;
                Set set = refreshSettings.selection;
                boolean refreshing = refreshSettings.refreshing;
                // The exported file is offered as a local APK only when that option is enabled and
                // the file differs from handledFile; a file equal to handledFile gives null.
                File localApk = file != null && refreshSettings.localApkEnabled && !file.equals(refreshSettings.handledFile) ? file : null;
                return new LogsUiState(refreshConfig.packageName, appLabel, contains, refreshStatus, set, refreshing, contentSource, localApk);
            }
            default: {
                UnitEntry unitEntry4 = (UnitEntry) this.p0;
                LinkState linkState3 = (LinkState) this.p1;
                LocalResult localResult = (LocalResult) this.p2;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String unitName;
                // A missing unit entry leaves the name null, and the status is still built.
                if (unitEntry4 != null) {
                    unitName = unitEntry4.name;
                } else {
                    unitName = null;
                }
                PairingViewModel pendingUpdate = (PairingViewModel) owner;
                String unitId = pendingUpdate.unitId;
                unitId.getClass();
                // Both values must be non-null; getClass throws NullPointerException otherwise.
                linkState3.getClass();
                PairingStep status;
                // Each link-state type is checked against the owner's unitId. A state for another
                // unit becomes StatusError(null), while a state for this unit gives its own
                // status.
                if (linkState3 instanceof NeedsPairing) {
                    NeedsPairing needsPairing = (NeedsPairing) linkState3;
                    if (needsPairing.unitId.equals(unitId)) {
                        boolean forgotten = needsPairing.forgotten;
                        // NeedsPairing for this unit asks for a code, and stale carries over its
                        // forgotten flag.
                        EnterCodeState statusNeedsPairing = new EnterCodeState();
                        status = statusNeedsPairing;
                        statusNeedsPairing.stale = forgotten;
                        VarHandle.storeStoreFence();
                    } else {
                        status = new StatusError(null);
                    }
                } else if (linkState3 instanceof HeadUnit) {
                    if (Intrinsics.areEqual(((HeadUnit) linkState3).id, unitId)) {
                        status = StatusOk.INSTANCE;
                    } else {
                        status = new StatusError(null);
                    }
                } else if (linkState3 instanceof Connecting) {
                    if (Intrinsics.areEqual(((Connecting) linkState3).unitId, unitId)) {
                        status = StatusConnecting.INSTANCE;
                    } else {
                        status = new StatusError(null);
                    }
                } else if (linkState3 instanceof Failed) {
                    // A failure for this unit keeps its message; a failure for another unit gives
                    // an error with no message.
                    Failed failed = (Failed) linkState3;
                    String failureMessage = failed.message;
                    String errorMessage = null;
                    if (Intrinsics.areEqual(failed.unitId, unitId)) {
                        errorMessage = failureMessage;
                    }
                    status = new StatusError(errorMessage);
                } else {
                    // Idle gives StatusError(null). Any other LinkState type reaches
                    // Errors.noWhenBranchMatched.
                    if (!linkState3.equals(Idle.INSTANCE)) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    status = new StatusError(null);
                }
                // The code, the working flag and the error come straight from the local pairing
                // result, whatever the link state is.
                String code = localResult.code;
                boolean working = localResult.working;
                String error = localResult.error;
                PairingUiState pairingUiState2 = new PairingUiState(true, unitName, status, code, working, error);
                return pairingUiState2;
            }
        }
    }
}
