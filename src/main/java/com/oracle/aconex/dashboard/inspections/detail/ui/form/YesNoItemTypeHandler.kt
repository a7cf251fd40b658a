/*
 * Binds a checklist row answered with two or three segmented buttons (yes/no or pass/fail,
 * optionally with N/A) and writes the chosen answer back onto the item. init fills in the number,
 * question, accessibility text, mandatory icon and hold-point flags. It also sets the button
 * labels, restores any saved answer and installs the click listener. A click on a checklist that
 * is not closed is either applied at once or first routed through the listener's justification
 * dialog. Applying it changes the item in place, stamps a new ResponseDto and passes the adapter
 * item to onItemUpdate.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.dto.ItemDto
import app.dto.ResponseDto
import app.ui4.DateUtils
import app.ui4.ViewUtils
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.BindingParameters
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistItemType.ChecklistItemPassFailNAType
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistItemType.ChecklistItemPassFailType
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistItemType.ChecklistItemYesNoNAType
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistItemType.ChecklistItemYesNoType
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.CommonViewInitializer
import com.oracle.aconex.utils.customviews.CustomSegmentView
import java.util.Date

/**
 * Holds the adapter item, view holder, context, checklist and listener for one row bind; every
 * method reads these rather than keeping its own state.
 */
class YesNoItemTypeHandler(val bindingParameters: BindingParameters) {


    /**
     * Maps the item's type string to the stored positive answer, so "pass-fail-na" gives "Pass"; a
     * null item or an unlisted type gives an empty string.
     */
    private fun getResponseValueForYes(item: ItemDto?) = when (item?.type) {
        "yes-no", "yes-no-na" -> "Yes"
        "pass-fail", "pass-fail-na" -> "Pass"
        else -> {""}
    }

    private fun getResponseValueForNo(item: ItemDto?) = when (item?.type) {
        "yes-no", "yes-no-na" -> "No"
        "pass-fail", "pass-fail-na" -> "Fail"
        else -> {""}
    }

    /**
     * Reads the clicked button's selected state at the moment of the click: selected stores that
     * button's answer, and deselected clears the answer to an empty string.
     */
    private fun handleSegmentedButtonClick(
        view: View,
        item:ItemDto?,
        context:Context
    ) {
        when (view.id) {
            R.id.btn_yes -> {
                if (view.isSelected) {
                    val yesResponse = getResponseValueForYes(item)
                    item?.responseValue =yesResponse
                    // Every branch records a fresh ResponseDto whose timestamp uses a pattern with
                    // a literal Z suffix, paired with the same value written to responseValue.
                    item?.response = ResponseDto(DateUtils.formatWithPattern(Date(),
                        context,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), yesResponse)
                } else {
                    item?.responseValue = ""
                    item?.response = ResponseDto(DateUtils.formatWithPattern(Date(),
                        context,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "")
                }
            }

            R.id.btn_no -> {
                if (view.isSelected) {
                    val noResponse = getResponseValueForNo(item)
                    item?.responseValue = noResponse
                    item?.response = ResponseDto(DateUtils.formatWithPattern(Date(),
                        context,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), noResponse)
                } else {
                    item?.responseValue = ""
                    item?.response = ResponseDto(DateUtils.formatWithPattern(Date(),
                        context,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "")
                }
            }

            R.id.btn_na -> {
                if (view.isSelected) {
                    item?.responseValue = "N/A"
                    item?.response = ResponseDto(DateUtils.formatWithPattern(Date(),
                        context,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "N/A")
                } else {
                    item?.responseValue = ""
                    item?.response = ResponseDto(DateUtils.formatWithPattern(Date(),
                        context,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "")
                }
            }
        }
        // Runs even when the view id matches none of the three buttons, so the listener is
        // notified with the item unchanged.
        bindingParameters.checklistAdapterItem.item = item
        bindingParameters.listener.onItemUpdate(bindingParameters.checklistAdapterItem)
    }

    /**
     * Labels the buttons from the adapter item's type and picks a two- or three-segment layout;
     * the N/A label is set only for the NA variants.
     */
    private fun initSegmentViewButtonText(bindingParameters: BindingParameters) {

        val checklistAdapterItemType = bindingParameters.checklistAdapterItem.type
        val binding = bindingParameters.holder.rvChecklistItemTwoSegmentedBinding
        val context = bindingParameters.context
        val segmentedView = binding.answerView
        val yesButton = segmentedView.findViewById<AppCompatButton>(R.id.btn_yes)
        val noButton = segmentedView.findViewById<AppCompatButton>(R.id.btn_no)
        val naButton = segmentedView.findViewById<AppCompatButton>(R.id.btn_na)

        val layout = when (checklistAdapterItemType) {
            is ChecklistItemYesNoNAType -> {
                yesButton?.text = context.getString(R.string.yes_text)
                noButton?.text = context.getString(R.string.no_text)
                naButton?.text = context.getString(R.string.na_text)
                CustomSegmentView.SegmentLayout.ThreeSegmentedButton
            }

            is ChecklistItemYesNoType -> {
                yesButton?.text = context.getString(R.string.yes_text)
                noButton?.text = context.getString(R.string.no_text)
                CustomSegmentView.SegmentLayout.TwoSegmentedButton
            }

            is ChecklistItemPassFailNAType -> {
                yesButton?.text = context.getString(R.string.pass_text)
                noButton?.text = context.getString(R.string.fail_text)
                naButton?.text = context.getString(R.string.na_text)
                CustomSegmentView.SegmentLayout.ThreeSegmentedButton
            }

            is ChecklistItemPassFailType -> {
                yesButton?.text = context.getString(R.string.pass_text)
                noButton?.text = context.getString(R.string.fail_text)
                CustomSegmentView.SegmentLayout.TwoSegmentedButton
            }
            else -> {
                // Any other item type leaves the labels and third-button visibility as they were.
                return
            }
        }
        segmentedView.setThirdButtonVisibility(layout)
    }

    fun init(forceReadOnly: Boolean) {

        val item = bindingParameters.checklistAdapterItem.item
        val index = bindingParameters.checklistAdapterItem.index
        val binding = bindingParameters.holder.rvChecklistItemTwoSegmentedBinding
        val context = bindingParameters.context
        binding.itemNumber.text = index.toString()
        binding.questionView.text = item?.description
        // Sets up the hold-point level views shared with the other item handlers.
        val commonViewInitializer = CommonViewInitializer()
        commonViewInitializer.initCommonViewInitializer(
            binding.holdPointLevel,
            binding.holdPointLevelMsg,
            bindingParameters
        )
        initSegmentViewButtonText(bindingParameters)


        val isMandatory = item?.mandatory == true
        val imageView = binding.answerTypeIcon

        // Shows the icon here with its current image; a later step either hides it once an answer
        // exists or swaps in the required drawable.
        if (isMandatory) {
            imageView.visibility = View.VISIBLE
        } else {
            ViewUtils.hide(imageView)
        }

        val index1 = context.getString(R.string.index)
        val heading = context.getString(R.string.heading)
        val optionLabel = context.getString(R.string.option)
        val question = item?.description
        val selectedValue = item?.responseValue
        val selected = context.getString(R.string.selected)
        // Builds a spoken summary from localized labels, the index, the question and the stored
        // response value.
        val finalText = "$index1 $index $heading $question $optionLabel $selectedValue $selected"
        binding.root.contentDescription = finalText

        val segmentedView = binding.answerView
        // Clears any selection left from an earlier bind of this holder before the saved answer is
        // restored.
        segmentedView.resetButtonStates()


        if (item?.hasResponseValue() == true) {
            // Prefers response.value, then responseValue, then an empty string; matching is exact
            // per listed spelling, so "pass" selects 1 but "N/a" falls to 0.
            val value = item.response?.value ?: item.responseValue ?: ""
            // Segment to select: 1 = yes/pass, 2 = no/fail, 3 = N/A, 0 = none
            val buttonIndex = when (value) {
                "YES", "Yes", "yes", "PASS", "Pass", "pass" -> 1
                "NO", "No", "no", "FAIL", "Fail", "fail" -> 2
                "NA", "na", "N/A", "n/a" -> 3
                else -> 0
            }

            segmentedView.setOption(buttonIndex)
            // An answered item hides the mandatory icon; an unanswered mandatory item switches it
            // to the required-segment drawable.
            ViewUtils.hide(imageView)
        } else {
            if (isMandatory) {
                imageView.setImageResource(R.drawable.required_segment_control_inspection)
                imageView.visibility = View.VISIBLE
            }
        }

        val hasHoldPoint = item?.holdPoint ?: false
        // A hold point counts as approved only when the item is a hold point and already has a
        // response.
        val hasHoldPointApproved = (item?.holdPoint == true && item.hasResponseValue())

        segmentedView.holdPointEnabled = hasHoldPoint
        segmentedView.holdPointApproved = hasHoldPointApproved

        // Editability comes from the adapter item's own rule, given the checklist, the user and
        // project pair, and the forced read-only flag.
        val isReadOnly = bindingParameters.checklistAdapterItem.isReadOnly(bindingParameters.checklistDto, bindingParameters.userAndProjectPair, forceReadOnly)
        val isEditable = !isReadOnly

        segmentedView.setButtonTheme(isEditable)
        segmentedView.isEnabled = isEditable
        segmentedView.isClickable = isEditable

        segmentedView.setSegmentOnClickListener(object : CustomSegmentView.SegmentClickListener {
            override fun onSegmentViewClick(view: View) {
                // Re-reads the adapter's item at click time, so the answer is written to whatever
                // item the row holds when tapped.
                val item1 = bindingParameters.checklistAdapterItem.item
                val checklistDto = bindingParameters.checklistDto
                // Acts only when the item captured at bind time is non-null and the trimmed status
                // is not "Closed"; a null status makes the comparison null rather than false, so
                // the click is ignored.
                if (item != null && checklistDto.checklistStatus?.status?.trim()
                        ?.equals("Closed") == false
                ) {
                    val isJustificationValidationCheckSkipped =
                        checklistDto.newChecklist
                    // New checklists skip the justification check; otherwise the listener decides
                    // whether the dialog must come first.
                    if (isJustificationValidationCheckSkipped
                        || !bindingParameters.listener.shouldShowJustificationScreen(bindingParameters.checklistAdapterItem)
                    ) {
                        handleSegmentedButtonClick(view, item1, context)
                    } else {
                        bindingParameters.listener.showHoldPointCommentDialog(bindingParameters.checklistAdapterItem) { _, isConfirmed ->
                            if (isConfirmed) {
                                handleSegmentedButtonClick(view, item1, context)
                            } else {
                                // A cancelled dialog leaves the item unchanged but still notifies
                                // the listener, so the adapter can redraw the row.
                                bindingParameters.listener.onItemUpdate(bindingParameters.checklistAdapterItem)
                            }
                        }
                    }
                }
            }

            override fun checkAndProceedIfHoldPoint(
                item: ItemDto?,
                view: View,
                customSegmentView: CustomSegmentView?
            ) {
                // The confirm flag is not consulted here; the button is selected and the click
                // replayed only when the returned item carries a non-empty hold-point change
                // comment.
                bindingParameters.listener.showHoldPointCommentDialog(bindingParameters.checklistAdapterItem) { checklistAdapterItem, isConfirmed ->
                    val isHoldPointCommentSet =
                        checklistAdapterItem.item?.hpChangeComment?.isNotEmpty() == true
                    if (isHoldPointCommentSet) {
                        customSegmentView?.selectButton(view)
                        onSegmentViewClick(view)
                    }
                }
            }

            override fun getOriginalItem(itemId: String?): ItemDto? {
                return null
            }

        })
    }
}
