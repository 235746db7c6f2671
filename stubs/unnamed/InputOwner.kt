package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stand-in for Compose UI's Owner as it hosts a text input session (ComposeHost). */
interface InputOwner {
    suspend fun textInputSession(session: InputSessionBlock): Nothing
}

/**
 * Stand-in for Compose UI's text input session block, suspend PlatformTextInputSessionScope.() ->
 * Nothing: its scope is the session's coroutine scope.
 */
typealias InputSessionBlock = suspend CoroutineScope.() -> Nothing

/** Stand-in for Compose UI's PlatformTextInputModifierNode: a node that may open a text input session. */
interface PlatformTextInputModifierNode : DelegatableNode
