/*
 * Shows and edits the answers for one equipment entry in a RecyclerView, with one row per column
 * definition. getItemViewType maps each column's type string, and for numbers its code, to a
 * CustomFieldType ordinal. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills the row from the responses map, keyed by column code. Edits flow back through the two
 * TextWatcher inner classes to the AnswerListener given at construction. The editable flag and the
 * data are read only while binding, so a change shows after rows are rebound, which updateItems
 * does itself.
 */
package app.dailyreports.equipment

import android.content.Context
import android.graphics.Color
import android.text.Editable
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
import androidx.emoji2.text.TextAndSchemaHelper
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickHandler
import app.clicks.ClickRouter2
import app.common.AccessibilityHelper
import dailyreports.access.DailyReportPermissions.CustomFieldType
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.soldebex.pdf.tools.a_2
import java.util.regex.Pattern

/**
 * responses maps a column code to its answer text, and updateItems replaces it by reference.
 * columns is the list object the caller passed in, and updateItems clears and refills it in place,
 * so the caller sees that change too. context may be null, and every string lookup goes through it
 * with a safe call.
 */
class EquipmentUpdateAdapter(
    private val context: Context?,
    private var responses: HashMap<String, String?>,
    private val columns: ArrayList<DailyReportsColumnDto>,
    val listener: AnswerListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only inside onBindViewHolder, so flipping it changes nothing until rows are rebound,
     * for example through updateItems.
     */
    var editable = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View types are the CustomFieldType ordinals from getItemViewType. Both number kinds
        // share the plus-minus layout, and bindInputListeners sets the integer or decimal keyboard
        // later. Any other ordinal, TEXT included, gets the plain text layout.
        return if (viewType == CustomFieldType.NUMBER.ordinal || viewType == CustomFieldType.NUMBER_DECIMAL.ordinal) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.daily_reports_item_plus_minus_layout, parent, false)
            PlusMinusViewHolder(itemView)

        } else if (viewType == CustomFieldType.TEXT_AREA.ordinal) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.daily_reports_equipments_update_text_area_layout, parent, false)
            TextAreaViewHolder(itemView)
        } else if (viewType == CustomFieldType.SINGLE_SELECT.ordinal) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.daily_reports_item_chevron_header, parent, false)
            ChevronViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.daily_reports_equipments_update_text_item_layout, parent, false)
            TextViewHolder(itemView)
        }
    }

    override fun getItemCount() = columns.size

    override fun getItemViewType(position: Int): Int {
        // Unknown type strings and positions outside the list fall back to NUMBER, which gives a
        // plus-minus row. onBindViewHolder has no branch for unknown types, so such a row is not
        // filled.
        var viewType = CustomFieldType.NUMBER.ordinal //default the view type is number

        if (columns.isNotEmpty() && position < columns.size) {
            when (columns[position].type) {
                "text" -> viewType = CustomFieldType.TEXT.ordinal
                "text-area" -> viewType = CustomFieldType.TEXT_AREA.ordinal
                "number" -> {
                    // The code match is case-sensitive (ignoreCase is false). 'EQUIPMENT_RUNTIME'
                    // gives NUMBER_DECIMAL, while 'equipment_runtime' or any other code gives
                    // NUMBER.
                    viewType = if (columns[position].code.equals(
                            "EQUIPMENT_QUANTITY",
                            false
                        )
                    ) {
                        CustomFieldType.NUMBER.ordinal
                    } else if (columns[position].code.equals(
                            "EQUIPMENT_RUNTIME",
                            false
                        )
                    ) {
                        CustomFieldType.NUMBER_DECIMAL.ordinal
                    } else {
                        CustomFieldType.NUMBER.ordinal
                    }

                }
                "single-select" -> viewType = CustomFieldType.SINGLE_SELECT.ordinal
            }
        }
        return viewType
    }

    /**
     * Each branch casts the holder to the class onCreateViewHolder picked for the same type
     * string. This method and getItemViewType must keep the same mapping, or the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the end of the list are skipped, and the row is left unbound.
        if (columns.isNotEmpty() && columns.size > position) {
            val columnDto = columns[position]
            when (columnDto.type) {
                "text" -> (holder as TextViewHolder).run {
                    input.setOnClickListener(ClickRouter2(this, 14))
                    container.setOnClickListener(ClickHandler(this, 17))
                    val description = columnDto.description
                    val code = columnDto.code
                    header.text = description
                    header.text = description
                    // A missing code or a missing answer shows as an empty field.
                    val answer = responses[code] ?: ""
                    input.setText(answer)

                    // Style and enabled state are set on every bind because a recycled holder may
                    // come from a row bound in the other mode.
                    if (editable) {
                        input.setTextAppearance(R.style.ListItemSubtitle1)
                        input.isEnabled = true
                    } else {
                        input.setTextAppearance(R.style.ListItemSubtitleDisabled)
                        input.isEnabled = false
                    }
                    if (columnDto.mandatory) {
                        // The spoken label is built from the plain header text before the red
                        // asterisk is added below, so a screen reader hears the required string
                        // instead of a star.
                        header.contentDescription = header.text.toString() + " " + context?.getString(R.string.required)

                        val contentDescription = TextAndSchemaHelper.concat(header.text, " *")
                        val str = SpannableString(contentDescription)
                        // Colors the last two characters of the joined text. If that text is
                        // 'Hours *', the span covers indices 5 to 7. EXCLUSIVE_INCLUSIVE means
                        // text inserted later at the end also turns red.
                        str.setSpan(
                            ForegroundColorSpan(Color.RED),
                            str.length - 2,
                            str.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        header.text = str
                    } else {
                        a_2.g(header)
                    }

                    val textEmpty = (input.text.length == 0)
                    val nameDescription = header.contentDescription

                    // The row is read as the header label plus either the enter-response prompt,
                    // when the field is empty, or the current answer.
                    container.contentDescription = if (textEmpty) {
                        val emptyText = context?.getString(R.string.enter_response)
                        "$nameDescription $emptyText"
                    } else {
                        val dbFilledText = input.text
                        "$nameDescription $dbFilledText"
                    }
                    columnDto.mandatory
                    // Captured once at bind time. The watcher keeps this snapshot as its label, so
                    // a later header change reaches it only after a rebind.
                    val header1 = header.contentDescription.toString()

                    // Without a column code there is nothing to report against, so no watcher is
                    // built and the focus listener receives null.
                    val action: ValueTextWatcher? =
                        if (code != null) ValueTextWatcher(code, position, header1, container) else null
                    input.onFocusChangeListener = FocusChangeListener(input, action, 1)
                }

                "number" -> {
                    // This condition holds only when the code is exactly 'EQUIPMENT_RUNTIME'.
                    // Every other number column goes to bindNumberItem, which runs the same
                    // binding steps.
                    if (!columns[position].code.equals("EQUIPMENT_QUANTITY", false)
                        && columns[position].code.equals("EQUIPMENT_RUNTIME", false) ) {
                        (holder as PlusMinusViewHolder).run {
                            // A missing description gives an empty header and adds nothing to the
                            // button labels below.
                            val description = columnDto.description ?: ""
                            val code = columnDto.code
                            header.text = description
                            val answer = responses[code] ?: ""
                            if (answer.isNotEmpty()) {
                                this.description.setText(answer)
                            } else {
                                this.description.setText("")
                            }

                            // Visibility, clickability and the enabled state are all reset on each
                            // bind, so a recycled row matches the current mode.
                            if (editable) {
                                minusButton.visibility = View.VISIBLE
                                plusButton.visibility = View.VISIBLE
                                minusButton.isClickable = true
                                plusButton.isClickable = true
                                this.description.isEnabled = true
                            } else {
                                minusButton.visibility = View.GONE
                                plusButton.visibility = View.GONE
                                minusButton.isClickable = false
                                plusButton.isClickable = false
                                this.description.isEnabled = false
                            }
                            // The action string and the header text are joined directly, with no
                            // separator between them.
                            plusButton.contentDescription = context?.getString(R.string.accessblity_increment) + description
                            minusButton.contentDescription = context?.getString(R.string.accessblity_decrement) + description

                            if (columnDto.mandatory) {
                                header.contentDescription = header.text.toString() + " " + context?.getString(R.string.required)

                                val contentDescription = TextAndSchemaHelper.concat(header.text, " *")
                                val str = SpannableString(contentDescription)
                                str.setSpan(
                                    ForegroundColorSpan(Color.RED),
                                    str.length - 2,
                                    str.length,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                                header.text = str
                            } else {
                                a_2.g(header)
                            }

                            // This must come after the mandatory handling because
                            // bindInputListeners reads header.contentDescription as the numeric
                            // watcher's label.
                            bindInputListeners(code, this, position)
                            val textEmpty = (this.description.text.length == 0)
                            val nameDescription = header.contentDescription

                            container.contentDescription = if (textEmpty) {
                                val emptyText = context?.getString(R.string.enter_response)
                                "$nameDescription $emptyText"
                            } else {
                                val dbFilledText = this.description.text
                                "$nameDescription $dbFilledText"
                            }

                        }

                    } else {
                        bindNumberItem(columnDto, holder, position)
                    }
                }

                "text-area" -> (holder as TextAreaViewHolder).run {
                    val description = columnDto.description
                    val code = columnDto.code
                    header.text = description
                    val answer = responses[code]
                    val temp = answer ?: ""
                    input.setText(temp)
                    // As in the text rows, style and enabled state are set on every bind for
                    // recycled holders.
                    if (editable) {
                        input.setTextAppearance(R.style.ListItemSubtitle1)
                        input.isEnabled = true
                    } else {
                        input.setTextAppearance(R.style.ListItemSubtitleDisabled)
                        input.isEnabled = false
                    }
                    if (columnDto.mandatory) {
                        header.contentDescription = header.text.toString() + " " + context?.getString(R.string.required)

                        val contentDescription = TextAndSchemaHelper.concat(header.text, " *")
                        val str = SpannableString(contentDescription)
                        str.setSpan(
                            ForegroundColorSpan(Color.RED),
                            str.length - 2,
                            str.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        header.text = str
                    } else {
                        a_2.g(header)
                    }
                    val textEmpty = (input.text.length == 0)
                    val nameDescription = header.contentDescription
                    container.contentDescription = if (textEmpty) {
                        val emptyText = context?.getString(R.string.enter_response)
                        "$nameDescription $emptyText"
                    } else {
                        val dbFilledText = input.text
                        "$nameDescription $dbFilledText"
                    }

                    input.setOnClickListener(ClickRouter2(this, 13))
                    // A tap anywhere on the row is forwarded to the input, so the row and the
                    // field respond alike.
                    container.setOnClickListener {
                        input.performClick()
                    }

                    columnDto.mandatory
                    val header1 = header.contentDescription.toString()

                    val action: ValueTextWatcher? =
                        if (code != null) ValueTextWatcher(code, position, header1, container) else null
                    input.onFocusChangeListener = FocusChangeListener(input, action, 1)
                }

                "single-select" -> (holder as ChevronViewHolder).run {

                    val description = columnDto.description ?: ""
                    header.text = description

                    if (columnDto.mandatory) {
                        // The spoken label is set in both branches before the asterisk is added,
                        // so it never contains the star.
                        header.contentDescription = header.text.toString() + " " + context?.getString(R.string.required)
                    } else {
                        header.contentDescription = header.text
                    }

                    if (columnDto.mandatory) {
                        val contentDescription = TextAndSchemaHelper.concat(header.text, " *")
                        val str = SpannableString(contentDescription)
                        str.setSpan(
                            ForegroundColorSpan(Color.RED),
                            str.length - 2,
                            str.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        header.text = str
                    }

                    val isResponseListEmpty = responses?.isEmpty() ?: true
                    val itemDescription = this.description

                    // An absent key and an explicit null value both show as an empty description.
                    if (!isResponseListEmpty && responses.containsKey(columnDto.code) && responses[columnDto.code] != null) {
                        itemDescription.text = responses[columnDto.code]
                    } else
                        itemDescription.text = ""

                    // The row click listener is attached only in editable mode. In read-only mode
                    // the row is disabled and made non-clickable.
                    if (editable) {
                        itemDescription.setTextAppearance(R.style.ListItemSubtitle1)
                        itemDescription.isEnabled = true
                        holder.itemView.isEnabled = true
                        holder.itemView.isClickable = true
                        holder.itemView.setOnClickListener(DailyReportsClickListener(columnDto, this@EquipmentUpdateAdapter, position, this, 0))
                    } else {
                        itemDescription.setTextAppearance(R.style.ListItemSubtitleDisabled)
                        itemDescription.isEnabled = false
                        holder.itemView.isEnabled = false
                        holder.itemView.isClickable = false
                    }
                }
            }
        }
    }

    /**
     * Binds a plus-minus row. It shows the stored answer, shows or hides the stepper buttons
     * according to editable, and marks mandatory headers. It then sets the input type and
     * listeners through bindInputListeners and builds the row's spoken description. The holder
     * must be a PlusMinusViewHolder, which getItemViewType ensures for every 'number' column.
     */
    private fun bindNumberItem(
        columnDto: DailyReportsColumnDto,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as PlusMinusViewHolder).run {
            val description = columnDto.description ?: ""
            val code = columnDto.code
            header.text = description
            val answer = responses[code] ?: ""
            if (answer.isNotEmpty()) {
                this.description.setText(answer)
            } else {
                this.description.setText("")
            }

            if (editable) {
                minusButton.visibility = View.VISIBLE
                plusButton.visibility = View.VISIBLE
                minusButton.isClickable = true
                plusButton.isClickable = true
                this.description.isEnabled = true
            } else {
                minusButton.visibility = View.GONE
                plusButton.visibility = View.GONE
                minusButton.isClickable = false
                plusButton.isClickable = false
                this.description.isEnabled = false
            }
            plusButton.contentDescription = context?.getString(R.string.accessblity_increment) + description
            minusButton.contentDescription = context?.getString(R.string.accessblity_decrement) + description

            if (columnDto.mandatory) {
                header.contentDescription = header.text.toString() + " " + context?.getString(R.string.required)

                val contentDescription = TextAndSchemaHelper.concat(header.text, " *")
                val str = SpannableString(contentDescription)
                str.setSpan(
                    ForegroundColorSpan(Color.RED),
                    str.length - 2,
                    str.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                header.text = str
            } else {
                a_2.g(header)
            }

            // Runs after the header's contentDescription is final, because that text becomes the
            // numeric watcher's label.
            bindInputListeners(code, this, position)
            // Checks the text set just above, so an empty stored answer produces the
            // enter-response prompt.
            val textEmpty = (this.description.text.toString().length == 0)
            val nameDescription = header.contentDescription

            container.contentDescription = if (textEmpty) {
                val emptyText = context?.getString(R.string.enter_response)
                "$nameDescription $emptyText"
            } else {
                val dbFilledText = this.description.text
                "$nameDescription $dbFilledText"
            }

        }

    }

    /**
     * Every holder finds its views once, at creation. The !! makes a layout that lacks one of
     * these ids fail here rather than during binding.
     */
    class TextViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val header = view.findViewById<TextView>(R.id.item_detail_text_header_text_view)!!
        val input = view.findViewById<EditText>(R.id.item_detail_text_description_edit_text)!!
        val container = view.findViewById<LinearLayout>(R.id.layout_txt_comments)!!
    }

    class TextAreaViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val header = view.findViewById<TextView>(R.id.item_detail_text_area_header_text_view)!!
        val input = view.findViewById<EditText>(R.id.item_detail_text_area_description_edit_text)!!
        val container = view.findViewById<LinearLayout>(R.id.layout_text_area)!!
    }

    /**
     * description shows the chosen answer as plain text. Editing happens through the row's click
     * listener, not by typing.
     */
    class ChevronViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val mandatory =
                view.findViewById<ImageView>(R.id.item_new_mandatory_image)!!
            val header =
                view.findViewById<TextView>(R.id.item_new_chevron_header)!!
            val description =
                view.findViewById<TextView>(R.id.item_new_chevron_description_text)!!

    }

    /**
     * description is the numeric EditText whose inputType and watcher bindInputListeners sets.
     * container carries the row's spoken description.
     */
    class PlusMinusViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val descriptionContainer = view.findViewById<LinearLayout>(R.id.item_detail_plus_minus_header_description_container)!!
        val header = view.findViewById<TextView>(R.id.item_detail_plus_minus_header_text_view)!!
        val description = view.findViewById<EditText>(R.id.item_detail_plus_minus_description_edit_text)!!
        val minusButton = view.findViewById<AppCompatImageButton>(R.id.item_detail_plus_minus_description_minus_button)!!
        val plusButton = view.findViewById<AppCompatImageButton>(R.id.item_detail_plus_minus_description_plus_button)!!
        val container = view.findViewById<LinearLayout>(R.id.layout_plus_minus)!!
    }

    /**
     * Checks each numeric edit against numberPattern, then either rolls it back or reports it.
     * previousText holds the text as it was just before the current change, and a rejected edit
     * returns to that text.
     */
    inner class NumericTextWatcher internal constructor(private val code: String, private val input: EditText, private val position: Int, private val label: CharSequence, private val container: LinearLayout): TextWatcher {
        var previousText: String = ""
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Saved before every change so afterTextChanged can undo one that breaks the pattern.
            this.previousText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // numberPattern allows up to six integer digits and an optional point with up to two
            // decimals. '123456.78', '.5', '.' and '' pass, while '1234567' and '12.345' fail and
            // are rolled back.
            val isValidNumber = numberPattern.matcher(editable).matches()

            if (!isValidNumber) {
                // restore the last valid text without re-triggering this watcher
                val inputEditable = this.input
                // Detaching first stops the restoring setText from calling back into this watcher.
                // beforeTextChanged is skipped too, so previousText keeps the last valid value.
                inputEditable.removeTextChangedListener(this)
                val previous = this.previousText
                inputEditable.setText(previous)
                inputEditable.addTextChangedListener(this)
                // Places the cursor after the restored text so typing continues at the end.
                val selectionPosition = inputEditable.text.length
                inputEditable.setSelection(selectionPosition)

                // The rollback is announced and written to the row, so spoken feedback matches
                // what the field now holds.
                AccessibilityHelper.announceEvent(context, "$label $previousText")
                container.contentDescription = label.toString() + ' ' + this.previousText
            } else {
                AccessibilityHelper.announceEvent(context, "$label $editable")
                container.contentDescription = label.toString() + ' ' + editable.toString()
                // Only edits that match the pattern reach the listener. An empty field matches and
                // is reported as an empty string.
                listener.onNumericAnswerChanged(position, code, editable.toString(), label.toString())
            }
        }

        //Regex for number field: up to six digits with an optional fraction of up to two digits
        private val numberPattern = Pattern.compile("^(\\d{0,6}(\\.\\d{0,2})?)?$")
    }

    /**
     * Reports every change to a free-text field without checking it. It announces the new text,
     * updates the row's spoken description, and passes the value to onAnswerChanged along with the
     * label captured at bind time.
     */
    inner class ValueTextWatcher( private val code: String, private val position: Int, private val description: String, private val container: LinearLayout) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            AccessibilityHelper.announceEvent( context, "$description $editable")
            container.contentDescription = "$description $editable"
            listener.onAnswerChanged(position, code, editable.toString(), description)
        }
    }

    /**
     * A null column list keeps the current columns but still replaces responses.
     * ColumnNumberComparator sorts the list only when it has two or more entries.
     */
    fun updateItems(responses: HashMap<String, String?>, columns: ArrayList<DailyReportsColumnDto>?) {
        columns?.let {
            // Clearing and refilling keeps the same list object, which is the one handed to the
            // constructor.
            this.columns.clear()
            this.columns.addAll(it)
            if (this.columns.isNotEmpty() && this.columns.size > 1) this.columns.sortWith(ColumnNumberComparator<DailyReportsColumnDto>())
        }
        this.responses = responses
        // Rebinds every row, which also applies any change to the editable flag.
        notifyDataSetChanged()
    }

    /**
     * Sets the keyboard by column code: only EQUIPMENT_RUNTIME allows a decimal point, and
     * EQUIPMENT_QUANTITY or any other code gets whole numbers. It then gives a NumericTextWatcher
     * to the focus listener, labelled with the header's current contentDescription. Finally it
     * wires the minus and plus buttons with the holder, code, adapter and position.
     */
    private fun bindInputListeners(code: String?, holder: PlusMinusViewHolder, position: Int) {
        when (code) {
            "EQUIPMENT_QUANTITY" -> holder.description.inputType = InputType.TYPE_CLASS_NUMBER
            "EQUIPMENT_RUNTIME" -> holder.description.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> holder.description.inputType = InputType.TYPE_CLASS_NUMBER
        }

        // A null code gives no watcher, as in the text rows.
        val action: NumericTextWatcher? = if (code != null) (NumericTextWatcher(code, holder.description, position, holder.header.contentDescription, holder.container)) else null
        holder.description.onFocusChangeListener = FocusWatcherListener(holder, action, 1)
        holder.minusButton.setOnClickListener(ButtonClickListener(holder, code, this, position, 1))
        holder.plusButton.setOnClickListener(DailyReportsActionClickListener(holder, code, this, position, 0))
    }

    /**
     * Callback contract for the host. onAnswerChanged receives free-text edits, and
     * onNumericAnswerChanged receives number edits that passed validation. Each call carries the
     * row position, the column code, the new value and the row's spoken label.
     */
    interface AnswerListener {
        fun onSingleSelectChanged(code: String, position: Int, options: List<String>?, value: String?, description: String?)
        fun onAnswerChanged(position: Int?, code: String, value: String?, description: String?)
        fun onTextFocusChanged(code: String, value: String?, input: EditText, description: String? )
        fun onCommentChanged(code: String, value: String?, input: EditText, description: String? )
        fun onNumericAnswerChanged(position: Int?, code: String, value: String, description: String?)
    }
}
