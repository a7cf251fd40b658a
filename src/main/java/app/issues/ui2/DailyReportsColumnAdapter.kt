/*
 * Renders a list of daily-report column entries as editable form rows in a RecyclerView and
 * reports user edits back through ColumnListener. getItemViewType maps each entry's column type
 * and code to one of four CustomFieldType ordinals, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder repeats the same mapping to choose a bind routine that
 * casts the holder to the type it expects. Each bound row reads its current value from the first
 * entry in items that has the same column code. Mandatory headers get a red trailing marker and a
 * "required" spoken description. Watchers and click listeners are created per bind and carry the
 * position the row had at that moment.
 */
package app.issues.ui2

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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import app.dailyreports.equipment.DailyReportsClickListener
import app.dailyreports.equipment.DispatchClickListener
import app.dailyreports.ui.buildFrom
import app.dailyreports.ui.MultiFocusListener
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import dailyreports.access.DailyReportPermissions
import dailyreports.viewmodel.DailyReportsColumnEntry
import java.util.regex.Pattern

/**
 * items may be null; every method treats a null or empty list as no rows, and getItemCount then
 * reports 0. context is nullable too, so every string lookup through it yields null when it is
 * absent.
 */
class DailyReportsColumnAdapter(
    val context: Context?,
    val listener: ColumnListener,
    val items: ArrayList<DailyReportsColumnEntry>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only inside bindTextItem and bindChevronHeader, so changing it affects rows only once
     * they are bound again; text-area and number rows ignore it.
     */
    var enabled: Boolean = true
    val tag = DailyReportsColumnAdapter::class.java.simpleName

    /**
     * Limits the input's length from the column range and hands a DescriptionWatcher for this row
     * to a MultiFocusListener; mandatory is accepted but not read here.
     */
    fun bindRangeFilter(
        code: String?, inputView: EditText,
        position: Int,
        mandatory: Boolean,
        headerView: TextView,
        containerView: LinearLayout,
        range: DailyReportsRangeDto?
    ) {

        // A null range or null max leaves the input's filters as they are; a max of 5, for
        // example, rejects a sixth character.
        val max = range?.max
        if (max != null) {
            // Assigning filters replaces the whole array, so any filter set earlier on this
            // EditText is dropped.
            inputView.filters = arrayOf(InputFilter.LengthFilter(max))
        }

        // A null code yields a null watcher, which is still passed on to MultiFocusListener.
        val watcher = code?.run { DescriptionWatcher(code, position, headerView, containerView) }
        // The watcher is not added to the EditText directly; whether and when it is attached
        // depends on MultiFocusListener.
        inputView.onFocusChangeListener = MultiFocusListener(2, inputView, watcher)
    }

    /**
     * Reports free-text edits for one row: each change is announced, written into the container's
     * content description, and sent to onDescriptionChanged together with the header description
     * captured at construction.
     */
    inner class DescriptionWatcher(
        private val code: String,
        private val position: Int,
        view: TextView,
        private val container: LinearLayout
    ) : TextWatcher {
        /**
         * Captured once, so the header's contentDescription must already be final when this
         * watcher is built; bindTextItem and the text-area branch call bindRangeFilter only after
         * setting it.
         */
        private val originalDescription: CharSequence? = view.contentDescription

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            val tag = tag
        }

        /**
         * Runs after every edit, so each keystroke produces one announcement and one listener call
         * carrying the full current text.
         */
        override fun afterTextChanged(editable: Editable) {
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                context,
                "" + originalDescription + editable
            )
            container.contentDescription = originalDescription.toString() + " " + editable
            listener.onDescriptionChanged(
                position,
                code,
                editable.toString(),
                originalDescription.toString()
            )
        }
    }

    /**
     * Guards a numeric input: edits that break the pattern are undone by restoring the previous
     * text, and only accepted text reaches the container description, an announcement and
     * onValueChanged.
     */
    inner class ValueWatcher(
        private val code: String,
        private val input: EditText,
        private val position: Int,
        private val description: String,
        private val container: LinearLayout
    ) : TextWatcher {
        /**
         * Holds the text as it was just before the current edit; it is the value restored when an
         * edit is rejected.
         */
        private var previousText: String = ""

        // Up to six integer digits with an optional fraction of up to two digits; other edits are reverted.
        private val numberPattern = Pattern.compile("^(\\d{0,6}(\\.\\d{0,2})?)?$")

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Fires before every change, including the restoring setText, so previousText always
            // reflects the state immediately before the latest edit.
            previousText = s.toString()
        }

        override fun afterTextChanged(e: Editable) {
            // For example "12.5", "" and "." all match, while "1234567" (seven integer digits) or
            // "1.234" (three decimals) fail and are rolled back.
            if (!numberPattern.matcher(e).matches()) {
                // Detaching first keeps the restoring setText from calling this watcher again,
                // which would otherwise rerun the check and overwrite previousText with the
                // rejected text.
                input.removeTextChangedListener(this)
                input.setText(previousText)
                input.addTextChangedListener(this)
                // setText places the cursor at the start, so it is moved back to the end to let
                // typing continue naturally.
                input.setSelection(input.text.length)
                // The description is rebuilt from the restored text; no announcement and no
                // listener call happen for a rejected edit.
                container.contentDescription = description.toString() + " " + previousText
            } else {
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                    context,
                    description.toString() + " " + e
                )
                container.contentDescription = description.toString() + " " + e
                // The listener receives only text that matches the pattern, keyed by the bind-time
                // position and the column code.
                listener.onValueChanged(position, code, e.toString(), description)
            }
        }
    }

    /**
     * Row for select-style fields: a title and a value line. Every row of this kind is clickable
     * as a whole.
     */
    inner class ChevronHeaderHolder : RecyclerView.ViewHolder {
        val titleView: TextView
        val subtitleView: TextView

        /**
         * The non-null assertions throw if the inflated layout lacks these ids, so
         * daily_reports_item_chevron_header must keep them.
         */
        constructor(view: View) : super(view) {
            val imageView = view.findViewById<ImageView>(R.id.item_new_mandatory_image)
            titleView = view.findViewById<TextView>(R.id.item_new_chevron_header)!!
            subtitleView = view.findViewById<TextView>(R.id.item_new_chevron_description_text)!!
        }
    }

    /**
     * Single-line text row; the inputs must exist in daily_reports_equipments_create_text_item or
     * construction throws.
     */
    inner class TextHolder : RecyclerView.ViewHolder {

        val headerView: TextView
        val inputView: EditText
        val container: LinearLayout

        constructor(view: View) : super(view) {
            headerView = view.findViewById<TextView>(R.id.item_new_text_header)!!
            inputView = view.findViewById<EditText>(R.id.item_new_text_description_text_view)!!
            container = view.findViewById<LinearLayout>(R.id.item_new_text_header_description_container)!!

        }
    }

    /**
     * Multi-line text row; its ids come from daily_reports_equipments_create_text_area, and a
     * missing id throws during construction.
     */
    inner class TextAreaHolder : RecyclerView.ViewHolder {

        val headerView: TextView
        val inputView: EditText
        val container: LinearLayout


        constructor(view: View) : super(view) {
            headerView = view.findViewById<TextView>(R.id.item_new_text_area_header)!!
            inputView = view.findViewById<EditText>(R.id.item_new_text_area_description_text_view)!!
            container = view.findViewById<LinearLayout>(R.id.item_new_text_area_header_description_container)!!
        }
    }

    /**
     * Numeric row with a value field flanked by minus and plus buttons, all required to exist in
     * daily_reports_item_plus_minus_header.
     */
    inner class NumberHolder : RecyclerView.ViewHolder {

        val titleView: TextView
        val valueView: EditText
        val minusButton: AppCompatImageButton
        val plusButton: AppCompatImageButton
        val container: LinearLayout


        constructor(view: View) : super(view) {
            titleView = view.findViewById<TextView>(R.id.item_new_plus_minus_header)!!
            valueView = view.findViewById<EditText>(R.id.item_new_plus_minus_description_text_view)!!
            minusButton = view.findViewById<AppCompatImageButton>(R.id.item_new_plus_minus_description_minus_button)!!
            plusButton = view.findViewById<AppCompatImageButton>(R.id.item_new_plus_minus_description_plus_button)!!
            container = view.findViewById<LinearLayout>(R.id.item_new_plus_minus_header_description_container)!!
        }
    }

    /**
     * Chooses a view type from column type and code. Empty items, an out-of-range position, a null
     * column or an unknown type fall back to SINGLE_SELECT. This mapping must stay in step with
     * onBindViewHolder, whose casts throw ClassCastException if the holder created here is of
     * another type.
     */
    override fun getItemViewType(position: Int): Int {

        val result = DailyReportPermissions.CustomFieldType.SINGLE_SELECT.ordinal
        if (items.isNullOrEmpty())
            return result

        if (position >= items.size)
            return result

        val item = items[position]

        // Examples: type "number" with code "EQUIPMENT_RUNTIME" gives NUMBER; "text-area" with
        // "SAFETY_COMMENTS" gives TEXT; "text" with "SAFETY_TYPE" gives SINGLE_SELECT.
        return when (item.column?.type) {
            "single-select", "type-ahead" -> {
                when (item.column?.code) {
                    "SAFETY_TYPE", "SAFETY_ORGANIZATION" -> result
                    "SAFETY_COMMENTS" -> DailyReportPermissions.CustomFieldType.TEXT.ordinal
                    else -> result
                }
            }
            "number" -> {
                when (item.column?.code) {
                    "SAFETY_TYPE", "SAFETY_ORGANIZATION" -> result
                    "SAFETY_COMMENTS" -> DailyReportPermissions.CustomFieldType.TEXT.ordinal
                    else -> DailyReportPermissions.CustomFieldType.NUMBER.ordinal
                }
            }
            "text" -> {
                when (item.column?.code) {
                    "SAFETY_TYPE", "SAFETY_ORGANIZATION" -> result
                    "SAFETY_COMMENTS" -> DailyReportPermissions.CustomFieldType.TEXT.ordinal
                    else -> DailyReportPermissions.CustomFieldType.TEXT.ordinal
                }
            }
            "text-area" -> {
                when (item.column?.code) {
                    "SAFETY_TYPE", "SAFETY_ORGANIZATION" -> result
                    "SAFETY_COMMENTS" -> DailyReportPermissions.CustomFieldType.TEXT.ordinal
                    else -> DailyReportPermissions.CustomFieldType.TEXT_AREA.ordinal
                }
            }
            else -> result
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Inflates the layout that matches the view type; any unrecognised value falls back to the
     * chevron layout, like the fallback in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            DailyReportPermissions.CustomFieldType.SINGLE_SELECT.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.daily_reports_item_chevron_header, parent, false)
                ChevronHeaderHolder(view)
            }
            DailyReportPermissions.CustomFieldType.TEXT.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.daily_reports_equipments_create_text_item, parent, false)
                TextHolder(view)
            }
            DailyReportPermissions.CustomFieldType.TEXT_AREA.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.daily_reports_equipments_create_text_area, parent, false)
                TextAreaHolder(view)
            }
            DailyReportPermissions.CustomFieldType.NUMBER.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.daily_reports_item_plus_minus_header, parent, false)
                NumberHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.daily_reports_item_chevron_header, parent, false)
                ChevronHeaderHolder(view)
            }
        }
    }


    /**
     * Repeats the type and code dispatch of getItemViewType to pick a bind routine. When the
     * position is out of range or the column or its type is null, it returns early and the
     * recycled view keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.isNullOrEmpty() || position >= items.size)
            return
        val item = items[position].column
        val type = item?.type

        if (item == null || type == null)
            return

        when (type) {
            "single-select", "type-ahead" -> {
                when (item.code) {
                    "SAFETY_TYPE", "SAFETY_ORGANIZATION" -> {
                        bindChevronHeader(item, holder, position)
                    }

                    "SAFETY_COMMENTS" -> {
                        bindTextItem(item, holder, position)
                    }
                    else -> {
                        bindChevronHeader(item, holder, position)
                    }
                }
            }

            "text-area" -> {
                when (item.code) {
                    "SAFETY_TYPE", "SAFETY_ORGANIZATION" -> {
                        bindChevronHeader(item, holder, position)
                    }

                    "SAFETY_COMMENTS" -> {
                        bindTextItem(item, holder, position)
                    }
                    else -> {
                        // Safe only while getItemViewType maps this type and code to TEXT_AREA;
                        // otherwise the cast throws.
                        val rowHolder = holder as TextAreaHolder
                        val headerTitle = item.description
                        val code = item.code
                        val headerTitleView = rowHolder.headerView
                        headerTitleView.text = headerTitle

                        var headerValue: String = ""
                        // The value comes from the first entry sharing this code, not necessarily
                        // items[position]; with duplicate codes, every such row shows the first
                        // entry's value.
                        items.find { it.column?.code == code }?.run {
                            val value = this.value
                            if (value != null) {
                                headerValue = value
                            }
                        }

                        val inputView = rowHolder.inputView


                        inputView.setText(headerValue)

                        // The spoken description is built from the plain title before the marker
                        // is added, so screen readers hear "required" rather than the symbol.
                        if (item.mandatory) {
                            headerTitleView.contentDescription =
                                headerTitleView.text.toString() + " " + context?.getString(R.string.required)
                            // The red span covers the last two characters of the combined text;
                            // for a combined "Hours *" (7 chars) it spans indices 5 to 7.
                            val ss = SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(headerTitleView.text, " *"))
                            ss.setSpan(
                                ForegroundColorSpan(Color.RED),
                                ss.length - 2,
                                ss.length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            headerTitleView.text = ss
                        } else {
                            com.soldebex.pdf.tools.a_2.g(headerTitleView)
                        }

                        // When the field is empty, the container's description prompts for a
                        // response instead of reading a value.
                        val inputContentDescription = if (inputView.text.isEmpty()) {
                            buildFrom(
                                headerTitleView.contentDescription,
                                " ",
                                context?.getString(R.string.enter_response)
                            )
                        } else {
                            androidx.fragment.app.LayoutAndSchemaHelper.concat(headerTitleView.contentDescription, " ", inputView.text)
                        }

                        val containerView = rowHolder.container
                        containerView.contentDescription = inputContentDescription.toString()

                        // Called last so DescriptionWatcher captures the header description that
                        // was just finalised above.
                        bindRangeFilter(
                            code,
                            inputView,
                            position,
                            item.mandatory,
                            headerTitleView,
                            containerView,
                            item.range
                        )
                    }
                }
            }
            "number" -> {
                when (item.code) {
                    "SAFETY_TYPE", "SAFETY_ORGANIZATION" -> {
                        bindChevronHeader(item, holder, position)
                    }
                    "SAFETY_COMMENTS" -> {
                        bindTextItem(item, holder, position)
                    }
                    else -> {

                        // Reached only for "number" columns whose code is not one of the safety
                        // codes, which getItemViewType also maps to NUMBER.
                        val rowHolder = holder as NumberHolder
                        val headerTitle = item.description ?: ""
                        val code = item.code
                        val headerTitleView = rowHolder.titleView

                        headerTitleView.text = headerTitle

                        var headerValue: String = ""
                        // A missing match or a null value both leave headerValue empty, which
                        // selects the prompt branch below.
                        items.find { it.column?.code == code }?.run {
                            val value = this.value
                            headerValue = value.orEmpty()
                        }

                        val headerValueView = rowHolder.valueView

                        // Each bind of a number row makes an announcement, joining title and value
                        // (or the prompt) with no separator.
                        if (headerValue.isNotEmpty()) {
                            AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                                context,
                                headerTitleView.text.toString() + headerValue
                            )

                            headerValueView.setText(headerValue)
                        } else {
                            AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                                context,
                                headerTitleView.text.toString() + context?.getString(R.string.enter_response)
                            )
                            headerValueView.setText("")
                        }

                        // The minus and plus buttons are described by their action string followed
                        // by the field title, so each button names the field it changes.
                        val decreaseDes =
                            androidx.activity.ConcatAndRowHelper.concat(context?.getString(R.string.accessblity_decrement), headerTitle)
                        rowHolder.minusButton.contentDescription = decreaseDes

                        val increase =
                            androidx.activity.ConcatAndRowHelper.concat(context?.getString(R.string.accessblity_increment), headerTitle)
                        rowHolder.plusButton.contentDescription = increase

                        // Same required handling as for text rows: the description gains the
                        // "required" string, and the visible title gets a red trailing marker.
                        if (item.mandatory) {
                            headerTitleView.contentDescription =
                                headerTitleView.text.toString() + " " + context?.getString(R.string.required)
                            val ss = SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(headerTitleView.text, " *"))
                            ss.setSpan(
                                ForegroundColorSpan(Color.RED),
                                ss.length - 2,
                                ss.length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            headerTitleView.text = ss
                        } else {
                            com.soldebex.pdf.tools.a_2.g(headerTitleView)
                        }

                        val content = if (headerValueView.text.isEmpty()) {
                            buildFrom(
                                headerTitleView.contentDescription,
                                " ",
                                context?.getString(R.string.enter_response)
                            )
                        } else {
                            androidx.fragment.app.LayoutAndSchemaHelper.concat(headerTitleView.contentDescription, " ", headerValueView.text)
                        }

                        val contentView = rowHolder.container
                        contentView.contentDescription = content.toString()

                        val description = headerTitleView.contentDescription.toString()
                        // Only EQUIPMENT_RUNTIME gets a keyboard that allows decimals; every other
                        // code gets an integer keyboard, while the ValueWatcher pattern still
                        // allows a fraction.
                        headerValueView.inputType = when (code) {
                            "EQUIPMENT_RUNTIME" -> {
                                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                            }
                            else -> {
                                InputType.TYPE_CLASS_NUMBER
                            }
                        }

                        // Built after the mandatory handling so the description it carries
                        // includes the "required" text when applicable; a null code means no
                        // watcher.
                        val listener: ValueWatcher? = code?.run {
                            ValueWatcher(
                                code,
                                headerValueView,
                                position,
                                headerTitleView.contentDescription.toString(),
                                contentView
                            )
                        }

                        // The focus listener here is given the whole holder, unlike
                        // bindRangeFilter, which passes only the EditText.
                        headerValueView.onFocusChangeListener =
                            MultiFocusListener(1, rowHolder, listener)
                        // Minus and plus get separate listener classes built with the same holder,
                        // code, adapter, position and description, differing in the final
                        // argument, 1 for minus and 0 for plus.
                        val dispatchClickListener =
                            DispatchClickListener(
                                rowHolder,
                                code,
                                this,
                                position,
                                description,
                                1
                            )
                        rowHolder.minusButton.setOnClickListener(dispatchClickListener)

                        val actionListener =
                            ClickActionListener(
                                rowHolder,
                                code,
                                this,
                                position,
                                description,
                                0
                            )
                        rowHolder.plusButton.setOnClickListener(actionListener)
                    }
                }
            }
            "text" -> {
                when (item.code) {
                    "SAFETY_TYPE", "SAFETY_ORGANIZATION" -> {
                        bindChevronHeader(item, holder, position)
                    }
                    else -> {
                        bindTextItem(item, holder, position)
                    }
                }
            }
            else -> {

            }
        }
    }


    /**
     * Binds any row that resolved to TEXT; the cast throws if the holder was created for another
     * view type.
     */
    fun bindTextItem(item: DailyReportsColumnDto, holder: RecyclerView.ViewHolder, position: Int) {

        val rowHolder = holder as TextHolder
        val headerTitle = item.description

        rowHolder.headerView.run {
            text = headerTitle
        }

        val title = item.description
        val code = item.code
        val headerTitleView = rowHolder.headerView
        headerTitleView.text = title

        var headerValue: String = ""
        // Looks the value up by code in the first matching entry, so duplicate codes share a
        // value; a missing entry or a null value yields an empty field.
        items?.find { it.column?.code == code }?.run {
            val value = this.value
            headerValue = value.orEmpty()
        }

        val inputView = rowHolder.inputView


        inputView.setText(headerValue)

        if (item.mandatory) {
            headerTitleView.contentDescription =
                headerTitleView.text.toString() + " " + context?.getString(R.string.required)
            val ss =
                SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(headerTitleView.text, " *"))
            ss.setSpan(
                ForegroundColorSpan(Color.RED),
                ss.length - 2,
                ss.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            headerTitleView.text = ss
        } else {
            com.soldebex.pdf.tools.a_2.g(headerTitleView)
        }

        // Disabling changes both the look and whether the field takes input; the state is
        // reapplied on every bind, so recycled rows cannot keep the previous row's state.
        if (enabled) {
            inputView.setTextAppearance(R.style.ListItemSubtitle1)
            inputView.isEnabled = true
        } else {
            inputView.setTextAppearance(R.style.ListItemSubtitleDisabled)
            inputView.isEnabled = false
        }

        val inputContentDescription = if (inputView.text.isEmpty()) {
            buildFrom(
                headerTitleView.contentDescription,
                " ",
                context?.getString(R.string.enter_response)
            )
        } else {
            androidx.fragment.app.LayoutAndSchemaHelper.concat(headerTitleView.contentDescription, " ", inputView.text)
        }

        val containerView = rowHolder.container
        containerView.contentDescription = inputContentDescription.toString()

        bindRangeFilter(
            code,
            inputView,
            position,
            item.mandatory,
            headerTitleView,
            containerView,
            item.range
        )
    }

    fun bindChevronHeader(
        item: DailyReportsColumnDto,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val rowHolder = holder as ChevronHeaderHolder
        val headerTitle = item.description ?: ""


        val headerTitleView = rowHolder.titleView
        HeapInternal.suppress_android_widget_TextView_setText(headerTitleView
            , headerTitle
        );

        // The description is set before the marker is added to the title, so it never contains the
        // asterisk, and mandatory rows append the "required" string.
        headerTitleView.contentDescription = if (item.mandatory) {
            headerTitleView.text.toString() + " " + context?.getString(R.string.required)
        } else {
            headerTitleView.text
        }

        if (item.mandatory) {
            val ss = SpannableString(androidx.emoji2.text.TextAndSchemaHelper.concat(headerTitleView.text, " *"))
            ss.setSpan(
                ForegroundColorSpan(Color.RED),
                ss.length - 2,
                ss.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            headerTitleView.text = ss
        }

        // A missing entry or a null value leaves this null, and the subtitle is then cleared so a
        // recycled row does not show a stale value.
        var headerValue: String? = null
        items?.find {
            it.column?.code == item.code
        }?.run {
            headerValue = this.value
        }

        val headerValueView = rowHolder.subtitleView

        if (headerValue.isNullOrEmpty()) {
            HeapInternal.suppress_android_widget_TextView_setText(headerValueView
                , ""
            );
        } else {
            HeapInternal.suppress_android_widget_TextView_setText(headerValueView
                , headerValue
            );
        }

        // Toggles the whole row's clickability together with the subtitle's style, so a disabled
        // row ignores taps on its click listener.
        if (enabled) {
            holder.itemView.run {
                headerValueView.setTextAppearance(R.style.ListItemSubtitle1)
                headerValueView.isEnabled = true
                isEnabled = true
                isClickable = true
            }
        } else {
            holder.itemView.run {
                headerValueView.setTextAppearance(R.style.ListItemSubtitleDisabled)
                headerValueView.isEnabled = false
                isEnabled = false
                isClickable = false
            }
        }
        // A new listener is attached on every bind, carrying this row's column, adapter, bind-time
        // position and holder.
        val onClickListener =
            DailyReportsClickListener(item, this, position, rowHolder, 1)
        holder.itemView.setOnClickListener(onClickListener)
    }


    /**
     * Callbacks through which the adapter reports row activity to its host; positions passed in
     * are those captured when the row was last bound.
     */
    interface ColumnListener {

        fun onSelectRequested(
            request: String?, value: Int?, options: List<String>?,
            view: TextView?, range: DailyReportsRangeDto?,
            description: String?,
        )

        /**
         * Called by ValueWatcher only with text that passes its numeric pattern, along with the
         * header's spoken description.
         */
        fun onValueChanged(
            position: Int?,
            code: String?,
            text: String?,
            description: String?
        )

        /**
         * Called by DescriptionWatcher after every edit with the full current text and the header
         * description captured when the watcher was built.
         */
        fun onDescriptionChanged(
            position: Int?,
            code: String?,
            editable: String?,
            description: String?
        )

        fun onTextAreaChanged(
            code: String?,
            text: String?,
            view: EditText,
            description: String,
        )

        fun onTextFieldChanged(
            code: String?,
            text: String?,
            view: EditText,
            description: String,
        )
    }

}
