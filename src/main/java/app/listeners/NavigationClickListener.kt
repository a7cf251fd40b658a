package app.listeners

import android.view.View
import androidx.fragment.app.Fragment
import com.heapanalytics.android.internal.HeapInternal

/**
 * Toolbar back arrow of a list screen; [target] is the screen's fragment and [kind] the screen
 * that set it. [isActive] is whether the current user was active when the toolbar was built.
 */
class NavigationClickListener(
    val isActive: Boolean,
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        // The target must be a fragment, or the cast throws; a detached fragment does nothing.
        (target as Fragment).activity?.onBackPressed()
    }
}
