/*
 * Reacts to the move-issues search box by reloading the list in the MoveIssuesFromEvsariaFragment
 * held in fragment_evsaria_to_move_container. Clearing the text reloads with a null id; submitting
 * stores the text as evsariaId, shows the list and reloads with it.
 */
package app.evsaria.ui

import android.view.View
import android.widget.SearchView
import com.oracle.aconex.R
import com.oracle.aconex.dalvefen.ui.EvsariaMoveIssuesActivity
import com.oracle.aconex.search.AconexSearchView

class MoveIssuesQueryListener(private val activity: EvsariaMoveIssuesActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean {
        // Only an emptied or null query reloads; typing does not filter as the text changes.
        if (newText.isNullOrEmpty()) {
            (activity.supportFragmentManager.findFragmentById(R.id.fragment_evsaria_to_move_container) as MoveIssuesFromEvsariaFragment).viewModel.getEvsariaCR(null, true)
        }
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Assumes the container holds a MoveIssuesFromEvsariaFragment; anything else throws
        // ClassCastException.
        val existingFragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_evsaria_to_move_container)
        query?.let {
            val evsariaMoveFragment = existingFragment as MoveIssuesFromEvsariaFragment
            // The submitted text is used as the evsariaId.
            evsariaMoveFragment.evsariaId = query
            evsariaMoveFragment.binding?.evsariaListRecyclerview?.visibility = View.VISIBLE
            evsariaMoveFragment.viewModel.getEvsariaCR(evsariaMoveFragment.evsariaId, true)
        }

        val searchViewBinding =
            (activity.activityEvsariaMoveIssuesBinding.tertiaryView as AconexSearchView).searchViewBinding
        // Focus leaves the search field whether or not a query was given.
        searchViewBinding.searchTextView.clearFocus()
        return true
    }
}
