/*
 * Binds one single-select checklist row from the shared BindingParameters. init fills the row's
 * number, question, required marker, chosen answer and accessibility text. It then enables or
 * disables the row by the item's read-only check. An enabled row sends taps on the heading and on
 * the answer to handleSingleSelectTypeItemClick, which opens the options through the adapter's
 * listener. When a hold-point justification is required, it asks for that comment first.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.view.View
import androidx.core.content.ContextCompat
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.BindingParameters
import app.ui4.ViewUtils

/** Binds a single-select row: its number, question, required marker and the chosen option. */
class SingleChoiceItemHandler(private val bindingParameters: BindingParameters) {

    /**
     * Does nothing when there is no underlying item or the checklist is closed. A hold point that
     * needs a justification opens the options only after the comment is saved.
     */
    private fun handleSingleSelectTypeItemClick(parameters: BindingParameters) {
        with(parameters) {
            checklistAdapterItem.item ?: return
            with(checklistDto) {
                // The status is trimmed and compared exactly, so " Closed " blocks the click but
                // "closed" does not. A null status also yields false, so nothing opens.
                val notClosed = checklistStatus?.status?.trim()?.let { it != "Closed" } ?: false
                if (notClosed) {
                    // A new checklist never asks for a justification; otherwise the listener
                    // decides.
                    if (newChecklist || !listener.shouldShowJustificationScreen(checklistAdapterItem)) {
                        listener.onSingleSelectViewClick(checklistAdapterItem)
                    } else {
                        // Only the saved flag is used. A cancelled comment leaves the options
                        // unopened.
                        listener.showHoldPointCommentDialog(checklistAdapterItem) { _, isSaved ->
                            if (isSaved) {
                                listener.onSingleSelectViewClick(checklistAdapterItem)
                            }
                        }
                    }
                }
            }
        }
    }

    /** Heading and selection share one action; a disabled row gets a no-op action. */
    private fun singleSelectTypeIsEnabled(parameters: BindingParameters, isEnabled: Boolean) {
        val context = parameters.context
        parameters.holder.rvChecklistSingleSelectItemTypeBinding.let { binding ->
            binding.selectedItem.isEnabled = isEnabled
            // One action is chosen per bind and shared by both views, so the heading and the
            // answer always behave alike.
            val onClick: () -> Unit
            if (isEnabled) {
                binding.selectedItem.hint = context.getString(R.string.select)
                onClick = { handleSingleSelectTypeItemClick(parameters) }
            } else {
                binding.selectedItem.hint = context.getString(R.string.none)
                // The empty action replaces any click listener this holder got from an earlier
                // bind, so a disabled row stops reacting.
                onClick = {}
            }
            arrayOf<View>(binding.heading, binding.selectedItem).forEach { view ->
                view.setOnClickListener { onClick() }
            }
        }
    }

    fun init(flag: Boolean) {
        val context = bindingParameters.context
        val index = bindingParameters.checklistAdapterItem.index
        val item = bindingParameters.checklistAdapterItem.item
        bindingParameters.holder.rvChecklistSingleSelectItemTypeBinding.let { binding ->
            InspectionDetailAdapter.CommonViewInitializer()
                .initCommonViewInitializer(binding.holdPointLevel, binding.holdPointLevelMsg, bindingParameters)
            // The row shows the index carried by the adapter item as is.
            binding.itemNumber.text = index.toString()
            binding.heading.text = item?.description
            // The marker shows only for an unanswered item that is mandatory or a hold point.
            if (item?.hasResponseValue() != true && (item?.mandatory == true || item?.holdPoint == true)) {
                binding.reqSingleSelectType.visibility = View.VISIBLE
            } else {
                ViewUtils.hide(binding.reqSingleSelectType)
            }
            if (item != null && item.hasResponseValue()) {
                // The answer comes from responseValue, falling back to response.value, and finally
                // to an empty string.
                binding.selectedItem.text = item.responseValue ?: item.response?.value ?: ""
                binding.selectedItem.setTextColor(ContextCompat.getColor(context, R.color.inspection_title_textColor))
            } else {
                // Cleared so that a reused holder does not show an earlier item's answer.
                binding.selectedItem.text = ""
            }
            // Built after the answer text is set, so the spoken description includes the current
            // choice, or nothing when the item is unanswered.
            binding.root.contentDescription = "${context.getString(R.string.index)} $index " +
                "${context.getString(R.string.heading)} ${item?.description} " +
                "${context.getString(R.string.options)} ${binding.selectedItem.text} ${context.getString(R.string.selected)}"
        }
        // The row is enabled exactly when isReadOnly, given the checklist, the user and project
        // pair and the flag, returns false.
        singleSelectTypeIsEnabled(bindingParameters, !bindingParameters.checklistAdapterItem.isReadOnly(
            bindingParameters.checklistDto, bindingParameters.userAndProjectPair, flag))
    }
}
