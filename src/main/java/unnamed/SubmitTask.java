/*
 * Runs the restart request on a HeadUnitViewModel as one suspend call, keeping model and
 * restartKind so that copy can rebuild the task for another completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The coroutine of the restart reference (ValueValidator mode 3 on a HeadUnitViewModel, kind 4): the controller's performRestart. */
public final class SubmitTask extends OneCallTask {
    public final HeadUnitViewModel model;
    public final String restartKind;
    public final byte kind;

    public SubmitTask(HeadUnitViewModel model, String restartKind, Continuation completion, byte kind) {
        super(completion);
        this.model = model;
        this.restartKind = restartKind;
        this.kind = kind;
    }

    @Override
    protected OneCallTask copy(Continuation completion) {
        return new SubmitTask(model, restartKind, completion, kind);
    }

    @Override
    protected Object step(Continuation continuation) {
        // Whatever performRestart returns is handed back unchanged, so a suspension passes
        // straight up to the caller.
        return model.performRestart(restartKind, continuation);
    }
}
