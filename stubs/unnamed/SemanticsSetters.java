package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Stand-in for Compose UI's SemanticsPropertiesKt (SemanticsSetters): the extension setters of a
 * semantics block and their delegated-property array.
 */
public final class SemanticsSetters {
    public static final KProperty[] properties = {
        property("contentDescription"), property("stateDescription"), property("testTag"), property("role")
    };

    private SemanticsSetters() {
    }

    private static KProperty property(String name) {
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return new MutablePropertyReference1Impl(SemanticsSetters.class, name, getter + "(Lunnamed/Session;)Ljava/lang/Object;", 0);
    }

    /** role = Role(kind). */
    public static void setKind(Session session, int kind) {
        session.set(Meta.roleKey, kind);
    }
}
