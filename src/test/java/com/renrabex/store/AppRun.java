package com.renrabex.store;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Runs MainActivity under Robolectric (through the manifest's NbtApplication) until its first
 * screen has settled, and reads what it shows: the texts on it, and a PNG of it.
 */
final class AppRun {
    final MainActivity activity;

    private AppRun(MainActivity activity) {
        this.activity = activity;
    }

    /** Starts MainActivity and waits until its texts have stayed the same for a second (at most 20 s). */
    static AppRun start() throws InterruptedException {
        AppRun run = new AppRun(Robolectric.buildActivity(MainActivity.class).setup().get());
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

    void png(File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
