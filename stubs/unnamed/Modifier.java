package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's Modifier: an ordered chain of elements
 * that a layout node reads outermost first. The empty modifier is
 * EmptyModifier.INSTANCE (Modifier.Companion).
 */
public interface Modifier {
    /** This chain followed by other. */
    default Modifier then(Modifier other) {
        if (other == null || other instanceof EmptyModifier) {
            return this;
        }
        if (this instanceof EmptyModifier) {
            return other;
        }
        return new Combined(this, other);
    }

    /** Appends this chain's elements, outermost first. */
    default void collectElements(List<Modifier> out) {
        if (!(this instanceof EmptyModifier)) {
            out.add(this);
        }
    }

    /** Stand-in for Compose UI's CombinedModifier: outer then inner. */
    final class Combined implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        public Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void collectElements(List<Modifier> out) {
            outer.collectElements(out);
            inner.collectElements(out);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Combined && ((Combined) o).outer.equals(outer) && ((Combined) o).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }
}
