/*
 * Launches the config refresh on the IO dispatcher in the activity's lifecycle scope without
 * waiting for it, so the callback, dismissal and splash navigation run at once. The refresh is
 * cancelled if the activity is destroyed. cameToForeground is cleared before the refresh starts.
 */
package app.base

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.oracle.aconex.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineModule
import kotlinx.coroutines.launch

/**
 * Dialog button action for the soft upgrade alert: refreshes the app config in the background.
 */
class SoftUpgradeAlertListener(
    private val activity: BaseActivity,
    private val onDismissCallback: (() -> Unit)?
) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(di: DialogInterface, which: Int) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            CoroutineModule.cameToForeground = false
            activity.appConfigTask.refreshRealmCache()
        }
        onDismissCallback?.invoke()
        di.dismiss()
        if (activity is SplashActivity) {
            activity.handleSplashNavigation()
        }
    }
}
