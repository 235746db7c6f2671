package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PackageVerifier.container: calls it again (on d) with the arguments it was given. */
public final class am1 implements Function2 {
    public PackageVerifier d;
    public boolean e;
    public boolean f;
    public InteractionFeed g;
    public Modifier h;
    public yf2 i;
    public Shape j;
    public float k;
    public float l;
    public int m;
    public short n;

    @Override
    public Object invoke(Object composer, Object changed) {
        d.container(e, f, g, h, i, j, k, l, (Composer) composer, ComposeFlags.updateChangedFlags(m | 1), n);
        return Unit.INSTANCE;
    }
}
