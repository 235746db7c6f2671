/*
 * Draws the store's UI from one Function2 class whose kind byte chooses the body, so each caller
 * sets only the fields that kind reads. Kind 0 builds a NavController and a NavHost once,
 * remembered in the composition. Each destination gets its view model through viewModel, collects
 * the model's flows with StateOps.collectAsState, and passes state and navigation callbacks to
 * screen lambdas of other classes. Screens move forward by pushing route objects onto the one
 * shared controller and leave by popBackStack. The app bar's Back shows only while the back stack
 * holds more than one entry.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.renrabex.store.MainActivity;
import com.renrabex.store.R;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

/**
 * The app's composable lambdas by kind. 0 is MainActivity's content: once the activity's view
 * model knows where the app opens (StoreViewModel.flow: the head units when any are saved, with the
 * catalogue below them), the navigation graph: the catalogue, a package's details, the install
 * plan, the head units, one head unit, its editor, pairing, logs and the Bluetooth echo test, each
 * destination with its app bar and its view model from the graph (ComponentProvider, through the
 * activity's view-model factory). 15 is a head unit's name (captured, a UnitRow); 16 runs the
 * content first under the owner second; 17 is the connection menu's retry label (captured, a
 * ConnectionUiState): "Connect again" or "Connect to the agent", ActionRowLambda kind 26 or 22.
 */
public final class ContentLambda implements Function2 {
    /**
     * Set at construction and never changed; invoke switches on it, and any value other than 0,
     * 15, 16 or 17 throws IllegalStateException.
     */
    public final byte kind;
    /**
     * Read by kind 0 and the graph it builds: it supplies the StoreViewModel holder, string
     * resources, the view-model store, factory and default creation extras, and it is passed on to
     * the logs and install screens.
     */
    public MainActivity activity;
    /**
     * Kind 16 calls it as a Function2 with the same composer and flags it was given.
     */
    public Object first;
    public Object second;
    /**
     * Kind 15 casts it to UnitRow and kind 17 to ConnectionUiState; any other type there throws
     * ClassCastException.
     */
    public Object captured;

    public ContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        // The first argument is always treated as the Composer; only kind 16 passes flags on.
        Composer composer = (Composer) c;
        switch (kind) {
            case 0:
                root(composer);
                break;
            case 15:
                label(((UnitRow) captured).name, composer);
                break;
            case 16:
                ((Function2) first).invoke(composer, flags);
                break;
            case 17:
                // The label object is built fresh on each call, so when the status moves to or
                // from FAILED the text changes at the next recomposition.
                new ActionRowLambda((byte) (((ConnectionUiState) captured).status == LinkPhase.FAILED ? 26 : 22)).invoke(LayoutScope.INSTANCE, composer, flags);
                break;
            default:
                throw new IllegalStateException("ContentLambda kind " + kind + " isn't known");
        }
        return Unit.INSTANCE;
    }

    private static void label(String text, Composer composer) {
        // Plain text with every style argument left empty or zero; the final mask is passed as it
        // stands.
        TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    private void root(Composer composer) {
        StoreViewModel store = (StoreViewModel) activity.holder.getValue();
        // A null value means the start screen isn't known yet. Nothing is drawn and no controller
        // is created, so the first remember below only ever sees a real Boolean.
        Object startOnHeadUnits = StateOps.collectAsState(store.flow, composer).getValue();
        if (startOnHeadUnits == null) {
            return;
        }
        // With head units saved the app opens on their list, the catalogue below it.
        NavController controller = (NavController) composer.remember(() -> {
            // remember runs this block once, so later changes in the flow's value don't move the
            // controller. Any value other than Boolean.TRUE, including FALSE, leaves the catalogue
            // alone on the stack.
            NavController start = new NavController(CatalogueRoute.INSTANCE);
            if (Boolean.TRUE.equals(startOnHeadUnits)) {
                start.navigate(HeadUnitsRoute.INSTANCE);
            }
            return start;
        });
        // Built once and tied to the remembered controller, because every destination closure
        // navigates through that same instance.
        NavHost host = (NavHost) composer.remember(() -> graph(controller));
        // A full-size column hosts the current destination; start and end must stay paired or the
        // emitted node tree falls out of step.
        ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START, composer, 0), SizeModifiers.FILL_MAX_SIZE);
        host.show(controller, composer);
        ToolkitNodes.end(composer);
    }

    /**
     * Wraps a plain string as a label slot that takes scope, composer and flags.
     */
    private static kotlin.jvm.functions.Function3 labelContent(String text) {
        return (scope, c, f) -> {
            label(text, (Composer) c);
            return Unit.INSTANCE;
        };
    }

    private static void textButton(String text, kotlin.jvm.functions.Function0 onClick, Composer composer) {
        // String labels go through labelContent, so both overloads end in the same drawSpacedCard
        // call.
        textButton(labelContent(text), onClick, composer);
    }

    private static void textButton(kotlin.jvm.functions.Function3 label, kotlin.jvm.functions.Function0 onClick, Composer composer) {
        // onClick becomes the card's click action and label its content slot.
        AbstractStructureDecoder.drawSpacedCard(onClick, null, true, null, null, null, label, composer, 0, 0x7E);
    }

    /**
     * A screen's app bar: title, "Back" (UpdateActionContent kind 7) while a screen lies below, the
     * screen's actions (or null).
     */
    private void appBar(String title, NavController controller, kotlin.jvm.functions.Function3 actions, Composer composer) {
        // Example: with the catalogue alone on the stack the size is 1, so there is no Back. After
        // opening a package the size is 2, and Back pops to the catalogue.
        appBar(title, controller.getBackStack().size() > 1 ? () -> controller.popBackStack() : null, actions, composer);
    }

    /** A screen's app bar: title, "Back" (UpdateActionContent kind 7) running onBack (null: none), the screen's actions (or null). */
    static void appBar(String title, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function3 actions, Composer composer) {
        // Title, navigation slot and actions go to topAppBar in that order. The navigation slot is
        // null, not an empty lambda, when onBack is null.
        AppBars.topAppBar((Function2) (c, f) -> {
            label(title, (Composer) c);
            return Unit.INSTANCE;
        }, null, onBack != null ? (Function2) (c, f) -> {
            textButton(new UpdateActionContent((byte) 7), onBack, (Composer) c);
            return Unit.INSTANCE;
        } : null, actions, 0.0F, null, null, composer, 0, 0);
    }

    /** The screen below the app bar, taking the height left. */
    static void body(Composer composer, Runnable content) {
        ToolkitNodes.start(composer, BoxMeasurePolicy.DEFAULT, new LayoutWeight(1.0F, true));
        // start and end bracket content.run(), so everything it emits lands inside the weighted
        // box.
        content.run();
        ToolkitNodes.end(composer);
    }

    /** The navigation graph: the destination of each route, with the route's view model. */
    private NavHost graph(NavController controller) {
        NavHost host = new NavHost();
        // Each composable call registers a destination by route class; the lambda receives the
        // route instance, the composer and flags.
        host.composable(CatalogueRoute.class, (route, c, f) -> {
            Composer composer = (Composer) c;
            // The catalogue's app bar carries one action, "Head units", which pushes the head unit
            // list.
            appBar(activity.getString(R.string.app_name), controller, (scope, c2, f2) -> {
                textButton("Head units", () -> {
                    controller.navigate(HeadUnitsRoute.INSTANCE);
                    return Unit.INSTANCE;
                }, (Composer) c2);
                return Unit.INSTANCE;
            }, composer);
            CatalogueViewModel model = (CatalogueViewModel) viewModel(CatalogueViewModel.class, route, composer);
            // The update card sits between the app bar and the weighted body, so it keeps its own
            // height and the catalogue takes the rest.
            AppUpdateCard.show(model, composer);
            body(composer, () -> catalogue(controller, model, composer));
            return Unit.INSTANCE;
        });
        host.composable(CataloguePackageRoute.class, (route, c, f) -> {
            Composer composer = (Composer) c;
            appBar(activity.getString(R.string.app_name), controller, null, composer);
            // The details view model is keyed to this route instance, so two stacked details
            // screens keep separate models.
            body(composer, () -> packageDetails(controller, (PackageDetailsViewModel) viewModel(PackageDetailsViewModel.class, route, composer), composer));
            return Unit.INSTANCE;
        });
        host.composable(DeviceRequest.class, (route, c, f) -> {
            Composer composer = (Composer) c;
            appBar(activity.getString(R.string.app_name), controller, null, composer);
            body(composer, () -> installPlan(controller, (InstallViewModel) viewModel(InstallViewModel.class, route, composer), composer));
            return Unit.INSTANCE;
        });
        host.composable(HeadUnitsRoute.class, (route, c, f) -> {
            // The head unit list draws its own app bar inside headUnits, so this destination adds
            // none.
            headUnits(controller, (HeadUnitListViewModel) viewModel(HeadUnitListViewModel.class, route, (Composer) c), (Composer) c);
            return Unit.INSTANCE;
        });
        // The head unit screen, in navigation-compose's own form; the graph gives it no way to the
        // autostart's plugin (no plugin package is named).
        EffectComposer headUnit = new EffectComposer();
        // The screen navigates through the same controller as the rest of the graph.
        headUnit.model = controller;
        headUnit.onNavigate = null;
        host.composable(ServerInfo.class, ServerInfo.Companion.serializer(), headUnit);
        host.composable(EditorRoute.class, (route, c, f) -> {
            // The editor draws its own app bar; a null headUnitId means a new head unit.
            editor(controller, ((EditorRoute) route).headUnitId, (HeadUnitEditorViewModel) viewModel(HeadUnitEditorViewModel.class, route, (Composer) c), (Composer) c);
            return Unit.INSTANCE;
        });
        host.composable(PairingRoute.class, (route, c, f) -> {
            Composer composer = (Composer) c;
            appBar(activity.getString(R.string.app_name), controller, null, composer);
            PairingViewModel model = (PairingViewModel) viewModel(PairingViewModel.class, route, composer);
            // Kind 3 is given the model as data, an action that pops this screen as item, and the
            // collected options state as context.
            ScreenLambda pairing = new ScreenLambda((byte) 3);
            pairing.data = model;
            pairing.item = (kotlin.jvm.functions.Function0) () -> controller.popBackStack();
            pairing.context = StateOps.collectAsState(model.options, composer);
            body(composer, () -> pairing.invoke(PaddingValues.of(0.0F), composer, 0));
            return Unit.INSTANCE;
        });
        host.composable(ManifestInfo.class, (route, c, f) -> {
            Composer composer = (Composer) c;
            appBar(activity.getString(R.string.app_name), controller, null, composer);
            LogsViewModel model = (LogsViewModel) viewModel(LogsViewModel.class, route, composer);
            // Kind 2 is given the model, the activity and the collected result state.
            ScreenLambda logs = new ScreenLambda((byte) 2);
            logs.data = model;
            logs.item = activity;
            logs.context = StateOps.collectAsState(model.result, composer);
            body(composer, () -> logs.invoke(PaddingValues.of(0.0F), composer, 0));
            return Unit.INSTANCE;
        });
        host.composable(SppTestRoute.class, (route, c, f) -> {
            // The echo test draws its own scaffold, with its "Back".
            AbstractStructureDecoder.bindViewModel(() -> controller.popBackStack(), (EchoModel) viewModel(EchoModel.class, route, (Composer) c), (Composer) c, 1);
            return Unit.INSTANCE;
        });
        return host;
    }

    /**
     * The view model of cls for the destination of route (kept in the activity's store under this
     * navigation to it, its SavedStateHandle holding the route's arguments), made once per
     * composition of it.
     */
    private ViewModel viewModel(Class cls, Object route, Composer composer) {
        // remember keeps one lookup per composition. The store key joins the route's identity hash
        // with the class name. Example: a hash of 7 and CatalogueViewModel give "7:" followed by
        // the class's name, so each route object gets its own model.
        return (ViewModel) composer.remember(() -> {
            // Uses the route's own Kotlin serializer to turn it into an arguments bundle, so every
            // route class must be serializable or this lookup throws.
            KSerializer serializer = SerializersKt.serializer(Reflection.getOrCreateKotlinClass(route.getClass()));
            // Copies the activity's default extras and adds the route's arguments under
            // DEFAULT_ARGS_KEY for the factory to read.
            MutableCreationExtras extras = new MutableCreationExtras(activity.getDefaultViewModelCreationExtras());
            extras.set(RestorableOwner.DEFAULT_ARGS_KEY, SelectionState.of(route, serializer).getArguments());
            return ViewModelProvider.create(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), extras)
                    .get(System.identityHashCode(route) + ":" + cls.getName(), JvmClassMappingKt.getKotlinClass(cls));
        });
    }

    /**
     * A package's details: its description, the download card (download, then install on the
     * connected head unit) and its dependencies (each opens its own details).
     */
    private void packageDetails(NavController controller, PackageDetailsViewModel model, Composer composer) {
        // The collected state is passed whole, so the card can follow download changes; the
        // package itself is read from the current CatalogueLoad.
        MutableState state = StateOps.collectAsState(model.info, composer);
        DeviceScreenLambda body = new DeviceScreenLambda((byte) 0);
        body.content = ((CatalogueLoad) state.getValue()).pkg;
        body.downloadState = state;
        // A dependency row hands over its package id as a String. Each tap pushes a new details
        // screen rather than replacing this one.
        body.contentSlot = (Function1) row -> {
            CataloguePackageRoute route = new CataloguePackageRoute();
            route.packageId = (String) row;
            controller.navigate(route);
            return Unit.INSTANCE;
        };
        body.loader = model;
        // The download card's install action goes through InstallClick, using this controller.
        body.item = new InstallClick(controller);
        body.invoke(PaddingValues.of(0.0F), composer, 0);
    }

    /**
     * The head units: the app bar's menu of the head unit the link is about (JobStatusContent:
     * connect, disconnect, pair, open it, connect another), "Bluetooth test" and "Add head unit"; the
     * list (ScreenLambda kind 0): a tap opens a head unit, "Edit" edits it.
     */
    private void headUnits(NavController controller, HeadUnitListViewModel model, Composer composer) {
        // May be null before the list loads; the app bar still draws, and the body is skipped.
        Object list = StateOps.collectAsState(model.getHeadUnits(), composer).getValue();
        ConnectionUiState menu = (ConnectionUiState) StateOps.collectAsState(model.state, composer).getValue();
        // Remembered so the dropdown's open state survives recomposition; it starts closed.
        MutableState expanded = (MutableState) composer.remember(() -> new MutableState(Boolean.FALSE));
        appBar("Head units", controller, (scope, c, f) -> {
            Composer bar = (Composer) c;
            if (menu.unit != null) {
                // The two branches open distinct replace groups, 1 and 2, so the composer doesn't
                // match the menu's slots against the empty branch when a head unit appears or goes
                // away.
                bar.startReplaceGroup(1);
                // Tapping the head unit's name opens the menu, and the dropdown's dismiss action
                // closes it again.
                textButton(menu.unit.name, () -> {
                    expanded.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, bar);
                JobStatusContent items = new JobStatusContent();
                items.state = menu;
                items.job = menu.unit;
                items.scope = expanded;
                // In this menu onRetry disconnects the link, retryModifier connects to the given
                // unit's id, actionModifier opens its pairing screen and cancelModifier opens its
                // head unit screen.
                items.onRetry = () -> {
                    model.disconnect();
                    return Unit.INSTANCE;
                };
                items.retryModifier = unit -> {
                    model.connect(((UnitRow) unit).id);
                    return Unit.INSTANCE;
                };
                items.actionModifier = unit -> {
                    PairingRoute pairing = new PairingRoute();
                    pairing.headUnitId = ((UnitRow) unit).id;
                    controller.navigate(pairing);
                    return Unit.INSTANCE;
                };
                items.cancelModifier = unit -> {
                    controller.navigate(new ServerInfo(((UnitRow) unit).id));
                    return Unit.INSTANCE;
                };
                Menus.dropdownMenu((Boolean) expanded.getValue(), () -> {
                    expanded.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, EmptyModifier.INSTANCE, items, bar, 0);
                bar.end(false);
            } else {
                bar.startReplaceGroup(2);
                bar.end(false);
            }
            // ActionRowLambda kinds 28 and 27 draw the labels of the Bluetooth test and add
            // actions. Adding pushes an EditorRoute with a null id.
            textButton(new ActionRowLambda((byte) 28), () -> {
                controller.navigate(SppTestRoute.INSTANCE);
                return Unit.INSTANCE;
            }, bar);
            textButton(new ActionRowLambda((byte) 27), () -> {
                controller.navigate(new EditorRoute(null));
                return Unit.INSTANCE;
            }, bar);
            return Unit.INSTANCE;
        }, composer);
        // In the list, a tap opens that head unit's screen by id, and its edit action opens the
        // editor for that id.
        if (list != null) {
            ScreenLambda content = new ScreenLambda((byte) 0);
            content.data = list;
            content.item = (Function1) entry -> {
                controller.navigate(new ServerInfo(((UnitEntry) entry).id));
                return Unit.INSTANCE;
            };
            content.context = (Function1) entry -> {
                controller.navigate(new EditorRoute(((UnitEntry) entry).id));
                return Unit.INSTANCE;
            };
            body(composer, () -> content.invoke(PaddingValues.of(0.0F), composer, 0));
        }
    }

    /**
     * The head unit editor (ConnectionSettingsContent: variant 1 its app bar, variant 0 its form),
     * adding one (id null) or editing one: "Add" / "Save" keeps a form that passes its checks (and
     * shows their messages), "Remove" removes the head unit; once kept, the editor closes.
     */
    private void editor(NavController controller, String id, HeadUnitEditorViewModel model, Composer composer) {
        // The job flow carries the head units, the phone's Bluetooth state and the saved flag read
        // below.
        ConnectionUpdate update = (ConnectionUpdate) StateOps.collectAsState(model.job, composer).getValue();
        UnitEntry entry = null;
        // Finds the edited entry by id; a later match overrides an earlier one. With id null
        // nothing matches, so entry stays null.
        for (Object unit : update.headUnits) {
            if (((UnitEntry) unit).id.equals(id)) {
                entry = (UnitEntry) unit;
            }
        }
        MutableState form = (MutableState) composer.remember(() -> new MutableState(null));
        MutableState showErrors = (MutableState) composer.remember(() -> new MutableState(Boolean.FALSE));
        // The form is filled only once. For a new head unit this happens at once; for an existing
        // one, only after its entry arrives. After that, later list updates don't overwrite the
        // user's edits.
        if (form.getValue() == null && (id == null || entry != null)) {
            form.setValue(formOf(entry));
        }
        // A one-slot array kept across recompositions as a plain flag; setting it triggers no
        // recomposition.
        boolean[] left = (boolean[]) composer.remember(() -> new boolean[1]);
        // saved stays true after a save, so this side effect runs after every composition; the
        // flag limits it to a single popBackStack.
        if (update.saved) {
            Effects.sideEffect(() -> {
                if (!left[0]) {
                    left[0] = true;
                    controller.popBackStack();
                }
                return Unit.INSTANCE;
            }, composer, 0);
        }
        ConnectionSettingsContent bar = new ConnectionSettingsContent((byte) 1);
        bar.first = (kotlin.jvm.functions.Function0) () -> controller.popBackStack();
        bar.second = new DialogItem(id == null ? "Add head unit" : "Head unit");
        // Switches between Bluetooth and network address by flipping takesAddress on a copy of the
        // current form; the other arguments are null.
        bar.third = (Function1) ignored -> {
            HeadUnitForm now = (HeadUnitForm) form.getValue();
            form.setValue(HeadUnitForm.copy(now, null, null, null, null, !now.takesAddress, 15));
            return Unit.INSTANCE;
        };
        // "Remove" is offered only when editing an existing head unit.
        bar.fourth = id == null ? null : (kotlin.jvm.functions.Function0) () -> {
            model.remove(id);
            return Unit.INSTANCE;
        };
        // Error display is turned on first. The form is saved only when the name isn't blank, host
        // and port report no error, and either a Bluetooth device is set or checksAddress passes.
        // Otherwise the messages show and nothing is saved.
        bar.fifth = (Function1) ignored -> {
            HeadUnitForm now = (HeadUnitForm) form.getValue();
            showErrors.setValue(Boolean.TRUE);
            if (!StringsKt.isBlank(now.name) && now.hostError() == null && now.portError() == null && (now.bluetooth != null || now.checksAddress())) {
                model.save(id, now);
            }
            return Unit.INSTANCE;
        };
        bar.invoke(composer, 0);
        // The fields wait for the form, so until an existing entry loads only the app bar shows.
        if (form.getValue() != null) {
            SettingsCallbacks devices = new SettingsCallbacks();
            // The devices offered for choice come from the Bluetooth state's fallbacks.
            devices.pairedDevices = update.bluetooth.fallbacks;
            ConnectionSettingsContent fields = new ConnectionSettingsContent((byte) 0);
            fields.first = (kotlin.jvm.functions.Function0) () -> {
                model.refreshDevices();
                return Unit.INSTANCE;
            };
            fields.second = form.getValue();
            fields.third = devices;
            fields.fourth = showErrors;
            fields.fifth = form;
            // The fields fill the remaining height, with padding of 16 around them.
            ToolkitNodes.start(composer, BoxMeasurePolicy.DEFAULT, Modifiers.padding(new LayoutWeight(1.0F, true), 16.0F));
            fields.invoke(composer, 0);
            ToolkitNodes.end(composer);
        }
    }

    /** The editor's form for entry (null: a new head unit): its name, its Bluetooth device and its network address. */
    private static HeadUnitForm formOf(UnitEntry entry) {
        // A new head unit starts with empty name, host and port, no device, and takesAddress
        // false.
        if (entry == null) {
            return new HeadUnitForm("", "", "", null, false);
        }
        PairedDevice device = null;
        Endpoint address = null;
        // The last Bluetooth endpoint gives the device, and the last other endpoint gives the
        // address; any non-Bluetooth item is cast to Endpoint.
        for (Object item : entry.endpoints) {
            if (item instanceof BluetoothSerialEndpoint) {
                device = new PairedDevice();
                device.name = ((BluetoothSerialEndpoint) item).name;
                device.address = ((BluetoothSerialEndpoint) item).address;
            } else {
                address = (Endpoint) item;
            }
        }
        // Example: an entry with one Endpoint of host "car" and port 5000 gives host "car", port
        // "5000" and takesAddress true. Without one, host and port are empty and takesAddress is
        // false.
        return new HeadUnitForm(entry.name, address == null ? "" : address.host, address == null ? "" : String.valueOf(address.port), device, address != null);
    }

    /**
     * The install plan of the connected head unit, by phase: the packages to download first
     * (ScreenLambda kind 12), the plan (its default kind), the job (kind 1), a refusal's message.
     */
    private void installPlan(NavController controller, InstallViewModel model, Composer composer) {
        ViewOptions state = (ViewOptions) StateOps.collectAsState(model.uiState, composer).getValue();
        ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(12.0F), HorizontalAlignment.START, composer, 0),
                Modifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F));
        SessionPhase phase = state.phase;
        // Each phase branch, including the empty else, opens its own replace group from 1 to 4, so
        // a change of phase doesn't reuse another branch's slots.
        if (phase instanceof ErrorResult) {
            composer.startReplaceGroup(1);
            // Shows the refusal's message in the theme's errorText colour.
            TextRenderer.render(((ErrorResult) phase).message, null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262138);
            composer.end(false);
        } else if (phase instanceof InstallPlan) {
            composer.startReplaceGroup(2);
            java.util.ArrayList items = new java.util.ArrayList();
            // Each planned package node becomes a PlanItem of its catalogue package and version.
            for (PackageNode node : ((InstallPlan) phase).rows) {
                items.add(new PlanItem(node.cataloguePackage, node.version));
            }
            ScreenLambda downloads = new ScreenLambda((byte) 12);
            downloads.data = new PlanState(items, state.downloadError, state.fetching);
            downloads.item = model;
            downloads.context = activity;
            downloads.invoke(ColumnScope.INSTANCE, composer, 0);
            composer.end(false);
        } else if (phase instanceof ReadyState) {
            composer.startReplaceGroup(3);
            Plan plan = ((ReadyState) phase).plan;
            java.util.ArrayList steps = new java.util.ArrayList();
            // Each step is a JSON object whose action, package, version and fromVersion are read
            // as text through field.
            for (kotlinx.serialization.json.JsonObject step : plan.steps) {
                steps.add(new FileEntry(field(step, "action"), field(step, "package"), field(step, "version"), field(step, "fromVersion")));
            }
            ScreenLambda steps2 = new ScreenLambda((byte) 13);
            // A null restart kind is shown as "none".
            steps2.data = new TransferPlan(steps, plan.headUnitBytes, plan.phoneBytes, plan.restartKind == null ? "none" : plan.restartKind);
            steps2.item = activity;
            steps2.context = new PackageNames(state.names);
            steps2.invoke(ColumnScope.INSTANCE, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(4);
            composer.end(false);
        }
        // The plan actions are drawn under every phase, including the empty one.
        UpdateActionContent.planActions(model, state, composer);
        // The job status shows only when the job state carries a job. Its done action pops this
        // screen, and its package link pushes an install screen for that id and version.
        if (state.job != null && state.job.job != null) {
            composer.startReplaceGroup(5);
            HeadUnitScreenWidgets.jobStatus(state.job, state.names, state.rows, model, () -> controller.popBackStack(), (id, version) -> {
                controller.navigate(new DeviceRequest((String) id, (String) version, null));
                return Unit.INSTANCE;
            }, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(6);
            composer.end(false);
        }
        ToolkitNodes.end(composer);
    }

    private static String field(kotlinx.serialization.json.JsonObject object, String name) {
        // Returns the primitive's text; JSON null, an array, an object or a missing key give null.
        // Example: for {"version":"2"} the name version gives "2" and fromVersion gives null.
        Object value = object.get(name);
        return value instanceof kotlinx.serialization.json.JsonPrimitive && !(value instanceof kotlinx.serialization.json.JsonNull) ? ((kotlinx.serialization.json.JsonPrimitive) value).getContent() : null;
    }

    /** The catalogue: search, filters, the sections, pull to refresh, a package's details on a tap. */
    private void catalogue(NavController controller, CatalogueViewModel model, Composer composer) {
        CatalogueUiState state = (CatalogueUiState) StateOps.collectAsState(model.state, composer).getValue();
        CatalogueContent content = new CatalogueContent();
        // headUnit may be null. It feeds both the content and the install guard below.
        content.update = state.headUnit;
        content.catalogue = state;
        content.modifier = query -> {
            model.setQuery((String) query);
            return Unit.INSTANCE;
        };
        content.listModifier = mode -> {
            model.setFilter((FilterMode) mode);
            return Unit.INSTANCE;
        };
        content.onRefresh = () -> {
            model.reload();
            return Unit.INSTANCE;
        };
        // The restart button hands its restart kind string to the link repository.
        content.buttonModifier = restartKind -> {
            model.linkRepository.restart((String) restartKind);
            return Unit.INSTANCE;
        };
        // rememberScrollState keeps the scroll position across recompositions.
        content.scope = Modifiers.rememberScrollState(composer);
        // Opens the install screen for the agent package, using agentUpdate's name as the version.
        // Without a head unit, the click does nothing.
        content.onInstall = () -> {
            if (state.headUnit != null) {
                controller.navigate(new DeviceRequest("org.nbtapp.agent", state.agentUpdate.name, null));
            }
            return Unit.INSTANCE;
        };
        // A package tap pushes its details screen by the package's id.
        content.installModifier = pkg -> {
            CataloguePackageRoute route = new CataloguePackageRoute();
            route.packageId = ((CataloguePackage) pkg).id;
            controller.navigate(route);
            return Unit.INSTANCE;
        };
        content.invoke(PaddingValues.of(0.0F), composer, 0);
    }

    /** The download card's "Install on" / "Update on": the install screen for the package's version. */
    private static final class InstallClick extends Lambda implements Function2 {
        private final NavController controller;

        InstallClick(NavController controller) {
            // Declares arity 2 to Kotlin's Lambda base, matching invoke's two arguments.
            super(2);
            this.controller = controller;
        }

        @Override
        public Object invoke(Object pkg, Object download) {
            // Navigates with the package's id and the version of the download's version entry.
            controller.navigate(new DeviceRequest(((CataloguePackage) pkg).id, ((DownloadState) download).version.version, null));
            return Unit.INSTANCE;
        }
    }
}
