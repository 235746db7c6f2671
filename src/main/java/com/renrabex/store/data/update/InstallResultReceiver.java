package com.renrabex.store.data.update;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.AppComponent;
import unnamed.ConfirmationResult;
import unnamed.ContextUtils;
import unnamed.FailureResult;
import unnamed.StringHelpers;
import unnamed.SuccessResult;
import unnamed.UpdateInstaller;
import unnamed.ValueProvider;

/**
 * Receives the installer's status broadcasts and forwards them to {@link UpdateInstaller} as typed
 * outcomes. When the user has to confirm, the confirm intent is handed over before the outcome.
 */
public final class InstallResultReceiver extends BroadcastReceiver {

    /**
     * Assigned once by inject(); onReceive reads it only after inject() has returned.
     */
    public UpdateInstaller installer;
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();

    /** Pulls the installer out of the application's component, once. */
    public final void inject(Context context, Intent intent) {
        // Double-checked: the volatile flag lets later broadcasts skip the lock, and the second
        // check stops two threads injecting twice.
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    Application application = ContextUtils.getApplication(context.getApplicationContext());
                    boolean isComponentManager = application instanceof ValueProvider;
                    Class applicationClass = application.getClass();
                    // Without a ValueProvider application there is no component to take the
                    // installer from, so this fails at the first broadcast.
                    if (!isComponentManager) {
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                                + applicationClass);
                    }
                    this.installer = (UpdateInstaller) ((AppComponent) ((ValueProvider) application)
                            .provide()).installerProvider.get();
                    // Set only after installer is assigned, so a thread that sees true through the
                    // volatile read also sees the installer.
                    injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        inject(context, intent);
        UpdateInstaller installer = this.installer;
        // If throwUninitializedPropertyAccessException ever returns, throw null still raises a
        // NullPointerException, so publish is never reached with a null installer.
        if (installer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("installer");
            throw null;
        }
        installer.events.tryEmit(toOutcome(installer, intent));
    }

    /**
     * Turn the installer's raw broadcast into one of the store's outcome objects, so the UI reacts
     * to plain data and never to Android intent plumbing.
     */
    private Object toOutcome(UpdateInstaller installer, Intent intent) {
        // A broadcast with no status counts as STATUS_FAILURE, which gets the generic failure text
        // from the inner default.
        int status = intent.getIntExtra(
                PackageInstaller.EXTRA_STATUS,
                PackageInstaller.STATUS_FAILURE
        );
        switch (status) {
            case PackageInstaller.STATUS_SUCCESS:
                return SuccessResult.INSTANCE;
            case PackageInstaller.STATUS_PENDING_USER_ACTION: {
                // The confirm intent is posted before ConfirmationResult is returned and
                // published, so whoever reacts to that outcome finds the intent already waiting.
                // It is null when the extra is missing.
                installer.state.setValue(intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class));
                return ConfirmationResult.INSTANCE;
            }
            default: {
                // May be null; joinMessage then returns only our phrase.
                String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                FailureResult failure = new FailureResult();
                failure.message = switch (status) {
                    case PackageInstaller.STATUS_FAILURE_BLOCKED -> joinMessage(
                            "This phone doesn't allow the update.",
                            message
                    );
                    // Cancelling is the user's own choice, so the installer's detail is not
                    // appended.
                    case PackageInstaller.STATUS_FAILURE_ABORTED -> "The update was cancelled.";
                    case PackageInstaller.STATUS_FAILURE_INVALID -> joinMessage(
                            "Android refused the update's file.",
                            message
                    );
                    case PackageInstaller.STATUS_FAILURE_CONFLICT -> joinMessage(
                            "The update doesn't fit the app that is installed.",
                            message
                    );
                    case PackageInstaller.STATUS_FAILURE_STORAGE -> joinMessage(
                            "The phone has no room for the update.",
                            message
                    );
                    case PackageInstaller.STATUS_FAILURE_INCOMPATIBLE -> joinMessage(
                            "The update doesn't run on this phone.",
                            message
                    );
                    case PackageInstaller.STATUS_FAILURE_TIMEOUT -> joinMessage(
                            "Android gave up on the update. Try again.",
                            message
                    );
                    // STATUS_FAILURE and any status code not listed above end up here.
                    default -> joinMessage("Android didn't install the update.", message);
                };
                return failure;
            }
        }
    }

    /** Our phrase, with the installer's detail kept on the end when there is one. */
    private String joinMessage(String ours, String installers) {
        // Example: ("Failed.", "  ") gives "Failed."; ("Failed.", "no space") gives "Failed. (no
        // space)".
        if (installers == null || StringsKt.isBlank(installers)) {
            return ours;
        }
        return ours + " (" + installers + ")";
    }
}
