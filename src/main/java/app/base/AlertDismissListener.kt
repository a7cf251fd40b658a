/*
 * Runs the optional callback before dismissing the dialog, then continues navigation only when the
 * owning activity is the splash screen; the button index is ignored.
 */
package app.base

import android.content.DialogInterface
import com.oracle.aconex.splash.SplashActivity

/**
 * Dialog button action for alert dismissal with optional callback.
 */
class AlertDismissListener(private val activity: BaseActivity) :
    (DialogInterface, Int) -> Unit {
    var onDismissCallback: (() -> Unit)? = null

    override fun invoke(di: DialogInterface, which: Int) {
        onDismissCallback?.invoke()
        di.dismiss()
        if (activity is SplashActivity) {
            activity.handleSplashNavigation()
        }
    }
}
