package unnamed;

import kotlin.jvm.functions.Function1;

/** joinToString transforms by kind: 27 names a dependency no catalogue version fits ("id (2 or later)"). */
public final class MappingLambda implements Function1 {
    public final byte kind;

    public MappingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PackageDependency dependency = (PackageDependency) value;
        String spec = dependency.version;
        return spec == null || spec.isBlank() ? dependency.id : dependency.id + " (" + VersionText.describe(spec) + ")";
    }
}
