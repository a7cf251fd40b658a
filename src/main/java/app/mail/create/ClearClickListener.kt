package app.mail.create

import android.text.SpannableStringBuilder
import android.view.View
import app.callbacks.KeyboardUtils
import app.ui4.ViewUtils
import com.heapanalytics.android.internal.HeapInternal

/**
 * Mode 0 clears the attribute selection. Any other value empties the search field instead.
 */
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
                selectionState.items.clear()
                // The listener gets the emptied items before the list redraws.
                adapter.listener.onSelectionChanged(selectionState.items)
                adapter.notifyDataSetChanged()
            }
            else -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                fragment.binding.searchField?.let {
                    HeapInternal.suppress_android_widget_TextView_setText(it, SpannableStringBuilder(""))
                }
                fragment.binding.clearIcon?.let {
                    ViewUtils.hide(it)
                }
                // Focus and cursor are dropped before the keyboard is hidden, so the emptied field
                // sits idle.
                fragment.binding.searchField?.let {
                    it.clearFocus()
                    it.isCursorVisible = false
                    KeyboardUtils.hideKeyboard(it)
                }
            }
        }
    }
}
