/*
 * Runs when the user picks an entry in the autocomplete dialog: it closes the dialog, shows the
 * picked text in the text view and reports a value for selectedField through the adapter
 * listener's onYesNoChanged. Entries may join several parts with "###", and the value reported
 * depends on whether the picked text itself contains that separator.
 */
package dailyreports.torbebex

import android.widget.TextView
import app.autocomplete.AutocompleteDialogFragment
import com.heapanalytics.android.internal.HeapInternal

class SuggestionSelectionCallback(
    private val dialog: AutocompleteDialogFragment?,
    private val textView: TextView,
    private val handler: DailyReportsAdapter3,
    private val selectedField: String,
    private val options: List<String>?
) : Function1<String, Unit> {
    override operator fun invoke(option: String) {
        dialog?.dismiss()
        HeapInternal.suppress_android_widget_TextView_setText(textView, option)
        val splitResult = option.split("###")
        val splitSize = splitResult.size
        // Picked text that contains the separator reports its second part, so "Yes###Y" reports
        // "Y" while the text view shows the whole string.
        if (splitSize > 1) {
            this.handler.listener.onYesNoChanged(this.selectedField, splitResult[1])
        } else {
            // Plain text is looked up in options: entries that contain it as a substring are kept,
            // and the first of those with a "###" part exactly equal to the text is reported
            // whole. Example: with options "No###N" and "Not sure###NS" and text "No", both
            // entries contain the text, but only "No###N" has a part equal to "No", so that entry
            // is reported.
            var matches: ArrayList<String>? = null
            if (options != null) {
                val resultList: ArrayList<String> = ArrayList<String>()
                for (item in options) {
                    if (item.contains(option)) {
                        resultList.add(item)
                    }
                }
                matches = resultList
            }
            var selectedMatch: ArrayList<String>? = null
            if (matches != null && matches.isNotEmpty()) {
                for (match in matches) {
                    val parts = match.split("###")
                    var filtered: ArrayList<String>?
                    val destination = ArrayList<String>()
                    for (element in parts) {
                        if (element == option) {
                            destination.add(element)
                        }
                    }
                    filtered = destination
                    // A hit is replaced by the whole option entry, not the matching part.
                    if (filtered.isNotEmpty()) {
                        filtered.clear()
                        filtered.add(match)
                    }
                    // The first option with a part equal to the text decides.
                    if (filtered.isNotEmpty()) {
                        selectedMatch = filtered
                        break
                    }
                }
            }
            // With no options, no substring match or no exactly equal part, the picked text itself
            // is reported.
            if (selectedMatch == null || selectedMatch.isEmpty()) {
                this.handler.listener.onYesNoChanged(this.selectedField, option)
            } else {
                this.handler.listener.onYesNoChanged(this.selectedField, selectedMatch[0])
            }
        }
    }
}
