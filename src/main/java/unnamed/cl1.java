package unnamed;

public final class cl1 extends ql1 {
    public static final cl1 c = new cl1(3, 0, 2);

    public cl1(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void a(hi0 info, le layer, y82 paint, iy1 animatedImageBitmapPool, rl1 bitmapTransformation) {
        // Only components 0 to 2 of info are used; paint, pool and transformation are ignored.
        layer.h(info.c(0), info.c(1), info.c(2));
    }
}
