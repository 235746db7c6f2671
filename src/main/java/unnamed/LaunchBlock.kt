package unnamed

import android.content.Intent
import com.renrabex.store.MainActivity
import kotlin.coroutines.Continuation

/**
 * Kind 1, launched in MainActivity's lifecycle scope: starts the confirmation Android asks for
 * before it installs the app's update (the installer's pending intent), once, while the activity
 * is there.
 */
class LaunchBlock(@JvmField val activity: MainActivity, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val installer = activity.viewModel!!
        installer.state.collect { confirm ->
            if (confirm is Intent) {
                installer.state.value = null
                activity.startActivity(confirm)
            }
        }
        return Unit
    }
}
