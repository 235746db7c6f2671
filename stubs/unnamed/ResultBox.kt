package unnamed

/**
 * Stand-in for kotlin.Result's box-impl, which Java can't name: a suspend call's raw result (its
 * value, or its failure) as a Result object (SuspendedCallState).
 */
object ResultBox {
    @JvmStatic
    fun box(raw: Any?): Any = runCatching {
        ResultChecks.throwOnFailure(raw)
        raw
    }
}
