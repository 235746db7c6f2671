/*
 * Compose UI's accessibility and text internals as HeadUnitLinkSession.createNodeInfo /
 * applyEditCommands / the emoji span callback use them. The app builds no accessibility delegate,
 * so nothing reaches them: they hold the fields those members read, and a member that would have to
 * compute something refuses (notRun). The toolkit's own stand-ins for some of the same Compose
 * classes (Session, Meta, DragHandler, DeactivatableNode, Command, SelectionHost) are not used
 * here: pointing createNodeInfo at them would change about 90 lines of code the app never runs.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo

/** AndroidComposeViewAccessibilityDelegateCompat as createNodeInfo reads it. */
class AndroidComposeViewAccessibilityDelegateCompat {
    lateinit var accessibilityManager: AccessibilityManager
    lateinit var view: ComposeHost
    lateinit var idToDrawingOrder: IntIntMap
    lateinit var actionIdToLabel: IntObjectMap
    lateinit var labelToActionId: IntObjectMap
    lateinit var urlSpanCache: SpanCache
    lateinit var idToBeforeMap: IntIntMap
    lateinit var idToAfterMap: IntIntMap
    @JvmField var extraDataTestTraversalBeforeVal: Any? = null
    @JvmField var accessibilityFocusedVirtualViewId = 0
    @JvmField var focusedVirtualViewId = 0
    @JvmField var sendingFocusAffectingEvent = false
    @JvmField var currentlyAccessibilityFocusedANI: AccessibilityNodeInfoCompat? = null
    @JvmField var currentlyFocusedANI: AccessibilityNodeInfoCompat? = null

    /** The current semantics nodes by id. */
    fun currentSemanticsNodes(): IntObjectMap = notRun()
    fun boundsInScreen(node: SemanticsNodeWithAdjustedBounds): Rect = notRun()
    fun getAccessibilitySelectionStart(node: SemanticsTreeNode): Int = notRun()
    fun getAccessibilitySelectionEnd(node: SemanticsTreeNode): Int = notRun()
    fun addExtraDataToAccessibilityNodeInfoHelper(id: Int, info: AccessibilityNodeInfoCompat, key: Any?, extra: Any?): Unit = notRun()

    /** URL and clickable spans kept per annotation (urlSpans, linkUrlSpans, clickableSpans: WeakHashMaps). */
    class SpanCache {
        @JvmField var urlSpans: Any? = null
        @JvmField var linkUrlSpans: Any? = null
        @JvmField var clickableSpans: Any? = null
    }

    companion object {
        /** The action ids free for custom actions. */
        @JvmField val AccessibilityActionsResourceIds = IntList()
        @JvmStatic fun trimToSize(text: Spannable): Any = notRun()
        @JvmStatic fun getIterableTextForAccessibility(node: SemanticsTreeNode): String? = notRun()
        @JvmStatic fun canScrollForward(range: ScrollRange): Boolean = notRun()
        @JvmStatic fun canScrollBackward(range: ScrollRange): Boolean = notRun()
    }
}

/** androidx.collection's IntIntMap: getOrMinusOne(key) the value or -1, set(key, value) sets. */
class IntIntMap {
    fun getOrMinusOne(key: Int): Int = notRun()
    fun set(key: Int, value: Int): Unit = notRun()
}

/**
 * androidx.collection's MutableIntObjectMap: contains(key), get(key), set(key, value); garbage,
 * keys and size its state.
 */
class IntObjectMap {
    @JvmField var garbage = false
    @JvmField var keys = IntArray(0)
    @JvmField var size = 0
    fun contains(key: Int): Boolean = notRun()
    fun get(key: Int): Any? = notRun()
    fun set(key: Int, value: Any?): Unit = notRun()
}

/**
 * androidx.collection's MutableIntList: the first size of items are in use, get(index) one; add appends
 * and ensureCapacity grows items (KeyIndexBuilder's keyframe times).
 */
class IntList(capacity: Int = 0) {
    @JvmField var items = IntArray(capacity)
    @JvmField var size = 0
    fun get(index: Int): Int = notRun()

    fun add(value: Int) {
        ensureCapacity(size + 1)
        items[size++] = value
    }

    fun ensureCapacity(capacity: Int) {
        if (items.size < capacity) {
            items = items.copyOf(maxOf(capacity, items.size * 3 / 2))
        }
    }
}

/** AccessibilityNodeInfoCompat: info the platform info, parentVirtualDescendantId the parent id, virtualDescendantId its own. */
class AccessibilityNodeInfoCompat {
    lateinit var info: AccessibilityNodeInfo
    @JvmField var parentVirtualDescendantId = -1
    @JvmField var virtualDescendantId = -1
    fun addAction(action: AccessibilityActionCompat): Unit = notRun()
    fun setClassName(className: CharSequence): Unit = notRun()
    fun getText(): CharSequence? = notRun()
}

/** AccessibilityActionCompat: an action's label and id; the ACTION_ constants the standard ones. */
class AccessibilityActionCompat(@JvmField val label: Any?, @JvmField val id: Int) {
    constructor(action: Any?, id: Int, label: Any?, command: Any?) : this(label, id)

    companion object {
        @JvmField val ACTION_ACCESSIBILITY_FOCUS = AccessibilityActionCompat(null, 64)
        @JvmField val ACTION_CLEAR_ACCESSIBILITY_FOCUS = AccessibilityActionCompat(null, 128)
        @JvmField val ACTION_SCROLL_FORWARD = AccessibilityActionCompat(null, 4096)
        @JvmField val ACTION_SCROLL_BACKWARD = AccessibilityActionCompat(null, 8192)
        @JvmField val ACTION_SCROLL_DOWN = AccessibilityActionCompat(null, android.R.id.accessibilityActionScrollDown)
        @JvmField val ACTION_SCROLL_LEFT = AccessibilityActionCompat(null, android.R.id.accessibilityActionScrollLeft)
        @JvmField val ACTION_SCROLL_UP = AccessibilityActionCompat(null, android.R.id.accessibilityActionScrollUp)
        @JvmField val ACTION_SCROLL_RIGHT = AccessibilityActionCompat(null, android.R.id.accessibilityActionScrollRight)
    }
}

/** Compose UI's AccessibilityAction: its label. */
class AccessibilityAction(@JvmField val label: String?)

/** Compose UI's SemanticsProperties: the property keys createNodeInfo reads. */
object SemanticsProperties {
    @JvmField val ContentDescription = Any()
    @JvmField val ProgressBarRangeInfo = Any()
    @JvmField val PaneTitle = Any()
    @JvmField val SelectableGroup = Any()
    @JvmField val CollectionInfo = Any()
    @JvmField val Heading = Any()
    @JvmField val TextEntryKey = Any()
    @JvmField val LiveRegion = Any()
    @JvmField val Focused = Any()
    @JvmField val IsSensitiveData = Any()
    @JvmField val HorizontalScrollAxisRange = Any()
    @JvmField val VerticalScrollAxisRange = Any()
    @JvmField val Role = Any()
    @JvmField val TestTag = Any()
    @JvmField val Text = Any()
    @JvmField val EditableText = Any()
    @JvmField val Selected = Any()
    @JvmField val ToggleableState = Any()
    @JvmField val Password = Any()
    @JvmField val Error = Any()
    @JvmField val IsEditable = Any()
    @JvmField val MaxTextLength = Any()
    @JvmField val Shape = Any()
}

/** Compose UI's SemanticsActions: the action keys createNodeInfo reads. */
object SemanticsActions {
    @JvmField val GetTextLayoutResult = Any()
    @JvmField val OnClick = Any()
    @JvmField val OnLongClick = Any()
    @JvmField val ScrollBy = Any()
    @JvmField val SetProgress = Any()
    @JvmField val SetSelection = Any()
    @JvmField val SetText = Any()
    @JvmField val PerformImeAction = Any()
    @JvmField val CopyText = Any()
    @JvmField val CutText = Any()
    @JvmField val PasteText = Any()
    @JvmField val Expand = Any()
    @JvmField val Collapse = Any()
    @JvmField val Dismiss = Any()
    @JvmField val CustomActions = Any()
    @JvmField val PageUp = Any()
    @JvmField val PageLeft = Any()
    @JvmField val PageDown = Any()
    @JvmField val PageRight = Any()
}

/**
 * Compose UI's SemanticsPropertiesAndroid keys (TestTagsAsResourceId, AccessibilityClassName) and
 * the collection-info steps (setCollectionInfo, setCollectionItemInfo) of createNodeInfo.
 */
object SemanticsPropertiesAndroid {
    @JvmField val TestTagsAsResourceId = Any()
    @JvmField val AccessibilityClassName = Any()
    @JvmStatic fun setCollectionInfo(node: SemanticsTreeNode, info: AccessibilityNodeInfoCompat): Unit = notRun()
    @JvmStatic fun setCollectionItemInfo(node: SemanticsTreeNode, info: AccessibilityNodeInfoCompat): Unit = notRun()
}

/** Compose UI's semantics helpers: text, state description, checkable, enabled, focusable. */
object SemanticsUtils {
    @JvmStatic fun isUnmergedLeafNode(node: SemanticsTreeNode): Boolean = notRun()
    @JvmStatic fun getInfoText(node: SemanticsTreeNode): AnnotatedString? = notRun()
    @JvmStatic fun getInfoStateDescriptionOrNull(node: SemanticsTreeNode, resources: Resources): CharSequence? = notRun()
    @JvmStatic fun getInfoIsCheckable(node: SemanticsTreeNode): Boolean = notRun()
    @JvmStatic fun isEnabled(node: SemanticsTreeNode): Boolean = notRun()
    @JvmStatic fun isScreenReaderFocusable(node: SemanticsTreeNode, resources: Resources): Boolean = notRun()
}

/**
 * Compose UI's SemanticsNode: id, its layoutNode, config its merged configuration,
 * unmergedConfig() the unmerged one, parent(), and findCoordinatorToGetBounds().
 */
class SemanticsTreeNode {
    @JvmField var id = 0
    lateinit var layoutNode: LayoutNode
    lateinit var config: Config
    fun isFake(): Boolean = notRun()
    fun unmergedConfig(): Config = notRun()
    fun parent(): SemanticsTreeNode? = notRun()
    fun findCoordinatorToGetBounds(): Coordinator = notRun()

    /**
     * Compose UI's SemanticsConfiguration as createNodeInfo reads it: props the properties,
     * isMergingSemanticsOfDescendants, get(key) one.
     */
    class Config {
        lateinit var props: Props
        @JvmField var isMergingSemanticsOfDescendants = false
        fun get(key: Any?): Any? = notRun()
    }

    /** The properties of a SemanticsConfiguration: getOrNull(key), contains(key). */
    class Props {
        fun getOrNull(key: Any?): Any? = notRun()
        fun contains(key: Any?): Boolean = notRun()
    }

    /** A node's coordinator: isTransparent(). */
    class Coordinator {
        fun isTransparent(): Boolean = notRun()
    }

    companion object {
        /** The children of node, by the flags given. */
        @JvmStatic fun getChildren(flags: Int, node: SemanticsTreeNode): List<Any?> = notRun()
    }
}

/** SemanticsNodeWithAdjustedBounds: its semanticsNode. */
class SemanticsNodeWithAdjustedBounds(@JvmField val semanticsNode: SemanticsTreeNode)

/** Compose UI's LayoutNode as createNodeInfo walks it: parent(), collapsedSemantics(), layoutDirection. */
class LayoutNode {
    @JvmField var layoutDirection = LayoutDirection.Ltr
    fun parent(): LayoutNode? = notRun()
    fun collapsedSemantics(): SemanticsTreeNode.Config? = notRun()
}

/** Compose UI's Role: its value. */
class Role(@JvmField val value: Int)

/** Compose UI's ToggleableState. */
enum class ToggleableState { On, Off, Indeterminate }

/** Compose UI's ScrollAxisRange: maxValue the maximum value. */
class ScrollRange(@JvmField val maxValue: () -> Any?)

/** Compose UI's ProgressBarRangeInfo: current, range (its endInclusive); Indeterminate. */
class ProgressBarRangeInfo(@JvmField val current: Float, @JvmField val range: Range) {
    class Range(@JvmField val endInclusive: Float)

    companion object {
        @JvmField val Indeterminate = ProgressBarRangeInfo(0.0f, Range(0.0f))
    }
}

/**
 * Accessibility helpers: whether a node matters to accessibility (isImportantForAccessibility),
 * is hidden (isHidden), and a binary search over int keys (binarySearch).
 */
object AccessibilityHelpers {
    @JvmStatic fun isImportantForAccessibility(node: SemanticsTreeNode): Boolean = notRun()
    @JvmStatic fun isHidden(node: SemanticsTreeNode): Boolean = notRun()
    @JvmStatic fun binarySearch(keys: IntArray, size: Int, key: Int): Int = notRun()
}

/** Int map helpers of the custom actions: gc compacts, get gets. */
object SparseArrayHelpers {
    @JvmStatic fun gc(map: IntObjectMap): Unit = notRun()
    @JvmStatic fun get(map: IntObjectMap, key: Int): Any? = notRun()
}

/** The custom actions' label-to-id map (LabelToActionIdMap) and id-to-label map factory (SparseArrayFactory.create). */
class LabelToActionIdMap
object SparseArrayFactory {
    @JvmStatic fun create(): Any = notRun()
}

/**
 * The API 34 accessibility calls: isRequestFromAccessibilityTool (whether sensitive nodes are
 * shown), setAccessibilityDataSensitive (marks a node sensitive).
 */
object AccessibilityApi34 {
    @JvmStatic fun isRequestFromAccessibilityTool(manager: AccessibilityManager): Boolean = notRun()
    @JvmStatic fun setAccessibilityDataSensitive(info: AccessibilityNodeInfo, sensitive: Boolean): Unit = notRun()
}

/**
 * A value check (ValueChecks.checkValue) and throw helpers without messages
 * (ThrowHelpers.throwForAndroidViewChild, ThrowHelpers.throwNoWhenBranchMatched).
 */
object ValueChecks {
    @JvmStatic fun checkValue(value: Any?): Unit = notRun()
}
object ThrowHelpers {
    @JvmStatic fun throwForAndroidViewChild(): Unit = notRun()
    @JvmStatic fun throwNoWhenBranchMatched(): Unit = notRun()
}

/** AnnotatedString.Range: the item, its start and end. */
class AnnotatedStringRange(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: Any?)

/** TextForegroundStyle: color() its colour. */
interface TextForegroundStyle {
    fun color(): Long
}

/** TextForegroundStyle's ColorStyle: value the colour. */
class ColorStyle : TextForegroundStyle {
    @JvmField var value = 16L
    override fun color(): Long = value
}

/** TextForegroundStyle.Unspecified. */
object TextForegroundStyles {
    @JvmField val Unspecified: TextForegroundStyle = ColorStyle()
}

/**
 * VerbatimTtsAnnotation (verbatim its text), UrlAnnotation (UrlAnnotationItem: url its address),
 * LinkAnnotation and its Url (LinkAnnotationUrl: url its address).
 */
class VerbatimTtsAnnotation(@JvmField val verbatim: String)
class UrlAnnotationItem(@JvmField val url: String)
open class LinkAnnotation
class LinkAnnotationUrl(@JvmField val url: String) : LinkAnnotation()

/** A link's clickable span: link the link. */
class ComposeClickableSpan : ClickableSpan() {
    @JvmField var link: Any? = null
    override fun onClick(widget: View): Unit = notRun()
}

/** AnnotatedString's range intersection. */
object AnnotatedStringRanges {
    @JvmStatic fun intersect(start: Int, end: Int, rangeStart: Int, rangeEnd: Int): Boolean = notRun()
}

/** emoji2's TypefaceEmojiRasterizer: its flags. */
class TypefaceEmojiRasterizer {
    @JvmField var flags = 0
}

/** emoji2's EmojiSpan: its fontMetrics, the rasterizer, its width and its ratio. */
class EmojiSpan {
    @JvmField var fontMetrics: Paint.FontMetricsInt? = null
    @JvmField var rasterizer: TypefaceEmojiRasterizer? = null
    @JvmField var width = 0
    @JvmField var ratio = 0.0f
}

/** emoji2's UnprecomputeTextOnModificationSpannable. */
class UnprecomputeTextOnModificationSpannable(text: Spannable) : SpannableStringBuilder(text)

/**
 * Compose UI's PointerInputEvent (pointers its pointer data) and one pointer's PointerInputEventData
 * (id the pointer id, activeHover whether it is an active hover).
 */
class PointerInputEvent {
    @JvmField var pointers: Any? = null
}
class PointerInputEventData {
    @JvmField var id = 0L
    @JvmField var activeHover = false
}

/** PointerId equality. */
object PointerIds {
    @JvmStatic fun areEqual(first: Long, second: Long) = first == second
}

/** Compose UI's EditCommand and EditingBuffer (text, selectionStart / selectionEnd, composition()). */
interface EditCommand {
    fun applyTo(buffer: EditingBuffer)
}
class EditingBuffer {
    lateinit var text: Chars
    @JvmField var selectionStart = 0
    @JvmField var selectionEnd = 0
    fun composition(): Any? = notRun()

    /** The buffer's text: length() its length. */
    class Chars {
        fun length(): Int = notRun()
    }
}

/** The line an edit command gets in applyEditCommands' error text (kind 20; failedCommand the command that failed). */
class EditCommandDescriber(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField var failedCommand: Any? = null
    override fun invoke(command: Any?): Any? = (if (command === failedCommand) " > " else "   ") + command
}

/** joinTo as applyEditCommands calls it: one line per item, described by transform. */
object Joiner {
    @JvmStatic
    fun joinTo(items: List<*>, builder: StringBuilder, transform: (Any?) -> Any?, defaults: Int) {
        items.forEachIndexed { index, item -> builder.append(if (index == 0) "" else "\n").append(transform(item)) }
    }
}

/** AndroidComposeView's view-tree owners: getLifecycleOwner() its lifecycle owner. */
class ViewTreeOwners {
    fun getLifecycleOwner(): LifecycleSource = notRun()
}

/** Compose UI's SemanticsOwner: getUnmergedRootSemanticsNode() the root node. */
class SemanticsOwner {
    fun getUnmergedRootSemanticsNode(): SemanticsTreeNode = notRun()
}

/** AndroidViewsHandler: the Android views hosted for layout nodes. */
class AndroidViewsHandler {
    fun getLayoutNodeToHolder(): HashMap<Any?, Any?> = notRun()
}
