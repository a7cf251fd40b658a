/*
 * Writes a chosen suggestion into the dialog's input as editable text through the Heap-suppressed
 * setText, then moves the cursor to its end.
 */
package app.autocomplete

import android.widget.TextView
import com.heapanalytics.android.internal.HeapInternal

class TextSetter(
    private val dialog: AutocompleteDialogFragment
): (String) -> Unit {

    override operator fun invoke(item: String) {
        dialog.layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.let {
            HeapInternal.suppress_android_widget_TextView_setText(it, item, TextView.BufferType.EDITABLE)
        }
        // A textLimit of 0 always places the cursor; otherwise items longer than the limit leave
        // it where setText put it.
        if (dialog.textLimit == 0 || item.length <= dialog.textLimit) {
            dialog.layoutDialogAutoCompleteTextViewBinding?.suggestionsTextInputEditText?.setSelection(item.length)
        }
    }
}
