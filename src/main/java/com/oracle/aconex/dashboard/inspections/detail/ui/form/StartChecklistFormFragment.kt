/*
 * Drives the screen that starts a new checklist inspection. initViews registers a command
 * observer, reads the arguments and has the view model send a location-fetch request. The response
 * to that request loads the template, builds a checklist, stores a copy of it as the inspection
 * being edited and binds the copy to the recycler adapter. A done click checks mandatory fields
 * and sends a save request, and the save responses either close the screen or, on the ITP path,
 * wait for the ITP result. The argument keys written by getNewInstance are the same keys read by
 * isFromITP, shouldDownloadFromServer, shouldNotAddToQueue and extractBundle.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.widget.TextView
import app.dialog.AlertDialogBuilder
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import app.inspections.attachment2.InspectionFileListViewModel
import app.base.BaseActivity
import app.builder.ViewModelFactory
import com.google.common.collect.ImmutableMap
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.CreateChecklistActivity
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaActivity
import com.oracle.aconex.data.utils.queue.ITPRequest
import dagger.internal.Preconditions
import app.di22.AppComponentBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di14.EvsariaRepositoryBuilder
import app.ui.ViewModelHelper

class StartChecklistFormFragment : ChecklistFormBaseFragment() {

    /**
     * The delegate builds the view model on first access with viewModelFactory, which
     * initialiseInjector places through the members injector. The factory must therefore be
     * injected before any code reads viewModel.
     */
    private val startChecklistFormViewModel: StartChecklistFormViewModel by viewModels { viewModelFactory }

    /**
     * Hands the base class this start-specific view model, so the base fragment's shared code
     * works on the same instance.
     */
    override val viewModel: StartChecklistFormViewModel
        get() = startChecklistFormViewModel

    /**
     * Set only through getNewInstance and passed to the view model in extractBundle. It is kept in
     * a plain field rather than in the arguments bundle.
     */
    private var itpRequest: ITPRequest? = null

    /* Command observers */
    @SuppressLint("NotifyDataSetChanged")
    private fun initCommandLiveData() {
        // Observed with viewLifecycleOwner, so the observer goes away with the view. Commands that
        // are none of the three response types below are ignored.
        viewModel.commandLiveData.observe(viewLifecycleOwner) { command ->
            when {
                // A plain save closes the screen at once. An ITP save keeps the screen open behind
                // a progress dialog until the SaveITPChecklist response arrives.
                command is ChecklistFormBaseViewModel.Command.SaveChecklist.Response -> {
                    if (isFromITP().not()) {
                        closeTheView()
                    } else {
                        showProgressDialog()
                    }
                }

                command is ChecklistFormBaseViewModel.Command.SaveITPChecklist.Response -> {
                    hideProgressDialog()

                    // On failure the user chooses. Positive only dismisses the dialog, so the form
                    // stays open for another attempt. Negative dismisses it and leaves the
                    // activity with the same result code as a success.
                    if (command.isITPInspectionSuccess) {
                        finishActivity()
                    } else {
                        AlertDialogBuilder(TwoActionDialogBuilder()).apply {
                            setMessage("Inspection creation failed")
                            setPositiveText("Okay")
                            setNegativeText("Cancel")
                            setButtonColor(R.color.black)
                            setListener(object :
                                TwoActionListener {
                                override fun onNegative(dialog: AlertDialogFragment?) {
                                    dialog?.dismiss()
                                    finishActivity()
                                }

                                override fun onPositive(dialog: AlertDialogFragment?) {
                                    dialog?.dismiss()
                                }
                            })
                            // build may return null, and then no dialog is shown.
                            build()?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
                        }
                    }
                }

                command is ChecklistFormBaseViewModel.Command.LocationFetch.Response -> {
                    showProgressDialog()

                    // The template comes from the server only when the should_download_from_server
                    // argument is set. Edits go to the copy from getCopyInspection, not to the
                    // created checklist. If the copy is null, no adapter is built and the list is
                    // left as it was.
                    viewModel.initTemplate(shouldDownloadFromServer()) { template ->
                        viewModel.checklistTemplateDto = template
                        viewModel.creteChecklistDto { inspection ->
                            val copiedInspectionDto = viewModel.getCopyInspection(inspection)
                            copiedInspectionDto?.let {
                                viewModel.userEditingInspection = it

                                val populater = ChecklistFormItemPopulater()

                                populater.populateItems(
                                    it,
                                    viewModel.breadCrumbPath ?: "",
                                    false
                                ) { itemList ->
                                    inspectionDetailAdapter = if (context != null) {
                                        InspectionDetailAdapter.InspectionDetailAdapterBuilder()
                                            .setInspectionDetailAdapterListener(this)
                                            .setIsChecklistReadOnly(false)
                                            .setInspectionDueDateViewListener(this)
                                            .setUserAndProject(viewModel.userAndProject)
                                            .setChecklistDto(it, viewModel.breadCrumbPath ?: "")
                                            .setAdapterItems(itemList)
                                            .setIsFromITP(isFromITP())
                                            .build()
                                    } else
                                        null
                                    fragmentChecklisFormBinding.recycler.setAdapter(inspectionDetailAdapter)
                                    inspectionDetailAdapter?.notifyDataSetChanged()
                                    showEditToolbar()
                                    // showEditToolbar already calls
                                    // checkAndSetTemplateAttachmentCount, so the count is set
                                    // twice on this path.
                                    checkAndSetTemplateAttachmentCount()
                                }
                            }
                        }

                        // The launch runs on the main dispatcher. It is started right after
                        // creteChecklistDto is called, not from that call's callback.
                        CoroutineScope(Dispatchers.Main).launch {
                            hideProgressDialog()
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // The observer and the template id are set up before initViews starts the location-fetch
        // request from the initViewModels callback.
        initCommandLiveData()
        extractBundle()
        viewModel.initViewModels {
            viewModel.processRequest(ChecklistFormBaseViewModel.Command.LocationFetch.Request)
        }

        inspectionFileListViewModel.initialize()
        with(fragmentChecklisFormBinding) {
            // Pull-to-refresh is turned off for this form.
            swipeRefresh.setEnabled(false)
        }
    }

    override fun initialiseInjector() {
        // The fragment must be attached. Casting a null context to the non-null AconexApplication
        // type throws.
        val aconexApplication = getContext()?.applicationContext as AconexApplication
        val applicationComponent = aconexApplication.applicationComponent

        val appComponentBuilder = AppComponentBuilder()
        appComponentBuilder.component = applicationComponent
        val evsariaRepositoryBuilder = EvsariaRepositoryBuilder()
        evsariaRepositoryBuilder.converter = applicationComponent
        appComponentBuilder.config = evsariaRepositoryBuilder.build()
        val appComponent = appComponentBuilder.build()

        appComponent.apply {
            // Each dependency is checked for null before it is stored on the fragment.
            dependencies.screenViewTrackingTask().apply {
                Preconditions.checkNotNullFromComponent(this)
                screenViewTrackingTask = this
            }

            dependencies.loginTask().let {
                Preconditions.checkNotNullFromComponent(it)
                loginTask = it
            }

            dependencies.networkChecker().let {
                Preconditions.checkNotNullFromComponent(it)
                networkChecker = it
            }

            // The factory maps each of the three view model classes to its provider. The
            // viewModels delegate above takes StartChecklistFormViewModel from this map.
            ChecklistFormBaseFragment_MembersInjector.injectViewModelFactory(this@StartChecklistFormFragment,
                ViewModelFactory(ImmutableMap.of(StartChecklistFormViewModel::class.java,
                    primaryViewModelProvider,
                    ChecklistFormCommonViewModel::class.java,
                    secondaryViewModelProvider,
                    InspectionFileListViewModel::class.java,
                    tertiaryViewModelProvider
                )))

            dependencies.fileUtils().let {
                Preconditions.checkNotNullFromComponent(it)
                ChecklistFormBaseFragment_MembersInjector.injectFileUtils(this@StartChecklistFormFragment, it)
            }

            dependencies.currentContext().let {
                Preconditions.checkNotNullFromComponent(it)
                ChecklistFormBaseFragment_MembersInjector.injectCurrentContext(this@StartChecklistFormFragment, it)
            }
        }
    }

    /**
     * Returns true when the press is handled here. The cases are checked in order. While editing,
     * it asks whether to discard. On the ITP path it closes unless creation is in progress, where
     * a null status counts as not in progress, and it consumes the press either way. If the
     * toolbar flag is set, it pops the back stack but still returns false.
     */
    override fun onBackPressed(): Boolean {
        when {
            isUserEditing() -> {
                showDiscardAlert()
                return true
            }
            isFromITP() -> {
                if (viewModel.getIsInspectionCreationUnderProgress() != true) {
                    closeTheView()
                }
                return true
            }
            isBackPressedFromToolBar -> fragmentManager?.popBackStack()
        }
        return false
    }

    override fun onCancelClick() {
        (activity as? BaseActivity)?.hideKeyboard()
        // On the ITP path the discard alert is shown with true, and a clean form closes directly.
        // Otherwise a clean form goes through onBackPressed using the toolbar flag.
        if (isFromITP()) {
            if (isUserEditing()) {
                showDiscardAlert(true)
            } else {
                closeTheView()
            }
        } else if (isUserEditing()) {
            showDiscardAlert()
        } else {
            isBackPressedFromToolBar = true
            onBackPressed()
        }
    }

    override fun onDoneClick() {
        (activity as? BaseActivity)?.hideKeyboard()
        verifyAndSaveNewInspection()
    }

    override fun getTrackingName() = "StartChecklistFormFragment"

    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    override fun getLayout() = R.layout.fragment_checklis_form

    private fun isFromITP(): Boolean {
        // A missing argument or a missing key reads as false.
        return arguments?.getBoolean("isFromITP") ?: false
    }

    private fun verifyAndSaveNewInspection() {
        // Blank mandatory fields show an error, and empty hold points open a dialog. Only FILLED
        // sends the save request. Any other state does nothing.
        when (viewModel.isChecklistFilledWithMandatoryFields()) {
            ChecklistFormBaseViewModel.MandatoryFieldFilledState.MANDATORY_FIELDS_BLANK -> showRequiredErrorMessage()
            ChecklistFormBaseViewModel.MandatoryFieldFilledState.HOLD_POINTS_EMPTY -> showChangeDialog()
            ChecklistFormBaseViewModel.MandatoryFieldFilledState.FILLED -> {
                // The request carries the do-not-queue flag. The progress dialog is shown only for
                // that direct save.
                viewModel.processRequest(ChecklistFormBaseViewModel.Command.SaveChecklist.Request(shouldNotAddToQueue()))
                if (shouldNotAddToQueue()) {
                    showProgressDialog()
                }
            }

            else -> {}
        }
        // The issue selection is cleared whatever the outcome of the check.
        viewModel.inspectionIssuesTask.clearSelection()
    }

    override fun onLorleTiaClick(): Boolean {
        viewModel.userEditingInspection?.let { inspectionDto ->
            val intent = Intent(activity, LorleTiaActivity::class.java).apply {
                // projectId is null when the inspection has no project.
                putExtra("projectId", inspectionDto.projectDto?.projectId)
                putExtra("checklistId", inspectionDto.id)
                putExtra("shouldHideDeleteOption", true)
                putExtra("shouldDisplayFromFileSystem", true)
                putExtra("templateID", inspectionDto.templateId)
            }
            startActivity(intent)
        }
        // Returns true even when no inspection is being edited and no activity starts.
        return true
    }

    override fun canEditAssignee(): Boolean = true

    private fun finishActivity() {
        // Result code 1002 is the same code closeTheView sets on the non-ITP path.
        activity?.setResult(1002)
        activity?.finish()
    }

    private fun closeTheView() {
        // On the ITP path the activity finishes only when it is a CreateChecklistActivity.
        // Otherwise only this fragment is popped, and no result is set in either case.
        if (isFromITP()) {
            if (activity is CreateChecklistActivity)
                activity?.finish()
            else
                fragmentManager?.popBackStack()
        } else {
            activity?.setResult(1002)
            activity?.finish()
        }
    }

    override fun showEditToolbar() {
        super.showEditToolbar()
        checkAndSetTemplateAttachmentCount()
    }

    fun extractBundle() {
        itpRequest?.let { viewModel.setITPRequest(it) }
        // The "inspection_id" argument holds the projectId that getNewInstance was given. Because
        // toString is applied to the nullable result, a missing argument gives the string "null".
        viewModel.templateId = arguments?.getString("inspection_id").toString()
    }

    private fun shouldDownloadFromServer(): Boolean {
        return arguments?.getBoolean("should_download_from_server") ?: false
    }

    /** The toolbar's back press pops the screen instead of asking the form (set by cancel). */
    private var isBackPressedFromToolBar = false

    /** The template's attachment count on the toolbar's attachments item. */
    private fun setTemplateAttachmentCount(count: Int, isVisible: Boolean) {
        lorleTiaButton?.isVisible = isVisible
        lorleTiaButton?.actionView?.findViewById<TextView>(R.id.attachment_count)?.text = count.toString()
    }

    private fun checkAndSetTemplateAttachmentCount() {
        viewModel.userEditingInspection?.let {
            it.checklistTemplateAttachmentCount.run {
                // The count is set only when it is above zero. A zero count leaves the button's
                // visibility and text as they were.
                if (this > 0)
                    setTemplateAttachmentCount(this, true)
            }
        }
    }

    private fun shouldNotAddToQueue(): Boolean {
        // When true, the save bypasses the sync queue and shows progress in
        // verifyAndSaveNewInspection.
        return arguments?.getBoolean("doNotAddRequestToSyncQueue") ?: false
    }

    companion object {

        /**
         * Belongs to the companion, so the value is shared by every instance of the fragment.
         */
        var isGpsPopUpShown = false

        const val SIGNATURE = "SIGNATURE"
        const val PHOTO = "PHOTO"
        const val ISSUE = "ISSUE"
        const val COMMENT = "COMMENT"

        /**
         * Stores the bundle as the arguments and keeps itpRequest in the instance field, where
         * extractBundle reads it later.
         */
        fun getNewInstance(
            args: Bundle?,
            itpRequest: ITPRequest? = null
        ): StartChecklistFormFragment =
            StartChecklistFormFragment().apply {
                arguments = args
                this.itpRequest = itpRequest
            }

        fun getNewInstance(
            projectId: String,
            shouldDownloadInspectionFromServer: Boolean = false,
            doNotAddRequestToQueue: Boolean = false,
            isFromITP: Boolean = false,
            itpRequest: ITPRequest? = null
        ): StartChecklistFormFragment {
            // The projectId is stored under "inspection_id", and extractBundle reads it back as
            // the template id.
            val args = ViewModelHelper.makeBundle("inspection_id", projectId)
            // The server-download flag is written only when a download is requested, so
            // shouldDownloadFromServer otherwise reads false. The other two flags are always stored.
            if (shouldDownloadInspectionFromServer) {
                args.putBoolean(
                    "should_download_from_server", shouldDownloadInspectionFromServer)
            }
            // Both flags are always written, so their readers see the value passed here, which
            // defaults to false.
            args.putBoolean("doNotAddRequestToSyncQueue", doNotAddRequestToQueue)
            args.putBoolean("isFromITP", isFromITP)
            return getNewInstance(args, itpRequest)
        }
    }

}
