package unnamed;

import kotlin.coroutines.Continuation;

/** The coroutine of the autostart switch (ValueValidator mode 4 on a HeadUnitViewModel, kind 0): the controller's performSetAutostart. */
public final class ToggleTask extends OneCallTask {
    public final HeadUnitViewModel model;
    public final boolean on;
    public final byte kind;

    public ToggleTask(HeadUnitViewModel model, boolean on, Continuation completion, byte kind) {
        super(completion);
        this.model = model;
        this.on = on;
        this.kind = kind;
    }

    @Override
    protected OneCallTask copy(Continuation completion) {
        return new ToggleTask(model, on, completion, kind);
    }

    @Override
    protected Object step(Continuation continuation) {
        return model.performSetAutostart(on, continuation);
    }
}
