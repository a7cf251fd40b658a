/*
 * Handles a filter result: for a selected-issues state it finishes the host activity with
 * RESULT_OK and the ids under "removedIds"; other states have no effect.
 */
package app.evsaria.ui

import android.app.Activity
import android.content.Intent
import app.dalvefen.EvsariaFilterState
import com.oracle.aconex.dalvefen.ui.EvsariaSelectedIssuesExportActivity

class ExportResultHandler2(
    private val owner: EvsariaSelectedIssuesExportFragment
) : Function1<EvsariaFilterState, Unit> {
    override fun invoke(result: EvsariaFilterState) {
        when (result) {
            is EvsariaFilterState.SelectedIssuesState -> {
                val activity = owner.activity as EvsariaSelectedIssuesExportActivity
                // The cast throws unless selectedIds is an ArrayList at runtime.
                val removedIds = result.selectedIds as ArrayList<String>
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("removedIds", removedIds))
                activity.finish()
            }
            else -> owner::class.simpleName
        }
    }
}
