/*
 * Runs the head-unit job collector in a foreground service and shows the current install or log
 * download in one ongoing notification. onCreate injects the LinkRepository through provide and
 * the service component, then creates the low-importance notification channel and a non-counted
 * partial wake lock. onStartCommand reads the repository's currentJob and logTransfer values and
 * moves the service to the foreground with a notification built from them. It launches the
 * collector at most once per instance. onDestroy cancels the scope and releases the wake lock if
 * it is held, so the injection in onCreate must have run before any start command.
 */
package com.renrabex.store.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.PowerManager;

import com.renrabex.store.MainActivity;
import com.renrabex.store.R;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import unnamed.AbstractStructureDecoder;
import kotlinx.coroutines.CompletableJob;
import unnamed.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.IndexUtils;
import unnamed.JobInfo;
import unnamed.JobFactory;
import unnamed.JobView;
import unnamed.LogProgress;
import unnamed.ObjectsUtil;
import unnamed.ServiceComponent;
import unnamed.ServiceComponentManager;
import unnamed.ShareCopyJob;
import unnamed.LinkRepository;
import unnamed.StringFormat;
import unnamed.ValueProvider;

/**
 * Foreground service that runs the job collector outside any screen and mirrors the current
 * install or log download in an ongoing notification.
 */
public final class JobService extends Service implements ValueProvider {

    /**
     * Volatile so that provide's unlocked first check sees a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;

    /**
     * Set by initInjection from the singleton component; onStartCommand throws while it is still
     * null.
     */
    public LinkRepository jobs;

    /**
     * Created in onCreate; onDestroy releases it only while it is held.
     */
    public PowerManager.WakeLock wakeLock;

    /** Set once the collector has been launched for this service instance. */
    public boolean collecting;

    /**
     * Guards the double-checked creation of componentManager in provide.
     */
    public final Object componentLock = new Object();

    /**
     * Plain flag, read and written only in initInjection.
     */
    public boolean injected = false;

    /** Main-thread scope for the collector; cancelled in onDestroy. */
    public final CoroutineScope scope;

    /**
     * The scope's context joins the job from JobFactory.supervisorJob with the immediate main
     * dispatcher, so the collector runs on the main thread until onDestroy cancels it.
     */
    public JobService() {
        CompletableJob parent = JobFactory.supervisorJob();
        scope = CoroutineScopeKt.CoroutineScope(ObjectsUtil.combine(parent, Dispatchers.getMain().getImmediate()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; nothing can bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        // initInjection also calls super.onCreate, so it has to stay first and onCreate must not
        // call super again.
        initInjection();
        // IMPORTANCE_LOW makes the channel's notifications show without sound.
        NotificationChannel channel = new NotificationChannel(
                CHANNEL,
                "Installs",
                NotificationManager.IMPORTANCE_LOW
        );
        channel.setDescription("Shown while packages are transferred to a head unit and installed");
        getSystemService(NotificationManager.class).createNotificationChannel(channel);

        PowerManager power = getSystemService(PowerManager.class);
        wakeLock = power.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "nbtapp:transfer"
        );
        // Not counted: a single release frees the lock however often it was acquired.
        wakeLock.setReferenceCounted(false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand needs jobs, so injection must have run in onCreate. If it did not, this
        // throws through throwUninitializedPropertyAccessException below.
        LinkRepository repository = this.jobs;
        // jobs is checked twice, once for each read, and a null at either check falls through to
        // the uninitialized-property throw at the end.
        if (repository != null) {
            JobView current = (JobView) repository.currentJob.getValue();
            LinkRepository repositoryAgain = this.jobs;
            if (repositoryAgain != null) {
                Object logValue = repositoryAgain.logTransfer.getValue();
                // This runs on every start command, so each start also refreshes the notification.
                // A logTransfer value that is not a LogProgress becomes null, and the notification
                // then falls back to the job or the generic title.
                startForeground(
                        NOTIFICATION,
                        buildNotification(
                                current,
                                logValue instanceof LogProgress
                                        ? (LogProgress) logValue
                                        : null
                        ),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                );

                // collecting is never reset, so a later start command on the same instance leaves
                // the running collector alone.
                if (!collecting) {
                    collecting = true;
                    // Start the collector once per service instance.
                    CoroutineUtils.launch(
                            scope,
                            null,
                            new ShareCopyJob(this, null, (byte) 6),
                            3
                    );
                }

                // If the process is killed, the system does not recreate the service until it is
                // started again.
                return START_NOT_STICKY;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("jobs");
        throw null;
    }

    @Override
    public void onDestroy() {
        // The collector is cancelled before the wake lock is let go.
        CoroutineScopeKt.cancel(scope, null);
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * Chooses the content in this order. With no job but a log transfer, it returns a log-download
     * notification at once. With a job, it shows the step text and byte progress from its JobInfo.
     * With neither, it shows only the generic title, with no text and no bar. Progress is scaled
     * to 0..1000 and clamped, and an unknown or non-positive total shows an indeterminate bar.
     */
    public final Notification buildNotification(JobView jobs, LogProgress progress) {
        // With SINGLE_TOP, tapping the notification reuses MainActivity when it is already on top
        // instead of starting another copy.
        PendingIntent open = PendingIntent.getActivity(
                this,
                0,
                new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE
        );

        // setOnlyAlertOnce keeps each refresh of this notification from alerting again.
        Notification.Builder builder = new Notification.Builder(this, CHANNEL).setSmallIcon(R.drawable.ic_head_unit)
                .setContentTitle(jobs != null
                        ? AbstractStructureDecoder.describeInstallStatus(jobs.job.status)
                        : "Working with the head unit")
                .setContentIntent(open)
                .setOngoing(true)
                .setOnlyAlertOnce(true);

        JobInfo install;
        if (jobs == null) {
            if (progress != null) {
                builder.setContentTitle("Getting logs from the head unit")
                        .setContentText(StringFormat.concat("File ", progress.fileIndex, " of ", progress.fileCount, " · keep the ignition on"));
                // Example: 250,000 of 1,000,000 bytes gives 250,000 * 1000 / 1,000,000 = 250, a
                // quarter of the bar. The product is a long, so large files do not overflow int,
                // and coerceIn caps the value when done exceeds total.
                long total = progress.bytesTotal;
                if (total > 0L) {
                    builder.setProgress(
                            1000,
                            RangesKt.coerceIn((int) (progress.bytesDone * 1000L / total), 0, 1000),
                            false
                    );
                } else {
                    builder.setProgress(
                            0,
                            0,
                            true
                    );
                }
                return builder.build();
            }
            install = null;
        } else {
            install = jobs.job;
        }
        if (install != null) {
            // A stepCount of 0 or less drops the prefix; step 2 of 5 gives "Step 2 of 5: " before
            // the task description.
            String step = install.stepCount > 0
                    ? StringFormat.concat("Step ", install.step, " of ", install.stepCount, ": ")
                    : "";
            builder.setContentText(step + AbstractStructureDecoder.describeTask(install.task) + " · keep the ignition on");

            Long total = install.bytesTotal;
            Long done = install.bytesDone;
            // Both byte counts are nullable, and the bar is determinate only when both are known
            // and total is positive; for example, 3 of 4 units gives 750.
            if (total != null && done != null && total > 0) {
                builder.setProgress(
                        1000,
                        RangesKt.coerceIn((int) (done * 1000 / total), 0, 1000),
                        false
                );
            } else {
                builder.setProgress(
                        0,
                        0,
                        true
                );
            }
        }

        return builder.build();
    }

    /** Injects the job repository from the service component on the first call, then runs Service.onCreate. */
    public final void initInjection() {
        // injected is set before provide runs, so if provide or the provider throws, a later call
        // does not retry.
        if (!injected) {
            injected = true;
            ServiceComponent component = (ServiceComponent) provide();
            jobs = (LinkRepository) component
                    .singletonComponent
                    .linkRepositoryProvider
                    .get();
        }
        // super.onCreate runs on every call, not only the first.
        super.onCreate();
    }

    @Override
    public final Object provide() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    ServiceComponentManager manager = new ServiceComponentManager();
                    manager.service = this;
                    // The fence orders the write of manager.service before componentManager is
                    // published, so a thread that sees a non-null manager without taking the lock
                    // also sees its service.
                    VarHandle.storeStoreFence();
                    this.componentManager = manager;
                }
            }
        }
        return this.componentManager.provide();
    }

    /**
     * startForeground and every refresh use the same id, so each one replaces the single ongoing
     * notification.
     */
    private static final String CHANNEL = "jobs";
    private static final int NOTIFICATION = 1;
}
