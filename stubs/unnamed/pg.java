package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Multi-kind restart block; kind 1 calls PackageVerifier.decorationBox again (on l) with the arguments it was given. */
public final class pg implements Function2 {
    public final byte kind;
    public PackageVerifier l;
    public String e;
    public Function2 m;
    public boolean f;
    public boolean g;
    public VisualTransformation h;
    public InteractionFeed n;
    public boolean i;
    public Function2 j;
    public Function2 o;
    public Function2 p;
    public TextFieldColors q;
    public PaddingValues r;
    public Function2 s;
    public int k;

    public pg(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        l.decorationBox(e, m, f, g, h, n, i, j, o, p, q, r, s, (Composer) composer, ComposeFlags.updateChangedFlags(k | 1));
        return Unit.INSTANCE;
    }
}
