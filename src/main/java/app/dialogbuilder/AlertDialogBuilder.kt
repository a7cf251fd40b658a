package app.dialogbuilder

import app.markup.tasks.ActionDialogFragment
import app.markup.tasks.DialogBinder
import app.markup.tasks.DialogCallback
import app.markup.tasks.TwoButtonDialogBinder

/**
 * Builds an action dialog through a dialog binder. The binder is given a new dialog fragment at
 * once, so its setters and the ones below fill in that fragment; create hands it back for showing.
 */
class AlertDialogBuilder(private val binder: DialogBinder) {

    init {
        binder.fragment = ActionDialogFragment()
        (binder as? TwoButtonDialogBinder)?.useTwoButtons()
    }

    fun setTitle(title: String) {
        binder.fragment?.title = title
    }

    fun setMessage(message: String) {
        binder.fragment?.message = message
    }

    fun setOkText(text: String) = binder.setOkText(text)

    fun setPositiveButtonText(text: String) = binder.setOkText(text)

    fun setCancelText(text: String) = binder.setCancelText(text)

    fun setListener(listener: DialogCallback) = binder.setListener(listener)

    fun create(): ActionDialogFragment? = binder.fragment
}
