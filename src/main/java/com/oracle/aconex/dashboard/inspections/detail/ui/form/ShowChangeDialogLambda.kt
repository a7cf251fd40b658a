/*
 * Callback that dismisses the alert dialog if there is one. It then calls onDoneClick when
 * isChange is true and onInspectionFieldUpdated otherwise.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import app.dialog.AlertDialogFragment

class ShowChangeDialogLambda(val dialog: AlertDialogFragment?, val formFragment: ChecklistFormBaseFragment) : (Boolean) -> Unit {

    override fun invoke(isChange: Boolean) {
        dialog?.dismiss()
        if (isChange) {
            formFragment.onDoneClick()
        } else {
            formFragment.onInspectionFieldUpdated()
        }
    }
}
