/*
 * Carries a model and a text into one suspend call: step picks the method by kind, and copy
 * rebuilds the task with the same captures for a new completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The coroutines ValueValidator launches with a text, by kind: 20 FilterModel.applyFilter, 22 SearchModel.search. */
public final class StringTask extends OneCallTask {
    public final Object model;
    public final String text;
    public final byte kind;

    public StringTask(Object model, String text, Continuation completion, byte kind) {
        super(completion);
        this.model = model;
        this.text = text;
        this.kind = kind;
    }

    @Override
    protected OneCallTask copy(Continuation completion) {
        return new StringTask(model, text, completion, kind);
    }

    @Override
    protected Object step(Continuation continuation) {
        // Only kind 20 goes to FilterModel; every other kind casts model to SearchModel.
        return kind == 20 ? ((FilterModel) model).applyFilter(text, continuation) : ((SearchModel) model).search(text, continuation);
    }
}
