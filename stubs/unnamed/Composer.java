package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for the Compose runtime's Composer (ComposerImpl) together with its Composition, as the
 * app's compiled composables call it: groups, remembered slots, change checks,
 * locals, nodes and effects.
 *
 * <p>Design: every pass re-runs the root content from the top and rebuilds the node tree. Groups
 * are matched with the previous pass by key (and data key) in order among their siblings, so
 * remembered values survive while the group is still emitted; a group that is no longer emitted is
 * forgotten (its RememberObservers get onForgotten). Bodies always execute (shouldExecute is true),
 * so skipToGroupEnd is only reached when a caller skips on its own. A write to a MutableState that
 * a pass read invalidates the composition: its Recomposer (whose loop is the app's
 * PendingFlusher) runs the next pass on the following frame, the main looper's next turn.
 */
public final class Composer {
    /** One group of the slot tree. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        DeactivatableNode node;
        boolean used;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private static final class Frame {
        final Group group;
        final Group old;
        final boolean nodeGroup;
        int slotIndex;
        int childIndex;
        final long parentKeyHash;
        final CompositionLocalMap locals;

        Frame(Group group, Group old, boolean nodeGroup, long parentKeyHash, CompositionLocalMap locals) {
            this.group = group;
            this.old = old;
            this.nodeGroup = nodeGroup;
            this.parentKeyHash = parentKeyHash;
            this.locals = locals;
        }
    }

    private static final class NodeFrame {
        final DeactivatableNode node;
        final ArrayList<DeactivatableNode> children = new ArrayList<>();

        NodeFrame(DeactivatableNode node) {
            this.node = node;
        }
    }

    /** The composer whose pass is running on this thread, if any (state reads register with it). */
    static Composer current;

    /** True while the group being composed has no counterpart in the previous pass. */
    public boolean inserting;
    /** Hash of the keys of the groups from the root to the current one. */
    public long compositeKeyHash;

    public final Context context;
    public final DeactivatableNode root = new DeactivatableNode();
    /** Roots of dialogs and popups emitted in the last pass, drawn above the root. */
    public final ArrayList<DeactivatableNode> overlays = new ArrayList<>();
    /** Scope of launched effects and rememberCoroutineScope: main dispatcher, cancelled on dispose. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    /** Called after each pass (the host re-measures). */
    public Runnable onChanged;
    /** Recomposes this composition on the frame after an invalidation. */
    public final Recomposer recomposer = new Recomposer();
    /** The view that hosts this composition (Compose's Owner), set by ComposeHost. */
    public ComposeHost owner;

    private Function2 content;
    private Group oldRoot;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<NodeFrame> nodes = new ArrayList<>();
    private final ArrayList<Object> remembered = new ArrayList<>();
    private final ArrayList<Object> forgotten = new ArrayList<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();
    private ArrayList<DeactivatableNode> overlayBuild;
    private CompositionLocalMap locals = CompositionLocalMap.EMPTY;
    private boolean composing;
    private boolean disposed;

    public Composer(Context context) {
        this.context = context;
        recomposer.start(this, scope, new FrameClock(new Handler(Looper.getMainLooper())));
    }

    // ---- composition lifecycle --------------------------------------------------------------

    /** Sets the root content and composes it at once. */
    public void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    /** Runs a full pass of the root content and applies it. */
    public void recompose() {
        if (composeContent()) {
            applyChanges();
            complete();
        }
    }

    /** Runs a full pass of the root content; false when there was none to run (applyChanges follows a true). */
    boolean composeContent() {
        if (content == null || disposed) {
            return false;
        }
        if (composing) {
            invalidate();
            return false;
        }
        composing = true;
        Composer previous = current;
        current = this;
        try {
            Group newRoot = new Group(0, null);
            frames.clear();
            nodes.clear();
            // The host provides LocalContext and LocalConfiguration, as an AndroidComposeView does.
            locals = new CompositionLocalMap(CompositionLocalMap.EMPTY, java.util.Map.of(FormatSet.contextKey, context, FormatSet.configurationKey, context.getResources().getConfiguration()));
            compositeKeyHash = 0;
            overlayBuild = new ArrayList<>();
            frames.add(new Frame(newRoot, oldRoot, false, 0, locals));
            inserting = oldRoot == null;
            nodes.add(new NodeFrame(root));
            content.invoke(this, 1);
            finishFrame(frames.remove(frames.size() - 1));
            root.setChildren(nodes.remove(nodes.size() - 1).children);
            oldRoot = newRoot;
            overlays.clear();
            overlays.addAll(overlayBuild);
            overlayBuild = null;
        } finally {
            current = previous;
            composing = false;
        }
        return true;
    }

    /** The pass's changes were applied: the host re-measures (ControlledComposition.changesApplied). */
    public void complete() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    /** Drops the failed pass's pending remembers, forgets and effects (ControlledComposition.abandonChanges). */
    public void abandon() {
        remembered.clear();
        forgotten.clear();
        sideEffects.clear();
    }

    /** Has the next pass run on the next frame (a state that a pass read was written). */
    public void invalidate() {
        if (!disposed) {
            recomposer.invalidate(this);
        }
    }

    /** Forgets every remembered value and cancels the effects. */
    public void dispose() {
        if (disposed) {
            return;
        }
        if (oldRoot != null) {
            forgetGroup(oldRoot);
            oldRoot = null;
        }
        applyChanges();
        disposed = true;
        CoroutineScopeKt.cancel(scope, null);
    }

    /** Tells the remembered values they entered or left, then runs the side effects. */
    void applyChanges() {
        ArrayList<Object> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            ((RememberObserver) gone.get(i)).onForgotten();
        }
        ArrayList<Object> added = new ArrayList<>(remembered);
        remembered.clear();
        for (Object o : added) {
            ((RememberObserver) o).onRemembered();
        }
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    // ---- groups ---------------------------------------------------------------------------

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void start(int key, Object dataKey, boolean nodeGroup) {
        Frame parent = top();
        Group match = null;
        if (parent.old != null) {
            List<Group> olds = parent.old.children;
            for (int i = parent.childIndex; i < olds.size(); i++) {
                Group g = olds.get(i);
                if (!g.used && g.key == key && Objects.equals(g.dataKey, dataKey)) {
                    match = g;
                    g.used = true;
                    parent.childIndex = i + 1;
                    break;
                }
            }
            if (match == null && dataKey != null) {
                // A movable group may have moved before the cursor.
                for (Group g : olds) {
                    if (!g.used && g.key == key && Objects.equals(g.dataKey, dataKey)) {
                        match = g;
                        g.used = true;
                        break;
                    }
                }
            }
        }
        Group group = new Group(key, dataKey);
        parent.group.children.add(group);
        long keyHash = Long.rotateLeft(compositeKeyHash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        frames.add(new Frame(group, match, nodeGroup, compositeKeyHash, locals));
        compositeKeyHash = keyHash;
        inserting = match == null;
    }

    private void finishFrame(Frame frame) {
        if (frame.old != null) {
            List<Object> oldSlots = frame.old.slots;
            for (int i = frame.slotIndex; i < oldSlots.size(); i++) {
                forgetValue(oldSlots.get(i));
            }
            for (Group g : frame.old.children) {
                if (!g.used) {
                    forgetGroup(g);
                }
            }
        }
    }

    private void forgetGroup(Group g) {
        for (Group child : g.children) {
            forgetGroup(child);
        }
        for (Object slot : g.slots) {
            forgetValue(slot);
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver && !forgotten.contains(value)) {
            forgotten.add(value);
        }
    }

    /** Ends the current group; true ends a node group and hands its children to the node. */
    public void end(boolean isNode) {
        Frame frame = frames.remove(frames.size() - 1);
        finishFrame(frame);
        if (frame.nodeGroup) {
            NodeFrame nodeFrame = nodes.remove(nodes.size() - 1);
            nodeFrame.node.setChildren(nodeFrame.children);
        }
        compositeKeyHash = frame.parentKeyHash;
        locals = frame.locals;
        Frame parent = top();
        inserting = parent.old == null;
    }

    public void startReplaceGroup(int key) {
        start(key, null, false);
    }

    public void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    public void endReplaceGroup() {
        end(false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void startGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    /**
     * Starts a group keyed by key and dataKey and remembers data in its first slot. A provider-values
     * group (ComposerKeys.PROVIDER_VALUES) makes data the locals of its content.
     */
    public void startGroupWithData(int key, int objectKey, Object dataKey, Object data) {
        start(key, dataKey, false);
        Object old = rememberedValue();
        if (!Objects.equals(old, data)) {
            updateRememberedValue(data);
        }
        if (dataKey == ComposerKeys.PROVIDER_VALUES) {
            locals = (CompositionLocalMap) data;
        }
    }

    /** Starts the group of a restartable function; returns this composer. */
    public Composer startRestartGroup(int key) {
        start(key, null, false);
        return this;
    }

    /**
     * Ends a restartable function's group. The whole tree is recomposed on a change, so the block
     * that the caller stores in the returned scope is kept but not needed.
     */
    public ScopeUpdateScope endRestartGroup() {
        end(false);
        return new ScopeUpdateScope();
    }

    public void startDefaults() {
        start(-127, null, false);
    }

    public void endDefaults() {
        end(false);
    }

    /** Defaults are recomputed on every pass. */
    public boolean getDefaultsInvalid() {
        return false;
    }

    /** Every pass re-runs every body, so a body never skips. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    /** Keeps the previous pass's content of the current group when a caller skips on its own. */
    public void skipToGroupEnd() {
        Frame frame = top();
        if (frame.old == null) {
            return;
        }
        for (int i = frame.slotIndex; i < frame.old.slots.size(); i++) {
            frame.group.slots.add(frame.old.slots.get(i));
        }
        frame.slotIndex = frame.old.slots.size();
        for (Group g : frame.old.children) {
            if (!g.used) {
                g.used = true;
                frame.group.children.add(g);
                keepNodes(g);
            }
        }
    }

    private void keepNodes(Group g) {
        if (g.node != null) {
            nodes.get(nodes.size() - 1).children.add(g.node);
            return;
        }
        for (Group child : g.children) {
            keepNodes(child);
        }
    }

    // ---- slots ----------------------------------------------------------------------------

    /** The value remembered at this position in the previous pass, or ComposerSentinels.EMPTY. */
    public Object rememberedValue() {
        Frame frame = top();
        Object value = ComposerSentinels.EMPTY;
        if (frame.old != null && frame.slotIndex < frame.old.slots.size()) {
            value = frame.old.slots.get(frame.slotIndex);
        }
        frame.slotIndex++;
        frame.group.slots.add(value);
        return value;
    }

    /** Replaces the value that the last rememberedValue call read. */
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (slots.isEmpty() || slots.size() < frame.slotIndex) {
            slots.add(value);
            frame.slotIndex = Math.max(frame.slotIndex, slots.size());
        } else {
            Object old = slots.set(slots.size() - 1, value);
            if (old != value) {
                forgetValue(old);
            }
        }
        if (value instanceof RememberObserver) {
            remembered.add(value);
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (!Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    /** Like changed, but compares by identity. */
    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** Records a side effect to run after the pass has been applied. */
    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    // ---- locals ---------------------------------------------------------------------------

    public Object consume(CompositionLocal local) {
        return locals.get(local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    /** Provides values to the locals of the content that follows, until endProviders. */
    public void startProviders(ProvidedValue[] values) {
        start(201, null, false);
        HashMap<CompositionLocal, Object> map = new HashMap<>();
        for (ProvidedValue value : values) {
            map.put(value.local, value.value);
        }
        locals = new CompositionLocalMap(locals, map);
    }

    public void endProviders() {
        end(false);
    }

    // ---- provider state as the app's inlined CompositionLocalProvider reads it ------

    public final IntStack providersInvalidStack = new IntStack();
    public boolean providersInvalid;
    public boolean providerUpdatesPending;
    /** The stand-in never reuses nodes for other content. */
    public boolean reusing;
    public int groupNodeCount;
    public CompositionLocalMap providerCache;
    public final GroupTable reader = new GroupTable(this);

    /** The new map is stored when its ComposerKeys.PROVIDER_VALUES group starts. */
    public void recordProviderUpdate(CompositionLocalMap providers) {
        providerUpdatesPending = true;
    }

    /** parentScope plus values, kept with values in a ComposerKeys.PROVIDER_MAPS group. */
    public CompositionLocalMap updateProviderMap(CompositionLocalMap parentScope, CompositionLocalMap values) {
        CompositionLocalMap scope = parentScope.putAll(values);
        startGroup(204, ComposerKeys.PROVIDER_MAPS);
        rememberedValue();
        updateRememberedValue(scope);
        rememberedValue();
        updateRememberedValue(values);
        end(false);
        return scope;
    }

    /** The slots of the previous pass's next child group, where Compose's reader stands; or null. */
    List<Object> nextOldGroupSlots() {
        Frame frame = top();
        if (frame.old != null) {
            for (int i = frame.childIndex; i < frame.old.children.size(); i++) {
                Group g = frame.old.children.get(i);
                if (!g.used) {
                    return g.slots;
                }
            }
        }
        return null;
    }

    /** Keeps the previous pass's next child group as it was; returns its node count (0: kept nodes). */
    int skipOldGroup() {
        Frame frame = top();
        for (int i = frame.childIndex; frame.old != null && i < frame.old.children.size(); i++) {
            Group g = frame.old.children.get(i);
            if (!g.used) {
                g.used = true;
                frame.childIndex = i + 1;
                frame.group.children.add(g);
                keepNodes(g);
                break;
            }
        }
        return 0;
    }

    // ---- nodes ----------------------------------------------------------------------------

    /** Starts the group of a layout node; createNode or useNode follows. */
    public void startReusableNode() {
        start(125, null, true);
    }

    public void startNode() {
        start(125, null, true);
    }

    public void createNode(Function0 factory) {
        attachNode((DeactivatableNode) factory.invoke());
    }

    public void useNode() {
        Frame frame = top();
        DeactivatableNode node = frame.old != null ? frame.old.node : null;
        attachNode(node != null ? node : new DeactivatableNode());
    }

    private void attachNode(DeactivatableNode node) {
        node.composer = this;
        top().group.node = node;
        nodes.get(nodes.size() - 1).children.add(node);
        nodes.add(new NodeFrame(node));
    }

    public void endNode() {
        end(true);
    }

    /** The node of the innermost node group. */
    public DeactivatableNode currentNode() {
        return nodes.get(nodes.size() - 1).node;
    }

    /** Applies a node setter to the current node. */
    public void apply(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }

    /** Composes content as a separate root drawn above the main tree (dialogs, popups). */
    public void composeOverlay(DeactivatableNode overlayRoot, Function2 content, int flags) {
        overlayRoot.composer = this;
        ArrayList<NodeFrame> saved = new ArrayList<>(nodes);
        nodes.clear();
        nodes.add(new NodeFrame(overlayRoot));
        try {
            content.invoke(this, flags);
        } finally {
            overlayRoot.setChildren(nodes.get(0).children);
            nodes.clear();
            nodes.addAll(saved);
        }
        if (overlayBuild != null) {
            overlayBuild.add(overlayRoot);
        }
    }

    /** Remembers a value computed by factory at this position. */
    public Object remember(Function0 factory) {
        Object value = rememberedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    /** Records that the running pass read state, so that a write schedules a new pass. */
    static void recordRead(MutableState state) {
        Composer composer = current;
        if (composer != null) {
            state.readers.put(composer, Boolean.TRUE);
        }
    }

    static void notifyWrite(MutableState state) {
        if (state.readers.isEmpty()) {
            return;
        }
        ArrayList<Composer> readers = new ArrayList<>(state.readers.keySet());
        for (Composer composer : readers) {
            composer.invalidate();
        }
    }

}
