/*
 * Callback bound to an EchoModel that, on every call, launches a SuspendStep of kind 19 in the
 * scope derived from that model. Kind 0 takes a Boolean and yields Unit. Every other kind takes an
 * Event and yields a no-op DisposableEffectResult.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SideEffectHandler implements Function1
{
    public final byte kind;
    public EchoModel scope;

    public SideEffectHandler(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value)
    {
        return switch (this.kind)
        {
            case 0 -> {
                ((Boolean) value).getClass();
                CoroutineUtils.launch(ObjectsUtil.scopeOf(this.scope), null, new SuspendStep(this.scope, null, (byte) 19), 3);
                yield Unit.INSTANCE;
            }
            default ->
            {
                ((Event) value).getClass();
                CoroutineUtils.launch(ObjectsUtil.scopeOf(this.scope), null, new SuspendStep(this.scope, null, (byte) 19), 3);
                // Disposing the result does nothing, so the launched work is not cancelled by it.
                DisposableEffectResult result = () -> { };
                VarHandle.storeStoreFence();
                yield result;
            }
        };
    }
}
