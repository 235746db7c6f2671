package com.renrabex.store;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import java.util.function.Predicate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.android.controller.ActivityController;
import standin.catalogue.CatalogueServer;
import unnamed.AppComponent;
import unnamed.Repository;
import unnamed.CatalogueFixture;
import unnamed.UnitEntry;
import unnamed.WebFetcher;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import standin.agent.BluetoothAgentHost;
import standin.agent.HeadUnitAgent;
import standin.keystore.AndroidKeyStoreStandIn;

/**
 * Runs MainActivity under Robolectric (through the manifest's NbtApplication) until its first
 * screen has settled, and reads what it shows: the texts on it, and a PNG of it.
 */
final class AppRun {
    final MainActivity activity;

    private final ActivityController<MainActivity> controller;

    private AppRun(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts MainActivity and waits until its texts have stayed the same for a second (at most 20 s). */
    static AppRun start() throws InterruptedException {
        AppRun run = new AppRun(Robolectric.buildActivity(MainActivity.class).setup());
        List<String> last = null;
        long stableSince = System.currentTimeMillis();
        long deadline = stableSince + 20_000L;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = run.texts();
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (!now.isEmpty() && System.currentTimeMillis() - stableSince >= 1_000L) {
                break;
            }
            Thread.sleep(50L);
        }
        return run;
    }

    /** The texts on the screen, top to bottom as the views are laid out. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Runs the main looper until the screen shows text (at most ms); false if it never does. */
    boolean shows(String text, long ms) throws InterruptedException {
        long deadline = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (texts().contains(text)) {
                return true;
            }
            Thread.sleep(50L);
        } while (System.currentTimeMillis() < deadline);
        return false;
    }

    /** Whether the text is laid out at a size that shows (a text at zero size counts in texts()). */
    boolean drawn(String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        return view != null && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Runs the main looper until the screen no longer shows text (at most ms); false if it still does. */
    boolean hides(String text, long ms) throws InterruptedException {
        long deadline = System.currentTimeMillis() + ms;
        while (texts().contains(text) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50L);
        }
        return !texts().contains(text);
    }

    /** Taps the text (a button's label: the tap reaches the button it sits in), once it shows. */
    void click(String text) throws InterruptedException {
        if (!shows(text, 10_000L)) {
            throw new AssertionError("No \"" + text + "\" on " + texts());
        }
        tapAt(find(activity.getWindow().getDecorView(), text));
    }

    private void tapAt(TextView label) {
        View host = (View) label.getParent();
        int[] at = new int[2];
        int[] origin = new int[2];
        label.getLocationInWindow(at);
        host.getLocationInWindow(origin);
        float x = at[0] - origin[0] + label.getWidth() / 2.0F;
        float y = at[1] - origin[1] + label.getHeight() / 2.0F;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's Bluetooth on, the car (address, name) paired with it, the Nearby devices permission granted. */
    static void pairedCar(String address, String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice car = adapter.getRemoteDevice(address);
        shadowOf(car).setName(name);
        shadowOf(adapter).setBondedDevices(Collections.singleton(car));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    }

    /** The app's head units file (filesDir/datastore/head-units.json); written before the app first reads it. */
    static File headUnitsFile() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/head-units.json");
        file.getParentFile().mkdirs();
        return file;
    }

    /** Taps the nth (from 0, in layout order) text view showing text, once it shows. */
    void click(String text, int nth) throws InterruptedException {
        if (!shows(text, 10_000L)) {
            throw new AssertionError("No \"" + text + "\" on " + texts());
        }
        List<TextView> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, all);
        tapAt(all.get(nth));
    }

    /** Types text into the text field labelled label (the first field after the label, replacing what it holds). */
    void type(String label, String text) throws InterruptedException {
        ((EditText) after(label, EditText.class)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Flips the switch after the text label. */
    void toggle(String label) throws InterruptedException {
        after(label, CompoundButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of type that follows the text label in its parent. */
    private View after(String label, Class<? extends View> type) throws InterruptedException {
        if (!shows(label, 10_000L)) {
            throw new AssertionError("No \"" + label + "\" on " + texts());
        }
        TextView found = find(activity.getWindow().getDecorView(), label);
        ViewGroup parent = (ViewGroup) found.getParent();
        for (int i = parent.indexOfChild(found) + 1; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChildAt(i))) {
                return parent.getChildAt(i);
            }
        }
        throw new AssertionError("Nothing to type into or switch after \"" + label + "\"");
    }

    private static void collect(View view, String text, List<TextView> into) {
        if (view instanceof TextView && !(view instanceof EditText) && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            into.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, into);
            }
        }
    }

    /** Types text into the screen's text field (replacing what it holds). */
    void type(String text) {
        EditText field = find(activity.getWindow().getDecorView(), null);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The TextView showing text, or with text null the first EditText. */
    @SuppressWarnings("unchecked")
    private static <T extends TextView> T find(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && (text == null ? view instanceof EditText : !(view instanceof EditText) && text.contentEquals(((TextView) view).getText()))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void png(File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The app's graph (NbtApplication's singleton component). */
    static AppComponent graph() {
        return (AppComponent) ((NbtApplication) RuntimeEnvironment.getApplication()).provide();
    }

    /**
     * Points the app's catalogue fetcher at the stand-in: its keys where the fetcher reads its keys,
     * its address as the catalogue's, its certificate trusted by the fetcher's connections.
     */
    static void useCatalogue(CatalogueServer server) {
        CatalogueFixture.trust((WebFetcher) graph().webFetcherProvider.get(), server);
    }

    /** The download card's label: "Download {name}" or "Download what it needs", then the size of the versions (id, version, ...) it brings. */
    static String downloadLabel(String what, CatalogueServer server, String... versions) {
        long bytes = 0L;
        for (int i = 0; i < versions.length; i += 2) {
            bytes += server.packageArchive(versions[i], versions[i + 1]).bytes.length;
        }
        return "Download " + what + " (" + android.text.format.Formatter.formatShortFileSize(RuntimeEnvironment.getApplication(), bytes) + ")";
    }

    /** The phone's Back key, pressed and released. */
    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user leaves the app and comes back to it (onPause, onResume). */
    void leaveAndReturn() {
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The progress (0..1000) of the first determinate progress bar on the screen, or -1 when there is none. */
    int progress() {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof android.widget.ProgressBar && !((android.widget.ProgressBar) view).isIndeterminate()) {
                return ((android.widget.ProgressBar) view).getProgress();
            }
            if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                    views.add(((ViewGroup) view).getChildAt(c));
                }
            }
        }
        return -1;
    }

    /** Saves a head unit in the app's head-units store (Repository.save), as the app records one. */
    static void addHeadUnit(UnitEntry entry) throws InterruptedException {
        Repository repository = (Repository) graph().repositoryProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.save(entry, (kotlin.coroutines.Continuation) continuation));
    }

    /** Runs the main looper until what the screen shows passes check (at most 20 s); the texts then. */
    List<String> await(Predicate<List<String>> check) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000L;
        List<String> now = texts();
        while (!check.test(now)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("The screen didn't get there: " + now);
            }
            Thread.sleep(20L);
            shadowOf(Looper.getMainLooper()).idle();
            now = texts();
        }
        return now;
    }

    /** The app's NavController (remembered in the composition by ContentLambda), to navigate as the app's own code does. */
    unnamed.NavController navController() throws Exception {
        java.lang.reflect.Field root = unnamed.Composer.class.getDeclaredField("oldRoot");
        root.setAccessible(true);
        return findNav(root.get(composerIn(activity.getWindow().getDecorView())));
    }

    private static unnamed.Composer composerIn(View view) {
        if (view instanceof unnamed.ComposeHost) {
            return ((unnamed.ComposeHost) view).composer;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unnamed.Composer found = composerIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static unnamed.NavController findNav(Object group) throws Exception {
        java.lang.reflect.Field slots = group.getClass().getDeclaredField("slots");
        java.lang.reflect.Field children = group.getClass().getDeclaredField("children");
        slots.setAccessible(true);
        children.setAccessible(true);
        for (Object slot : (List<?>) slots.get(group)) {
            if (slot instanceof unnamed.NavController) {
                return (unnamed.NavController) slot;
            }
        }
        for (Object child : (List<?>) children.get(group)) {
            unnamed.NavController found = findNav(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The car "My car" (Bluetooth 00:11:22:33:44:55, paired with the phone) saved in the app, its agent
     * behind the Bluetooth stand-in, the pairing keys forgotten; the host to detach.
     */
    static BluetoothAgentHost myCar(HeadUnitAgent agent) throws IOException {
        AndroidKeyStoreStandIn.install();
        AndroidKeyStoreStandIn.forgetAll();
        pairedCar("00:11:22:33:44:55", "Car");
        BluetoothAgentHost host = new BluetoothAgentHost(agent).attach();
        Files.write(headUnitsFile().toPath(), "[{\"id\":\"u1\",\"name\":\"My car\",\"endpoints\":[{\"bluetoothAddress\":\"00:11:22:33:44:55\",\"bluetoothName\":\"Car\"}]}]"
                .getBytes(StandardCharsets.UTF_8));
        return host;
    }

    /** Opens My car's screen, connects and pairs with the code the car shows, until the agent's version shows. */
    void connectAndPair(HeadUnitAgent agent) throws InterruptedException {
        click("My car", 1);
        click("Connect to the agent");
        click("Pair this phone");
        type("Code", agent.showPairingCode());
        click("Pair");
        click("Done");
        if (!shows("Version " + agent.getVersion(), 10_000L)) {
            throw new AssertionError("Not connected: " + texts());
        }
    }
}
