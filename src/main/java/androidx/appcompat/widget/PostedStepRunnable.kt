package androidx.appcompat.widget

import android.content.Context
import android.widget.EditText
import androidx.profileinstaller.ProfileInstaller
import app.common.ExpandState
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity
import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import obralor.ObraLorFragment

/**
 * Posted step of the app that the shrinker moved into this package (it is not part of appcompat):
 * [kind] picks the step run on [target].
 */
class PostedStepRunnable(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Writes the app's startup profile on a background thread that ends when idle.
            10 -> {
                val context = target as Context
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                    .execute { ProfileInstaller.writeProfile(context) }
            }
            // Turns text selection back on once the recycled field is laid out.
            14 -> (target as EditText).setTextIsSelectable(true)
            // Re-applies the current pane state to the detail pane.
            16 -> {
                val activity = target as DSSDetailActivity
                activity.onResult(if (activity.isReady()) ExpandState.EXPAND else ExpandState.COLLAPSE)
            }
            // Opens the photo chooser of the photos tab shown in the container.
            23 -> {
                val activity = target as IssuesAttachmentTabActivity
                (activity.supportFragmentManager.findFragmentById(R.id.container) as? ObraLorFragment)?.let {
                    it.isRefreshing = true
                    it.setUpForUpdates()
                }
            }
        }
    }
}
