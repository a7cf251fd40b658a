/*
 * Binds one row of a date filter list in one of two modes, chosen by the shared date display
 * state. Custom-date rows show start and end pickers for an operator, and specific-date rows show
 * a relative range option with a check mark. Tapping a specific option runs setSpecificDateType,
 * which turns the option text into a start and end Date. It reports them to the adapter listener
 * with the header and position saved by the last bind.
 */
package soltalio

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.itp.ui.ViewClickHandler
import app.base.ClickHandler as BaseClickHandler
import app.lobby.ClickHandler
import app.mail.select.MailSelectAdapterCallback
import app.mail.select.MailSelectListener
import app.ui.clicks.SwitchingClickListener
import app.documents.constants.CustomDateOperator
import app.documents.constants.RelativeDateRange
import app.documents.constants.SpecificDaysFilter
import app.ui4.hide
import com.oracle.aconex.R
import com.oracle.aconex.databinding.MailFilterCustomDateLayoutBinding
import com.oracle.aconex.domain.mail.dtos.SoltaLioDateDisplayDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

internal class SoltaLioDateViewHolder(
        val binding: MailFilterCustomDateLayoutBinding,
        val adapterListener: MailSelectListener
): RecyclerView.ViewHolder(binding.root), MailSelectAdapterCallback
{
    // The holder passed to the last bind, cast to this type; bind fails with a ClassCastException
    // if any other callback is passed.
    private var currentHolder: SoltaLioDateViewHolder? = null
    // Copied from bind's searchText and later sent as the first argument of onSpecificDateChanged.
    var selectedHeader: String = ""
    // Starts at defaultIndex, is replaced by bind's selectedTab, and is reported as the last
    // argument of onSpecificDateChanged.
    internal var position = defaultIndex
    var currentDateType: String? = ""
    companion object
    {
        const val defaultIndex = 0
        // Moves the current moment back by the given number of days, keeping the time of day.
        // Calendar.add carries into month and year, so subtracting 3 days from the 2nd of a month
        // lands in the previous month.
        fun daysAgo(days: Int): Date
        {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.DAY_OF_YEAR, -days)
            return calendar.time
        }

        fun daysFromNow(days: Int): Date
        {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.DAY_OF_YEAR, days)
            return calendar.time
        }
    }

    // A null dateDisplay matches neither mode, so the row keeps its views and only the saved
    // fields and the clear request change.
    override fun bind(
        dto: MailSelectValueDto,
        holder: MailSelectAdapterCallback,
        key: String,
        searchText: String,
        values: ArrayList<MailSelectValueDto>,
        selectedTab: Int,
        dateDisplay: SoltaLioDateDisplayDto?
    )
    {
        selectedHeader = searchText
        val current = holder as SoltaLioDateViewHolder
        currentHolder = current
        // Runs on every bind, so rebinding the list repeats this request once per date row.
        adapterListener.onClearRequested()
        this.position = selectedTab

        // show custom date selections if required
        if (dateDisplay?.selectedDateType == "filter_custom_date")
        {
            // Custom mode: the specific-option layout is hidden and both date layouts are tagged
            // with this row's operator text.
            with (current.binding)
            {
                specificDateUiLayout.hide()
                customDateUiLayout.visibility = View.VISIBLE
                customDateHeading.text = dto.value
                customDateLayoutStart.tag = dto.value
                val filterParamHeader = dto.value
                customDateEndLayout.tag = filterParamHeader

                // On, Before and After need one date, so only the start field is shown under a
                // generic date label.
                val isSingleDateOperator =
                    dto.value == CustomDateOperator.FILTER_CUSTOM_DATE_ON.value ||
                            dto.value == CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value ||
                            dto.value == CustomDateOperator.FILTER_CUSTOM_DATE_AFTER.value
                if (isSingleDateOperator)
                {
                    customDateStart.text = current.itemView.context.getString(R.string.date)
                    customDateEndLayout.hide()
                    // Only the row whose operator is the selected header shows the stored start
                    // string in value style.
                    if (dateDisplay?.selectedDateTypeHeader == dto.value)
                    {
                        customStartDateValue.text = dateDisplay?.startDateString
                        customStartDateValue.setTextAppearance(R.style.MailValue)
                    }
                    else
                    {
                        customStartDateValue.text = dateDisplay?.defaultDatePlaceHolder
                        customStartDateValue.setTextAppearance(R.style.Mail_Filter_Date_Field_Placeholder_style)
                    }
                }

                else if (dto.value == CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value) {
                    // Between shows both fields; any operator matching none of these four leaves
                    // both value views as they were.
                    customDateEndLayout.visibility = View.VISIBLE

                    // set placeholders before date selection
                    val betweenSelected = dateDisplay?.selectedDateTypeHeader == dto.value
                    // When another operator is selected, both fields show the placeholder.
                    if (!betweenSelected)
                    {
                        customStartDateValue.text = dateDisplay?.defaultDatePlaceHolder
                        customStartDateValue.setTextAppearance(R.style.Mail_Filter_Date_Field_Placeholder_style)
                        customEndDateValue.text = dateDisplay?.defaultDatePlaceHolder
                        customEndDateValue.setTextAppearance(R.style.Mail_Filter_Date_Field_Placeholder_style)
                    }
                    else
                    {
                        // Each field falls back to the placeholder on its own, so after picking
                        // only a start date the end keeps the placeholder.
                        val setStartDateDefault = (dateDisplay?.startDateString.isNullOrEmpty())
                        if (setStartDateDefault)
                        {
                            //empty date string
                            customStartDateValue.text = dateDisplay?.defaultDatePlaceHolder
                            customStartDateValue.setTextAppearance(R.style.Mail_Filter_Date_Field_Placeholder_style)
                        }
                        else
                        {
                            customStartDateValue.text = dateDisplay?.startDateString
                            customStartDateValue.setTextAppearance(R.style.MailValue)
                        }

                        val setEndDateDefault = (dateDisplay?.endDateString.isNullOrEmpty())
                        if(setEndDateDefault)
                        {
                            customEndDateValue.text = dateDisplay?.defaultDatePlaceHolder
                            customEndDateValue.setTextAppearance(R.style.Mail_Filter_Date_Field_Placeholder_style)
                        }
                        else
                        {
                            customEndDateValue.text = dateDisplay?.endDateString
                            customEndDateValue.setTextAppearance(R.style.MailValue)
                        }
                    }
                }

                //setup listeners for custom date values
                customDateLayoutStart.setOnClickListener(
                        SwitchingClickListener(
                                this@SoltaLioDateViewHolder,
                                dateDisplay,
                                current,
                                12
                        )
                )

                // The start layout gets a SwitchingClickListener and the end layout a
                // ClickHandler, built from the same objects in different argument orders.
                customDateEndLayout.setOnClickListener(
                        ClickHandler(
                                this@SoltaLioDateViewHolder,
                                current,
                                dateDisplay,
                                12
                        )
                )
            }
        }

        // show specific date selections if required
        else if (dateDisplay?.selectedDateType == "filter_specific_date")
        {
            with(current.binding)
            {
                // Only the row whose value equals the stored selected header shows the check mark,
                // and its content description is the value followed by the localized selected
                // word.
                if (dateDisplay?.selectedDateTypeHeader == dto.value)
                {
                    chkSpecificDate.visibility = View.VISIBLE
                    chkSpecificDate.contentDescription = "${dto.value} ${current.itemView.context.getString(R.string.selected)}"
                }
                else
                {
                    chkSpecificDate.hide()
                }
                customDateUiLayout.hide()

                specificDateUiLayout.visibility = View.VISIBLE
                specificDateOptionsTxt.text= dto.value
                // A row tap sends the displayed text to setSpecificDateType, so the label must
                // equal a RelativeDateRange value for a range to be found.
                specificDateUiLayout.setOnClickListener { setSpecificDateType(current.binding.specificDateOptionsTxt.text.toString()) }
                specificDateOptionsTxt.setOnClickListener(
                        BaseClickHandler(
                            26,
                            current,
                            this@SoltaLioDateViewHolder
                        )
                )
                chkSpecificDate.setOnClickListener(ViewClickHandler(this@SoltaLioDateViewHolder, 4))
            }
        }
    }

    // Maps an option text to a range relative to the present. Last ranges run from daysAgo(n) to
    // now, and Next ranges run from now to daysFromNow(n), with n taken from the matching
    // SpecificDaysFilter value.
    fun setSpecificDateType(type: String)
    {
        val startDate: Date?
        val endDate: Date?
        currentDateType = type
        when {
            type == RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value -> {
                startDate = daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                endDate = Date()
            }
            type == RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value -> {
                startDate = daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                endDate = Date()
            }
            type == RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value -> {
                startDate = daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                endDate = Date()
            }
            type == RelativeDateRange.FILTER_SPECIFIC_NEXT_7_DAYS.value -> {
                startDate = Date()
                endDate = daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
            }
            type == RelativeDateRange.FILTER_SPECIFIC_NEXT_30_DAYS.value -> {
                startDate = Date()
                endDate = daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
            }
            type == RelativeDateRange.FILTER_SPECIFIC_NEXT_90_DAYS.value -> {
                startDate = Date()
                endDate = daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
            }
            type == RelativeDateRange.FILTER_SPECIFIC_YESTERDAY.value -> {
                startDate = daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_YESTERDAY.value)
                endDate = Date()
            }
            type == RelativeDateRange.FILTER_SPECIFIC_TODAY.value -> {
                startDate = Date()
                endDate = Date()
            }
            type == RelativeDateRange.FILTER_SPECIFIC_TOMORROW.value -> {
                startDate = Date()
                endDate = daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_TOMORROW.value)
            }
            else -> {
                // Text that matches no option gives no dates; the call below then sends now as the
                // start and a null end.
                startDate = null
                endDate = null
            }
        }
        // Argument order matters: selectedHeader is the filter parameter type, currentDateType the
        // header and position the type identifier. The adapter stores that header as the one bind
        // compares with each row's value for the check mark.
        adapterListener.onSpecificDateChanged(selectedHeader, currentDateType, startDate ?: Date(), endDate, position)
    }
}
