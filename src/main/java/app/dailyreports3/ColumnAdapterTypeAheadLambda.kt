/*
 * Handles a picked type-ahead response. It closes the dialog when there is one, shows the response
 * in the text view, and then passes a value, the report id and the attachment names to the owning
 * adapter's callback.
 */
package app.dailyreports3

import android.widget.TextView
import app.autocomplete.AutocompleteDialogFragment
import com.heapanalytics.android.internal.HeapInternal

class ResponseHandlerLambda(private val dialog: AutocompleteDialogFragment?,
                            private val textView: TextView,
                            private val owner: EquipmentUpdateAdapter,
                            private val reportId: String,
                            private val attachmentNames: List<String>) : (String) -> Unit {
    override fun invoke(response: String) {
        dialog?.dismiss()
        HeapInternal.suppress_android_widget_TextView_setText(textView, response)
        // A response with the "###" separator passes on only its second part, e.g. "7###Site
        // office" sends "Site office" and "a###b###c" sends "b"; a response without it is passed
        // on whole.
        val values = response.split("###")
        if (values.size > 1) {
            owner.callback.onTypeAheadSelected(reportId, values[1], attachmentNames)
        } else {
            owner.callback.onTypeAheadSelected(reportId, response, attachmentNames)
        }
    }
}
