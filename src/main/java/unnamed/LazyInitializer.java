package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The app's lazy initializers and selectors, chosen by kind (each owner adds its kinds):
 * 12 the default overscroll factory (MemoHelpers.defaultLocal); 20 ChangelogEntry's notes
 * serializer; 23 the Json of PackageFiles' records; 24 and 25 the keys PackageFiles.order sorts
 * the stored packages by (id, then version). MainActivity's lazies
 * (APP-graph; owner is the activity): 0 its fully-drawn reporter, 2 its saved-state handles'
 * provider, 3 its default view-model factory, 4 its OnBackPressedDispatcher (finishing it when nothing else takes Back).
 */
public final class LazyInitializer implements Function0, Function1 {
    public final byte kind;
    public BaseActivity owner;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.drawReporter;
            case 2:
                return owner.getSavedStateRegistry().getProvider(RestorableOwner.KEY);
            case 3:
                return owner.createDefaultViewModelProviderFactory();
            case 4:
                return new OnBackPressedDispatcher(owner::finish);
            case 20:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 23:
                return CatalogueModels.INSTANCE.getJson();
            default:
                throw new IllegalStateException("LazyInitializer kind " + kind + " takes an argument or isn't known");
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 12: {
                // defaultOverscrollFactory (MemoHelpers.defaultLocal's default, value the locals):
                // edge effects in the provided configuration's colour; none without a configuration.
                CompositionLocalMap locals = (CompositionLocalMap) value;
                OverscrollConfig config = (OverscrollConfig) locals.get(MemoHelpers.configurationLocal);
                return config == null ? null : new EdgeEffectOverscroll.Factory((android.content.Context) locals.get(FormatSet.contextKey), config);
            }
            case 24:
                return ((InstalledPackage) value).id;
            case 25:
                return PackageVersion.parseVersionSpec(((InstalledPackage) value).version, "");
            default:
                throw new IllegalStateException("LazyInitializer kind " + kind + " takes no argument or isn't known");
        }
    }
}
