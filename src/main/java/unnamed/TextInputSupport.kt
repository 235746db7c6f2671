/*
 * Starts a text input session for an attached modifier node through its owner, only while the
 * layout node's locals hold null for defaultKeyboardInputSessionRequests; both functions are typed
 * Nothing, so neither returns normally.
 */
package unnamed

private val defaultKeyboardInputSessionRequests = CompositionLocal { null }

internal suspend fun PlatformTextInputModifierNode.establishTextInputSession(
    textInputAdapter: InputSessionBlock
): Nothing {
    val node = this.node
    if (!node.attached) {
        error("establishTextInputSession called from an unattached node")
    }
    val virtualViewKey = ViewFinder.requireOwner(this)
    val delegate = ViewFinder.requireLayoutNode(this)
    val source = delegate.localMap
    // A non-null value skips the owner and ends in the error below.
    if ((source as CompositionLocalMap).get(defaultKeyboardInputSessionRequests) == null) {
        startInputSession(virtualViewKey, textInputAdapter)
    }
    // Reached only when a session interceptor is present.
    error("a text input session interceptor is present")
}

suspend fun startInputSession(
    owner: InputOwner,
    textInputAdapter: InputSessionBlock
): Nothing {
    owner.textInputSession(textInputAdapter)
}
