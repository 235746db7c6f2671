/*
 * A five-argument suspend lambda that turns four values into one UI state for one of two view
 * models, chosen by kind. invoke creates a fresh resolver for each call, stores the four values in
 * its fields and runs invokeSuspend directly, which returns a result with no suspension point.
 * Kind 0 builds a HeadUnitUiState for the head unit whose id equals the HeadUnitViewModel's
 * deviceId. Other kinds build ViewOptions for an InstallViewModel: a package id to name map plus,
 * after a finished install job, the list from CatalogueEntries.collectSources.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class StateResolver extends SuspendLambda implements Function5 {
    /**
     * source holds a UnitEntry for kind 0 and a ViewState otherwise. target holds a
     * ConnectionStatus or a CatalogueState.
     */
    public Object source;
    public LinkState authState;
    public JobView appInfo;
    public Object target;
    public final byte kind;
    public final ViewModel owner;

    /**
     * kind 0 requires owner to be a HeadUnitViewModel and any other kind a InstallViewModel. The
     * casts below throw otherwise.
     */
    public StateResolver(ViewModel owner, Continuation continuation, byte kind) {
        super(5, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Each call builds a fresh resolver holding the four inputs and runs invokeSuspend on it. This instance's
     * fields are never touched.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        Unit result = Unit.INSTANCE;
        byte kind = this.kind;
        ViewModel owner = this.owner;
        // The argument order differs by kind. Kind 0 takes UnitEntry, LinkState, JobView,
        // ConnectionStatus, and other kinds take ViewState, JobView, LinkState, CatalogueState. p5
        // is always the continuation.
        Continuation continuation = (Continuation) p5;
        switch (kind) {
            case 0:
                UnitEntry endpointSet = (UnitEntry) p1;
                LinkState linkState = (LinkState) p2;
                JobView jobView = (JobView) p3;
                ConnectionStatus authInfo = (ConnectionStatus) p4;
                StateResolver continuationState = new StateResolver((HeadUnitViewModel) owner, continuation, (byte) 0);
                continuationState.source = endpointSet;
                continuationState.authState = linkState;
                continuationState.appInfo = jobView;
                continuationState.target = authInfo;
                return continuationState.invokeSuspend(result);
            default:
                ViewState source = (ViewState) p1;
                JobView jobView1 = (JobView) p2;
                LinkState linkState1 = (LinkState) p3;
                CatalogueState catalogueState = (CatalogueState) p4;
                // The copy always gets kind 1, so any nonzero kind follows the default branch of
                // invokeSuspend.
                StateResolver continuationState1 = new StateResolver((InstallViewModel) owner, continuation, (byte) 1);
                continuationState1.source = source;
                continuationState1.appInfo = jobView1;
                continuationState1.authState = linkState1;
                continuationState1.target = catalogueState;
                return continuationState1.invokeSuspend(result);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        ViewModel owner = this.owner;
        List list = EmptyList.INSTANCE;
        switch (kind) {
            case 0:
                HeadUnitViewModel connectionConfig = (HeadUnitViewModel) owner;
                String deviceId = connectionConfig.deviceId;
                UnitEntry endpointSet = (UnitEntry) this.source;
                LinkState linkState = this.authState;
                JobView jobView = this.appInfo;
                ConnectionStatus authInfo = (ConnectionStatus) this.target;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // invoke passes Unit, so this only throws when resumed with a failed Result.
                ResultKt.throwOnFailure(result);
                HeadUnit matchedHu = null;
                // A head unit counts as matched only when its id equals deviceId. Any other link
                // state, or a head unit with a different id, leaves matchedHu null.
                if (linkState instanceof HeadUnit) {
                    HeadUnit hu = (HeadUnit) linkState;
                    if (Intrinsics.areEqual(hu.id, deviceId)) matchedHu = hu;
                }
                // authInfo is dereferenced before anything else, so a null ConnectionStatus throws
                // here.
                RequestStatus status = authInfo.status;
                Outcome outcome;
                // The outcome is Unavailable when there is no endpoint set, an empty or null
                // endpoint list, or no BluetoothSerialEndpoint in the list. Otherwise the first
                // case that fits wins: a matched head unit gives SocketOutcome, Connecting to this
                // device gives None, NeedsPairing for it gives BoolOutcome, Failed for it gives
                // NameOutcome, and anything else gives Idle.
                if (endpointSet != null) {
                    List<Endpoint> endpoints = endpointSet.endpoints;
                    if (endpoints != null && !endpoints.isEmpty()) {
                        Iterator<Endpoint> iterator = endpoints.iterator();
                        Endpoint found = null;
                        while (iterator.hasNext()) {
                            Endpoint endpoint = iterator.next();
                            // Only whether a Bluetooth serial endpoint is present matters. The
                            // endpoint found is not used further.
                            if (endpoint instanceof BluetoothSerialEndpoint) {
                                found = endpoint;
                                break;
                            }
                        }
                        boolean matched = found != null;
                        if (!matched) {
                            outcome = UnavailableOutcome.INSTANCE;
                        } else if (matchedHu != null) {
                            String name = matchedHu.info.headUnitId;
                            SocketOutcome socketOutcome = new SocketOutcome();
                            socketOutcome.name = name;
                            VarHandle.storeStoreFence();
                            outcome = socketOutcome;
                        } else if (linkState instanceof Connecting && Intrinsics.areEqual(((Connecting) linkState).unitId, deviceId)) {
                            outcome = NoneOutcome.INSTANCE;
                        } else if (linkState instanceof NeedsPairing) {
                            NeedsPairing flaggedState = (NeedsPairing) linkState;
                            // Unlike the Connecting and Failed checks, this calls equals on unitId
                            // directly, so unitId must be non-null.
                            if (flaggedState.unitId.equals(deviceId)) {
                                boolean flag = flaggedState.forgotten;
                                BoolOutcome boolOutcome = new BoolOutcome();
                                boolOutcome.flag = flag;
                                VarHandle.storeStoreFence();
                                outcome = boolOutcome;
                            } else {
                                outcome = IdleOutcome.INSTANCE;
                            }
                        } else if (linkState instanceof Failed) {
                            Failed namedState = (Failed) linkState;
                            if (Intrinsics.areEqual(namedState.unitId, deviceId)) {
                                String name1 = namedState.message;
                                // getClass here acts as a null check: a Failed state with a null
                                // message throws NullPointerException.
                                name1.getClass();
                                NameOutcome nameOutcome = new NameOutcome();
                                nameOutcome.name = name1;
                                VarHandle.storeStoreFence();
                                outcome = nameOutcome;
                            } else {
                                outcome = IdleOutcome.INSTANCE;
                            }
                        } else {
                            outcome = IdleOutcome.INSTANCE;
                        }
                    } else {
                        outcome = UnavailableOutcome.INSTANCE;
                    }
                } else {
                    outcome = UnavailableOutcome.INSTANCE;
                }
                // pkgInfo is taken from the endpoint set whether or not a head unit matched, and
                // it is passed to the state unchanged.
                RecordedAgentInfo pkgInfo = endpointSet != null ? endpointSet.packageInfo : null;
                List<AppEntry> paths = null;
                // The app list comes from the matched head unit's entries first, then the endpoint
                // set's package info. If both are null, the empty list (EmptyList.INSTANCE) is kept.
                List<AppEntry> apps = (matchedHu == null || (paths = matchedHu.entries) == null) ? ((endpointSet != null && (pkgInfo = endpointSet.packageInfo) != null) ? pkgInfo.entries : null) : paths;
                if (apps != null) {
                    list = apps;
                }
                JobView matchedJob = null;
                // The job is shown only when it targets this device's id.
                if (jobView != null && Intrinsics.areEqual(jobView.headUnitId, deviceId)) {
                    matchedJob = jobView;
                }
                String token = authInfo.token;
                AutostartState fileConfig = matchedHu != null ? matchedHu.config : null;
                boolean tokenValid = authInfo.tokenValid;
                String deviceName = authInfo.deviceName;
                // The features check applies only to the matched head unit. Without one, the value
                // is false.
                boolean filesCapEnabled = matchedHu != null && matchedHu.features.contains("files");
                return new HeadUnitUiState(true, endpointSet, status, outcome, pkgInfo, list, matchedJob, token, fileConfig, tokenValid, deviceName, filesCapEnabled);
            default:
                InstallViewModel catalogViewModel = (InstallViewModel) owner;
                ViewState source = (ViewState) this.source;
                JobView jobView1 = this.appInfo;
                LinkState linkState1 = this.authState;
                CatalogueState catalogueState = (CatalogueState) this.target;
                CoroutineSingletons suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Unlike kind 0, any HeadUnit link state is used here, with no device-id check.
                HeadUnit matchedHu1 = linkState1 instanceof HeadUnit ? (HeadUnit) linkState1 : null;
                // Catalogue names go in first, then the head unit's entry labels overwrite
                // matching ids. Example: catalogue "x" to "X" followed by installed "x" to "X app"
                // leaves "X app".
                HashMap<String, String> nameMap = new HashMap<>();
                CatalogueIndex index = catalogueState.index;
                List<CataloguePackage> packages = null;
                if (index != null && (packages = index.packages) != null) {
                    for (CataloguePackage packageEntry : packages) {
                        nameMap.put(packageEntry.id, packageEntry.name);
                    }
                }
                List<AppEntry> huEntries = null;
                if (matchedHu1 != null && (huEntries = matchedHu1.entries) != null) {
                    for (AppEntry pkg : huEntries) {
                        nameMap.put(pkg.packageName, pkg.label);
                    }
                }
                JobResult selectedJob = null;
                JobInfo jobLog = null;
                // When the view model is ready, the job is kept only if its planId equals the
                // source's name. When it is not ready, the job passes through unfiltered.
                if (catalogViewModel.ready && (jobView1 == null || !Intrinsics.areEqual(jobView1.planId, source.name))) {
                    jobView1 = null;
                }
                if (jobView1 != null && (jobLog = jobView1.job) != null) {
                    selectedJob = jobLog.result;
                }
                CatalogueIndex catalogIndex = catalogueState.index;
                SessionPhase sourceInfo = source.phase;
                List<AppEntry> installedApps = null;
                // collectSources is considered only when there is a job result, a catalogue index
                // and a connected head unit whose id equals the job's headUnitId.
                if (selectedJob != null && catalogIndex != null && matchedHu1 != null && Intrinsics.areEqual(matchedHu1.id, jobView1.headUnitId)) {
                    installedApps = matchedHu1.entries;
                    // getClass acts as a null check, so the head unit's entries must be non-null
                    // once these conditions hold.
                    installedApps.getClass();
                    if (Intrinsics.areEqual(selectedJob.status, "succeeded")) {
                        // Steps are scanned in order, and the scan stops at the first done,
                        // non-remove step for "org.nbtapp.agent". If that step has no path, the
                        // list stays empty.
                        for (JobLogEntry match : selectedJob.steps) {
                            if (Intrinsics.areEqual(match.packageName, "org.nbtapp.agent") && !Intrinsics.areEqual(match.action, "remove") && Intrinsics.areEqual(match.status, "done")) {
                                String packagePath = match.path;
                                if (packagePath != null) {
                                    list = CatalogueEntries.collectSources(catalogIndex, installedApps, packagePath, match.extra);
                                }
                                break;
                            }
                        }
                    }
                }
                boolean connected = matchedHu1 != null;
                // fetching is true while the view model's refresh holds a job.
                boolean fetching = catalogViewModel.refresh.job != null;
                boolean verified = source.verified;
                boolean signatureOk = source.signatureOk;
                String schemeLabel = source.schemeLabel;
                // list is the empty list unless collectSources ran above.
                return new ViewOptions(sourceInfo, jobView1, connected, nameMap, fetching, verified, signatureOk, schemeLabel, list);
        }
    }
}
