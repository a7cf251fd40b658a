/*
 * Shows a list of document metadata fields in a RecyclerView. It picks a row layout and holder
 * from each item's uiElementType code and writes what the user enters back into the same item
 * objects. onCreateViewHolder inflates one layout per code, looks up the child views it needs and
 * throws when one is absent. onBindViewHolder then copies the item's title, selection, mandatory
 * flag and field restrictions into those views. Each holder attaches its watchers or click and
 * check listeners once, in init, and these update the item or report edits to the one
 * SupersedeItemListener shared by all holders.
 */
package app.document.viewmodel

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import bindings.DocumentFieldBinding
import app.ui.binding.DocumentFilterBinding
import app.ui.binding.DrawingToolbarBinding
import app.ui.binding.FragmentFilterParamsBinding
import app.ui.binding.ItemViewBinding
import app.ui.binding.SingleSelectItemBinding
import com.google.android.material.textfield.TextInputEditText
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem
import app.common.AccessibilityHelper
import app.dashboard.documents.SupersedeItemListener
import app.document.filter.ViewClickDispatcher
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import app.ui4.hide
import app.document.upload.ClickDispatcher
import app.callbacks.ViewFinder

/**
 * Every branch of onBindViewHolder casts the holder to the class that onCreateViewHolder builds
 * for the same code, so both when blocks must list the same codes. A code with no branch in
 * onCreateViewHolder throws instead of returning a holder.
 */
class SupersedeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Common parent of all row holders, so onBindViewHolder can cast once before switching on the
     * code. rootView is kept as a View so holders can reach context and resources when they draw
     * the required-field marker.
     */
    open class BaseViewHolder(rootView: LinearLayout) : RecyclerView.ViewHolder(rootView) {
        val rootView: View = rootView
    }

    /**
     * Backing list, indexed by position in getItemViewType, getItemCount and onBindViewHolder, so
     * its order is the row order. Its elements are changed in place: bind and the holders'
     * watchers alter their selectedFilterOptions and mandatory flag.
     */
    var items = ArrayList<DocumentsUploadSupersedeListItem>()
    /**
     * Handed to every holder built in onCreateViewHolder, so it must be assigned before the first
     * row is created. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var documentAllMetadataFilterSelectListener: SupersedeItemListener

    /**
     * Copies one item's state into the views of the holder built for the item's uiElementType. The
     * item is looked up with the holder's adapterPosition, and each branch casts to its own holder
     * class.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: SupersedeAdapter.BaseViewHolder = viewHolder as SupersedeAdapter.BaseViewHolder
        val item = items[holder.adapterPosition]
        // Marks the holder as not recyclable, so RecyclerView does not hand it to another
        // position. The holder's listItem, maxLength and watcher state then stay with the row it
        // was bound for.
        holder.setIsRecyclable(false)
        when (item.uiElementType) {
            TextViewHolder.viewTypeCode -> {
                val textViewHolder = holder as TextViewHolder
                // listItem must be set before the setText calls below. setText runs the watcher
                // added in TextViewHolder's init, that watcher reads listItem, and a lateinit read
                // before assignment throws.
                textViewHolder.listItem = item
                val binding = textViewHolder.binding
                binding.titleText.text = item.title

                // True for a null or empty selection list. When there are several options, only
                // the first one's value is shown.
                var isNoneSelected =
                    if (item.selectedFilterOptions.isNullOrEmpty()) true else false

                val editText = binding.editText

                if (!isNoneSelected) {
                    // The stored value fills the field and clears any required marker. The watcher
                    // then fires, empties selectedFilterOptions, re-adds one option carrying the
                    // same text, and reports it through onItemRenamed.
                    editText.setText(item.selectedFilterOptions[0].value)
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                } else {
                    // With no value, a mandatory field gets the red required line as its start
                    // drawable, and an optional one has all drawables cleared. The drawable is
                    // skipped when rootView has no context.
                    if (true == item.mandatory) {
                        textViewHolder.rootView.context?.resources?.let {
                            editText.setCompoundDrawablesWithIntrinsicBounds(
                                ResourcesCompat.getDrawable(
                                    it,
                                    R.drawable.ic_required_red_line_document,
                                    null
                                ), null, null, null
                            )
                        }
                    } else {
                        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                    // Writing empty text also fires the watcher, which leaves
                    // selectedFilterOptions empty and reports an empty name to the listener.
                    editText.setText("")
                }

                // Project fields show the hint and the restriction text, and take their length cap
                // from the item's specifications and dataType. Other fields get a fixed cap and
                // hide both texts.
                if (item.hasProjectFields) {
                    val restricitonText = binding.valueText
                    binding.hintText.visibility = View.VISIBLE

                    // Each specification overwrites the restriction text, so the last one in the
                    // list is what shows. Only a spec named maxLength changes the holder's
                    // maxLength. Its value must be a decimal integer, since toInt throws on other
                    // text, and a null value sets maxLength to null.
                    item.specifications?.let {
                        it.forEach { spec ->
                            if ("maxLength" == spec.name) {
                                textViewHolder.maxLength = spec.value?.toInt()
                            }
                            restricitonText.text = spec.value
                        }

                    }
                    binding.hintText.text = item.hinttext
                    // The cap depends on dataType and maxLength. With no maxLength spec, maxLength
                    // keeps its starting 60, or whatever an earlier bind of this holder set, so
                    // MULTI_LINE_TEXT gets 60. With a spec whose value is null, the fallbacks
                    // apply: 4000 for multi-line, 60 for single-line and 100 for other types.
                    // NUMBER gets 25 and numeric input.
                    when (item.dataType) {
                        "MULTI_LINE_TEXT" -> {
                            editText.filters =
                                arrayOf(InputFilter.LengthFilter(textViewHolder.maxLength ?: 4000))
                            editText.inputType = InputType.TYPE_CLASS_TEXT
                        }
                        "NUMBER" -> {
                            editText.filters = arrayOf(InputFilter.LengthFilter(25))
                            editText.inputType = InputType.TYPE_CLASS_NUMBER
                        }
                        "SINGLE_LINE_TEXT" -> {
                            editText.filters =
                                arrayOf(InputFilter.LengthFilter(textViewHolder.maxLength ?: 60))
                            editText.inputType = InputType.TYPE_CLASS_TEXT
                        }
                        else -> {
                            editText.inputType = InputType.TYPE_CLASS_TEXT
                            editText.filters =
                                arrayOf(InputFilter.LengthFilter(textViewHolder.maxLength ?: 100))
                        }
                    }

                } else {
                    // Fields without project fields accept plain text of up to 100 characters and
                    // hide the hint and restriction views.
                    editText.inputType = InputType.TYPE_CLASS_TEXT
                    editText.filters = arrayOf(InputFilter.LengthFilter(100))
                    binding.hintText.visibility = View.GONE
                    binding.valueText.visibility = View.GONE
                }

                // Only the DocumentNumber field can be disabled. It is disabled on the
                // document_supersede and document_edit screens. On DOCUMENT_SUPERSEDE_EDIT it is
                // disabled only when docSyncStatus equals the dbVal of SupersedeOfflineCopy or
                // ServerErrorForSupersede. Every other field and case is enabled.
                val identifier = item.identifier
                val supersededFlow = item.screenType
                val docSyncStatus = item.docSyncStatus

                //handle enable disable
                if (identifier == "DocumentNumber") {
                    //If Super Seded flow disable editText
                    editText.isEnabled =
                        !("document_supersede" == supersededFlow ||
                                "document_edit" == supersededFlow ||
                                ("DOCUMENT_SUPERSEDE_EDIT" == supersededFlow
                                        && (DocSyncStatus.SupersedeOfflineCopy.dbVal == docSyncStatus || DocSyncStatus.ServerErrorForSupersede.dbVal == docSyncStatus)))
                } else {
                    //Enabled default values
                    editText.isEnabled = true
                }
            }
            // Date rows show the title in secondView, the hint in thirdView for project fields,
            // and either the formatted date or a select_date prompt in firstView.
            DateViewHolder.viewTypeCode -> {
                val dateViewHolder = holder as SupersedeAdapter.DateViewHolder
                dateViewHolder.listItem = item
                val binding = dateViewHolder.binding

                if (item.hasProjectFields) {
                    (binding.thirdView as TextView).visibility = View.VISIBLE
                    (binding.thirdView as TextView).text = item.hinttext
                } else {
                    (binding.thirdView as TextView).hide()
                }
                (binding.secondView as TextView).text = item.title

                val firstView = binding.firstView
                var isNoneSelected: Boolean =
                    if (item.selectedFilterOptions.isNullOrEmpty()) true else false
                if (!isNoneSelected) {
                    // When the first option's value is null or empty, firstView's text is not
                    // written here and only its drawables are cleared.
                    if (!item.selectedFilterOptions.isNullOrEmpty() &&
                        !item.selectedFilterOptions[0].value.isNullOrEmpty()
                    ) {
                        val value = item.selectedFilterOptions[0].value
                        var date = ""
                        // The value is parsed and then formatted with the same yyyy-MM-dd pattern.
                        // DateFormat.parse need not consume the whole string, so a value with a
                        // time after the date shows only the date. Parsing is lenient by default,
                        // so a month of 13 rolls into the next year. Text that does not parse
                        // throws ParseException, which is caught here, so date stays empty and the
                        // view shows blank.
                        try {
                            // Re-formats the stored value as yyyy-MM-dd
                            if (value.trim().isNotEmpty()) {
                                val trimmed = value.trim()
                                if (!trimmed.isBlank()) {
                                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                    date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(format.parse(value))
                                }
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                        (firstView as TextView).text = date
                    }
                    (firstView as TextView).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else {
                    (firstView as TextView).text =
                        dateViewHolder.rootView.context?.getString(R.string.select_date)

                    // Without a selection, firstView shows the select_date string. A mandatory
                    // field adds the red required line, and an optional one has its drawables
                    // cleared.
                    if (true == item.mandatory) {
                        dateViewHolder.rootView.context?.resources?.let {
                            firstView.setCompoundDrawablesWithIntrinsicBounds(
                                ResourcesCompat.getDrawable(
                                    it,
                                    R.drawable.ic_required_red_line_document,
                                    null
                                ),
                                null,
                                null,
                                null
                            )
                        }
                    } else {
                        firstView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                    }
                }
            }
            // Code 1004 is handled exactly like the drill-down code, with the same layout and
            // holder class.
            DrillDownViewHolder.viewTypeCode, 1004 -> {
                val drillDownViewHolder = holder as SupersedeAdapter.DrillDownViewHolder
                drillDownViewHolder.listItem = item
                val binding = drillDownViewHolder.binding

                // The title goes into binding.editText and the joined selection goes into
                // valueText. hintText is shown only while nothing is selected.
                binding.editText.setText(item.title)

                val valueView = binding.valueText
                valueView.visibility = View.VISIBLE

                // joinToString uses its default ", " separator, so values A and B give "A, B". An
                // empty list, or a single option whose value is empty, gives an empty string and
                // counts as no selection.
                val commaSeperatedLabels =
                    item.selectedFilterOptions.joinToString { it.value }
                val isNoneSelected = 0 >= commaSeperatedLabels.length

                val hintText = binding.hintText
                if (!isNoneSelected) {
                    valueView.visibility = View.VISIBLE
                    hintText.hide()
                    // Setting valueText fires the holder's watcher, which runs
                    // updateRequiredIndicator with this same text.
                    valueView.text = commaSeperatedLabels
                    hintText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else {
                    hintText.visibility = View.VISIBLE
                    valueView.hide()
                    // With empty text, this draws the required line on hintText for a mandatory
                    // item. For an optional item it leaves the drawables as they were.
                    drillDownViewHolder.updateRequiredIndicator(commaSeperatedLabels)
                }

                // For project fields, titleText carries the hint text; otherwise it is hidden.
                if (item.hasProjectFields) {
                    val restricitonText = binding.titleText
                    restricitonText.visibility = View.VISIBLE
                    restricitonText.text = item.hinttext
                } else {
                    binding.titleText.hide()
                }
            }
            SwitchViewHolder.viewTypeCode -> {
                val switchViewHolder = holder as SupersedeAdapter.SwitchViewHolder
                switchViewHolder.listItem = item
                val binding = switchViewHolder.binding
                (binding.secondary as TextView).text = item.title

                (binding.secondary as TextView).contentDescription =
                    switchViewHolder.itemView.context.getString(R.string.mandatory, item.title)
                // The title is also passed as the format argument of the mandatory string to build
                // the accessibility description. Only a first option whose value is exactly "true"
                // turns the switch on. Any other value, or no selection, leaves the switch as it
                // is. Because the check listener was attached in init, turning the switch on here
                // also goes through that listener.
                val isNoneSelected = if (item.selectedFilterOptions.isNullOrEmpty()) true else false

                if (!isNoneSelected) {
                    if ("true" == item.selectedFilterOptions[0].value) {
                        (binding.view as SwitchCompat).isChecked = true
                    }
                }
            }
            // The document-number row gets the red required line first whenever a context is
            // available. On upload screens the switch then decides whether the number is automatic
            // or typed.
            AutoNumberViewHolder.viewTypeCode -> {
                val autoNumberViewHolder = holder as SupersedeAdapter.AutoNumberViewHolder
                autoNumberViewHolder.listItem = item
                val binding = autoNumberViewHolder.binding
                (binding.labelText as TextView).text = item.title


                autoNumberViewHolder.rootView.context?.resources?.let {
                    (binding.editText as TextInputEditText).setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            it,
                            R.drawable.ic_required_red_line_document,
                            null
                        ),
                        null,
                        null,
                        null
                    )

                }


                val supersededFlow: String? = item.screenType
                // Only document_upload and DOCUMENT_UPLOAD_EDIT show the switch. On other screens
                // the switch, the edit text's enabled state and its text stay as inflated; only
                // the label and the marker are set.
                if ("document_upload" == supersededFlow || "DOCUMENT_UPLOAD_EDIT" == supersededFlow) {
                    val secondaryView = binding.docNoSwitch
                    when (item.uiElementType) {
                        AutoNumberViewHolder.viewTypeCode -> {
                            (secondaryView as SwitchCompat).visibility = View.VISIBLE
                            val isNoneSelected =
                                if (item.selectedFilterOptions.isNullOrEmpty()) true else false

                            // No stored value selects the automatic number: the switch is checked,
                            // and setAutoDocNumber disables the field, clears the marker and makes
                            // the item optional. A stored value unchecks the switch, puts the
                            // value in an enabled field and makes the item mandatory.
                            if (isNoneSelected) {
                                (secondaryView as SwitchCompat).isChecked = true
                                autoNumberViewHolder.setAutoDocNumber(item)
                            } else {
                                (secondaryView as SwitchCompat).isChecked = false
                                (binding.editText as TextInputEditText).isEnabled = true
                                (binding.editText as TextInputEditText).setText(item.selectedFilterOptions[0].value)
                                (binding.editText as TextInputEditText).setHint(R.string.enter_value)
                                // mandatory is set after setText, so the watcher run by that
                                // setText still sees the item's previous flag value.
                                item.mandatory = true
                            }
                            // The check listener is attached after the switch state is set, so the
                            // state chosen on this bind is not delivered to the listener created
                            // here.
                            secondaryView.setOnCheckedChangeListener(
                                FilterCheckedListener(
                                    0,
                                    autoNumberViewHolder,
                                    item
                                )
                            )
                        }
                        else -> {
                            (secondaryView as SwitchCompat).visibility = View.GONE
                        }
                    }
                }
            }
            // Read-only rows only show the title. This holder keeps no listItem and has no
            // watchers.
            ReadOnlyViewHolder.viewTypeCode -> {
                val readOnlyViewHolder = holder as SupersedeAdapter.ReadOnlyViewHolder
                val binding = readOnlyViewHolder.binding
                (binding.containerView as TextView).text = item.title
            }
            // The ratio is kept as a single "first:second" string in the joined selection.
            RatioViewHolder.viewTypeCode -> {
                val ratioViewHolder = holder as RatioViewHolder
                ratioViewHolder.listItem = item
                val binding = ratioViewHolder.binding
                (binding.titleCenter as TextView).text = item.title

                val commaSeperatedLabels =
                    item.selectedFilterOptions.joinToString { it.value }
                val isNoneSelected = 0 >= commaSeperatedLabels.length
                // infoIcon and minimizeIcon are the two ratio inputs. Setting their text below
                // fires the watchers from RatioViewHolder's init, which is why listItem is
                // assigned first.
                val ratio1 = binding.infoIcon as TextInputEditText
                val ratio0 = binding.minimizeIcon as TextInputEditText

                if (!isNoneSelected) {
                    // The string is split on the colon, so it must contain one, since valulist[1]
                    // is read. "3:4" puts 3 in minimizeIcon and 4 in infoIcon, while "0:5" or
                    // "5:0" empties both.
                    val valulist = commaSeperatedLabels.split(":").toTypedArray()
                    if ("0" == valulist[0] || "0" == valulist[1]) {
                        ratio0.setText(null)
                        ratio1.setText(null)
                    } else {
                        ratio0.setText(valulist[0])
                        ratio1.setText(valulist[1])
                    }
                } else {
                    // No selection empties both inputs, which again fires both watchers and
                    // reports an empty string.
                    ratio0.setText("")
                    ratio1.setText("")
                }
            }
        }
    }

    /**
     * Returns the item's own code when it is non-zero; for example, 1006 produces a
     * RatioViewHolder row. Zero falls back to the base adapter's value, which is 0, and
     * onCreateViewHolder throws for that type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].uiElementType != 0) items[position].uiElementType else super.getItemViewType(
            position
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inflates the layout for the view type without attaching it to the parent, then finds each
     * required child in turn. Every lookup first stores its id in missingId, and each nested if
     * continues only when the child was found. The throw after a branch therefore reports the
     * first id that came back null; a child of a different class makes the cast throw instead.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Id of the first required child view that could not be found
        var missingId: Int
        when (viewType) {
            TextViewHolder.viewTypeCode -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(R.layout.document_upload_custom_edittext, group, false)
                missingId = R.id.documentPropertiesEditText
                val editText =
                    ViewFinder.findChildViewById(view, R.id.documentPropertiesEditText) as TextInputEditText?
                if (editText != null) {
                    missingId = R.id.projectFieldFieldRestrictionsTxt
                    val restrictionsText =
                        ViewFinder.findChildViewById(view, R.id.projectFieldFieldRestrictionsTxt) as TextView?
                    if (restrictionsText != null) {
                        missingId = R.id.projectFieldUnitName
                        val unitNameText =
                            ViewFinder.findChildViewById(view, R.id.projectFieldUnitName) as TextView?
                        if (unitNameText != null) {
                            missingId = R.id.textInputLayoutEditText
                            val labelText =
                                ViewFinder.findChildViewById(view, R.id.textInputLayoutEditText) as TextView?
                            if (labelText != null) {
                                return TextViewHolder(
                                    DocumentFieldBinding(
                                        view as LinearLayout,
                                        unitNameText,
                                        editText,
                                        restrictionsText,
                                        labelText
                                    ),
                                    documentAllMetadataFilterSelectListener
                                )
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its package:type/name form for the
                // message.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
            DateViewHolder.viewTypeCode -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(R.layout.document_upload_custom_date_picker_edittext, group, false)
                missingId = R.id.metaDataFieldStartDateText
                val startDateText =
                    ViewFinder.findChildViewById(view, R.id.metaDataFieldStartDateText) as TextView?
                if (startDateText != null) {
                    missingId = R.id.metaDataFiledLabelText
                    val labelText = ViewFinder.findChildViewById(view, R.id.metaDataFiledLabelText) as TextView?
                    if (labelText != null) {
                        missingId = R.id.projectFieldFieldRestrictionsTxt
                        val restrictionsText =
                            ViewFinder.findChildViewById(view, R.id.projectFieldFieldRestrictionsTxt) as TextView?
                        if (restrictionsText != null) {
                            return DateViewHolder(
                                ItemViewBinding(view as LinearLayout, startDateText, labelText, restrictionsText, 5),
                                documentAllMetadataFilterSelectListener
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
            DrillDownViewHolder.viewTypeCode, 1004 -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(R.layout.document_upload_supersede_drill_down_select_item, group, false)
                // BaseViewHolder needs a LinearLayout, so a layout whose root is any other view
                // fails this cast.
                val layout = view as LinearLayout
                missingId = R.id.metaDataFiledHintText
                val hintText = ViewFinder.findChildViewById(view, R.id.metaDataFiledHintText) as TextView?
                if (hintText != null) {
                    missingId = R.id.metaDataFiledNameText
                    val nameText =
                        ViewFinder.findChildViewById(view, R.id.metaDataFiledNameText) as TextInputEditText?
                    if (nameText != null) {
                        missingId = R.id.metaDataFiledValueText
                        val valueText = ViewFinder.findChildViewById(view, R.id.metaDataFiledValueText) as TextView?
                        if (valueText != null) {
                            missingId = R.id.projectFieldFieldRestrictionsTxt
                            val restrictionsText =
                                ViewFinder.findChildViewById(view, R.id.projectFieldFieldRestrictionsTxt) as TextView?
                            if (restrictionsText != null) {
                                return DrillDownViewHolder(
                                    DocumentFieldBinding(layout, hintText, nameText, valueText, restrictionsText),
                                    documentAllMetadataFilterSelectListener
                                )
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
            RatioViewHolder.viewTypeCode -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(R.layout.document_upload_custom_field_ratio_edittext, group, false)
                missingId = R.id.ratioEditTextOne
                val firstInput = ViewFinder.findChildViewById(view, R.id.ratioEditTextOne) as TextInputEditText?
                if (firstInput != null) {
                    missingId = R.id.ratioEditTextTwo
                    val secondInput = ViewFinder.findChildViewById(view, R.id.ratioEditTextTwo) as TextInputEditText?
                    if (secondInput != null) {
                        missingId = R.id.ratioHeaderText
                        val headerText = ViewFinder.findChildViewById(view, R.id.ratioHeaderText) as TextView?
                        if (headerText != null) {
                            missingId = R.id.ratioMandatoryErrorText
                            val errorText =
                                ViewFinder.findChildViewById(view, R.id.ratioMandatoryErrorText) as TextView?
                            if (errorText != null) {
                                val layout = view as LinearLayout
                                return RatioViewHolder(
                                    DrawingToolbarBinding(layout, firstInput, secondInput, headerText, errorText, layout),
                                    documentAllMetadataFilterSelectListener
                                )
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
            SwitchViewHolder.viewTypeCode -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(R.layout.document_upload_custom_switch_button_layout, group, false)
                missingId = R.id.customSwitchButton
                val switchButton = ViewFinder.findChildViewById(view, R.id.customSwitchButton) as SwitchCompat?
                if (switchButton != null) {
                    missingId = R.id.switchButtonHeaderText
                    val headerText = ViewFinder.findChildViewById(view, R.id.switchButtonHeaderText) as TextView?
                    if (headerText != null) {
                        return SwitchViewHolder(
                            SingleSelectItemBinding(view as LinearLayout, switchButton, headerText, 5),
                            documentAllMetadataFilterSelectListener
                        )
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
            // Needs the same edit-text, restriction, unit and label ids as the text row, plus
            // docNoSwitch.
            AutoNumberViewHolder.viewTypeCode -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(R.layout.document_edittext_switch, group, false)
                missingId = R.id.docNoSwitch
                val docNoSwitch = ViewFinder.findChildViewById(view, R.id.docNoSwitch) as SwitchCompat?
                if (docNoSwitch != null) {
                    missingId = R.id.documentPropertiesEditText
                    val editText =
                        ViewFinder.findChildViewById(view, R.id.documentPropertiesEditText) as TextInputEditText?
                    if (editText != null) {
                        missingId = R.id.projectFieldFieldRestrictionsTxt
                        val restrictionsText =
                            ViewFinder.findChildViewById(view, R.id.projectFieldFieldRestrictionsTxt) as TextView?
                        if (restrictionsText != null) {
                            missingId = R.id.projectFieldUnitName
                            val unitNameText =
                                ViewFinder.findChildViewById(view, R.id.projectFieldUnitName) as TextView?
                            if (unitNameText != null) {
                                missingId = R.id.textInputLayoutEditText
                                val labelText =
                                    ViewFinder.findChildViewById(view, R.id.textInputLayoutEditText) as TextView?
                                if (labelText != null) {
                                    val layout = view as LinearLayout
                                    return AutoNumberViewHolder(
                                        FragmentFilterParamsBinding(
                                            layout,
                                            docNoSwitch,
                                            editText,
                                            restrictionsText,
                                            unitNameText,
                                            labelText,
                                            layout
                                        ),
                                        documentAllMetadataFilterSelectListener
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
            // The read-only layout needs the edit text, unit name and label, but no restriction
            // text.
            ReadOnlyViewHolder.viewTypeCode -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(R.layout.document_edittext_readonly, group, false)
                missingId = R.id.documentPropertiesEditText
                val editText =
                    ViewFinder.findChildViewById(view, R.id.documentPropertiesEditText) as TextInputEditText?
                if (editText != null) {
                    missingId = R.id.projectFieldUnitName
                    val unitNameText = ViewFinder.findChildViewById(view, R.id.projectFieldUnitName) as TextView?
                    if (unitNameText != null) {
                        missingId = R.id.textInputLayoutEditText
                        val labelText =
                            ViewFinder.findChildViewById(view, R.id.textInputLayoutEditText) as TextView?
                        if (labelText != null) {
                            val layout = view as LinearLayout
                            return ReadOnlyViewHolder(
                                DocumentFilterBinding(layout, editText, unitNameText, labelText, layout, 3),
                                documentAllMetadataFilterSelectListener
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
            else -> throw Exception("New view not handled for $viewType")
        }
    }

    /**
     * Free-text row. Its watcher is the only code here that writes typed text into
     * selectedFilterOptions. It also reports each edit and keeps the required marker in step with
     * the text.
     */
    class TextViewHolder(val binding: DocumentFieldBinding, val listener: SupersedeItemListener) :
        SupersedeAdapter.BaseViewHolder(binding.rootView) {

        /**
         * Set during bind from a maxLength specification and never reset, so a value from an
         * earlier bind of the same holder carries into later ones. Starts at 60.
         */
        var maxLength: Int? = 60
        lateinit var listItem: DocumentsUploadSupersedeListItem

        /**
         * Each holder class's viewTypeCode is distinct and is matched against uiElementType in
         * getItemViewType, onCreateViewHolder and onBindViewHolder.
         */
        companion object {
            const val viewTypeCode = 1001
        }

        init {

            binding.editText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Skips edits while the holder has no adapter position, so a holder
                        // without a row does not change or report its item.
                        if (adapterPosition == RecyclerView.NO_POSITION) return
                        // The list is rebuilt on every edit and holds at most one option
                        // afterwards. Emptiness is judged on the trimmed text, but the untrimmed
                        // text is stored: typing "  ab " stores "  ab ", while "   " stores
                        // nothing.
                        listItem.selectedFilterOptions.clear()

                        val trim =
                            if (null != s) s.toString().trim() else null
                        if (!(trim == null || trim.length == 0)) {
                            listItem.selectedFilterOptions.add(
                                CreateSelectValue(
                                    s.toString(),
                                    -1L, "", null
                                )
                            )
                        }
                        // The listener hears every edit, including empty text and whitespace-only
                        // text that added no option.
                        listener.onItemRenamed(
                            listItem,
                            s.toString()
                        )
                        // For mandatory items the marker follows the untrimmed text, so whitespace
                        // alone hides it. When the text becomes empty, the accessibility
                        // description is set from upload_a_document_text and the red line comes
                        // back.
                        if (listItem.mandatory) {
                            val notEmpty = s.toString().isNotEmpty()
                            val editText = binding.editText
                            if (notEmpty) {
                                editText.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, null, null
                                )
                            } else {
                                rootView.context?.resources?.let {
                                    AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                                        itemView.context,
                                        binding.editText,
                                        rootView.context.getString(R.string.upload_a_document_text)
                                    )
                                    editText.setCompoundDrawablesWithIntrinsicBounds(
                                        ResourcesCompat.getDrawable(
                                            it,
                                            R.drawable.ic_required_red_line_document,
                                            null
                                        ),
                                        null, null, null
                                    )
                                }
                            }
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        s.toString()
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                }
            )
            // IME_ACTION_DONE makes the keyboard offer a Done action for this field.
            binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    /**
     * Date row with no text watcher: firstView's text is written only in onBindViewHolder. Taps
     * anywhere on the row are handed to ClickDispatcher together with this holder.
     */
    class DateViewHolder(
        val binding: ItemViewBinding,
        val listener: SupersedeItemListener
    ) :
        SupersedeAdapter.BaseViewHolder(binding.asLinearLayout()) {

        lateinit var listItem: DocumentsUploadSupersedeListItem

        init {
            binding.asLinearLayout().setOnClickListener(ClickDispatcher(this, 1))
        }

        companion object {
            const val viewTypeCode = 1002
        }
    }

    /**
     * Drill-down row used for codes 1003 and 1004. Taps on the root go to ViewClickDispatcher with
     * this holder, and changes to valueText keep the required marker on hintText in step.
     */
    class DrillDownViewHolder(
        val binding: DocumentFieldBinding,
        val listener: SupersedeItemListener
    ) : SupersedeAdapter.BaseViewHolder(binding.rootView) {

        lateinit var listItem: DocumentsUploadSupersedeListItem

        init {
            binding.root.setOnClickListener(ViewClickDispatcher(this, 4))
            binding.valueText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return

                    updateRequiredIndicator(s.toString())
                }
            })
        }

        /**
         * Shows the red required line on hintText for a mandatory item while valueText is empty,
         * and removes it otherwise. For an optional item it changes nothing. listItem must already
         * be set, since it is read first.
         */
        fun updateRequiredIndicator(valueText: String) {
            val mandatory = listItem.mandatory
            if (mandatory) {
                val showIndicator = valueText.isEmpty()
                if (showIndicator) {
                    rootView.context?.resources?.let {
                        binding.hintText.setCompoundDrawablesWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(
                                it,
                                R.drawable.ic_required_red_line_document,
                                null
                            ),
                            null,
                            null,
                            null
                        )
                    }
                } else {
                    binding.hintText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }

        companion object {
            const val viewTypeCode = 1003
        }
    }

    /**
     * Switch row. The check listener is attached once, in init, and stays for the holder's
     * lifetime.
     */
    class SwitchViewHolder(
        val binding: SingleSelectItemBinding,
        val listener: SupersedeItemListener
    ) : SupersedeAdapter.BaseViewHolder(binding.linearGroup) {

        lateinit var listItem: DocumentsUploadSupersedeListItem

        init {
            (binding.view as SwitchCompat).setOnCheckedChangeListener(SwitchCheckedListener(this, 0))
        }

        companion object {
            const val viewTypeCode = 1007
        }
    }

    /**
     * Ratio row with two inputs. Each watcher remembers its own field's latest text and reports
     * both values joined by a colon through onItemNoteChanged.
     */
    class RatioViewHolder(
        val binding: DrawingToolbarBinding,
        val listener: SupersedeItemListener
    ) : SupersedeAdapter.BaseViewHolder(binding.root as LinearLayout) {
        lateinit var listItem: DocumentsUploadSupersedeListItem
        /**
         * Hold the latest text of minimizeIcon and infoIcon. Each starts null and is updated only
         * by its own watcher.
         */
        var firstValue: String? = null
        var secondValue: String? = null

        init {
            (binding.minimizeIcon as TextInputEditText).addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (adapterPosition == RecyclerView.NO_POSITION) return
                        firstValue = s.toString()
                        val notEmpty = s.toString().isNotEmpty()
                        // For example, once minimizeIcon holds 3 and infoIcon holds 4, each
                        // watcher reports "3:4". Emptiness is judged only on the field just
                        // edited, so clearing either one reports an empty string.
                        listener.onItemNoteChanged(
                            listItem,
                            if (notEmpty) firstValue + (":") + secondValue else ""
                        )
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            (binding.infoIcon as TextInputEditText).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    secondValue = s.toString()
                    val notEmpty = s.toString().isNotEmpty()
                    listener.onItemNoteChanged(
                        listItem,
                        if (notEmpty) firstValue + (":") + secondValue else ""
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            (binding.minimizeIcon as TextInputEditText).imeOptions = EditorInfo.IME_ACTION_DONE
            (binding.infoIcon as TextInputEditText).imeOptions = EditorInfo.IME_ACTION_DONE
        }

        companion object {
            const val viewTypeCode = 1006
        }
    }

    /**
     * Document-number row whose switch chooses between an automatic number and typed text.
     */
    class AutoNumberViewHolder(
        val binding: FragmentFilterParamsBinding,
        val listener: SupersedeItemListener
    ) : SupersedeAdapter.BaseViewHolder(binding.layout) {
        lateinit var listItem: DocumentsUploadSupersedeListItem

        init {

            (binding.editText as TextInputEditText).addTextChangedListener(object : TextWatcher {
                // Unlike TextViewHolder's watcher, this one reports the text through onItemRenamed
                // but does not change selectedFilterOptions.
                override fun afterTextChanged(s: Editable?) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    listener.onItemRenamed(
                        listItem,
                        s.toString()
                    )

                    // Only mandatory items show the marker. setAutoDocNumber makes the item
                    // optional, so in automatic mode edits leave the drawables alone.
                    if (listItem.mandatory) {

                        val notEmpty = s.toString().isNotEmpty()

                        if (notEmpty) {
                            (binding.editText as TextInputEditText).setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null
                            )
                        } else {
                            rootView.context?.resources?.let {

                                (binding.editText as TextInputEditText).setCompoundDrawablesWithIntrinsicBounds(
                                    ResourcesCompat.getDrawable(
                                        it,
                                        R.drawable.ic_required_red_line_document,
                                        null
                                    ),
                                    null,
                                    null,
                                    null
                                )
                            }
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            (binding.editText as TextInputEditText).imeOptions = EditorInfo.IME_ACTION_DONE
        }

        /**
         * Switches the field to automatic numbering: it shows the doc_auto_no hint, disables
         * typing, clears the mandatory flag on the item itself and removes the required line.
         */
        fun setAutoDocNumber(item: DocumentsUploadSupersedeListItem) {
            (binding.editText as TextInputEditText).setHint(R.string.doc_auto_no)
            (binding.editText as TextInputEditText).isEnabled = false
            item.mandatory = false
            (binding.editText as TextInputEditText).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }

        companion object {
            const val viewTypeCode = 1009
        }
    }

    /**
     * The listener is only passed to the constructor and is not stored, so this row reports
     * nothing.
     */
    class ReadOnlyViewHolder(
        val binding: DocumentFilterBinding,
        listener: SupersedeItemListener
    ) : SupersedeAdapter.BaseViewHolder(binding.root as LinearLayout) {

        companion object {
            const val viewTypeCode = 1010
        }
    }
}
