/*
 * Handles the multi-select filter fragment's buttons by action code: 0 toggles select-all on the
 * option list, anything else navigates back. The toggle keeps its state in the button's label, not
 * in a flag.
 */
package app.document.filter

import android.view.View
import com.oracle.aconex.R
import com.oracle.aconex.document.filterAndSort.DocumentsMultiSelectFilterFragment

class FilterSortClickListener(private val fragment: DocumentsMultiSelectFilterFragment, private val action: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(action) {
            0 -> with(fragment) {
                // A select-all label means the next tap selects every item and switches the label
                // to clear; otherwise the selection is emptied.
                if (selectAllButton.text == requireContext().getString(R.string.select_all)) {
                    documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems.clear()
                    documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems.addAll(documentsFilterDrillDownOptionSelectionSelectListAdapter.items)
                    selectAllButton.text = requireContext().getString(R.string.clear_selection)
                } else {
                    documentsFilterDrillDownOptionSelectionSelectListAdapter.selectedItems.clear()
                    selectAllButton.text = requireContext().getString(R.string.select_all)
                }
                documentsFilterDrillDownOptionSelectionSelectListAdapter.notifyDataSetChanged()
            }
            else ->  view?.let {  fragment.activity?.onBackPressed()  }
        }
    }
}
