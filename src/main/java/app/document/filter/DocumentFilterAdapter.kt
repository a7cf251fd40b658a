/*
 * Renders document filter rows in a RecyclerView, choosing a layout and binding per row from its
 * uiElementType: 1001 text entry, 1002 date, 1003 and 1004 drill-down, 1005 show more/less, 1008 a
 * header. onCreateViewHolder inflates the layout and hands each holder except the header the
 * shared DocumentsFilterListener, so that listener must be assigned first. onBindViewHolder copies
 * the row into the holder's listItem and fills its views. The row listeners wired in each holder's
 * init read listItem only when they fire, so they report the row bound last. getItemCount trims
 * the list to four rows until showAllItems is set.
 */
package app.document.filter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.documents.DocumentsFilterListener
import app.ui4.hide
import com.oracle.aconex.R
import com.oracle.aconex.databinding.AllMetadataListItemBinding
import com.oracle.aconex.databinding.DocumentAdditionalFilterHeaderBinding
import com.oracle.aconex.databinding.DocumentFilterDateItemBinding
import com.oracle.aconex.databinding.DocumentFilterDrillDownSelectItemBinding
import com.oracle.aconex.databinding.DocumentFilterShowMoreShowLessItemBinding
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DocumentFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; each row's uiElementType picks both its view holder and how
     * onBindViewHolder fills it.
     */
    var listItems = arrayListOf<DocumentsFilterAdapterListItem>()
    /**
     * While false and there is more than one row, getItemCount caps at four: ten rows give 4,
     * three rows give 3.
     */
    var showAllItems = false
    /**
     * Must be assigned before the first onCreateViewHolder call, since every holder but the header
     * is built with it; reading it unset throws.
     */
    lateinit var documentAllMetadataFilterSelectListener: DocumentsFilterListener

    // Only four rows are shown until the list is expanded
    override fun getItemCount() = if (listItems.size > 1 && !showAllItems) minOf(4, listItems.size) else listItems.size

    /**
     * Returns the row's uiElementType unchanged, 0 included; onCreateViewHolder needs a branch for
     * every value returned here or it throws.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listItems[position].uiElementType != 0) {
            listItems[position].uiElementType
        } else {
            0
        }
    }

    /**
     * Looks the row up by position and fills the holder built for the same uiElementType; recycled
     * holders get their listItem replaced on each bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filterAdapterListItem = listItems[position]
        // Every holder created below extends FilterViewHolder; the narrower casts in each branch
        // rely on onCreateViewHolder having built the matching class.
        holder as FilterViewHolder
        when (filterAdapterListItem.uiElementType) {
            1001 -> {
                val vh = holder as TextFilterViewHolder
                // Set before setText below, because setText fires the TextWatcher, which passes
                // listItem to onFilterValueChanged.
                vh.listItem = filterAdapterListItem
                val layout = vh.binding
                layout.fieldLabelText.text = filterAdapterListItem.title
                // Shows the first selected option's value, or empty text when the option list is
                // null or empty.
                layout.textInputEditText.setText(filterAdapterListItem.selectedFilterOptions.isNullOrEmpty().let {
                    if (!it) filterAdapterListItem.selectedFilterOptions[0].value else ""
                })
            }
            1003, 1004 -> {
                val vh = holder as DrillDownViewHolder
                vh.listItem = filterAdapterListItem
                val layout = vh.binding
                layout.metaDataFiledNameText.text = filterAdapterListItem.title
                layout.metaDataFiledValueText.visibility = View.VISIBLE
                layout.disclosure.visibility = View.VISIBLE

                // Joins the selected options with the default ", " separator, using display text
                // or value per option; a null option list gives null.
                val displayText = filterAdapterListItem.selectedFilterOptions?.joinToString(transform = toDisplayText)
                // Null or blank text hides the value view; otherwise it is made visible again, as
                // a recycled row may have been hidden.
                if (displayText?.trim().isNullOrEmpty().not()) {
                    layout.metaDataFiledValueText.visibility = View.VISIBLE
                    layout.metaDataFiledValueText.text = displayText
                } else {
                    layout.metaDataFiledValueText.hide()
                }
            }
            1002 -> {
                val vh = holder as DateFilterViewHolder
                vh.listItem = filterAdapterListItem
                val layout = vh.binding
                layout.metaDataFiledLabelText.text = filterAdapterListItem.title.uppercase()

                // A specific-period row fills only the period side; the date side is reset to its
                // prompt. This branch requires at least one selected option.
                if (filterAdapterListItem.dataSelectType == "specificperiod") {
                    layout.specificPeriod.valueText.text = filterAdapterListItem.selectedFilterOptions[0].value
                    layout.specificDate.labelText.text = holder.rootView.context.getString(R.string.specific_date)
                    layout.specificDate.valueText.text = holder.rootView.context.getString(R.string.select)
                    layout.specificPeriod.labelText.text = holder.rootView.context.getString(R.string.specific_period)
                } else if (filterAdapterListItem.dataSelectType == "specificdate") {
                    // Three options mean a range built from the first two; one option means a
                    // single date; any other count leaves the value text as it is.
                    when (filterAdapterListItem.selectedFilterOptions.size) {
                        3 -> {
                            layout.specificDate.valueText.let {
                                if (filterAdapterListItem.selectedFilterOptions[0].value != null && filterAdapterListItem.selectedFilterOptions[1].value != null) {
                                    // The stored value is parsed as yyyy-MM-dd in UTC and shown in
                                    // the "EEE, dd MMM yyyy" pattern, also in UTC, so the calendar
                                    // day does not shift.
                                    val startDate = filterAdapterListItem.selectedFilterOptions[0].value?.let { value -> DateFilterViewHolder.parseDate(value) }?.let { date ->
                                        SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
                                    }
                                    val endDate = filterAdapterListItem.selectedFilterOptions[1].value?.let { value -> DateFilterViewHolder.parseDate(value) }?.let { date ->
                                        SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
                                    }
                                    // Start and end are joined with " - " into one label.
                                    it.text = "$startDate - $endDate"
                                }
                            }
                        }
                        1 -> {
                            layout.specificDate.valueText.let {
                                if (filterAdapterListItem.selectedFilterOptions[0].value != null) {
                                    val date = filterAdapterListItem.selectedFilterOptions[0].value?.let { value -> DateFilterViewHolder.parseDate(value) }?.let { parsed ->
                                        SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(parsed)
                                    }
                                    it.text = date
                                }
                            }
                        }
                    }
                    layout.specificPeriod.labelText.text = holder.rootView.context.getString(R.string.specific_period)
                    layout.specificPeriod.valueText.text = holder.rootView.context.getString(R.string.select)

                    layout.specificDate.labelText.text =
                        when {
                            // The first option's date qualifier, lowercased with Locale.ROOT, is
                            // appended to the label after a space.
                            filterAdapterListItem.selectedFilterOptions.isNotEmpty() -> holder.rootView.context.getString(R.string.specific_date) + " " + filterAdapterListItem.selectedFilterOptions[0].dateQualifier?.lowercase(Locale.ROOT)
                            else -> holder.rootView.context.getString(R.string.specific_date)
                        }
                } else {
                    // Any other select type resets both sides to their labels and the "select"
                    // prompt.
                    layout.specificDate.labelText.text = holder.rootView.context.getString(R.string.specific_date)
                    layout.specificDate.valueText.text = holder.rootView.context.getString(R.string.select)
                    layout.specificPeriod.labelText.text = holder.rootView.context.getString(R.string.specific_period)
                    layout.specificPeriod.valueText.text = holder.rootView.context.getString(R.string.select)
                }
            }
            1008 -> {
                val vh = holder as AdditionalFilterHeaderHolder
                val layout = vh.binding
                layout.showAdditionalFilterText.text = "Additional Filters"
            }
        }
    }

    /**
     * Each type inflates its own binding without attaching to the parent, since RecyclerView
     * attaches the row itself; unknown types throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1001 -> {
                val binding = AllMetadataListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TextFilterViewHolder(binding, documentAllMetadataFilterSelectListener)
            }
            1003, 1004 -> {
                val binding = DocumentFilterDrillDownSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DrillDownViewHolder(binding, documentAllMetadataFilterSelectListener)
            }
            1005 -> {
                val binding = DocumentFilterShowMoreShowLessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShowMoreViewHolder(binding, documentAllMetadataFilterSelectListener)
            }
            1008 -> {
                val binding = DocumentAdditionalFilterHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdditionalFilterHeaderHolder(binding)
            }
            1002 -> {
                val binding = DocumentFilterDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DateFilterViewHolder(binding, documentAllMetadataFilterSelectListener)
            }
            else -> throw Exception("New view not handled for $viewType")
        }


    /**
     * Text-entry row; every edit is reported to the listener together with the bound row.
     */
    class TextFilterViewHolder(val binding: AllMetadataListItemBinding, val selectListener: DocumentsFilterListener) : FilterViewHolder(binding.root) {

        lateinit var listItem: DocumentsFilterAdapterListItem

        init {
            binding.textInputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Skips edits while the holder has no adapter position, such as when it is not
                    // bound to a row.
                    if(adapterPosition != RecyclerView.NO_POSITION) {
                        selectListener.onFilterValueChanged(listItem, s.toString())
                    }
                }

            }
        )

            // The keyboard's action key shows "done".
            binding.textInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    /**
     * Date row with two halves: the specific-date value reports a click, its label a removal, and
     * the period label and value both report a change.
     */
    class DateFilterViewHolder(val binding: DocumentFilterDateItemBinding, val selectListener: DocumentsFilterListener) : FilterViewHolder(binding.root) {

        lateinit var listItem: DocumentsFilterAdapterListItem

        init {
            with(binding.specificDate) {
                // FilterItemClickListener with DEFAULT_INDEX (0) calls onFilterItemClicked with
                // listItem at click time.
                valueText.setOnClickListener(FilterItemClickListener(this@DateFilterViewHolder,DEFAULT_INDEX))
                labelText.setOnClickListener { selectListener.onFilterItemRemoved(listItem) }
            }

            with(binding.specificPeriod) {
                valueText.setOnClickListener { selectListener.onFilterItemChanged(listItem) }
                // Any action but 0 makes FilterItemClickListener call onFilterItemChanged.
                labelText.setOnClickListener(FilterItemClickListener(this@DateFilterViewHolder,1))
            }
        }

        companion object {
            /**
             * Action code 0 tells FilterItemClickListener to report a click rather than a change.
             */
            const val DEFAULT_INDEX = 0

            // Parses a yyyy-MM-dd value as a UTC date; an empty value gives null
            fun parseDate(value: String): Date? {
                var date: Date? = null
                if (value.isNotEmpty()) {
                    // A new formatter per call, so no instance is shared; text that cannot be
                    // parsed makes parse throw ParseException.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    date = dateFormat.parse(value)
                }
                return date
            }
        }


    }

    /**
     * Drill-down row; tapping anywhere on it reports the bound row as clicked.
     */
    class DrillDownViewHolder(val binding: DocumentFilterDrillDownSelectItemBinding, val selectListener: DocumentsFilterListener) : FilterViewHolder(binding.root) {

        companion object {
            const val DEFAULT_INDEX = 0
        }

        init {
            binding.root.setOnClickListener {
                // listItem is declared below but read only when the click fires, after
                // onBindViewHolder has set it.
                selectListener.onFilterItemClicked(this.listItem)
            }
        }


        lateinit var listItem: DocumentsFilterAdapterListItem
    }

    /**
     * Footer row whose two buttons ask the listener to show every row (true) or return to the
     * short list (false).
     */
    class ShowMoreViewHolder(val binding: DocumentFilterShowMoreShowLessItemBinding, val selectListener: DocumentsFilterListener) : FilterViewHolder(binding.root) {

        companion object {
            const val DEFAULT_INDEX = 0
        }

        init {
            binding.showMoreFilter.setOnClickListener {
                selectListener.onSelectAllChanged(true)
            }

            binding.showLessFilter.setOnClickListener {
                selectListener.onSelectAllChanged(false)
            }
        }



    }


    /**
     * Common base; exposes the root as a ViewGroup, whose context supplies the date row's strings.
     */
    open class FilterViewHolder(val rootView: ViewGroup) : RecyclerView.ViewHolder(rootView)

    /**
     * Header row with fixed text and no listener.
     */
    class AdditionalFilterHeaderHolder(val binding: DocumentAdditionalFilterHeaderBinding) : FilterViewHolder(binding.root)

}
