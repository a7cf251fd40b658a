/*
 * Clears either the selections in the fragment's attribute list or its search box, chosen by the
 * mode given at construction. Mode 0 empties the adapter's selected values, passes that emptied
 * collection to the adapter listener and redraws the list. Any other mode blanks the search text,
 * hides the search button and drops focus and the keyboard. Both record the click first.
 */
package app.mail.create

import android.text.SpannableStringBuilder
import android.view.View
import app.callbacks.KeyboardUtils
import app.ui4.ViewUtils
import com.heapanalytics.android.internal.HeapInternal

class ClearClickListener(
    val fragment: MailAttributeListFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                val adapter = fragment.attributeAdapter
                val selectionState = adapter.selectionState
                selectionState.selectedValues.clear()
                adapter.listener.onValuesLoaded(selectionState.selectedValues)
                // A full redraw is needed so every row loses its selected look.
                adapter.notifyDataSetChanged()
            }
            else -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                fragment.fragmentMailAttributeListBinding.mailGenericSearchText?.let {
                    HeapInternal.suppress_android_widget_TextView_setText(it, SpannableStringBuilder(""))
                }
                fragment.fragmentMailAttributeListBinding.mailResponseRequiredSearchButton?.let {
                    ViewUtils.hide(it)
                }
                fragment.fragmentMailAttributeListBinding.mailGenericSearchText?.let {
                    // Dropping focus, cursor and keyboard leaves the emptied field idle.
                    it.clearFocus()
                    it.isCursorVisible = false
                    KeyboardUtils.hideKeyboard(it)
                }
            }
        }
    }
}
