package com.renrabex.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.provider.Settings;

import java.util.List;
import java.util.Random;

import com.renrabex.store.data.update.InstallResultReceiver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import standin.catalogue.AppReleaseSpec;
import standin.catalogue.CatalogueServer;
import unnamed.CatalogueLoader;
import unnamed.JobInfo;
import unnamed.JobView;
import unnamed.Plan;
import unnamed.LinkRepository;

/** From the app's start: the app offers, downloads and installs its own update. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppUpdateTest {
    /** The certificate this copy of the app is signed with, as Android reports it. */
    private static final String CERTIFICATE = "486172626f726c696e652072656c65617365206b6579";
    /** The release's signing key as the catalogue publishes it: that certificate's SHA-256. */
    private static final String RELEASE_KEY = "43e5f5e36afcb1ea5683deb7a78c51c65815d9418ee3cb88de1361bd90fc7fda";

    private final Application app = RuntimeEnvironment.getApplication();
    private final CatalogueServer server = new CatalogueServer();
    private final byte[] apk = new byte[300_000];

    @Before
    public void installedCopy() {
        PackageInfo me = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        me.setLongVersionCode(1);
        me.versionName = "1.0.0";
        me.signingInfo = new SigningInfo();
        shadowOf(me.signingInfo).setSignatures(new Signature[] {new Signature(CERTIFICATE)});
        ShadowStatFs.registerStats(app.getFilesDir(), 100_000, 50_000, 50_000);
        new Random(7).nextBytes(apk);
    }

    @After
    public void stop() {
        server.stop();
    }

    private AppRun start(AppReleaseSpec release) throws Exception {
        server.setAppRelease(release.apk(apk).notes("Installs faster"));
        server.start();
        AppRun.useCatalogue(server);
        return AppRun.start();
    }

    /**
     * Android answers the installer session: it fills the status into the intent of the session's
     * status receiver (the app's PendingIntent) and runs the manifest's InstallResultReceiver with it.
     */
    private void installerAnswers(int status, String message) {
        Intent answer = new Intent(app, InstallResultReceiver.class).putExtra(PackageInstaller.EXTRA_STATUS, status)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message).putExtra(Intent.EXTRA_INTENT, new Intent("android.content.pm.action.CONFIRM_INSTALL"));
        new InstallResultReceiver().onReceive(app, answer);
    }

    /**
     * Offered with its size and the free space, allowed in Android's settings, downloaded with
     * progress after onResume, written to a committed installer session; the installer's
     * answers (asks the user, each failure) on the card in the receiver's words.
     */
    @Test
    public void updatesItselfThroughTheInstaller() throws Exception {
        AppRun run = start(new AppReleaseSpec(2, "2.0.0").signingKey(RELEASE_KEY).minSdk(35));
        assertTrue(run.await(t -> t.contains("Harborline 2.0.0 is available")).containsAll(List.of("This phone has 205 MB. The download is 300 kB.", "\u2022 Installs faster")));
        run.click("See the update");
        run.click("Allow");
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).getNextStartedActivity().getAction());
        server.slowDown(65_536, 250);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        run.leaveAndReturn();
        run.await(t -> t.contains("Downloading\u2026") && run.progress() > 0 && run.progress() < 1000);
        run.await(t -> t.contains("Installing. The app closes when the new version is in place, and may need opening again."));
        // The session is committed with the app's receiver (Robolectric's installer fires it at once).
        run.await(t -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> i.getComponent().getClassName().equals(InstallResultReceiver.class.getName())));

        installerAnswers(PackageInstaller.STATUS_PENDING_USER_ACTION, null);
        run.await(t -> t.contains("Android is asking whether to install the update."));
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", shadowOf(app).getNextStartedActivity().getAction());
        installerAnswers(PackageInstaller.STATUS_FAILURE_STORAGE, "2 MB short");
        run.await(t -> t.contains("The phone has no room for the update. (2 MB short)"));
    }

    /** Each installer status in the receiver's words; the installer's detail kept, but not for a cancel. */
    @Test
    public void tellsEachInstallerAnswer() throws Exception {
        AppRun run = start(new AppReleaseSpec(2, "2.0.0").signingKey(RELEASE_KEY).minSdk(35));
        run.await(t -> t.contains("See the update"));
        Object[][] answers = {
            {PackageInstaller.STATUS_FAILURE_BLOCKED, "This phone doesn't allow the update. (x)"},
            {PackageInstaller.STATUS_FAILURE_ABORTED, "The update was cancelled."},
            {PackageInstaller.STATUS_FAILURE_INVALID, "Android refused the update's file. (x)"},
            {PackageInstaller.STATUS_FAILURE_CONFLICT, "The update doesn't fit the app that is installed. (x)"},
            {PackageInstaller.STATUS_FAILURE_INCOMPATIBLE, "The update doesn't run on this phone. (x)"},
            {PackageInstaller.STATUS_FAILURE_TIMEOUT, "Android gave up on the update. Try again. (x)"},
            {PackageInstaller.STATUS_FAILURE, "Android didn't install the update. (x)"},
        };
        for (Object[] answer : answers) {
            installerAnswers((Integer) answer[0], "x");
            run.await(t -> t.contains(answer[1]));
        }
    }

    /** A release signed with another key, then one that needs a newer Android, is shown but can't be installed. */
    @Test
    public void refusesAReleaseItCantInstall() throws Exception {
        AppRun run = start(new AppReleaseSpec(2, "2.0.0").signingKey("00".repeat(32)).minSdk(35));
        assertTrue(run.shows("This copy can't update itself: it is a trial or test build, signed with another key than the release. To move to the release,"
                + " uninstall this copy first; its saved head units and pairings go with it.", 20_000L));
        server.setAppRelease(new AppReleaseSpec(3, "3.0.0").signingKey(RELEASE_KEY).minSdk(36).apk(apk)).serial(2);
        CatalogueLoader loader = (CatalogueLoader) AppRun.graph().catalogueLoaderProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.refresh((kotlin.coroutines.Continuation) continuation));
        assertTrue(run.await(t -> t.contains("Harborline 3.0.0 is available")).contains("It needs a newer version of Android than this phone has."));
    }

    /** A job running on a head unit holds the update back until it has ended. */
    @Test
    public void waitsForAJobOnAHeadUnit() throws Exception {
        AppRun run = start(new AppReleaseSpec(2, "2.0.0").signingKey(RELEASE_KEY).minSdk(35));
        LinkRepository jobs = (LinkRepository) AppRun.graph().linkRepositoryProvider.get();
        jobs.currentJob.setValue(new JobView("p1", "u1", new Plan("p1", List.of(), 0L, 0L, null, List.of()), new JobInfo("p1", "installing", null, 0, 0, 0L, 0L, null)));
        run.await(t -> t.contains("A job is running on a head unit. Update the app once it has finished."));
    }
}
