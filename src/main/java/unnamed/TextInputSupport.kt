package unnamed

private val defaultKeyboardInputSessionRequests = StateHolder { null }

internal suspend fun TextSelection.establishTextInputSession(
    textInputAdapter: InputSessionBlock
): Nothing {
    val node = currentValue
    // The owner and layout node are looked up from this node, so it must be attached.
    if (!node.isAttached) {
        error("establishTextInputSession called from an unattached node")
    }
    val virtualViewKey = ViewFinder.ownerOf(this)
    val delegate = ViewFinder.layoutNodeOf(this)
    val source = delegate.locals
    // Without an interceptor the session starts here and never returns normally.
    if (LocalValues.read(source as Source, defaultKeyboardInputSessionRequests) == null) {
        startInputSession(virtualViewKey, textInputAdapter)
    }
    // Reached only when a session interceptor is present.
    Failures.interceptorPresent()
}

suspend fun startInputSession(
    owner: InputOwner,
    textInputAdapter: InputSessionBlock
): Nothing {
    owner.textInputSession(textInputAdapter)
}
