package unnamed;

import android.app.ActivityOptions;

public abstract class BackgroundStartOptions {
   /**
    * Both methods change the background activity start mode of the given options in place.
    */
   public static void allowBackgroundStart(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(4);
   }

   public static void allowStartIfVisible(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(1);
   }
}
