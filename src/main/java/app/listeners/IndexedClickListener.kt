package app.listeners

import android.view.View
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.dalvefen.ui.EvsaRiaEditFragment

/**
 * Shared click listener; kind selects which screen's click is handled for target. A kind paired
 * with a target of another type throws ClassCastException.
 */
class IndexedClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // The edit screen's toolbar close button leaves the screen.
            3 -> (target as EvsaRiaEditFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                activity?.onBackPressed()
            }
        }
    }
}
