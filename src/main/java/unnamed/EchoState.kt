package unnamed

/**
 * The Bluetooth echo test's state: whether the paired devices could be
 * read (loaded: the Bluetooth permission is granted); the devices; the one picked (selectedUuid: its
 * address); the echo service's UUID as typed (name); how much is sent (selected); and what the test
 * is doing (outcome, IdleState before any test).
 */
data class EchoState(
    @JvmField val loaded: Boolean,
    @JvmField val devices: List<Any?>,
    @JvmField val selectedUuid: String?,
    @JvmField val name: String,
    @JvmField val selected: EchoSize,
    @JvmField val outcome: OperationState,
) {
    /** Why name is no service UUID, or null when it is one. */
    fun result(): String? = if (UUID_FORMAT.matches(name)) null else "Not a UUID: 8-4-4-4-12 hex digits"

    companion object {
        private val UUID_FORMAT = Regex("[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}")

        /** The compiled copy as ValueValidator calls it: bit n of mask set keeps field n of state. */
        @JvmStatic
        fun copy(state: EchoState, loaded: Boolean, devices: List<Any?>?, selectedUuid: String?, name: String?,
                 selected: EchoSize?, outcome: OperationState?, mask: Int): EchoState = EchoState(
            if ((mask and 1) != 0) state.loaded else loaded,
            if ((mask and 2) != 0) state.devices else devices!!,
            if ((mask and 4) != 0) state.selectedUuid else selectedUuid,
            if ((mask and 8) != 0) state.name else name!!,
            if ((mask and 16) != 0) state.selected else selected!!,
            if ((mask and 32) != 0) state.outcome else outcome!!,
        )
    }
}
