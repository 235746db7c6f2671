package unnamed;

import android.app.ActivityOptions;

public abstract class BackgroundStartOptions {
   /**
    * Both methods change the background activity start mode of the given options in place: 1
    * allows the start, 4 allows it only while the app is visible.
    */
   public static void allowBackgroundStart(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(1);
   }

   public static void allowStartIfVisible(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(4);
   }
}
