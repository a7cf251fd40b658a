/*
 * Callback that, when its Boolean argument is true, asks the handler's listener to show the
 * signature dialog for the item given at construction, ignoring the item passed at call time.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.SignatureItemTypeHandler

internal class SignatureDialogCallback(
    private val handler: SignatureItemTypeHandler,
    private val checklistAdapterItem: ChecklistAdapterItem
) : (ChecklistAdapterItem, Boolean) -> Unit {
    override fun invoke(p1: ChecklistAdapterItem, p2: Boolean) {
        if (p2) handler.bindingParameters.listener.showSignatureDialog(checklistAdapterItem)
    }

}
