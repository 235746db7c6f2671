/*
 * One Function1 class for several small lambdas that share a single captured string, argument,
 * with caseId picking the body on each invoke. Cases 0, 1, 5 and the default write argument into a
 * Session under a Meta key. Case 2 tests whether a JobView is unfinished and belongs to the head
 * unit named by argument. Case 3 prefixes a line with argument, and case 4 checks a KeyStore for
 * the encoded alias. Every throwable, checked or not, leaves invoke unchanged.
 */
package unnamed;

import java.security.KeyStore;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ByteSwitchTask implements Function1 {

    public String argument;
    /**
     * Fixed at construction; argument has to be set before invoke, since every case reads it.
     */
    public final byte caseId;

    public ByteSwitchTask(byte caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (caseId) {
                case 0 -> {
                    Session session = (Session) p;
                    KProperty[] nodes = SemanticsSetters.properties;
                    Key key = Meta.textKey;
                    KProperty node = SemanticsSetters.properties[2];
                    session.set(key, this.argument);
                    return unit;
                }
                case 1 -> {
                    Session session = (Session) p;
                    KProperty[] nodes = SemanticsSetters.properties;
                    session.set(Meta.listKey, CollectionsKt.listOf(this.argument));
                    // Does the same as case 5 and also sets the session's kind to 5.
                    SemanticsSetters.setKind(session, 5);
                    return unit;
                }
                case 2 -> {
                    JobView headUnitJobs = (JobView) p;
                    // A null JobView, a finished one or one for another head unit all give false.
                    return headUnitJobs != null &&
                            !headUnitJobs.isFinished() &&
                            Intrinsics.areEqual(headUnitJobs.headUnitId, this.argument);
                }
                case 3 -> {
                    String it = (String) p;
                    it.getClass();
                    // Example: argument "log: " and p "ok" give "log: ok\n".
                    return new StringBuilder(this.argument).append(it).append("\n").toString();
                }
                case 4 -> {
                    KeyStore obj = (KeyStore) p;
                    obj.getClass();
                    // containsAlias throws KeyStoreException on a keystore that is not loaded, and
                    // the catch passes it on as it is.
                    return obj.containsAlias(AliasEncoder.encode(this.argument));
                }
                case 5 -> {
                    Session session = (Session) p;
                    KProperty[] nodes = SemanticsSetters.properties;
                    session.set(Meta.listKey, CollectionsKt.listOf(this.argument));
                    return unit;
                }
                default -> {
                    Session session = (Session) p;
                    KProperty[] nodes = SemanticsSetters.properties;
                    session.set(Meta.tagKey, this.argument);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as KeyStoreException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
