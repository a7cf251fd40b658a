package app.ui.deferred

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/**
 * Written for DeferredViewAction's kind 1, which no constructor call passes: the screen state that
 * action toggles. While [isActive] and [isTimeoutEnabled], [timeoutRunnable] runs on [handler]
 * five minutes after the last toggle.
 */
class AccountFragment : Fragment() {

    var isActive = false

    var isTimeoutEnabled = false

    val handler = Handler(Looper.getMainLooper())

    lateinit var timeoutRunnable: Runnable

    /** Hands the action its [owner]. */
    class Callback(val owner: AccountFragment)
}
