/*
 * Renders a list of daily report columns as form rows, choosing a row layout from each column's
 * type string and filling it from the column description, the stored answer and the mandatory
 * flag. getItemViewType and onCreateViewHolder map the type to one of four holder kinds.
 * onBindViewHolder then sends each type to inline code, to bindChevronItem or to bindTextItem.
 * User input goes back out through DailyReportsListener, either from click handlers or from
 * TextWatchers that are attached when a field gains focus and removed when it loses focus. The
 * shared currentValue text decides which headers have their value announced to accessibility
 * services during binding.
 */
package torbebex

import android.content.Context
import android.graphics.Color
import android.text.Editable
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

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.DailyReportAdditionalViewBinding
import app.ui.binding.ErredDocumentBinding
import app.ui.binding.ItemLayoutBinding
import app.ui.binding.PlusMinusDescriptionBinding

import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.utils.customviews.CustomSegmentView

import app.common.AccessibilityHelper

import java.util.Locale

import dailyreports.viewmodel.DailyReportsColumnValue
import dailyreports.torbebex.ColumnClickListener

/**
 * items is read on every bind and every answer lookup, and a null list gives zero rows. answers is
 * used only to build the option list passed to onOptionSelected. The adapter never writes to
 * items, so a bound value changes only when the list changes and the row is bound again.
 */
class DailyReportsAdapter(
    val context: Context?,
    val items: ArrayList<DailyReportsColumnValue>?,
    val reportId: String,
    val listener: DailyReportsListener,
    val segmentClickListener: CustomSegmentView.SegmentClickListener,
    val answers: ArrayList<String>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each of these is overwritten on every onCreateViewHolder call of its type, so it holds only
     * the most recently created binding. The holders keep their own view references. Reading one
     * of these before any holder of that type exists throws.
     */
    lateinit var dailyReportsItemPlusMinusHeaderBinding: PlusMinusDescriptionBinding
    lateinit var dailyReportsModuleAdditionalViewBinding: DailyReportAdditionalViewBinding
    lateinit var dailyReportsItemChevronHeaderBinding: ItemLayoutBinding
    lateinit var dailyReportThreeSegmentedLayoutBinding: ErredDocumentBinding

    /**
     * Text that an item header or watcher label must contain for its value to be
     * announced to accessibility services.
     */
    var currentValue: String = ""

    /**
     * Only the ordinal of each entry is used as a RecyclerView view type, in both getItemViewType
     * and onCreateViewHolder.
     */
    enum class ItemViewType {
        SINGLE_SELECT,
        NUMBER,
        TIME,
        TYPE_AHEAD,
        YES_NO_NA,
        TEXT,
        TEXT_AREA
    }

    /**
     * Callbacks through which the rows report choices and typed text. Each callback receives the
     * column code or the row's spoken description captured at bind time, not the view's current
     * state.
     */
    interface DailyReportsListener {
        fun onOptionSelected(
            textView: TextView?,
            position: Int?,
            optionText: String,
            columnCode: String,
            optionList: List<String>
        )

        fun onSelectionMade(selection: String, columnCode: String, columnDescription: String)

        fun onSelectionCleared(selection: String, columnCode: String, columnDescription: String)

        fun onAnswerChanged(
            optionText: String,
            optionId: String,
            optionPosition: Int,
            optionDescription: String
        )

        fun onTextEntered(s: Editable?, commentValue: String, container: LinearLayout)

        fun onAnswerTextChanged(
            s: Editable?,
            commentValue: String,
            container: LinearLayout,
            columnCode: String
        )

        fun onCommentFocused(commentsInput: EditText, commentsValue: String, container: LinearLayout)

        fun onMaterialSelected(columnCode: String?, selection: String?)
    }

    /**
     * Maps the column type string to an ordinal. A null column, a null or unknown type, an
     * out-of-range position or an empty list all fall back to SINGLE_SELECT, which
     * onCreateViewHolder serves with a chevron row. For example, "time" gives TIME's ordinal,
     * which also ends up in the chevron branch.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = ItemViewType.SINGLE_SELECT.ordinal

        if (items != null && items.isNotEmpty()) {
            if (position < items.size) {
                val item = items[position]
                // "single-select" repeats the default value. Type strings not listed here keep the
                // default.
                when (item.column?.type) {
                    "text-area" -> viewType =
                        ItemViewType.TEXT_AREA.ordinal
                    "number" -> viewType =
                        ItemViewType.NUMBER.ordinal
                    "text" -> viewType =
                        ItemViewType.TEXT.ordinal
                    "time" -> viewType = ItemViewType.TIME.ordinal
                    "yes-no-na" -> viewType =
                        ItemViewType.YES_NO_NA.ordinal
                    "single-select" -> viewType =
                        ItemViewType.SINGLE_SELECT.ordinal
                    "type-ahead" -> viewType =
                        ItemViewType.TYPE_AHEAD.ordinal
                }
            }
        }

        return viewType
    }

    /**
     * NUMBER, YES_NO_NA, TEXT and TEXT_AREA each get their own holder. TIME, TYPE_AHEAD,
     * SINGLE_SELECT and any other value fall to the chevron holder. onBindViewHolder casts the
     * holder according to the same type string, so the two mappings must agree or the cast fails.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.NUMBER.ordinal -> {
                // Inflated with attachToRoot false, because RecyclerView adds the item view
                // itself.
                dailyReportsItemPlusMinusHeaderBinding = PlusMinusDescriptionBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.daily_reports_item_plus_minus_header,
                        parent,
                        false
                    )
                )
                PlusMinusViewHolder(headerBinding = dailyReportsItemPlusMinusHeaderBinding)
            }
            ItemViewType.YES_NO_NA.ordinal -> {
                dailyReportThreeSegmentedLayoutBinding = ErredDocumentBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.daily_report_three_segmented_layout,
                        parent,
                        false
                    )
                )
                SegmentedViewHolder(dailyReportThreeSegmentedLayoutBinding)
            }
            ItemViewType.TEXT.ordinal -> {
                dailyReportsModuleAdditionalViewBinding = DailyReportAdditionalViewBinding.inflate(LayoutInflater.from(parent.context), parent)
                CommentsViewHolder(dailyReportsModuleAdditionalViewBinding)
            }
               // TEXT and TEXT_AREA share one layout and holder, and bindTextItem treats them the
               // same way.
               ItemViewType.TEXT_AREA.ordinal -> {
                   dailyReportsModuleAdditionalViewBinding = DailyReportAdditionalViewBinding.inflate(LayoutInflater.from(parent.context), parent)
                   CommentsViewHolder(dailyReportsModuleAdditionalViewBinding)
               }
            else -> {
                // Serves single-select, time, type-ahead and unknown types with one chevron
                // layout.
                dailyReportsItemChevronHeaderBinding = ItemLayoutBinding.inflateChevronHeader(LayoutInflater.from(parent.context), parent)
                ChevronViewHolder(
                    itemView = dailyReportsItemChevronHeaderBinding
                )
            }
        }

    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Reads the column at this position and dispatches on its type string. A null column or null
     * type returns early, so the holder keeps whatever an earlier bind put in it. Types without a
     * branch here are not bound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // Prevents the items[position] read below from running on a null or empty list.
        if (items == null || items.isEmpty()) {
            return
        }

        val column = items[position].column ?: return
        val columnType = column.type ?: return

        val description = column.description
        // Only the "number" branch uses this variable. The "type-ahead" branch declares its own
        // value.
        var value: String? = ""
        when (columnType) {
            "text-area" -> {
                bindTextItem(column, holder, position)
            }
            "text" -> {
                bindTextItem(column, holder, position)
            }


            "single-select" -> {
                bindChevronItem(column, holder, position)
            }
            "time" -> {
                bindChevronItem(column, holder, position)
            }

            "yes-no-na" -> {
                // Binds only the header and the segment control. No stored answer is read here,
                // and segment taps go to segmentClickListener.
                val segmentedViewHolder = holder as SegmentedViewHolder

                segmentedViewHolder.header.text = description
                // Required rows get the required string appended to the spoken description and a
                // red " *" appended to the visible text. The header text was just reset to the
                // plain description, so a recycled holder does not collect a second star.
                if (column.mandatory) {
                    segmentedViewHolder.header.contentDescription =
                        StringBuilder()
                            .append(segmentedViewHolder.header.text)
                            .append(" ")
                            .append(context?.getString(R.string.required))
                            .toString()
                    // " *" adds two characters, so the span from length - 2 to length colours both
                    // the space and the asterisk. For "Hours *" (seven characters) the span covers
                    // indices 5 to 7.
                    val sb = SpannableString(
                        segmentedViewHolder.header.text.toString() + " *"
                    )
                    sb.setSpan(
                        ForegroundColorSpan(Color.RED),
                        sb.length - 2,
                        sb.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    segmentedViewHolder.header.text = sb

                } else {
                    // A recycled holder's description is cleared first, so this sets it to "".
                    segmentedViewHolder.header.contentDescription = null
                    segmentedViewHolder.header.tts("")
                }

                // The theme and the click listener are set again on every bind, because a recycled
                // holder may carry them from another row.
                segmentedViewHolder.segmentView.setButtonTheme(true)
                segmentedViewHolder.segmentView.setSegmentOnClickListener(segmentClickListener)
            }

            "type-ahead" -> {
                // "type-ahead" rows reuse the chevron holder created in the default branch.
                val viewHolder = holder as ChevronViewHolder
                viewHolder.header.text = description

                // The answer is looked up by column code, not by position. If two items share a
                // code, both rows show the first item's value.
                val value = items.firstOrNull { it.column?.code == column.code }?.value ?: ""
                val emptyResponse = value.isEmpty()

                // Stays "" for a non-empty answer, so the hint set below clears any select prompt
                // left on a recycled row.
                var columnSelections: String? = ""
                if (emptyResponse) {
                    columnSelections = context?.getString(R.string.select)
                    viewHolder.description.text = ""
                } else {
                    // A stored answer may carry a prefix before "###", and only the part after it
                    // is shown. For example, "12###Acme" shows "Acme", and "Acme" without a
                    // separator is shown as it is.
                    val values = value.split("###")
                    viewHolder.description.text = if (values.size > 1) values[1] else values[0]
                }

                viewHolder.description.hint = columnSelections

                // The click opens the vendor search over the answers, with "###" prefixes stripped.
                holder.itemView.setOnClickListener(ColumnClickListener(column, this, viewHolder, position))

                // Uses the same required marker as the other row types. The header text read here
                // is the plain description set just above.
                if (column.mandatory) {
                    viewHolder.header.contentDescription =
                        StringBuilder()
                            .append(viewHolder.header.text)
                            .append(" ")
                            .append(context?.getString(R.string.required))
                            .toString()
                    val sb = SpannableString(
                        viewHolder.header.text.toString() + " *"
                    )
                    sb.setSpan(
                        ForegroundColorSpan(Color.RED),
                        sb.length - 2,
                        sb.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    viewHolder.header.text = sb

                } else {
                    viewHolder.header.contentDescription = null
                }
            }
            "number" -> {
                // Number rows use an editable field with minus and plus buttons around it.
                val plusMinusViewHolder = holder as PlusMinusViewHolder
                plusMinusViewHolder.header.text = description

                with(plusMinusViewHolder.descriptionText) {
                    // Both are reset on every bind. The focus listener below compares the hint
                    // with this same prompt to decide whether to prefill "0".
                    inputType = InputType.TYPE_CLASS_NUMBER
                    hint = this@DailyReportsAdapter.context?.getString(R.string.enter_response)
                }

                // Same lookup by code as the type-ahead row, so duplicate codes show the first
                // match.
                value = items.firstOrNull { it.column?.code == column.code }?.value ?: ""

                if (value.isEmpty()) {
                    plusMinusViewHolder.descriptionText.setText("")
                    // With currentValue empty, contains is always true, so every empty number row
                    // announces its prompt.
                    if (plusMinusViewHolder.header.text.contains(currentValue, ignoreCase = false)) {
                        AccessibilityHelper.announceEvent(context, currentValue + " " + context?.getString(
                            R.string.enter_response))
                    }
                } else {
                    // A non-empty value is always announced, without the currentValue check used
                    // for empty rows.
                    plusMinusViewHolder.descriptionText.setText(value)
                    AccessibilityHelper.announceEvent(context, currentValue + " " + plusMinusViewHolder.descriptionText.text)
                    // Puts the cursor after the last character. For "42" that is position 2.
                    plusMinusViewHolder.descriptionText.setSelection(value.length)
                }

                // The decrement and increment phrases are combined with the column description to
                // label each button for screen readers.
                val headerMinus = androidx.activity.ConcatAndRowHelper.concat(
                    context?.getString(R.string.accessblity_decrement),
                    column.description
                )
                plusMinusViewHolder.minusButton.contentDescription = headerMinus
                val headerPlus = androidx.activity.ConcatAndRowHelper.concat(
                    context?.getString(R.string.accessblity_increment),
                    column.description
                )
                plusMinusViewHolder.plusButton.contentDescription = headerPlus
                // Required and optional handling mirrors the other rows. After tts(""), an
                // optional header's description is "" rather than null.
                if (column.mandatory) {
                    plusMinusViewHolder.header.contentDescription =
                        StringBuilder()
                            .append(plusMinusViewHolder.header.text)
                            .append(" ")
                            .append(context?.getString(R.string.required))
                            .toString()
                    val sb = SpannableString(
                        plusMinusViewHolder.header.text.toString() + " *"
                    )
                    sb.setSpan(
                        ForegroundColorSpan(Color.RED),
                        sb.length - 2,
                        sb.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    plusMinusViewHolder.header.text = sb

                } else {
                    plusMinusViewHolder.header.contentDescription = null
                    plusMinusViewHolder.header.tts("")
                }

                // Captures the header's spoken description as it is after the mandatory step. For
                // a required "Hours" row that is the text plus the required string, and for an
                // optional row it is "". No watcher is created when the code is null, so typing in
                // that row is not reported.
                val plusMinusTextWatcher = column.code?.let {
                    PlusMinusTextWatcher(
                        it,
                        plusMinusViewHolder.descriptionText,
                        position,
                        plusMinusViewHolder.header.contentDescription.toString(),
                        plusMinusViewHolder.descriptionContainer
                    )
                }
                with(plusMinusViewHolder) {
                    // The watcher is attached only while the field has focus, so the setText calls
                    // made while binding are not reported to the listener.
                    descriptionText.onFocusChangeListener =
                        View.OnFocusChangeListener { view, hasFocus ->
                            if (hasFocus) {
                                // Order matters. The watcher is added before the "0" prefill
                                // below, so the prefill itself is reported through
                                // onAnswerChanged.
                                plusMinusTextWatcher?.let { descriptionText.addTextChangedListener(it) }
                                if (descriptionText.text.isEmpty()) {
                                    // The prefill happens only while the hint is still the
                                    // enter_response prompt. The watcher replaces the hint with
                                    // the row description on its first change, so later focus
                                    // gains leave an emptied field empty until the row is bound
                                    // again.
                                    if (descriptionText.hint == view?.context?.getString(R.string.enter_response)) {
                                        if (view is EditText) {
                                            view.setText("0")
                                            view.isCursorVisible = true
                                        }
                                    }
                                }
                            } else {
                                // Removes the same watcher instance that this listener added. Each
                                // bind creates a new watcher and replaces this focus listener.
                                plusMinusTextWatcher?.let { descriptionText.removeTextChangedListener(it) }
                            }
                        }
                    // Each button reads the current text, treating empty or non-numeric text as 0.
                    // Pressing minus on "" gives "-1", and pressing plus on "7" gives "8". No
                    // lower or upper bound is applied.
                    minusButton.setOnClickListener {
                        val current = descriptionText.text.toString().toIntOrNull() ?: 0
                        descriptionText.setText((current - 1).toString())
                        // Passes the code first and the new text second, in the same order
                        // PlusMinusTextWatcher uses. Nothing is sent when the code is null.
                        column.code?.let { code ->
                            listener.onAnswerChanged(
                                code,
                                descriptionText.text.toString(),
                                position,
                                header.contentDescription.toString()
                            )
                        }
                    }
                    plusButton.setOnClickListener {
                        val current = descriptionText.text.toString().toIntOrNull() ?: 0
                        descriptionText.setText((current + 1).toString())
                        column.code?.let { code ->
                            listener.onAnswerChanged(
                                code,
                                descriptionText.text.toString(),
                                position,
                                header.contentDescription.toString()
                            )
                        }
                    }
                    // Gives the whole input area a spoken label: the header description followed
                    // by either the prompt or the current number, for example "Hours 3".
                    descriptionContainer.contentDescription =
                        if (plusMinusViewHolder.descriptionText.text.isEmpty()) {
                            StringBuilder()
                                .append(plusMinusViewHolder.header.contentDescription)
                                .append(" ")
                                .append(context?.getString(R.string.enter_response))
                                .toString()
                        } else {
                            StringBuilder()
                                .append(plusMinusViewHolder.header.contentDescription)
                                .append(" ")
                                .append(plusMinusViewHolder.descriptionText.text)
                                .toString()
                        }
                }
            }
        }
    }

    /**
     * Binds the chevron rows for "single-select" and "time". An empty answer shows the select
     * hint. MATERIAL_TIME shows the stored time in 12-hour form, and any other code shows the
     * stored text as it is. Tapping the row passes the shown text and the cleaned answer list to
     * onOptionSelected.
     */
    fun bindChevronItem(
        column: DailyReportsColumnDto,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as ChevronViewHolder
        viewHolder.header.text = column.description

        var columnSelections: String

        // Looked up by column code, so with duplicate codes the first item's value wins.
        val value2 = items?.firstOrNull { it.column?.code == column.code }?.value ?: ""
        val emptyResponse = value2.isEmpty()

        with(viewHolder.description) {
            if (emptyResponse) {
                hint = this@DailyReportsAdapter.context?.getString(R.string.select)
                text = ""
            } else {
                // Only this code gets time formatting. Other "time" columns show their raw stored
                // text.
                if (column.code == "MATERIAL_TIME") {

                    // Drops the first character, then splits on ":" and uses the first two parts.
                    // A value made of one leading character plus "14:05" gives hours 14 and
                    // minutes 5, shown as "2:05" followed by the upper-cased pm string. Fewer than
                    // two parts shows "".
                    val hoursText = value2.substring(1)

                    val values = hoursText.split(":")

                    columnSelections = if (!values.isEmpty() && values.size > 1) {

                        val hours = values[0].toInt()
                        val minutes = values[1].toInt()

                        val sb = StringBuilder()
                        if (hours > 12) {
                            // Hours 13 to 23 map to 1 to 11. Hour 12 is kept as "12" and marked
                            // PM. Hour 0 shows as "12" with AM.
                            val newHours = hours % 12
                            sb.append(newHours.toString())
                        } else {
                            sb.append((if (hours == 0) 12 else hours).toString())
                        }
                        sb.append(":")
                        // Minutes below 10 get a leading zero, so 5 becomes "05", while 30 stays
                        // "30".
                        if (minutes < 10) {
                            val newMinutes = "0$minutes"
                            sb.append(newMinutes)
                        } else {
                            sb.append(minutes.toString())
                        }
                        sb.append(" ")
                        // The suffix is upper-cased in the default locale. The String from this if
                        // expression becomes the value assigned to columnSelections.
                        if (hours >= 12) {
                            sb.append(this@DailyReportsAdapter.context?.getString(R.string.time_extension_pm)
                                ?.uppercase(Locale.getDefault())).toString()
                        } else {
                            sb.append(this@DailyReportsAdapter.context?.getString(R.string.time_extension_am)
                                ?.uppercase(Locale.getDefault())).toString()
                        }
                    } else {
                        ""
                    }
                } else {
                    // The value is announced only when the header contains currentValue. An empty
                    // currentValue matches every header.
                    if (viewHolder.header.text.contains(currentValue, ignoreCase = false)) {
                        AccessibilityHelper.announceEvent(
                            this@DailyReportsAdapter.context,
                            currentValue + " " + value2
                        )
                    }
                    // Unlike the type-ahead row, no "###" split is applied here.
                    columnSelections = value2
                }
                text = columnSelections
                // The hint is cleared so a filled row shows only its value.
                hint = ""
            }
        }

        // The click listener is replaced on every bind and captures this bind's position and
        // column. A null answers list becomes an empty option list.
        holder.itemView.setOnClickListener {
            listener.onOptionSelected(
                viewHolder.description,
                position,
                viewHolder.description.text.toString(),
                column.code ?: "",
                extractValues(answers) ?: arrayListOf()
            )
        }

        // The header text read here is the plain description set at the top of this method, so the
        // star is added once per bind.
        with(viewHolder.header) {
            if (column.mandatory) {
                contentDescription =
                    StringBuilder()
                        .append(text)
                        .append(" ")
                        .append(this@DailyReportsAdapter.context?.getString(R.string.required))
                        .toString()
                val sb = SpannableString(
                    text.toString() + " *"
                )
                sb.setSpan(
                    ForegroundColorSpan(Color.RED),
                    sb.length - 2,
                    sb.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                contentDescription =
                    StringBuilder()
                        .append(text)
                        .append(" ")
                        .append(this@DailyReportsAdapter.context?.getString(R.string.required))
                        .toString()

                text = sb

            } else {
                contentDescription = null
                tts("")
            }
        }
    }

    /**
     * Binds "text" and "text-area" rows, and the behaviour depends on the column code.
     * MATERIAL_TYPE and codes containing CUSTOM get a prompt, announcements and a focus-bound
     * watcher. MATERIAL_COMMENTS hands its field to onCommentFocused while binding. Any other code
     * only gets its header text.
     */
    fun bindTextItem(
        column: DailyReportsColumnDto,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as CommentsViewHolder
        viewHolder.header.text = column.description

        // MATERIAL_TYPE rows get a length limit, a tag, a spoken prompt and a CommentTextWatcher.
        if (column.code == "MATERIAL_TYPE") {
            val value = items?.firstOrNull { it.column?.code == column.code }?.value ?: ""

            // The maximum length comes from the column's range at this position, while the value
            // is looked up by code. It falls back to 50 when range or max is missing. Assigning
            // filters replaces any filters set before.
            val maxLength = items?.get(position)?.column?.range?.max ?: 50
            viewHolder.commentsInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

            if (value.isEmpty()) {
                viewHolder.commentsInput.setText("")
                // The tag records the code followed by "---" and the empty value, for example
                // "MATERIAL_TYPE---".
                viewHolder.commentsInput.tag = "${column.code}---$value"
                viewHolder.commentsInput.hint = context?.getString(R.string.enter_response)
                if (viewHolder.header.text.contains(currentValue, ignoreCase = false)) {
                    AccessibilityHelper.announceEvent(
                        context,
                        currentValue + " " + context?.getString(R.string.enter_response)
                    )
                }
            } else {

                with(viewHolder.commentsInput) {
                    setText(value)
                    if (viewHolder.header.text.contains(currentValue, ignoreCase = false)) {
                        AccessibilityHelper.announceEvent(this@DailyReportsAdapter.context, currentValue + " " + value)
                    }
                    // The hint joins the header text and the value with no separator, so "Type"
                    // and "Steel" give "TypeSteel". The header is not starred yet because the
                    // mandatory step runs after this.
                    viewHolder.commentsInput.hint =
                        viewHolder.header.text.toString() + viewHolder.commentsInput.text
                }
            }

            if (column.mandatory) {
                viewHolder.header.contentDescription =
                    StringBuilder()
                        .append(viewHolder.header.text)
                        .append(" ")
                        .append(context?.getString(R.string.required))
                        .toString()
                val sb = SpannableString(viewHolder.header.text.toString() + " *")
                sb.setSpan(
                    ForegroundColorSpan(Color.RED),
                    sb.length - 2,
                    sb.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                viewHolder.header.text = sb

            } else {
                viewHolder.header.contentDescription = null
                viewHolder.header.tts("")
            }

            // descriptionContainer and commentsContainer are the same view, so this sets the
            // spoken label of the whole input area: the header description plus either the prompt
            // or the typed text.
            viewHolder.commentsContainer.contentDescription = if (viewHolder.commentsInput.text.isEmpty()) {
                StringBuilder()
                    .append(viewHolder.header.contentDescription)
                    .append(" ")
                    .append(context?.getString(R.string.enter_response))
                    .toString()
            } else {
                StringBuilder()
                    .append(viewHolder.header.contentDescription)
                    .append(" ")
                    .append(viewHolder.commentsInput.text)
                    .toString()
            }

            // On tap, an empty field gets a hint of the header text plus the prompt and announces
            // it. A filled field clears its hint and reads its text aloud.
            viewHolder.commentsInput.setOnClickListener { view ->
                if (view is EditText) {
                    if (viewHolder.commentsInput.text.isEmpty()) {
                        view.hint =
                            viewHolder.header.text.toString() + " " + context?.getString(R.string.enter_response)
                        view.announceForAccessibility(view.hint)
                    } else {
                        view.hint = ""
                        view.announceForAccessibility(view.text.toString())
                    }
                }
            }

            // CommentTextWatcher reports through onTextEntered. No watcher is created when the
            // code is null.
            val commentTextWatcher = column.code?.let {
                CommentTextWatcher(
                    viewHolder.commentsInput,
                    viewHolder.commentsContainer,
                    it
                )
            }

            // The watcher is attached on focus and removed on blur, as in the number rows, so text
            // set while binding is not reported.
            viewHolder.commentsInput.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        commentTextWatcher?.let { viewHolder.commentsInput.addTextChangedListener(it) }
                        if (viewHolder.commentsInput.text.isEmpty()) {
                            if (viewHolder.commentsInput.hint == view?.context?.getString(R.string.enter_response)) {
                                if (view is EditText) {
                                    // When an empty field still shows the bare prompt, the hint is
                                    // cleared only if the cursor was hidden, and the cursor is
                                    // then made visible.
                                    if (view.isCursorVisible == false) {
                                        viewHolder.commentsInput.hint = ""
                                    }
                                    view.isCursorVisible = true
                                }
                            }
                        }
                    } else {
                        commentTextWatcher?.let { viewHolder.commentsInput.removeTextChangedListener(it) }
                    }
                }

        } else if(column.code == "MATERIAL_COMMENTS") {
            // MATERIAL_COMMENTS rows get no length filter, tag or watcher of their own. The value
            // is looked up by code.
            val value = items?.firstOrNull { it.column?.code == column.code }?.value ?: ""

            if (value.isEmpty()) {
                viewHolder.commentsInput.setText("")

            } else {
                viewHolder.commentsInput.setText(value)

                // The hint is cleared only for a filled field. An empty field keeps whatever hint
                // it already has.
                viewHolder.commentsInput.hint = ""
            }

            // The cursor is made visible on every bind, whether or not the field has focus.
            viewHolder.commentsInput.isCursorVisible = true

            if (column.mandatory) {
                viewHolder.header.contentDescription =
                    StringBuilder()
                        .append(viewHolder.header.text)
                        .append(" ")
                        .append(context?.getString(R.string.required))
                        .toString()
                val sb = SpannableString(viewHolder.header.text.toString() + " *")
                sb.setSpan(
                    ForegroundColorSpan(Color.RED),
                    sb.length - 2,
                    sb.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                viewHolder.header.text = sb

            } else {
                viewHolder.header.contentDescription = null
                viewHolder.header.tts("")
            }

            viewHolder.commentsInput.setOnClickListener { view ->
                if (view is EditText) {
                    if (viewHolder.commentsInput.text.isEmpty()) {
                        view.hint =
                            viewHolder.header.text.toString() + " " + context?.getString(R.string.enter_response)
                        view.announceForAccessibility(view.hint)
                    } else {
                        view.hint = ""
                        view.announceForAccessibility(view.text.toString())
                    }
                }
            }

            // Called during binding, not on focus, once per bind. For an optional row the
            // description passed is "", because tts("") replaced the null.
            if (column.code != null)
                listener.onCommentFocused(
                    viewHolder.commentsInput,
                    viewHolder.header.contentDescription.toString(),
                    viewHolder.commentsContainer
                )

        }
        else if(column.code?.contains("CUSTOM") == true) {
            // CUSTOM rows read the value by position rather than by code, so rows that share a
            // code still show their own values.
            val value = items?.get(position)?.value
            // The tag starts as the bare code. The empty-value branch replaces it with the code,
            // "---" and the value, for example "CUSTOM_1---" for "". When the value is null,
            // Kotlin's string template writes "null" there.
            viewHolder.commentsInput.tag = column.code
            if (value.isNullOrEmpty()) {
                viewHolder.commentsInput.setText("")
                viewHolder.commentsInput.tag = "${column.code}---$value"
                viewHolder.commentsInput.hint = context?.getString(R.string.enter_response)
                if (viewHolder.header.text.contains(currentValue, ignoreCase = false)) {
                    AccessibilityHelper.announceEvent(
                        context,
                        currentValue + " " + context?.getString(R.string.enter_response)
                    )
                }
            } else {

                with(viewHolder.commentsInput) {
                    setText(value)
                    if (viewHolder.header.text.contains(currentValue, ignoreCase = false)) {
                        AccessibilityHelper.announceEvent(this@DailyReportsAdapter.context, currentValue + " " + value)
                    }
                    viewHolder.commentsInput.hint =
                        viewHolder.header.text.toString() + viewHolder.commentsInput.text
                }
            }

            if (column.mandatory) {
                viewHolder.header.contentDescription =
                    StringBuilder()
                        .append(viewHolder.header.text)
                        .append(" ")
                        .append(context?.getString(R.string.required))
                        .toString()
                val sb = SpannableString(viewHolder.header.text.toString() + " *")
                sb.setSpan(
                    ForegroundColorSpan(Color.RED),
                    sb.length - 2,
                    sb.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                viewHolder.header.text = sb
            } else {
                viewHolder.header.contentDescription = null
                viewHolder.header.tts("")
            }

            // AnswerTextWatcher reports through onAnswerTextChanged together with this column's
            // code.
            val answerTextWatcher = column.code?.let {
                AnswerTextWatcher(
                    viewHolder.commentsContainer,
                    it
                )
            }

            // Uses the same attach-on-focus and remove-on-blur pattern as the MATERIAL_TYPE
            // branch.
            viewHolder.commentsInput.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    answerTextWatcher?.let { viewHolder.commentsInput.addTextChangedListener(it) }
                    if (viewHolder.commentsInput.text.isEmpty()) {
                        if (viewHolder.commentsInput.hint == view?.context?.getString(R.string.enter_response)) {
                            if (view is EditText) {
                                if (view.isCursorVisible == false) {
                                    viewHolder.commentsInput.hint = ""
                                }
                                view.isCursorVisible = true
                            }
                        }
                    }
                } else {
                    answerTextWatcher?.let { viewHolder.commentsInput.removeTextChangedListener(it) }
                }
            }

        }
    }

    /**
     * Announces each edit to accessibility services, clears the prompt hint and forwards the text
     * to onTextEntered. A new instance is created per bind, and bindTextItem adds and removes it
     * with focus.
     */
    inner class CommentTextWatcher(input: EditText, container: LinearLayout, typedCode: String) : TextWatcher {

        /**
         * label is always "", so each announcement starts with a space and onTextEntered receives
         * "" as commentValue. The contains check below is true only while currentValue is "".
         */
        val label = ""
        val input = input
        val container = container

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // An empty or null edit announces the prompt when label contains currentValue, and
            // otherwise announces label plus s. Any non-empty edit announces label plus the new
            // text.
            if (s == null || s.isEmpty()) {
                if (label.contains(
                        this@DailyReportsAdapter.currentValue.toString(),
                        ignoreCase = false
                    )
                ) {
                    AccessibilityHelper.announceEvent(
                        context,
                        label + " " + context?.getString(R.string.enter_response)
                    )
                } else {
                    AccessibilityHelper.announceEvent(
                        context,
                        label + " " + s
                    )
                }
            } else {
                AccessibilityHelper.announceEvent(context, label + " " + s)
            }

            // Cleared after every change, so the prompt does not come back when the field is
            // emptied.
            input.hint = ""
            listener.onTextEntered(s, label, container)
        }
    }

    /**
     * Holds the row data captured at bind time: the code, the field, the adapter position, the
     * header's spoken description and the container. It does not track later changes to the row.
     */
    inner class PlusMinusTextWatcher(typedCode: String, input: EditText, textBoxPosition: Int, itemDescription: String, container: LinearLayout) : TextWatcher {

        val code = typedCode
        val input = input
        val position = textBoxPosition
        val description = itemDescription
        val container = container

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Replacing the hint also stops the focus listener's "0" prefill from repeating,
            // because that prefill requires the enter_response prompt as the hint.
            input.hint = "" + description
            // For example, "Hours" plus the required string followed by "5".
            container.contentDescription = description + " " + s
            // Uses the same argument order as the minus and plus clicks: code, text, position,
            // description.
            listener.onAnswerChanged(code, s.toString(), position, description)
        }
    }

    /**
     * Announces changes the same way CommentTextWatcher does, but leaves the hint unchanged and
     * also passes the column code to onAnswerTextChanged.
     */
    inner class AnswerTextWatcher(container: LinearLayout, typedCode: String) : TextWatcher {

        val label = ""
        val container = container
        val code = typedCode

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null || s.isEmpty()) {
                if (label.contains(
                        this@DailyReportsAdapter.currentValue.toString(),
                        ignoreCase = false
                    )
                ) {
                    AccessibilityHelper.announceEvent(
                        context,
                        label + " " + context?.getString(R.string.enter_response)
                    )
                } else {
                    AccessibilityHelper.announceEvent(
                        context,
                        label + " " + s
                    )
                }
            } else {
                AccessibilityHelper.announceEvent(context, label + " " + s)
            }
            listener.onAnswerTextChanged(s, label, container, code)
        }
    }

    /**
     * Each view is found by id with !!, so the inflated layout must contain every id or
     * construction throws. description and descriptionContainer use different ids.
     */
    inner class PlusMinusViewHolder(headerBinding: PlusMinusDescriptionBinding) : RecyclerView.ViewHolder(headerBinding.root) {

        val descriptionContainer = headerBinding.root.findViewById<LinearLayout>(R.id.item_new_plus_minus_header_description_container)!!
        val header = headerBinding.root.findViewById<TextView>(R.id.item_new_plus_minus_header)!!
        val description = headerBinding.root.findViewById<LinearLayout>(R.id.item_new_plus_minus_description_container)!!
        val descriptionText = headerBinding.root.findViewById<EditText>(R.id.item_new_plus_minus_description_text_view)!!

        val minusButton = headerBinding.root.findViewById<AppCompatImageButton>(R.id.item_new_plus_minus_description_minus_button)!!
        val plusButton = headerBinding.root.findViewById<AppCompatImageButton>(R.id.item_new_plus_minus_description_plus_button)!!

    }

    /**
     * Shared by single-select, time, type-ahead and unknown-type rows. Each bind sets the header,
     * the description text and the row click listener.
     */
    inner class ChevronViewHolder(itemView: ItemLayoutBinding) : RecyclerView.ViewHolder(itemView.root) {
        val header = itemView.root.findViewById<TextView>(R.id.item_new_chevron_header)!!
        val description = itemView.root.findViewById<TextView>(R.id.item_new_chevron_description_text)!!
    }

    /**
     * descriptionContainer and commentsContainer look up the same id, so they are the same view.
     */
    inner class CommentsViewHolder(commentsViewBinding: DailyReportAdditionalViewBinding) : RecyclerView.ViewHolder(commentsViewBinding.root) {
        val descriptionContainer = commentsViewBinding.root.findViewById<LinearLayout>(R.id.item_detail_header_comments_container)!!
        val header = commentsViewBinding.root.findViewById<TextView>(R.id.item_detail_header)!!
        val commentsInput = commentsViewBinding.root.findViewById<EditText>(R.id.item_detail_comments_text_input_edit_text)!!
        val commentsContainer = commentsViewBinding.root.findViewById<LinearLayout>(R.id.item_detail_header_comments_container)!!
        val mandatoryIndicator = commentsViewBinding.root.findViewById<ImageView>(R.id.mandatory_image)!!
    }

    /**
     * The header is found with the chevron header id inside the segmented layout. segmentView is
     * the binding's relativeRoot cast to CustomSegmentView, so that view must be of that type.
     */
    inner class SegmentedViewHolder(threeSegmentedBinding: ErredDocumentBinding) : RecyclerView.ViewHolder(threeSegmentedBinding.root) {
        val header = threeSegmentedBinding.root.findViewById<TextView>(R.id.item_new_chevron_header)!!
        val segmentView = threeSegmentedBinding.relativeRoot as CustomSegmentView
    }

    /**
     * Turns each answer into display text: the part after the first "###" when one is present,
     * otherwise the whole string. "12###Acme" gives "Acme", "Acme" gives "Acme", "" gives "", and
     * "a###b###c" gives "b". A null list gives null, and a new list is built on each call.
     */
    fun extractValues(list: List<String>?): ArrayList<String>? {
        return list?.map {
            val values = it.split("###")
            if (!values.isEmpty() && values.size > 1) values[1]
            else if (it.isNotEmpty()) it
            else ""
        }?.toCollection(ArrayList())
    }

    /**
     * Appends the extension after a space and trims both ends. A null description with "" gives
     * "", and "Hours" with "" stays "Hours". The cast requires any existing description to be a
     * String.
     */
    private fun View.tts(extension: String) {
        var label = ""
        contentDescription?.let {
            label = it as String
        }
        contentDescription = StringBuilder()
            .append(label)
            .append(" ")
            .append(extension)
            .toString()
            .trim()
    }
}
