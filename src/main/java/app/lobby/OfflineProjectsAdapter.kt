package app.lobby

import androidx.recyclerview.widget.RecyclerView
import app.scp.selection.SyncRequest

/**
 * Lists the projects kept for offline use. A row click (AdapterClickListener mode 0) asks
 * [hostFragment] to sync that project unless a sync is already running.
 */
abstract class OfflineProjectsAdapter(@JvmField val hostFragment: Host) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The screen showing the list; it runs the sync. */
    interface Host {
        fun startSync(request: SyncRequest)
    }

    @JvmField
    val offlineProjects: MutableList<OfflineProject> = ArrayList()

    override fun getItemCount(): Int = offlineProjects.size
}
