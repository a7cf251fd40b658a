/*
 * Shows an equipment entry form in a RecyclerView with one row per column, choosing a plus/minus,
 * text, text-area or chevron row from each column's type and code. Each row is filled from
 * `responses`, keyed by column code, and gets a content description built from the header, a
 * required marker for mandatory columns, and either the current value or an "enter response"
 * prompt. Text watchers then check the edits and report them through `ResponseListener`.
 * `getItemViewType` and `onBindViewHolder` must map columns the same way, because binding casts
 * the holder to the class that `onCreateViewHolder` built for that view type.
 */
package app.dailyreports.equipment

import android.content.Context
import android.graphics.Color
import android.text.Editable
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
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import dailyreports.access.DailyReportPermissions.CustomFieldType
import java.util.regex.Pattern

/**
 * `responses` is read at bind time but never written here, so new answers only reach callers
 * through `listener`. `context` may be null, and then every string looked up from resources
 * appears as "null" inside the built descriptions.
 */
class EquipmentsAdapter(val context: Context?,
                        var responses: HashMap<String, String?>,
                        val columns: ArrayList<DailyReportsColumnDto>,
                        val listener: ResponseListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row per column; the `responses` map does not change the row count.
     */
    override fun getItemCount(): Int {
        return columns.size
    }

    override fun getItemViewType(position: Int): Int {
        // NUMBER is the fallback for any unmatched type or any out-of-range position, so such rows
        // get a plus/minus layout.
        var type = CustomFieldType.NUMBER.ordinal

        // The guard keeps an out-of-range position from indexing `columns` and leaves the default
        // in place.
        if (!columns.isNullOrEmpty() && columns.size > position) {
            when (columns[position].type) {
                "number" -> {
                    // Only EQUIPMENT_RUNTIME becomes NUMBER_DECIMAL. EQUIPMENT_QUANTITY and any
                    // other "number" code stay NUMBER, so every number column gets a
                    // `PlusMinusViewHolder`.
                    if (columns[position].code.equals("EQUIPMENT_RUNTIME")) {
                        type = CustomFieldType.NUMBER_DECIMAL.ordinal
                    }else if(columns[position].code.equals("EQUIPMENT_QUANTITY")){
                        type = CustomFieldType.NUMBER.ordinal
                    }
                }
                "text-area" -> {
                    type = CustomFieldType.TEXT_AREA.ordinal
                }
                "text" -> {
                    type = CustomFieldType.TEXT.ordinal
                }
                "single-select" -> {
                    type = CustomFieldType.SINGLE_SELECT.ordinal
                }
            }
        }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            CustomFieldType.NUMBER.ordinal -> {
                val contactView = LayoutInflater.from(parent.context).inflate(R.layout.daily_reports_item_plus_minus_header, parent, false)
                viewHolder = PlusMinusViewHolder(contactView)
            }
            // Inflates the same layout as NUMBER; decimal and integer rows differ only in the
            // input type and handlers set later in `setResponseWatcher`.
            CustomFieldType.NUMBER_DECIMAL.ordinal -> {
                val contactView = LayoutInflater.from(parent.context).inflate(R.layout.daily_reports_item_plus_minus_header, parent, false)
                viewHolder = PlusMinusViewHolder(contactView)
            }
            CustomFieldType.TEXT.ordinal -> {
                val contactView = LayoutInflater.from(parent.context).inflate(R.layout.daily_reports_equipments_create_text_item, parent, false)
                viewHolder = TextViewHolder(contactView)
            }
            CustomFieldType.TEXT_AREA.ordinal -> {
                val contactView = LayoutInflater.from(parent.context).inflate(R.layout.daily_reports_equipments_create_text_area, parent, false)
                viewHolder = TextAreaViewHolder(contactView)
            }
            else -> {
                // Reached by SINGLE_SELECT and by any other view type ordinal.
                val contactView = LayoutInflater.from(parent.context).inflate(R.layout.daily_reports_item_chevron_header, parent, false)
                viewHolder = ChevronViewHolder(contactView)
            }
        }
        return viewHolder
    }

    /**
     * Fills a plus/minus row: header text, saved response, button descriptions, required marker
     * and container description. It then wires the input and buttons through `setResponseWatcher`,
     * which must run last because it reads the header's finished content description.
     */
    fun bindNumberItem(column: DailyReportsColumnDto, viewHolder: RecyclerView.ViewHolder, position: Int) {
        val numberHolder = viewHolder as PlusMinusViewHolder
        // A null description gives an empty header, so the button descriptions become just the
        // resource string.
        val header = if ((column.description != null)) column.description!! else ""
        val code = column.code
        numberHolder.header.setText(header)
        var response = responses[code]
        if (response == null) {
            response = ""
        }
        val hasResponse = response.isNotEmpty()
        if (hasResponse) {
            // Announces on every bind, including when a recycled row is bound again while
            // scrolling, with the header and value joined without a separator.
            AccessibilityHelper.announceEvent(context, numberHolder.header.text.toString() + response)
            numberHolder.input.setText(response)
        } else {
            AccessibilityHelper.announceEvent(context, numberHolder.header.text.toString() + context?.getString(R.string.enter_response))
            numberHolder.input.setText("")
        }
        //accessibility
        numberHolder.minusButton.contentDescription = context?.getString(R.string.accessblity_decrement) + header
        numberHolder.plusButton.contentDescription = context?.getString(R.string.accessblity_increment) + header
        if (column.mandatory) {
            numberHolder.header.contentDescription = numberHolder.header.text.toString() + " " + context?.getString(R.string.required)
            // Adds " *" and colours its last two characters. For example, header "Hours" becomes
            // "Hours *" (length 7), and the span covers indices 5 to 7, the space and the star.
            val spanString = SpannableString(numberHolder.header.text.toString() + " *")
            val pinkSpan = ForegroundColorSpan(Color.RED)
            spanString.setSpan(pinkSpan, spanString.length - 2, spanString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            numberHolder.header.setText(spanString)
        } else {
            numberHolder.header.removeRequired()
        }
        // The container description is built from the header's content description, not its
        // visible text, so for mandatory columns it carries the required word instead of the star.
        var defaultStringResource = numberHolder.header.contentDescription
        defaultStringResource = if (numberHolder.input.text.toString().length == 0)
            defaultStringResource.toString() + " " + context?.getString(R.string.enter_response)
        else
            defaultStringResource.toString() + " " + numberHolder.input.text
        numberHolder.headerContainer.contentDescription = defaultStringResource
        // The last argument is passed after the mandatory branch has run, so for a required column
        // it already includes the required suffix.
        setResponseWatcher(code, numberHolder, position, numberHolder.header.contentDescription.toString())
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside `columns` bind nothing and leave the recycled row's old contents in
        // place.
        if (!columns.isNullOrEmpty() && columns.size > position) {
            val column = columns[position]
            when (column.type) {
                "number" -> {
                    // The casts below rely on `getItemViewType` having returned NUMBER or
                    // NUMBER_DECIMAL for every "number" column; both build a
                    // `PlusMinusViewHolder`.
                    if (columns[position].code.equals("EQUIPMENT_QUANTITY")){
                        val numberHolder = viewHolder as PlusMinusViewHolder
                        bindNumberItem(column, numberHolder, position)
                    }else if(columns[position].code.equals("EQUIPMENT_RUNTIME")) {
                        // Repeats the steps of `bindNumberItem` but makes no accessibility
                        // announcement when the row is bound.
                        val decimalHolder = viewHolder as PlusMinusViewHolder
                        val header = if ((column.description != null)) column.description!! else ""
                        val code = column.code
                        decimalHolder.header.setText(header)
                        var response = responses[code]
                        if (response == null) {
                            response = ""
                        }
                        val hasResponse = response.isNotEmpty()
                        if (hasResponse) {
                            decimalHolder.input.setText(response)
                        } else {
                            decimalHolder.input.setText("")
                        }
                        //accessibility
                        decimalHolder.minusButton.contentDescription = context?.getString(R.string.accessblity_decrement) + header
                        decimalHolder.plusButton.contentDescription = context?.getString(R.string.accessblity_increment) + header
                        if (column.mandatory) {
                            decimalHolder.header.contentDescription = decimalHolder.header.text.toString() + " " + context?.getString(R.string.required)
                            val spanString = SpannableString(decimalHolder.header.text.toString() + " *")
                            val pinkSpan = ForegroundColorSpan(Color.RED)
                            spanString.setSpan(pinkSpan, spanString.length - 2, spanString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                            decimalHolder.header.setText(spanString)
                        } else {
                            decimalHolder.header.removeRequired()
                        }
                        var defaultStringResource = decimalHolder.header.contentDescription
                        defaultStringResource = if (decimalHolder.input.text.toString().length == 0)
                            defaultStringResource.toString() + " " + context?.getString(R.string.enter_response)
                        else
                            defaultStringResource.toString() + " " + decimalHolder.input.text
                        decimalHolder.headerContainer.contentDescription = defaultStringResource.toString()
                        setResponseWatcher(code, decimalHolder, position, decimalHolder.header.contentDescription.toString())
                    }else{
                        // Number columns with any other code are bound the same way as
                        // EQUIPMENT_QUANTITY.
                        bindNumberItem(column, viewHolder, position)
                    }
                }
                "text" -> {
                    val header = if ((column.description != null)) column.description!! else ""
                    val headerText = column.description
                    val code = column.code
                    val stringHolder = viewHolder as TextViewHolder
                    stringHolder.header.setText(header)
                    // The second call replaces the first, so the visible header is
                    // `column.description` itself.
                    stringHolder.header.setText(headerText)
                    var response = responses[code]
                    if (response == null) {
                        response = ""
                    }
                    val hasResponse = response.isNotEmpty()
                    if (hasResponse) {
                        stringHolder.input.setText(response)
                    } else {
                        stringHolder.input.setText("")
                    }
                    //accessibility
                    if (column.mandatory) {
                        // Built from the header text before the star is appended, so screen
                        // readers hear the required word and not the asterisk.
                        stringHolder.header.contentDescription = stringHolder.header.text.toString() + " " + context?.getString(R.string.required)
                        val spanString = SpannableString(stringHolder.header.text.toString() + " *")
                        val pinkSpan = ForegroundColorSpan(Color.RED)
                        spanString.setSpan(pinkSpan, spanString.length - 2, spanString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        stringHolder.header.setText(spanString)
                    } else {
                        stringHolder.header.removeRequired()
                    }
                    var defaultStringResource = stringHolder.header.contentDescription
                    defaultStringResource = if (stringHolder.input.text.isEmpty())
                        defaultStringResource.toString() + " " + context?.getString(R.string.enter_response)
                    else
                        defaultStringResource.toString() + " " + stringHolder.input.text
                    stringHolder.headerContainer.contentDescription = defaultStringResource.toString()
                    val required = column.mandatory
                    // The watcher reads the header's content description when it is built, so it
                    // has to be created after the mandatory branch above. A null code leaves no
                    // watcher.
                    val watcher = if (code != null) ResponseWatcher(code, position, stringHolder.header, stringHolder.headerContainer) else null
                    stringHolder.input.onFocusChangeListener = FocusChangeListener(stringHolder.input, watcher, 0)
                }
                "text-area" -> {
                    val header = if ((column.description != null)) column.description!! else ""
                    val code = column.code
                    val textAreaHolder = viewHolder as TextAreaViewHolder
                    textAreaHolder.header.setText(header)
                    // Text-area rows fall back to an empty string for a missing or null response.
                    val response = responses[code] ?: ""
                    textAreaHolder.input.setText(response)
                    //accessibility
                    if (column.mandatory) {
                        textAreaHolder.header.contentDescription = textAreaHolder.header.text.toString() + " " + context?.getString(R.string.required)
                        val spanString = SpannableString(textAreaHolder.header.text.toString() + " *")
                        val pinkSpan = ForegroundColorSpan(Color.RED)
                        spanString.setSpan(pinkSpan, spanString.length - 2, spanString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        textAreaHolder.header.setText(spanString)
                    } else {
                        textAreaHolder.header.removeRequired()
                    }
                    val text = textAreaHolder.input.text
                    val defaultStringResource = textAreaHolder.header.contentDescription
                    val desc = if (text.isEmpty())
                        defaultStringResource.toString() + " " + context?.getString(R.string.enter_response)
                    else
                        defaultStringResource.toString() + " " + textAreaHolder.input.text
                    textAreaHolder.headerContainer.contentDescription = desc.toString()
                    val required = column.mandatory
                    val watcher = if (code != null) ResponseWatcher(code, position, textAreaHolder.header, textAreaHolder.headerContainer) else null
                    textAreaHolder.input.onFocusChangeListener = FocusChangeListener(textAreaHolder.input, watcher, 0)
                }
                "single-select" -> {
                    val singleSelectHolder = viewHolder as ChevronViewHolder
                    val header = column.description ?: ""
                    singleSelectHolder.header.setText(header)
                    // Computed before the star is added, so the spoken description never includes
                    // the asterisk.
                    val headerText = if (column.mandatory) {
                        singleSelectHolder.header.text.toString() + " " + context?.getString(R.string.required)
                    } else {
                        singleSelectHolder.header.text
                    }
                    singleSelectHolder.header.contentDescription = headerText
                    if (column.mandatory) {
                        val spanString = SpannableString(singleSelectHolder.header.text.toString() + " *")
                        val pinkSpan = ForegroundColorSpan(Color.RED)
                        spanString.setSpan(pinkSpan, spanString.length - 2, spanString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        singleSelectHolder.header.setText(spanString)
                    }
                    // Shows the saved answer under the header; otherwise the text is cleared so a
                    // recycled row does not show another column's answer.
                    if (!responses.isNullOrEmpty() && responses.containsKey(column.code) && responses[column.code] != null) {
                        singleSelectHolder.description.setText(responses[column.code])
                    } else {
                        singleSelectHolder.description.setText("")
                    }
                    // The whole row is clickable; the column, the adapter and the holder are
                    // handed to `ButtonClickListener`.
                    singleSelectHolder.itemView.setOnClickListener(
                        ButtonClickListener(
                            column,
                            this,
                            position,
                            singleSelectHolder,
                            0
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks each edit to a numeric input and reverts any edit that breaks the format. Accepted
     * values are announced, copied into the container description and reported through
     * `onDecimalAnswered`.
     */
    inner class DecimalWatcher(private val code: String,
                               private val input: EditText,
                               private val position: Int,
                               private val description: String,
                               private val container: LinearLayout) : TextWatcher {
        /**
         * Starts empty, so if the very first edit is rejected the field is cleared.
         */
        private var previousValue = ""
        /**
         * Accepts up to six integer digits, optionally followed by a dot and up to two decimals,
         * or nothing at all. "123456.78", "12.", ".5" and "" match, while "1234567" and "12.345"
         * do not.
         */
        private val pattern: Pattern = Pattern.compile("^(\\d{0,6}(\\.\\d{0,2})?)?$")

        override fun afterTextChanged(s: Editable) {
            val value: CharSequence = s
            val matcher = pattern.matcher(value)
            val matches = matcher.matches()
            if (!matches) {
                // The listener is detached while the old text is restored, because `setText` would
                // otherwise call `afterTextChanged` again from inside itself.
                input.removeTextChangedListener(this)
                input.setText(previousValue) //Restore the last valid value.
                input.addTextChangedListener(this)
                // Restoring the text puts the cursor at the start, so it is moved back to the end
                // for the next keystroke.
                input.setSelection(input.text.length) //Make sure the cursor is at the end.
                // The container keeps describing the restored value, not the rejected one.
                container.contentDescription = "$description $previousValue"
            } else {
                AccessibilityHelper.announceEvent(context, "$description $s")
                container.contentDescription = "$description $s"
                listener.onDecimalAnswered(position, code, s.toString(), description)
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Saves the text from before each change; `afterTextChanged` restores it when the new
            // text fails the pattern.
            previousValue = p0.toString()
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

    }


    /**
     * Reports every change to a text or text-area input: it announces the change, updates the
     * container description and calls `onTextAnswered`. It checks nothing.
     */
    inner class ResponseWatcher(private val code: String,
                                private val position: Int ,
                                view: TextView,
                                private val container: LinearLayout) : TextWatcher {
        /**
         * Captured once when the watcher is built, so later changes to the header's description
         * are not seen by this watcher.
         */
        private val header : CharSequence = view.contentDescription

        override fun afterTextChanged(s: Editable?) {
            // The announcement joins header and text without a space, while the container
            // description below puts a space between them.
            AccessibilityHelper.announceEvent(context, "$header$s")
            container.contentDescription = "$header $s"
            listener.onTextAnswered(position, code, s.toString(), header.toString())
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

    }

    /**
     * Callbacks through which the adapter hands the user's answers to its owner, identified by
     * column code and position.
     */
    interface ResponseListener {
        fun onSingleSelectClicked(code: String, position: Int, options: List<String>?, title: String, description: String?)
        fun onDecimalAnswered(position: Int?, code: String, answer: String, description: String)
        fun onTextAnswered(position: Int?, code: String, answer: String?, header: String)
        fun onTextCommitted(code: String, text: String?, textView: EditText, header: String)
        fun onEditorFocusChanged(code: String, text: String?, textView: EditText, header: String)
    }

    inner class ChevronViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The `!!` makes creating a holder throw at once if the inflated layout does not contain
         * this id; each holder below depends on `onCreateViewHolder` inflating the matching
         * layout.
         */
        val header = view.findViewById<TextView>(R.id.item_new_chevron_header)!!
        val description = view.findViewById<TextView>(R.id.item_new_chevron_description_text)!!
    }

    inner class PlusMinusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header = view.findViewById<TextView>(R.id.item_new_plus_minus_header)!!
        val input = view.findViewById<EditText>(R.id.item_new_plus_minus_description_text_view)!!
        val minusButton = view.findViewById<AppCompatImageButton>(R.id.item_new_plus_minus_description_minus_button)!!
        val plusButton = view.findViewById<AppCompatImageButton>(R.id.item_new_plus_minus_description_plus_button)!!
        val headerContainer = view.findViewById<LinearLayout>(R.id.item_new_plus_minus_header_description_container)!!
    }

    inner class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById<TextView>(R.id.item_new_text_header)!!
        val input: EditText = view.findViewById<EditText>(R.id.item_new_text_description_text_view)!!
        val headerContainer: LinearLayout = view.findViewById<LinearLayout>(R.id.item_new_text_header_description_container)!!
    }

    inner class TextAreaViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById<TextView>(R.id.item_new_text_area_header)!!
        val input: EditText = view.findViewById<EditText>(R.id.item_new_text_area_description_text_view)!!
        val headerContainer: LinearLayout = view.findViewById<LinearLayout>(R.id.item_new_text_area_header_description_container)!!
    }

    /**
     * Finishes setting up a plus/minus row: it picks the keyboard type from the code, makes the
     * decimal watcher, and gives the input, the minus button and the plus button their listeners.
     * Callers pass the header's content description as `description`.
     */
    fun setResponseWatcher(code: String?, holder: PlusMinusViewHolder, position: Int, description: String){
        // Runtime accepts decimals, every other number field only whole numbers
        if (code == "EQUIPMENT_RUNTIME") {
            // Only this code allows a decimal point to be typed; for the others,
            // `DecimalWatcher`'s pattern still applies to whatever text reaches the field.
            holder.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            holder.input.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // Each bind builds a new watcher with this position and description, so a recycled holder
        // reports for the column it was last bound to. A null code leaves no watcher.
        val watcher = if (code != null) DecimalWatcher(code, holder.input, position, holder.header.contentDescription.toString(), holder.headerContainer) else null
        holder.input.onFocusChangeListener = FocusWatcherListener(holder, watcher, 0)
        holder.minusButton.setOnClickListener(SummaryClickListener(holder, code, this, position, description))
        holder.plusButton.setOnClickListener(DispatchClickListener(holder, code, this, position, description, 0))
    }

}
