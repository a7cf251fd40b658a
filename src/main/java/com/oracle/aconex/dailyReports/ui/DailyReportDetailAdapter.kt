/*
 * Shows a daily report's detail rows in a RecyclerView, choosing a view holder from each
 * DailyReportDetailDto's type ordinal and binding it from the DailyReportsViewDataHolder in its
 * detail. Text rows get a DetailTextWatcher that writes typed text back into that holder through
 * the EditText tag and reports edits to the DetailActionListener. Group, empty and status rows
 * instead store their holder as a view tag and pass clicks to clickListener. The holders are
 * shared, mutable state: binding writes header and sometimes originalValue into them,
 * updateDetailValue rewrites status fields and posts delayed refreshes, and isRequiredFilled reads
 * them to judge completeness.
 */
package com.oracle.aconex.dailyReports.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.common.FilterLabels
import app.dailyreports.ui.MultiFocusListener
import app.dailyreports.state.DailyReportsViewDataHolder

import com.google.android.material.textfield.TextInputLayout
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.DailyReportDetailDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDetailItemIdentifier

import java.util.Locale

class DailyReportDetailAdapter constructor(
        val items: ArrayList<DailyReportDetailDto>,
        val listener: DetailActionListener, val clickListener: View.OnClickListener,
        val canChangeStatus: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reached only through getActiveListener, so no callback fires while the adapter sets text
     * itself or when editing is off; DetailTextWatcher calls onValueModified or onValueReverted
     * per change, then onTextEdited.
     */
    interface DetailActionListener {
        fun onValueModified()
        fun onTextEdited(editTextView: TextView)
        fun onValueReverted()
    }

    /**
     * Set to false only around the adapter's own setText calls, so getActiveListener returns null
     * during them.
     */
    var bindingInProgress = true
    /**
     * Read at bind time: when false, text rows get no watcher and are disabled, and
     * getActiveListener returns null.
     */
    var editable = true
    // Set by the detail screen for a report created offline and not yet synced
    var isCreatedInOfflineMode = false
    // Cleared by the detail screen while it rebinds rows outside a role check
    var shouldEnableRole = true
    val logTag = DailyReportDetailAdapter::class.java.simpleName

    /**
     * Returns false at the first mandatory holder that is incomplete. Comment rows (group
     * GENERAL_COMMENTS) are checked on updatedValue, the typed text; other rows are checked on
     * originalValue and shouldEnableSubmit, so text typed into them but not stored in
     * originalValue doesn't count. Rows without a data holder, or with isMandatory null or false,
     * are skipped, and an empty list returns true.
     */
    fun isRequiredFilled(): Boolean {
        items.forEach {dto ->
            val detail = dto.detail
            if(detail is DailyReportsViewDataHolder) {
                if (detail.isMandatory == true){
                    if (detail.groupCode == "GENERAL_COMMENTS"){ // Special handling for the comment field
                        if ((detail.updatedValue as String?) == null || (detail.updatedValue as String?)?.isEmpty() == true){
                            return false
                        }
                    } else {
                        // Passes only when the value is non-empty, shouldEnableSubmit is true, and
                        // the value contains a comma or doesn't contain "attach": "2 attachments"
                        // fails, "photo.jpg" passes, and "a.pdf, attach" passes because of the
                        // comma.
                        val value = detail.originalValue as String?
                        if (value.isNullOrEmpty() || !detail.shouldEnableSubmit || value.isEmpty() ||
                                !(value.contains(",") || (!value.contains(",") && (!value.contains("attach"))))) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * The `!!` lookups mean the text item layout must define every one of these ids; textWatcher
     * remembers the attached watcher so the next bind can remove it.
     */
    class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val editTextView: EditText = view.findViewById<EditText>(R.id.value_et)!!
        val inputLayout: TextInputLayout = view.findViewById<TextInputLayout>(R.id.header)!!
        var textWatcher: TextWatcher? = null
        val divider: View = view.findViewById<View>(R.id.divider)!!
        val requiredLine: View = view.findViewById<View>(R.id.required_line)!!
    }

    class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: View = view
        val groupHeaderTextView: TextView = view.findViewById<TextView>(R.id.header)!!
        val groupValueTextView: TextView = view.findViewById<TextView>(R.id.value_textview)!!
        val divider: View = view.findViewById<View>(R.id.divider)!!
    }


    class StatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: View = view
        val label: TextView = view.findViewById<TextView>(R.id.status_badge_text_view)!!
        val dropDownIcon: ImageView = view.findViewById<ImageView>(R.id.status_select_drop_down)!!
        val changeStatusLabel: TextView = view.findViewById<TextView>(R.id.dr_change_status_label)!!
        val chevronButton: ImageView = view.findViewById<ImageView>(R.id.item_detail_chevron_button)!!
    }

    class EmptyItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val groupHeaderTextView: TextView = view.findViewById<TextView>(R.id.header)!!
        val divider: View = view.findViewById<View>(R.id.divider)!!
        val requiredLine: View = view.findViewById<View>(R.id.required_line)!!
    }

    class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val button: Button = view.findViewById<Button>(R.id.button)!!
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the row type's enum ordinal; onCreateViewHolder and onBindViewHolder compare against
     * the same ordinals, so the mapping holds however the enum is ordered.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.type.ordinal
    }

    /**
     * Dispatches on the holder's view type. BUTTON rows have no branch, so their button stays as
     * inflated. A text row whose detail isn't a DailyReportsViewDataHolder still gets divider,
     * colours and the click listener, but keeps the text and hint from its previous bind.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val type = holder.itemViewType
        val clickable = clickListener
        if (type == DailyReportDetailItemIdentifier.TEXT.ordinal ||
                type == DailyReportDetailItemIdentifier.TEXT_WITH_DIVIDER.ordinal) {

            val textViewHolder = holder as TextViewHolder
            var editable = items[position].detail is DailyReportsViewDataHolder

            with(textViewHolder) {

                val layout = inputLayout
                // A recycled holder still carries its previous row's watcher; without removing it,
                // watchers would stack and fire several callbacks per keystroke, and the setText
                // below would count as an edit.
                textWatcher?.let { editTextView.removeTextChangedListener(it) }
                textWatcher = null

                if (editable) {
                    val detail = items[position].detail as DailyReportsViewDataHolder
                    var mandatory = false
                    if (detail.isMandatory != null) {
                        mandatory = detail.isMandatory as Boolean
                    }

                    if(detail.groupCode == "GENERAL_COMMENTS") {
                        editTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4000)) //Setting character limit for comments to 4000
                    }

                    // Text comes from originalValue first, then updatedValue, else empty; each
                    // setText is wrapped in bindingInProgress = false so getActiveListener yields
                    // null meanwhile.
                    if(detail.originalValue != null) {
                        if(editTextView.text != detail.originalValue) {
                            bindingInProgress = false
                            editTextView.setText(detail.originalValue as String)
                            bindingInProgress = true
                        }
                    } else if (detail.updatedValue != null) {
                        if(editTextView.text != detail.updatedValue) {
                            bindingInProgress = false
                            editTextView.setText(detail.updatedValue as String)
                            bindingInProgress = true
                        }
                    } else {
                        bindingInProgress = false
                        editTextView.setText("")
                        bindingInProgress = true
                    }

                    // The watcher is attached only after the text is set, so binding itself never
                    // triggers it.
                    if (this@DailyReportDetailAdapter.editable) {
                        val watcher = DetailTextWatcher(this@DailyReportDetailAdapter, editTextView,
                                holder.itemView.context, items[position].header.toString())
                        editTextView.addTextChangedListener(watcher)
                        textWatcher = watcher
                        editTextView.isEnabled = true
                    } else {
                        editTextView.isEnabled = false
                    }
                    // DetailTextWatcher finds the holder to write updatedValue into through this
                    // tag.
                    editTextView.tag = detail
                    // Hint is the header upper-cased in the default locale, with a plain " *" when
                    // isMandatory is true.
                    layout.hint = items[position].header.orEmpty().uppercase(Locale.getDefault())
                    if (detail.isMandatory != null && detail.isMandatory as Boolean) {
                        layout.hint = items[position].header.orEmpty().uppercase(Locale.getDefault()) + " *"
                    }
                    // Appends another " *" and colours the last two characters red. With header
                    // "Weather" and isMandatory also true, the hint becomes "WEATHER * *", length
                    // 11, and the span covers 9 to 11.
                    if(detail.shouldShowMandatory != null && detail.shouldShowMandatory as Boolean ){
                        val updatedHeader = layout.hint

                        val header =  SpannableString("$updatedHeader *")
                        val start: Int = header.length - 2
                        val end: Int = header.length
                        val spanType = Spannable.SPAN_EXCLUSIVE_INCLUSIVE

                        header.setSpan(ForegroundColorSpan(Color.RED), start, end, spanType)
                        layout.hint = header
                    }
                }

                val divider = this.divider
                if (items[position].type == DailyReportDetailItemIdentifier.TEXT_WITH_DIVIDER) {
                    divider.visibility = View.VISIBLE
                } else {
                    divider.visibility = View.GONE
                }
                holder.itemView.setOnClickListener(clickable)

                // Matched to states by index: disabled text uses inspection_status_textColor,
                // enabled uses black.
                val color = intArrayOf(R.color.inspection_status_textColor, R.color.black)

                val states = arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_enabled)
                )


                val myList = ColorStateList(states, color)

                // Filled fields get 16sp text, the state colour list on the hint and 10px top
                // padding; empty fields get TextInputLayoutStyleTwo and a 10px top margin, whose
                // cast requires a RelativeLayout parent.
                if (this.editTextView.text.isNotEmpty()) {
                    this.editTextView.textSize = 16f
                    layout.defaultHintTextColor = myList
                    this.editTextView.setPadding(0, 10, 0, 0)
                } else {
                    layout.setHintTextAppearance(R.style.TextInputLayoutStyleTwo)
                    this.editTextView.setPadding(0, 0, 0, 0)
                    val params = layout.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = 10
                }

                editTextView.onFocusChangeListener = MultiFocusListener(0, textViewHolder, holder)
            }
        } else if (type == DailyReportDetailItemIdentifier.EMPTY_ITEM.ordinal) {
            // Copies the DTO header into the holder, shows the header alone and makes the whole
            // row clickable with the holder as tag, so the click listener can tell which field was
            // tapped.
            val emptyItem = holder as EmptyItemViewHolder
            (items[position].detail as DailyReportsViewDataHolder).header = items[position].header

            val valueDetailsObject = items[position].detail as DailyReportsViewDataHolder

            val groupHeaderTextView = items[position].header
            emptyItem.groupHeaderTextView.text = groupHeaderTextView

            emptyItem.divider.visibility = if (items[position].type == DailyReportDetailItemIdentifier.EMPTY_ITEM) View.VISIBLE else View.GONE
            with((holder as EmptyItemViewHolder).itemView) {
                tag = valueDetailsObject
                setOnClickListener(clickable)
            }

            // Mandatory rows get header plus the required string as content description and a red
            // " *": "Site notes" becomes "Site notes *", length 12, span 10 to 12.
            if (valueDetailsObject.isMandatory != null && valueDetailsObject.isMandatory as Boolean) {
                val hint: CharSequence = emptyItem.groupHeaderTextView.text
                emptyItem.groupHeaderTextView.contentDescription = hint.toString() + " " + holder.itemView.context?.getString(R.string.required)
                val updatedHelp = SpannableString("${emptyItem.groupHeaderTextView.text} *")
                val start: Int = updatedHelp.length - 2
                val end: Int = updatedHelp.length
                val spanType = Spannable.SPAN_EXCLUSIVE_INCLUSIVE

                updatedHelp.setSpan(ForegroundColorSpan(Color.RED), start, end, spanType)
                emptyItem.groupHeaderTextView.text = updatedHelp
            }

        } else if (type == DailyReportDetailItemIdentifier.STATUS.ordinal) {
            // Badge, text and style come from tempStatusDisplayValue, so a pending local state can
            // differ from the stored originalValue.
            val statusHolder = holder as StatusViewHolder
            val item = items[position]
            val detail = item.detail
            if (detail is DailyReportsViewDataHolder) {
                var id = -1
                var textStyleId = -1
                val newVal = detail.tempStatusDisplayValue?:""

                // Matching ignores case, so "OPEN" maps like "open": not_started and open give
                // orange, in_progress and pending_submission blue, submitted green, not_required
                // grey; any other value leaves id at -1 and the background unchanged. The same
                // matching picks textStyleId below.
                if ("not_started".equals(ignoreCase = true, other = newVal.lowercase(Locale.getDefault())) ||
                        "open".equals(ignoreCase = true, other = newVal.lowercase(Locale.getDefault()))) {
                    id = R.drawable.status_background_orange
                } else if ("in_progress".equals(ignoreCase = true, other = newVal.lowercase(Locale.getDefault()))) {
                    id = R.drawable.status_background_blue
                } else if ("submitted".equals(ignoreCase = true, other = newVal.lowercase(Locale.getDefault()))) {
                    id = R.drawable.status_background_green
                } else if ("not_required".equals(ignoreCase = true, other = newVal.lowercase(Locale.getDefault()))) {
                    id = R.drawable.status_background_grey
                } else if("pending_submission".equals(ignoreCase = true, other = newVal.lowercase(Locale.getDefault()))) {
                    id = R.drawable.status_background_blue
                }

                val statNum = detail.tempStatusDisplayValue?:""
                if ("not_started".equals(ignoreCase = true, other = statNum.lowercase(Locale.getDefault())) ||
                        "open".equals(ignoreCase = true, other = statNum.lowercase(Locale.getDefault()))) {
                    textStyleId = R.style.NotStartedStatusLabel
                } else if ("in_progress".equals(ignoreCase = true, other = statNum.lowercase(Locale.getDefault()))) {
                    textStyleId = R.style.InProgressStatusLabel
                } else if ("submitted".equals(ignoreCase = true, other = statNum.lowercase(Locale.getDefault()))) {
                    textStyleId = R.style.SubmittedStatusLabel
                } else if ("not_required".equals(ignoreCase = true, other = statNum.lowercase(Locale.getDefault()))) {
                    textStyleId = R.style.ClosedStatusLabel
                } else if("pending_submission".equals(ignoreCase = true, other = statNum.lowercase(Locale.getDefault()))) {
                    textStyleId = R.style.PendingSubmissionLabel
                }

                val label = statusHolder.label
                if (id != -1) {
                    label.setBackgroundResource(id)
                }

                // Looked up by the raw display value; with no entry, the label keeps its previous
                // text, tag and style.
                val stringId = FilterLabels.drStatusLabels[detail.tempStatusDisplayValue]
                if (stringId != null) {
                    label.text = label.context.getString(stringId.toInt())
                    label.tag = item.detail
                    label.setTextAppearance(textStyleId)
                }

                statusHolder.dropDownIcon.visibility = View.GONE

                val value = detail.originalValue

                // A status change is offered only when the stored value is "submitted" ignoring
                // case, canChangeStatus is true and the display value isn't exactly
                // "pending_submission", as set by updateDetailValue for a submission awaiting
                // sync.
                val enableChange = (value as String?).equals("submitted", true) &&
                        !(value as String?).equals("not_required", true) && canChangeStatus && detail.tempStatusDisplayValue != "pending_submission"
                val changeStatus = statusHolder.changeStatusLabel
                val chevron = statusHolder.chevronButton
                val container = statusHolder.container
                if(enableChange) {
                    container.tag = item.detail
                    container.setOnClickListener(clickable)

                    chevron.visibility = View.VISIBLE
                    changeStatus.visibility = View.VISIBLE
                } else {
                    // Holders are recycled, so the listener and chevron must be cleared here or a
                    // row bound earlier with change enabled would stay clickable.
                    container.setOnClickListener(null)
                    chevron.visibility = View.GONE
                    changeStatus.visibility = View.GONE
                }
            }
        } else if (type == DailyReportDetailItemIdentifier.GROUP_WITH_VALUE.ordinal) {
            // Copies the header into the holder and shows its originalValue, or a hint when that
            // is null.
            val withValuesHolder = holder as GroupViewHolder
            val item = items[position]
            (item.detail as DailyReportsViewDataHolder).header = item.header
            val obj = item.detail as DailyReportsViewDataHolder
            if (item.detail is DailyReportsViewDataHolder) {
                with(withValuesHolder.groupValueTextView) {
                    var existingVal = obj.originalValue
                    if (existingVal != null) {
                        existingVal = obj.originalValue as String?
                        text = existingVal
                        hint = null
                    } else {
                        text = ""
                        hint = context?.getString(R.string.inspection_line_item_text_type_hint)
                        // Side effect on first bind: a null originalValue becomes "", which
                        // isRequiredFilled still treats as missing for a mandatory row.
                        obj.originalValue = ""
                    }
                }
            }
            val header = item.header
            withValuesHolder.groupHeaderTextView.text = header

            if (obj.shouldShowMandatory != null && obj.shouldShowMandatory as Boolean ){
                val updatedHeader = withValuesHolder.groupHeaderTextView.text

                val header =  SpannableString("$updatedHeader *")
                val start: Int = header.length - 2
                val end: Int = header.length
                val spanType = Spannable.SPAN_EXCLUSIVE_INCLUSIVE

                header.setSpan(ForegroundColorSpan(Color.RED), start, end, spanType)
                withValuesHolder.groupHeaderTextView.text = header
            }

            withValuesHolder.divider.visibility = if (item.type == DailyReportDetailItemIdentifier.GROUP_WITH_VALUE) View.VISIBLE else View.GONE
            with(withValuesHolder.container) {
                // The holder as tag lets the shared click listener find the tapped field.
                tag = obj
                setOnClickListener(clickable)
            }
        }

    }

    /**
     * TEXT, TEXT_WITH_DIVIDER and any unmatched type share the text item layout through
     * createTextHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == DailyReportDetailItemIdentifier.TEXT.ordinal ||
                viewType == DailyReportDetailItemIdentifier.TEXT_WITH_DIVIDER.ordinal) {
            return createTextHolder(parent)
        } else if (viewType == DailyReportDetailItemIdentifier.STATUS.ordinal) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.daily_report_detail_status_item, parent, false)
            return StatusViewHolder(v)
        } else if (viewType == DailyReportDetailItemIdentifier.BUTTON.ordinal) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.daily_report_detail_button_item, parent, false)
            return ButtonViewHolder(v)
        } else if (viewType == DailyReportDetailItemIdentifier.EMPTY_ITEM.ordinal) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.daily_report_detail_text_type_without_values, parent, false)
            return EmptyItemViewHolder(v)
        } else if (viewType == DailyReportDetailItemIdentifier.GROUP_WITH_VALUE.ordinal) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.daily_report_detail_text_type_with_values, parent, false)
            return GroupViewHolder(v)
        } else {
            return createTextHolder(parent)
        }
    }

    /**
     * Returns the listener only when bindingInProgress and editable are both true, dropping
     * watcher callbacks during programmatic setText and in read-only mode.
     */
    fun getActiveListener() =
            if (bindingInProgress && editable) listener else null

    /**
     * With updateStatus, writes value into the first STATUS row's originalValue, shows
     * "pending_submission" instead when status equals the AWAITING_SYNC code, stores value as
     * status on every holder, then refreshes the status row at once and the first
     * TEXT_WITH_DIVIDER row 200 ms later. Without it, every STATUS row gets value in both fields,
     * every holder gets status, and the whole list refreshes after 500 ms.
     */
    fun updateDetailValue(value: String?, updateStatus: Boolean = false, status: Int? = null) {
        if (updateStatus){
            val closedStatusIndex = items.indexOfFirst { it.type == DailyReportDetailItemIdentifier.STATUS }

            val index = items.indexOfFirst { it.type == DailyReportDetailItemIdentifier.TEXT_WITH_DIVIDER }

            // With no STATUS row, or one without a data holder, the call changes nothing.
            if (closedStatusIndex == -1){
                return
            }

            val dto = items[closedStatusIndex]
            val data = dto.detail as? DailyReportsViewDataHolder ?: return
            data.originalValue = value
            if (status == SyncStatus.AWAITING_SYNC.status){
                data.tempStatusDisplayValue = "pending_submission"
            } else {
                data.tempStatusDisplayValue = value
            }

            items.forEach {
                val item = it.detail
                if (item is DailyReportsViewDataHolder){
                    item.status = value
                }
            }

            if (updateStatus) {
                notifyItemChanged(closedStatusIndex)
                Handler().postDelayed({ notifyItemChanged(index) }, 200)
            } else {
                Handler().postDelayed({ notifyDataSetChanged() }, 500)
            }
        } else {
            items.forEach {
                val obj = it.detail
                if (obj != null && obj is DailyReportsViewDataHolder) {
                    if (it.type == DailyReportDetailItemIdentifier.STATUS) {
                        obj.originalValue = value
                        obj.tempStatusDisplayValue = value
                    }
                    obj.status = value
                }
            }

            items.forEach {
                val item = it.detail
                if (item is DailyReportsViewDataHolder){
                    item.status = value
                }
            }

            Handler().postDelayed({ notifyDataSetChanged() }, 500)
        }
    }

    companion object {
        private fun createTextHolder(parent: ViewGroup): TextViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.daily_report_detail_text_item, parent, false)
            return TextViewHolder(v)
        }
    }
}
