/*
 * Displays a searchable multi-select list of SearchSelectValue entries. During binding, each row
 * gets a label: displayText if it is non-empty, otherwise value. The part of the label matching
 * query is highlighted in yellow. The checkbox state is restored by comparing values with
 * selectedItems. Each bind attaches a new SearchSelectCheckListener, which shares this adapter's
 * selectedItems and selectionListener along with the row's label, and changes the selection when
 * the user toggles the box.
 */
package app.document.filter

import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import app.dashboard.documents.SupersedeListener
import app.ui.binding.ItemViewBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue
import java.util.Locale
import kotlin.jvm.internal.Ref

class SearchSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // all items to show
    var items: List<SearchSelectValue> = ArrayList()

    // items which are selected
    val selectedItems: ArrayList<SearchSelectValue> = ArrayList()

    var selectionEnabled: Boolean = false

    // notified whether any item is selected
    var selectionListener: SupersedeListener? = null

    /**
     * Matched with contains against the lowercased label, so a query containing uppercase letters
     * never highlights anything.
     */
    var query : String = ""

    class ViewHolder(val binding: ItemViewBinding) :
        RecyclerView.ViewHolder(binding.asRelativeLayout())

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder

        val model = items[position]
        val context = holder.binding.asRelativeLayout().context
        // This is a shared holder so the check listener reads the same label chosen here.
        var nameRef = Ref.ObjectRef<String?>()

        nameRef.element = model.value

        // An empty displayText is set to null on the model itself, so this and later binds fall
        // back to value.
        model.displayText?.let {
            if (it.isNotEmpty()) {
                nameRef.element = model.displayText
            } else {
                model.displayText = null
            }
        }

        val name = nameRef.element
        name?.let {
            holder.binding.firstView.run {
                var checkedText: CharSequence = it
                val certTextView = holder.binding.thirdView as TextView
                certTextView.text = checkedText

                // highlight the part of the name that matches the query
                if (it.lowercase(Locale.getDefault()).contains(query)) {
                    val startIndex = checkedText.trim().toString().lowercase(Locale.getDefault()).indexOf(query)
                    val spannableString = Spannable.Factory.getInstance().newSpannable(certTextView.text.toString().trim())
                    certTextView.text?.let {
                        if (it.isNotEmpty() && startIndex >= 0) {
                            spannableString.setSpan(
                                BackgroundColorSpan(certTextView.context.getColor(R.color.Yellow500)),
                                startIndex, startIndex + query.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            checkedText = spannableString
                        }
                    }

                    certTextView.text = checkedText

                }
                // firstView must be a CheckBox for this cast to succeed; its content description
                // is the plain label.
                this as CheckBox
                contentDescription = name
            }

        }

        //setting of checkbox listener to update selected items
        val checkBox = holder.binding.firstView as CheckBox
        // The listener is set before isChecked is assigned below, so that programmatic change
        // reaches it too. The listener ignores it unless the box is pressed or has accessibility
        // focus.
        checkBox.setOnCheckedChangeListener(SearchSelectCheckListener(this, model, holder, context, nameRef))

        // set check box
        var isChecked = false
        // Selection is matched by value, not id, so any selected entry with an equal value checks
        // this row.
        for (item in selectedItems) {
            if (item.value == model.value) {
                isChecked = true
                break
            }
        }
        checkBox.isChecked = isChecked
        if (checkBox.isChecked) {
            AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                holder.itemView,
                String.format(context.getString(R.string.check_selected_contentdesc), nameRef.element)
            )
        } else {
            AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                holder.itemView,
                String.format(context.getString(R.string.check_notselected_contentdesc), nameRef.element)
            )
        }
    }

    /**
     * Every row uses the same filter-item layout; viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemViewBinding.inflateFilterItem(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding)
    }
}
