/*
 * Prepares the selected-issues export screen when invoked. It reads the fragment arguments into
 * the edit and action flags, asks the view model to load the evsaria, and attaches listeners to
 * the bottom bar buttons. It then observes the view model's view state with ExportResultHandler2
 * and builds the list adapter, seeded with the current filter's sort. Finally it sets up the
 * recycler view with a scroll listener and requests the first page of issues. The adapter is
 * stored on the fragment before the pending query and the recycler view read it back.
 */
package app.evsaria.ui

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.drawings.ScrollLoadListener
import app.dalvefen.EvsariaNavState
import app.models.listeners.ActionClickListener
import com.oracle.aconex.R

class EvsariaViewSetup(private val fragment: EvsariaSelectedIssuesExportFragment) : () -> Unit {
    override fun invoke() {
        val args = Bundle()
        // The load action reads the id under "evsaria_id", so the "evsariaId" argument is
        // copied to that key.
        args.putString("evsaria_id", fragment.arguments?.getString("evsariaId"))
        // Both flags are false when there are no arguments or the key is absent.
        fragment.canEdit = fragment.arguments?.getBoolean("hascreatepermission") ?: false
        fragment.isActionInProgress =
                fragment.arguments?.getBoolean("isEvsariaShared") ?: false
        fragment.selectedIssuesViewModel.processViewRequest(EvsariaNavState.LoadEvsariaAction(args, null))
        val binding = fragment.getBinding()
        fragment.bottomBarLayout = binding?.bottomBarView?.root
        fragment.updateFilterIcon()
        // Export and move share EvsariaActionClickListener and differ only by the codes 0 and 1.
        fragment.bottomBarLayout?.findViewById<TextView>(R.id.export)?.setOnClickListener(EvsariaActionClickListener(fragment, 0))
        fragment.bottomBarLayout?.findViewById<TextView>(R.id.assign)?.setOnClickListener(ActionClickListener(fragment, 5))
        fragment.bottomBarLayout?.findViewById<TextView>(R.id.remove)?.setOnClickListener(MultiActionClickListener(fragment, 1))
        fragment.bottomBarLayout?.findViewById<TextView>(R.id.action_move)?.setOnClickListener(EvsariaActionClickListener(fragment, 1))
        // Runs after the listeners are attached, so it acts on fully wired buttons.
        fragment.updateActionButtons()
        // Stops any refresh spinner and disables pull-to-refresh, so the list loads only through
        // the calls in this method and the scroll listener.
        fragment.getBinding()?.swipeRefreshLayout?.isRefreshing = false
        fragment.getBinding()?.swipeRefreshLayout?.isEnabled = false
        // Tying the observer to viewLifecycleOwner detaches it when the fragment's view is
        // destroyed.
        fragment.selectedIssuesViewModel.viewState.observe(
            fragment.viewLifecycleOwner,
            Observer(ExportResultHandler2(fragment))
        )
        fragment.issueExportListAdapter =
            IssueExportListAdapter(
                fragment.requireContext(),
                fragment
            )
        // Stays null when no issues filter is set.
        fragment.issueExportListAdapter.pendingQuery = fragment.dalveFenViewModel.issuesFilter?.getSort_by()

        fragment.getBinding()?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)

            setHasFixedSize(true)

            setItemViewCacheSize(10)
            adapter = fragment.issueExportListAdapter

            // The cast always succeeds because the layout manager was set to a LinearLayoutManager
            // above.
            val linearLayout = layoutManager as LinearLayoutManager
            addOnScrollListener(ScrollLoadListener(linearLayout, fragment))
        }

        // Issues load from page 1, and only when a evsariaId argument exists.
        fragment.arguments?.getString("evsariaId")?.let {
            fragment.dalveFenViewModel.loadEvsariaIssues(
                fragment.networkChecker,
                1,
                it
            )
        }
    }
}
