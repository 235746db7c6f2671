package unnamed

/**
 * The Bluetooth echo test's state: whether a test runs; the phone's paired devices; the one picked
 * (its address); the echo service's UUID; how much is sent; and the last result (ReportPolicy
 * before any).
 */
data class AnalyticsState(
    @JvmField val running: Boolean,
    @JvmField val devices: List<Any?>,
    @JvmField val device: String?,
    @JvmField val uuid: String,
    @JvmField val size: ViewSize,
    @JvmField val result: Any?,
)
