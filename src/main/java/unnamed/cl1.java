package unnamed;

public final class cl1 extends Operation {
    public static final cl1 c = new cl1(3, 0, 2);

    public cl1(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(OperationArguments info, NodeTarget layer, SlotBuffer paint, ChangeTracker animatedImageBitmapPool, OperationScope bitmapTransformation) {
        // Only components 0 to 2 of info are used; paint, pool and transformation are ignored.
        layer.move(info.get(0), info.get(1), info.get(2));
    }
}
