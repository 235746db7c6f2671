/**
 * Stand-in for kotlinx.coroutines' StackFrameContinuation (package-private there), as
 * withContextUndispatched builds it: the caller's continuation seen under another context, so a
 * block started with it runs in context and resumes the caller when done.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class BuilderContext implements Continuation<Object> {
    public Continuation continuation;
    public CoroutineContext context;

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
