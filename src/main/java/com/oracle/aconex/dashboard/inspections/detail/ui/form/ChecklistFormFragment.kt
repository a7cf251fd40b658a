/*
 * Shows one inspection checklist as a form that can be edited or read-only, backed by
 * ChecklistFormViewModel. When the views are set up it shows a progress dialog, observes the view
 * model's command stream, wires pull-to-refresh and loads the checklist from the server or the
 * local database. proceedAfterChecklistFetch turns the loaded checklist into adapter items for the
 * recycler. Saving passes a mandatory-field check before a SaveChecklist request is sent, and sync
 * results return as commands or as WorkInfo lists observed per queue tag. A click-swallowing
 * overlay blocks edits while a server refresh runs, and it is removed when that fetch succeeds or
 * fails.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.WorkInfo
import app.inspections.attachment2.InspectionFileListViewModel as AttachmentViewModel
import app.base.BaseActivity
import com.google.common.collect.ImmutableMap
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionExportActivity
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment
import com.oracle.aconex.dashboard.inspections.InspectionListActivity
import com.oracle.aconex.dashboard.inspections.InspectionListFragment
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormBaseViewModel.Command
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormBaseViewModel.MandatoryFieldFilledState
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator
import app.common.AccessibilityHelper
import component.ChecklistFormComponent
import component.ChecklistFormComponentBuilder
import app.dto.ChecklistDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import module.ViewModelModule
import app.ui4.FragmentUtils
import app.viewmodel4.ViewModelFactory

open class ChecklistFormFragment : ChecklistFormBaseFragment() {

    companion object {

        /**
         * Uses the given bundle as the fragment's arguments. A null bundle leaves arguments null,
         * so shouldFetchFromServer and shouldOpenInReadOnlyMode both return false.
         */
        fun getNewInstance(bundle: Bundle?): ChecklistFormFragment {
            return ChecklistFormFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Puts the id and the two flags under the keys "inspection_id", "inspection_details" and
         * "isFromSearch". fromSearch defaults to false.
         */
        fun getNewInstance(inspectionId: String?, openInReadonly: Boolean, fromSearch: Boolean = false) : ChecklistFormFragment {
            return getNewInstance(Bundle().apply {
                putString("inspection_id", inspectionId)
                putBoolean("inspection_details", openInReadonly)
                putBoolean("isFromSearch", fromSearch)
            })
        }

        var isGpsPopUpShown : Boolean = false
    }

    /**
     * Built by viewModelFactory, which initialiseInjector assigns, so injection has to run before
     * viewModel is first read.
     */
    override val viewModel: ChecklistFormViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun canEditAssignee(): Boolean {
        return !shouldOpenInReadOnlyMode()
    }

    /**
     * Hands the factory empty creation extras, so none of the fragment's default extras reach view
     * model creation.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    override fun getLayout(): Int {
        return R.layout.fragment_checklis_form
    }

    override fun getTrackingName(): String {
        return "ChecklistFormFragment"
    }

    /**
     * With fromServer false, the first load still goes to the server when the device is online and
     * the arguments set should_fetch_from_server. Otherwise it reads the local database.
     */
    override fun initViews() {
        super.initViews()
        showProgressDialog()
        initCommandLiveData()
        initPullToRefresh()
        downloadInspectionDetail(fromServer = false, isFromSync = false)
    }

    /**
     * After the base hides the edit toolbar, asks the view model for the LorleTia count, which
     * comes back through setLorleTiaCount. On phones, or when opened from the error listing, the
     * toolbar gets a back arrow that calls the activity's onBackPressed. It is also sent a focused
     * accessibility event so screen readers announce it.
     */
    override fun hideEditToolbar(access : Boolean) {
        super.hideEditToolbar(access)
        viewModel.getLorleTiaCount(::setLorleTiaCount)
        if (!FragmentUtils.isTablet(this) || isFromErrorListingScreen()) {
            AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context, toolbar, context?.getString(R.string.back_content_description) ?: "")
            toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
            toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    /** Navigation icon of the edit toolbar: cancels the edit, as the base's edit toolbar does. */
    fun onEditToolbarNavigationClick(view: View) = onCancelClick()

    override fun initialiseInjector() {
        // Needs an attached context whose application is AconexApplication; with no context the
        // cast of null throws.
        val appComponent = (context?.applicationContext as AconexApplication).applicationComponent
        val componentBuilder = ChecklistFormComponentBuilder()
        componentBuilder.appComponent = appComponent
        // A ViewModelModule is created only when the builder has none, and its argument is passed
        // through unchanged.
        if (componentBuilder.viewModelModule == null) {
            componentBuilder.viewModelModule = ViewModelModule(3)
        }
        val component = ChecklistFormComponent(componentBuilder.viewModelModule, appComponent)
        // Each !! throws if the app component returns null for that dependency.
        screenViewTrackingTask = appComponent.screenViewTrackingTask()!!
        loginTask = appComponent.loginTask()!!
        networkChecker = appComponent.networkChecker()!!
        // The factory maps exactly three view model classes to the component's providers: the
        // checklist form, the common form and the attachment list.
        ChecklistFormBaseFragment_MembersInjector.injectViewModelFactory(this,
            ViewModelFactory(ImmutableMap.of(
                ChecklistFormViewModel::class.java, component.checklistFormViewModelProvider,
                ChecklistFormCommonViewModel::class.java, component.checklistFormCommonViewModelProvider,
                AttachmentViewModel::class.java, component.attachmentViewModelProvider)))
        ChecklistFormBaseFragment_MembersInjector.injectFileUtils(this, appComponent.fileUtils()!!)
        ChecklistFormBaseFragment_MembersInjector.injectCurrentContext(this, appComponent.currentContext()!!)
    }

    private fun initCommandLiveData() {
        // Observes for the view lifecycle only. Command types not matched here are ignored.
        viewModel.commandLiveData.observe(viewLifecycleOwner, Observer { command: Command? ->
            when (command) {
                is Command.SaveChecklist.Response -> {
                    (activity as? InspectionFormFragment.EditStateListener)?.onEditStateChanged(false)
                    // When opened from the error listing, the activity closes after a successful
                    // save, so the user goes straight back to that list.
                    if (isFromErrorListingScreen()) {
                        activity?.finish()
                    }
                }
                is Command.RefreshOnSync.Refresh -> {
                    updateUIAfterSync(command.checklist, command.oldChecklistNumber)
                }
                is Command.NewMelnoTec.Synced -> {
                    inspectionDetailAdapter?.updateNewChecklistAsSynced()
                }
                is Command.UpdateNetworkState ->{
                     checkIfDeviceIsOfflineAndDisableTheExportIcon()
                }
                else -> {}
            }
        })
    }

    /**
     * A sync can give the checklist a new number. The view id stored under the old number is
     * copied to the new one: if "A-1" maps to 7 and the new number is "B-2", both keys then map to
     * 7. The old entry is kept.
     */
    private fun updateUIAfterSync(checklistDto: ChecklistDto?, oldChecklistNumber: String?) {
        setToolbarTitle(title)
        handleChecklistErrorMessage()
        checkIfDeviceIsOfflineAndDisableTheExportIcon()
        val identifier = customFieldViewIdMap[oldChecklistNumber]
        if (identifier != null) {
            val newIdentifier =  identifier;
             checklistDto?.checklistNumber?.let { customFieldViewIdMap.put(it, newIdentifier) }
        }
        // The adapter rebuilds its rows from the fragment's current userEditingInspection, not
        // from the synced dto passed in.
        inspectionDetailAdapter?.refreshChecklistItems(userEditingInspection)
    }

    private fun initPullToRefresh() {
        fragmentChecklisFormBinding.swipeRefresh.setOnRefreshListener { onPullToRefresh() }
        // Swallows touches while the overlay blocks edits
        fragmentChecklisFormBinding.screenEditsOverlay.setOnClickListener { v: View? -> }
    }

    /**
     * Online, not editing and synced: the spinner keeps running, the server download starts with
     * isFromSync true, and the overlay blocks edits until a fetch callback removes it. In every
     * other case the spinner stops. The toast appears only when offline, so a checklist that is
     * being edited or is unsynced stops without a message.
     */
    fun onPullToRefresh() {
            // Only refresh from the server when online, not editing and the checklist is synced
            if (networkChecker.isOnline() && !isUserEditing()) {
                if (userEditingInspection?.syncStatus == SyncStatus.SYNCED.status) {
                    setIsRefreshing(true)
                    downloadInspectionDetail(true, true)
                    disableScreenEdits()
                    return
                }
            }
            setIsRefreshing(false)
            if (!networkChecker.isOnline()) {
                Toast.makeText(activity, R.string.no_internet_export_description, Toast.LENGTH_LONG).show()
            }
    }

    override fun onDoneClick() {
        (activity as? BaseActivity)?.hideKeyboard()
        // Hides the keyboard and drops focus from the view tree before the mandatory fields are
        // checked.
        view?.clearFocus()
        onInspectionEditSaveClick()
    }

    /**
     * Blank mandatory fields show an error and nothing is saved. Empty hold points open the change
     * dialog. Only FILLED saves. Any other state does nothing.
     */
    private fun onInspectionEditSaveClick() {
        val isFiledWithRequiredFields = viewModel.isChecklistFilledWithMandatoryFields()
        when (isFiledWithRequiredFields) {
            MandatoryFieldFilledState.MANDATORY_FIELDS_BLANK -> {
                showRequiredErrorMessage()
            }
            MandatoryFieldFilledState.HOLD_POINTS_EMPTY -> {
                showChangeDialog()
            }
            MandatoryFieldFilledState.FILLED -> {
                saveEditInspection()
            }
            else -> {}
        }
    }

    private fun saveEditInspection() {
        checkIfDeviceIsOfflineAndDisableTheExportIcon()
        if(FragmentUtils.isTablet(this)){
            hideCancelButton()
        }
        // The view model replies with SaveChecklist.Response, which initCommandLiveData handles to
        // end edit state.
        viewModel.processRequest(Command.SaveChecklist.Request(true))
        hideEditToolbar()
    }

    private fun downloadInspectionDetail(fromServer: Boolean, isFromSync: Boolean) {
        // With no inspection id nothing is loaded, and the progress dialog shown by initViews
        // stays up.
        val inspectionId = inspectionId ?: return
        viewModel.initViewModels {
            if (networkChecker.isOnline() && (shouldFetchFromServer() || fromServer)) {
                viewModel.fetchInspectionFromTheServer(inspectionId, isFromSync,{ checklistDto: ChecklistDto? ->
                    setIsRefreshing(false)
                    // Carries the current copy's originalChecklistAsJson over to the fetched dto
                    // when it is non-empty, so a refresh keeps the same value.
                    if ((TextUtils.isEmpty(userEditingInspection?.originalChecklistAsJson).not()) && (checklistDto != null)) {
                        checklistDto?.originalChecklistAsJson = userEditingInspection?.originalChecklistAsJson
                    }
                    proceedAfterChecklistFetch(checklistDto, isFromSync)
                    checklistDto?.let { updateListingFragment(it) }
                    hideProgressDialog()
                    enableScreenEdits()
                }) {
                    // The failure path only clears the spinner, dialog and overlay; the shown
                    // checklist is left unchanged.
                    setIsRefreshing(false)
                    hideProgressDialog()
                    enableScreenEdits()
                }
            } else {
                // The local path re-enables edits only when getCopyInspection returns a
                // checklist; the progress dialog is hidden either way.
                viewModel.forceFetchInspectionFromDB(inspectionId) { checklistDto: ChecklistDto? ->
                viewModel.getCopyInspection(checklistDto)?.let {
                        setIsRefreshing(false)
                        proceedAfterChecklistFetch(it)
                        handleChecklistErrorMessage()
                        hideProgressDialog()
                        enableScreenEdits()
                    } ?: hideProgressDialog()
                }
            }
        }
    }

    /**
     * A null dto returns at once and changes nothing. Adapter items are built only when both the
     * editing copy and the original inspection exist. populateItems hands them back through its
     * callback, which binds a new adapter and then hides the dialog.
     */
    fun proceedAfterChecklistFetch(checklistDto: ChecklistDto?, isSyncUpdated: Boolean = false) {
        if (checklistDto == null) return
        viewModel.userEditingInspection = checklistDto
        hideEditToolbar(isSyncUpdated)

        val userEditingInspection = viewModel.userEditingInspection
        val originalInspection = viewModel.getOriginalInspection()
        if (userEditingInspection != null && originalInspection != null) {
            checkAndShowBridgingBanner(viewModel.userEditingInspection)
            checkAndShowPermissionsBanner(viewModel.userEditingInspection)
            ChecklistFormItemPopulater().populateItems(userEditingInspection,
                    viewModel.breadCrumbPath ?: "", shouldOpenInReadOnlyMode()) { adapterItems: ArrayList<InspectionDetailAdapter.ChecklistAdapterItem> ->

                inspectionDetailAdapter = context?.let {
                    // The adapter is null when the fragment has no context, so the recycler is
                    // then bound to null.
                    InspectionDetailAdapter.InspectionDetailAdapterBuilder()
                            .setInspectionDetailAdapterListener(this)
                            .setIsChecklistReadOnly(shouldOpenInReadOnlyMode())
                            .setInspectionDueDateViewListener(this)
                            .setUserAndProject(viewModel.userAndProject)
                            .setChecklistDto(checklistDto, viewModel.breadCrumbPath ?: "")
                            .setAdapterItems(adapterItems)
                            .build()
                }
                fragmentChecklisFormBinding.recycler.adapter = inspectionDetailAdapter
                inspectionDetailAdapter?.notifyDataSetChanged()
                hideProgressDialog()
            }
        }
    }

    /**
     * Banners are only ever made visible in this class, never hidden.
     */
    private fun checkAndShowBridgingBanner(checklistDto: ChecklistDto?) {
        if (checklistDto?.checklistNewStatusEnabled == true) {
            changeBridgingBannerVisibility(true)
        }
    }

    private fun checkAndShowPermissionsBanner(checklistDto: ChecklistDto?) {
        // The shared banner takes precedence. A shared checklist shows only that banner even when
        // it can't be edited. The permission banner shows when canEditChecklist is false or null.
        if (checklistDto?.isChecklistShared != null && checklistDto.isChecklistShared!!) {
            changeSharedBannerVisibility(true)
        } else if (checklistDto?.canEditChecklist != true) { //User is not allowed to edit the inspection
            changePermissionBannerVisibility(true)
        }
    }

    private fun changeBridgingBannerVisibility(visible: Boolean) {
        fragmentChecklisFormBinding.bridgingBanner.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    private fun changeSharedBannerVisibility(visible: Boolean) {
        fragmentChecklisFormBinding.sharedBanner.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    private fun changePermissionBannerVisibility(visible: Boolean) {
        fragmentChecklisFormBinding.permissionBanner.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes here rather than earlier because the observers use viewLifecycleOwner, which
        // exists only once the view is created.
        viewModel.subscribeForUploadQueue()
        viewModel.processRequest(Command.SubscribeForNetworkDiscovery)
        inspectionFileListViewModel.initialize();
        subscribeToWorkManager("id_issue_tag")
        subscribeToWorkManager("checklist_tag")
    }

    // get the existing WorkInfo for the given tag.
    fun subscribeToWorkManager(tag: String){
        // Listens by tag with an empty id. Only tag-level responses are used; handleResponse for a
        // single WorkInfo does nothing.
        viewModel.aconexQueue
            .listenQueueResponse(object: IAconexQueueListenerConfigurator {
                override fun getTag(): String? {
                    return tag
                }

                override fun getId(): String? {
                    return ""
                }
            }, object: IAconexQueueResponse {
                override fun handleResponseForTag(data: LiveData<MutableList<WorkInfo>>) {
                    listenToWorkManagerLiveData(data)
                }

                override fun handleResponse(data: LiveData<WorkInfo>) {
                }

            })
    }

   fun listenToWorkManagerLiveData(data: LiveData<MutableList<WorkInfo>>){
       // Every list the LiveData emits goes to handleWorkInfoLiveData while the view lifecycle is
       // active.
       data.observe(viewLifecycleOwner, Observer { workStatus ->
            viewModel.handleWorkInfoLiveData(workStatus)
        })
    }

    /**
     * Returning true means the back press was handled here. A tablet in full-screen defers to the
     * base class. In all other cases a visible export button lets the press through even while
     * editing; editing alone shows the discard alert and consumes the press.
     */
    override fun onBackPressed(): Boolean{
        return if(FragmentUtils.isTablet(this)){
            if(getFullScreenToggle()){
                super.onBackPressed()
            } else {
               if (checkForNavigationIcon()) {
                    false
                } else if (isUserEditing()) {
                    showDiscardAlert()
                    true
                } else {
                    false
                }
            }
        }else{
            if (checkForNavigationIcon()) {
                false
            } else if (isUserEditing()) {
                showDiscardAlert()
                true
            } else {
                false
            }
        }
    }

    private fun disableScreenEdits() {
        fragmentChecklisFormBinding.screenEditsOverlay.setVisibility(View.VISIBLE);
    }

    fun enableScreenEdits() {
        fragmentChecklisFormBinding.screenEditsOverlay.setVisibility(View.GONE);
    }

    private fun shouldFetchFromServer(): Boolean {
        // Missing arguments or a missing key both give false.
        return arguments != null && requireArguments().getBoolean("should_fetch_from_server")
    }

    private fun shouldOpenInReadOnlyMode(): Boolean {
        return arguments != null && requireArguments().getBoolean("is_read_only")
    }

    fun updateListingFragment(updatedInspectionDto: ChecklistDto){
        // Only an InspectionListActivity that holds an InspectionListFragment in
        // list_fragment_container gets its filters re-checked.
        val listingTask = (activity as? InspectionListActivity)
        if (listingTask != null) {
            val fragment =
                listingTask.supportFragmentManager.findFragmentById(R.id.list_fragment_container)
            val inspectionsFrag = fragment as? InspectionListFragment
            if (inspectionsFrag != null) {
                // Runs verifyFilters on the IO dispatcher in a new scope that is not tied to this
                // fragment's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    inspectionsFrag.verifyFilters(updatedInspectionDto)
                }
            }
        }
        // On phones the static flag is set whatever the host activity is.
        if (!FragmentUtils.isTablet(this)) {
            InspectionListFragment.updatePromptShown = true
        }
    }

    override fun onExportClick(): Boolean {
        return startExportActivity()
    }

    private fun startExportActivity(): Boolean {
        // Returns false and starts nothing when there is no editing inspection. Otherwise the
        // export bundle is nested under the "ProjectTitle" extra and the activity starts with
        // request code 13001.
        viewModel.userEditingInspection?.let { inspection ->
            val intent = Intent(context, InspectionExportActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putString("export_type", getString(R.string.inspections))
                    putString("inspection_id", inspection.id)
                    putString("title", inspection.checklistNumber)
                }
                putExtra("ProjectTitle", bundle)
            }
            startActivityForResult(intent, 13001)
            return true
        }
        return false
    }

    fun setLorleTiaCount(count: Int?) {
        // A null, zero or negative count hides the button. A count of 3 shows "3" and a content
        // description of "3 " followed by the plural string chosen for 3.
        if (count == null || count <= 0) {
            lorleTiaButton?.setVisible(false)
            return
        }
        lorleTiaButton?.setVisible(true)
        //update attachments count
        val cantagView = lorleTiaButton?.getActionView()
        val textView =
            cantagView?.findViewById<TextView>(R.id.attachment_count)
        textView?.text = count.toString() + ""
        textView?.contentDescription = "$count " + resources.getQuantityString(
            R.plurals.inspection_attachment,
            count
        )
    }

    fun setIsRefreshing(isRefreshing: Boolean) {
        fragmentChecklisFormBinding.swipeRefresh.setRefreshing(isRefreshing)
    }

    private fun checkForNavigationIcon():Boolean{
        // True only when the export button exists and is visible; onBackPressed then lets the
        // press through.
        return exportMenuButton != null && exportMenuButton!!.isVisible
    }

}
