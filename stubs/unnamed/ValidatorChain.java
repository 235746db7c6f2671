package unnamed;

import kotlin.jvm.functions.Function1;

/** A predicate that holds when every one of validators does (AbstractStructureDecoder.requireAll). */
public final class ValidatorChain implements Function1 {
    public Function1[] validators;

    @Override
    public Object invoke(Object value) {
        for (Function1 validator : validators) {
            if (!(Boolean) validator.invoke(value)) {
                return false;
            }
        }
        return true;
    }
}
