package unnamed;

/**
 * Stand-in for Hilt's InstallResultReceiver_GeneratedInjector: the entry point the application's
 * component implements to give InstallResultReceiver its installer (the injection itself is written
 * out in InstallResultReceiver.inject).
 */
public interface ReceiverInjector {
}
