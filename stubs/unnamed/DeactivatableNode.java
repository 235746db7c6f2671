package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's LayoutNode (DeactivatableNode, made by DeactivatableNode.factory): a node of the UI tree
 * with a measure policy, a modifier and children, or a hosted Android view (text, text field,
 * switch). It is its own Measurable and its own Placeable (the app's AbstractLayoutBox), so
 * the app's measure policies measure and place it directly.
 *
 * <p>The modifier chain is read outermost first: paddings, sizes, fills and scrolls change the
 * constraints and offsets; backgrounds, clicks and scrolls are recorded as layers at the bounds they
 * apply to; LayoutWeight (rows, columns) and HorizontalAlignElement (a column child's own alignment) are parent data.
 */
public final class DeactivatableNode extends AbstractLayoutBox implements Measurable, MeasureScope {
    /** Makes an empty node (ComposeUiNode.Constructor). */
    public static final Function0 factory = new Function0() {
        @Override
        public Object invoke() {
            return new DeactivatableNode();
        }
    };

    /** A drawn or touched part of the node: an element and the box it covers, relative to the node. */
    public static final class Layer {
        public final Modifier element;
        public int x;
        public int y;
        public int width;
        public int height;

        Layer(Modifier element, int x, int y) {
            this.element = element;
            this.x = x;
            this.y = y;
        }
    }

    public Composer composer;
    public MeasurePolicy measurePolicy;
    public Modifier modifier = EmptyModifier.INSTANCE;
    public CompositionLocalMap localMap;
    public int keyHash;
    /** A hosted Android view that draws this node's content (text, field, switch), or null. */
    public View view;
    public DeactivatableNode parent;
    /** Compose's deactivated state (a node kept for reuse); the stand-in rebuilds its tree and never deactivates. */
    public boolean isDeactivated;
    /** Its measure and layout passes (LayoutNode.layoutDelegate), as a subcomposition reads them. */
    public final LayoutDelegate layoutDelegate = new LayoutDelegate(this);
    /** For a dialog's root: what a tap outside it runs. */
    public Function0 onDismissRequest;
    private final ArrayList<DeactivatableNode> children = new ArrayList<>();
    /** Compose's NodeChain: the Modifier.Nodes run for this node, outermost first (the toolkit lays out from the elements). */
    public final ArrayList<ModifierNode> nodes = new ArrayList<>();
    /** Its id among the semantics nodes (LayoutNode.semanticsId), unique in the process. */
    public final int semanticsId = SEMANTICS_IDS.incrementAndGet();
    private static final AtomicInteger SEMANTICS_IDS = new AtomicInteger();

    /** Position in the parent's content box, set by placement. */
    public int x;
    public int y;
    /** Offset of the content (children or view) inside the node, after paddings. */
    public int innerX;
    public int innerY;
    public int innerWidth;
    public int innerHeight;
    /** The scroll that moves the content, or null. */
    public ScrollElement scroll;
    public final ArrayList<Layer> layers = new ArrayList<>();
    private MeasureResult result;
    private List<Modifier> elements = new ArrayList<>();

    public DeactivatableNode() {
    }

    /** Compose UI's LayoutNodeLayoutDelegate as a subcomposition reads it: the node's lookahead pass. */
    public static final class LayoutDelegate {
        public final PassDelegate lookaheadPass;

        LayoutDelegate(DeactivatableNode node) {
            lookaheadPass = new PassDelegate(node);
        }
    }

    public List<DeactivatableNode> children() {
        return children;
    }

    void setChildren(List<DeactivatableNode> newChildren) {
        children.clear();
        children.addAll(newChildren);
        for (DeactivatableNode child : children) {
            child.parent = this;
        }
    }

    /** The children as measurables for a measure policy. */
    public List measurables() {
        return new ArrayList<Measurable>(children);
    }

    public boolean isAttached() {
        return composer != null;
    }

    /** Attached and not deactivated. */
    public boolean isActive() {
        return isAttached() && !isDeactivated;
    }

    /** The node's children as they stand, as a table (ProducerTask kind 20 compares their count). */
    public NodeHolder current() {
        MutableVector table = new MutableVector(children.toArray());
        table.size = children.size();
        NodeHolder holder = new NodeHolder();
        holder.table = table;
        return holder;
    }

    /**
     * requestRemeasure as compiled with a default mask: node is measured again on its composition's
     * next pass, its lookahead alignment lines with it.
     */
    public static void markDirty(DeactivatableNode node, boolean forceRequest, int defaults) {
        remeasure(node, true);
    }

    /** As markDirty, with the lookahead alignment lines kept as measured. */
    public static void markClean(DeactivatableNode node, boolean forceRequest, int defaults) {
        remeasure(node, false);
    }

    private static void remeasure(DeactivatableNode node, boolean linesDirty) {
        node.layoutDelegate.lookaheadPass.lines.dirty = linesDirty;
        if (node.composer != null) {
            node.composer.invalidate();
        }
    }

    @Override
    public float getDensity() {
        return composer == null ? 1.0F : composer.context.getResources().getDisplayMetrics().density;
    }

    /** What the modifier's semantics blocks set, merged in order; null when it has none (LayoutNode.semanticsConfiguration). */
    public Session getSemanticsConfiguration() {
        ArrayList<Modifier> list = new ArrayList<>();
        modifier.collectElements(list);
        Session configuration = null;
        for (Modifier element : list) {
            if (element instanceof SemanticsElement) {
                SemanticsElement semantics = (SemanticsElement) element;
                if (configuration == null) {
                    configuration = new Session();
                }
                configuration.merging |= semantics.mergeDescendants;
                semantics.properties.invoke(configuration);
            }
        }
        return configuration;
    }

    // ---- node setters (PackageVerifier.SET_*) -----------------------------------------------

    public void setMeasurePolicy(MeasurePolicy policy) {
        this.measurePolicy = policy;
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
    }

    // ---- Measurable ---------------------------------------------------------------------------

    @Override
    public Object getParentData() {
        ArrayList<Modifier> list = new ArrayList<>();
        modifier.collectElements(list);
        Object data = null;
        for (Modifier m : list) {
            if (m instanceof LayoutWeight || m instanceof HorizontalAlignElement) {
                data = m;
            }
        }
        return data;
    }

    @Override
    public AbstractLayoutBox measure(long constraints) {
        elements = new ArrayList<>();
        modifier.collectElements(elements);
        layers.clear();
        scroll = null;
        long size = measureFrom(0, constraints, 0, 0);
        setConstraints(constraints);
        setSize(size);
        // setSize only recalculates on a change; a new constraint alone must clamp too.
        recalculate();
        return this;
    }

    /** Measures from element index on; returns the packed size; ox, oy are the offset so far. */
    private long measureFrom(int index, long c, int ox, int oy) {
        float density = getDensity();
        if (index == elements.size()) {
            innerX = ox;
            innerY = oy;
            long size = measureContent(c);
            innerWidth = (int) (size >> 32);
            innerHeight = (int) size;
            return size;
        }
        Modifier e = elements.get(index);
        if (e instanceof PaddingElement) {
            PaddingElement p = (PaddingElement) e;
            int l = px(p.start, density);
            int t = px(p.top, density);
            int r = px(p.end, density);
            int b = px(p.bottom, density);
            long inner = measureFrom(index + 1, ConstraintsUtil.offset(c, -(l + r), -(t + b)), ox + l, oy + t);
            return pack(ConstraintsUtil.constrainWidth(c, (int) (inner >> 32) + l + r),
                    ConstraintsUtil.constrainHeight(c, (int) inner + t + b));
        }
        if (e instanceof FillModifier) {
            return measureFrom(index + 1, ((FillModifier) e).apply(c), ox, oy);
        }
        if (e instanceof SizeElement) {
            return measureFrom(index + 1, ((SizeElement) e).apply(c, density), ox, oy);
        }
        if (e instanceof ScrollElement) {
            ScrollElement s = (ScrollElement) e;
            scroll = s;
            long inner = s.vertical
                    ? ConstraintsUtil.create(ConstraintsUtil.minWidth(c), ConstraintsUtil.maxWidth(c), 0, ConstraintsUtil.INFINITY)
                    : ConstraintsUtil.create(0, ConstraintsUtil.INFINITY, ConstraintsUtil.minHeight(c), ConstraintsUtil.maxHeight(c));
            long size = measureFrom(index + 1, inner, ox, oy);
            int w = ConstraintsUtil.constrainWidth(c, (int) (size >> 32));
            int h = ConstraintsUtil.constrainHeight(c, (int) size);
            s.state.maxValue = Math.max(0, s.vertical ? (int) size - h : (int) (size >> 32) - w);
            s.state.value = Math.min(s.state.value, s.state.maxValue);
            return pack(w, h);
        }
        if (e instanceof BackgroundElement || e instanceof ClickableElement || e instanceof PullRefreshElement) {
            Layer layer = new Layer(e, ox, oy);
            layers.add(layer);
            long size = measureFrom(index + 1, c, ox, oy);
            layer.width = (int) (size >> 32);
            layer.height = (int) size;
            return size;
        }
        return measureFrom(index + 1, c, ox, oy);
    }

    private long measureContent(long c) {
        if (view != null) {
            int wSpec = ConstraintsUtil.hasBoundedWidth(c)
                    ? View.MeasureSpec.makeMeasureSpec(ConstraintsUtil.maxWidth(c), View.MeasureSpec.AT_MOST)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int hSpec = ConstraintsUtil.hasBoundedHeight(c)
                    ? View.MeasureSpec.makeMeasureSpec(ConstraintsUtil.maxHeight(c), View.MeasureSpec.AT_MOST)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(wSpec, hSpec);
            int w = ConstraintsUtil.constrainWidth(c, view.getMeasuredWidth());
            int h = ConstraintsUtil.constrainHeight(c, view.getMeasuredHeight());
            result = null;
            return pack(w, h);
        }
        MeasurePolicy policy = measurePolicy;
        if (policy == null) {
            policy = BoxMeasurePolicy.DEFAULT;
        }
        result = policy.measure(this, measurables(), c);
        return pack(ConstraintsUtil.constrainWidth(c, result.width), ConstraintsUtil.constrainHeight(c, result.height));
    }

    private static int px(float dp, float density) {
        return Float.isNaN(dp) ? 0 : Math.round(dp * density);
    }

    private static long pack(int w, int h) {
        return (long) w << 32 | (h & 0xFFFFFFFFL);
    }

    // ---- Placeable ----------------------------------------------------------------------------

    /** placeAt: stores the position (plus the centring offset of a clamped size) and places the children. */
    @Override
    public void draw(long position, float zIndex, Function1 layerBlock) {
        x = (int) (position >> 32) + (int) (offset >> 32);
        y = (int) position + (int) offset;
        if (result != null) {
            result.placeChildren(PlacementScope.INSTANCE);
        }
    }

    @Override
    public int measure(AlignmentLine line) {
        return AlignmentLine.UNSPECIFIED;
    }

    /** The scroll offset that moves the content, in px. */
    public int scrollX() {
        return scroll != null && !scroll.vertical ? scroll.state.value : 0;
    }

    public int scrollY() {
        return scroll != null && scroll.vertical ? scroll.state.value : 0;
    }
}
