package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;

/**
 * Stand-in for androidx.lifecycle's ReportFragment: track(activity) makes the activity's own
 * lifecycle events drive its StateRegistry. On API 29 and newer through per-activity lifecycle
 * callbacks (after onCreate/onStart/onResume, before onPause/onStop/onDestroy); older, through a
 * headless framework Fragment added to the activity.
 */
public final class ActivityTracker extends ActivityCallbacks {
    private static final String REPORT_FRAGMENT_TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    public static void track(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new ActivityTracker());
            // This returns without adding the headless fragment. ReportFragment adds that fragment
            // on every API level and lets it dispatch events only below 29.
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(REPORT_FRAGMENT_TAG) == null) {
            manager.beginTransaction().add(new ReportFragment(), REPORT_FRAGMENT_TAG).commit();
            manager.executePendingTransactions();
        }
    }

    /** Hands event to the activity's StateRegistry, if it has one. */
    public static void dispatch(Activity activity, Event event) {
        if (activity instanceof LifecycleSource) {
            StateRegistry lifecycle = ((LifecycleSource) activity).getLifecycle();
            if (lifecycle != null) {
                lifecycle.handleLifecycleEvent(event);
            }
        }
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        dispatch(activity, Event.ON_CREATE);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        dispatch(activity, Event.ON_START);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        dispatch(activity, Event.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        dispatch(activity, Event.ON_PAUSE);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        dispatch(activity, Event.ON_STOP);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        dispatch(activity, Event.ON_DESTROY);
    }

    /** The headless fragment that reports its activity's lifecycle below API 29. */
    @SuppressWarnings("deprecation")
    public static final class ReportFragment extends Fragment {
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Only the activity's event is dispatched here. ReportFragment also tells its process
            // listener (ProcessLifecycleOwner's) of create, start and resume.
            dispatch(getActivity(), Event.ON_CREATE);
        }

        @Override
        public void onStart() {
            super.onStart();
            dispatch(getActivity(), Event.ON_START);
        }

        @Override
        public void onResume() {
            super.onResume();
            dispatch(getActivity(), Event.ON_RESUME);
        }

        @Override
        public void onPause() {
            super.onPause();
            dispatch(getActivity(), Event.ON_PAUSE);
        }

        @Override
        public void onStop() {
            super.onStop();
            dispatch(getActivity(), Event.ON_STOP);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            dispatch(getActivity(), Event.ON_DESTROY);
        }
    }
}
