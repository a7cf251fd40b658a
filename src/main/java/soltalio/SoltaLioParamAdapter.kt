/*
 * Backs a list of filter rows with one SoltaLioState, whose field filters supply the rows. View
 * type 1 builds a MailSelectValueViewHolder and 3 a SoltaLioDateViewHolder, and both are bound
 * from the same state. Holder callbacks come back here and go to the optional EventListener as
 * MailSelectionState events. A specific date pick is also written into the shared date display,
 * and the whole list is rebound.
 */
package soltalio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.DateUtils
import app.documents.constants.CustomDateOperator
import app.mail.form.MailSelectionState
import app.mail.select.MailSelectAdapterCallback
import app.mail.select.MailSelectListener
import app.mail.select.EventListener
import com.oracle.aconex.databinding.MailFilterCustomDateLayoutBinding
import com.oracle.aconex.databinding.MailFilterParamItemLayoutBinding
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import java.util.ArrayList
import java.util.Date

/**
 * All filter state lives in one SoltaLioState; holders read it on bind and report user changes
 * back through MailSelectListener, which this adapter turns into events.
 */
internal class SoltaLioParamAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), MailSelectListener
{
    val state = SoltaLioState()
    // With no listener set, dispatched events are dropped.
    var listener: EventListener? = null
    fun dispatchEvent(e: MailSelectionState)
    {
        listener?.handleEvent(e)
    }

    // Custom operators other than Between always toggle with false and drop the end date. Between
    // toggles false only when both dates and the end string are present, so a start without an end
    // toggles true. Specific dates send no toggle.
    fun applyDateFilter(
        typeIdentifier: Int,
        filterParam: String?,
        selectedDateType: String?,
        selectedHeader: String?,
        startDateString: String,
        endDateString: String,
        defaultDatePlaceHolder: String,
        startDate: Date?,
        endDate: Date?,
    )
    {
        var adjustedEndDate = endDate
        var adjustedEndDateString = endDateString

        if (selectedDateType == "filter_custom_date")
        {
            if (selectedHeader != CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value)
            {
                dispatchEvent(MailSelectionState.Toggle(false))
                adjustedEndDate = null
                adjustedEndDateString = ""
            }
            else
            {
                // check if both dates selected
                dispatchEvent(if (startDate != null && adjustedEndDate != null && adjustedEndDateString.isNotEmpty())
                                  MailSelectionState.Toggle(false)
                              else
                                  MailSelectionState.Toggle(true))
            }
        }

        // Every write is a safe call, so with a null dateDisplay nothing is stored but the list is
        // still rebound; the start date fills both selectedDate and startDate.
        state.dateDisplay?.selectedDateType = selectedDateType
        state.dateDisplay?.selectedDateTypeHeader = selectedHeader
        state.dateDisplay?.selectedDate = startDate
        state.dateDisplay?.startDate = startDate
        state.dateDisplay?.endDate = adjustedEndDate
        state.dateDisplay?.startDateString = startDateString
        state.dateDisplay?.endDateString = adjustedEndDateString
        state.dateDisplay?.typeIdentifier = typeIdentifier
        state.dateDisplay?.filterParam = filterParam
        state.dateDisplay?.defaultDatePlaceHolder = defaultDatePlaceHolder

        // Rebinding every row makes each date row call onClearRequested, so one DefaultSelection
        // event follows per bound date row.
        notifyDataSetChanged()
    }

    override fun setValues(
        filterParameterType: Int,
        selectedTab: String?,
        searchText: String,
        values:ArrayList<MailSelectValueDto>
    )
    {
        // The list is refilled in place rather than replaced, so holders already given
        // state.selectedValues see the new contents.
        state.selectedValues.clear()
        state.selectedValues.addAll(values)

        dispatchEvent(MailSelectionState.Count(filterParameterType, selectedTab, searchText, values))
    }

    override fun getItemCount(): Int
    {
        return state.fieldFilters.size
    }

    override fun getItemViewType(position: Int): Int
    {
        // Each entry must be a MailSelectValueDto whose itemViewType is 1 or 3; any other type
        // makes onCreateViewHolder throw.
        return (state.fieldFilters[position] as MailSelectValueDto).itemViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return when (viewType) {
            1 ->  {
                val binding = MailFilterParamItemLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                MailSelectValueViewHolder(binding, this)
            }
            3 -> {
                val binding = MailFilterCustomDateLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                SoltaLioDateViewHolder(binding, this)
            }
            else -> {
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }

    // Every holder created here implements MailSelectAdapterCallback and receives itself as the
    // holder argument, which the date row casts back to its own type.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        (holder as MailSelectAdapterCallback).bind(
                state.fieldFilters[position] as MailSelectValueDto,
                holder,
                state.fieldKey,
                state.searchText,
                state.selectedValues,
                state.selectedTab,
                state.dateDisplay
        )
    }

    override fun onClearRequested()
    {
        dispatchEvent(MailSelectionState.DefaultSelection.instance)
    }

    override fun onCustomDateChanged(
        filterParameterType: String,
        header: String?,
        selectedDate: Date,
        selectedDateString: String,
        typeIdentifier: Int,
        isStartDate: Boolean,
        isEndDate: Boolean,
        startDate: Date?,
        endDate: Date?,
        timestamp: Long,
    )
    {
        // Custom date picks are forwarded unchanged as an event and do not touch the stored date
        // display.
        dispatchEvent(MailSelectionState.Item2(filterParameterType, header, selectedDate, selectedDateString, typeIdentifier, isStartDate, isEndDate, startDate, endDate, timestamp))
    }

    // Specific picks go through applyDateFilter, with both dates formatted by the "EEE, dd MMM
    // yyyy" pattern. A null end becomes an empty string, and the placeholder is empty.
    override fun onSpecificDateChanged(filterParameterType: String, header: String?, startDate: Date, endDate: Date?, typeIdentifier: Int) {
        applyDateFilter(typeIdentifier, filterParameterType, "filter_specific_date", header, DateUtils.formatDate(startDate, "EEE, dd MMM yyyy"), endDate?.let { DateUtils.formatDate(it, "EEE, dd MMM yyyy") } ?: "","", startDate, endDate)
    }
}
