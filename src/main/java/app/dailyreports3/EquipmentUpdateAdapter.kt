/*
 * Shows one form row per daily-report column in a RecyclerView and looks up each row's current
 * answer in the answers map by the column code. getItemViewType turns each column's type string
 * into a DailyReportPermissions.CustomFieldType ordinal. onCreateViewHolder inflates a layout and
 * holder for that ordinal, and onBindViewHolder fills in the header, value, accessibility text,
 * red mandatory star and enabled state. Edits go back to callback through the two inner
 * TextWatcher classes. These watchers are handed to focus listeners, not added to the EditText
 * here. setData replaces both the columns and the answers and rebinds every row, while editable is
 * only read during binding.
 */
package app.dailyreports3

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ConcatAndRowHelper
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.PostedStepRunnable
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import app.dailyreports.equipment.DailyReportsActionClickListener
import app.dailyreports.equipment.DailyReportsClickListener
import app.dailyreports.equipment.DispatchClickListener
import app.dailyreports.equipment.FocusWatcherListener
import app.dailyreports.ui.MultiFocusListener
import app.error.DocumentHelper
import app.issues.ui2.ClickActionListener
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import com.soldebex.pdf.tools.a_2
import dailyreports.access.DailyReportPermissions
import java.util.regex.Pattern

/**
 * The columns list passed in is cleared and refilled in place by setData, so the caller's list
 * object changes too. A null answers map makes every row bind as unanswered.
 */
class EquipmentUpdateAdapter constructor(
    val context: Context?,
    private var answers: HashMap<String, String?>?,
    private val columns: ArrayList<DailyReportsColumnDto>,
    val callback: ColumnAdapter.Listener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Only onBindViewHolder reads this flag, and assigning it does not rebind. Rows already on
     * screen keep their old enabled state and click listeners until they are bound again, for
     * example after setData.
     */
    var editable: Boolean = false


    /**
     * Keeps the label part of each "value###label" entry: "12###Crane" gives "Crane" and
     * "A###B###C" gives "B". An entry without the separator is returned as it is, and an empty
     * entry stays "". A null list gives null, not an empty list.
     */
    fun splitLabels(labels: List<String>?): ArrayList<String>? {
        if (labels != null) {
            return ArrayList(labels.map {
                val parts = it.split("###")
                // split always returns at least one element, so size > 1 is the test that decides
                // whether a separator was present.
                return@map if (parts.isNotEmpty() && parts.size > 1) {
                    parts[1]
                } else {
                    if (it.isNotEmpty()) {
                        it
                    } else {
                        ""
                    }
                }

            })
        }
        return null
    }

    /**
     * Replaces the row data and redraws the whole list. notifyDataSetChanged is needed because
     * both positions and view types may change.
     */
    fun setData(
        incomingAnswers: HashMap<String, String?>?,
        content: ArrayList<DailyReportsColumnDto>?

    ) {
        // A null content leaves the current columns untouched, but the answers below are still
        // replaced.
        if (content != null) {
            columns.clear()
            columns.addAll(content)
            // Sorting is skipped for zero or one column. Otherwise rows follow the order defined
            // by ColumnIndexComparator, not the order they arrived in.
            if (columns.isNotEmpty() && columns.size > 1) {
                columns.sortWith(ColumnIndexComparator<DailyReportsColumnDto>())
            }
        }
        // Assigned even when null, which blanks every row's value on the next bind.
        answers = incomingAnswers
        notifyDataSetChanged()
    }


    /**
     * Uses the same view IDs and layout as TextAreaViewHolder. The separate class lets the cast in
     * onBindViewHolder's "text" branch match the TEXT view type. Each !! throws when the inflated
     * layout lacks that ID.
     */
    inner class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById<TextView>(R.id.item_detail_text_area_header_text_view)!!
        val editText: EditText = view.findViewById<EditText>(R.id.item_detail_text_area_description_edit_text)!!
        val container: LinearLayout = view.findViewById<LinearLayout>(R.id.layout_text_area)!!
    }

    inner class TextAreaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById<TextView>(R.id.item_detail_text_area_header_text_view)!!
        val editText: EditText = view.findViewById<EditText>(R.id.item_detail_text_area_description_edit_text)!!
        val container: LinearLayout = view.findViewById<LinearLayout>(R.id.layout_text_area)!!
    }

    /**
     * Serves single-select and type-ahead rows, and every view type that onCreateViewHolder does
     * not recognise.
     */
    inner class ChevronViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById<TextView>(R.id.item_detail_chevron_header)!!
        val description: TextView = view.findViewById<TextView>(R.id.item_detail_chevron_description)!!
    }

    /**
     * Holds the number row's field and step buttons. The holder itself is passed to
     * MultiFocusListener and to both button click listeners.
     */
    inner class PlusMinusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById<TextView>(R.id.item_new_plus_minus_header)!!
        val valueField: EditText = view.findViewById<EditText>(R.id.item_new_plus_minus_description_text_view)!!
        val minusButton: AppCompatImageButton =
            view.findViewById<AppCompatImageButton>(R.id.item_new_plus_minus_description_minus_button)!!
        val plusButton: AppCompatImageButton =
            view.findViewById<AppCompatImageButton>(R.id.item_new_plus_minus_description_plus_button)!!
        val descriptionContainer: LinearLayout =
            view.findViewById<LinearLayout>(R.id.item_new_plus_minus_header_description_container)!!
    }

    /**
     * One row per column. The answers map does not affect the count.
     */
    override fun getItemCount(): Int {
        return columns.size
    }

    /**
     * The fallback is NUMBER, so a "number" column and any unrecognised type string both get the
     * plus/minus layout. onCreateViewHolder compares against the same enum ordinals, so the two
     * methods stay in step only while they use the same enum.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = DailyReportPermissions.CustomFieldType.NUMBER.ordinal
        if (columns.isNotEmpty()) {
            if (position < columns.size) {
                when (columns[position].type) {
                    "text-area" -> viewType =
                        DailyReportPermissions.CustomFieldType.TEXT_AREA.ordinal
                    "text" -> viewType = DailyReportPermissions.CustomFieldType.TEXT.ordinal
                    "single-select" -> viewType =
                        DailyReportPermissions.CustomFieldType.SINGLE_SELECT.ordinal
                    "type-ahead" -> viewType =
                        DailyReportPermissions.CustomFieldType.TYPE_AHEAD.ordinal
                }
            }
        }
        return viewType
    }

    /**
     * Builds a TextAreaWatcher only when the column has a code. With a null code a null watcher is
     * passed on. Binding replaces the previous focus listener, so a recycled row does not keep the
     * earlier column's watcher.
     */
    fun attachTextWatcher(
        code: String?,
        editText: EditText,
        position: Int,
        mandatory: Boolean,
        range: DailyReportsRangeDto?,
        label: String,
        container: LinearLayout
    ) {
        val textWatcher =
            code?.let {
                TextAreaWatcher(
                    code = it,
                    position = position,
                    range = range,
                    label = label,
                    container = container
                )
            }
        editText.onFocusChangeListener = FocusWatcherListener(editText, textWatcher, 7)
    }


    /**
     * Each branch casts holder to the class that onCreateViewHolder made for the same type string.
     * The position guard skips binding if the columns list has shrunk below the requested
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (columns.isNotEmpty() && columns.size > position) {
            val column = columns[position]
            when (column.type) {

                "single-select" -> {
                    // A mismatched holder throws ClassCastException here. Type string and view
                    // type come from the same column, so they agree.
                    holder as ChevronViewHolder
                    holder.header.text = column.description ?: ""
                    // The accessible text is built from the plain header before the star is added,
                    // so screen readers hear "Hours Required" and not an asterisk.
                    holder.header.contentDescription =
                        if (column.mandatory) "${holder.header.text} ${context?.getString(R.string.required)}" else holder.header.text

                    if (column.mandatory) {
                        // The span covers the last two characters, the space and the asterisk. For
                        // "Hours *" (length 7) that is indices 5 to 7, so only " *" turns red.
                        val sb = SpannableString("${holder.header.text} *")
                        sb.setSpan(
                            ForegroundColorSpan(Color.RED),
                            sb.length - 2,
                            sb.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        holder.header.text = sb
                    }
                    // The raw stored answer is shown here. Unlike type-ahead rows, no "###"
                    // splitting is done.
                    val descriptionValue = answers?.get(column.code)

                    if (descriptionValue != null) {
                        holder.description.text = descriptionValue
                    } else {
                        holder.description.text = ""
                    }
                    if (editable) {
                        holder.description.setTextAppearance(R.style.ListItemSubtitle1)
                        holder.description.visibility = View.VISIBLE
                        holder.header.visibility = View.VISIBLE
                        holder.description.isEnabled = true
                        holder.header.isEnabled = true
                        // The listener receives the column, this adapter, the position and the
                        // holder, so it can act on this row when it is tapped.
                        holder.itemView.setOnClickListener(
                            DailyReportsClickListener(
                                column,
                                this,
                                position,
                                holder,
                                5
                            )
                        )
                    } else {
                        holder.description.setTextAppearance(R.style.ListItemSubtitleDisabled)
                        holder.description.isEnabled = false
                        holder.description.isClickable = false
                        // Removing the listener and clickability matters for recycled rows that
                        // were bound while editable.
                        holder.itemView.setOnClickListener(null)
                        holder.itemView.isClickable = false
                    }
                }
                "type-ahead" -> {
                    holder as ChevronViewHolder
                    val header = column.description ?: ""
                    val description = column.code
                    holder.header.text = header

                    // Starts as the "select" prompt, so an unanswered row shows that prompt
                    // instead of blank text. With a null context it is null.
                    var descriptionValue = context?.getString(R.string.select)
                    if (answers != null) {
                        val answer = answers!![description]
                        if (!answer.isNullOrEmpty()) {
                            // Stored as "value###label": show the label part when present
                            val split = answer.split("###")
                            // For example "42###Excavator" shows "Excavator", while a plain
                            // "Excavator" is shown unchanged.
                            descriptionValue = if (split.size > 1) split[1] else split[0]
                        }
                    }
                    holder.description.text = descriptionValue

                    if (editable) {
                        holder.description.setTextAppearance(R.style.ListItemSubtitle1)
                        holder.description.visibility = View.VISIBLE
                        holder.header.visibility = View.VISIBLE
                        holder.description.isEnabled = true
                        holder.header.isEnabled = true
                        holder.itemView.setOnClickListener(
                            DailyReportsActionClickListener(
                                column,
                                this,
                                holder,
                                position,
                                5
                            )
                        )

                    } else {
                        holder.description.setTextAppearance(R.style.ListItemSubtitleDisabled)
                        holder.description.isEnabled = false
                        holder.description.isClickable = false
                        holder.itemView.setOnClickListener(null)
                        holder.itemView.isClickable = false
                    }

                    // The hint is dropped once a value or the prompt is shown, so it cannot sit
                    // behind real text.
                    if (!holder.description.text.isNullOrEmpty()) {
                        holder.description.hint = null
                    }
                    // Reset on every bind before the mandatory check, so a recycled row does not
                    // keep an earlier column's "required" suffix.
                    holder.header.contentDescription = holder.header.text
                    if (column.mandatory) {
                        holder.header.contentDescription =
                            "${holder.header.text} ${context?.getString(R.string.required)}"
                        val sb = SpannableString("${holder.header.text} *")
                        sb.setSpan(
                            ForegroundColorSpan(Color.RED),
                            sb.length - 2,
                            sb.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        holder.header.text = sb
                    }
                }
                "text-area" -> {
                    // The header may be null, which leaves the header empty. A missing answer
                    // binds as an empty string.
                    holder as TextAreaViewHolder
                    val header = column.description
                    val key = column.code
                    holder.header.text = header
                    val descriptionValue = answers?.get(key) ?: ""
                    holder.editText.setText(descriptionValue)
                    // The container's accessible text pairs the header with either the answer or
                    // the "enter response" prompt. The header has no star yet at this point.
                    val descriptionContent = if (descriptionValue.isNullOrEmpty()) {
                        StringBuilder().append(holder.header.text).append(" ")
                            .append(context?.getString(R.string.enter_response)).toString()
                    } else {
                        StringBuilder().append(holder.header.text).append(" ")
                            .append(descriptionValue.toString()).toString()
                    }
                    holder.container.run {
                        contentDescription = descriptionContent
                    }
                    if (editable) {
                        holder.editText.setTextAppearance(R.style.ListItemSubtitle1)
                        holder.editText.isEnabled = true
                    } else {
                        holder.editText.setTextAppearance(R.style.ListItemSubtitleDisabled)
                        holder.editText.isEnabled = false
                    }
                    // The watcher's label is taken before the star is added below, so
                    // announcements and callbacks use the plain header text.
                    attachTextWatcher(
                        key,
                        holder.editText,
                        position,
                        column.mandatory,
                        column.range,
                        holder.header.text.toString(),
                        holder.container

                    )
                    // The hint is only needed for an empty field, so it is cleared as soon as text
                    // is present.
                    if (!holder.editText.text.isNullOrEmpty()) {
                        holder.editText.hint = null
                    }
                    // The star is added after attachTextWatcher on purpose, because the watcher
                    // label was read from the plain header.
                    if (column.mandatory) {
                        holder.header.contentDescription =
                            "${holder.header.text} ${context?.getString(R.string.required)}"
                        val sb = SpannableString("${holder.header.text} *")
                        sb.setSpan(
                            ForegroundColorSpan(Color.RED),
                            sb.length - 2,
                            sb.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        holder.header.text = sb
                    }
                    // Tapping anywhere in the container moves focus to the field, which is where
                    // the focus listener picks up the watcher.
                    holder.container.setOnClickListener {
                        holder.editText.requestFocus()
                    }
                    holder.editText.setOnClickListener { holder.editText.requestFocus() }
                    // The length filter falls back to 4000 characters, the same fallback
                    // TextAreaWatcher uses. It is set after setText, so it limits later edits, not
                    // the value just loaded.
                    val maxLength = column.range?.max ?: 4000
                    holder.editText.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(maxLength)
                    )
                    holder.editText.setTextIsSelectable(false)
                    // PostedStepRunnable runs from the view's message queue after this bind
                    // returns, not during it.
                    holder.editText.post(PostedStepRunnable(holder.editText, 14))
                }
                "text" -> {
                    // Binds the same way as text-area apart from the hint handling and a much
                    // smaller length limit.
                    holder as TextViewHolder
                    val header = column.description
                    holder.header.text = header
                    val key = column.code
                    val description = column.description
                    holder.header.text = description
                    val descriptionValue = answers?.get(key)
                    holder.editText.setText(descriptionValue)
                    // An empty field gets "header + enter response" as its hint. A filled field
                    // gets "header + value" as its hint and container description.
                    if (descriptionValue.isNullOrEmpty()) {
                        holder.editText.setHint(
                            StringBuilder().append(holder.header.text).append(" ")
                                .append(context?.getString(R.string.enter_response))
                        )
                        holder.container.run {
                            contentDescription =
                                StringBuilder().append(holder.header.text).append(" ")
                                    .append(context?.getString(R.string.enter_response))
                                    .toString()
                        }
                    } else {
                        holder.editText.setHint(
                            StringBuilder().append(holder.header.text).append(" $descriptionValue")
                                .toString()
                        )
                        holder.container.run {
                            contentDescription = StringBuilder().append(holder.header.text)
                                .append(" ").append(descriptionValue.toString()).toString()
                        }
                    }
                    if (editable) {
                        holder.editText.setTextAppearance(R.style.ListItemSubtitle1)
                        holder.editText.isEnabled = true
                    } else {
                        holder.editText.setTextAppearance(R.style.ListItemSubtitleDisabled)
                        holder.editText.isEnabled = false
                    }
                    attachTextWatcher(
                        key,
                        holder.editText,
                        position,
                        column.mandatory,
                        column.range,
                        holder.header.text.toString(),
                        holder.container
                    )
                    // The field was just filled by setText, so any hint set above is removed
                    // whenever a value is present.
                    if (!holder.editText.text.isNullOrEmpty()) {
                        holder.editText.hint = null
                    }
                    holder.container.setOnClickListener { holder.editText.requestFocus() }
                    holder.editText.setOnClickListener { holder.editText.requestFocus() }
                    // With no range the filter caps input at 50 characters. TextAreaWatcher's
                    // fallback of 4000 therefore never trips for these rows.
                    val maxLength = column.range?.max ?: 50
                    holder.editText.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(maxLength)
                    )
                    holder.editText.setTextIsSelectable(false)
                    holder.editText.post(PostedStepRunnable(holder.editText, 14))
                }

                //Number!!
                "number" -> {
                    // Numeric rows combine a free-entry field with minus and plus buttons.
                    holder as PlusMinusViewHolder
                    val header = column.description ?: ""
                    val description = column.code
                    holder.header.text = header
                    var defaultValue: String = ""

                    val value = answers?.get(description) ?: ""
                    if (value.isNotEmpty()) {
                        defaultValue = value
                        // Announced on every bind with a stored value: the header text followed by
                        // the value.
                        AccessibilityHelper.announceEvent(
                            context,
                            (holder.header.text.toString() + defaultValue)
                        )
                        holder.valueField.setText(value) // Set value from answers
                        if (editable) {
                            holder.valueField.setTextAppearance(R.style.ListItemSubtitle1)
                            holder.valueField.isEnabled = true
                        } else {
                            holder.valueField.setTextAppearance(R.style.ListItemSubtitleDisabled)
                            holder.valueField.isEnabled = false
                        }
                    } else {
                        AccessibilityHelper.announceEvent(
                            context,
                            (holder.header.text.toString() + context?.getString(R.string.enter_response))
                        )
                        holder.valueField.setText("") // No data
                        // With no stored value, the field is only enabled or disabled according to
                        // editable.
                        holder.valueField.isEnabled = editable
                    }

                    // Each step button's description includes the field header, so the two buttons
                    // can be told apart per row.
                    val minusContentDescription =
                        ConcatAndRowHelper.concat(context?.getString(R.string.accessblity_decrement), header)
                    holder.minusButton.contentDescription = minusContentDescription
                    val plusContentDescription =
                        ConcatAndRowHelper.concat(context?.getString(R.string.accessblity_increment), header)
                    holder.plusButton.contentDescription = plusContentDescription


                    if (column.mandatory) {
                        holder.header.contentDescription =
                            "${holder.header.text} ${context?.getString(R.string.required)}"
                        val sb = SpannableString("${holder.header.text} *")
                        sb.setSpan(
                            ForegroundColorSpan(Color.RED),
                            sb.length - 2,
                            sb.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        holder.header.text = sb
                    } else {
                        a_2.g(holder.header)
                    }

                    // The container's accessible text is built from the header's content
                    // description, which includes "required" for mandatory fields. It then adds
                    // either the prompt or the current value.
                    if (DocumentHelper.getTextLength(holder.valueField) == 0) {
                        holder.descriptionContainer.contentDescription =
                            StringBuilder().append(holder.header.contentDescription).append(" ")
                                .append(context?.getString(R.string.enter_response)).toString()
                    } else {
                        holder.descriptionContainer.contentDescription =
                            StringBuilder().append(holder.header.contentDescription).append(" ")
                                .append(holder.valueField.text).toString()
                    }

                    // Captured after the mandatory handling. It serves as the label for the
                    // watcher and both button listeners.
                    val headerContent = holder.header.contentDescription.toString()
                    // Only the EQUIPMENT_RUNTIME code gets a decimal keypad. Other number fields
                    // get a whole-number keypad, but DecimalInputWatcher still accepts up to two
                    // decimals from any input.
                    if (description == "EQUIPMENT_RUNTIME") {
                        holder.valueField.inputType =
                            EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
                    } else {
                        holder.valueField.inputType = EditorInfo.TYPE_CLASS_NUMBER
                    }

                    // No watcher is built when the column code is null.
                    val textWatcher =
                        description?.let {
                            DecimalInputWatcher(
                                code = it,
                                editText = holder.valueField,
                                position = position,
                                label = headerContent,
                                container = holder.descriptionContainer,
                            )
                        }
                    holder.valueField.onFocusChangeListener =
                        MultiFocusListener(
                            7,
                            holder,
                            textWatcher
                        )


                    // Minus and plus get different listener classes and flags. Both receive the
                    // holder, the column code, this adapter, the position and the label.
                    holder.minusButton.setOnClickListener(
                        DispatchClickListener(
                            holder,
                            description,
                            this, position,
                            headerContent,
                            2
                        )
                    )
                    holder.plusButton.setOnClickListener(
                        ClickActionListener(
                            holder,
                            description,
                            this, position,
                            headerContent,
                            1
                        )
                    )


                }
            }
        }

    }

    /**
     * Checks every edit of a number field against the pattern. A valid value is announced, written
     * into the container description and reported through callback.onResponseChanged. An invalid
     * edit is reverted to the text from before the change.
     */
    inner class DecimalInputWatcher(
        private val code: String,
        private val editText: EditText,
        private val position: Int,
        private val label: String,
        private val container: LinearLayout
    ) : TextWatcher {
        /**
         * The text captured in beforeTextChanged, used to undo an edit that breaks the pattern.
         */
        private var previousText = ""

        // Up to 6 integer digits and up to 2 decimals
        private val pattern: Pattern = Pattern.compile("^(\\d{0,6}(\\.\\d{0,2})?)?$")

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No operation needed here.
        }

        override fun afterTextChanged(s: Editable?) {
            // For example, typing "6" after "123.45" gives "123.456", which fails, so the field
            // goes back to "123.45".
            if (pattern.matcher(s).matches()) {
                AccessibilityHelper.announceEvent(context, (label + " " + s.toString()))
                container.contentDescription = label + " " + s.toString()
                callback.onResponseChanged(position, code, s.toString(), label)
            } else {
                // The watcher is detached before setText so the restore does not trigger
                // afterTextChanged again and loop. It is re-attached afterwards.
                editText.removeTextChangedListener(this)
                editText.setText(previousText)
                editText.addTextChangedListener(this)
                // setText puts the cursor at the start, so it is moved back to the end of the
                // restored value.
                editText.setSelection(editText.text.length)
                // The callback is not called here because the accepted value has not changed.
                container.contentDescription = label + " " + previousText
            }

        }
    }

    /**
     * Reports text and text-area edits through callback.onTextResponseChanged and keeps the
     * container's accessible text in line with the field.
     */
    inner class TextAreaWatcher(
        private val code: String,
        private val position: Int,
        private val range: DailyReportsRangeDto?,
        private val label: String,
        private val container: LinearLayout
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {

            // Text whose length exceeds range.max (4000 without a range) is neither reported
            // nor written into the description. Empty text still passes through and is reported as
            // "".
            if (!p0.isNullOrEmpty() && p0.toString().length > (range?.max ?: 4000)) {
                return
            }
            // For example, label "Notes" and text "Pump serviced" give the description "Notes Pump
            // serviced".
            container.contentDescription = label + " " + p0
            callback.onTextResponseChanged(position, code, p0.toString(), label)
        }
    }

    /**
     * TEXT and TEXT_AREA inflate the same layout with different holder classes. Every ordinal not
     * listed, including single-select and type-ahead, gets the chevron layout. Inflating with
     * attachToRoot false leaves adding the view to the parent to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DailyReportPermissions.CustomFieldType.TEXT_AREA.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R
                        .layout.daily_reports_equipments_update_text_area_layout, parent, false
                )
                TextAreaViewHolder(view)
            }
            DailyReportPermissions.CustomFieldType.TEXT.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.daily_reports_equipments_update_text_area_layout, parent, false
                )
                TextViewHolder(view)
            }
            DailyReportPermissions.CustomFieldType.NUMBER.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.daily_reports_item_plus_minus_header, parent, false
                )
                PlusMinusViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.daily_report_module_item_chevron, parent, false
                )
                ChevronViewHolder(view)
            }
        }
    }


}
