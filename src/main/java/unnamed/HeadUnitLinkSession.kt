/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on the method called, and
 * a kind byte that picks a branch in collect, cached and cachedParametrized. The same object can
 * act as a text segment finder over a TextPaint, an emoji span collector, a flow operator, a slot
 * retention policy, an edit-command applier, a builder of accessibility node info for Compose
 * semantics nodes, a serializer cache, a clipboard or autofill helper, and a link session to a
 * head unit. For the head unit, pullLogs calls pullFile once per requested file. pullFile asks the
 * client for a deflated stream and hands it to inflateToFile, and the results are zipped with an
 * info.txt from describeLogs. The echo test runs through runEchoTest, which writes a byte pattern
 * derived from each position and checks it back with readEcho while a worker thread keeps writing;
 * each method casts the slots to the types it needs, so a mismatch ends in a ClassCastException.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import com.renrabex.store.R
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.ref.SoftReference
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Inflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import kotlin.reflect.KClass
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/**
 * kind is fixed at construction, and the secondary constructor sets it to 0, so such an object
 * takes the else branch of collect, cached and cachedParametrized. Kinds 8 and 13 to 18 pick their
 * own branches in collect, kind 3 in cached and kind 4 in cachedParametrized. Any other value
 * falls through to the else branch of each.
 */
class HeadUnitLinkSession(@JvmField val kind: Byte) : EmojiProcessCallback, Flow<Any?>, SegmentFinder, Equivalence, InstantParseResult, SubcomposeSlotReusePolicy {
    /**
     * First slot. Its type depends on the method used: a CharSequence for the boundary methods, a
     * KeySelector for areEquivalent and getSlotsToRetain, the last TextFieldValue for
     * applyEditCommands, a Context for clipboardManager, or the link's InputStream for readEcho.
     * handleEmoji and applyEditCommands write to it, so it carries state from one call to the
     * next.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, paired with primary: the TextPaint for the boundary methods, the count map for
     * getSlotsToRetain, the EditingBuffer for applyEditCommands, the accessibility delegate for
     * createNodeInfo, the cache for cached and cachedParametrized, the work folder for pullLogs,
     * or the OutputStream for runEchoTest. clipboardManager writes its result here on first use.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * A session over one link: for the logs, primary is the head unit's HeadUnitClient and secondary
     * the folder pullLogs works in; for the echo test, primary is the link's input and secondary its output.
     */
    constructor(primary: Any?, secondary: Any?) : this(0.toByte()) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Returns the spannable that handleEmoji creates when it adds its first span. The result is
     * null while no span has been added, for instance when every call so far had bit 4 set in the
     * rasterizer flags.
     */
    override fun getResult(): Any? {
        return primary as UnprecomputeTextOnModificationSpannable?
    }

    /**
     * Asks the paint for the cursor stop before offset over the whole text, laid out left to
     * right, using mode 2 as previousEndBoundary does. A -1 from the paint is returned unchanged,
     * so callers see no stop the same way the paint reports it.
     */
    override fun previousStartBoundary(offset: Int): Int {
        val paint: Paint = secondary as TextPaint
        val text = primary as CharSequence
        return paint.getTextRunCursor(text, 0, text.length, false, offset, 2)
    }

    /**
     * Dispatches on kind. Branches 8, 15, 16 and the else branch wrap collector in a helper
     * collector that carries secondary as its argument and then collect primary into that helper,
     * so values reach collector only through the helper. Branches 13, 14, 17 and 18 pass collector
     * on more directly.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            // Kind 8: primary is another HeadUnitLinkSession used as the upstream flow, and
            // secondary is a String label handed to a FlowOperatorCollector of variant 0.
            8 -> {
                val upstream = primary as HeadUnitLinkSession
                val label = secondary as String
                val downstream = FlowOperatorCollector(0.toByte())
                downstream.downstream = collector
                downstream.argument = label
                upstream.collect(downstream)
            }

            // Kind 13 concatenates two flows. primary, an AbstractFlow, is collected through a
            // SafeCollector bound to the current coroutine context, while secondary is collected
            // straight into collector.
            13 -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                // releaseIntercepted() runs even when the first flow throws. The second flow is collected only
                // after the first completes normally.
                try {
                    (primary as AbstractFlow).collectSafely(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (secondary as Flow<Any?>).collect(collector)
            }

            // Kind 14: FlowErrors.catchImpl gets primary and collector. A non-null Throwable it
            // returns is passed, together with collector, to the CatchAction in secondary; a null
            // result ends the collection with nothing more emitted here.
            14 -> {
                val failure = FlowErrors.catchImpl(primary as CatchUpstream, collector) as Throwable?
                if (failure != null) {
                    (secondary as CatchAction).invoke(collector, failure)
                }
            }

            // Kind 15: a fresh BooleanRef is shared with a FlagTransformCollector of variant 2, so
            // the flag starts false on every collection and lasts only for this call.
            15 -> {
                val flag = Ref.BooleanRef()
                val upstream = primary as Flow<Any?>
                val transform = secondary as Function2<Any?, Any?, Any?>
                val downstream = FlagTransformCollector(2.toByte())
                downstream.flag = flag
                downstream.downstream = collector
                downstream.transform = transform
                upstream.collect(downstream)
            }

            // Kind 16: the AbortingFlowAction in secondary rides on a FlowOperatorCollector of
            // variant 1. That same object is the identity the catch below compares with
            // abort.collector, so an abort raised for a nested collector still propagates.
            16 -> {
                val upstream = primary as HeadUnitLinkSession
                val action = secondary as AbortingFlowAction
                val owner = FlowOperatorCollector(1.toByte())
                owner.argument = action
                owner.downstream = collector
                try {
                    upstream.collect(owner)
                } catch (abort: AbortFlowException) {
                    // Only the abort raised for this collector ends the flow quietly.
                    if (abort.collector !== owner) {
                        throw abort
                    }
                }
            }

            // Kind 17 combines the flows in primary with the CombineTransform in secondary. It
            // suspends through suspendCoroutineUninterceptedOrReturn, so
            // FlowCombine.combineInternal can either finish at once or resume the continuation
            // later.
            17 -> {
                val flows = primary as Array<Flow<Any?>>
                val transform = secondary as CombineTransform
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    FlowCombine.combineInternal(continuation, collector, CombineBlock(null, transform, 1.toByte()), flows)
                }
            }

            // Kind 18 takes the same combine path with a five-argument function and a CombineBlock
            // of variant 2 in place of variant 1.
            18 -> {
                val flows = primary as Array<Flow<Any?>>
                val transform = secondary as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    FlowCombine.combineInternal(continuation, collector, CombineBlock(null, transform, 2.toByte()), flows)
                }
            }

            else -> {
                // Every other kind, including 0 from the secondary constructor: primary is a Flow
                // and secondary a FlowOperatorAction, applied by a FlowOperatorCollector of
                // variant 4.
                val upstream = primary as Flow<Any?>
                val action = secondary as FlowOperatorAction
                val downstream = FlowOperatorCollector(4.toByte())
                downstream.downstream = collector
                downstream.argument = action
                upstream.collect(downstream)
            }
        }
    }

    /**
     * Walks slotIds in linked order and keeps a count per key in secondary. The map is cleared
     * first, so each call starts from zero. Once the count read for a key is 7, that element is
     * removed from slotIds; below 7, the count is raised by one and stored with counts.put.
     * Example: with nine slots sharing one key, the first seven stay and the eighth and ninth are
     * removed.
     */
    override fun getSlotsToRetain(slotIds: SlotIdsSet) {
        val counts = secondary as MutableObjectIntMap
        counts.clear()
        val set = slotIds.set as MutableOrderedScatterSet
        val elements = set.elements
        val links = set.nodes
        var index = set.head
        // Int.MAX_VALUE marks the end of the linked order, so a set whose head is already
        // Int.MAX_VALUE skips the loop.
        while (index != Int.MAX_VALUE) {
            // The next index sits in bits 31 and up of the link word, masked to 31 bits. Reading
            // it before any removal lets the walk go on after the current element leaves the set.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (primary as KeySelector).keyOf(element)
            val slot = counts.findKeyIndex(key)
            var count = if (slot >= 0) counts.values[slot] else 0
            if (count == 7) {
                slotIds.remove(element)
            } else {
                count++
                counts.put(count, key)
            }
            index = next
        }
    }

    /**
     * Cursor stop after offset over the whole text, using mode 0 as nextStartBoundary does. A -1
     * from the paint is returned as is.
     */
    override fun nextEndBoundary(offset: Int): Int {
        val paint: Paint = secondary as TextPaint
        val text = primary as CharSequence
        return paint.getTextRunCursor(text, 0, text.length, false, offset, 0)
    }

    /**
     * Adds one EmojiSpan per matched emoji to a spannable wrapper of sequence. The wrapper is made
     * on the first span, kept in primary and reused for every later span, and getResult returns
     * it. A Spannable input is wrapped as it is; any other text is first copied into a
     * SpannableString.
     */
    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, rasterizer: TypefaceEmojiRasterizer): Boolean {
        // When bit 4 of rasterizer.flags is set, no span is added but the call still returns true.
        if ((rasterizer.flags and 4) > 0) {
            return true
        }
        if (primary as UnprecomputeTextOnModificationSpannable? == null) {
            primary = UnprecomputeTextOnModificationSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        secondary as SentinelValue
        val span = EmojiSpan()
        span.fontMetrics = Paint.FontMetricsInt()
        span.width = -1
        span.ratio = 1.0f
        span.rasterizer = rasterizer
        (primary as UnprecomputeTextOnModificationSpannable).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Two values are equivalent when the KeySelector in primary maps them to keys that are equal
     * under ==. Two null keys therefore count as equal.
     */
    override fun areEquivalent(first: Any?, second: Any?): Boolean {
        val selector = primary as KeySelector
        return selector.keyOf(first) == selector.keyOf(second)
    }

    /**
     * Moves to the stop after offset, then checks that the paint finds a further stop after that
     * one. Only then is the first stop returned; otherwise the result is -1. Example: a stop found
     * at 5 is returned only if the paint also finds a stop after 5.
     */
    override fun nextStartBoundary(offset: Int): Int {
        val paint: Paint = secondary as TextPaint
        val text = primary as CharSequence
        val cursor = paint.getTextRunCursor(text, 0, text.length, false, offset, 0)
        if (cursor != -1
            && (secondary as TextPaint).getTextRunCursor(text, 0, text.length, false, cursor, 0) != -1
        ) {
            return cursor
        }
        return -1
    }

    override fun previousEndBoundary(offset: Int): Int {
        val paint: Paint = secondary as TextPaint
        val text = primary as CharSequence
        // Same rule as nextStartBoundary, stepping with CURSOR_BEFORE.
        val cursor = paint.getTextRunCursor(text, 0, text.length, false, offset, 2)
        if (cursor != -1
            && (secondary as TextPaint).getTextRunCursor(text, 0, text.length, false, cursor, 2) != -1
        ) {
            return cursor
        }
        return -1
    }

    /**
     * Looks up pointerId in the PointerInputEvent held in secondary and returns that pointer's
     * activeHover flag. An empty pointer list, or no matching id, gives false.
     */
    fun activeHoverEvent(pointerId: Long): Boolean {
        val changes = (secondary as PointerInputEvent).pointers as ArrayList<*>
        var match: PointerInputEventData? = null
        for (index in 0 until changes.size) {
            val change = changes[index] as PointerInputEventData
            // The scan stops at the first pointer whose id matches by PointerIds.areEqual, so a
            // later pointer with the same id is never read.
            if (PointerIds.areEqual(change.id, pointerId)) {
                match = change
                break
            }
        }
        if (match != null) {
            return match.activeHover
        }
        return false
    }

    /**
     * Applies the commands in order to the EditingBuffer in secondary, then copies the buffer into
     * a new TextFieldValue, stores it in primary and returns it. Commands before a failing one
     * stay applied, since nothing is undone; the failure is rethrown with a message built from the
     * buffer's state at that point.
     */
    fun applyEditCommands(commands: List<*>): TextFieldValue {
        var command: EditCommand? = null
        try {
            val size = commands.size
            // command keeps the last command tried. After an exception it names the one that
            // failed, and EditCommandDescriber receives it as failedCommand.
            command = null
            for (index in 0 until size) {
                command = commands[index] as EditCommand
                command.applyTo(secondary as EditingBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (secondary as EditingBuffer).text.length()
            val composition = (secondary as EditingBuffer).composition()
            val buffer = secondary as EditingBuffer
            val selection = TextRanges.toString(ComposeUiHelpers.textRange(buffer.selectionStart, buffer.selectionEnd))
            builder.append(
                "Error while applying EditCommand batch to buffer (length=$length, composition=$composition, selection=$selection):"
            )
            builder.append('\n')
            // Variant 20 of EditCommandDescriber renders each command for the message and is given
            // failedCommand. Joiner.joinTo gets 60 as its last argument.
            val describer = EditCommandDescriber(20.toByte())
            describer.failedCommand = command
            Joiner.joinTo(commands, builder, describer, 60)
            // The message records the buffer length, composition and selection at the time of
            // failure, then the batch as described through Joiner.joinTo. The original exception is
            // kept as the cause.
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = secondary as EditingBuffer
        // The text is copied into a new String and AnnotatedString, so later edits to the buffer
        // do not change the returned value.
        val text = AnnotatedString(buffer.text.toString())
        val current = secondary as EditingBuffer
        val selection = ComposeUiHelpers.textRange(current.selectionStart, current.selectionEnd)
        // When the previous value in primary had a real range selected, the buffer's selection is
        // kept as it is, reversed or not. When that selection was collapsed, the new one is put in
        // start-before-end order. Example: a buffer selection of 7 to 3 stays 7 to 3 after a
        // ranged selection and becomes 3 to 7 after a collapsed one.
        val keptSelection = if (!TextRanges.isCollapsed((primary as TextFieldValue).selection)) {
            selection
        } else {
            ComposeUiHelpers.textRange(TextRanges.min(selection), TextRanges.max(selection))
        }
        val composition = (secondary as EditingBuffer).composition()
        val value = TextFieldValue(text, keptSelection, composition)
        // Storing the result makes it the previous value that the next call's selection check
        // reads.
        primary = value
        return value
    }

    /**
     * Builds the AccessibilityNodeInfoCompat for virtualViewId from the delegate in secondary and
     * the semantics node the delegate knows by that id. With a destroyed lifecycle or an unknown
     * id, the result is a blank node when accessibility is off and null when it is on. Otherwise
     * the node gets its class name, parent and children, styled text, state flags, actions, scroll
     * and range info and extra data. While building a parent, the drawing order of its children is
     * written into the delegate, and several branches return null early.
     */
    @Suppress("UNCHECKED_CAST")
    fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        val delegate = secondary as AndroidComposeViewAccessibilityDelegateCompat
        val accessibilityManager: AccessibilityManager = delegate.accessibilityManager
        val view = delegate.view
        var nodeInfo: AccessibilityNodeInfoCompat?
        if (view.getComposeViewContext().getLifecycleOwner().lifecycle.currentState == LifecycleState.DESTROYED) {
            if (!accessibilityManager.isEnabled) {
                val info = AccessibilityNodeInfo.obtain()
                val node = AccessibilityNodeInfoCompat()
                node.parentVirtualDescendantId = -1
                node.virtualDescendantId = -1
                node.info = info
                nodeInfo = node
            } else {
                nodeInfo = null
            }
        } else {
            // An id missing from the delegate's current nodes falls through to the same
            // blank-or-null choice at the end of the method.
            val semanticsInfo = delegate.currentSemanticsNodes().get(virtualViewId) as SemanticsNodeWithAdjustedBounds?
            if (semanticsInfo != null) {
                val semanticsNode = semanticsInfo.semanticsNode
                val unmergedConfig = semanticsNode.unmergedConfig()
                val layoutNode = semanticsNode.layoutNode
                // Sensitivity is read from the node's unmerged config, so sensitive data merged in
                // from a descendant does not count for this node.
                val sensitive = unmergedConfig.props.getOrNull(SemanticsProperties.IsSensitiveData) == true
                // From API 34 on, a sensitive node is built only when
                // AccessibilityApi34.isRequestFromAccessibilityTool allows it. Below 34 it is always built.
                if (sensitive && (if (Build.VERSION.SDK_INT >= 34) !AccessibilityApi34.isRequestFromAccessibilityTool(accessibilityManager) else false)) {
                    nodeInfo = null
                } else {
                    val info = AccessibilityNodeInfo.obtain()
                    val node = AccessibilityNodeInfoCompat()
                    node.parentVirtualDescendantId = -1
                    node.virtualDescendantId = -1
                    node.info = info
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 34) {
                        AccessibilityApi34.setAccessibilityDataSensitive(info, sensitive)
                    } else {
                        val extras = info.getExtras()
                        if (extras != null) {
                            // Below API 34 the sensitive flag is bit 0x40 of the compat boolean
                            // extras. Other bits are kept, and this one is set or cleared.
                            extras.putInt(
                                "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY",
                                extras.getInt(
                                    "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY",
                                    0
                                ) and 0x40.inv() or (if (sensitive) 64 else 0)
                            )
                        }
                    }
                    // -1 stands for the host view itself. Its parent is the view's accessibility
                    // parent when that is a View, and null otherwise.
                    if (virtualViewId == -1) {
                        val parentForAccessibility = view.getParentForAccessibility()
                        val parentView = if (parentForAccessibility is View) parentForAccessibility else null
                        node.parentVirtualDescendantId = -1
                        info.setParent(parentView)
                    } else {
                        // A child's parent id is its semantics parent's id, except that the
                        // unmerged root's id becomes -1, so the root maps onto the host view. A
                        // node with no semantics parent is reported through Errors.illegalState,
                        // and null is returned.
                        val parentNode = semanticsNode.parent()
                        val parentId: Int? = parentNode?.id
                        if (parentId == null) {
                            Errors.illegalState("semanticsNode $virtualViewId has null parent")
                            Errors.nothingReturned()
                            return null
                        }
                        var id: Int = parentId
                        if (id == view.getSemanticsOwner().getUnmergedRootSemanticsNode().id) {
                            id = -1
                        }
                        node.parentVirtualDescendantId = id
                        info.setParent(view, id)
                    }
                    // The node's own id and source are set after its parent. Its bounds come from
                    // the delegate's adjusted bounds for this node.
                    node.virtualDescendantId = virtualViewId
                    info.setSource(view, virtualViewId)
                    info.setBoundsInScreen(delegate.boundsInScreen(semanticsInfo))
                    val drawingOrder = delegate.idToDrawingOrder
                    val actionIdToLabel = delegate.actionIdToLabel
                    val resources = view.getContext().getResources()
                    // The class name starts as a plain View, and later steps may overwrite it in
                    // this order: EditText, TextView, the role's class, SeekBar or ProgressBar,
                    // the scroll views, and last an AccessibilityClassName property. The last step
                    // that matches wins. Example: a node with Text and a ProgressBarRangeInfo ends
                    // up as a ProgressBar.
                    node.setClassName("android.view.View")
                    val config = semanticsNode.config
                    val props = config.props
                    if (props.contains(SemanticsProperties.EditableText)) {
                        node.setClassName("android.widget.EditText")
                    }
                    if (props.contains(SemanticsProperties.Text)) {
                        node.setClassName("android.widget.TextView")
                    }
                    val role = props.getOrNull(SemanticsProperties.Role) as Role?
                    if (role != null) {
                        val roleValue = role.value
                        // Role descriptions apply only when semanticsNode.isFake() holds or the node
                        // has no children.
                        if (semanticsNode.isFake() || SemanticsTreeNode.getChildren(4, semanticsNode).isEmpty()) {
                            // Role value 4 gets the tab description and role value 2 the switch
                            // description, both as extras. Any other role uses its legacy class
                            // name, and role 5 uses it only on an unmerged leaf or on a node that
                            // merges its descendants.
                            if (roleValue.toInt() == 4) {
                                val description = resources.getString(R.string.tab)
                                info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", description)
                            } else if (roleValue.toInt() == 2) {
                                val description = resources.getString(R.string.switch_role)
                                info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", description)
                            } else {
                                val className = LinkSessionHelpers.toLegacyClassName(roleValue)
                                if (roleValue.toInt() != 5 || SemanticsUtils.isUnmergedLeafNode(semanticsNode) || config.isMergingSemanticsOfDescendants) {
                                    node.setClassName(className)
                                }
                            }
                        }
                    }
                    info.setPackageName(view.getContext().getPackageName())
                    info.setImportantForAccessibility(AccessibilityHelpers.isImportantForAccessibility(semanticsNode))
                    // Unlike the check on the node itself, a child's sensitivity does not matter
                    // below API 34, where every known child is linked.
                    val showSensitiveChildren = if (sdk >= 34) AccessibilityApi34.isRequestFromAccessibilityTool(accessibilityManager) else true
                    // Children are taken with argument 4, as in the role check above.
                    val children = SemanticsTreeNode.getChildren(4, semanticsNode)
                    var childOrder = 0
                    // childOrder counts only children found in the delegate's current map. The
                    // orders run 0, 1, 2 among those children, and skipped ids leave no gap.
                    for (index in 0 until children.size) {
                        val child = children[index] as SemanticsTreeNode
                        val idMap = delegate.currentSemanticsNodes()
                        val childId = child.id
                        // A child missing from the delegate's current map is skipped: it is not
                        // linked and gets no drawing order.
                        if (idMap.contains(childId)) {
                            // A child hosted by an AndroidView holder ends the build through
                            // ThrowHelpers.throwForAndroidViewChild, with null returned.
                            if (view.`getAndroidViewsHandler$ui`().getLayoutNodeToHolder().get(child.layoutNode) != null) {
                                ThrowHelpers.throwForAndroidViewChild()
                                return null
                            }
                            if (childId != -1) {
                                val childInfo = delegate.currentSemanticsNodes().get(childId) as SemanticsNodeWithAdjustedBounds?
                                val childNode = childInfo?.semanticsNode
                                val childSensitive = if (childNode != null) {
                                    childNode.unmergedConfig().props.getOrNull(SemanticsProperties.IsSensitiveData) == true
                                } else {
                                    false
                                }
                                // Sensitive children are linked only when showSensitiveChildren is set,
                                // but they still get a drawing order.
                                if (showSensitiveChildren || !childSensitive) {
                                    info.addChild(view, childId)
                                }
                                // The drawing order is stored in the delegate under the child's
                                // id, and the child's own build reads it back near the end of this
                                // method.
                                drawingOrder.set(childId, childOrder)
                                childOrder++
                            }
                        }
                    }
                    // The node offers the focus action it does not already have: clear focus when
                    // it holds accessibility focus, take focus otherwise.
                    val focusedId = delegate.accessibilityFocusedVirtualViewId
                    val target = node.info
                    if (virtualViewId == focusedId) {
                        target.setAccessibilityFocused(true)
                        node.addAction(AccessibilityActionCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS)
                    } else {
                        target.setAccessibilityFocused(false)
                        node.addAction(AccessibilityActionCompat.ACTION_ACCESSIBILITY_FOCUS)
                    }
                    // Turns the node's AnnotatedString into a SpannableString. Span styles become
                    // Android spans first, then verbatim TTS, URL and link annotations are added,
                    // and the result is trimmed by trimToSize before setText.
                    val annotated = SemanticsUtils.getInfoText(semanticsNode)
                    val text: SpannableString?
                    if (annotated != null) {
                        view.getFontFamilyResolver()
                        val density = view.getDensity()
                        val spanCache = delegate.urlSpanCache
                        val plain = annotated.text
                        val annotations = annotated.annotations
                        val spannable = SpannableString(plain)
                        val spanStyles = annotated.spanStyles
                        if (spanStyles != null) {
                            for (index in 0 until spanStyles.size) {
                                val range = spanStyles[index] as AnnotatedStringRange
                                val style = range.item as SpanStyle
                                val start = range.start
                                val end = range.end
                                val color = style.textForegroundStyle.color()
                                val fontSize = style.fontSize
                                var fontWeight = style.fontWeight
                                val fontStyle = style.fontStyle
                                val geometric = style.textGeometricTransform
                                val localeList = style.localeList
                                val background = style.background
                                val decoration = style.textDecoration
                                var foreground: TextForegroundStyle = style.textForegroundStyle
                                val currentColor = foreground.color()
                                if (!UnsignedLong.areEqual(color, currentColor)) {
                                    // A color of 16L falls back to TextForegroundStyles.Unspecified
                                    // instead of a new ColorStyle.
                                    if (color != 16L) {
                                        val colorStyle = ColorStyle()
                                        foreground = colorStyle
                                        colorStyle.value = color
                                        if (color == 16L) {
                                            Errors.illegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.")
                                        }
                                    } else {
                                        foreground = TextForegroundStyles.Unspecified
                                    }
                                }
                                // Color, font size and locale are applied for every span style.
                                // Font size gets the density read above for its conversion.
                                ComposeUiHelpers.setColor(spannable, foreground.color(), start, end)
                                ComposeUiHelpers.setFontSize(spannable, fontSize, density, start, end)
                                if (fontWeight != null || fontStyle != null) {
                                    if (fontWeight == null) {
                                        fontWeight = FontWeight.Normal
                                    }
                                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                                    // A weight at or above FontWeight.Bold counts as bold, and a missing
                                    // weight with a style set is taken as FontWeight.Normal. Styles 3, 1, 2
                                    // and 0 are Typeface BOLD_ITALIC, BOLD, ITALIC and NORMAL.
                                    val bold = fontWeight.weight >= FontWeight.Bold.weight
                                    val italic = styleValue == 1
                                    val typefaceStyle = if (italic && bold) 3 else if (bold) 1 else if (italic) 2 else 0
                                    spannable.setSpan(StyleSpan(typefaceStyle), start, end, 33)
                                }
                                // Decoration bits are tested as subsets of mask: bit 1 adds an
                                // underline and bit 2 a strikethrough, so a mask of 3 adds both.
                                if (decoration != null) {
                                    val mask = decoration.mask
                                    if ((mask or 1) == mask) {
                                        spannable.setSpan(UnderlineSpan(), start, end, 33)
                                    }
                                    if ((mask or 2) == mask) {
                                        spannable.setSpan(StrikethroughSpan(), start, end, 33)
                                    }
                                }
                                if (geometric != null) {
                                    spannable.setSpan(ScaleXSpan(geometric.scaleX), start, end, 33)
                                }
                                ComposeUiHelpers.setLocaleList(spannable, localeList, start, end)
                                // A background of 16L gets no span, the same value that gets no
                                // ColorStyle for the foreground above.
                                if (background != 16L) {
                                    spannable.setSpan(BackgroundColorSpan(Colors.toArgb(background)), start, end, 33)
                                }
                            }
                        }
                        // For each annotation kind, only ranges that intersect 0 to the text
                        // length are kept. When annotations is null, linkRanges is still the empty
                        // list, so the TTS and URL loops add nothing.
                        val ttsLength = plain.length
                        var linkRanges: List<*> = emptyList<Any?>()
                        val ttsRanges: List<*>
                        if (annotations != null) {
                            val filtered = ArrayList<Any?>(annotations.size)
                            for (index in 0 until annotations.size) {
                                val item = annotations[index]
                                val range = item as AnnotatedStringRange
                                if (range.item is VerbatimTtsAnnotation && AnnotatedStringRanges.intersect(0, ttsLength, range.start, range.end)) {
                                    filtered.add(item)
                                }
                            }
                            ttsRanges = filtered
                        } else {
                            ttsRanges = linkRanges
                        }
                        for (index in 0 until ttsRanges.size) {
                            val range = ttsRanges[index] as AnnotatedStringRange
                            val annotation = range.item as VerbatimTtsAnnotation
                            val start = range.start
                            val end = range.end
                            if (annotation !is VerbatimTtsAnnotation) {
                                ThrowHelpers.throwNoWhenBranchMatched()
                                return null
                            }
                            spannable.setSpan(TtsSpan.VerbatimBuilder(annotation.verbatim).build(), start, end, 33)
                        }
                        val urlLength = plain.length
                        val urlRanges: List<*>
                        if (annotations != null) {
                            val filtered = ArrayList<Any?>(annotations.size)
                            for (index in 0 until annotations.size) {
                                val item = annotations[index]
                                val range = item as AnnotatedStringRange
                                if (range.item is UrlAnnotationItem && AnnotatedStringRanges.intersect(0, urlLength, range.start, range.end)) {
                                    filtered.add(item)
                                }
                            }
                            urlRanges = filtered
                        } else {
                            urlRanges = linkRanges
                        }
                        for (index in 0 until urlRanges.size) {
                            val range = urlRanges[index] as AnnotatedStringRange
                            val annotation = range.item as UrlAnnotationItem
                            val start = range.start
                            val end = range.end
                            // URL spans are reused per annotation through the delegate's
                            // WeakHashMap. Repeated builds therefore set the same span object for
                            // as long as the annotation stays reachable.
                            val urlSpans = spanCache.urlSpans as WeakHashMap<Any?, Any?>
                            var span = urlSpans.get(annotation)
                            if (span == null) {
                                span = URLSpan(annotation.url)
                                urlSpans.put(annotation, span)
                            }
                            spannable.setSpan(span as URLSpan, start, end, 33)
                        }
                        // From here on, linkRanges holds the filtered link annotations; before
                        // this point it was only the empty fallback.
                        val linkLength = plain.length
                        if (annotations != null) {
                            val filtered = ArrayList<Any?>(annotations.size)
                            linkRanges = filtered
                            for (index in 0 until annotations.size) {
                                val item = annotations[index]
                                val range = item as AnnotatedStringRange
                                if (range.item is LinkAnnotation && AnnotatedStringRanges.intersect(0, linkLength, range.start, range.end)) {
                                    filtered.add(item)
                                }
                            }
                        }
                        for (index in 0 until linkRanges.size) {
                            val range = linkRanges[index] as AnnotatedStringRange
                            val start = range.start
                            val item = range.item
                            val end = range.end
                            // Empty ranges get no link span. URL links are cached under a new
                            // AnnotatedStringRange key of start, end and link; other links are
                            // cached under the original range. Each kind has its own weak map.
                            if (start != end) {
                                val link = item as LinkAnnotation
                                if (link is LinkAnnotationUrl) {
                                    val urlLink = item as LinkAnnotationUrl
                                    val key = AnnotatedStringRange(start, end, urlLink)
                                    val linkSpans = spanCache.linkUrlSpans as WeakHashMap<Any?, Any?>
                                    var span = linkSpans.get(key)
                                    if (span == null) {
                                        span = URLSpan(urlLink.url)
                                        linkSpans.put(key, span)
                                    }
                                    spannable.setSpan(span as URLSpan, start, end, 33)
                                } else {
                                    val clickableSpans = spanCache.clickableSpans as WeakHashMap<Any?, Any?>
                                    var span = clickableSpans.get(range)
                                    if (span == null) {
                                        val clickable = ComposeClickableSpan()
                                        span = clickable
                                        clickable.link = link
                                        clickableSpans.put(range, span)
                                    }
                                    spannable.setSpan(span as ClickableSpan, start, end, 33)
                                }
                            }
                        }
                        text = AndroidComposeViewAccessibilityDelegateCompat.trimToSize(spannable) as SpannableString
                    } else {
                        text = null
                    }
                    node.info.setText(text)
                    val errorKey = SemanticsProperties.Error
                    // The Error property marks the content invalid and supplies the error text.
                    if (props.contains(errorKey)) {
                        info.setContentInvalid(true)
                        info.setError(props.getOrNull(errorKey) as CharSequence?)
                    }
                    val stateDescription = SemanticsUtils.getInfoStateDescriptionOrNull(semanticsNode, resources)
                    node.info.setStateDescription(stateDescription)
                    info.setCheckable(SemanticsUtils.getInfoIsCheckable(semanticsNode))
                    // Only On and Off set checked. Any other toggle state leaves checked untouched
                    // here.
                    val toggleState = props.getOrNull(SemanticsProperties.ToggleableState) as ToggleableState?
                    if (toggleState != null) {
                        if (toggleState == ToggleableState.On) {
                            node.info.setChecked(true)
                        } else if (toggleState == ToggleableState.Off) {
                            node.info.setChecked(false)
                        }
                    }
                    // Selected becomes checked, except for role value 4, the tab role above, where
                    // it becomes selected instead.
                    val selected = props.getOrNull(SemanticsProperties.Selected) as Boolean?
                    if (selected != null) {
                        val selectedValue: Boolean = selected
                        if (role == null || role.value.toInt() != 4) {
                            node.info.setChecked(selectedValue)
                        } else {
                            info.setSelected(selectedValue)
                        }
                    }
                    // A node that merges its descendants and has children gets no content
                    // description here. Any other node gets the first description, or null.
                    if (!config.isMergingSemanticsOfDescendants || SemanticsTreeNode.getChildren(4, semanticsNode).isEmpty()) {
                        val descriptions = props.getOrNull(SemanticsProperties.ContentDescription) as List<*>?
                        info.setContentDescription(if (descriptions != null) CollectionsUtil.firstOrNull(descriptions) as String? else null)
                    }
                    // The test tag becomes the view id resource name only when the ancestor walk
                    // below finds the flag set to true. The tag is still listed in the extra data
                    // further down.
                    val testTag = props.getOrNull(SemanticsProperties.TestTag) as String?
                    if (testTag != null) {
                        // The nearest ancestor that sets the flag decides whether the tag becomes the resource name.
                        var current: SemanticsTreeNode? = semanticsNode
                        var exposeTestTag = false
                        while (current != null) {
                            val currentConfig = current.config
                            val flagKey = SemanticsPropertiesAndroid.TestTagsAsResourceId
                            if (!currentConfig.props.contains(flagKey)) {
                                current = current.parent()
                                continue
                            }
                            exposeTestTag = currentConfig.get(flagKey) as Boolean
                            break
                        }
                        if (exposeTestTag) {
                            info.setViewIdResourceName(testTag)
                        }
                    }
                    if (props.getOrNull(SemanticsProperties.Heading) != null) {
                        node.info.setHeading(true)
                    }
                    if (props.getOrNull(SemanticsProperties.TextEntryKey) != null) {
                        info.setTextEntryKey(true)
                    }
                    // The parent's build writes drawing orders in the child loop above. A child
                    // built before its parent therefore finds -1 and only logs a warning, and the
                    // host node, -1, never gets an order.
                    if (virtualViewId != -1) {
                        val order = drawingOrder.getOrMinusOne(semanticsNode.id)
                        if (order != -1) {
                            info.setDrawingOrder(order)
                        } else {
                            Log.w(
                                "AccessibilityDelegate",
                                "Drawing order is not available, was AccessibilityNodeInfo requested for a child node before its parent?"
                            )
                        }
                    }
                    info.setPassword(props.contains(SemanticsProperties.Password))
                    info.setEditable(props.getOrNull(SemanticsProperties.IsEditable) == true)
                    val maxLength = props.getOrNull(SemanticsProperties.MaxTextLength) as Int?
                    info.setMaxTextLength(if (maxLength != null) maxLength else -1)
                    info.setEnabled(SemanticsUtils.isEnabled(semanticsNode))
                    val focusedKey = SemanticsProperties.Focused
                    // Focusable only means that the Focused key is present; its value then decides
                    // whether the node is focused.
                    info.setFocusable(props.contains(focusedKey))
                    // Action 2 is ACTION_CLEAR_FOCUS and 1 is ACTION_FOCUS. The focused node's id
                    // is stored in delegate.focusedVirtualViewId.
                    if (info.isFocusable()) {
                        // config.get runs only after contains(focusedKey) was true, since
                        // isFocusable mirrors that check.
                        info.setFocused(config.get(focusedKey) as Boolean)
                        val focused = info.isFocused()
                        val focusTarget = node.info
                        if (focused) {
                            focusTarget.addAction(2)
                            delegate.focusedVirtualViewId = virtualViewId
                        } else {
                            focusTarget.addAction(1)
                        }
                    }
                    // Visibility starts as the opposite of isHidden and is then turned off when
                    // the bounds coordinator is transparent. It is never turned back on.
                    val visible = !AccessibilityHelpers.isHidden(semanticsNode)
                    node.info.setVisibleToUser(visible)
                    // A node for which isFake() holds is judged by its parent's findCoordinatorToGetBounds().
                    val visibilityNode = if (semanticsNode.isFake()) {
                        semanticsNode.parent()!!
                    } else {
                        semanticsNode
                    }
                    if (visibilityNode.findCoordinatorToGetBounds().isTransparent()) {
                        node.info.setVisibleToUser(false)
                    }
                    ValueChecks.checkValue(props.getOrNull(SemanticsProperties.LiveRegion))
                    // Clickable starts false. With an OnClick action, a node whose role value is 4
                    // or 3 is clickable only while it is not Selected; other roles are always
                    // clickable. The action with id 16 is added only when the node is enabled and
                    // clickable.
                    node.info.setClickable(false)
                    val clickAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.OnClick) as AccessibilityAction?
                    if (clickAction != null) {
                        val checked = TextFieldDecorationBox.getOrNull(config, SemanticsProperties.Selected) == true
                        val toggleable = if (role != null) {
                            val roleValue = role.value.toInt()
                            roleValue == 4 || roleValue == 3
                        } else {
                            false
                        }
                        val clickable = !toggleable || toggleable && !checked
                        node.info.setClickable(clickable)
                        if (SemanticsUtils.isEnabled(semanticsNode) && info.isClickable()) {
                            node.addAction(AccessibilityActionCompat(clickAction.label, 16))
                        }
                    }
                    // The OnLongClick action alone makes the node long-clickable; its action is
                    // added only when the node is enabled.
                    node.info.setLongClickable(false)
                    val longClickAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.OnLongClick) as AccessibilityAction?
                    if (longClickAction != null) {
                        node.info.setLongClickable(true)
                        if (SemanticsUtils.isEnabled(semanticsNode)) {
                            node.addAction(AccessibilityActionCompat(longClickAction.label, 32))
                        }
                    }
                    // Copy is offered whether or not the node is enabled. The set text, IME, cut
                    // and paste actions below need the node to be enabled.
                    val copyAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.CopyText) as AccessibilityAction?
                    if (copyAction != null) {
                        node.addAction(AccessibilityActionCompat(copyAction.label, 16384))
                    }
                    if (SemanticsUtils.isEnabled(semanticsNode)) {
                        val setTextAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.SetText) as AccessibilityAction?
                        if (setTextAction != null) {
                            node.addAction(AccessibilityActionCompat(setTextAction.label, 2097152))
                        }
                        val imeAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.PerformImeAction) as AccessibilityAction?
                        if (imeAction != null) {
                            node.addAction(AccessibilityActionCompat(imeAction.label, android.R.id.accessibilityActionImeEnter))
                        }
                        val cutAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.CutText) as AccessibilityAction?
                        if (cutAction != null) {
                            node.addAction(AccessibilityActionCompat(cutAction.label, 65536))
                        }
                        val pasteAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.PasteText) as AccessibilityAction?
                        if (pasteAction != null && info.isFocused()) {
                            val primaryClipDescription = (view.getClipboardManager() as HeadUnitLinkSession)
                                .clipboardManager()
                                .getPrimaryClipDescription()
                            if (if (primaryClipDescription != null) primaryClipDescription.hasMimeType("text/*") else false) {
                                node.addAction(AccessibilityActionCompat(pasteAction.label, 32768))
                            }
                        }
                    }
                    // Text navigation is set up only for non-empty iterable text. The selection
                    // comes from the delegate, and the selection action is added even when
                    // SetSelection is missing, in which case its label is null. Granularities
                    // start at 11.
                    val iterableText = AndroidComposeViewAccessibilityDelegateCompat.getIterableTextForAccessibility(semanticsNode)
                    if (iterableText != null && iterableText.length != 0) {
                        info.setTextSelection(delegate.getAccessibilitySelectionStart(semanticsNode), delegate.getAccessibilitySelectionEnd(semanticsNode))
                        val selectionAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.SetSelection) as AccessibilityAction?
                        val selectionLabel = if (selectionAction != null) selectionAction.label else null
                        node.addAction(AccessibilityActionCompat(selectionLabel, 131072))
                        node.info.addAction(256)
                        node.info.addAction(512)
                        node.info.setMovementGranularities(11)
                        // The 0x14 granularity bits are added under three conditions: the text has
                        // a layout but no content description, it is not an edit field or the
                        // field is focused, and the nearest merging EditableText ancestor, if any,
                        // is focused.
                        val contentDescriptions = TextFieldDecorationBox.getOrNull(config, SemanticsProperties.ContentDescription) as List<*>?
                        if ((contentDescriptions == null || contentDescriptions.isEmpty()) && props.contains(SemanticsActions.GetTextLayoutResult)
                            && (!props.contains(SemanticsProperties.EditableText) || TextFieldDecorationBox.getOrNull(config, focusedKey) == true)
                        ) {
                            // Find the nearest merging ancestor that is an editable text field.
                            var ancestor: LayoutNode? = layoutNode.parent()
                            while (ancestor != null) {
                                val ancestorConfig = ancestor.collapsedSemantics()
                                if (ancestorConfig == null || !ancestorConfig.isMergingSemanticsOfDescendants) {
                                    ancestor = ancestor.parent()
                                    continue
                                }
                                if (!ancestorConfig.props.contains(SemanticsProperties.EditableText)) {
                                    ancestor = ancestor.parent()
                                    continue
                                }
                                break
                            }
                            // With no such ancestor the bits are added. With one, they are added
                            // only when its collapsed Focused property is true.
                            var addGranularities = true
                            if (ancestor != null) {
                                val ancestorConfig = ancestor.collapsedSemantics()
                                addGranularities = if (ancestorConfig != null) {
                                    ancestorConfig.props.getOrNull(SemanticsProperties.Focused) == true
                                } else {
                                    false
                                }
                            }
                            if (addGranularities) {
                                val granularities = info.getMovementGranularities() or 0x14
                                node.info.setMovementGranularities(granularities)
                            }
                        }
                    }
                    // Lists the extra data this node can fill on request. The semantics id is
                    // always listed. Character locations are listed when there is text and a
                    // layout result, the test tag when one is set, and four shape keys for a
                    // shape.
                    val extraData = ArrayList<String>()
                    extraData.add("androidx.compose.ui.semantics.id")
                    val nodeText = node.getText()
                    if (nodeText != null && nodeText.length != 0 && props.contains(SemanticsActions.GetTextLayoutResult)) {
                        extraData.add("android.view.accessibility.extra.DATA_TEXT_CHARACTER_LOCATION_KEY")
                    }
                    if (props.contains(SemanticsProperties.TestTag)) {
                        extraData.add("androidx.compose.ui.semantics.testTag")
                    }
                    if (props.contains(SemanticsProperties.Shape)) {
                        extraData.add("androidx.compose.ui.semantics.shapeType")
                        extraData.add("androidx.compose.ui.semantics.shapeRect")
                        extraData.add("androidx.compose.ui.semantics.shapeCorners")
                        extraData.add("androidx.compose.ui.semantics.shapeRegion")
                    }
                    info.setAvailableExtraData(extraData)
                    // Progress info sets the class to SeekBar when the value can be set, and to
                    // ProgressBar otherwise.
                    val progress = TextFieldDecorationBox.getOrNull(config, SemanticsProperties.ProgressBarRangeInfo) as ProgressBarRangeInfo?
                    if (progress != null) {
                        val current = progress.current
                        val range = progress.range
                        val setProgressKey = SemanticsActions.SetProgress
                        if (props.contains(setProgressKey)) {
                            node.setClassName("android.widget.SeekBar")
                        } else {
                            node.setClassName("android.widget.ProgressBar")
                        }
                        if (progress !== ProgressBarRangeInfo.Indeterminate) {
                            // Type 1 is RANGE_TYPE_FLOAT. ProgressBarRangeInfo.Indeterminate gets no range info.
                            info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, 0.0f, range.endInclusive, current))
                        }
                        // Scroll forward is offered while current is below the range end, clamped
                        // to at least 0. Example: with a range end of 100, a current of 40 adds it
                        // and a current of 100 does not.
                        if (props.contains(setProgressKey) && SemanticsUtils.isEnabled(semanticsNode)) {
                            val upper = range.endInclusive
                            if (current < (if (upper < 0.0f) 0.0f else upper)) {
                                node.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD)
                            }
                            val lower = range.endInclusive
                            if (current > (if (0.0f > lower) lower else 0.0f)) {
                                node.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD)
                            }
                        }
                    }
                    if (SemanticsUtils.isEnabled(semanticsNode)) {
                        val setProgressAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.SetProgress) as AccessibilityAction?
                        if (setProgressAction != null) {
                            node.addAction(AccessibilityActionCompat(setProgressAction.label, android.R.id.accessibilityActionSetProgress))
                        }
                    }
                    SemanticsPropertiesAndroid.setCollectionInfo(semanticsNode, node)
                    SemanticsPropertiesAndroid.setCollectionItemInfo(semanticsNode, node)
                    // Horizontal scrolling needs both the axis range and ScrollBy. The class
                    // becomes HorizontalScrollView only when the unmerged config has neither
                    // CollectionInfo nor SelectableGroup, and the node is scrollable when maxValue
                    // is above 0.
                    val horizontalScroll = TextFieldDecorationBox.getOrNull(config, SemanticsProperties.HorizontalScrollAxisRange) as ScrollRange?
                    val scrollAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.ScrollBy) as AccessibilityAction?
                    if (horizontalScroll != null && scrollAction != null) {
                        if (semanticsNode.unmergedConfig().props.getOrNull(SemanticsProperties.CollectionInfo) == null) {
                            if (semanticsNode.unmergedConfig().props.getOrNull(SemanticsProperties.SelectableGroup) == null) {
                                node.setClassName("android.widget.HorizontalScrollView")
                            }
                        }
                        if ((horizontalScroll.maxValue.invoke() as Number).toFloat() > 0.0f) {
                            node.info.setScrollable(true)
                        }
                        if (SemanticsUtils.isEnabled(semanticsNode)) {
                            if (AndroidComposeViewAccessibilityDelegateCompat.canScrollForward(horizontalScroll)) {
                                node.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD)
                                // In right-to-left layout, scrolling forward is paired with scroll
                                // left and scrolling backward with scroll right; in other layouts
                                // it is the other way round.
                                node.addAction(if (layoutNode.layoutDirection == LayoutDirection.Rtl) AccessibilityActionCompat.ACTION_SCROLL_LEFT else AccessibilityActionCompat.ACTION_SCROLL_RIGHT)
                            }
                            if (AndroidComposeViewAccessibilityDelegateCompat.canScrollBackward(horizontalScroll)) {
                                node.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD)
                                node.addAction(if (layoutNode.layoutDirection == LayoutDirection.Rtl) AccessibilityActionCompat.ACTION_SCROLL_RIGHT else AccessibilityActionCompat.ACTION_SCROLL_LEFT)
                            }
                        }
                    }
                    // Vertical scrolling follows the horizontal case: scrolling forward pairs with
                    // scroll up, and scrolling backward with scroll down.
                    val verticalScroll = TextFieldDecorationBox.getOrNull(config, SemanticsProperties.VerticalScrollAxisRange) as ScrollRange?
                    if (verticalScroll != null && scrollAction != null) {
                        if (semanticsNode.unmergedConfig().props.getOrNull(SemanticsProperties.CollectionInfo) == null) {
                            if (semanticsNode.unmergedConfig().props.getOrNull(SemanticsProperties.SelectableGroup) == null) {
                                node.setClassName("android.widget.ScrollView")
                            }
                        }
                        if ((verticalScroll.maxValue.invoke() as Number).toFloat() > 0.0f) {
                            node.info.setScrollable(true)
                        }
                        if (SemanticsUtils.isEnabled(semanticsNode)) {
                            if (AndroidComposeViewAccessibilityDelegateCompat.canScrollForward(verticalScroll)) {
                                node.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD)
                                node.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP)
                            }
                            if (AndroidComposeViewAccessibilityDelegateCompat.canScrollBackward(verticalScroll)) {
                                node.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD)
                                node.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN)
                            }
                        }
                    }
                    val pageConfig = semanticsNode.config
                    val pageProps = pageConfig.props
                    val pageRole = pageConfig.props.getOrNull(SemanticsProperties.Role) as Role?
                    if (SemanticsUtils.isEnabled(semanticsNode) && (pageRole == null || pageRole.value.toInt() != 8)) {
                        val pageUp = pageProps.getOrNull(SemanticsActions.PageUp) as AccessibilityAction?
                        if (pageUp != null) {
                            node.addAction(AccessibilityActionCompat(null, android.R.id.accessibilityActionPageUp, pageUp.label, null))
                        }
                        val pageDown = pageProps.getOrNull(SemanticsActions.PageDown) as AccessibilityAction?
                        if (pageDown != null) {
                            node.addAction(AccessibilityActionCompat(null, android.R.id.accessibilityActionPageDown, pageDown.label, null))
                        }
                        val pageLeft = pageProps.getOrNull(SemanticsActions.PageLeft) as AccessibilityAction?
                        if (pageLeft != null) {
                            node.addAction(AccessibilityActionCompat(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null))
                        }
                        val pageRight = pageProps.getOrNull(SemanticsActions.PageRight) as AccessibilityAction?
                        if (pageRight != null) {
                            node.addAction(AccessibilityActionCompat(null, android.R.id.accessibilityActionPageRight, pageRight.label, null))
                        }
                    }
                    val paneTitle = TextFieldDecorationBox.getOrNull(config, SemanticsProperties.PaneTitle) as CharSequence?
                    node.info.setPaneTitle(paneTitle)
                    // Expand, collapse and dismiss are offered only on enabled nodes, each with
                    // its own action's label.
                    if (SemanticsUtils.isEnabled(semanticsNode)) {
                        val expandAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.Expand) as AccessibilityAction?
                        if (expandAction != null) {
                            node.addAction(AccessibilityActionCompat(expandAction.label, 262144))
                        }
                        val collapseAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.Collapse) as AccessibilityAction?
                        if (collapseAction != null) {
                            node.addAction(AccessibilityActionCompat(collapseAction.label, 524288))
                        }
                        val dismissAction = TextFieldDecorationBox.getOrNull(config, SemanticsActions.Dismiss) as AccessibilityAction?
                        if (dismissAction != null) {
                            node.addAction(AccessibilityActionCompat(dismissAction.label, 1048576))
                        }
                        // Each custom action needs a free resource id. When the count reaches the
                        // number of ids in AccessibilityActionsResourceIds, the build goes to
                        // Errors.illegalState and returns null.
                        val customActionsKey = SemanticsActions.CustomActions
                        if (props.contains(customActionsKey)) {
                            val customActions = config.get(customActionsKey) as List<*>
                            val count = customActions.size
                            val availableIds = AndroidComposeViewAccessibilityDelegateCompat.AccessibilityActionsResourceIds
                            val limit = availableIds.size
                            if (count >= limit) {
                                Errors.illegalState("Can't have more than $limit custom actions for one widget")
                                return null
                            }
                            val labelToId = LabelToActionIdMap()
                            val idToLabel = SparseArrayFactory.create()
                            if (actionIdToLabel.garbage) {
                                SparseArrayHelpers.gc(actionIdToLabel)
                            }
                            if (AccessibilityHelpers.binarySearch(actionIdToLabel.keys, actionIdToLabel.size, virtualViewId) >= 0) {
                                val previous = SparseArrayHelpers.get(actionIdToLabel, virtualViewId) as MutableObjectIntMap?
                                var ids = IntArray(16)
                                val source = availableIds.items
                                val sourceSize = availableIds.size
                                var idCount = 0
                                var index = 0
                                while (index < sourceSize) {
                                    val id = source[index]
                                    val needed = idCount + 1
                                    if (ids.size < needed) {
                                        ids = ids.copyOf(maxOf(needed, ids.size * 3 / 2))
                                    }
                                    ids[idCount] = id
                                    index++
                                    idCount = needed
                                }
                                val unassigned = ArrayList<Any?>()
                                if (customActions.size > 0) {
                                    ValueChecks.checkValue(customActions[0])
                                    previous!!
                                    throw NullPointerException()
                                }
                                if (unassigned.size > 0) {
                                    ValueChecks.checkValue(unassigned[0])
                                    if (idCount > 0) {
                                        throw NullPointerException()
                                    }
                                    Errors.indexOutOfBounds("Index must be between 0 and size")
                                    return null
                                }
                            } else if (customActions.size > 0) {
                                ValueChecks.checkValue(customActions[0])
                                availableIds.get(0)
                                throw NullPointerException()
                            }
                            delegate.labelToActionId.set(virtualViewId, labelToId)
                            actionIdToLabel.set(virtualViewId, idToLabel)
                        }
                    }
                    val screenReaderFocusable = SemanticsUtils.isScreenReaderFocusable(semanticsNode, resources)
                    node.info.setScreenReaderFocusable(screenReaderFocusable)
                    // Traversal-before and traversal-after ids come from the delegate's maps, with
                    // -1 meaning none. Only traversal-before is set on the info and mirrored into
                    // extra data through addExtraDataToAccessibilityNodeInfoHelper.
                    val traversalBefore = delegate.idToBeforeMap.getOrMinusOne(virtualViewId)
                    if (traversalBefore != -1) {
                        LinkSessionHelpers.semanticsIdToView(view.`getAndroidViewsHandler$ui`(), traversalBefore)
                        info.setTraversalBefore(view, traversalBefore)
                        delegate.addExtraDataToAccessibilityNodeInfoHelper(virtualViewId, node, delegate.extraDataTestTraversalBeforeVal, null)
                    }
                    val traversalAfter = delegate.idToAfterMap.getOrMinusOne(virtualViewId)
                    if (traversalAfter != -1) {
                        LinkSessionHelpers.semanticsIdToView(view.`getAndroidViewsHandler$ui`(), traversalAfter)
                    }
                    // An explicit AccessibilityClassName replaces every class name chosen above.
                    val className = TextFieldDecorationBox.getOrNull(config, SemanticsPropertiesAndroid.AccessibilityClassName) as String?
                    if (className != null) {
                        node.setClassName(className)
                    }
                    nodeInfo = node
                }
            } else if (!accessibilityManager.isEnabled) {
                val info = AccessibilityNodeInfo.obtain()
                val node = AccessibilityNodeInfoCompat()
                node.parentVirtualDescendantId = -1
                node.virtualDescendantId = -1
                node.info = info
                nodeInfo = node
            } else {
                nodeInfo = null
            }
        }
        // While delegate.sendingFocusAffectingEvent is set, the result for the accessibility-focused
        // and the focused id is also kept there, null included.
        if (delegate.sendingFocusAffectingEvent) {
            if (virtualViewId == delegate.accessibilityFocusedVirtualViewId) {
                delegate.currentlyAccessibilityFocusedANI = nodeInfo
            }
            if (virtualViewId == delegate.focusedVirtualViewId) {
                delegate.currentlyFocusedANI = nodeInfo
            }
        }
        return nodeInfo
    }

    /**
     * Pulls one file from the head unit into target and describes the outcome as a PulledLogFile.
     * With maxBytes set, only the tail is requested: skipped is file.size minus maxBytes, never
     * below 0, and a positive skipped becomes the fetch offset. Example: a 5000-byte file with
     * maxBytes 2000 gives skipped 3000 and offset 3000; a 1500-byte file gives skipped 0 and no
     * offset.
     */
    @Throws(IOException::class, HeadUnitException::class)
    suspend fun pullFile(
        source: String,
        file: HeadUnitFile,
        maxBytes: Long?,
        target: File,
        progress: FileProgress
    ): PulledLogFile {
        val skipped: Long
        if (maxBytes != null) {
            val beyondLimit = file.size - maxBytes
            skipped = if (beyondLimit < 0L) 0L else beyondLimit
        } else {
            skipped = 0L
        }
        val receiver = ChunkReceiver()
        // An unlimited channel lets the client deliver chunks without waiting for inflateToFile to
        // take them.
        receiver.channel = Channel(Channel.UNLIMITED)
        val reply: FileChunk
        try {
            val client = primary as HeadUnitClient
            val offset: Long? = if (skipped <= 0L) null else skipped
            reply = client.fetchFile(source, file.name, "deflate", receiver, offset, "logs")
        } catch (e: HeadUnitException) {
            val code = e.code
            if (code == "not-found") {
                return PulledLogFile(file = file, entryName = null, failure = "It is no longer on the head unit")
            }
            if (code != "out-of-range") {
                throw e
            }
            return PulledLogFile(file = file, entryName = null, failure = "It became shorter after it was listed")
        }
        // reply.stream is the id of the data stream. A reply without one has nothing more to
        // receive.
        val streamId = reply.stream?.toInt()
        // With a stream, target is opened and truncated, then filled by inflateToFile. use closes
        // it even when inflating fails.
        if (streamId != null) {
            val id: Int = streamId
            return FileOutputStream(target).use { out ->
                inflateToFile(file, skipped, id, reply.size, receiver, out, progress)
            }
        }
        // Without a stream the file is treated as empty: target is rewritten with zero bytes, and
        // no byteCount is passed to the result.
        val result = PulledLogFile(file = file, entryName = null, skippedBytes = skipped)
        val empty = ByteArray(0)
        FileOutputStream(target).use { it.write(empty) }
        return result
    }

    /**
     * Returns the serializer for klass, built by the factory in primary and cached per class in
     * secondary. A factory exception propagates and nothing is stored for that class.
     */
    fun cached(klass: KClass<*>): KSerializer<*> {
        when (kind.toInt()) {
            // Kind 3 keeps each entry behind a soft reference per class. After the garbage
            // collector clears it, the entry is rebuilt under the holder's lock, and the second
            // read inside synchronized stops two threads from both building it.
            3 -> {
                val holder = (secondary as ClassValueReferences).get(klass.java) as MutableSoftReference
                var value = holder.reference.get()
                if (value == null) {
                    synchronized(holder) {
                        value = holder.reference.get()
                        if (value == null) {
                            value = CacheEntry((primary as Function1<Any?, Any?>).invoke(klass) as KSerializer<*>)
                            holder.reference = SoftReference(value)
                        }
                    }
                }
                return (value as CacheEntry).serializer
            }

            else -> {
                // Other kinds use a ConcurrentHashMap. Racing threads may each call the factory,
                // but putIfAbsent makes every caller return the first entry stored.
                val cache = secondary as ConcurrentHashMap<Any?, Any?>
                val key = klass.java
                var value = cache.get(key)
                if (value == null) {
                    value = CacheEntry((primary as Function1<Any?, Any?>).invoke(klass) as KSerializer<*>)
                    val existing = cache.putIfAbsent(key, value)
                    if (existing != null) {
                        value = existing
                    }
                }
                return (value as CacheEntry).serializer
            }
        }
    }

    /**
     * Like cached, but serializers are kept per class and per list of type arguments. The class
     * entry is made once, and inside it results are keyed by the wrapped type list. A factory
     * failure is caught, turned into a value by ResultChecks.createFailure, and boxed and cached
     * like a success, so later calls with the same key return it without calling the factory
     * again.
     */
    fun cachedParametrized(klass: KClass<*>, types: ArrayList<*>): Any? {
        when (kind.toInt()) {
            4 -> {
                val holder = (secondary as ClassValueReferences).get(klass.java) as MutableSoftReference
                var value = holder.reference.get()
                if (value == null) {
                    synchronized(holder) {
                        value = holder.reference.get()
                        if (value == null) {
                            value = ParametrizedCacheEntry()
                            holder.reference = SoftReference(value)
                        }
                    }
                }
                val byTypes = value as ParametrizedCacheEntry
                // The key holds one KTypeWrapper per type, in order, so the same class with its types in
                // another order gets its own entry.
                val key = ArrayList<Any?>(CollectionSizes.sizeOrDefault(types, 10))
                for (index in 0 until types.size) {
                    key.add(KTypeWrapper(types[index] as KTypeWrapper))
                }
                val results = byTypes.serializers as ConcurrentHashMap<Any?, Any?>
                var result = results.get(key)
                if (result == null) {
                    val created: Any? = try {
                        (primary as Function2<Any?, Any?, Any?>).invoke(klass, types) as KSerializer<*>
                    } catch (e: Throwable) {
                        ResultChecks.createFailure(e)
                    }
                    val boxed = BoxedResult.box(created)
                    result = results.putIfAbsent(key, boxed)
                    if (result == null) {
                        result = boxed
                    }
                }
                // What is returned is the boxed value, either a serializer or the failure value;
                // the caller has to tell them apart.
                return (result as BoxedResult).value
            }

            else -> {
                // Same as kind 4, except that the class entry lives in a ConcurrentHashMap and is
                // never released.
                val cache = secondary as ConcurrentHashMap<Any?, Any?>
                val classKey = klass.java
                var value = cache.get(classKey)
                if (value == null) {
                    value = ParametrizedCacheEntry()
                    val existing = cache.putIfAbsent(classKey, value)
                    if (existing != null) {
                        value = existing
                    }
                }
                val byTypes = value as ParametrizedCacheEntry
                val key = ArrayList<Any?>(CollectionSizes.sizeOrDefault(types, 10))
                for (index in 0 until types.size) {
                    key.add(KTypeWrapper(types[index] as KTypeWrapper))
                }
                val results = byTypes.serializers as ConcurrentHashMap<Any?, Any?>
                var result = results.get(key)
                if (result == null) {
                    val created: Any? = try {
                        (primary as Function2<Any?, Any?, Any?>).invoke(klass, types) as KSerializer<*>
                    } catch (e: Throwable) {
                        ResultChecks.createFailure(e)
                    }
                    val boxed = BoxedResult.box(created)
                    result = results.putIfAbsent(key, boxed)
                    if (result == null) {
                        result = boxed
                    }
                }
                return (result as BoxedResult).value
            }
        }
    }

    /**
     * Fetches the clipboard system service from the Context in primary on first use and caches it
     * in secondary. Later calls return that same object.
     */
    fun clipboardManager(): ClipboardManager {
        var manager = secondary as ClipboardManager?
        if (manager == null) {
            val systemService = (primary as Context).getSystemService("clipboard")
            manager = systemService as ClipboardManager
            secondary = manager
        }
        return manager
    }

    /**
     * The Lazy in secondary creates the manager on its first read; the cast fails if it yields
     * anything else.
     */
    fun inputMethodManager(): InputMethodManager {
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    fun resolvedValue(): ResolvedValue {
        return (secondary as MutableState).value as ResolvedValue
    }

    /**
     * Always throws. primary supplies the reason and secondary the text being parsed, cut by
     * truncateForErrorMessage to 64 characters.
     */
    override fun toInstant(): DateTimeInstant {
        throw DateTimeFormatException("${primary as String} when parsing an Instant from \"${DateTimeMessages.truncateForErrorMessage(secondary as String, 64)}\"")
    }

    /**
     * Makes a child autofill id under the View in primary through the ContentCaptureSession in
     * secondary, with virtualId as the child's id.
     */
    fun newAutofillId(virtualId: Long): AutofillId {
        return (secondary as ContentCaptureSession).newAutofillId(AutofillIdCompat.fromView(primary as View).autofillId as AutofillId, virtualId)
    }

    /**
     * Reads echoed bytes from the InputStream in primary until counter.received reaches until.
     * Each read takes at most 16384 bytes and never goes past until, so the first call stops
     * exactly after the first block. Each byte is checked against the pattern runEchoTest sends,
     * and only the first wrong position is recorded; progress hears the running count after every
     * read. total appears only in the error messages.
     */
    @Throws(IOException::class)
    fun readEcho(until: Int, total: Int, counter: EchoCounter, progress: EchoProgress) {
        val buffer = ByteArray(16384)
        while (true) {
            val received = counter.received
            // The method returns normally only here. Every other exit is an IOException.
            if (received >= until) {
                return
            }
            val read: Int
            try {
                val input = primary as InputStream
                val max = minOf(16384, until - received)
                read = input.read(buffer, 0, max)
            } catch (e: IOException) {
                throw IOException("Stopped after ${counter.received} of $total bytes came back: ${e.message}", e)
            }
            // A negative read means end of stream; a read of 0 simply loops again.
            if (read < 0) {
                break
            }
            for (index in 0 until read) {
                if (counter.firstMismatch as Int? == null) {
                    val value = buffer[index]
                    val position = counter.received + index
                    // Every byte of the echo carries a value derived from its position.
                    if (value != ((position / 251 + position * 31) and 0xff).toByte()) {
                        counter.firstMismatch = position
                    }
                }
            }
            // received advances only after the whole read was checked, since positions inside the
            // loop are counted from the old value.
            counter.received += read
            progress.onReceived(counter.received)
        }
        throw IOException("The link closed after ${counter.received} of $total bytes came back")
    }

    /**
     * Inflates raw deflate data (Inflater(true), so no zlib header) from receiver's chunks into
     * out until a result is settled. The result is a failure when the unit cannot read on, when
     * the data is damaged or stops short, or when the inflated size differs from length. When the
     * size matches, the result carries the byteCount. The inflater is ended on every path, and the
     * remote stream is closed in a NonCancellable context, so cleanup still runs under
     * cancellation.
     */
    suspend fun inflateToFile(
        file: HeadUnitFile,
        skipped: Long,
        streamId: Int,
        length: Long,
        receiver: ChunkReceiver,
        out: FileOutputStream,
        progress: FileProgress
    ): PulledLogFile {
        // The writer holds the inflater, the output and a 65536-byte buffer. It keeps the written
        // and linkBytes counts that the results below read.
        val inflater = Inflater(true)
        val writer = InflatingWriter()
        writer.inflater = inflater
        writer.out = out
        writer.progress = progress
        writer.buffer = ByteArray(65536)
        // The head unit has to be told to stop the stream unless it already ended it or sent its last chunk.
        var closeRemote = true
        var result: PulledLogFile? = null
        try {
            while (result == null) {
                val chunk = receiver.channel.receive()
                if (chunk is StreamEnd) {
                    closeRemote = false
                    // A StreamEnd without an error means the link itself ended; it is thrown as an
                    // IOException carrying the reason, or a fixed message when the reason is
                    // empty. A StreamEnd with an error becomes a failed result instead.
                    if (chunk.error == null) {
                        val reason = chunk.reason
                        throw IOException(if (reason.length == 0) "The link to the head unit was lost" else reason)
                    }
                    result = PulledLogFile(
                        file = file,
                        entryName = null,
                        skippedBytes = skipped,
                        linkBytes = writer.linkBytes,
                        failure = "The head unit couldn't read it to the end"
                    )
                } else {
                    val data = chunk as StreamData
                    if (data.last) {
                        closeRemote = false
                    }
                    // writer.write returns a description of the damage, or null. A last chunk that
                    // leaves the inflater unfinished also counts as damage.
                    var damage = writer.write(data.bytes, length)
                    if (damage == null) {
                        damage = if (data.last && !inflater.finished()) {
                            "its compressed data stopped before its end"
                        } else {
                            null
                        }
                    }
                    if (damage != null) {
                        result = PulledLogFile(
                            file = file,
                            entryName = null,
                            skippedBytes = skipped,
                            linkBytes = writer.linkBytes,
                            failure = "It came damaged: $damage"
                        )
                    } else if (data.last) {
                        val written = writer.written
                        // Example: with length 4096 and 4000 bytes written, the failure reads 4000
                        // bytes of 4096.
                        result = if (written != length) {
                            PulledLogFile(
                                file = file,
                                entryName = null,
                                skippedBytes = skipped,
                                linkBytes = writer.linkBytes,
                                failure = "It came damaged: $written bytes of $length"
                            )
                        } else {
                            PulledLogFile(
                                file = file,
                                entryName = null,
                                byteCount = written,
                                skippedBytes = skipped,
                                linkBytes = writer.linkBytes
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // On any Throwable, cancellation included, the stream is closed the same way as on
            // success, and then the Throwable is rethrown.
            inflater.end()
            if (closeRemote) {
                withContext(NonCancellable) { closeTransfer(streamId) }
            }
            throw e
        }
        inflater.end()
        if (closeRemote) {
            withContext(NonCancellable) { closeTransfer(streamId) }
        }
        return result!!
    }

    /**
     * Sends byteCount pattern bytes over secondary and reads them back from primary. It returns
     * the counts, the first mismatch and two timings. The first block is written and read back on
     * this thread, which times the first reply; the rest is written by an echo-writer thread while
     * this thread reads, so the two directions run at once.
     */
    fun runEchoTest(byteCount: Int, progress: EchoProgress): EchoResult? {
        val out = secondary as OutputStream
        if (byteCount > 0) {
            val startNanos = System.nanoTime()
            val counter = EchoCounter(1.toByte())
            // Example: a byteCount of 10 gives a first block of 10 and leaves nothing for the
            // writer. A byteCount of 1000 gives 16 here and 984 for the writer, starting at offset
            // 16.
            val firstBlock = minOf(16, byteCount)
            val bytes = ByteArray(firstBlock)
            // This is the same pattern readEcho checks: byte i is (i / 251 + i * 31) and 0xff.
            for (index in 0 until firstBlock) {
                bytes[index] = ((index / 251 + index * 31) and 0xff).toByte()
            }
            // Flushing before reading makes sure the first block is sent before this thread waits
            // for its echo.
            out.write(bytes)
            out.flush()
            readEcho(firstBlock, byteCount, counter, progress)
            val firstReplyMillis = (System.nanoTime() - startNanos) / 1000000L
            // writeFailure and stopped are shared with the writer thread. The writer can record
            // its IOException in writeFailure, and stopped is set once reading ends, whether it
            // ended by success or by failure.
            val writeFailure = AtomicReference<IOException>()
            val stopped = AtomicBoolean(false)
            val writer = EchoWriter(0.toByte())
            writer.offset = firstBlock
            writer.total = byteCount
            writer.stopped = stopped
            writer.session = this
            writer.failure = writeFailure
            // The writer thread gets this session, so it can write through secondary while this
            // thread reads primary.
            val thread: Thread = WorkerThread(writer)
            thread.name = "echo-writer"
            thread.start()
            try {
                readEcho(byteCount, byteCount, counter, progress)
            } catch (e: IOException) {
                val failure = writeFailure.get()
                // When the writer recorded an IOException, that error is thrown in place of the
                // read failure.
                throw if (failure != null) failure else e
            } finally {
                stopped.set(true)
                // The join waits at most one second, so a writer still blocked does not hold up
                // the result.
                thread.join(1000L)
            }
            val received = counter.received
            val firstMismatch = counter.firstMismatch as Int?
            val totalMillis = (System.nanoTime() - startNanos) / 1000000L
            val result = EchoResult()
            result.sent = byteCount
            result.received = received
            result.firstMismatch = firstMismatch
            result.firstReplyMillis = firstReplyMillis
            result.totalMillis = totalMillis
            return result
        }
        // A byteCount of zero or less sends nothing: Errors.illegalArgument is called and null is returned.
        Errors.illegalArgument("Nothing to send")
        return null
    }

    /**
     * Pulls every file in request into zipFile, with one entry per file that arrived and an
     * info.txt entry written last by describeLogs. Each file goes first to file.part in the work
     * folder in secondary and is then copied into the zip. Files that fail appear only in the
     * returned list. Any Throwable deletes zipFile before it is rethrown, and file.part is deleted
     * on every path.
     */
    @Throws(IOException::class, HeadUnitException::class)
    suspend fun pullLogs(request: LogPullRequest, info: LogPullInfo, zipFile: File, listener: Function3<Int, Long, Long, Unit>): ArrayList<PulledLogFile> {
        val workDir = secondary as File
        // total is the expected byte count, with each file counted at its size capped by
        // tailBytes. Example: sizes 5000 and 800 with tailBytes 2000 give 2000 + 800 = 2800.
        var total = 0L
        for (file in request.files) {
            val maxBytes = request.tailBytes
            var size = file.size
            if (maxBytes != null) {
                size = minOf(size, maxBytes)
            }
            total += size
        }
        var done = 0L
        val pulled = ArrayList<PulledLogFile>()
        val names = HashSet<String>()
        workDir.mkdirs()
        // One part file serves every file and is truncated by the next pullFile, so each copy into
        // the zip has to finish before the next pull starts.
        val partFile = File(workDir, "file.part")
        try {
            try {
                // use closes the zip before the outer catch runs, so after a failure the stream is
                // already closed when zipFile is deleted.
                ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile), 8192)).use { zip ->
                    val callback = listener
                    var index = 0
                    val iterator = request.files.iterator()
                    while (iterator.hasNext()) {
                        val number = index + 1
                        val file = iterator.next()
                        // Before each file, listener gets the 1-based file number, the bytes done
                        // so far and total. FileProgress carries the 0-based index and doneBefore
                        // for updates during the transfer.
                        callback(number, done, total)
                        val doneBefore = done
                        val progress = FileProgress()
                        progress.callback = callback
                        progress.index = index
                        progress.doneBefore = doneBefore
                        progress.total = total
                        // Failures of a single file come back in result.failure; only exceptions
                        // thrown from here end the whole pull.
                        val result = pullFile(request.packageId, file, request.tailBytes, partFile, progress)
                        val maxBytes = request.tailBytes
                        var size = file.size
                        if (maxBytes != null) {
                            size = minOf(size, maxBytes)
                        }
                        // done moves by the expected size, not by the bytes actually received, so
                        // after the last file it equals total even when some files failed.
                        done = doneBefore + size
                        if (result.failure != null) {
                            pulled.add(result)
                        } else {
                            // names holds every entry name used so far and is passed to
                            // LinkSessionHelpers.uniqueName with each new name, including info.txt.
                            val entryName = LinkSessionHelpers.uniqueName(LinkSessionHelpers.logEntryName(request.packageId, file.name), names)
                            val entry = ZipEntry(entryName)
                            val modified = file.modifiedSeconds
                            // A time of 0 or below leaves the entry time unset. Any other time is
                            // in seconds and is turned into milliseconds.
                            if (modified > 0L) {
                                entry.time = modified * 1000L
                            }
                            zip.putNextEntry(entry)
                            FileInputStream(partFile).use { input ->
                                input.copyTo(zip)
                            }
                            zip.closeEntry()
                            // A copy of the result with entryName filled in is stored.
                            // describeLogs uses entryName to tell included files from missing
                            // ones.
                            pulled.add(
                                PulledLogFile(
                                    result.file,
                                    entryName,
                                    result.byteCount,
                                    result.skippedBytes,
                                    result.linkBytes,
                                    result.failure
                                )
                            )
                        }
                        index = number
                    }
                    // info.txt also goes through uniqueName, so if a log entry already took that
                    // name, the log keeps it and the description gets another name.
                    val infoName = LinkSessionHelpers.uniqueName("info.txt", names)
                    val entry = ZipEntry(infoName)
                    entry.time = info.pulledAtMillis
                    zip.putNextEntry(entry)
                    // By this point pulled holds a result for every requested file.
                    val bytes = describeLogs(request, info, pulled).toByteArray(Charsets.UTF_8)
                    zip.write(bytes)
                    zip.closeEntry()
                }
            } catch (e: Throwable) {
                zipFile.delete()
                throw e
            }
        } finally {
            partFile.delete()
        }
        return pulled
    }

    /**
     * Asks the client in primary to cancel streamId. Only HeadUnitException and IOException are
     * swallowed; anything else still propagates.
     */
    suspend fun closeTransfer(streamId: Int) {
        // Closing is best effort; a failure leaves nothing to clean up here.
        try {
            (primary as HeadUnitClient).cancelStream(streamId)
        } catch (e: HeadUnitException) {
        } catch (e: IOException) {
        }
    }

    companion object {
        @JvmStatic
        fun describeLogs(request: LogPullRequest, info: LogPullInfo, files: ArrayList<PulledLogFile>): String {
            val builder = StringBuilder()
            val detail = info.detail
            val suffix = if (detail != null) " $detail" else ""
            val listTruncated = request.listingCut
            builder.append("Logs of ${info.title} (${request.packageId}$suffix)")
            builder.append('\n')
            builder.append("From the head unit \"${info.headUnitName}\", agent ${info.agentVersion}")
            builder.append('\n')
            val pulledSeconds = info.pulledAtMillis / 1000L
            // A time of 0 or below prints as not known. Any other time prints as an ISO instant in
            // UTC, in whole seconds, because the milliseconds are divided down. Example: a
            // pulledAtMillis of 1999 prints as 1 second after the epoch.
            val pulledAt = if (pulledSeconds <= 0L) {
                "at a time not known"
            } else {
                DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond(pulledSeconds).atOffset(ZoneOffset.UTC))
            }
            builder.append("Pulled $pulledAt by the phone's clock, with Harborline ${info.appVersion}")
            builder.append("\n\nEach file's time is the head unit's clock, which may be wrong.\n")
            val maxBytes = request.tailBytes
            if (maxBytes != null) {
                val limit = maxBytes.toLong()
                builder.append("Of a file larger than $limit bytes, only its last $limit bytes were asked for.")
                builder.append('\n')
            }
            builder.append('\n')
            // Included files keep their request order, and so do missing ones, since both lists
            // are filtered from files in order.
            val included = ArrayList<PulledLogFile>()
            for (file in files) {
                if (file.entryName != null) {
                    included.add(file)
                }
            }
            if (!included.isEmpty()) {
                builder.append("In this file:\n")
            }
            for (file in included) {
                val skippedBytes = file.skippedBytes
                val byteCount = file.byteCount
                // Example: skippedBytes 3000 and byteCount 2000 print as its last 2000 bytes of
                // 5000; with skippedBytes 0, only the byte count is printed.
                val sizeText = if (skippedBytes > 0L) {
                    "its last $byteCount bytes of ${skippedBytes + byteCount}"
                } else {
                    "$byteCount bytes"
                }
                builder.append("  ${file.entryName}")
                builder.append('\n')
                val source = file.file
                val modified = source.modifiedSeconds
                val changedAt = if (modified <= 0L) {
                    "at a time not known"
                } else {
                    DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond(modified).atOffset(ZoneOffset.UTC))
                }
                builder.append("    ${source.name}: $sizeText, changed $changedAt, ${file.linkBytes} bytes over the link")
                builder.append('\n')
            }
            val missing = ArrayList<PulledLogFile>()
            for (file in files) {
                if (file.entryName == null) {
                    missing.add(file)
                }
            }
            // The section of missing files appears when a file failed or when the listing was cut,
            // even if no file failed.
            if (!missing.isEmpty() || listTruncated) {
                builder.append("\nNot in this file:\n")
                for (file in missing) {
                    builder.append("  ${file.file.name}: ${file.failure}")
                    builder.append('\n')
                }
                if (listTruncated) {
                    builder.append("  Older files: the head unit's list of them was too long to send in one answer.\n")
                }
            }
            return builder.toString()
        }
    }
}
