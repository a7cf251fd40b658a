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
import app.dailyreports.equipment.DailyReportsActionClickListener
import app.dailyreports.equipment.DailyReportsClickListener
import app.dailyreports.equipment.FocusChangeListener
import app.dailyreports.equipment.FocusWatcherListener
import app.dailyreports.ui.MultiFocusListener
import app.dailyreports2.DailyReportsAdapter.ChevronViewHolder
import app.dailyreports2.DailyReportsAdapter.Companion.TYPE_CHEVRON
import app.dailyreports2.DailyReportsAdapter.Companion.TYPE_NUMBER
import app.dailyreports2.DailyReportsAdapter.Companion.viewTypeOf
import app.dailyreports2.DailyReportsAdapter.TextViewHolder
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto

/**
 * The weather rows of the update screen, one per column, values looked up in [values] by column
 * code. Number rows get minus and plus buttons, single-select rows (and the time) hand their
 * options to the listener, and every other row is free text.
 */
class DailyReportsAdapter2(
    @JvmField val context: Context?,
    var values: HashMap<String, String?>,
    var columns: ArrayList<DailyReportsColumnDto>,
    @JvmField val listener: ValueListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Set while a time is still to be chosen; the time row then shows its error line. */
    var weatherVisible: Boolean = false

    /** Edit mode of the screen: rows take input only while set; callers rebind after changing it. */
    @JvmField var editable: Boolean = false

    interface ValueListener {
        /** A typed value. */
        fun onValueChanged(displayType: Int?, key: String, value: String?, voiceValue: String?)

        /** The plus button; [displayType] carries the current text. */
        fun onSelectionChanged(key: String, displayType: String?, voiceValue: String?)

        /** The minus button; [displayType] carries the current text. */
        fun onNoteChanged(key: String, displayType: String?, voiceValue: String?)

        /** A choice row was tapped; [values] are its options. */
        fun onMultiValueChanged(key: String, displayType: Int?, values: List<String>?, voiceValue: String?)
    }

    /**
     * Replaces the values, and the columns when given, and rebinds every row.
     */
    fun setData(values: HashMap<String, String?>, columns: ArrayList<DailyReportsColumnDto>?) {
        this.values = values
        if (columns != null) {
            this.columns = columns
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = columns.size

    override fun getItemViewType(position: Int): Int = viewTypeOf(columns[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_CHEVRON -> ChevronViewHolder(inflater.inflate(R.layout.daily_report_module_item_chevron, parent, false))
            TYPE_NUMBER -> PlusMinusViewHolder(inflater.inflate(R.layout.daily_reports_item_plus_minus_layout, parent, false))
            else -> TextViewHolder(inflater.inflate(R.layout.daily_reports_equipments_update_text_item_layout, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val column = columns[position]
        val code = column.code
        val description = column.description ?: ""
        // Mandatory rows carry a star after the label; content descriptions keep the plain label.
        val label = if (column.mandatory) "$description *" else description
        val value = code?.let { values[it] } ?: ""
        when (holder) {
            is ChevronViewHolder -> {
                holder.header.text = label
                holder.header.contentDescription = description
                holder.description.text = value
                holder.error?.visibility =
                    if (weatherVisible && code == "WEATHER_TIME") View.VISIBLE else View.GONE
                holder.itemView.isEnabled = editable
                holder.itemView.setOnClickListener {
                    if (code != null) {
                        listener.onMultiValueChanged(code, position, column.responseOptions, description)
                    }
                }
            }
            is PlusMinusViewHolder -> {
                // Focus listeners are dropped first so setting the text reaches no old watcher.
                holder.valueEdit.onFocusChangeListener = null
                holder.header.text = label
                holder.header.contentDescription = description
                holder.valueEdit.setText(value)
                holder.container.contentDescription = "$description $value"
                if (code == "WEATHER_TEMPERATURE") {
                    holder.valueEdit.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                    if (code != null) {
                        holder.valueEdit.onFocusChangeListener =
                            FocusChangeListener(holder, SignedNumericWatcher(code, description), 4)
                    }
                } else {
                    holder.valueEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    if (code != null) {
                        holder.valueEdit.onFocusChangeListener =
                            FocusWatcherListener(holder, NumericWatcher(code, description), 4)
                    }
                }
                holder.valueEdit.isEnabled = editable
                holder.minusButton.visibility = if (editable) View.VISIBLE else View.GONE
                holder.plusButton.visibility = if (editable) View.VISIBLE else View.GONE
                holder.minusButton.setOnClickListener(DailyReportsActionClickListener(holder, this, code, position))
                holder.plusButton.setOnClickListener(DailyReportsClickListener(holder, this, code, position, 2))
            }
            is TextViewHolder -> {
                holder.input.onFocusChangeListener = null
                holder.header.text = label
                holder.header.contentDescription = description
                holder.input.setText(value)
                holder.input.isEnabled = editable
                if (code != null) {
                    holder.input.onFocusChangeListener =
                        MultiFocusListener(4, holder.input, ColumnTextWatcher(code, description))
                }
            }
        }
    }

    /** Numbers that may not be negative: a typed leading "-" is not passed on. */
    inner class NumericWatcher(val key: String, val header: String) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            listener.onValueChanged(null, key, s.toString().removePrefix("-"), header)
        }
    }

    /** Numbers that may be negative (the temperature): the text is passed on as typed. */
    inner class SignedNumericWatcher(val key: String, val header: String) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            listener.onValueChanged(null, key, s.toString(), header)
        }
    }

    /** Free text values. */
    inner class ColumnTextWatcher(val key: String, val header: String) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            listener.onValueChanged(null, key, s.toString(), header)
        }
    }

    class PlusMinusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val header: TextView = view.findViewById<TextView>(R.id.item_detail_plus_minus_header_text_view)!!
        @JvmField val valueEdit: EditText = view.findViewById<EditText>(R.id.item_detail_plus_minus_description_edit_text)!!
        @JvmField val minusButton: AppCompatImageButton = view.findViewById<AppCompatImageButton>(R.id.item_detail_plus_minus_description_minus_button)!!
        @JvmField val plusButton: AppCompatImageButton = view.findViewById<AppCompatImageButton>(R.id.item_detail_plus_minus_description_plus_button)!!
        @JvmField val container: LinearLayout = view.findViewById<LinearLayout>(R.id.layout_plus_minus)!!
    }
}
