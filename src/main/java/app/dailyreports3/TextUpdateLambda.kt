/*
 * Applies a text picked in the autocomplete dialog: it closes the dialog, shows the full text in
 * the description view, and passes a value with keys to the holder's listener under fieldKey.
 */
package app.dailyreports3

import app.autocomplete.AutocompleteDialogFragment
import com.heapanalytics.android.internal.HeapInternal

internal class TextUpdateLambda(
    private val progressDialog: AutocompleteDialogFragment?,
    private val binding: ChevronViewHolder,
    private val fieldKey: String?,
    private val keys: List<String>?
) : (String) -> Unit {
    override operator fun invoke(text: String) {
        progressDialog?.dismiss()
        HeapInternal.suppress_android_widget_TextView_setText(binding.description, text)

        // the selected text may carry the stored value after a "###" separator
        val list = text.split("###")
        // Only the second piece is sent, so "A###B###C" sends "B". Text without the separator is
        // sent whole, and nothing is sent when fieldKey is null.
        if (list.size > 1) {
            if (fieldKey != null) {
                binding.listener.onListChanged(fieldKey, list[1], keys)
            }
        } else if (fieldKey != null) {
            binding.listener.onListChanged(fieldKey, text, keys)
        }
    }
}
