/*
 * Shows a daily report's custom columns as RecyclerView rows, one row per entry in columns, and
 * keeps each row in step with the answers map, whose values are keyed by column code.
 * getItemViewType turns each column's type string into a CustomFieldType ordinal, and
 * onCreateViewHolder uses that ordinal to inflate a layout and build a holder. Each holder gets
 * answers and a small callback object that passes its events on to the host Listener.
 * onBindViewHolder then fills in the header, the stored answer, the accessibility text and the
 * input wiring for the row. When a type-ahead row is rebound with a non-empty payload, it opens an
 * autocomplete dialog instead of redrawing the row.
 */
package app.dailyreports3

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
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.autocomplete.AutocompleteDialogFragment
import app.base.BaseActivity
import app.common.AccessibilityHelper
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import dailyreports.access.DailyReportPermissions

/**
 * Holds no row state of its own: the holders read and write answers, and the host hears about
 * edits through Listener. Any type string this class does not recognise gets the number layout,
 * but onBindViewHolder leaves that row unbound.
 */
class ColumnAdapter(
    var answers: HashMap<String, String>,
    val columns: ArrayList<DailyReportsColumnDto>,
    host: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The host is used directly as the Listener.
     */
    val listener: Listener = host

    /**
     * Host callbacks. The holder callback objects built in onCreateViewHolder are the only code
     * here that calls them.
     */
    interface Listener {
        fun onOptionsSelected(
            key: String?,
            position: Int,
            options: List<String?>?,
            header: String?,
            value: String?
        )

        fun onTypeAheadSelected(key: String?, header: String?, options: List<String?>?)
        fun onChevronClicked(position: Int)
        fun onTextEntered(key: String?, header: String?, editText: EditText?, values: String?)
        fun onNumberEntered(key: String?, header: String?, editText: EditText?, values: String?)
        fun onResponseChanged(position: Int?, key: String?, header: String?, value: String?)
        fun onTextResponseChanged(position: Int?, key: String?, header: String?, value: String?)
        fun onTypeAheadOpened(
            selectedText: TextView?,
            key: String?,
            options: ArrayList<String?>?,
            position: Int,
            placeholder: List<String?>?,
            range: DailyReportsRangeDto?
        )
    }

    /**
     * All field binding happens here, chosen by the type string of the column at this position.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Returns without binding when there are no columns or the position is past the end of the
        // list.
        if (columns.isNullOrEmpty() || columns.size <= position) {
            return
        }
        val column: DailyReportsColumnDto = columns[position]

        // The holder class each branch casts to is fixed by getItemViewType and onCreateViewHolder
        // for the same type string, so a branch's cast holds as long as those two methods stay in
        // step with it.
        when (column.type) {
            "type-ahead" -> {
                // A partial rebind (for example notifyItemChanged(position, payload)) opens the
                // autocomplete dialog. The payload's content is never read, and the return below
                // skips the normal redraw.
                if (payloads.isNotEmpty()) {
                    // holder.column is set only by a full bind in the else branch below, so the
                    // dialog can open only after the row has been fully bound once to a column
                    // that has a code.
                    if (holder is ChevronViewHolder && holder.column != null &&
                        holder.column?.code != null
                    ) {
                        // Reads the column stored on the holder at its last full bind, not
                        // columns[position].
                        val options = holder.column?.responseOptions
                        // the shown value is the part after "###", if there is one
                        val valueOptions = options?.map { s ->
                            val values = s.split("###")
                            // Example: "42###Site A" splits into two parts and gives "Site A".
                            // "Site A" has no separator and stays as it is. "a###b###c" gives "b".
                            if (values.isNotEmpty() && values.size > 1) {
                                values[1]
                            } else if (s.isEmpty()) {
                                ""
                            } else {
                                s
                            }
                        }
                        val key = holder.column?.code
                        val range = holder.column?.range
                        val placeholder = ArrayList<String>()
                        // placeholder holds the display labels only. The raw options, with any
                        // "###" prefix, go to TextUpdateLambda below.
                        if (valueOptions != null && !valueOptions.isEmpty()) {
                            placeholder.addAll(valueOptions)
                        }
                        // If the row still shows the "select" prompt as text, the dialog starts
                        // with empty text instead of the prompt.
                        val textString: String =
                            if (holder.description.text.toString() != holder.itemView.context?.getString(R.string.select)) {
                                holder.description.text.toString()
                            } else {
                                ""
                            }
                        // Without a context there is no title and no fragment, so no dialog
                        // appears.
                        val title = holder.rootView.context?.getString(R.string.organizations)
                        val fragment = if (title != null) {
                            // The dialog's length limit is the column's range max converted to
                            // Int, or 400 when the column has no range or max.
                            AutocompleteDialogFragment.newInstance(
                                title,
                                range?.max?.toInt() ?: 400,
                                textString,
                                placeholder
                            )
                        } else {
                            null
                        }
                        fragment?.let {
                            it.dimEnabled = true
                            // TextUpdateLambda gets the fragment, the holder, the column code and
                            // the unsplit options. ClearFocusLambda gets the holder.
                            it.onTextChanged = TextUpdateLambda(it, holder, key, options)
                            it.onDone = ClearFocusLambda(holder)
                            // Requires the description view's context to be a BaseActivity; any
                            // other context makes this cast throw.
                            it.show(
                                (holder.description.context as BaseActivity).supportFragmentManager,
                                AutocompleteDialogFragment.Companion.javaClass.simpleName
                            )
                        }
                    }
                    return
                } else {
                    holder as ChevronViewHolder
                    // Stored so that a later payload rebind (the branch above) knows which column
                    // this row belongs to.
                    holder.column = column

                    // if we had a previous answer, show it
                    val header: String? = column.description
                    holder.header.text = header
                    val isEmpty = holder.values == null || holder.values!!.isEmpty()
                    val containerView = holder.rootView
                    // Clears text left over from whatever column this recycled holder showed
                    // before, so an empty or missing answer shows only the hint.
                    holder.description.text = ""
                    if (!isEmpty) {
                        if (holder.values!!.containsKey(column.code) &&
                            holder.values!![column.code] != null
                        ) {
                            // An empty stored value means nothing has been chosen yet, so the
                            // "select" hint is shown instead of text.
                            val result = holder.values!![column.code].toString()
                            if (result.isEmpty()) {
                                // this is just "select"
                                holder.description.hint =
                                    containerView.context?.getString(R.string.select)
                            } else {
                                // Shows the part after "###" when the stored answer has one,
                                // otherwise the whole answer. Example: "7###Acme" shows "Acme".
                                val options = result.split("###")
                                if (options != null && !options.isEmpty()) {
                                    val headerValue = if (options.size > 1) options[1] else options[0]
                                    holder.description.text = headerValue
                                }
                            }
                        } else {
                            holder.description.hint =
                                containerView.context?.getString(R.string.select)
                        }
                    } else {
                        holder.description.hint =
                            containerView.context?.getString(R.string.select)
                    }

                    // click listener
                    containerView.setOnClickListener {
                        // Sends the bind-time position to the host through onChevronClicked.
                        holder.listener.onChevronClick(position)
                    }
                    if (column.mandatory) {
                        // The content description is set from the plain header before the asterisk
                        // is added, so screen readers hear the "required" string instead of "*".
                        holder.header.contentDescription =
                            "${holder.header.text} ${containerView.context?.getString(R.string.required)}"
                        // Example: "Weather" becomes "Weather *" (length 9), and the span covers
                        // indices 7 to 9, so the space and the asterisk are red.
                        // EXCLUSIVE_INCLUSIVE lets text typed at the end take the same colour.
                        val title = SpannableString("${holder.header.text} *")
                        title.setSpan(
                            ForegroundColorSpan(Color.RED),
                            title.length - 2,
                            title.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        holder.header.text = title
                    } else {
                        holder.header.contentDescription = holder.header.text
                    }
                }
            }
            "text-area" -> {
                // The text-area branch binds the answer into an editable field and adds the
                // focus-gated change watcher.
                holder as DailyReportTextAreaViewHolder
                val header: String? = column.description
                val headerView: TextView = holder.headerText
                val key = column.code

                // if we had a previous answer, show it
                headerView.text = header
                headerView.text = column.description
                // A missing answer for this key shows as empty text.
                val text = holder.valuesByKey[key] ?: ""
                val descriptionEdit = holder.descriptionEdit
                // Calls the listener left by this holder's previous bind with hasFocus false,
                // which removes the old watcher. The setText below then cannot report the new
                // column's text to the old column's key.
                descriptionEdit.onFocusChangeListener?.onFocusChange(descriptionEdit, false)
                descriptionEdit.setText(text)
                val container = holder.rootView
                if (column.mandatory) {
                    headerView.contentDescription =
                        "${headerView.text} ${container.context?.getString(R.string.required)}"
                    val title = SpannableString("${headerView.text} *")
                    title.setSpan(
                        ForegroundColorSpan(Color.RED),
                        title.length - 2,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    headerView.text = title
                } else {
                    headerView.contentDescription = headerView.text
                }
                // The row's container reads as the header description plus either the current text
                // or the "enter response" prompt when the field is empty.
                holder.headerContainer.contentDescription =
                    if (descriptionEdit.text.length == 0) {
                        "${headerView.contentDescription} ${container.context?.getString(R.string.enter_response)}"
                    } else {
                        "${headerView.contentDescription} ${descriptionEdit.text}"
                    }
                // Limits input to the column's range max, or 50 characters when no max is given.
                descriptionEdit.filters = arrayOf(
                    InputFilter.LengthFilter(
                        column.range?.max ?: 50
                    )
                )

                if (column.mandatory) {
                }
                val range = column.range
                val contentDescription = headerView.contentDescription.toString()
                val container2 = holder.headerContainer
                // No watcher is made when the column has no code, and then edits are never
                // reported.
                val watcher: TextWatcher? = key?.let {
                    holder.DescriptionTextWatcher(
                        it,
                        position,
                        range,
                        contentDescription,
                        container2
                    )
                }
                // follow text changes only while the field has focus
                descriptionEdit.setOnFocusChangeListener { _, hasFocus ->
                    if (watcher != null) {
                        if (hasFocus) {
                            descriptionEdit.addTextChangedListener(watcher)
                        } else {
                            descriptionEdit.removeTextChangedListener(watcher)
                        }
                    }
                }
                // If the field already has focus at bind time, no focus change will follow to
                // attach the watcher, so it is attached here.
                if (watcher != null && descriptionEdit.hasFocus()) {
                    descriptionEdit.addTextChangedListener(watcher)
                }
                // Turns text selection off during the bind and back on in a posted runnable, which
                // runs on a later pass of the main looper.
                descriptionEdit.setTextIsSelectable(false)
                descriptionEdit.post {
                    descriptionEdit.setTextIsSelectable(true)
                }
            }
            "text" -> {
                // Does the same steps as the text-area branch, using TextAreaViewHolder's header,
                // editText, values and container.
                holder as TextAreaViewHolder
                val header: String? = column.description
                val headerView: TextView = holder.header
                val key = column.code

                // if we had a previous answer, show it
                headerView.text = header
                headerView.text = column.description
                val text = holder.values[key] ?: ""
                val descriptionEdit = holder.editText
                // Removes the previous bind's watcher before setText, as in the text-area branch.
                descriptionEdit.onFocusChangeListener?.onFocusChange(descriptionEdit, false)
                descriptionEdit.setText(text)
                val container = holder.rootView
                if (column.mandatory) {
                    headerView.contentDescription =
                        "${headerView.text} ${container.context?.getString(R.string.required)}"
                    val title = SpannableString("${headerView.text} *")
                    title.setSpan(
                        ForegroundColorSpan(Color.RED),
                        title.length - 2,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    headerView.text = title
                } else {
                    headerView.contentDescription = headerView.text
                }
                holder.container.contentDescription =
                    if (descriptionEdit.text.length == 0) {
                        "${headerView.contentDescription} ${container.context?.getString(R.string.enter_response)}"
                    } else {
                        "${headerView.contentDescription} ${descriptionEdit.text}"
                    }
                descriptionEdit.filters = arrayOf(
                    InputFilter.LengthFilter(
                        column.range?.max ?: 50
                    )
                )

                if (column.mandatory) {
                }
                val range = column.range
                val contentDescription = headerView.contentDescription.toString()
                val container2 = holder.container
                // Same rule as above: a column without a code gets no watcher.
                val watcher: TextWatcher? = key?.let {
                    holder.TextAreaTextWatcher(
                        it,
                        position,
                        range,
                        contentDescription,
                        container2
                    )
                }
                // follow text changes only while the field has focus
                descriptionEdit.setOnFocusChangeListener { _, hasFocus ->
                    if (watcher != null) {
                        if (hasFocus) {
                            descriptionEdit.addTextChangedListener(watcher)
                        } else {
                            descriptionEdit.removeTextChangedListener(watcher)
                        }
                    }
                }
                if (watcher != null && descriptionEdit.hasFocus()) {
                    descriptionEdit.addTextChangedListener(watcher)
                }
                descriptionEdit.setTextIsSelectable(false)
                descriptionEdit.post {
                    descriptionEdit.setTextIsSelectable(true)
                }
            }
            "single-select" -> {
                holder as ChevronViewHolder
                // A null description shows as an empty header.
                val header: String? = column.description ?: ""
                val headerView: TextView = holder.header
                headerView.text = header
                // Built before the asterisk is appended, so the description holds the "required"
                // string and not "*".
                headerView.contentDescription = if (column.mandatory) {
                    "${headerView.text} ${holder.rootView.context?.getString(R.string.required)}"
                } else {
                    headerView.text
                }
                if (column.mandatory) {
                    val title = SpannableString("${headerView.text} *")
                    title.setSpan(
                        ForegroundColorSpan(Color.RED),
                        title.length - 2,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    headerView.text = title
                }

                // if we had a previous answer, show it
                val isEmpty = holder.values == null || holder.values!!.isEmpty()
                val description = holder.description
                // Shows the stored answer exactly as saved, without the "###" split used by
                // type-ahead rows.
                if (!isEmpty && holder.values!!.containsKey(column.code) &&
                    holder.values!![column.code] != null
                ) {
                    description.text = holder.values!![column.code]
                } else {
                    description.text = ""
                }
                val containerView = holder.itemView
                containerView.setOnClickListener {
                    // The header text passed here is read from the view, so it includes the
                    // trailing " *" for mandatory columns. The position is the one captured at
                    // bind time.
                    holder.listener.onItemAdded(
                        column.code,
                        position,
                        column.responseOptions,
                        holder.header.text.toString(),
                        holder.description.text.toString()
                    )
                }
            }
            "number" -> {
                // The number branch binds a numeric field with plus and minus buttons. Both
                // buttons hand the current text to the holder's listener.
                holder as PlusMinusViewHolder
                val header = if (column.description != null) column.description else ""
                val key = column.code

                // if we had a previous answer, show it
                val headerView: TextView = holder.header
                headerView.text = header
                // The stored answer is a string, and an empty string counts as no response.
                val responseTemp = holder.values[key] ?: ""
                val hasResponse = responseTemp.length > 0
                val editText = holder.editText
                // Detaches the previous bind's watcher before setText, as in the text branches.
                editText.onFocusChangeListener?.onFocusChange(editText, false)
                val rootView = holder.rootView
                if (hasResponse) {
                    // Every bind of this row announces the header joined to either the stored
                    // value or the "enter response" prompt.
                    AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                        rootView.context,
                        headerView.text.toString() + responseTemp
                    )
                    editText.setText(responseTemp)
                } else {
                    AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                        rootView.context,
                        headerView.text.toString() + rootView.context?.getString(R.string.enter_response)
                    )
                    editText.setText("")
                }
                val decrement = rootView.context?.getString(R.string.accessblity_decrement)
                val minusButton = holder.minusButton
                // Button descriptions are the increment or decrement string with the plain header
                // appended.
                minusButton.contentDescription = decrement + header
                val increment = rootView.context?.getString(R.string.accessblity_increment)
                val plusButton = holder.plusButton
                plusButton.contentDescription = increment + header
                if (column.mandatory) {
                    headerView.contentDescription =
                        "${headerView.text} ${rootView.context?.getString(R.string.required)}"
                    val title = SpannableString("${headerView.text} *")
                    title.setSpan(
                        ForegroundColorSpan(Color.RED),
                        title.length - 2,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    headerView.text = title
                } else {
                    headerView.contentDescription = headerView.text
                }
                // Checks the text just set, so the container description matches what the field
                // shows.
                val isEmpty = editText.text.length == 0
                val headerDescription = headerView.contentDescription
                val container = holder.container
                container.contentDescription =
                    if (isEmpty) {
                        "$headerDescription ${rootView.context?.getString(R.string.enter_response)}"
                    } else {
                        "$headerDescription ${editText.text}"
                    }
                // Taken after the mandatory step, so it includes the "required" string when the
                // column is mandatory. The watcher and both buttons receive it.
                val responseText = headerView.contentDescription.toString()
                // Only the EQUIPMENT_RUNTIME column accepts a decimal point (for example "2.5").
                // Every other number column takes digits only.
                editText.setInputType(if (key == "EQUIPMENT_RUNTIME") InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_NUMBER)
                // As in the text branches, the watcher is attached only while the field has focus,
                // and no watcher exists without a column code.
                val watcher: TextWatcher? = key?.let {
                    holder.PlusMinusTextWatcher(it, holder.editText, position, responseText, holder.container)
                }
                // follow text changes only while the field has focus
                editText.setOnFocusChangeListener { _, hasFocus ->
                    if (watcher != null) {
                        if (hasFocus) {
                            holder.editText.addTextChangedListener(watcher)
                        } else {
                            holder.editText.removeTextChangedListener(watcher)
                        }
                    }
                }
                if (watcher != null && editText.hasFocus()) {
                    editText.addTextChangedListener(watcher)
                }
                // The minus and plus buttons pass the key, the bind-time position, the current
                // text, the EditText and responseText to the holder listener.
                minusButton.setOnClickListener {
                    holder.listener.onMinusPressed(
                        key,
                        position,
                        holder.editText.text.toString(),
                        holder.editText,
                        responseText
                    )
                }
                plusButton.setOnClickListener {
                    holder.listener.onPlusPressed(
                        key,
                        position,
                        holder.editText.text.toString(),
                        holder.editText,
                        responseText
                    )
                }
            }
        }
    }

    /**
     * Passes the work to RecyclerView's bindViewHolder, which leads to the payload-taking overload
     * above, where all binding is done.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        super.bindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        return columns.size
    }

    /**
     * Empty lists, positions past the end and unknown type strings all get the NUMBER ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = DailyReportPermissions.CustomFieldType.NUMBER.ordinal
        if (!columns.isNullOrEmpty() && position < columns.size) {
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
        return viewType
    }

    /**
     * Builds a holder for the ordinal from getItemViewType. Each holder gets the map answers
     * points to right now, so reassigning answers later does not change what existing holders
     * hold.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        // TEXT_AREA and TEXT rows inflate the same layout but use different holder classes.
        if (viewType == DailyReportPermissions.CustomFieldType.TEXT_AREA.ordinal) {
            val v: View =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.daily_reports_equipments_create_text_area,
                    parent,
                    false
                )
            // Text-area edits reach the host through onTextResponseChanged.
            vh = DailyReportTextAreaViewHolder(
                v,
                answers,
                object : DailyReportTextAreaViewHolder.TextAreaChangeListener {
                    override fun onTextAreaChanged(
                        position: Int?,
                        key: String?,
                        header: String?,
                        value: String?
                    ) {
                        listener.onTextResponseChanged(position, key, header, value)
                    }
                })
        } else if (viewType == DailyReportPermissions.CustomFieldType.TEXT.ordinal) {
            val v: View =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.daily_reports_equipments_create_text_area,
                    parent,
                    false
                )
            // Text edits also reach the host through onTextResponseChanged, the same callback
            // text-area rows use.
            vh = TextAreaViewHolder(
                v,
                answers,
                object : TextAreaViewHolder.TextAreaListener {
                    override fun onValueChanged(
                        position: Int?,
                        key: String?, header: String?,
                        value: String?
                    ) {
                        listener.onTextResponseChanged(position, key, header, value)
                    }
                })
        } else if (viewType == DailyReportPermissions.CustomFieldType.NUMBER.ordinal) {
            val v: View = LayoutInflater.from(parent.context).inflate(
                R.layout.daily_reports_item_plus_minus_header,
                parent,
                false
            )
            // Minus, plus and value-change events from number rows go to three different host
            // callbacks.
            vh = PlusMinusViewHolder(
                v,
                answers,
                object : PlusMinusViewHolder.PlusMinusListener {
                    override fun onMinusPressed(
                        key: String?,
                        position: Int?,
                        values: String?,
                        editText: EditText?,
                        headerText: String?
                    ) {
                        listener.onNumberEntered(key, values, editText, headerText)
                    }

                    override fun onValueChanged(
                        position: Int?,
                        responseText: String?,
                        key: String?,
                        value: String?
                    ) {
                        listener.onResponseChanged(position, responseText, key, value)
                    }

                    override fun onPlusPressed(
                        key: String?, position: Int?,
                        values: String?,
                        editText: EditText?, headerText: String?
                    ) {
                        listener.onTextEntered(key, values, editText, headerText)
                    }
                })
        } else {
            val v: View = LayoutInflater.from(parent.context).inflate(
                R.layout.daily_reports_item_chevron_header,
                parent,
                false
            )
            // Chevron clicks go to onChevronClicked, option picks to onOptionsSelected, and list
            // changes to onTypeAheadSelected.
            vh = ChevronViewHolder(v, answers, object : ChevronViewHolder.ChevronListener {
                override fun onChevronClick(position: Int) {
                    listener.onChevronClicked(position)
                }

                override fun onItemAdded(
                    key: String?,
                    position: Int,
                    options: List<String?>?,
                    headerText: String?,
                    values: String?
                ) {
                    listener.onOptionsSelected(key, position, options, headerText, values)
                }

                override fun onListChanged(
                    key: String?,
                    headerText: String?,
                    values: List<String?>?
                ) {
                    listener.onTypeAheadSelected(key, headerText, values)
                }
            })
        }
        return vh
    }
}
