/*
 * Edit command that replaces the whole text of a SelectionHost with the empty string. All
 * instances are equal and share one class-based hash, so any instance can stand for another.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements Command {
    @Override
    public final void apply(SelectionHost w) {
        w.replace(0, w.text.length(), "");
    }

    @Override
    public final boolean equals(Object value) {
        return value instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
