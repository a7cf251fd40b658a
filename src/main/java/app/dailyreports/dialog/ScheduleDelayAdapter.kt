/*
 * Shows the schedule delay rows of a daily report in a RecyclerView. getItemViewType turns each
 * item's columnType into a view type, onCreateViewHolder inflates a chevron row for single-select
 * and a plus/minus row for every other type, and onBindViewHolder fills each row and wires its
 * editing. Single-select rows open an AutocompleteDialogFragment, whose choice is written back to
 * the row and reported through listener.onValueModified. Editable rows keep a ScheduleDelayTagData
 * holding their original value in the field's tag, and ScheduleDelayTextWatcher updates and
 * compares it to report changes. editable and showButtons are read only while binding, so a change
 * to either shows only after the affected rows are rebound.
 */
package app.dailyreports.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import app.autocomplete.AutocompleteDialogFragment
import app.autocomplete.AutocompleteItem
import app.common.AccessibilityHelper
import app.dailyreports4.DecimalRangeInputFilter
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportDetailAdapter
import com.oracle.aconex.data.utils.ScheduleDelayColumns
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import dailyreports.access.DailyReportPermissions
import kotlin.math.floor

class ScheduleDelayAdapter(
    val context: Context?,
    val items: ArrayList<ScheduleDelaySummaryItem>,
    val fragmentManager: androidx.fragment.app.FragmentManager,
    val listener: DailyReportDetailAdapter.DetailActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fragment tag passed to show for every option dialog this adapter opens.
     */
    val dialogTag = "descriptionDialogFragment"
    /**
     * The option dialog that is currently open. It is set when a chevron row is clicked and
     * cleared when that dialog reports it closed. ScheduleDelaySubmitAction and
     * ScheduleDelayDismissAction dismiss it through this field.
     */
    var dialog: AutocompleteDialogFragment? = null
    /**
     * One flag shared by all number rows. It is set when a number field takes focus (a text area taking focus clears it), and
     * refreshNumberItems rebinds every number row so its +/- buttons follow it.
     */
    var showButtons: Boolean = false
    var textValue = ""
    val className: String = ScheduleDelayAdapter::class.java.simpleName
    /**
     * When false, ScheduleDelayTextWatcher still updates the tag data and the accessibility text
     * but makes no listener calls.
     */
    var callbacksEnabled: Boolean = true
        set(value) {
            field = value
        }
    /**
     * Read only in onBindViewHolder. False disables the fields and chevron clicks and attaches no
     * text watcher, and rows already on screen keep their old state until they are rebound.
     */
    var editable: Boolean = true
        set(value) {
            field = value
        }
    /**
     * Set to false by ScheduleDelaySubmitAction and ScheduleDelayDismissAction when they close the
     * dialog.
     */
    var submitPending: Boolean = true
        set(value) {
            field = value
        }

    /**
     * One row as supplied by the caller. data is the stored value and columnType picks the view
     * type and editing behaviour. responseOptions feeds both the single-select dialog and the
     * DELAY_TYPE key lookup, and range bounds number input or text-area length.
     */
    data class ScheduleDelaySummaryItem(
        val headerValue: String,
        val data: String,
        val rowId: String,
        val rowCode: String,
        val columnType: String,
        val responseOptions: List<String>,
        val range: DailyReportsRangeDto?,
        var isMandatory: Boolean
    )

    /**
     * Mutable state placed as the third part of a Triple in a field's tag. originalData is the
     * value at bind time and currentData is the latest text, which ScheduleDelayTextWatcher keeps
     * up to date.
     */
    data class ScheduleDelayTagData(
        var originalData: String = "",
        var currentData: String = "",
        var rowId: String = "",
        var rowCode: String = "",
        var itemIndex: Int = -1,
        var isMandatory: Boolean = false
    )

    override fun getItemCount(): Int = items.size

    /**
     * Maps columnType to a CustomFieldType ordinal. Unknown types and positions past the end fall
     * back to SINGLE_SELECT. onBindViewHolder picks the holder cast by this view type too.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = DailyReportPermissions.CustomFieldType.SINGLE_SELECT.ordinal
        if (items.isNotEmpty() && position < items.size) {
            when (items[position].columnType) {
                "text-area" -> viewType =
                    DailyReportPermissions.CustomFieldType.TEXT_AREA.ordinal
                "number" -> viewType =
                    DailyReportPermissions.CustomFieldType.NUMBER.ordinal
                "text" -> viewType =
                    DailyReportPermissions.CustomFieldType.TEXT.ordinal
                "type-ahead" -> viewType =
                    DailyReportPermissions.CustomFieldType.TYPE_AHEAD.ordinal
            }
        }
        return viewType
    }

    /**
     * Only SINGLE_SELECT gets the chevron layout. TEXT_AREA, NUMBER, TEXT and TYPE_AHEAD all share
     * the plus/minus layout and differ only in how onBindViewHolder configures it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == DailyReportPermissions.CustomFieldType.SINGLE_SELECT.ordinal) {
            val layoutHolder: View = LayoutInflater.from(parent.context).inflate(R.layout.daily_reports_item_chevron_header, parent, false)
            viewHolder = ChevronHeaderViewHolder(layoutHolder)
        } else {
            val layoutHolder: View = LayoutInflater.from(parent.context).inflate(R.layout.daily_reports_item_plus_minus_layout, parent, false)
            viewHolder = PlusMinusViewHolder(layoutHolder)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val summaryItem = items[position]
        // Derived from getItemViewType so the cast below matches the holder that
        // onCreateViewHolder built for this view type; a mismatch would throw ClassCastException.
        val isSingleSelect = getItemViewType(position) == DailyReportPermissions.CustomFieldType.SINGLE_SELECT.ordinal
        val context = context
        val rowCode = summaryItem.rowCode
        val rowId = summaryItem.rowId
        var data = summaryItem.data
        val headerItem = summaryItem.headerValue

        if (isSingleSelect) {
            val chevronHolder = holder as ChevronHeaderViewHolder
            val headerTextFinal = headerItem ?: ""
            val headerText = chevronHolder.chevronHeader
            headerText.text = headerTextFinal
            // The description is set before the asterisk is added, so screen readers hear the
            // header plus the required string rather than the star.
            headerText.contentDescription = if (summaryItem.isMandatory) {
                "${headerText.text} ${context?.getString(R.string.required)}"
            } else {
                headerText.text
            }

            if (summaryItem.isMandatory) {
                // The red span covers the last two characters, the space and the star. For
                // example, "Delay" becomes "Delay *", which has length 7, so the span runs from 5
                // to 7. EXCLUSIVE_INCLUSIVE lets any text appended at the end take the red colour
                // too.
                val spannable = SpannableString("${headerText.text} *")
                spannable.setSpan(
                    ForegroundColorSpan(Color.RED),
                    spannable.length - 2, spannable.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                headerText.text = spannable
            }

            val descriptionText = chevronHolder.chevronDescription
            descriptionText.text = data
            chevronHolder.itemView.tag = rowId
            // The description view's tag carries the header view, the description view itself and
            // the row's tag data, while the header's tag points back to the whole row view.
            descriptionText.tag = Triple(
                headerText, descriptionText,
                ScheduleDelayTagData().apply {
                    this.originalData = data
                    this.rowId = rowId
                    this.rowCode = rowCode
                    this.itemIndex = position
                    this.isMandatory = summaryItem.isMandatory
                })
            headerText.tag = chevronHolder.itemView

            if (editable) {
                // Style, enabled state and clickability are set in both branches because recycled
                // holders keep whatever the previous binding left.
                descriptionText.setTextAppearance(R.style.ListItemSubtitle1)
                descriptionText.isEnabled = true
                chevronHolder.itemView.isEnabled = true
                chevronHolder.itemView.isClickable = true

                chevronHolder.itemView.setOnClickListener {
                    // Options are de-duplicated through a set, which keeps first-seen order, so
                    // ["Rain", "Wind", "Rain"] becomes ["Rain", "Wind"]. The dialog opens with
                    // summaryItem.data as the current value and with search turned off.
                    val autocompleteDialog = AutocompleteDialogFragment.Builder()
                        .setTitle(if (summaryItem.headerValue.isNullOrEmpty()) "" else summaryItem.headerValue)
                        .setCurrentValue(summaryItem.data).setSearchEnabled(false)
                        .setIsMandatory(summaryItem.isMandatory)
                        .setOptions(summaryItem.responseOptions.toSet().toList())
                        .setActionListener(object :
                            AutocompleteDialogFragment.AutocompleteDialogActionListener {
                            override fun onItemSelected(
                                position: Int, item: AutocompleteItem?,
                                retainItem: Boolean
                            ) {
                                // The visible text becomes the item's key or, when the key is
                                // null, the text of its value, and the change is reported to
                                // listener.onValueModified.
                                chevronHolder.chevronDescription.text =
                                    item?.key ?: item?.value.toString()
                                listener.onValueModified()
                            }

                            override fun onDialogClosed(viewId: Int) {
                                // Closes and forgets the dialog so that a later click builds a
                                // fresh one.
                                dialog?.closeDialog()
                                dialog = null
                            }
                        }).build()
                    // Stored before show so the submit and dismiss actions can reach the open
                    // dialog.
                    dialog = autocompleteDialog
                    autocompleteDialog.show(fragmentManager, dialogTag)
                }
            } else {
                descriptionText.setTextAppearance(R.style.ListItemSubtitleDisabled)
                descriptionText.isEnabled = false
                chevronHolder.itemView.isEnabled = false
                chevronHolder.itemView.isClickable = false
            }

        } else {
            val plusMinusViewHolder: PlusMinusViewHolder = holder as PlusMinusViewHolder
            val itemText = headerItem
            val type = summaryItem.columnType
            val header = plusMinusViewHolder.headerText
            header.text = itemText

            // Values stored with a leading "###" are shown without it. For example, "###Rain"
            // splits into ["", "Rain"] and displays "Rain", while "12###Rain" does not start with
            // the marker and is shown unchanged. The stripped value is also what goes into
            // originalData below.
            if (data.startsWith("###")) {
                val tokens: MutableList<String> = data.split("###").toMutableList()
                data = if (tokens.size > 1) tokens[1] else data
            }

            val descriptionText = plusMinusViewHolder.descriptionEdit
            // The previous binding's watcher is detached before setText. Otherwise, loading the
            // value would fire onTextChanged and afterTextChanged and report a modification or
            // revert for a row the user never touched.
            plusMinusViewHolder.textWatcher?.let { descriptionText.removeTextChangedListener(it) }
            plusMinusViewHolder.textWatcher = null
            descriptionText.setText(data)

            // Both buttons start hidden, and only the number branch below may show them.
            val plusButton: AppCompatImageButton = plusMinusViewHolder.plusButton
            plusButton.visibility = View.GONE
            val minusButton: AppCompatImageButton = plusMinusViewHolder.minusButton
            minusButton.visibility = View.GONE

            //set content description
            val isMandatory = summaryItem.isMandatory && data.isEmpty()
            // When the required field is empty, the row layout's description adds the
            // enter-response prompt; otherwise it reads the header followed by the current value.
            val layoutContentDescription = if (isMandatory) {
                setRequiredIndicator(descriptionText, true)
                header.contentDescription =
                    "${header.text} ${context?.getString(R.string.required)}"
                "${header.text} ${context?.getString(R.string.required)} ${
                    context?.getString(
                        R.string.enter_response
                    )
                }"
            } else {
                setRequiredIndicator(descriptionText, false)
                header.contentDescription = header.text.toString()
                "${header.text} ${descriptionText.text}"
            }

            plusMinusViewHolder.plusMinusLayout.contentDescription = layoutContentDescription

            if (editable) {
                descriptionText.isEnabled = true
                if (type == ScheduleDelayColumns.NUMBER.filter) {
                    // Show the +/- buttons of number rows once a number field has focus
                    descriptionText.onFocusChangeListener = ViewFocusListener(this, 0)

                    if (showButtons) {
                        plusButton.visibility = View.VISIBLE
                        minusButton.visibility = View.VISIBLE
                    } else {
                        plusButton.visibility = View.GONE
                        minusButton.visibility = View.GONE
                    }
                    // The header text is passed so the new value can be announced with its label,
                    // for example "Hours 3".
                    plusButton.setOnClickListener {
                        adjustNumberValue(
                            it, plusMinusViewHolder.headerText.text.toString(),
                            true
                        )
                    }
                    minusButton.setOnClickListener {
                        adjustNumberValue(
                            it, plusMinusViewHolder.headerText.text.toString(),
                            false
                        )
                    }

                    // Either bound may be null when range or one of its ends is missing, and both
                    // are handed to DecimalRangeInputFilter as they are.
                    val filterArray =
                        arrayOf<InputFilter>(
                            DecimalRangeInputFilter(
                                summaryItem.range?.min,
                                summaryItem.range?.max
                            )
                        )
                    // Requests a decimal number keyboard, and the filter set on the next line then
                    // constrains what is typed.
                    descriptionText.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    descriptionText.filters =
                        filterArray

                    // The accessibility labels combine the increment or decrement string with the
                    // row header.
                    plusButton.contentDescription =
                        context?.getString(R.string.accessblity_increment)
                            .toString() + itemText
                    minusButton.contentDescription =
                        context?.getString(R.string.accessblity_decrement)
                            .toString() + itemText

                } else if (type == ScheduleDelayColumns.TYPE_AHEAD.filter) {
                    // Type-ahead rows get a focus listener built from the header, the options and
                    // the range, and it is attached only while editable.
                    descriptionText.onFocusChangeListener =
                        DailyReportSearchFocusListener(
                            this,
                            itemText,
                            summaryItem.responseOptions,
                            summaryItem.range
                        )
                } else if (type == ScheduleDelayColumns.TEXT_AREA.filter && summaryItem.range?.max != null) {
                    // Text areas get a length limit, multi-line input and the focus listener below
                    // only when range.max is set. The max is converted with toInt, so a max of 500
                    // allows 500 characters. Text rows, and text areas without a max, get none of
                    // these.
                    val filters = arrayOf<InputFilter?>(summaryItem.range?.max?.toInt()?.let {
                        InputFilter.LengthFilter(it)
                    })
                    descriptionText.filters = filters
                    descriptionText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    // A text area taking focus hides the +/- buttons of number rows
                    descriptionText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus && showButtons) {
                            showButtons = false
                            refreshNumberItems()
                        }
                    }
                }
                // A new watcher is created for each binding and stored on the holder, so the next
                // binding can detach it at the top of this branch.
                val textWatcher = ScheduleDelayTextWatcher(this, plusMinusViewHolder)
                plusMinusViewHolder.textWatcher = textWatcher
                descriptionText.addTextChangedListener(
                    textWatcher
                )
            } else {
                descriptionText.isEnabled = false
            }

            // Tags link the views together. The row view carries rowId, and the field carries both
            // buttons and its ScheduleDelayTagData, which ScheduleDelayTextWatcher reads. Each
            // button carries the field so that adjustNumberValue can find it.
            plusMinusViewHolder.itemView.tag = rowId
            descriptionText.tag = Triple(
                plusButton, minusButton,
                ScheduleDelayTagData().apply {
                    this.originalData = data
                    this.rowId = rowId
                    this.rowCode = rowCode
                    this.itemIndex = position
                    this.isMandatory = summaryItem.isMandatory
                }
            )
            plusButton.tag = descriptionText
            minusButton.tag = descriptionText
        }
    }

    /**
     * Steps the number field tied to a +/- button, found through the button's tag, to the next
     * whole number. The value is floored first, so "2.7" gives 3 on plus and 1 on minus, and
     * "-0.5" gives 0 on plus. An empty field does nothing, and text that does not parse as a float
     * ends the method without any change. The new value is announced together with the label
     * passed in.
     */
    fun adjustNumberValue(v: View, string: String, isIncrement: Boolean) {
        val view: View? = v
        if (view?.getTag() is AppCompatEditText) {
            val editText: AppCompatEditText = view.getTag() as AppCompatEditText
            if (editText.text?.length != 0) {
                val quantity: Float = editText.text.toString().toFloatOrNull() ?: return
                val initialValue = floor(quantity)
                val intValue = when {
                    isIncrement -> initialValue + 1
                    else -> initialValue - 1
                }.toInt()
                // For a row bound as editable, setText runs through the field's text watcher, so
                // the step is reported to the listener just like typed input.
                editText.setText(intValue.toString())
                val text = "$string $intValue"
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, text)
            }
        }
    }

    companion object {
        @JvmStatic
        fun setRequiredIndicator(descriptionText: AppCompatEditText, required: Boolean) {
            val fab_add = R.drawable.required_red_line
            if (required) {
                descriptionText.setCompoundDrawablesWithIntrinsicBounds(fab_add, 0, 0, 0)
            } else {
                descriptionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * Holds the views of the shared plus/minus layout. findViewById with !! fails at creation if
     * the layout lacks any of these ids.
     */
    inner class PlusMinusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerText: TextView = itemView.findViewById<TextView>(R.id.item_detail_plus_minus_header_text_view)!!
        val descriptionEdit: AppCompatEditText = itemView.findViewById<AppCompatEditText>(R.id.item_detail_plus_minus_description_edit_text)!!
        val plusButton: AppCompatImageButton = itemView.findViewById<AppCompatImageButton>(R.id.item_detail_plus_minus_description_plus_button)!!
        val minusButton: AppCompatImageButton = itemView.findViewById<AppCompatImageButton>(R.id.item_detail_plus_minus_description_minus_button)!!
        val plusMinusLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.layout_plus_minus)!!
        /**
         * The watcher attached by the last binding, kept so onBindViewHolder can remove it before
         * reusing the holder.
         */
        var textWatcher: TextWatcher? = null
    }

    inner class ChevronHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chevronHeader: TextView = itemView.findViewById<TextView>(R.id.item_new_chevron_header)!!
        val chevronDescription: TextView = itemView.findViewById<TextView>(R.id.item_new_chevron_description_text)!!

    }

    /**
     * Rebinds each number row individually so its buttons pick up the current showButtons value.
     * Other rows are left alone, and an empty list notifies nothing.
     */
    fun refreshNumberItems() {
        if (items.isNotEmpty()) {
            items.forEachIndexed { index, detailItem ->
                if (detailItem.columnType == ScheduleDelayColumns.NUMBER.filter) {
                    notifyItemChanged(index)
                }
            }
        }
    }
}
