/*
 * Handles focus changes for three kinds of editable field, chosen by type; owner, item and target
 * are cast to the classes that type expects, so a mismatched combination throws
 * ClassCastException. For types 0 and 1, gaining focus records the row header's content
 * description in the adapter's lastText and attaches the watcher to the field, and losing focus
 * detaches it. The watcher therefore reacts only to typing while the field has focus. Any other
 * type hands the view and the focus flag to TextTypeItemHandler.handleFocusChange.
 */
package dailyreports.torbebex

import android.view.View
import android.widget.EditText
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter
import com.oracle.aconex.dashboard.inspections.detail.ui.form.TextTypeItemHandler

class FocusChangeHandler(
    private val owner: Any?,
    private val item: Any?,
    private val target: Any?,
    private val type: Int
) : View.OnFocusChangeListener {

    /**
     * Used for plus/minus number fields: it stores the adapter as owner and the holder as item,
     * which is the order case 1 casts them in, and fixes type to 1.
     */
    internal constructor(
        holder: DailyReportsAdapter3.PlusMinusViewHolder?,
        adapter: DailyReportsAdapter3?,
        watcher: DailyReportsAdapter3.NumberWatcher?
    ) : this(adapter, holder, watcher, 1)

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (type) {
            0 -> {
                val adapter = this.owner as DailyReportsAdapter3
                val holder = this.item as DailyReportsAdapter3.TextViewHolder
                val watcher = this.target as DailyReportsAdapter3.DescriptionWatcher
                if (hasFocus) {
                    adapter.lastText = holder.header.contentDescription
                        .toString()
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener(
                        holder.commentsEdit,
                        watcher
                    )
                } else {
                    holder.commentsEdit.removeTextChangedListener(watcher)
                }
            }

            1 -> {
                val holder = this.item as DailyReportsAdapter3.PlusMinusViewHolder
                val adapter =
                    this.owner as DailyReportsAdapter3
                val watcher =
                    this.target as DailyReportsAdapter3.NumberWatcher
                val editText = holder.descriptionEdit
                if (hasFocus) {
                    // A field that shows only "0" is emptied before the watcher is attached, so
                    // the user types over it and the watcher does not see the clearing.
                    if (editText.text.length == 1 && "0" == editText.text.toString().trim()
                    ) {
                        HeapInternal.suppress_android_widget_TextView_setText(editText, "")
                    }
                    adapter.lastText =
                        holder.header.contentDescription.toString()
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener(editText, watcher)
                    // Returning here means the removal below runs only when focus is lost.
                    return
                }
                editText.removeTextChangedListener(
                    watcher
                )
            }

            else -> TextTypeItemHandler.handleFocusChange(
                this.owner as TextTypeItemHandler,
                this.item as InspectionDetailAdapter.ChecklistAdapterItem,
                this.target as EditText,
                view,
                hasFocus
            )
        }
    }
}
