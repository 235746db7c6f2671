package unnamed;

/**
 * Every kind runs the same call: scope receives launcher.action.
 */
public final class LaunchAction implements ActionLambda {
    public final byte kind;
    public Launcher launcher;
    public ContentSlot scope;

    public LaunchAction(byte type) {
        kind = type;
    }

    @Override
    public Object invoke() {
        switch(kind) {
            case 0:
                scope.invoke(launcher.action);
                break;
            default:
                scope.invoke(launcher.action);
                break;
        }
        return Unit.INSTANCE;
    }
}
