/*
 * Each call to invoke picks one self-contained branch from the kind byte and reads the payload
 * field, which the caller sets beforehand. A branch yields a computed value, a newly built object,
 * or Unit when it acts only through side effects. Several branches set fields on a new object and
 * then call VarHandle.storeStoreFence before the object is handed on. Between calls, nothing is
 * kept beyond kind and payload.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.lifecycle.ViewModelStore;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * Runs one of 27 unrelated actions chosen by kind; payload must be the type that branch casts it
 * to, or the cast throws ClassCastException. The running app runs kind 4 (the progress indicators'
 * progress, ProgressIndicators and ProgressIndicatorOps), 10 (MainActivity's saved-state attach
 * step, the producer of its ComponentFramework), 12 (the descriptor of the head-units file's
 * Endpoint, EndpointSerializer) and 15 (a Descriptor's hash code); the other kinds serve library
 * pieces that the app's toolkit does without, and nothing in the app builds them.
 */
public final class ProducerTask implements Function0
{
    public final byte kind;
    /**
     * Read fresh on every call, so it can be swapped between invocations. Its type must match the
     * cast in the chosen branch.
     */
    public Object payload;

    public ProducerTask(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public Object invoke()
    {
        // Kinds 0 through 26 each have a case. Every other byte value, negatives included, takes
        // the default branch.
        return switch (kind)
        {
            // build the session and wire its pipeline
            case 0 ->
            {
                SourceModel src = (SourceModel) payload;
                PipelineSession root = new PipelineSession();
                SourceHolder req = new SourceHolder();
                req.model = src;
                // Each storeStoreFence keeps the field stores before it from being reordered after
                // the stores that follow. The holder, state and pipeline are therefore fully
                // written before the next object refers to them.
                VarHandle.storeStoreFence();
                Pipeline p = new Pipeline(0);
                p.holder = req;

                PipelineState s = new PipelineState();
                // data starts as an empty list and store as a fresh StoreBuilder. scope is a
                // read-only StateFlow view of that same store.
                s.data = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
                s.store = StateFlowKt.MutableStateFlow(new StoreBuilder());
                s.scope = FlowKt.asStateFlow(s.store);
                s.cacheA = new LinkedHashMap();
                s.cacheB = new LinkedHashMap();
                s.queueA = StateFactory.create();
                s.queueB = StateFactory.create();
                s.queueC = StateFactory.create();
                VarHandle.storeStoreFence();
                p.state = s;

                StateFactory.create();
                p.events = StateFactory.create();
                p.timers = StateFactory.create();
                VarHandle.storeStoreFence();

                // start runs while root.pipeline is still unset; the field is assigned only after
                // start returns.
                p.start(root);
                root.pipeline = p;
                VarHandle.storeStoreFence();
                yield root;
            }

            // PathShape's standard size is 24 wide by 16 high, so the path is scaled from that box
            // to the drawable's bounds.
            case 1 -> new ShapeDrawable(new PathShape(((IconSpec) payload).asPath(), 24.0f, 16.0f));

            // polymorphic descriptor named after the base type
            case 2 ->
            {
                PolymorphicSerializer spec = (PolymorphicSerializer) payload;
                // The builder receives the serializer before the fence, and only then is it passed
                // to Descriptor.build.
                SerializerBuilder builder = new SerializerBuilder((byte) 13);
                builder.serializer = spec;
                VarHandle.storeStoreFence();
                Descriptor desc = Descriptor.build(
                        "kotlinx.serialization.Polymorphic",
                        PolymorphicKind.OPEN.INSTANCE,
                        new SerialDescriptor[0],
                        builder);
                SerializerHolder holder = new SerializerHolder();
                holder.descriptor = desc;
                holder.type = spec.getBaseClass();
                // The holder's name is the descriptor's serial name followed by the base class's
                // simple name in angle brackets. A base class Shape appends <Shape>.
                holder.name = new StringBuilder(desc.getSerialName()).append('<').append(spec.getBaseClass().getSimpleName()).append('>').toString();
                VarHandle.storeStoreFence();
                yield holder;
            }

            // Copies any Iterable payload into a List.
            case 3 -> CollectionsKt.toList((Iterable) payload);

            // clamp to [0, 1]; NaN passes through
            case 4 ->
            {
                // The supplier may return any Number; it is narrowed to float before clamping. For
                // example, 1.7 becomes 1.0 and -0.2 becomes 0.0.
                float value = ((Number) ((Function0) payload).invoke()).floatValue();
                if (value < 0.0f)
                {
                    value = 0.0f;
                }
                yield value > 1.0f ? 1.0f : value;
            }
            // Yields 1.0 once the supplied value reaches 1, and 0.3 for anything lower. NaN also
            // gives 0.3, because NaN >= 1 is false.
            case 5 -> ((FloatSupplier) payload).get() >= 1.0f ? 1.0f : 0.3f;
            case 6 ->
            {
                RectManager host = (RectManager) payload;
                // pending is cleared before the flush. The trace section is closed in finally, so
                // it ends even when flush throws.
                host.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                try
                {
                    host.flush();
                } finally
                {
                    Trace.endSection();
                }
                yield Unit.INSTANCE;
            }

            case 7 ->
            {
                LazyHolder holder = (LazyHolder) payload;
                Resolver resolver = holder.resolver;
                Object v = holder.value;
                // A null value goes to Errors.fail; the null yield is reached only if fail
                // returns.
                if (v != null)
                {
                    yield resolver.resolve(holder, v);
                } else
                {
                    Errors.fail("Value should be initialized");
                    yield null;
                }
            }

            // saved state bundle, or null when nothing was written
            case 8 ->
            {
                StateHolder component = ((ComponentHolder) payload).autofill;
                if (component != null)
                {
                    // bundleOf with no pairs gives an empty Bundle for saveState to fill.
                    Bundle bundle = FlowBuilders.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    component.saveState(bundle);
                    yield bundle.isEmpty() ? null : bundle;
                }
                yield null;
            }
            case 9 -> ProviderData.provide((ProviderData) payload);
            case 10 ->
            {
                SavedStateOwner holder = (SavedStateOwner) payload;
                StateRegistry registry = holder.getLifecycle();
                SavedStateRecreator observer = new SavedStateRecreator((byte) 0);
                // The observer gets its owner and a fence before it is registered, so it is fully
                // set up by the time the lifecycle can call it.
                observer.owner = holder;
                VarHandle.storeStoreFence();
                registry.addObserver(observer);
                yield Unit.INSTANCE;
            }
            case 11 ->
            {
                ModelHolder holder = (ModelHolder) payload;
                // Caches the factory read from the composition local along with one handler it
                // creates. With no factory, both fields become null.
                OverscrollFactory nav = (OverscrollFactory) ViewFinder.currentValueOf(holder, MemoHelpers.defaultLocal);
                holder.cached = nav;
                OverscrollHandler token = nav == null ? null : nav.create();
                holder.cachedValue = token;
                yield Unit.INSTANCE;
            }
            case 12 ->
            {
                EndpointSerializer holder = (EndpointSerializer) payload;
                // The serializer reaches the builder through its endpoint field before the fence.
                // The descriptor is built with an empty element array.
                SerializerBuilder builder = new SerializerBuilder((byte) 0);
                builder.endpoint = holder;
                VarHandle.storeStoreFence();
                Descriptor desc = Descriptor.build(
                        "com.renrabex.store.model.Endpoint",
                        StructureKind.CLASS.INSTANCE,
                        new SerialDescriptor[0],
                        builder);
                yield desc;
            }
            case 13 ->
            {
                TimerHolder modelSrc = (TimerHolder) payload;
                Clock clock = modelSrc.clock;
                // With no clock, elapsed resets to 0; otherwise it takes the clock's current tick
                // value as a long.
                modelSrc.elapsed = clock != null ? ((Number) clock.ticks.getValue()).longValue() : 0L;
                yield Unit.INSTANCE;
            }
            // Returns the payload unchanged.
            case 14 -> payload;

            // Hashes the descriptor together with its args through the serialization library's
            // shared hash helper.
            case 15 -> PluginGeneratedSerialDescriptorKt.hashCodeImpl((Descriptor) payload, ((Descriptor) payload).args);

            // Computes through the first step's runner; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            case 16 -> ((Step) ((ArrayList) payload).get(0)).task.runner.compute();

            case 17 ->
            {
                OffsetHolder holder = (OffsetHolder) payload;
                ParcelableMutableState off = holder.offset;
                // 0x7FC000007FC00000: both packed floats are NaN
                if (((PackedOffset) off.getValue()).packedValue == 9205357640488583168L || PackedOffset.isUnspecified(((PackedOffset) off.getValue()).packedValue))
                {
                    yield null;
                }
                StateRecord modifier = holder.source;
                long current = ((PackedOffset) off.getValue()).packedValue;
                // When the offset is specified, the branch yields the source record's value. The
                // offset only decides whether there is any result.
                yield modifier.value;
            }

            // process every queued entry until none are pending
            case 18 ->
            {
                SnapshotStateObserver queue = (SnapshotStateObserver) payload;
                // The drain body runs at least once, and after each pass hasMore decides whether
                // to go again.
                do
                {
                    synchronized (queue.lock)
                    {
                        // If a pass is already draining, continue jumps straight to the hasMore
                        // check instead of draining again.
                        if (queue.draining)
                        {
                            continue;
                        }
                        // draining is reset in finally, so an exception from a validator does not
                        // shut out later drains.
                        queue.draining = true;
                        try
                        {
                            MutableVector table = queue.table;
                            Object[] entries = table.content;
                            int size = table.size;
                            for (int i = 0; i < size; i++)
                            {
                                ObservedScopeMap entry = (ObservedScopeMap) entries[i];
                                HashSlotSet group = entry.group;
                                Function1 predicate = entry.validator;
                                Object[] data = group.elements;
                                long[] control = group.metadata;
                                // n is the index of the last metadata word scanned. A metadata
                                // array shorter than 2 gives a negative n, and no slot is visited.
                                int n = control.length - 2;
                                // visit every occupied slot of the open-addressed table
                                if (n >= 0)
                                {
                                    scan:
                                    {
                                        for (int ci = 0; ; ci++)
                                        {
                                            long wd = control[ci];
                                            // A byte of zb keeps its high bit only where the
                                            // metadata byte has its high bit set and its lowest
                                            // bit clear. When zb equals the constant, which is the
                                            // same value as the mask, every byte has its high bit
                                            // set. No slot in that word can pass the < 128 test,
                                            // so the word is skipped.
                                            long zb = ~wd << 7 & wd & (0x8080808080808080L);
                                            if (zb != -9187201950435737472L) {
                                                // byteCount is 8 for every word before n and 7 for
                                                // word n, because ~(ci - n) is negative only when ci
                                                // equals n. With n = 2, words 0 and 1 scan 8 bytes
                                                // and word 2 scans 7, and then the scan stops.
                                                int byteCount = 8 - (~(ci - n)  >>> 31);
                                                for (int bi = 0; bi < byteCount; bi++) {
                                                    // A byte below 128 marks an occupied slot. Its
                                                    // element index is word * 8 + byte, so word 1, byte
                                                    // 3 is element 11.
                                                    if ((wd & 0xFF) < 128)
                                                    {
                                                        predicate.invoke(data[(ci << 3) + bi]);
                                                    }
                                                    wd >>= 8;
                                                }
                                                if (byteCount != 8) {
                                                    break scan;
                                                }
                                            }
                                            if (ci == n) {
                                                break scan;
                                            }
                                        }
                                    }
                                }
                                // Each group is cleared only after its validator has seen every
                                // occupied entry.
                                group.clear();
                            }
                        } finally
                        {
                            queue.draining = false;
                        }
                    }
                } while (queue.hasMore());
                yield Unit.INSTANCE;
            }
            case 19 ->
            {
                Ratio modelSrc = (Ratio) payload;
                yield (float) modelSrc.numerator / modelSrc.denominator;
            }

            // on a size change, mark every observed entry dirty and invalidate the node
            case 20 ->
            {
                SnapshotState state = ((SnapshotSupplier) payload).get();
                DeactivatableNode self = state.node;
                int live = ((MutableVector) self.current().table).size;
                // Work happens only when the stored version differs from the node's current table
                // size. When they are equal, the branch does nothing.
                if (state.version != live)
                {
                    HashSlotSet m = state.observers;
                    Object[] mVals = m.elements;
                    long[] mCtrl = m.metadata;
                    int mN = mCtrl.length - 2;
                    if (mN >= 0)
                    {
                        scan:
                        {
                            for (int ci = 0; ; ci++) {
                                long wd = mCtrl[ci];
                                long zb = ~wd << 7 & wd & (0x8080808080808080L);
                                if (zb != -9187201950435737472L) {
                                    int byteCount = 8 - (~(ci - mN)  >>> 31);
                                    for (int bi = 0; bi < byteCount; bi++) {
                                        if ((wd & 0xFF) < 128)
                                        {
                                            ((Observed) mVals[(ci << 3) + bi]).dirty = true;
                                        }
                                        wd >>= 8;
                                    }
                                    if (byteCount != 8) {
                                        break scan;
                                    }
                                }
                                if (ci == mN) {
                                    break scan;
                                }
                            }
                        }
                    }
                    // A node with a parent gets markDirty and one without gets markClean. Either
                    // call happens only while the node is inactive.
                    if (self.parent != null)
                    {
                        if (!self.isActive())
                        {
                            DeactivatableNode.markDirty(self, false, 7);
                        }
                    } else if (!self.isActive())
                    {
                        DeactivatableNode.markClean(self, false, 7);
                    }
                }
                yield Unit.INSTANCE;
            }
            case 21 ->
            {
                // Fires the action's PendingIntent through IntCompat.
                IntCompat.usePendingIntent(((RemoteAction) payload).getActionIntent());
                yield Unit.INSTANCE;
            }

            case 22 ->
            {
                OwnerImpl modelSrc = (OwnerImpl) payload;
                // Traverses the owner only while it is pending; otherwise it returns the shared
                // empty list.
                if (modelSrc.pending)
                {
                    yield OwnerImpl.traverse(modelSrc);
                } else
                {
                    yield EmptyList.INSTANCE;
                }
            }
            case 23 ->
            {
                ViewProvider modelSrc = (ViewProvider) payload;
                View v = modelSrc.view;
                // The false argument asks for a connection that is not a full editor.
                yield new BaseInputConnection(v, false);
            }

            case 24 ->
            {
                Screen host = (Screen) payload;
                // The cache is nulled first, then refresh, dispose and clearCache run in that
                // order. The branch always yields true.
                host.cache = null;
                Screen.refresh(host);
                Screen.dispose(host);
                Screen.clearCache(host);
                yield true;
            }
            case 25 ->
            {
                Toggle modelSrc = (Toggle) payload;
                // Stores the opposite of enabled, so enabled true writes false.
                modelSrc.stateFlag.set(!modelSrc.enabled);
                yield Unit.INSTANCE;
            }
            case 26 ->
            {
                FlippedPainter model = (FlippedPainter) payload;
                model.animationState.setValue(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }

            // get the navigation view-model from the owner's map, creating it when absent
            default ->
            {
                ViewModelStore values = (ViewModelStore) ((StateHolder) payload).owner;
                // A missing entry is created and stored, so later calls get the same instance. A
                // value of another type under this key makes the cast throw ClassCastException.
                Object existing = values.get("androidx.navigation.NavControllerViewModel");
                if (existing == null)
                {
                    existing = new NavViewModel();
                    values.put("androidx.navigation.NavControllerViewModel", (NavViewModel) existing);
                }
                yield (NavViewModel) existing;
            }
        };
    }
}
