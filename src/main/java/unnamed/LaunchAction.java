/*
 * Click action that calls scope with launcher.action and returns Unit. Both switch branches make
 * this same call, and launcher and scope must be set before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchAction implements Function0 {
    public final byte kind;
    public Launcher launcher;
    public Function1 scope;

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
