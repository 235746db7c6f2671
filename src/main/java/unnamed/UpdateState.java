package unnamed;

/**
 * Where the app's self-update stands (the update card follows it): UpdateReady, UpdateDownloading,
 * UpdateInstalling, UpdateNeedsPermission, UpdateAwaitingConfirmation, UpdateFailed.
 */
public abstract class UpdateState {
}
