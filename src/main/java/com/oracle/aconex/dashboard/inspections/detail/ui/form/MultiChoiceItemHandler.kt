/*
 * Binds one multi-select checklist row and decides whether tapping it opens the selection. init
 * fills in the number, heading, required-field message, selected values and accessibility
 * description from the adapter item. It then enables or disables the row based on isReadOnly. An
 * enabled row routes taps on its selector, heading or selected-items text to
 * handleMultiSelectTypeItemClick. A disabled row gives those views a listener that does nothing.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.view.View
import androidx.core.content.ContextCompat
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.BindingParameters
import app.ui4.ViewUtils

class MultiChoiceItemHandler(private val bindingParameters: BindingParameters) {

    /**
     * Does nothing for a null item. New checklists, and items for which the listener says no
     * justification is needed, open the multi-select at once. Otherwise the hold point comment
     * dialog is shown first, and the selection opens only if that dialog reports it was saved.
     */
    private fun handleMultiSelectTypeItemClick(parameters: BindingParameters) {
        with(parameters) {
            val item = checklistAdapterItem.item ?: return
            with(checklistDto) {
                // Only inspections whose status is known and not "Closed" react to clicks
                val notClosed = checklistStatus?.status?.trim()?.let { it != "Closed" } ?: false
                if (notClosed) {
                    if (newChecklist || !listener.shouldShowJustificationScreen(checklistAdapterItem)) {
                        listener.onMultiSelectViewClick(checklistAdapterItem)
                    } else {
                        listener.showHoldPointCommentDialog(checklistAdapterItem) { _, isSaved ->
                            if (isSaved) {
                                listener.onMultiSelectViewClick(checklistAdapterItem)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * setOnClickListener replaces any listener set on an earlier bind, so a recycled row keeps
     * only the action chosen for its current state.
     */
    private fun addMultiSelectDropDownListeners(parameters: BindingParameters, onClick: () -> Unit) {
        parameters.let {
            it.holder.rvChecklistMutipleSelectItemLayoutBinding.let {
                arrayOf<View>(it.selectSingleMultiSelect, it.heading, it.selectedItems).forEach { view ->
                    view.setOnClickListener { onClick() }
                }
            }
        }
    }

    /**
     * A disabled row shows the none hint and gets an empty action, rather than having its
     * listeners removed.
     */
    private fun multiSelectTypeIsEnabled(parameters: BindingParameters, isEnabled: Boolean) {
        val context = parameters.context
        parameters.holder.rvChecklistMutipleSelectItemLayoutBinding.selectedItems.let { j ->
            j.isEnabled = isEnabled
            val onClick: () -> Unit
            if (isEnabled) {
                j.hint = context.getString(R.string.select)
                onClick = { handleMultiSelectTypeItemClick(parameters) }
            } else {
                j.hint = context.getString(R.string.none)
                onClick = {}
            }
            addMultiSelectDropDownListeners(parameters, onClick)
        }
    }

    /**
     * flag is only forwarded to isReadOnly, where it helps decide whether the row is enabled.
     */
    fun init(flag: Boolean) {
        val context = bindingParameters.context
        val index = bindingParameters.checklistAdapterItem.index
        val item = bindingParameters.checklistAdapterItem.item
        bindingParameters.holder.rvChecklistMutipleSelectItemLayoutBinding.let { binding ->
            InspectionDetailAdapter.CommonViewInitializer()
                .initCommonViewInitializer(binding.holdPointLevel, binding.holdPointLevelMsg, bindingParameters)
            with(binding.itemNumber) {
                text = index.toString()
            }
            val title = item?.description
            with(binding.heading) {
                text = title
            }
            // A null item counts as having no response and as neither mandatory nor a hold point,
            // so the required message stays hidden for it.
            if (item?.hasResponseValue() != true && item?.hasResponseValue() != true) {
                if (item?.mandatory == true || item?.holdPoint == true) {
                    binding.reqMultiErrorTypeMsg.visibility = View.VISIBLE
                } else {
                    ViewUtils.hide(binding.reqMultiErrorTypeMsg)
                }
            } else {
                ViewUtils.hide(binding.reqMultiErrorTypeMsg)
            }
            with(binding.selectedItems) {
                if (item != null && item.hasResponseValue()) {
                    // Prefers responseValue, then the nested response value, then empty text. Line
                    // breaks between choices become commas, so "A\nB" shows as "A, B".
                    val selected = item.responseValue ?: item.response?.value ?: ""
                    text = if (selected.isNotEmpty()) selected.replace("\n", ", ", false) else selected
                    setTextColor(ContextCompat.getColor(context, R.color.inspection_title_textColor))
                } else {
                    text = ""
                }
            }
            val indexLabel = context.getString(R.string.index)
            val headingLabel = context.getString(R.string.heading)
            val heading = item?.description
            val optionsLabel = context.getString(R.string.options)
            // Reads the text set just above, so the description names the selections actually
            // displayed.
            val options = binding.selectedItems.text
            val selectedLabel = context.getString(R.string.selected)
            with(binding.root2) {
                contentDescription =
                    "$indexLabel $index $headingLabel $heading $optionsLabel $options $selectedLabel"
            }
        }
        // Runs after the views are filled, so the hint and listeners match the current read-only
        // state.
        multiSelectTypeIsEnabled(bindingParameters, !bindingParameters.checklistAdapterItem.isReadOnly(bindingParameters.checklistDto, bindingParameters.userAndProjectPair, flag))
    }

}
