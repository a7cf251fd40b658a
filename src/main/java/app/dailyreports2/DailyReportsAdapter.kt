/*
 * Binds one weather row per column for the creation screen and reports edits to the listener
 * without writing them back into answers. The caller keeps the answers and rebinds for changes to
 * show. viewTypeOf, shared with DailyReportsAdapter2, picks the row kind; onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills its label and stored answer. It then
 * attaches a focus listener that carries the row's TextWatcher, and the watcher calls
 * onAnswerChanged after each edit. isShowErrors is read only during binding, so it takes effect on
 * the next bind.
 */
package app.dailyreports2

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import app.dailyreports.equipment.ButtonClickListener
import app.dailyreports.equipment.DailyReportsActionClickListener
import app.dailyreports.equipment.FocusChangeListener
import app.dailyreports.equipment.FocusWatcherListener
import app.dailyreports.ui.MultiFocusListener
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto

/**
 * The weather rows of the creation screen, one per column, answers looked up in [answers] by
 * column code. Number rows get minus and plus buttons, single-select rows (and the time) hand the
 * choice to the listener, and every other row is free text. Edits reach [listener] with the code
 * and the column description.
 */
class DailyReportsAdapter(
    val context: Context?,
    var answers: HashMap<String, String?>?,
    var columns: ArrayList<DailyReportsColumnDto>,
    @JvmField val listener: ResponseListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Set when a time is still to be chosen; the time row then shows its error line. */
    var isShowErrors: Boolean = false

    /**
     * Every call carries the column code as key and the column description without the mandatory
     * star as header; position is the position of the row's last bind.
     */
    interface ResponseListener {
        fun onAnswerChanged(position: Int?, key: String, originalVal: String, header: String?)
        fun onSelectionChanged(key: String, position: Int?, options: List<String>?, header: String?)

        /** The plus button: the listener adds one to [originalVal]. */
        fun onTimeChanged(key: String, originalVal: String?, header: String?)

        /** The minus button: the listener subtracts one from [originalVal]. */
        fun onValueDecreased(key: String, originalVal: String?, header: String?)
    }

    override fun getItemCount(): Int = columns.size

    /**
     * Uses the same decision as DailyReportsAdapter2, so a column gets the same row kind on the
     * creation and update screens.
     */
    override fun getItemViewType(position: Int): Int = viewTypeOf(columns[position])

    /**
     * Any view type other than TYPE_CHEVRON and TYPE_NUMBER, TYPE_TEXT included, inflates the
     * free-text row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_CHEVRON -> ChevronViewHolder(inflater.inflate(R.layout.daily_report_module_item_chevron, parent, false))
            TYPE_NUMBER -> NumberViewHolder(inflater.inflate(R.layout.daily_reports_item_plus_minus_layout, parent, false))
            else -> TextViewHolder(inflater.inflate(R.layout.daily_reports_equipments_update_text_item_layout, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val column = columns[position]
        val code = column.code
        val description = column.description ?: ""
        // Mandatory rows carry a star after the label; content descriptions keep the plain label.
        val label = if (column.mandatory) "$description *" else description
        // A null code, a missing key and a null answer all show as an empty string.
        val answer = code?.let { answers?.get(it) } ?: ""
        when (holder) {
            is ChevronViewHolder -> {
                holder.header.text = label
                holder.header.contentDescription = description
                holder.description.text = answer
                // The error line shows only on the WEATHER_TIME row and only while isShowErrors is
                // set; a layout without the error view is skipped by the null-safe call.
                holder.error?.visibility =
                    if (isShowErrors && code == "WEATHER_TIME") View.VISIBLE else View.GONE
                // Rows without a code ignore taps; the listener gets the column's options and the
                // position of this bind.
                holder.itemView.setOnClickListener {
                    if (code != null) {
                        listener.onSelectionChanged(code, position, column.responseOptions, description)
                    }
                }
            }
            is NumberViewHolder -> {
                // Focus listeners are dropped first so setting the text reaches no old watcher.
                holder.input.onFocusChangeListener = null
                holder.header.text = label
                holder.header.contentDescription = description
                holder.input.setText(answer)
                // Gives accessibility the label and value read together, e.g. "Wind 12".
                holder.container.contentDescription = "$description $answer"
                // Only the temperature accepts a sign: it gets the signed input flag and a watcher
                // that passes the text unchanged, while every other number row strips one leading
                // minus.
                if (code == "WEATHER_TEMPERATURE") {
                    holder.input.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                    if (code != null) {
                        holder.input.onFocusChangeListener =
                            MultiFocusListener(3, holder, SignedDecimalWatcher(code, position, description))
                    }
                } else {
                    holder.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    if (code != null) {
                        holder.input.onFocusChangeListener =
                            FocusChangeListener(holder, PositiveDecimalWatcher(code, position, description), 3)
                    }
                }
                holder.minusButton.setOnClickListener(ButtonClickListener(holder, column, this, position))
                holder.plusButton.setOnClickListener(DailyReportsActionClickListener(holder, column, this, position, 1))
            }
            is TextViewHolder -> {
                holder.input.onFocusChangeListener = null
                holder.header.text = label
                holder.header.contentDescription = description
                holder.input.setText(answer)
                // Rows without a code get no focus listener, so their edits are never reported;
                // the number rows above follow the same rule.
                if (code != null) {
                    holder.input.onFocusChangeListener =
                        FocusWatcherListener(holder.input, AnswerWatcher(code, position, description), 3)
                }
            }
        }
    }

    /** Numbers that may not be negative: a typed leading "-" is not passed on. */
    inner class PositiveDecimalWatcher(val code: String, val position: Int, val header: String) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // removePrefix drops only one leading minus: "-4.5" is reported as "4.5", "--2" as
            // "-2", and "3-" stays as it is.
            listener.onAnswerChanged(position, code, s.toString().removePrefix("-"), header)
        }
    }

    /** Numbers that may be negative (the temperature): the text is passed on as typed. */
    inner class SignedDecimalWatcher(val code: String, val position: Int, val header: String) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            listener.onAnswerChanged(position, code, s.toString(), header)
        }
    }

    /** Free text answers. */
    inner class AnswerWatcher(val code: String, val position: Int, val header: String) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            listener.onAnswerChanged(position, code, s.toString(), header)
        }
    }

    /**
     * The ids are looked up once per holder; the non-null assertions throw at creation if the
     * number layout lacks any of them.
     */
    class NumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val header: TextView = view.findViewById<TextView>(R.id.item_detail_plus_minus_header_text_view)!!
        @JvmField val input: EditText = view.findViewById<EditText>(R.id.item_detail_plus_minus_description_edit_text)!!
        @JvmField val minusButton: AppCompatImageButton = view.findViewById<AppCompatImageButton>(R.id.item_detail_plus_minus_description_minus_button)!!
        @JvmField val plusButton: AppCompatImageButton = view.findViewById<AppCompatImageButton>(R.id.item_detail_plus_minus_description_plus_button)!!
        @JvmField val container: LinearLayout = view.findViewById<LinearLayout>(R.id.layout_plus_minus)!!
        @JvmField val descriptionContainer: LinearLayout =
            view.findViewById<LinearLayout>(R.id.item_detail_plus_minus_header_description_container)!!
    }

    class ChevronViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val header: TextView = view.findViewById<TextView>(R.id.item_detail_chevron_header)!!
        @JvmField val description: TextView = view.findViewById<TextView>(R.id.item_detail_chevron_description)!!
        /**
         * Nullable, unlike the other views, and the bind reaches it through a null-safe call.
         */
        @JvmField val error: TextView? = view.findViewById<TextView>(R.id.item_detail_chevron_description_error)
    }

    class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val header: TextView = view.findViewById<TextView>(R.id.item_detail_text_header_text_view)!!
        @JvmField val input: EditText = view.findViewById<EditText>(R.id.item_detail_text_description_edit_text)!!
    }

    companion object {
        const val TYPE_CHEVRON = 0
        const val TYPE_NUMBER = 1
        const val TYPE_TEXT = 2

        /** The row kind of a weather column; the creation and update screens share it. */
        @JvmStatic
        fun viewTypeOf(column: DailyReportsColumnDto): Int = when {
            // The time code is tested first, so a WEATHER_TIME column is a chevron whatever its
            // type. Example: a WEATHER_TIME column typed "number" gives TYPE_CHEVRON, any other
            // "number" column gives TYPE_NUMBER, and unknown types fall to TYPE_TEXT.
            column.code == "WEATHER_TIME" -> TYPE_CHEVRON
            column.type == "single-select" || column.type == "type-ahead" -> TYPE_CHEVRON
            column.type == "number" -> TYPE_NUMBER
            else -> TYPE_TEXT
        }
    }
}
