package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/*
 * Stand-ins for Compose foundation's smart-selection pieces as ProgressReporter (kind 1),
 * linkOpener and TextSuggestionTask (variant 0) use them. The app's text fields have no text
 * classifier, so nothing in the running app builds these.
 */

/** TextRange, boxed (SelectionRange): start in the upper 32 bits of value, end in the lower. */
class SelectionRange(@JvmField val value: Long) {
    val collapsed: Boolean
        get() = TextRanges.isCollapsed(value)
}

/**
 * A text field's selection as the smart-selection coroutines read it (DispatcherHolderInfo):
 * selection is the text and its selection once the field has them, target the link to the
 * classifier, finished set once the link has been handed the selection.
 */
class DispatcherHolderInfo {
    @JvmField val selection = MutableStateFlow<kotlin.Pair<String, SelectionRange>?>(null)
    @JvmField var target: TextClassifierLink? = null
    @JvmField var finished = false

    suspend fun awaitUpdate() {
        selection.first { it != null }
    }

    fun currentSelection(): kotlin.Pair<String, SelectionRange>? = selection.value
}

/**
 * The link to the platform's TextClassifier: context is where classification runs,
 * appContext gives the classifier, suggestion is the selection it suggested last.
 */
class TextClassifierLink(@JvmField val context: CoroutineContext, @JvmField val appContext: Context) {
    @JvmField val suggestion = MutableStateFlow<SelectionRange?>(null)

    fun classifier(): TextClassifier = appContext.getSystemService(TextClassificationManager::class.java)!!.textClassifier

    /** suggestSelection for range of text, started with continuation (TextSuggestionTask's). */
    fun suggestSelection(text: String, range: Long, classifier: TextClassifier, continuation: Continuation<Any?>): Any? {
        val suggest: suspend () -> Any? = {
            val request = TextSelection.Request.Builder(text, TextRanges.min(range), TextRanges.max(range)).build()
            val suggested = classifier.suggestSelection(request)
            suggestion.value = SelectionRange(ComposeUiHelpers.textRange(suggested.selectionStartIndex, suggested.selectionEndIndex))
        }
        return suggest.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Runs TextSuggestionTask on text and range with this link's classifier (as ReportBlock does). */
    suspend fun send(text: String, range: Long) = coroutineScope {
        ReportBlock(this@TextClassifierLink, TextSuggestionTask(this@TextClassifierLink, text, range, null), 4.toByte()).invoke(this)
    }
}

/** The block run in the link's context (ReportBlock, kind 4): task, given the link's classifier. */
class ReportBlock(
    @JvmField val link: TextClassifierLink,
    @JvmField val task: TextSuggestionTask,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> task.invoke(link.classifier(), continuation) }
    }
}
