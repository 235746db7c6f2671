/**
 * Stand-in for Kotlin's kotlin.jvm.internal.Ref.IntRef (a mutable int shared with a lambda or a
 * helper), with its field named value as the app's files use it (the real one calls it element).
 */
package unnamed;

public final class IntRef {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
