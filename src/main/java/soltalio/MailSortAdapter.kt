/*
 * Lists sortable fields as radio rows and keeps the chosen sort in sortParams, a single
 * MailSortParamsDto shared by all rows. Binding marks a row checked when its identifier or
 * modifiedFieldName matches sortParams.sortParam, ignoring case, and writes an accessibility
 * description. Tapping a row stores its identifier, sends SortAction.SortBy to the listener and
 * rebinds every row; binding the "sentDate" row also derives sortOrder from the current sortParam
 * and sends SortBy again.
 */
package soltalio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.DataSourceAdapter
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.di22.AppModule
import app.callbacks.ViewFinder
import app.injection.AppComponentBuilder
import app.mail.form.SortAction
import app.ui.binding.RadioRowBinding
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto
import app.mail.sort.MailSortListener

class MailSortAdapter(context: Context?) : DataSourceAdapter<FragmentValueHolder, RecyclerView.ViewHolder>(context) {

    /**
     * When null, sort events are dropped.
     */
    var listener: MailSortListener? = null
    /**
     * Backing list read by position in getItemCount and onBindViewHolder.
     */
    val items: ArrayList<FieldSoltaLioParamsDto> = arrayListOf()
    /**
     * Mutated in place by the click handler and by the sentDate row's bind, and this same object
     * is wrapped in every SortBy event.
     */
    var sortParams = MailSortParamsDto()
    override fun getSource(): FragmentValueHolder =
        FragmentValueHolder()

    override fun refresh() {
        AppComponentBuilder().apply {
                component = AppModule()
                appModule = (context.applicationContext as AconexApplication).applicationComponent }
                .build()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SortItemViewHolder
        val sortItem = items[position]
        val binding = holder.binding

        // e.g. sortParam "DOCNO" checks the row whose identifier is "docno", because case is
        // ignored.
        binding?.radioButton?.isChecked = (sortItem.fieldIdentifier.equals(sortParams.sortParam, ignoreCase = true)
                || sortItem.modifiedFieldName.equals(sortParams.sortParam, ignoreCase = true))
        binding?.titleText?.text = sortItem.fieldName

        val textView: View? = binding?.titleText
        val isSelected: Boolean? = binding?.radioButton?.isChecked
        val fieldName = sortItem.fieldName
        // Appends a selected or not-selected string to the field name so screen readers hear the
        // row's state.
        if (isSelected!!) {
            if (textView != null) {
                val selected = context.getString(R.string.item_select_content_description)
                textView.contentDescription = StringBuilder().append(fieldName).append(selected).toString()
            }
        } else if (textView != null) {
            val notSelected = context.getString(R.string.item_not_selected_content_description)
            textView.contentDescription = StringBuilder().append(fieldName).append(notSelected).toString()
        }

        // Runs on every bind of the sentDate row: sortParam "docno" sets sortOrder 1,
        // "responsedate" sets 0, and an unlisted value keeps the previous order; an event is then
        // sent even when nothing changed.
        if (sortItem.fieldIdentifier == "sentDate") {

            when (sortParams.sortParam) {
                "sentdate" -> sortParams.sortOrder = 0
                "sentDate" -> sortParams.sortOrder = 0
                "status" -> sortParams.sortOrder = 1
                "docno" -> sortParams.sortOrder = 1
                "corrtypeid" -> sortParams.sortOrder = 1
                "responsedate" -> sortParams.sortOrder = 0
                "inreftomailno" -> sortParams.sortOrder = 1
                "reasonforissueid" -> sortParams.sortOrder = 1
            }
            val action = SortAction.SortBy(sortParams)
            listener?.onSortEvent(action)
        }
        // The row's identifier goes into the radio button's tag.
        binding?.radioButton!!.tag = sortItem.fieldIdentifier
        binding?.radioButton!!.contentDescription = sortItem.fieldName
        // notifyDataSetChanged rebinds all rows, so only the newly matching row stays checked.
        binding?.radioButton!!.setOnClickListener {
            sortParams.sortParam = sortItem.fieldIdentifier
            SortAction.SortBy(sortParams).apply {
                listener?.onSortEvent(this)
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mail_sort_item, parent, false)
        // missingId tracks which lookup failed, so the exception names the view that is absent
        // from the layout.
        var missingId = R.id.radio_sort_param
        val radioButton = ViewFinder.findChildViewById(view, R.id.radio_sort_param) as RadioButton?
        if (radioButton != null) {
            missingId = R.id.txt_mail_sort_params
            val textView = ViewFinder.findChildViewById(view, R.id.txt_mail_sort_params) as TextView?
            if (textView != null) {
                val binding = RadioRowBinding(view as LinearLayout, radioButton, textView, 0)
                return SortItemViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class SortItemViewHolder(val binding: RadioRowBinding?) : RecyclerView.ViewHolder(binding?.root!!) {
        constructor() : this(null)
    }
}
