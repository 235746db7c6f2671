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
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

/**
 * The app's composable lambdas by kind. 0 is MainActivity's content: once the activity's view
 * model knows where the app opens (StoreViewModel.flow), the app bar and the navigation graph
 * (the catalogue, a package's details, the install plan, the head units, one head unit, its
 * editor, pairing, logs and the Bluetooth echo test), each destination with its view model from
 * the graph (ComponentProvider, through the activity's view-model factory). 15 is a head unit's
 * name (captured, a UnitRow); 16 runs the content first under the owner second; 17 is the
 * connection menu's retry label (captured, a ConnectionUiState).
 */
public final class ContentLambda implements Function2 {
    public final byte kind;
    public MainActivity activity;
    public Object first;
    public Object second;
    public Object captured;
    /** The routes the graph has a destination for. */
    private final java.util.Set<Class<?>> routes = new java.util.HashSet<>(java.util.Arrays.asList(CatalogueRoute.class, CataloguePackageRoute.class));

    public ContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object flags) {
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
                label(((ConnectionUiState) captured).status == LinkPhase.FAILED ? "Connect again" : "Connect to the agent", composer);
                break;
            default:
                throw new IllegalStateException("ContentLambda kind " + kind + " isn't known");
        }
        return Unit.INSTANCE;
    }

    private static void label(String text, Composer composer) {
        TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    private void root(Composer composer) {
        StoreViewModel store = (StoreViewModel) activity.holder.getValue();
        Object startOnHeadUnits = StateOps.collectAsState(store.flow, composer).getValue();
        if (startOnHeadUnits == null) {
            return;
        }
        // The head units list opens first only once the graph has it (ScreenLambda kind 0 isn't converted yet).
        Object start = Boolean.TRUE.equals(startOnHeadUnits) && routes.contains(HeadUnitsRoute.class) ? HeadUnitsRoute.INSTANCE : CatalogueRoute.INSTANCE;
        NavController controller = NavController.remember(start, composer);
        NavHost host = (NavHost) composer.remember(() -> graph(controller));
        ToolkitNodes.start(composer, ColumnLayout.columnMeasurePolicy(Arrangement.TOP, HorizontalAlignment.START, composer, 0), SizeModifiers.FILL_MAX_SIZE);
        boolean back = controller.getBackStack().size() > 1;
        boolean onCatalogue = controller.getCurrentRoute() instanceof CatalogueRoute && routes.contains(HeadUnitsRoute.class);
        AppBars.topAppBar(
                (Function2) (c, f) -> {
                    label(activity.getString(R.string.app_name), (Composer) c);
                    return Unit.INSTANCE;
                },
                null,
                back ? (Function2) (c, f) -> {
                    Buttons.textButton(() -> controller.popBackStack(), null, true, null, null, null, labelContent("Back"), (Composer) c, 0, 0);
                    return Unit.INSTANCE;
                } : null,
                onCatalogue ? (kotlin.jvm.functions.Function3) (scope, c, f) -> {
                    Buttons.textButton(() -> {
                        controller.navigate(HeadUnitsRoute.INSTANCE);
                        return Unit.INSTANCE;
                    }, null, true, null, null, null, labelContent("Head units"), (Composer) c, 0, 0);
                    return Unit.INSTANCE;
                } : null,
                0.0F, null, null, composer, 0, 0);
        ToolkitNodes.start(composer, BoxMeasurePolicy.DEFAULT, new LayoutWeight(1.0F, true));
        host.show(controller, composer);
        ToolkitNodes.end(composer);
        ToolkitNodes.end(composer);
    }

    private static kotlin.jvm.functions.Function3 labelContent(String text) {
        return (scope, c, f) -> {
            label(text, (Composer) c);
            return Unit.INSTANCE;
        };
    }

    /** The navigation graph: the destination of each route, with the route's view model. */
    private NavHost graph(NavController controller) {
        NavHost host = new NavHost();
        host.composable(CatalogueRoute.class, (route, c, f) -> {
            catalogue(controller, (ResultHolder) viewModel(ResultHolder.class, route, (Composer) c), (Composer) c);
            return Unit.INSTANCE;
        });
        host.composable(CataloguePackageRoute.class, (route, c, f) -> {
            packageDetails(controller, (DeviceInfoLoader) viewModel(DeviceInfoLoader.class, route, (Composer) c), (Composer) c);
            return Unit.INSTANCE;
        });
        return host;
    }

    /**
     * The view model of cls for the destination of route (kept in the activity's store under the
     * route, its SavedStateHandle holding the route's arguments), made once per composition of it.
     */
    private ViewModel viewModel(Class cls, Object route, Composer composer) {
        return (ViewModel) composer.remember(() -> {
            KSerializer serializer = SerializersKt.serializer(Reflection.getOrCreateKotlinClass(route.getClass()));
            MutableCreationExtras extras = new MutableCreationExtras(activity.getDefaultViewModelCreationExtras());
            extras.set(RestorableOwner.DEFAULT_ARGS_KEY, SelectionState.of(route, serializer).getArguments());
            return ViewModelProvider.create(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), extras)
                    .get(route + ":" + cls.getName(), JvmClassMappingKt.getKotlinClass(cls));
        });
    }

    /**
     * A package's details: its description, the download card (download, then install on the
     * connected head unit) and its dependencies (each opens its own details).
     */
    private void packageDetails(NavController controller, DeviceInfoLoader model, Composer composer) {
        MutableState state = StateOps.collectAsState(model.info, composer);
        DeviceScreenLambda body = new DeviceScreenLambda((byte) 0);
        body.content = ((CatalogueLoad) state.getValue()).pkg;
        body.downloadState = state;
        body.contentSlot = (Function1) row -> {
            CataloguePackageRoute route = new CataloguePackageRoute();
            route.packageId = ((PackageRow) row).id;
            controller.navigate(route);
            return Unit.INSTANCE;
        };
        body.loader = model;
        body.item = new InstallClick(controller);
        body.invoke(PaddingValues.of(0.0F), composer, 0);
    }

    /** The catalogue: search, filters, the sections, pull to refresh, a package's details on a tap. */
    private void catalogue(NavController controller, ResultHolder model, Composer composer) {
        CatalogueUiState state = (CatalogueUiState) StateOps.collectAsState(model.state, composer).getValue();
        CatalogueContent content = new CatalogueContent();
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
        content.buttonModifier = restartKind -> {
            model.shareRepository.restart((String) restartKind);
            return Unit.INSTANCE;
        };
        content.scope = Modifiers.rememberScrollState(composer);
        content.onInstall = () -> {
            if (state.headUnit != null) {
                controller.navigate(new DeviceRequest("org.nbtapp.agent", null, null));
            }
            return Unit.INSTANCE;
        };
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
            super(2);
            this.controller = controller;
        }

        @Override
        public Object invoke(Object pkg, Object download) {
            controller.navigate(new DeviceRequest(((CataloguePackage) pkg).id, ((DownloadState) download).version.version, null));
            return Unit.INSTANCE;
        }
    }
}
