/*
 * Chooses a sync-state icon for an ImageView, or hides it. The issue counts for the tag are read
 * on the IO dispatcher, and the result is applied after returning to the caller's context. Before
 * any change, the view's current tag is compared with the given tag, so the view is only touched
 * while it still carries that tag.
 */
package app.evsaria.ui

import android.view.View
import android.widget.ImageView
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncDrawableUpdater(val view: ImageView?, val tag: String?, val presenter: ScopeHolder, val status: Int) {

    suspend fun update() {

        // Carries the counts triple out of the IO block.
        val result = Ref.ObjectRef<Triple<Int, Int, Int>>()

        withContext(Dispatchers.IO) {
            result.element = presenter.dataSource.getIssueCounts(tag ?: "")
        }

        // When the first element equals the SYNCED status, the second element takes precedence
        // over the third. For example, (SYNCED, 3, 2) shows awaiting-sync, (SYNCED, 0, 2) shows
        // the error icon, and (SYNCED, 0, 0) hides the view.
        if (result.element.first == SyncStatus.SYNCED.status) {
            if (view?.tag == tag) {
                if (result!!.element.second > 0) {
                    view?.visibility = View.VISIBLE
                    view?.setImageResource(R.drawable.ic_status_awaiting_sync)
                } else {
                    if (result!!.element.third > 0) {
                        view?.visibility = View.VISIBLE
                        view?.setImageResource(R.drawable.ic_status_error)
                    } else {
                        view?.visibility = View.GONE
                    }
                }
            }
        } else {

            // Otherwise fall back to the given sync status
            if (view?.tag == tag) when (status) {
                // This branch uses the constructor's status rather than the counts, and any other
                // status leaves the view unchanged.
                SyncStatus.NON_TRANSIENT_ERROR.status -> {
                    view?.visibility = View.VISIBLE
                    view?.setImageResource(R.drawable.ic_status_error)
                }

                SyncStatus.AWAITING_SYNC.status -> {
                    view?.visibility = View.VISIBLE
                    view?.setImageResource(R.drawable.ic_status_awaiting_sync)
                }
            }
        }
    }
}
