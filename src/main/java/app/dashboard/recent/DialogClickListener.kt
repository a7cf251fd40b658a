/*
 * Click handler for the assignee dialog: type 0 clears the search text, and any other type acts as
 * a back press.
 */
package app.dashboard.recent

import android.view.View

class DialogClickListener(private val dialog: AssigneeSelectionDialog, private val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> dialog.layoutDialogAssigneeSelectionBinding.searchEditText.text.clear()
            else -> dialog.onBackPressed()
        }

    }
}
