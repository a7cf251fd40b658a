/*
 * Shows a list of mail select values, one row per value with a checkbox and the value text. Each
 * row is inflated and its child views are checked one by one before they are wrapped in an
 * ErredDocumentBinding. Both the rows and their checked state come from selectionState. allValues
 * gives the row count and the item at each position. A row is checked when selectedValues holds an
 * item with the same primaryKey. Checkbox clicks go to a ClickHandler built with this adapter and
 * the row's item.
 */
package app.mail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.base.ClickHandler
import app.callbacks.CommonUtils as ViewBindingUtils
import app.ui.binding.ErredDocumentBinding
import app.util3.AttributeState
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto

class AttributeAdapter(val listener: MailSelectValuesListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both getItemCount and the payload bind read allValues from this state, and the bind also
     * reads selectedValues.
     */
    val selectionState = AttributeState(5)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mail_attribute, parent, false)
        // Id of the first required child view that is missing
        var missingId = R.id.attribute_layout
        val layout = ViewBindingUtils.findChildViewById(view, R.id.attribute_layout) as RelativeLayout?
        if (layout != null) {
            missingId = R.id.attribute_selection_checkbox
            val checkBox = ViewBindingUtils.findChildViewById(view, R.id.attribute_selection_checkbox) as AppCompatCheckBox?
            if (checkBox != null) {
                missingId = R.id.attribute_value
                val valueView = ViewBindingUtils.findChildViewById(view, R.id.attribute_value) as TextView?
                if (valueView != null) {
                    missingId = R.id.view
                    val divider: View? = ViewBindingUtils.findChildViewById(view, R.id.view)
                    if (divider != null) {
                        val binding = ErredDocumentBinding(view as RelativeLayout, layout, checkBox, valueView, divider, 5)
                        return AttributeViewHolder(binding)
                    }
                }
            }
        }
        // missingId is moved forward before each lookup, so it names the first child that was not
        // found. For example, if the checkbox is absent, the message names
        // attribute_selection_checkbox and the later ids are never looked up.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount() = (selectionState.allValues as List<MailSelectValueDto>).size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as AttributeViewHolder
    }

    /**
     * This overload does all of the binding. The super call forwards to the two-argument overload,
     * which only casts the holder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val holder = viewHolder as AttributeViewHolder
        super.onBindViewHolder(holder, position, payloads)
        val item = (selectionState.allValues as List<MailSelectValueDto>)[position]
        holder.attributeViews.run {
            (deleteText as TextView).setText(item.value.toString())
            (bannerText as AppCompatCheckBox).setOnClickListener(ClickHandler(22, this@AttributeAdapter, item))
            // A row is matched by primaryKey, not by instance. A selected value with key 7 checks
            // the row whose item has key 7, even if they are different objects.
            val checkedItem = (selectionState.selectedValues as List<MailSelectValueDto>).find { it.primaryKey == item.primaryKey }
            (bannerText as AppCompatCheckBox).isChecked = checkedItem != null
        }
    }

    class AttributeViewHolder(val attributeViews: ErredDocumentBinding) :
            RecyclerView.ViewHolder(attributeViews.root)

}
