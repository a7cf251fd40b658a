/*
 * Handles a pick in an autocomplete dialog: it dismisses the dialog, shows the picked string in
 * the text view and reports it through the adapter's listener as a multi-select change.
 */
package dailyreports.ui

import android.widget.TextView
import app.autocomplete.AutocompleteDialogFragment

class DialogSelectionHandler(
    private val dialog: AutocompleteDialogFragment?,
    private val textView: TextView,
    private val listener: DailyReportsAdapter,
    private val parentId: String,
    private val options: List<String>
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        val selectedItem = item as String
        dialog?.dismiss()
        textView.setText(selectedItem)
        // For "A###B" only "B" is reported, and for "A###B###C" also "B"; text without the
        // separator is reported whole.
        val parts = selectedItem.split("###")
        if (parts.size > 1) {
            listener.listener.onMultiSelectChanged(parentId, parts[1], options)
        } else {
            listener.listener.onMultiSelectChanged(parentId, selectedItem, options)
        }
    }
}
