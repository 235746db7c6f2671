/*
 * Packs many small, unrelated one-argument functions into one Function1 class, where the opcode
 * fixed at construction picks the case that invoke runs. The cases cast the argument and then read
 * a property, set session semantics, build objects, open a connection or fan the argument out to
 * registered listeners, and many of them return Unit. The only shared state touched is
 * Registry.listeners, which case 23 reads under Registry.lock. Every Throwable, including checked
 * IOExceptions from the file and URL cases, leaves invoke unchanged through sneakyThrow.
 * HeadUnitsStore builds its Json with opcode 26.
 */
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonBuilder;

/** Single-argument function whose behaviour is selected by an opcode. */
public final class ByteDispatcher implements Function1 {
    /**
     * Set once in the constructor, so a given instance always runs the same case on every call.
     */
    public final byte opcode;

    public ByteDispatcher(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            // Each case casts argument to the type it expects, so a mismatched argument fails with
            // ClassCastException.
            switch (this.opcode) {
                case 0:
                    return ((PageState) argument).getPackage().name;
                case 1:
                    Session session = (Session) argument;
                    KProperty[] properties = SemanticsSetters.properties;
                    // Stores Unit under the primary marker key; case 14 does the same with the
                    // secondary key.
                    session.set(Meta.MARKER_PRIMARY, Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 2:
                    Session session2 = (Session) argument;
                    return Unit.INSTANCE;
                case 3:
                    // Opcodes 3 and 4 throw ClassCastException whatever the argument is, null
                    // included.
                    throw new ClassCastException();
                case 4:
                    throw new ClassCastException();
                case 5:
                    // Cases 5 and 18 both call setKind on the session, with 1 and 0 respectively.
                    SemanticsSetters.setKind((Session) argument, 1);
                    return Unit.INSTANCE;
                case 6:
                    ((Long) argument).longValue();
                    return Unit.INSTANCE;
                case 7:
                    Object node = argument;
                    DeactivatableNode deactivatableNode = null;
                    if (node instanceof DeactivatableNode) {
                        deactivatableNode = (DeactivatableNode) node;
                    }
                    if (deactivatableNode != null && deactivatableNode.isDeactivated) {
                        // Only a DeactivatableNode that is already deactivated reaches this check;
                        // any other node passes.
                        Preconditions.checkState("Apply is called on deactivated node " + node);
                    }
                    return Unit.INSTANCE;
                case 8:
                    // True for any TraversableNode that is not a ComposableNode.
                    return !(((TraversableNode) argument) instanceof ComposableNode);
                case 9:
                    Iterable source = (Iterable) argument;
                    // Maps every item through Defaults.mapper first and then takes the first
                    // result, so an empty source gives null.
                    return (SourceItem) CollectionsKt.firstOrNull((Iterable) CollectionsUtil.map(source, Defaults.mapper));
                case 10:
                    Event event = (Event) argument;
                    return Unit.INSTANCE;
                case 11:
                    CoroutineContext.Element value = (CoroutineContext.Element) argument;
                    // Narrows a context element to a CoroutineDispatcher, and any other kind of
                    // element gives null.
                    return value instanceof CoroutineDispatcher ? (CoroutineDispatcher) value : null;
                case 12:
                    AnimatedContentTransitionScope enteringScope = (AnimatedContentTransitionScope) argument;
                    // Cases 12 and 13 build the same spec with Factory.create(700, null, 6) and
                    // differ only in calling Codec.enter or Codec.exit; the scope argument is cast
                    // but not read.
                    return Codec.enter(Factory.create(700, null, 6), 2);
                case 13:
                    AnimatedContentTransitionScope exitingScope = (AnimatedContentTransitionScope) argument;
                    return Codec.exit(Factory.create(700, null, 6), 2);
                case 14:
                    ((Session) argument).set(Meta.MARKER_SECONDARY, Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 15:
                    // Accepts any argument, null included, as the initial value of a new mutable
                    // state.
                    return MutableState.mutableStateOf(argument);
                case 16:
                    PlacementScope event2 = (PlacementScope) argument;
                    return Unit.INSTANCE;
                case 17:
                    File file = (File) argument;
                    // getCanonicalFile can throw IOException, which the outer catch rethrows
                    // unchecked; getClass() serves as a null check on the path.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    // Each call builds a fresh coordinator with its own guard, byte settings and
                    // state flow, so nothing is shared between two files.
                    FileCoordinator coordinator = new FileCoordinator();
                    coordinator.holder = new MutexGuard();
                    coordinator.bytes = new Bytes((byte) 3, false);
                    coordinator.state = StateFlowKt.MutableStateFlow(new Options(2, null, (byte) 2));
                    // The fence orders the field stores above before the coordinator is returned, so a
                    // thread that receives it sees them set.
                    VarHandle.storeStoreFence();
                    return coordinator;
                case 18:
                    SemanticsSetters.setKind((Session) argument, 0);
                    return Unit.INSTANCE;
                case 19:
                    // Identity: the argument comes back unchanged.
                    return argument;
                case 20:
                    Listener listener = (Listener) argument;
                    return Unit.INSTANCE;
                case 21:
                    Listener listener2 = (Listener) argument;
                    return Unit.INSTANCE;
                case 22:
                    return ((Converter) argument).convert();
                case 23:
                    // The lock is held for the whole fan-out, and each listener is called in list
                    // order with the same argument. The count is read once before the loop.
                    synchronized (Registry.lock) {
                        List callbacks = Registry.listeners;
                        int size = callbacks.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) callbacks.get(i)).invoke(argument);
                        }
                    }
                    return Unit.INSTANCE;
                case 24:
                    return ((Info) argument).value;
                case 25:
                    return ((Endpoint) argument).label();
                case 26:
                    JsonBuilder flag = (JsonBuilder) argument;
                    flag.getClass();
                    // Makes decoding skip JSON fields that the target serializer does not declare.
                    flag.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                case 27:
                    ((AbstractNavController) argument).getClass();
                    // Gives true for any controller; a null argument fails in getClass with
                    // NullPointerException.
                    return Boolean.TRUE;
                case 28:
                    // openConnection may throw IOException; for a URL whose connection is not
                    // HTTP, for example a file URL, the cast fails with ClassCastException.
                    URLConnection openConnection = ((URL) argument).openConnection();
                    openConnection.getClass();
                    return (HttpURLConnection) openConnection;
                // Every other opcode, negative ones included, lands here; argument must be a Character
                // and only '-' gives true.
                default:
                    return ((Character) argument).charValue() == '-';
            }
        } catch (Throwable thrown) {
            // invoke cannot declare checked exceptions, so the original throwable is rethrown
            // unwrapped rather than wrapped in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so this throws the original object; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
