package unnamed

import java.io.IOException

/**
 * The head unit's side failed: its agent refused a request ([code] is its error code, e.g.
 * "unsupported-version", "auth-failed") or answered something this app can't use ([code] null).
 */
open class HeadUnitException(message: String) : IOException(message) {
    @JvmField var code: String? = null
}

/** The agent answered a request with an error {code, message} (RpcPeer). */
class RemoteErrorException(message: String) : HeadUnitException(message)

/** The head unit's proof didn't match this phone's pairing key (HeadUnitClient.authenticate). */
class WrongPairingKeyException(message: String) : HeadUnitException(message)
