/*
 * Binds schedule delay summary items into either a chevron row that shows a header and a value, or
 * an editable row with a text input and optional step buttons. Each bind stores a Triple tag on
 * the value or input view. Its third element is a ScheduleDelayTagData holding the bound text and
 * row identity. On each edit, ItemTextWatcher updates currentData and compares it with
 * originalData to call onValueModified or onValueReverted on callback; setting notifyCallbacks to
 * false silences those calls. Step buttons are tagged with their input so stepValue can find the
 * field, and rebinding a recycled editable row first detaches its previous watcher.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.emoji2.text.TextAndSchemaHelper
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.autocomplete.AutocompleteDialogFragment
import app.clicks.StepClickListener
import app.common.AccessibilityHelper
import dailyreports.access.DailyReportPermissions.CustomFieldType
import app.dailyreports.dialog.ScheduleDelayAdapter.ScheduleDelayTagData
import app.dailyreports4.DecimalRangeInputFilter
import app.ui.binding.ItemLayoutBinding
import app.ui.binding.PlusMinusDescriptionBinding
import app.ui.clicks.DispatchingClickListener
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.ScheduleDelayColumns
import com.oracle.aconex.dailyReports.ui.DailyReportDetailAdapter
import kotlin.math.floor

/**
 * Adapter over schedule delay summary items. A columnType of "single-select", or one not listed in
 * getItemViewType, gives a chevron row; the other types give an editable row. Positions index
 * straight into items, so any change to that list needs the matching notify call.
 */
class DailyReportItemAdapter(
    val context: Context?,
    val items: ArrayList<ScheduleDelayAdapter.ScheduleDelaySummaryItem>,
    val fragmentManager: FragmentManager,
    val callback: DailyReportDetailAdapter.DetailActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dialogTag = "descriptionDialogFragment"
    /**
     * Dialog that DescriptionDialogCallback dismisses once a result arrives; when null there is
     * nothing to dismiss.
     */
    var actionHandler: AutocompleteDialogFragment? = null
    /**
     * Logging tag that ItemTextWatcher passes to Timber.
     */
    val fragmentTag = ScheduleDelayAdapter::class.java.simpleName
    /**
     * When false, ItemTextWatcher still updates tag data and announces text but makes no calls on
     * callback, so text set while it is false is not reported as an edit.
     */
    var notifyCallbacks = true
    var lastValue = ""
    /**
     * Read on each bind, so rows already on screen keep their old enabled state until they are
     * rebound.
     */
    var editable = true
    /**
     * Only number rows read this, and only while editable is true; refreshNumberItems rebinds
     * those rows so a change shows.
     */
    var buttonsVisible = true
    var showAdditionalInfo = true
    /** Set on the first focus of a row, as ScheduleDelayAdapter.showButtons is. */
    @JvmField var showSaveAndUndoButtons = false
    /**
     * Rebinds every row whose columnType is "number", which re-reads buttonsVisible and editable
     * for them; other rows are left as they are.
     */
    fun refreshNumberItems() {
        items.takeIf { it.isNotEmpty() }?.forEachIndexed { index, item ->
            if (item.columnType == "number") {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Steps the number input tied to buttonView by one whole unit, writes it back and announces
     * "label value". buttonView.tag must hold that input, as onBindViewHolder sets it; with no
     * such tag nothing happens. Decrementing an empty field does nothing, while incrementing it
     * gives 1.
     */
    fun stepValue(increment: Boolean, buttonView: View, container: LinearLayout, label: String) {
        // update the input and announce the new value
        (buttonView.tag as? AppCompatEditText?)?.let { previousDataView ->
            var parsedValue = 0f
            // Text that does not parse as a Float, such as a lone decimal point, is left unchanged.
            previousDataView.text?.takeIf { it.toString().isNotEmpty() }?.let {
                // The return leaves stepValue itself, not just the lambda, so no text is written
                // and nothing is announced.
                parsedValue = previousDataView.text.toString().toFloatOrNull() ?: return
            }
            previousDataView.text?.takeIf { it.length == 0 }?.let {
                // just set to default
                if (increment) {
                    previousDataView.setText("1")
                    AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                        context,
                        "$label 1"
                    )
                    container.contentDescription = "$label 1"
                }
                return
            }
            // otherwise just increment or decrement
            val newValue: Int = (if (increment) floor(parsedValue) + 1 else floor(parsedValue) - 1).toInt()
            // setText fires any TextWatcher on the input, such as the ItemTextWatcher added at
            // bind time, so a step is tracked like typed text.
            previousDataView.setText(newValue.toString())
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, "$label $newValue")
            container.contentDescription = "$label $newValue"
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An out-of-range position also falls back to the single-select type.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = CustomFieldType.SINGLE_SELECT.ordinal
        items.takeIf { it.isNotEmpty() && position < it.size }?.let { instance ->
            val item = instance[position]
            when (item.columnType) {
                "text-area" -> viewType = CustomFieldType.TEXT_AREA.ordinal
                "number" -> viewType = CustomFieldType.NUMBER.ordinal
                "text" -> viewType = CustomFieldType.TEXT.ordinal
                "type-ahead" -> viewType = CustomFieldType.TYPE_AHEAD.ordinal
            }
        }
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type but single-select shares the plus/minus layout; the columnType checks in
        // onBindViewHolder then configure it per type.
        return if (viewType == CustomFieldType.SINGLE_SELECT.ordinal)
            SingleSelectViewHolder(
                ItemLayoutBinding.inflateChevronHeader(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        else
            EditableViewHolder(
                PlusMinusDescriptionBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.daily_reports_item_plus_minus_header,
                        parent, false
                    )
                )
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This switches on the view type, so the holder casts below match onCreateViewHolder.
        val item = items[position]
        val text = item.data
        when (getItemViewType(position)) {
            CustomFieldType.SINGLE_SELECT.ordinal -> {
                holder as SingleSelectViewHolder
                val headerText = item.headerValue ?: ""
                // Text is reset from headerValue on each bind before the asterisk is added, so a
                // recycled row never gains a second " *".
                holder.title.text = headerText
                // The description is built from the plain title before the span is applied, so
                // screen readers hear the required string instead of an asterisk.
                holder.title.contentDescription = if (item.isMandatory) {
                    holder.title.text.toString() + " " + context?.getString(R.string.required)
                } else {
                    holder.title.text
                }
                if (item.isMandatory) {
                    // The span colours the last two characters; for a title "Cause" joined with "
                    // *" (length 7), that is indices 5 to 7, the space and the asterisk.
                    val span2: Spannable =
                        SpannableString(TextAndSchemaHelper.concat(holder.title.text, " *"))
                    val requiredText = span2.length
                    span2.setSpan(ForegroundColorSpan(Color.RED), requiredText - 2, requiredText, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    holder.title.text = span2
                }

                holder.value.text = text
                holder.itemView.tag = item.rowId

                // put data in tag UI views for tracking modifications
                val tagData = ScheduleDelayTagData(originalData = text, rowId = item.rowId, rowCode = item.rowCode, itemIndex = position, isMandatory = item.isMandatory)
                // The value view's tag reaches the title and tag data, and the title's tag reaches
                // the row, so code holding only the value view can find the rest.
                holder.value.tag = Triple(holder.title, holder.value, tagData)
                (holder.title.tag) = holder.itemView

                if (editable) {
                    holder.value.setTextAppearance(R.style.ListItemSubtitle1)
                    holder.value.isEnabled = true
                    holder.itemView.isEnabled = true
                    holder.itemView.isClickable = true
                    holder.itemView.setOnClickListener(DispatchingClickListener(item, this, holder, 4))
                } else {
                    holder.value.setTextAppearance(R.style.ListItemSubtitleDisabled)
                    holder.value.isEnabled = false
                    holder.itemView.isEnabled = false
                    holder.itemView.isClickable = false
                }
            }
            else -> {
                holder as EditableViewHolder
                // reset and rebind ui elements
                holder.label.text = item.headerValue
                // stored values have the form key###label, only the label is shown
                var responseValue = text
                // Only the text after the first separator is kept: "2###Rain" shows "Rain",
                // "a###b###c" shows "b", and "key###" shows empty text.
                if (responseValue.contains("###")) {
                    val parts = responseValue.split("###")
                    if (parts.size > 1) {
                        responseValue = parts[1]
                    }
                }
                // Buttons start hidden on every bind and are shown again only for editable number
                // rows.
                holder.incrementButton.visibility = View.GONE
                holder.decrementButton.visibility = View.GONE
                // Removing the old watcher before setText keeps a rebind from reporting the bound
                // text as an edit; the new watcher is added only after the text and filters are
                // set.
                holder.textWatcher?.let { holder.input.removeTextChangedListener(it) }
                holder.textWatcher = null
                holder.input.setText(responseValue)
                // An empty response gets the header plus the enter-response prompt; otherwise it
                // gets the header and response, such as "Hours 5".
                holder.input.contentDescription = if (responseValue.isEmpty()) {
                    "${item.headerValue} ${context?.getString(R.string.enter_response)}"
                } else {
                    StringBuilder().append(item.headerValue).append(" ").append(responseValue).toString()
                }
                if (item.isMandatory) {
                    // The label's description is set as a side effect inside this expression, and
                    // the container's description then builds on it, so both carry the header, the
                    // required string and the response or prompt.
                    holder.container.contentDescription = if (responseValue.isEmpty()) {
                        holder.label.contentDescription = "${holder.label.text} ${context?.getString(R.string.required)} ${context?.getString(R.string.enter_response)}"
                        "${holder.label.contentDescription} ${context?.getString(R.string.enter_response)}"
                    } else {
                        holder.label.contentDescription = "${holder.label.text} ${context?.getString(R.string.required)} $responseValue"
                        "${holder.label.contentDescription} $responseValue"
                    }
                    val span2: Spannable =
                            SpannableString(TextAndSchemaHelper.concat(holder.label.text, " *"))
                    val requiredText = span2.length
                    span2.setSpan(ForegroundColorSpan(Color.RED), requiredText - 2, requiredText, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    holder.label.text = span2
                } else {
                    com.soldebex.pdf.tools.a_2.g(holder.label)
                }
                if (editable) {
                    holder.input.isEnabled = true
                    // listen to appropriate focus events for each view type
                    when (item.columnType) {
                        // columnType is matched against the filter value of each
                        // ScheduleDelayColumns entry; a type with no branch gets no focus listener
                        // or filters in this bind.
                        ScheduleDelayColumns.NUMBER.filter -> {
                            // listen for any buttons and update their values
                            val container = holder.container
                            // Read after the mandatory block, so a required row passes its rebuilt
                            // description; this is the same kind of label text that stepValue uses
                            // as its announcement prefix.
                            val label = holder.label.contentDescription.toString()
                            holder.input.onFocusChangeListener = ViewFocusListener(
                                this,
                                1
                            )
                            holder.incrementButton.visibility = if (buttonsVisible) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            holder.decrementButton.visibility = if (buttonsVisible) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            holder.incrementButton.setOnClickListener(
                                StepClickListener(
                                    holder,
                                    this,
                                    container,
                                    label,
                                    1
                                )
                            )
                            holder.decrementButton.setOnClickListener(
                                InspectionClickListener(
                                    holder,
                                    this,
                                    container,
                                    label,
                                    0
                                )
                            )
                            // Decimal input is accepted even though stepValue writes whole
                            // numbers; DecimalRangeInputFilter gets the range bounds, or nulls
                            // when the item has no range.
                            holder.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                            holder.input.filters = arrayOf(DecimalRangeInputFilter(item.range?.min, item.range?.max))
                        }

                        ScheduleDelayColumns.TYPE_AHEAD.filter -> {
                            holder.input.onFocusChangeListener = SearchFocusListener(
                                this,
                                item.headerValue,
                                item.responseOptions,
                                item.range
                            )
                        }

                        ScheduleDelayColumns.TEXT_AREA.filter,
                        ScheduleDelayColumns.TEXT.filter -> {
                            // The length limit, multi-line input and focus listener are applied
                            // only when range.max is set; max is truncated to an Int, so 250.0
                            // allows 250 characters.
                            item.range?.takeIf { it.max != null }?.also { range ->
                                holder.input.filters =
                                    arrayOf(
                                        range.max?.toInt()?.let { InputFilter.LengthFilter(it) }
                                    )
                                var inputFlags: Int =
                                    InputType.TYPE_CLASS_TEXT
                                inputFlags = inputFlags or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                                holder.input.inputType =
                                    inputFlags
                                holder.input.onFocusChangeListener = ButtonFocusListener(
                                    1,
                                    this
                                )
                            }
                        }
                    }
                    // The watcher is stored on the holder so the next bind can remove it at the
                    // top of this branch.
                    holder.textWatcher = ItemTextWatcher(this, holder).also { holder.input.addTextChangedListener(it) }
                } else {
                    // Non-editable rows keep no watcher, since the old one was removed above.
                    holder.input.isEnabled = false
                }
                holder.itemView.tag = item.rowId
                // associate the increment and decrement buttons and the tag data with the input
                holder.input.tag = Triple(holder.incrementButton, holder.decrementButton, ScheduleDelayTagData(originalData = responseValue, rowId = item.rowId, rowCode = item.rowCode, itemIndex = position, isMandatory = item.isMandatory))
                // stepValue reads the input back from the button's tag.
                holder.incrementButton.tag = holder.input
                holder.decrementButton.tag = holder.input
                // The string resource and the header are joined with no separator.
                holder.incrementButton.contentDescription = context?.getString(R.string.accessblity_increment) + item.headerValue
                holder.decrementButton.contentDescription = context?.getString(R.string.accessblity_decrement) + item.headerValue
            }
        }
    }

    /**
     * Keeps textWatcher so a rebind can detach the previous item's watcher before new text is set.
     */
    inner class EditableViewHolder(binding: PlusMinusDescriptionBinding) :
            RecyclerView.ViewHolder(binding.rootView) {
        val label = binding.headerText
        val input = binding.descriptionText as EditText
        val incrementButton = binding.plusButton as AppCompatImageButton
        val decrementButton = binding.minusButton as AppCompatImageButton
        val icon = binding.mandatoryImage as ImageView
        val container = binding.rootContainer as LinearLayout
        var textWatcher: TextWatcher? = null
    }

    /**
     * The header goes into the binding's secondaryText and the value into primaryText.
     */
    inner class SingleSelectViewHolder(binding: ItemLayoutBinding) :
            RecyclerView.ViewHolder(binding.linearRoot) {
        val title = binding.secondaryText as TextView
        val value = binding.primaryText
    }
}
