package com.oracle.aconex.dashboard.inspections

import androidx.fragment.app.Fragment
import app.callbacks.KeyboardUtils
import app.dto.ItemDto
import checklist.ChecklistGroup

/**
 * The checklist screen of an inspection. It keeps the group and item last tapped; a tapped item
 * opens its attachments or the info dialog through the shared click listener.
 */
open class InspectionChecklistFragment : Fragment() {

    lateinit var presenter: InspectionChecklistPresenter

    var selectedGroup: ChecklistGroup? = null
    var selectedItem: ItemDto? = null

    /** Answers can be changed only while the checklist is editable. */
    var editable: Boolean = false

    /** True while the user works in a dialog or screen opened from this one. */
    var userInteracting: Boolean = false

    @JvmName("presenterOf")
    fun getPresenter(): InspectionChecklistPresenter = presenter

    fun isEditable(): Boolean = editable

    fun hideKeyboard() = KeyboardUtils.hideKeyboard(this)

    fun onUserInteractionChange(interacting: Boolean) {
        userInteracting = interacting
    }
}
