/*
 * Renders a RecyclerView list of daily-report fields, one row per entry in items, picking a row
 * layout from each column's type string and filling it from that column's stored value.
 * getItemViewType maps the type to an ordinal, onCreateViewHolder inflates one of four layouts for
 * it (plus-minus, three-segment, text field or chevron), and onBindViewHolder fills the holder,
 * handing text rows to bindTextItem and chevron rows to bindChevronItem. Edits come back through
 * the TextWatcher inner classes, which update the row's spoken text and report the new value with
 * the column code and label to ResponseListener. The shared isEditable flag is read at bind time
 * to enable or lock each row, and mandatory chevron, number and text rows get a red trailing
 * asterisk and a required suffix in their spoken header.
 */
package dailyreports.torbebex

import torbebex.DailyReportsAdapter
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickRouter
import app.common.AccessibilityHelper
import app.dailyreports.equipment.ButtonClickListener
import app.dailyreports.equipment.DailyReportsActionClickListener
import app.dailyreports.equipment.DailyReportsClickListener
import app.dailyreports.ui.ItemClickListener
import app.text.StringUtils2
import app.ui.binding.LinearViewBinding
import app.ui.binding.ListStateBinding
import app.ui.binding.MaterialUpdateTextFieldBinding
import app.ui.binding.SectionItemBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.utils.customviews.CustomSegmentView
import dailyreports.viewmodel.DailyReportsColumnValue
import java.util.Locale

/**
 * Keeps the caller's items list itself, so getItemCount and every bind read it live, and a
 * RecyclerView notify call is needed before changed entries show. context may be null: every
 * string lookup goes through it with ?., so a null context leaves those hints, suffixes and
 * descriptions null.
 */
class DailyReportsAdapter3(
    val context: Context?,
    val ownerId: String,
    val listener: ResponseListener,
    private val segmentClickListener: CustomSegmentView.SegmentClickListener,
    val options: ArrayList<String>,
    val items: ArrayList<DailyReportsColumnValue>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each of these four bindings is reassigned by every onCreateViewHolder call of its kind. It
     * therefore refers to the most recently created row of that layout, not to any given position;
     * each holder keeps its own references.
     */
    lateinit var dailyReportsItemPlusMinusLayoutBinding: LinearViewBinding
    lateinit var dailyReportUpdateThreeSegmentViewBinding: SectionItemBinding
    lateinit var materialUpdateTextFieldLayoutBinding: MaterialUpdateTextFieldBinding
    lateinit var dailyReportModuleItemChevronBinding: ListStateBinding

    /**
     * Read only while binding, so a change reaches a row only when that row is next bound; rows
     * already on screen keep their old enabled state and listeners until then.
     */
    var isEditable = false
    /**
     * Read by DescriptionWatcher on each text change when it decides whether an emptied field
     * announces the enter-response prompt.
     */
    var lastText: String = ""

    /**
     * Receives field edits keyed by column code. The watchers below call onNumberChanged,
     * onTextChanged2 and onCommentChanged with the field's text after each change, and the label
     * they pass is the header's content description captured at bind time.
     */
    interface ResponseListener {
        fun onNumberChanged(code: String?, value: String?, position: Int, label: String?)
        fun onMultiSelectChanged(code: String?, value: String?, label: String?)
        fun onTextChanged2(code: String?, value: String?, label: String?)
        fun onTypeAheadChanged(code: String?, value: String?, label: String?)
        fun onSelectChanged(code: String?, value: Int?, options: List<String>?, label: String?)
        fun onYesNoChanged(code: String?, value: String?)
        fun onCommentChanged(code: String?, value: String?, label: String?)
    }

    /**
     * The ordinals of this enum serve as RecyclerView view type ids returned from getItemViewType.
     */
    enum class ItemViewType {
        SINGLE_SELECT,
        NUMBER,
        TIME,
        TYPE_AHEAD,
        YES_NO_NA,
        TEXT,
        TEXT_AREA,
    }

    /**
     * Mirrors a number field's text into its plus-minus container's content description and
     * forwards it, with the row position, to onNumberChanged; only afterTextChanged does any work.
     */
    internal inner class NumberWatcher(
        private val fieldCode: String?,
        private val position: Int,
        private val fieldLabel: String?,
        private val container: LinearLayout,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // The description is the bound label, a space and the current text; for example, label
            // "Quantity" and text 12 give "Quantity 12".
            container.contentDescription = "$fieldLabel ${editable.toString()}"
            listener.onNumberChanged(fieldCode, editable.toString(), position, fieldLabel)
        }
    }

    /**
     * Follows the same flow as NumberWatcher, for MATERIAL_TYPE text rows, but reports through
     * onTextChanged2 and sends no position.
     */
    internal inner class ResponseWatcher(
        private val fieldCode: String?,
        private val position: Int,
        private val fieldLabel: String?,
        private val container: LinearLayout,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            container.contentDescription = "$fieldLabel ${editable.toString()}"
            listener.onTextChanged2(fieldCode, editable.toString(), fieldLabel)
        }
    }

    /**
     * Used for generic text rows. Instead of setting a content description, it announces the new
     * text through the accessibility helper and then reports it through onTextChanged2.
     */
    inner class DescriptionWatcher(
        private val position: Int,
        private val adapter: DailyReportsAdapter3,
        private val fieldLabel: String?,
        private val fieldCode: String?,
    ) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            val isEmpty = editable.isNullOrEmpty()
            val appContext = adapter.context
            val contentDescription = buildString {
                append(fieldLabel)
                // If the field has just been emptied and StringUtils2.contains matches
                // adapter.lastText against the label, the announcement is the label plus the
                // enter-response prompt; otherwise it is the label plus the current text.
                if (isEmpty && StringUtils2.contains(fieldLabel, adapter.lastText, false)) {
                    append(" ")
                    append(appContext?.getString(R.string.enter_response))
                } else {
                    append(" ")
                    append(editable)
                }
            }
            // Runs on every change, so each keystroke produces its own announcement.
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                appContext,
                contentDescription,
            )
            // The listener comes from the adapter passed in rather than the enclosing one;
            // bindTextItem passes this same adapter.
            adapter.apply {
                listener.onTextChanged2(fieldCode, editable.toString(), fieldLabel)
            }
        }
    }

    /**
     * Handles MATERIAL_COMMENTS rows. It updates the container's content description with the
     * label and text, then reports the text through onCommentChanged.
     */
    internal inner class CommentWatcher(
        private val position: Int,
        val container: LinearLayout,
        private val adapter: DailyReportsAdapter3,
        private val fieldCode: String?,
        private val fieldLabel: String?,
    ) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // For example, label "Notes" and text "Late delivery" make the container read "Notes
            // Late delivery".
            container.contentDescription = "$fieldLabel ${editable.toString()}"
            adapter.apply {
                listener.onCommentChanged(fieldCode, editable.toString(), fieldLabel)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Turns stored option strings into display text. A null list gives null; otherwise the result
     * has the same size and order as the input. Each entry is split on "###" and the second piece
     * is kept when there are at least two, so "7###Steel" gives "Steel". An entry without the
     * separator is returned whole, and an empty entry stays empty.
     */
    fun extractValues(list: List<String>?): ArrayList<String>? {
        if (list == null) return null
        val result = ArrayList<String>(list.size)
        list.forEach { item ->
            val tokens = StringUtils2.split(item, arrayOf("###"))

            val displayText = when {
                tokens.isNotEmpty() && tokens.size > 1 -> tokens[1]
                item.isNotEmpty() -> item
                else -> ""
            }
            result.add(displayText)
        }
        return result
    }

    /**
     * The values returned here must agree with the DailyReportsAdapter.ItemViewType ordinals that
     * onCreateViewHolder tests. In this class's enum, SINGLE_SELECT is 0 and TEXT_AREA is 6.
     */
    override fun getItemViewType(position: Int): Int {
        // An empty list or a position past the end falls back to the single-select ordinal instead
        // of indexing out of range.
        if (items.isEmpty() || position >= items.size) {
            return ItemViewType.SINGLE_SELECT.ordinal
        }
        // A null column, a null type, "single-select" and any unlisted type all map to
        // SINGLE_SELECT. Only the text-area case takes its ordinal from
        // DailyReportsAdapter.ItemViewType.
        return when (items[position].column?.type) {
            "time" -> ItemViewType.TIME.ordinal
            "number" -> ItemViewType.NUMBER.ordinal
            "text" -> ItemViewType.TEXT.ordinal
            "text-area" -> DailyReportsAdapter.ItemViewType.TEXT_AREA.ordinal
            "type-ahead" -> ItemViewType.TYPE_AHEAD.ordinal
            "yes-no-na" -> ItemViewType.YES_NO_NA.ordinal
            else -> ItemViewType.SINGLE_SELECT.ordinal
        }
    }


    /**
     * Dispatches on the column's type string. Single-select and time rows go to bindChevronItem,
     * text and text-area rows go to bindTextItem, and type-ahead, number and yes-no-na rows are
     * filled inline. Each cast assumes onCreateViewHolder built the matching holder for the type
     * chosen by getItemViewType, so the two mappings must stay in step or a ClassCastException
     * follows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A position the list no longer has is skipped, as is a row with a null column or type.
        // Such a row, like any unlisted type, is left as the recycled view had it.
        if (items.isEmpty() || items.size <= position) return
        val item = items[position].column
        if (item === null || item.type === null) {
            return
        }
        when (item.type) {
            "single-select" -> {
                bindChevronItem(item, holder, position)
            }
            "text" -> {
                bindTextItem(item, holder, position)
            }
            "time" -> {
                bindChevronItem(item, holder, position)
            }
            "text-area" -> {
                bindTextItem(item, holder, position)
            }
            "type-ahead" -> {
                // Type-ahead rows reuse the chevron holder. The header is reset from the
                // description on every bind, so the asterisk added below appears only once.
                val vh = holder as ChevronViewHolder
                vh.header.text = item.description
                // The value comes from the first item whose column code equals this column's code.
                // That is this row unless an earlier row shares the code; a null value becomes
                // empty.
                val mValueObj =
                    items.firstOrNull { it.column?.code.equals(item.code) }?.value.orEmpty()
                // An empty value shows the select prompt. Otherwise the value is split on "###"
                // and the second piece is shown when present, so "42###Acme" shows "Acme" and
                // "Acme" shows itself.
                val actualValue: CharSequence? =
                    if (mValueObj.isNullOrEmpty()) {
                        context?.getString(R.string.select)
                    } else {
                        val tokens = StringUtils2.split(mValueObj, arrayOf("###"))
                        if (tokens.isNotEmpty() && tokens.size > 1) {
                            tokens[1]
                        } else {
                            tokens[0]
                        }
                    }
                vh.description.text = actualValue
                // Editable rows are restyled, shown and enabled, and a tap anywhere on the row
                // goes to DailyReportsClickListener with this adapter, the holder and the
                // position. Locked rows only dim and disable the description.
                if (isEditable) {
                    vh.description.setTextAppearance(R.style.ListItemSubtitle1)
                    vh.description.visibility = View.VISIBLE
                    vh.header.visibility = View.VISIBLE
                    vh.description.isEnabled = true
                    vh.header.isEnabled = true
                    vh.itemView.setOnClickListener(
                        DailyReportsClickListener(
                            item,
                            this,
                            vh,
                            position,
                            3,
                        ),
                    )
                } else {
                    vh.description.setTextAppearance(R.style.ListItemSubtitleDisabled)
                    vh.description.isEnabled = false
                    vh.description.isClickable = false
                }

                // An empty description gets the select string as its hint, read through the view's
                // own context. This still works when the adapter's context is null and the text
                // therefore came out empty.
                vh.description.text.let {
                    vh.description.hint = if (it.isNullOrEmpty()) {
                        if (vh.description.text != context?.getString(R.string.select)) {
                            vh.description.context?.getString(R.string.select)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }

                // Non-mandatory rows are described by their header text.
                if (item.mandatory) {
                    // The spoken header is built from the plain header text before the asterisk is
                    // added, so it reads the label, a space and the required string.
                    vh.header.contentDescription =
                        vh.header.text.toString() + " " + context?.getString(
                            R.string.required,
                        )
                    val word = SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(vh.header.text, " *"))

                    // The span covers the last two characters of word. SPAN_EXCLUSIVE_INCLUSIVE
                    // makes text inserted at the end take the same colour.
                    word.setSpan(
                        ForegroundColorSpan(Color.RED),
                        word.length - 2,
                        word.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                    vh.header.text = word
                } else {
                    com.soldebex.pdf.tools.a_2.g(vh.header)
                }
            }

            "number" -> {
                // Number rows use the plus-minus holder. The stored value, or an empty string, is
                // written straight into the edit text.
                val vh = holder as PlusMinusViewHolder
                vh.header.text = item.description
                val mValue =
                    items.find { it.column?.code.equals(item.code) }?.value.orEmpty()

                if (mValue.isEmpty()) {
                    vh.descriptionEdit.setText("")
                } else {
                    vh.descriptionEdit.setText(mValue)
                }
                // The increment and decrement strings are combined with the field description, so
                // a screen reader names the field that each button changes.
                val contentDecIncrer =
                    androidx.activity.ConcatAndRowHelper.concat(
                        context?.getString(R.string.accessblity_increment),
                        item.description,
                    )
                vh.plusButton.contentDescription = contentDecIncrer
                val contentDecDecrer =
                    androidx.activity.ConcatAndRowHelper.concat(
                        context?.getString(R.string.accessblity_decrement),
                        item.description,
                    )
                vh.minusButton.contentDescription = contentDecDecrer
                // Both branches set every flag. An editable row therefore re-shows and re-enables
                // buttons that a recycled view's last bind may have hidden.
                if (isEditable) {
                    vh.minusButton.visibility = View.VISIBLE
                    vh.plusButton.visibility = View.VISIBLE
                    vh.minusButton.isClickable = true
                    vh.plusButton.isClickable = true
                    vh.descriptionEdit.isEnabled = true
                } else {
                    vh.minusButton.visibility = View.GONE
                    vh.plusButton.visibility = View.GONE
                    vh.minusButton.isClickable = false
                    vh.plusButton.isClickable = false
                    vh.descriptionEdit.isEnabled = false
                }
                // Set on every bind, so the edit text gets a number keyboard whichever row used
                // the view before.
                vh.descriptionEdit.inputType = InputType.TYPE_CLASS_NUMBER
                vh.descriptionEdit.text.isNullOrEmpty().let {
                    vh.descriptionEdit.hint = if (it) {
                        vh.descriptionEdit.context?.getString(R.string.enter_response)
                    } else {
                        null
                    }
                }

                if (item.mandatory) {
                    vh.header.contentDescription =
                        vh.header.text.toString() + " " + context?.getString(
                            R.string.required,
                        )

                    val word = SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(vh.header.text, " *"))

                    word.setSpan(
                        ForegroundColorSpan(Color.RED),
                        word.length - 2,
                        word.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                    vh.header.text = word
                } else {
                    com.soldebex.pdf.tools.a_2.g(vh.header)
                }
                // dataNullCount is 1 for an empty field and 0 otherwise. It picks what the
                // container reads: the header description plus the enter-response prompt when
                // empty, or the header description plus the current number. For example, a
                // mandatory Quantity holding 12 reads as Quantity, the required string, then 12.
                val dataNullCount = if (vh.descriptionEdit.text.isNotEmpty()) 0 else 1
                val description =
                    if (dataNullCount == 1) {
                        buildString {
                            append(vh.header.contentDescription)
                            append(" ")
                            append(context?.getString(R.string.enter_response))
                        }
                    } else {
                        buildString {
                            append(vh.header.contentDescription)
                            append(" ")
                            append(vh.descriptionEdit.text)
                        }
                    }
                vh.plusMinusContainer.contentDescription =
                    description
                // Minus goes to ButtonClickListener and plus goes to
                // DailyReportsActionClickListener, each given this adapter, the holder, the column
                // and the position. Both are set even on locked rows, where the buttons are hidden
                // and not clickable.
                vh.minusButton.setOnClickListener(
                    ButtonClickListener(
                        this,
                        vh,
                        item,
                        position,
                        3,
                    ),
                )
                vh.plusButton.setOnClickListener(
                    DailyReportsActionClickListener(
                        this,
                        vh,
                        item,
                        position,
                        3,
                    ),
                )

                // No watcher is made when the column code is null, so FocusChangeHandler then
                // receives null. The label is read after the mandatory block, so required rows
                // report the label with the required suffix.
                val numberWatcher = item.code?.let {
                    NumberWatcher(
                        it,
                        position,
                        vh.header.contentDescription.toString(),
                        vh.plusMinusContainer,
                    )
                }
                // The watcher is not added to the edit text here; it is given, with the holder and
                // this adapter, to FocusChangeHandler.
                vh.descriptionEdit.onFocusChangeListener = FocusChangeHandler(
                    vh,
                    this,
                    numberWatcher,
                )
            }
            "yes-no-na" -> {
                // Yes-no-na rows map the stored value to a segment. "Yes" is option 1, "No" is
                // option 2, and anything else, including an empty value, is option 3. The match is
                // case-sensitive, so "yes" selects option 3.
                val vh = holder as ThreeSegmentViewHolder
                vh.titleText.text = item.description
                val mValueObj =
                    items.find { it.column?.code.equals(item.code) }?.value.orEmpty()

                val segmentView = vh.segmentView
                // The current selection is read first so that setOption runs only when the wanted
                // option differs. Rebinding an unchanged row therefore makes no call into the
                // segment view.
                val currentSelectedOption = segmentView.selectedOption

                when (mValueObj) {
                    "Yes" -> {
                        if (currentSelectedOption != 1) {
                            segmentView.setOption(1)
                        }
                    }
                    "No" -> {
                        if (currentSelectedOption != 2) {
                            segmentView.setOption(2)
                        }
                    }
                    else -> {
                        if (currentSelectedOption != 3) {
                            segmentView.setOption(3)
                        }
                    }
                }
                // Only editable rows get the shared segmentClickListener. isEnabled follows
                // isEditable in both cases.
                if (isEditable) {
                    segmentView.setSegmentOnClickListener(segmentClickListener)
                    segmentView.isClickable = true
                } else {
                    segmentView.isClickable = false
                }
                segmentView.isEnabled = isEditable
            }
            else -> return
        }
    }

    /**
     * Looks up its views once with !!, so a layout that lacks any of these ids throws a
     * NullPointerException when the holder is built.
     */
    inner class PlusMinusViewHolder(binding: LinearViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val header =
            binding.root.findViewById<TextView>(R.id.item_detail_plus_minus_header_text_view)!!
        val descriptionEdit =
            binding.root.findViewById<EditText>(R.id.item_detail_plus_minus_description_edit_text)!!
        val minusButton =
            binding.root.findViewById<AppCompatImageButton>(R.id.item_detail_plus_minus_description_minus_button)!!
        val plusButton =
            binding.root.findViewById<AppCompatImageButton>(R.id.item_detail_plus_minus_description_plus_button)!!
        val plusMinusContainer =
            binding.root.findViewById<LinearLayout>(R.id.layout_plus_minus)!!
    }

    /**
     * Holds text and text-area rows. commentsEdit holds the value, and container carries click
     * handling and the spoken text.
     */
    inner class TextViewHolder(binding: MaterialUpdateTextFieldBinding) : RecyclerView.ViewHolder(
        binding.root,
    ) {
        val header = binding.root.findViewById<TextView>(R.id.item_detail_header)!!
        val commentsEdit =
            binding.root.findViewById<EditText>(R.id.item_detail_comments_text_input_edit_text)!!
        val container =
            binding.root.findViewById<LinearLayout>(R.id.item_detail_header_comments_container)!!
    }

    /**
     * Holds single-select, time and type-ahead rows. Both views are looked up once, when the
     * holder is created, and a missing one throws at that point.
     */
    inner class ChevronViewHolder(binding: ListStateBinding) : RecyclerView.ViewHolder(binding.root) {
        val header = binding.root.findViewById<TextView>(R.id.item_detail_chevron_header)!!
        val description = binding.root.findViewById<TextView>(R.id.item_detail_chevron_description)!!
    }

    inner class ThreeSegmentViewHolder(binding: SectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleText = binding.titleText
        /**
         * The cast throws ClassCastException if the binding's tertiary view is not a
         * CustomSegmentView.
         */
        val segmentView = binding.tertiaryView as CustomSegmentView
    }

    /**
     * Fills a chevron row for a single-select or time column. It shows the stored value, formatted
     * by type and code, then applies the editable state, the hint and the mandatory marking.
     */
    private fun bindChevronItem(
        item: DailyReportsColumnDto,
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val vh = holder as ChevronViewHolder
        vh.header.text = item.description
        // Uses the first item with a matching column code, as the other bind paths do; a null
        // value counts as empty.
        val mValue =
            items.find {
                it.column?.code.equals(item.code)
            }?.value.orEmpty()

        when {
            mValue.isEmpty() -> {
                // An empty value clears the text, except MATERIAL_VENDOR, which shows "0".
                when (item.code) {
                    "MATERIAL_UNITS" -> {
                        vh.description.text = ""
                    }
                    "MATERIAL_VENDOR" -> vh.description.text = "0"
                    else -> vh.description.text = ""
                }
            }
            else -> {
                when (item.type) {
                    "time" -> {
                        // Time values drop their first character and split the rest on ":". When
                        // the remainder is "14:05", hour 14 becomes 2, minute 5 is padded to 05
                        // and the PM suffix is added, giving "2:05 " followed by that suffix
                        // upper-cased in the default locale.
                        val times = StringUtils2.split(mValue.substring(1), arrayOf(":"))
                        val sb = StringBuilder()
                        var textTime: CharSequence? = ""
                        // A value with fewer than two parts leaves textTime empty, so the row
                        // shows nothing and gets the select hint below. Non-numeric parts make
                        // toInt throw NumberFormatException.
                        if (times.isNotEmpty() && times.size > 1) {
                            val hourInt = times[0].toInt()
                            val minuteInt = times[1].toInt()
                            if (hourInt > 12) {
                                // This only applies to hours above 12, so 13 to 23 become 1 to 11.
                                // Hours 1 to 12 are shown unchanged, and 0 shows as 12.
                                sb.append(hourInt % 12)
                            } else {
                                sb.append(if (hourInt == 0) 12 else hourInt)
                            }
                            sb.append(":")

                            // Minutes under 10 get a leading zero, so "7" and "07" both show as
                            // 07. Any parts after the minutes are ignored.
                            if (minuteInt < 10) {
                                sb.append("0$minuteInt")
                            } else {
                                sb.append(minuteInt)
                            }
                            sb.append(" ")
                            // The suffix uses the unconverted hour, so hour 12 is PM and hour 0 is
                            // AM. For example, "12:30" shows as 12:30 PM and "00:15" shows as
                            // 12:15 AM.
                            val suffix = if (hourInt >= 12) {
                                context?.getString(R.string.time_extension_pm)
                                    ?.uppercase(Locale.getDefault())
                            } else {
                                context?.getString(R.string.time_extension_am)
                                    ?.uppercase(Locale.getDefault())
                            }
                            sb.append(suffix)
                            textTime = sb.toString()
                        }
                        vh.description.text = textTime
                    }
                    else -> {
                        // Only MATERIAL_VENDOR values are split on "###"; the second piece is
                        // shown when present and the first otherwise, so "12###Acme" shows "Acme".
                        // Other codes show the value as stored.
                        val tokens = when (item.code) {
                            "MATERIAL_VENDOR" -> StringUtils2.split(mValue, arrayOf("###"))
                            else -> null
                        }
                        val actualValue: CharSequence =
                            when {
                                item.code == "MATERIAL_VENDOR" && tokens != null && tokens.size > 1 -> {
                                    tokens[1]
                                }
                                item.code == "MATERIAL_VENDOR" && tokens != null -> {
                                    tokens[0]
                                }
                                else -> mValue
                            }
                        vh.description.text = actualValue
                    }
                }
            }
        }

        // Editable rows send taps on the whole row to ItemClickListener with the column, this
        // adapter and the position. Locked rows only dim and disable the description.
        if (isEditable) {
            vh.description.setTextAppearance(R.style.ListItemSubtitle1)
            vh.description.visibility = View.VISIBLE
            vh.header.visibility = View.VISIBLE
            vh.description.isEnabled = true
            vh.header.isEnabled = true
            vh.itemView.setOnClickListener(
                ItemClickListener(
                    item,
                    this,
                    position,
                    2,
                ),
            )
        } else {
            vh.description.setTextAppearance(R.style.ListItemSubtitleDisabled)
            vh.description.isEnabled = false
            vh.description.isClickable = false
        }

        // Any empty description, including a time that did not parse, shows the select string as
        // its hint. A MATERIAL_VENDOR row with no value shows "0" and so gets no hint.
        vh.description.text.let {
            vh.description.hint = if (it.isNullOrEmpty()) {
                vh.description.context?.getString(R.string.select)
            } else {
                null
            }
        }
        // The spoken header is built before the asterisk is added, so it reads the label and the
        // required string without the star.
        if (item.mandatory) {
            vh.header.contentDescription = vh.header.text.toString() + " " + context?.getString(
                R.string.required,
            )
            // When word is "Supplier *", it is ten characters long, so the red span covers indexes
            // 8 to 10: the space and the asterisk.
            val word = SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(vh.header.text, " *"))
            word.setSpan(
                ForegroundColorSpan(Color.RED),
                word.length - 2,
                word.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
            )
            vh.header.text = word
        } else {
            com.soldebex.pdf.tools.a_2.g(vh.header)
        }
    }

    /**
     * Fills text and text-area rows, with behaviour chosen by column code. MATERIAL_TYPE and all
     * other codes cap the length and use watchers that report through onTextChanged2.
     * MATERIAL_COMMENTS has no cap and uses a watcher that reports through onCommentChanged.
     */
    private fun bindTextItem(
        item: DailyReportsColumnDto,
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val vh = holder as TextViewHolder
        vh.header.text = item.description

        val mValue =
            items.find {
                it.column?.code.equals(item.code)
            }?.value.orEmpty()

        when (item.code) {
            "MATERIAL_TYPE" -> {
                // The hint is set before the text and then recomputed, so it stays as the
                // enter-response string only while the field is empty.
                vh.commentsEdit.hint = context?.getString(R.string.enter_response)
                if (mValue.isEmpty()) {
                    vh.commentsEdit.setText("")
                } else {
                    vh.commentsEdit.setText(mValue)
                }
                vh.commentsEdit.text.isNullOrEmpty().let {
                    vh.commentsEdit.hint = if (it) {
                        context?.getString(R.string.enter_response)
                    } else {
                        null
                    }
                }
                if (item.mandatory) {
                    vh.header.contentDescription =
                        vh.header.text.toString() + " " + context?.getString(
                            R.string.required,
                        )

                    val word = SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(vh.header.text, " *"))
                    word.setSpan(
                        ForegroundColorSpan(Color.RED),
                        word.length - 2,
                        word.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                    vh.header.text = word
                } else {
                    com.soldebex.pdf.tools.a_2.g(vh.header)
                }

                if (isEditable) {
                    vh.commentsEdit.isCursorVisible = true
                    vh.commentsEdit.isEnabled = true
                    // The length cap is the column's range max, or 50 when the column, its range
                    // or its max is null; a max of 200 allows 200 characters. Filters are replaced
                    // only on editable rows.
                    val mxLimit = items[position].column?.range?.max ?: 50
                    vh.commentsEdit.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(mxLimit))
                    // ResponseWatcher is handed to FocusChangeListener with 0 rather than added to
                    // the field. Its label includes the required suffix because it is read after
                    // the mandatory block.
                    vh.commentsEdit.onFocusChangeListener =
                        FocusChangeListener(
                            this,
                            vh,
                            ResponseWatcher(
                                item.code,
                                position,
                                vh.header.contentDescription.toString(),
                                vh.container,
                            ),
                            0,
                        )
                } else {
                    vh.commentsEdit.isCursorVisible = false
                    vh.commentsEdit.isEnabled = false
                }

                // Set whether or not the row is editable, so taps on the container reach
                // ClickRouter with this holder even on locked rows.
                vh.container.setOnClickListener(ClickRouter(vh, 21))
            }
            "MATERIAL_COMMENTS" -> {
                // Comments rows use the comments header string as their empty hint instead of the
                // enter-response string, and they get no length filter.
                if (mValue.isEmpty()) {
                    vh.commentsEdit.setText("")
                } else {
                    vh.commentsEdit.setText(mValue)
                }
                vh.commentsEdit.text.isNullOrEmpty().let {
                    vh.commentsEdit.hint = if (it) {
                        context?.getString(R.string.comments_header)
                    } else {
                        null
                    }
                }
                if (item.mandatory) {
                    vh.header.contentDescription =
                        vh.header.text.toString() + " " + context?.getString(
                            R.string.required,
                        )

                    val word = SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(vh.header.text, " *"))
                    word.setSpan(
                        ForegroundColorSpan(Color.RED),
                        word.length - 2,
                        word.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                    vh.header.text = word
                } else {
                    com.soldebex.pdf.tools.a_2.g(vh.header)
                }

                if (isEditable) {
                    vh.commentsEdit.isCursorVisible = true
                    vh.commentsEdit.isEnabled = true
                    // Here the edit text itself gets a click listener, while the other text
                    // branches put one on the container. CommentWatcher goes to
                    // FocusChangeListener with 1.
                    vh.commentsEdit.setOnClickListener(EditTextClickListener(vh, 0))
                    vh.commentsEdit.onFocusChangeListener =
                        FocusChangeListener(
                            this,
                            vh,
                            CommentWatcher(
                                position,
                                vh.container,
                                this,
                                item.code,
                                vh.header.contentDescription.toString(),
                            ),
                            1,
                        )
                } else {
                    vh.commentsEdit.isCursorVisible = false
                    vh.commentsEdit.isEnabled = false
                }
            }
            else -> {
                // Other codes, including text-area columns with no special code, follow the
                // MATERIAL_TYPE pattern. They differ in using FocusChangeHandler with a
                // DescriptionWatcher, which announces each change instead of only setting a
                // description.
                vh.commentsEdit.hint = context?.getString(R.string.enter_response)
                if (mValue.isEmpty()) {
                    vh.commentsEdit.setText("")
                } else {
                    vh.commentsEdit.setText(mValue)
                }
                vh.commentsEdit.text.isNullOrEmpty().let {
                    vh.commentsEdit.hint = if (it) {
                        context?.getString(R.string.enter_response)
                    } else {
                        null
                    }
                }
                if (item.mandatory) {
                    vh.header.contentDescription =
                        vh.header.text.toString() + " " + context?.getString(
                            R.string.required,
                        )

                    val word = SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(vh.header.text, " *"))
                    word.setSpan(
                        ForegroundColorSpan(Color.RED),
                        word.length - 2,
                        word.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                    vh.header.text = word
                } else {
                    com.soldebex.pdf.tools.a_2.g(vh.header)
                }
                if (isEditable) {
                    vh.commentsEdit.isCursorVisible = true
                    vh.commentsEdit.isEnabled = true
                    val mxLimit = items[position].column?.range?.max ?: 50
                    vh.commentsEdit.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(mxLimit))
                    vh.commentsEdit.onFocusChangeListener =
                        FocusChangeHandler(
                            this,
                            vh,
                            DescriptionWatcher(
                                position,
                                this,
                                vh.header.contentDescription.toString(),
                                item.code,
                            ),
                            0,
                        )
                } else {
                    vh.commentsEdit.isCursorVisible = false
                    vh.commentsEdit.isEnabled = false
                }

                // Taps on the container go to EditTextClickListener with 1, and this is set on
                // locked rows too.
                vh.container.setOnClickListener(EditTextClickListener(vh, 1))
            }
        }
    }

    /**
     * Builds a holder for the view type, comparing against DailyReportsAdapter.ItemViewType
     * ordinals. NUMBER gets the plus-minus layout, YES_NO_NA the three-segment layout, TEXT and
     * TEXT_AREA the material text field, and every other value the chevron layout. Layouts are
     * inflated with attachToRoot false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DailyReportsAdapter.ItemViewType.NUMBER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.daily_reports_item_plus_minus_layout,
                parent,
                false,
            )
            // Each required view is checked in turn; the first missing one is reported.
            val divider = view.findViewById<View>(R.id.item_detail_chevron_divider)!!
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_detail_chevron_divider),
                )
            // These lookups keep no result; their only effect is to throw a NullPointerException
            // naming the id when the view is absent.
            view.findViewById<EditText>(R.id.item_detail_plus_minus_description_edit_text)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_detail_plus_minus_description_edit_text),
                )
            view.findViewById<AppCompatImageButton>(R.id.item_detail_plus_minus_description_minus_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_detail_plus_minus_description_minus_button),
                )
            view.findViewById<AppCompatImageButton>(R.id.item_detail_plus_minus_description_plus_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_detail_plus_minus_description_plus_button),
                )
            view.findViewById<LinearLayout>(R.id.item_detail_plus_minus_header_description_container)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_detail_plus_minus_header_description_container),
                )
            view.findViewById<LinearLayout>(R.id.item_detail_plus_minus_header_description_layout)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_detail_plus_minus_header_description_layout),
                )
            view.findViewById<TextView>(R.id.item_detail_plus_minus_header_text_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_detail_plus_minus_header_text_view),
                )
            // The root is cast to LinearLayout, so a layout with a different root type throws
            // ClassCastException. The binding is stored in the shared field and also passed to the
            // new holder.
            dailyReportsItemPlusMinusLayoutBinding = LinearViewBinding(view as LinearLayout, divider)
            PlusMinusViewHolder(dailyReportsItemPlusMinusLayoutBinding)
        } else if (viewType == DailyReportsAdapter.ItemViewType.YES_NO_NA.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.daily_report_update_three_segment_view,
                parent,
                false,
            )
            // Each required view is checked in turn; the first missing one is reported.
            val segmentView = view.findViewById<CustomSegmentView>(R.id.dr_segmentView)!!
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.dr_segmentView),
                )
            val divider = view.findViewById<View>(R.id.item_detail_chevron_divider)!!
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_detail_chevron_divider),
                )
            val header = view.findViewById<TextView>(R.id.item_new_chevron_header)!!
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_new_chevron_header),
                )
            val headerContainer =
                view.findViewById<RelativeLayout>(R.id.item_new_chevron_header_container)!!
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.item_new_chevron_header_container),
                    )
            val requiredIcon = view.findViewById<ImageView>(R.id.req_segment_control)!!
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.req_segment_control),
                )
            // The binding is built by hand from the looked-up views in constructor order. Swapping
            // two arguments of the same type would still compile but would put views in the wrong
            // slots.
            dailyReportUpdateThreeSegmentViewBinding = SectionItemBinding(
                view as LinearLayout,
                segmentView,
                divider,
                header,
                headerContainer,
                requiredIcon,
            )
            ThreeSegmentViewHolder(dailyReportUpdateThreeSegmentViewBinding)
        } else if (viewType == DailyReportsAdapter.ItemViewType.TEXT.ordinal) {
            // Text and text-area rows share one layout, created through the binding's inflate with
            // the parent.
            materialUpdateTextFieldLayoutBinding =
                MaterialUpdateTextFieldBinding.inflate(LayoutInflater.from(parent.context), parent)
            TextViewHolder(binding = materialUpdateTextFieldLayoutBinding)
        } else if (viewType == DailyReportsAdapter.ItemViewType.TEXT_AREA.ordinal) {
            materialUpdateTextFieldLayoutBinding =
                MaterialUpdateTextFieldBinding.inflate(LayoutInflater.from(parent.context), parent)
            TextViewHolder(binding = materialUpdateTextFieldLayoutBinding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.daily_report_module_item_chevron,
                parent,
                false,
            )
            // Each required view is checked in turn; the first missing one is reported.
            val chevronButton = view.findViewById<ImageView>(R.id.item_detail_chevron_button)!!
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_detail_chevron_button),
                )
            val description = view.findViewById<TextView>(R.id.item_detail_chevron_description)!!
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_detail_chevron_description),
                )
            val description_error =
                view.findViewById<TextView>(R.id.item_detail_chevron_description_error)!!
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.item_detail_chevron_description_error),
                    )
            val divider = view.findViewById<View>(R.id.item_detail_chevron_divider)!!
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_detail_chevron_divider),
                )
            val header = view.findViewById<TextView>(R.id.item_detail_chevron_header)!!
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.item_detail_chevron_header),
                )
            val container =
                view.findViewById<LinearLayout>(R.id.item_detail_chevron_header_description_container)!!
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.item_detail_chevron_header_description_container),
                    )
            // The root view goes in twice, as the root and again as a later argument, alongside
            // the looked-up chevron views.
            dailyReportModuleItemChevronBinding = ListStateBinding(
                view as LinearLayout,
                chevronButton,
                description,
                description_error,
                divider,
                header,
                view as LinearLayout,
                container,
            )
            ChevronViewHolder(dailyReportModuleItemChevronBinding)
        }
    }

}
