package unnamed

import java.util.Base64

/** Signs with the pairing key this phone holds for one head unit (HMAC-SHA256). */
fun interface PairingSigner {
    fun sign(data: ByteArray): ByteArray
}

/** How the phone's proof travels in `auth {proof}`: base64. */
object ProofEncoding {
    fun encode(proof: ByteArray): String = Base64.getEncoder().encodeToString(proof)
}
