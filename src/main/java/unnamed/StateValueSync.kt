package unnamed

class StateValueSync(
    private val source: ValidationState,
    private val useMutable: Boolean,
    private val collector: ValueCollector?,
) {
    suspend operator fun invoke() {
        val value = source.value as StateValue?
        if (value != null) {
            val update = if (useMutable) {
                MutableStateUpdate(value)
            } else {
                ImmutableStateUpdate(value)
            }
            collector?.collect(update)
            // Cleared only after collecting, so a value is handed on at most once. If collect
            // throws, it stays for the next call.
            source.value = null
        }
    }
}
