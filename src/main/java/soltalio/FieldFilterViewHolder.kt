/*
 * Binds one filter field's parameters into a RecyclerView row that is used for date filtering. The
 * row always shows the field name. It then picks a layout from two things: whether a value is
 * present, and which date mode is set ("filter_custom_date" or "filter_specific_date"). That
 * choice fills a title view and two value views with either the value or the placeholder, each
 * with a matching text style. Any other date mode leaves those three views as they were. Click
 * listeners go on two views last, in every case.
 */
package soltalio

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ActionClickListener
import app.base.ClickHandler
import app.ui.binding.ListStateBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto
import app.mail.listener.FilterFieldBindable
import filtercallbacks.FilterFieldListener
import java.util.Locale

/**
 * The row's root view is the binding's layout returned by asLinearLayout().
 */
class FieldFilterViewHolder(private val binding: ListStateBinding,
                            val callbacks: FilterFieldListener?) : RecyclerView.ViewHolder
        (binding.asLinearLayout()) , FilterFieldBindable {

    // With a value such as "Recent(a - b)" in custom mode, the title becomes the custom-date
    // string plus " recent" and the search view shows "a - b". A value with no "(" puts the whole
    // value, lowercased, in the title and leaves the search view empty.
    override fun bind(filterParams: FieldSoltaLioParamsDto, content: FilterFieldBindable) {
        // Views are taken from the holder that is passed in, not from this one
        val holder = content as FieldFilterViewHolder
        // This local shadows the constructor property, so every view write below goes to the
        // passed holder's views.
        val binding = holder.binding
        (binding.secondaryView as TextView).text = filterParams.fieldName
        // A null or empty value leads to the branches that show only placeholders.
        val fieldValue = filterParams.fieldValue
        if (!fieldValue.isNullOrEmpty()) {

            // Custom mode puts the placeholder in the primary view and the parsed value in the
            // search view. Specific mode does the reverse: the raw value goes in the primary view
            // and the placeholder in the search view.
            if ("filter_custom_date" == filterParams.selectedDateType) {
                (binding.primaryView as TextView).text = filterParams.defaultPlaceHolder
                (binding.primaryView as TextView).setTextAppearance(R.style.Mail_Filter_Date_Field_Placeholder_style)

                // The value has the form "label(range)": the label goes to the title, the range to the value view
                (binding.contentBinding as TextView).text = holder.itemView.context.getString(R.string.mail_filter_custom_date) +
                        " " +
                        filterParams.fieldValue.split("(").let { if (it.isEmpty()) "" else it[0].toString().lowercase(Locale.getDefault()) }
                (binding.searchView as TextView).text = filterParams.fieldValue.split("(").let { strings ->
                    if (strings.size > 1) strings[1].split(")").let { if (it.isEmpty()) "" else it[0] } else ""
                }


                (binding.searchView as TextView).setTextAppearance(R.style.MailValue)
            } else if ("filter_specific_date" == filterParams.selectedDateType) {
                (binding.contentBinding as TextView).text = holder.itemView.context.getString(R.string.mail_filter_custom_date)
                (binding.searchView as TextView).text = filterParams.defaultPlaceHolder
                (binding.searchView as TextView).setTextAppearance(R.style.Mail_Filter_Date_Field_Placeholder_style)
                (binding.primaryView as TextView).text = filterParams.fieldValue
                (binding.primaryView as TextView).setTextAppearance(R.style.MailValue)
            }

        } else if ("filter_custom_date" == filterParams.selectedDateType) {
            (binding.contentBinding as TextView).text = holder.itemView.context.getString(R.string.mail_filter_custom_date)

            (binding.searchView as TextView).text = filterParams.defaultPlaceHolder
            (binding.searchView as TextView).setTextAppearance(R.style.Mail_Filter_Date_Field_Placeholder_style)

            (binding.primaryView as TextView).text = filterParams.defaultPlaceHolder
            (binding.primaryView as TextView).setTextAppearance(R.style.Mail_Filter_Date_Field_Placeholder_style)


        } else if ("filter_specific_date" == filterParams.selectedDateType) {
            (binding.contentBinding as TextView).text = holder.itemView.context.getString(R.string.mail_filter_custom_date)
            (binding.primaryView as TextView).text = filterParams.defaultPlaceHolder
            (binding.primaryView as TextView).setTextAppearance(R.style.Mail_Filter_Date_Field_Placeholder_style)

            (binding.searchView as TextView).text = filterParams.defaultPlaceHolder
            (binding.searchView as TextView).setTextAppearance(R.style.Mail_Filter_Date_Field_Placeholder_style)
        }
        // Both listeners receive this holder and the params captured at this bind, so rebinding
        // replaces them with the current params.
        binding.quaternaryView.setOnClickListener(ClickHandler(25, filterParams, this))
        binding.progressView.setOnClickListener(ActionClickListener(24, filterParams, this))
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
