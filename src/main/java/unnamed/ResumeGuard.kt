package unnamed

/**
 * Any caller awaiting this must handle a NullPointerException.
 */
class ResumeGuard {

    // Invoking this always fails.
    suspend fun invokeSuspend() {
        throw NullPointerException()
    }
}
