/*
 * Input is read straight from MotionEvents here: a move past the touch slop over an enabled scroll
 * element scrolls its state, and a tap runs the clickable found under it, with no pointer-input
 * dispatch to modifier nodes as in AndroidComposeView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in for Compose UI's ComposeView / AndroidComposeView: the Android view that hosts a
 * composition. It composes the content (a ComposableSlot), measures and places the node tree with
 * the nodes' measure policies, draws backgrounds and hosts the nodes' Android views (texts, text
 * fields, switches) at their places, runs clicks on clickable nodes, scrolls scrollable ones, and
 * shows dialogs as overlays above the content.
 */
public class ComposeHost extends ViewGroup implements InputOwner {
    /** The views registered for a system-property change, which PendingEventsPoster posts a redraw to. */
    public static final PendingEventQueue pending = new PendingEventQueue();
    public CompositionContext compositionContext;
    public final Composer composer;
    /** Its focus owner: which focus target has focus (none of the toolkit's nodes is one). */
    private final FocusOwnerImpl focusOwner = new FocusOwnerImpl();
    private CompositionContext parentContext;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<View> hosted = new ArrayList<>();
    private float downX;
    private float downY;
    private float lastY;
    private float lastX;
    private boolean dragging;
    private ScrollState dragScroll;
    private boolean dragVertical;
    /** px pulled down past the top of the dragged scroll (PullRefreshElement). */
    private float pulled;

    /** Compose UI's caches and window state as WindowCallbacks keeps them (on memory trims and focus changes). */
    public final ResourceIdCache resourceCache = new ResourceIdCache();
    public final CacheHolder cacheHolder = new CacheHolder();
    public final WindowInfo windowInfo = new WindowInfo();

    public ComposeHost(Context context) {
        super(context);
        composer = new Composer(context);
        composer.owner = this;
        composer.onChanged = this::onComposed;
        setWillNotDraw(false);
    }

    public void setParentCompositionContext(CompositionContext parent) {
        this.parentContext = parent;
    }

    /** Sets the content and composes it. */
    public void setContent(Function2 content) {
        composer.setContent(content);
    }

    public FocusOwnerImpl getFocusOwner() {
        return focusOwner;
    }

    /**
     * Owner.textInputSession: runs session in a scope of its own until it is cancelled. The
     * toolkit's text fields are EditTexts that open their own input connections.
     */
    @Override
    public Object textInputSession(Function2 session, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(session, continuation);
    }

    /**
     * A new configuration: a pass is scheduled, which provides LocalConfiguration afresh from the
     * resources (they hold configuration by now).
     */
    public void applyConfiguration(android.content.res.Configuration configuration) {
        composer.invalidate();
    }

    /** Ends the composition: remembered values are forgotten and effects cancelled. */
    public void disposeComposition() {
        composer.dispose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }

    private void onComposed() {
        ArrayList<View> views = new ArrayList<>();
        collectViews(composer.root, views);
        for (DeactivatableNode overlay : composer.overlays) {
            collectViews(overlay, views);
        }
        HashSet<View> keep = new HashSet<>(views);
        for (View old : new ArrayList<>(hosted)) {
            if (!keep.contains(old)) {
                removeView(old);
            }
        }
        HashSet<View> present = new HashSet<>(hosted);
        for (View v : views) {
            if (!present.contains(v)) {
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                addView(v);
            }
        }
        hosted.clear();
        hosted.addAll(views);
        requestLayout();
        invalidate();
    }

    private void collectViews(DeactivatableNode node, List<View> out) {
        if (node.view != null) {
            out.add(node.view);
        }
        for (DeactivatableNode child : node.children()) {
            collectViews(child, out);
        }
    }

    // ---- layout ---------------------------------------------------------------------------------

    private static int max(int spec) {
        int mode = MeasureSpec.getMode(spec);
        return mode == MeasureSpec.UNSPECIFIED ? ConstraintsUtil.INFINITY : MeasureSpec.getSize(spec);
    }

    private static int min(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        long c = ConstraintsUtil.create(min(widthSpec), max(widthSpec), min(heightSpec), max(heightSpec));
        DeactivatableNode root = composer.root;
        root.measure(c);
        int w = root.measuredWidth;
        int h = root.measuredHeight;
        for (DeactivatableNode overlay : composer.overlays) {
            // Dialogs are laid out inside this view, at most nine tenths of its size and centred,
            // whereas Compose's Dialog shows its content in a window of its own.
            overlay.measure(ConstraintsUtil.create(0, Math.max(0, w - w / 10), 0, Math.max(0, h - h / 10)));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        DeactivatableNode root = composer.root;
        root.draw(0L, 0.0F, null);
        int w = r - l;
        int h = b - t;
        for (DeactivatableNode overlay : composer.overlays) {
            overlay.draw((long) ((w - overlay.measuredWidth) / 2) << 32 | ((h - overlay.measuredHeight) / 2), 0.0F, null);
        }
        positionViews();
    }

    private void positionViews() {
        Rect all = new Rect(0, 0, getWidth(), getHeight());
        positionViews(composer.root, 0, 0, all);
        for (DeactivatableNode overlay : composer.overlays) {
            positionViews(overlay, 0, 0, all);
        }
    }

    private void positionViews(DeactivatableNode node, int parentX, int parentY, Rect clip) {
        int nx = parentX + node.x;
        int ny = parentY + node.y;
        int cx = nx + node.innerX - node.scrollX();
        int cy = ny + node.innerY - node.scrollY();
        Rect childClip = clip;
        if (node.scroll != null) {
            childClip = new Rect(nx, ny, nx + node.measuredWidth, ny + node.measuredHeight);
            if (!childClip.intersect(clip)) {
                childClip.setEmpty();
            }
        }
        View v = node.view;
        if (v != null) {
            int vw = node.innerWidth;
            int vh = node.innerHeight;
            v.measure(MeasureSpec.makeMeasureSpec(vw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(vh, MeasureSpec.EXACTLY));
            v.layout(cx, cy, cx + vw, cy + vh);
            Rect local = new Rect(childClip);
            local.offset(-cx, -cy);
            if (local.contains(0, 0, vw, vh)) {
                v.setClipBounds(null);
            } else {
                v.setClipBounds(local.intersect(0, 0, vw, vh) ? local : new Rect(0, 0, 0, 0));
            }
        }
        for (DeactivatableNode child : node.children()) {
            positionViews(child, cx, cy, childClip);
        }
    }

    private void relayoutAfterScroll() {
        positionViews();
        invalidate();
    }

    // ---- drawing --------------------------------------------------------------------------------

    @Override
    protected void dispatchDraw(Canvas canvas) {
        long time = getDrawingTime();
        drawNode(canvas, composer.root, 0, 0, time, null);
        for (DeactivatableNode overlay : composer.overlays) {
            paint.setColor(0x99000000);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            drawNode(canvas, overlay, 0, 0, time, null);
        }
    }

    private void drawNode(Canvas canvas, DeactivatableNode node, int parentX, int parentY, long time, Rect clip) {
        int nx = parentX + node.x;
        int ny = parentY + node.y;
        float density = node.getDensity();
        canvas.save();
        if (clip != null) {
            canvas.clipRect(clip);
        }
        // Only BackgroundElement layers are painted; Compose would also run the node's other draw
        // modifiers, such as borders and click indications.
        for (DeactivatableNode.Layer layer : node.layers) {
            if (layer.element instanceof BackgroundElement) {
                BackgroundElement bg = (BackgroundElement) layer.element;
                paint.setColor(Colors.toArgb(bg.color));
                RectF rect = new RectF(nx + layer.x, ny + layer.y, nx + layer.x + layer.width, ny + layer.y + layer.height);
                float radius = bg.shape == null ? 0 : bg.shape.radiusPx(density, layer.width, layer.height);
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        }
        canvas.restore();
        int cx = nx + node.innerX - node.scrollX();
        int cy = ny + node.innerY - node.scrollY();
        Rect childClip = clip;
        if (node.scroll != null) {
            childClip = new Rect(nx, ny, nx + node.measuredWidth, ny + node.measuredHeight);
            if (clip != null && !childClip.intersect(clip)) {
                childClip.setEmpty();
            }
        }
        if (node.view != null && node.view.getParent() == this) {
            drawChild(canvas, node.view, time);
        }
        for (DeactivatableNode child : node.children()) {
            drawNode(canvas, child, cx, cy, time, childClip);
        }
    }

    // ---- touch ----------------------------------------------------------------------------------

    /** The click action of the clickable node under (x, y), innermost and last drawn first, or null. */
    public Function0 findClick(float x, float y) {
        List<DeactivatableNode> roots = new ArrayList<>();
        roots.add(composer.root);
        roots.addAll(composer.overlays);
        Function0 found = null;
        if (!composer.overlays.isEmpty()) {
            // Only the top dialog takes clicks; a tap outside it asks it to close.
            DeactivatableNode top = composer.overlays.get(composer.overlays.size() - 1);
            Function0[] hit = new Function0[1];
            findClick(top, 0, 0, x, y, hit);
            if (hit[0] == null && !contains(top, x, y) && top.onDismissRequest != null) {
                return top.onDismissRequest;
            }
            return hit[0];
        }
        Function0[] hit = new Function0[1];
        findClick(composer.root, 0, 0, x, y, hit);
        found = hit[0];
        return found;
    }

    private static boolean contains(DeactivatableNode node, float x, float y) {
        return x >= node.x && y >= node.y && x < node.x + node.measuredWidth && y < node.y + node.measuredHeight;
    }

    private void findClick(DeactivatableNode node, int parentX, int parentY, float x, float y, Function0[] hit) {
        int nx = parentX + node.x;
        int ny = parentY + node.y;
        for (DeactivatableNode.Layer layer : node.layers) {
            if (layer.element instanceof ClickableElement) {
                ClickableElement click = (ClickableElement) layer.element;
                if (click.enabled && x >= nx + layer.x && y >= ny + layer.y && x < nx + layer.x + layer.width
                        && y < ny + layer.y + layer.height) {
                    hit[0] = click.onClick;
                }
            }
        }
        int cx = nx + node.innerX - node.scrollX();
        int cy = ny + node.innerY - node.scrollY();
        if (node.scroll != null && !(x >= nx && y >= ny && x < nx + node.measuredWidth && y < ny + node.measuredHeight)) {
            return;
        }
        for (DeactivatableNode child : node.children()) {
            findClick(child, cx, cy, x, y, hit);
        }
    }

    /** The onRefresh of the innermost PullRefreshElement under (x, y), into hit[0]. */
    private void findPull(DeactivatableNode node, int parentX, int parentY, float x, float y, Function0[] hit) {
        int nx = parentX + node.x;
        int ny = parentY + node.y;
        for (DeactivatableNode.Layer layer : node.layers) {
            if (layer.element instanceof PullRefreshElement && x >= nx + layer.x && y >= ny + layer.y
                    && x < nx + layer.x + layer.width && y < ny + layer.y + layer.height) {
                hit[0] = ((PullRefreshElement) layer.element).onRefresh;
            }
        }
        for (DeactivatableNode child : node.children()) {
            findPull(child, nx + node.innerX - node.scrollX(), ny + node.innerY - node.scrollY(), x, y, hit);
        }
    }

    private ScrollElement findScroll(DeactivatableNode node, int parentX, int parentY, float x, float y, ScrollElement found) {
        int nx = parentX + node.x;
        int ny = parentY + node.y;
        if (node.scroll != null && node.scroll.enabled && x >= nx && y >= ny && x < nx + node.measuredWidth
                && y < ny + node.measuredHeight) {
            found = node.scroll;
        }
        int cx = nx + node.innerX - node.scrollX();
        int cy = ny + node.innerY - node.scrollY();
        for (DeactivatableNode child : node.children()) {
            found = findScroll(child, cx, cy, x, y, found);
        }
        return found;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A drag over a scrollable node scrolls it even when it starts on a hosted view.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            downY = lastY = event.getY();
            dragging = false;
            pulled = 0;
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            return startDrag(event);
        }
        return dragging;
    }

    private boolean startDrag(MotionEvent event) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (Math.abs(dx) <= slop && Math.abs(dy) <= slop) {
            return false;
        }
        ScrollElement scroll = findScroll(composer.overlays.isEmpty() ? composer.root
                : composer.overlays.get(composer.overlays.size() - 1), 0, 0, downX, downY, null);
        if (scroll == null) {
            return false;
        }
        dragScroll = scroll.state;
        dragVertical = scroll.vertical;
        dragging = true;
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                pulled = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDrag(event);
                }
                if (dragging) {
                    int delta = dragVertical ? Math.round(lastY - event.getY()) : Math.round(lastX - event.getX());
                    if (dragScroll.scrollBy(delta) != 0) {
                        relayoutAfterScroll();
                    } else if (dragVertical && delta < 0) {
                        pulled -= delta;
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    Function0 click = findClick(event.getX(), event.getY());
                    if (click != null) {
                        playSoundEffect(android.view.SoundEffectConstants.CLICK);
                        click.invoke();
                    }
                } else if (pulled > 64 * getResources().getDisplayMetrics().density) {
                    Function0[] refresh = new Function0[1];
                    findPull(composer.root, 0, 0, downX, downY, refresh);
                    if (refresh[0] != null) {
                        refresh[0].invoke();
                    }
                }
                // Lifting the finger ends the drag with no fling, unlike Compose's scrollable,
                // which flings on with the release velocity.
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    // ---- AndroidComposeView's members as Compose's accessibility delegate reads them
    // (HeadUnitLinkSession.createNodeInfo); the toolkit builds no such delegate, so they refuse. ----

    public ViewTreeOwners getComposeViewContext() {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }

    public SemanticsOwner getSemanticsOwner() {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }

    public AndroidViewsHandler getAndroidViewsHandler$ui() {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }

    public Object getFontFamilyResolver() {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }

    public Object getDensity() {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }

    public Object getClipboardManager() {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }
}
