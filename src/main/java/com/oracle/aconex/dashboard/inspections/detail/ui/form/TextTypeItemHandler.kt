package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.BindingParameters
import app.ui4.ViewUtils

/** Binds a text or text-area row: its number, question, required marker and the typed answer. */
class TextTypeItemHandler(
    private val bindingParameters: BindingParameters,
    private val holder: InspectionDetailAdapterHolder,
) {

    fun init(flag: Boolean) {
        val index = bindingParameters.checklistAdapterItem.index
        val checklistAdapterItem = bindingParameters.checklistAdapterItem
        val item = checklistAdapterItem.item
        holder.rvChecklistItemTextTypeBinding.let { binding ->
            InspectionDetailAdapter.CommonViewInitializer()
                .initCommonViewInitializer(binding.holdPointLevel, binding.holdPointLevelMsg, bindingParameters)
            binding.itemNumberText.text = index.toString()
            binding.questionText.text = item?.description
            if (item?.hasResponseValue() != true && (item?.mandatory == true || item?.holdPoint == true)) {
                binding.requirementTypeView.visibility = View.VISIBLE
            } else {
                ViewUtils.hide(binding.requirementTypeView)
            }
            // The watcher of an earlier bind of this holder is taken off before the text is set,
            // so binding does not count as an edit.
            (binding.answerView.tag as? TextWatcher)?.let { binding.answerView.removeTextChangedListener(it) }
            binding.answerView.setText(item?.getResponseText() ?: "")
            binding.answerView.isEnabled = !checklistAdapterItem.isReadOnly(
                bindingParameters.checklistDto, bindingParameters.userAndProjectPair, flag)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    EditTextListener(checklistAdapterItem, bindingParameters.listener).onTextChanged(s)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            binding.answerView.addTextChangedListener(watcher)
            binding.answerView.tag = watcher
        }
    }

    companion object {
        /**
         * Focus on the answer field of an item that needs a hold-point justification asks for it
         * first, as the other item types do; without one the field gives the focus up again.
         */
        @JvmStatic
        fun handleFocusChange(handler: TextTypeItemHandler, item: InspectionDetailAdapter.ChecklistAdapterItem,
                              editText: EditText, view: View, hasFocus: Boolean) {
            val listener = handler.bindingParameters.listener
            if (hasFocus && listener.shouldShowJustificationScreen(item)) {
                listener.showHoldPointCommentDialog(item) { _, isSaved -> if (!isSaved) editText.clearFocus() }
            }
        }
    }
}
