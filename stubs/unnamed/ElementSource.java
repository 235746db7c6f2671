package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * The object serializer whose descriptor SwitchTask kind 0 builds (kotlinx's ObjectSerializer as its
 * lazy descriptor reads it): the annotations the descriptor carries.
 */
public final class ElementSource {
    public final List<Annotation> annotations;

    public ElementSource(List<Annotation> annotations) {
        this.annotations = annotations;
    }
}
