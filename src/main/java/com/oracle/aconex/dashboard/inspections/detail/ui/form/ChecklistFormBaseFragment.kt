package com.oracle.aconex.dashboard.inspections.detail.ui.form

import app.dto.ChecklistDto
import app.dto.Status
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.base.ValueHolder
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentChecklisFormBinding
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.core.SessionRepository
import com.oracle.aconex.utils.FileUtils

/**
 * Null or empty permissions, a shared checklist, or CLOSED status each deny assignment.
 */
fun ChecklistDto.canAssign() =
    (!permissions.isNullOrEmpty() && permissions?.contains("canAssign") == true && isChecklistShared != true && checklistStatus != Status.CLOSED)

fun ChecklistDto.canUnassign() =
    !permissions.isNullOrEmpty() && permissions?.contains("canUnassign") == true && isChecklistShared != true && checklistStatus != Status.CLOSED

/**
 * Base of the checklist form screens (the form of an inspection and the start of a new one): the
 * view model and list adapter of the form, its toolbar in read and edit mode, the progress,
 * discard, required-field and hold-point dialogs.
 */
abstract class ChecklistFormBaseFragment : BaseFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal lateinit var fileUtils: FileUtils

    lateinit var currentContext: SessionRepository

    /** The view model of the form. */
    abstract val viewModel: ChecklistFormBaseViewModel

    /** The adapter of the form's items. */
    var inspectionDetailAdapter: InspectionDetailAdapter? = null

    var toolbar: Toolbar? = null

    /** The view id of each custom field, by checklist number. */
    val customFieldViewIdMap: HashMap<String, Int> = HashMap()

    private var formBinding: FragmentChecklisFormBinding? = null

    val fragmentChecklisFormBinding: FragmentChecklisFormBinding
        get() = formBinding!!

    /** The checklist as edited on this screen. */
    var userEditingInspection: ChecklistDto?
        get() = viewModel.userEditingInspection
        set(value) {
            viewModel.userEditingInspection = value
        }

    /** The title of the checklist shown, or the screen's default title. */
    val title: String
        get() = userEditingInspection?.checklistTitle ?: getString(R.string.new_inspection)

    abstract fun canEditAssignee(): Boolean

    abstract fun onDoneClick()

    open fun onCancelClick() {
        if (isUserEditing()) showDiscardAlert() else hideEditToolbar(true)
    }

    open fun onBackPressed(): Boolean {
        if (isUserEditing()) {
            showDiscardAlert()
            return true
        }
        return false
    }

    /** Opens the checklist's attachments. */
    open fun onLorleTiaClick(): Boolean = true

    open fun onExportClick(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        formBinding = FragmentChecklisFormBinding.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        formBinding = null
    }

    override fun getPresenter(): ValueHolder? = null

    override fun initialiseView() {
        initViews()
    }

    open fun initViews() {
        toolbar = view?.findViewById(R.id.inspection_edit_toolbar)
        hideEditToolbar(true)
    }

    fun isUserEditing(): Boolean = viewModel.isUserEditing()

    fun showProgressDialog() {
        (activity as? BaseActivity)?.showProgressDialog()
    }

    fun hideProgressDialog() {
        (activity as? BaseActivity)?.dismissProgressDialog()
    }

    fun setToolbarTitle(title: String?) {
        toolbar?.title = title
    }

    /** Edit mode: the toolbar offers done and cancel. */
    open fun showEditToolbar() {
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.start_pdf_inspection_menu)
        toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        toolbar?.setNavigationOnClickListener { onCancelClick() }
        toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_done) {
                onDoneClick()
                true
            } else false
        }
    }

    /** Read mode: the title of the checklist, no edit actions; [access] says the form was opened. */
    open fun hideEditToolbar(access: Boolean) {
        toolbar?.menu?.clear()
        toolbar?.navigationIcon = null
        setToolbarTitle(title)
    }

    /** Asks before the changes are dropped; [finishAll] closes the screen as well. */
    fun showDiscardAlert(finishAll: Boolean = false) {
        val builder = AlertDialogBuilder(TwoActionDialogBuilder())
        builder.setLayout(R.layout.dialog_issue_save)
        builder.setMessage(getString(R.string.issue_save_dialog_message))
        builder.setPositiveText(getString(R.string.discard))
        builder.setNegativeText(getString(R.string.cancel))
        builder.setListener(object : TwoActionListener {
            override fun onPositive(dialog: AlertDialogFragment) {
                dialog.dismiss()
                viewModel.getOriginalInspection()?.let { userEditingInspection = viewModel.getCopyInspection(it) }
                inspectionDetailAdapter?.refreshChecklistItems(userEditingInspection)
                if (finishAll) activity?.finish() else hideEditToolbar(false)
            }

            override fun onNegative(dialog: AlertDialogFragment) {
                dialog.dismiss()
            }
        })
        builder.build()?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    /** A mandatory field is blank: the save is refused. */
    fun showRequiredErrorMessage() {
        Toast.makeText(context, R.string.inspection_mandatory_field_required_msg, Toast.LENGTH_LONG).show()
    }

    /** A hold point has no answer: the user confirms the save first. */
    fun showChangeDialog() {
        val builder = AlertDialogBuilder(TwoActionDialogBuilder())
        builder.setLayout(R.layout.dialog_issue_save)
        builder.setMessage(getString(R.string.hold_point_last_item_msg))
        builder.setPositiveText(getString(R.string.save))
        builder.setNegativeText(getString(R.string.cancel))
        builder.setListener(object : TwoActionListener {
            override fun onPositive(dialog: AlertDialogFragment) {
                ShowChangeDialogLambda(dialog, this@ChecklistFormBaseFragment).invoke(true)
            }

            override fun onNegative(dialog: AlertDialogFragment) {
                ShowChangeDialogLambda(dialog, this@ChecklistFormBaseFragment).invoke(false)
            }
        })
        builder.build()?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    /** A field of the form changed: the form is in edit mode. */
    fun onInspectionFieldUpdated() {
        if (isUserEditing()) showEditToolbar()
    }

    /** The export action works only online. */
    fun checkIfDeviceIsOfflineAndDisableTheExportIcon() {
        toolbar?.menu?.findItem(R.id.action_export)?.isEnabled = networkChecker.isOnline()
    }

    /** The sync error of the checklist, if any, is shown on the form. */
    fun handleChecklistErrorMessage() {
        val message = userEditingInspection?.errorMessage
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
