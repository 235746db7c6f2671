package unnamed

import kotlin.coroutines.Continuation

/** Coroutine steps by kind: 19 reads the phone's paired devices again for the echo test (owner: EchoModel). */
class SuspendStep(@JvmField val owner: Any?, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        (owner as EchoModel).start()
        return Unit
    }
}
