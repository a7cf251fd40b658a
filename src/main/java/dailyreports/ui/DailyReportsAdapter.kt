/*
 * Shows a daily report's columns as a RecyclerView form, one row per DailyReportsColumnDto, and
 * sends edits back to the creation screen through ResponseListener. getItemViewType turns each
 * column's type string into a CustomFieldType ordinal. onCreateViewHolder inflates the matching
 * holder: plus/minus for numbers, a text or text-area holder, or a chevron holder for
 * single-select, type-ahead and anything else. onBindViewHolder switches on the same type string,
 * casts the holder and fills it from the answers map keyed by column code. Mandatory headers get a
 * red trailing asterisk and a content description with the required string. Typed values reach the
 * screen through watchers that check them and call onAnswerChanged, while clicks are handled by
 * listener classes that receive this adapter.
 */
package dailyreports.ui

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import app.common.AccessibilityHelper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dailyreports.equipment.ButtonClickListener
import app.dailyreports.equipment.DailyReportsActionClickListener
import app.dailyreports.equipment.DispatchClickListener
import app.dailyreports.equipment.FocusWatcherListener
import app.dailyreports.ui.MultiFocusListener
import app.issues.ui2.ClickActionListener
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import dailyreports.access.DailyReportPermissions.CustomFieldType
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * answers is keyed by column code and is only read in this adapter. columns sets both the row
 * count and each row's type. context may be null, and every getString call goes through ?. on the
 * stored field.
 */
class DailyReportsAdapter(
    context: FragmentActivity?,
    var answers: HashMap<String, String>,
    val columns: ArrayList<DailyReportsColumnDto>,
    creationFragment: DailyReportsCreationFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context? = context

    /**
     * The creation fragment is the ResponseListener, so each answer reported by the watchers goes
     * straight to it.
     */
    val listener: ResponseListener = creationFragment

    /** Set by the creation screen while the chosen weather time is already taken. */
    var isShowErrors = false

    /**
     * Callbacks to the creation screen. Within this adapter only onAnswerChanged is called, with
     * the row position, the column code, the reported text and the header's content description.
     */
    interface ResponseListener {
        fun onSelectionChanged(
            code: String, position: Int, selectionOptions: List<String>?,
            description: String, header: String
        )

        fun onAnswerChanged(position: Int?, code: String, text: String?, header: String?)
        fun onRangeTextChanged(code: String?, text: String, range: DailyReportsRangeDto?, header: String)
        fun onRangeValueChanged(code: String?, text: String, range: DailyReportsRangeDto?, header: String)
        fun onTypeAheadSelected(
            descriptionText: TextView,
            code: String?,
            properties: ArrayList<String>,
            position: Int,
            answerObjectList: List<String?>,
            range: DailyReportsRangeDto?,
        )

        fun onMultiSelectChanged(code: String?, valueQuery: String, answersList: List<String?>)
    }

    /**
     * getItemViewType produces only NUMBER, SINGLE_SELECT, TYPE_AHEAD, TEXT and TEXT_AREA.
     * SINGLE_SELECT, TYPE_AHEAD and any other ordinal fall to the chevron layout, which is the
     * holder onBindViewHolder casts to for those types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            CustomFieldType.NUMBER.ordinal, CustomFieldType.NUMBER_DECIMAL.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.daily_reports_item_plus_minus_header, parent, false)
                PlusMinusViewHolder(view)
            }

            CustomFieldType.TEXT_AREA.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.daily_reports_equipments_create_text_area, parent, false)
                TextAreaViewHolder(view)
            }

            CustomFieldType.TEXT.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.daily_reports_equipments_create_text_item, parent, false)
                TextViewHolder(view)
            }

            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.daily_reports_item_chevron_header, parent, false)
                ChevronViewHolder(view)
            }
        }

    // add an extra watcher to TextViews for all field types that have max range
    private fun bindRangeWatcher(
        code: String?,
        editText: EditText,
        position: Int,
        isMandatory: Boolean,
        range: DailyReportsRangeDto?,
        header: String,
        descriptionContainer: LinearLayout
    ) {
        // With a null code no watcher is built, and null is passed on.
        val listener =
            code?.let {
                RangeTextWatcher(
                    it,
                    position,
                    range,
                    header,
                    descriptionContainer,
                )
            }
        // The watcher is not added to editText here. It is handed to FocusWatcherListener together
        // with the field and the constant 9. Setting onFocusChangeListener replaces any listener
        // left by an earlier bind of a recycled holder.
        editText.onFocusChangeListener = FocusWatcherListener(editText, listener, 9)
    }

    /**
     * Reports trimmed text for text and text-area rows. header is the header's content
     * description, so for a mandatory field it already ends with the required string. listener is
     * the adapter's ResponseListener, reachable because the class is inner.
     */
    inner class RangeTextWatcher(
        private val code: String,
        private val position: Int,
        private val range: DailyReportsRangeDto?,
        private val header: String,
        private val descriptionContainer: LinearLayout,
    ) : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {

            // A non-blank text whose untrimmed length exceeds the maximum (range max, or 4000
            // without a range) is neither reported nor described. With max 10, "abcdefghijk"
            // returns here. Blank text always passes and is reported as "".
            if (!s?.trim().isNullOrEmpty() && s.toString().length > (range?.max ?: 4000)) {
                return
            }
            // Example: header "Notes" and text "  done " give the description "Notes done" and
            // report "done". The length check above counted 7 characters.
            descriptionContainer.setContentDescription("${header} ${s.toString().trim()}")
            listener.onAnswerChanged(position, code, s.toString().trim(), header)
        }
    }

    /**
     * One row per column, so an empty columns list shows nothing.
     */
    override fun getItemCount(): Int = columns.size

    /**
     * The returned value is an ordinal that onCreateViewHolder maps to a layout. Row kinds depend
     * on the order of CustomFieldType constants, not on their names.
     */
    override fun getItemViewType(position: Int): Int {
        var itemViewType = CustomFieldType.NUMBER.ordinal
        // Positions outside columns, and any position when columns is empty, fall back to NUMBER
        // instead of indexing out of range.
        if (columns.isEmpty() || position >= columns.size) {
            return itemViewType
        }
        // A null type leaves NUMBER in place, as does any unrecognised type string. Such rows get
        // a plus/minus holder, but the else branch of onBindViewHolder binds nothing into it.
        columns[position].type?.let {
            itemViewType =
                when (it) {
                    "number" ->
                        if (
                            columns[position].code.equals("WORKFORCE_PEOPLE", false) ||
                                columns[position].code.equals("WORKFORCE_TOTAL_HOURS", false)
                        ) {
                            // Every number column, workforce codes included, maps to NUMBER. The
                            // workforce codes only make a difference in onBindViewHolder and
                            // bindPlusMinusItem.
                            CustomFieldType.NUMBER.ordinal
                        } else {
                            CustomFieldType.NUMBER.ordinal
                        }

                    "single-select" -> CustomFieldType.SINGLE_SELECT.ordinal
                    "type-ahead" -> CustomFieldType.TYPE_AHEAD.ordinal
                    "text" -> CustomFieldType.TEXT.ordinal
                    "text-area" -> CustomFieldType.TEXT_AREA.ordinal

                    else -> CustomFieldType.NUMBER.ordinal
                }
        }
        return itemViewType
    }

    /**
     * Switches on the same type string that getItemViewType read, so each cast below matches the
     * holder created for that row. A mismatch would make the as cast throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Same bounds guard as getItemViewType: an out-of-range position leaves the holder
        // untouched.
        if (columns.isEmpty() || columns.size <= position) return
        val daily_report_field = columns[position]
        when (daily_report_field.type) {
            "number" -> {
                // Only the exact code WORKFORCE_TOTAL_HOURS takes the inline branch below; the
                // comparison is case-sensitive because ignoreCase is false. Every other code, null
                // included, goes to bindNumberItem. Both paths fill the same PlusMinusViewHolder.
                if (
                    daily_report_field.code.equals("WORKFORCE_PEOPLE", false) ||
                        !daily_report_field.code.equals("WORKFORCE_TOTAL_HOURS", false)
                )
                    bindNumberItem(daily_report_field, holder, position)
                else {
                    val plusMinusViewHolder: PlusMinusViewHolder = holder as PlusMinusViewHolder
                    val header = daily_report_field.description ?: ""
                    val code = daily_report_field.code
                    plusMinusViewHolder.header.setText(header)
                    var answer = answers[code] ?: ""
                    if (answer.isNotEmpty()) {
                        plusMinusViewHolder.descriptionEdit.setText(answer)
                    } else {
                        plusMinusViewHolder.descriptionEdit.setText("")
                    }
                    // Each button is described by the localized decrement or increment string
                    // followed directly by the header text.
                    var content =
                        context?.getString(com.oracle.aconex.R.string.accessblity_decrement) + header
                    plusMinusViewHolder.minusButton.setContentDescription(content)
                    content =
                        context?.getString(com.oracle.aconex.R.string.accessblity_increment) + header
                    plusMinusViewHolder.plusButton.setContentDescription(content)
                    // The content description is taken from the plain header before the asterisk
                    // is appended, so screen readers hear the required string rather than "*".
                    if (daily_report_field.mandatory) {
                        plusMinusViewHolder.header.setContentDescription(
                            plusMinusViewHolder.header.text.toString() +
                                " " +
                                context?.getString(R.string.required))
                        plusMinusViewHolder.header.run {
                            // With header "Crew" the text becomes "Crew *" (length 6). The red
                            // span covers indexes 4 to 6, the space and the asterisk.
                            text =
                                SpannableString("$text *").apply {
                                    setSpan(
                                        ForegroundColorSpan(Color.RED),
                                        length - 2,
                                        length,
                                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                                    )
                                }
                        }
                    } else {
                        plusMinusViewHolder.header.contentDescription = plusMinusViewHolder.header.text
                    }
                    // The container reads as the header description plus the current value, or
                    // plus the enter-response prompt when the field is empty. For example, a
                    // mandatory "Hours" with value "8" gives "Hours", the required string, then
                    // "8".
                    val descriptionTextContentDescription =
                        if (plusMinusViewHolder.descriptionEdit.text.isEmpty())
                            "${plusMinusViewHolder.header.getContentDescription()} " +
                                "${context?.getString(R.string.enter_response)}"
                        else
                            "${plusMinusViewHolder.header.getContentDescription()} " +
                                "${plusMinusViewHolder.descriptionEdit.text}"
                    plusMinusViewHolder.descriptionContainer.setContentDescription(
                        descriptionTextContentDescription)
                    // Called last because bindPlusMinusItem passes the header's content
                    // description, set above, to the digit watcher.
                    bindPlusMinusItem(
                        code,
                        plusMinusViewHolder,
                        position,
                        daily_report_field.mandatory,
                        daily_report_field.range)
                }
            }
            // chevron type
            "single-select" -> {
                // Single-select rows show the stored answer text as it is.
                val chevronViewHolder: ChevronViewHolder = holder as ChevronViewHolder
                var header = daily_report_field.description ?: ""
                chevronViewHolder.header.setText(header)
                // The description is read from the header before the asterisk is added below, so
                // it never contains "*".
                chevronViewHolder.header.setContentDescription(
                    if (daily_report_field.mandatory)
                        chevronViewHolder.header.getText().toString() +
                            " " +
                            context?.getString(R.string.required)
                    else chevronViewHolder.header.getText())
                if (daily_report_field.mandatory) {
                    chevronViewHolder.header.run {
                        text =
                            SpannableString("$text *").apply {
                                setSpan(
                                    ForegroundColorSpan(Color.RED),
                                    length - 2,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                                )
                            }
                    }
                }
                // A missing key or a null value clears the field, so a recycled holder does not
                // keep showing another row's answer.
                if (answers.isEmpty()) {
                    chevronViewHolder.descriptionText.setText("")
                } else {
                    if (answers.containsKey(daily_report_field.code) &&
                        answers[daily_report_field.code] != null) {
                        chevronViewHolder.descriptionText.setText(
                            answers[daily_report_field.code])
                    } else {
                        chevronViewHolder.descriptionText.setText("")
                    }
                }
                // The time row shows its error while the chosen time is already taken.
                chevronViewHolder.descriptionTextError?.visibility =
                    if (daily_report_field.code == "WEATHER_TIME" && isShowErrors) View.VISIBLE
                    else View.GONE
                // The whole row is clickable. ButtonClickListener receives the column, this
                // adapter, the position, the holder and the constant 6, and it replaces any
                // listener from an earlier bind.
                holder.itemView.setOnClickListener(
                    ButtonClickListener(
                        daily_report_field, this, position, chevronViewHolder, 6))
            }
            // chevron type
            "type-ahead" -> {
                // Type-ahead rows hold values that may contain "###". Every empty case clears the
                // text and shows the select hint.
                val customTypeViewHolder: ChevronViewHolder = holder as ChevronViewHolder
                customTypeViewHolder.header.setText(daily_report_field.description)
                // In the empty cases the text is cleared and the hint is set.
                if (answers.isEmpty()) {
                    customTypeViewHolder.descriptionText.setText("")
                    customTypeViewHolder.descriptionText.setHint(context?.getString(R.string.select))
                } else {
                    if (answers.containsKey(daily_report_field.code) &&
                        answers[daily_report_field.code] != null) {
                        if (answers[daily_report_field.code].isNullOrEmpty()) {
                            customTypeViewHolder.descriptionText.setText("")
                            customTypeViewHolder.descriptionText.setHint(
                                context?.getString(R.string.select))
                        } else {
                            // The part after the first "###" is shown, otherwise the whole value.
                            // "7###Crane" shows "Crane", "Crane" shows "Crane", and "a###b###c"
                            // shows "b".
                            val split = answers[daily_report_field.code]?.let { it.split("###") }
                            if (split != null) {
                                customTypeViewHolder.descriptionText.setText(
                                    if (split.size > 1) split[1] else split[0])
                            }
                        }
                    } else {
                        customTypeViewHolder.descriptionText.setText("")
                        customTypeViewHolder.descriptionText.setHint(
                            context?.getString(R.string.select))
                    }
                }
                // DailyReportsActionClickListener receives the column, this adapter, the holder,
                // the position and the constant 6.
                holder.itemView.setOnClickListener(
                    DailyReportsActionClickListener(
                        daily_report_field, this, customTypeViewHolder, position, 6))

                // As in the other types, a non-mandatory type-ahead header is described by its
                // text.
                if (daily_report_field.mandatory) {
                    customTypeViewHolder.header.setContentDescription(
                        customTypeViewHolder.header.text.toString() +
                            " " +
                            context?.getString(R.string.required))
                    customTypeViewHolder.header.run {
                        text =
                            SpannableString("$text *").apply {
                                setSpan(
                                    ForegroundColorSpan(Color.RED),
                                    length - 2,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                                )
                            }
                    }
                } else {
                    customTypeViewHolder.header.contentDescription = customTypeViewHolder.header.text
                }
            }

            "text" -> {
                val textViewHolder: TextViewHolder = holder as TextViewHolder
                var header = daily_report_field.description
                textViewHolder.header.setText(header)
                header = daily_report_field.description
                val code = daily_report_field.code
                textViewHolder.header.setText(header)
                // A missing answer shows as an empty field. setText replaces whatever a recycled
                // holder held.
                val answer = answers[code] ?: ""
                textViewHolder.editText.setText(answer)
                if (daily_report_field.mandatory) {
                    textViewHolder.header.setContentDescription(
                        textViewHolder.header.text.toString() +
                            " " +
                            context?.getString(R.string.required))
                    textViewHolder.header.run {
                        text =
                            SpannableString("$text *").apply {
                                setSpan(
                                    ForegroundColorSpan(Color.RED),
                                    length - 2,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                                )
                            }
                    }
                } else {
                    textViewHolder.header.contentDescription = textViewHolder.header.text
                }
                // Built after the mandatory block, so the header part already includes the
                // required string when the field is mandatory.
                val textViewHolderContentDescription =
                    if (textViewHolder.editText.text.isEmpty())
                        "${textViewHolder.header.getContentDescription()} " +
                            "${context?.getString(R.string.enter_response)}"
                    else
                        "${textViewHolder.header.getContentDescription()} " +
                            "${textViewHolder.editText.text}"
                textViewHolder.descriptionContainer.setContentDescription(
                    textViewHolderContentDescription)
                // The header passed on is the header's content description, so this call must stay
                // after the mandatory block. The reported header of a mandatory field includes the
                // required string.
                bindRangeWatcher(
                    code,
                    textViewHolder.editText,
                    position,
                    daily_report_field.mandatory,
                    daily_report_field.range,
                    textViewHolder.header.getContentDescription().toString(),
                    textViewHolder.descriptionContainer)
            }
            // edit text type
            "text-area" -> {
                // Text-area rows are bound like text rows, and in addition a length filter is
                // installed.
                val textAreaViewHolder: TextAreaViewHolder = holder as TextAreaViewHolder
                var header = daily_report_field.description
                val code = daily_report_field.code
                textAreaViewHolder.header.setText(header)
                val answer = answers[code] ?: ""
                textAreaViewHolder.editText.setText(answer)
                if (daily_report_field.mandatory) {
                    textAreaViewHolder.header.setContentDescription(
                        textAreaViewHolder.header.text.toString() +
                            " " +
                            context?.getString(R.string.required))
                    textAreaViewHolder.header.run {
                        text =
                            SpannableString("$text *").apply {
                                setSpan(
                                    ForegroundColorSpan(Color.RED),
                                    length - 2,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                                )
                            }
                    }
                } else {
                    textAreaViewHolder.header.contentDescription = textAreaViewHolder.header.text
                }
                val textAreaViewHolderContentDescription =
                    if (textAreaViewHolder.editText.text.isEmpty())
                        "${textAreaViewHolder.header.getContentDescription()} " +
                            "${context?.getString(R.string.enter_response)}"
                    else
                        "${textAreaViewHolder.header.getContentDescription()} " +
                            "${textAreaViewHolder.editText.text}"
                textAreaViewHolder.descriptionContainer.setContentDescription(
                    textAreaViewHolderContentDescription)
                // Without a range the cap is 4000 characters, the same default RangeTextWatcher
                // checks. The filter stops typing past the limit that the watcher tests.
                val maxRangeLength = daily_report_field.range?.max ?: 4000
                // Assigning filters replaces any filters the layout set. It happens after the
                // stored answer has already been written above.
                textAreaViewHolder.editText.filters =
                    arrayOf<InputFilter?>(InputFilter.LengthFilter(maxRangeLength))
                bindRangeWatcher(
                    code,
                    textAreaViewHolder.editText,
                    position,
                    daily_report_field.mandatory,
                    daily_report_field.range,
                    textAreaViewHolder.header.getContentDescription().toString(),
                    textAreaViewHolder.descriptionContainer)
            }

            else -> {}
        }
    }

    // binds the number item with the viewholders
    private fun bindNumberItem(
        daily_report_field: DailyReportsColumnDto,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // Fills a number row for every number code except WORKFORCE_TOTAL_HOURS, then wires its
        // watcher and buttons.
        val plusMinusViewHolder: PlusMinusViewHolder = holder as PlusMinusViewHolder
        val header = daily_report_field.description ?: ""
        val code = daily_report_field.code
        var answer = answers[code] ?: ""
        // hasAnswer is true when there is no usable answer: the map is empty, it lacks the code,
        // or it maps the code to null. In that case the field is cleared, otherwise the stored
        // value is shown.
        val hasAnswer = answers.isEmpty() || !answers.containsKey(code) || answers[code] == null
        val descriptionText = plusMinusViewHolder.descriptionEdit
        if (hasAnswer) {
            descriptionText.setText("")
        } else {
            descriptionText.setText(answer)
        }
        val headerText = plusMinusViewHolder.header
        headerText.setText(header)
        var content = context?.getString(R.string.accessblity_decrement) + header
        plusMinusViewHolder.minusButton.setContentDescription(content)
        content = context?.getString(R.string.accessblity_increment) + header
        plusMinusViewHolder.plusButton.setContentDescription(content)
        // The content description is set before the asterisk is appended, as in the other row
        // types.
        if (daily_report_field.mandatory) {
            plusMinusViewHolder.header.setContentDescription(
                plusMinusViewHolder.header.text.toString() +
                    " " +
                    context?.getString(R.string.required))
            plusMinusViewHolder.header.run {
                text =
                    SpannableString("$text *").apply {
                        setSpan(
                            ForegroundColorSpan(Color.RED),
                            length - 2,
                            length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                        )
                    }
            }
        } else {
            plusMinusViewHolder.header.contentDescription = plusMinusViewHolder.header.text
        }
        // Reads the field after it was filled above, so the prompt appears only when no value is
        // shown.
        val descriptionTextContentDescription =
            if (plusMinusViewHolder.descriptionEdit.text.isEmpty())
                "${plusMinusViewHolder.header.getContentDescription()} " +
                    "${context?.getString(R.string.enter_response)}"
            else
                "${plusMinusViewHolder.header.getContentDescription()} " +
                    "${plusMinusViewHolder.descriptionEdit.text}"
        plusMinusViewHolder.descriptionContainer.setContentDescription(
            descriptionTextContentDescription)
        // Must come after the header's content description is set, because that string becomes the
        // watcher's header.
        bindPlusMinusItem(
            code, plusMinusViewHolder, position, daily_report_field.mandatory, daily_report_field.range)
    }

    // keeps the part after "###" of each answer, or the whole answer when there is none
    fun extractDisplayValues(answersList: List<String>?): ArrayList<String>? {
        // A null list gives null, not an empty list.
        if (answersList == null) return null
        return ArrayList<String>(answersList.size).apply {
            for (value in answersList) {
                // Example: ["3###Pump", "Hose", ""] gives ["Pump", "Hose", ""]. The result has
                // exactly one entry per input, in the same order.
                val split = value.split("###")
                if (split.isNotEmpty() && split.size > 1) {
                    add(split[1])
                } else {
                    add(if (value.length > 0) value else "")
                }
            }
        }
    }

    // attaches the digit-limit watcher and the minus/plus click handlers to a number item
    private fun bindPlusMinusItem(
        code: String?,
        plusMinusViewHolder: PlusMinusViewHolder,
        position: Int,
        aBoolean: Boolean,
        range: DailyReportsRangeDto?
    ) {

        // Chooses the digit watcher from the code and installs the focus and click listeners. Each
        // setter replaces what an earlier bind of the holder left.
        var textWatcher: TextWatcher? = null
        // The number input type is set on each bind. The watcher below still enforces how many
        // digits are allowed.
        plusMinusViewHolder.descriptionEdit.setInputType(InputType.TYPE_CLASS_NUMBER)
        // WORKFORCE_TOTAL_HOURS allows up to four digits and every other code up to three. A null
        // code takes the else branch and leaves textWatcher null.
        if (code.equals("WORKFORCE_TOTAL_HOURS", false)) {
            textWatcher =
                code?.let {
                    FourDigitTextWatcher(
                        it,
                        plusMinusViewHolder.descriptionEdit,
                        position,
                        plusMinusViewHolder.header.getContentDescription().toString(),
                        plusMinusViewHolder.descriptionContainer
                    )
                }
        } else {
            textWatcher =
                code?.let {
                    ThreeDigitTextWatcher(
                        it,
                        plusMinusViewHolder.descriptionEdit,
                        position,
                        plusMinusViewHolder.header.getContentDescription().toString(),
                        plusMinusViewHolder.descriptionContainer,
                    )
                }
        }
        // The watcher is not added here. It is wrapped in a Ref.ObjectRef and handed, with the
        // constant 8 and the holder, to MultiFocusListener.
        plusMinusViewHolder.descriptionEdit.setOnFocusChangeListener(
            MultiFocusListener(8, plusMinusViewHolder, Ref.ObjectRef<TextWatcher?>().apply { element = textWatcher }))
        // The minus and plus listeners both receive the holder, the code, this adapter, the
        // position and the range. DispatchClickListener also gets the constant 3.
        plusMinusViewHolder.minusButton.setOnClickListener(
            DispatchClickListener(plusMinusViewHolder, code, this, position, range, 3))

        plusMinusViewHolder.plusButton.setOnClickListener(
            ClickActionListener(plusMinusViewHolder, code, this, position, range))
    }

    /**
     * Each holder looks up its views once, at construction. A null view or a missing id throws
     * NullPointerException through !!, so the layouts inflated in onCreateViewHolder must contain
     * these ids.
     */
    class TextViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val header: TextView = view!!.findViewById<TextView>(R.id.item_new_text_header)!!
        val editText: EditText = view!!.findViewById<EditText>(R.id.item_new_text_description_text_view)!!
        val descriptionContainer: LinearLayout =
            view!!.findViewById<LinearLayout>(R.id.item_new_text_header_description_container)!!
    }

    class ChevronViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val header: TextView = view!!.findViewById<TextView>(R.id.item_new_chevron_header)!!
        val descriptionText: TextView = view!!.findViewById<TextView>(R.id.item_new_chevron_description_text)!!
        /**
         * The only view allowed to be missing from its layout. It is then null, and
         * onBindViewHolder skips it through ?.
         */
        val descriptionTextError: TextView? = view!!.findViewById(R.id.item_new_chevron_description_text_error)
    }

    class TextAreaViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val header: TextView = view!!.findViewById<TextView>(R.id.item_new_text_area_header)!!
        val editText: EditText = view!!.findViewById<EditText>(R.id.item_new_text_area_description_text_view)!!
        val descriptionContainer: LinearLayout =
            view!!.findViewById<LinearLayout>(R.id.item_new_text_area_header_description_container)!!
    }

    class PlusMinusViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val header: TextView = view!!.findViewById<TextView>(R.id.item_new_plus_minus_header)!!
        val descriptionEdit: EditText =
            view!!.findViewById<EditText>(R.id.item_new_plus_minus_description_text_view)!!
        val minusButton: AppCompatImageButton =
            view!!.findViewById<AppCompatImageButton>(R.id.item_new_plus_minus_description_minus_button)!!
        val plusButton: AppCompatImageButton =
            view!!.findViewById<AppCompatImageButton>(R.id.item_new_plus_minus_description_plus_button)!!
        val descriptionContainer: LinearLayout =
            view!!.findViewById<LinearLayout>(R.id.item_new_plus_minus_header_description_container)!!
    }

    /**
     * Keeps a number field empty or one to three digits, undoing any edit that breaks the rule and
     * reporting every accepted value.
     */
    private inner class ThreeDigitTextWatcher(
        private val code: String,
        private val editText: EditText,
        private val position: Int,
        private val header: String,
        private val descriptionContainer: LinearLayout,
    ) : TextWatcher {
        /**
         * Snapshot taken before each change, so afterTextChanged can put back the last text.
         */
        private var previousText: String = ""
        /**
         * Matches the empty string or one to three digits. Signs, separators and decimal points
         * never match.
         */
        private val digitPattern: Pattern = Pattern.compile("^(\\d{1,3})?$")

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {

            val matcher = digitPattern.matcher(s)
            // Example: "123" plus a typed "4" gives "1234". That fails the pattern, so "123" is
            // put back and nothing is reported.
            if (!matcher.matches()) {
                // The watcher is detached around setText because setText fires the text watchers
                // again. Re-entering would overwrite previousText with the rejected text.
                editText.removeTextChangedListener(this)
                editText.setText(previousText)
                editText.addTextChangedListener(this)
                // The cursor is put after the restored text, so the user keeps typing at the end.
                editText.setSelection(editText.text.length)
                descriptionContainer.setContentDescription("${header} ${previousText}")
            } else {
                descriptionContainer.setContentDescription("${header} ${s}")
                // Valid text, the empty string included, is reported untrimmed, exactly as typed.
                listener.onAnswerChanged(position, code, s.toString(), header)
            }
        }
    }

    /**
     * Same undo rule as ThreeDigitTextWatcher but with up to four digits. It is used only for
     * WORKFORCE_TOTAL_HOURS, and a rejected edit is also announced.
     */
    private inner class FourDigitTextWatcher(
        private val code: String,
        private val editText: EditText,
        private val position: Int,
        private val header: String,
        private val descriptionContainer: LinearLayout,
    ) : TextWatcher {
        private var previousText: String = ""
        /**
         * Matches the empty string or one to four digits only.
         */
        private val digitPattern: Pattern = Pattern.compile("^(\\d{1,4})?$")

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {

            val matcher = digitPattern.matcher(s)
            // Example: "1234" plus a typed "5" fails the pattern, "1234" is restored and nothing
            // is reported.
            if (!matcher.matches()) {
                editText.removeTextChangedListener(this)
                editText.setText(previousText)
                editText.addTextChangedListener(this)
                editText.setSelection(editText.text.length)
                descriptionContainer.setContentDescription("${header} ${previousText}")
                // Announces the header and the restored value, e.g. "Hours 1234" after "12345" was
                // rejected. It uses the adapter's possibly null context.
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, header + " " + previousText)
            } else {

                descriptionContainer.setContentDescription("${header} ${s}")
                // Accepted values, the empty string included, reach the creation screen as typed.
                listener.onAnswerChanged(position, code, s.toString(), header)
            }
        }
    }
}
