/*
 * Shows one daily report and lets the user edit, submit, reopen, mark not required or copy it. A
 * load starts through the activity-scoped view model, and the result comes back through the state
 * observer. bindDailyReport then fills the attachment cache, builds the adapter rows and sets the
 * submit button's tag. That tag, together with the role read from the arguments, drives the submit
 * button, the export item and the toolbar menu. Edits switch the screen from the detail toolbar to
 * the edit toolbar; saving or discarding switches it back and reloads the report. Copy-from and
 * copy-to results arrive in onActivityResult, change which report id and date the getters return,
 * and then trigger a reload.
 */
package com.oracle.aconex.dailyReports.ui

import app.base.BaseActivity
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.ValueHolder
import app.base.FragmentValueHolder

import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.dailyreports.DailyReportActions
import app.dailyreports.ProgressView
import app.dailyreports.RefreshableView
import app.dailyreports.ToolbarHost2
import app.dailyreports.ToolbarHost


import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkQuery

import app.dailyreports.state.DailyReportsViewDataHolder

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.data.dailyReports.model.DRStatusEdit
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.StatusChangeEnum
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportDailyReportReopenQueueRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.DailyReportsDetailBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDetailDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDetailItemIdentifier
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportSectionDto
import com.oracle.aconex.utils.viewBindingLifecycleNullable

import dailyreports.viewmodel.DailyReportsQueueListener
import dailyreports.viewmodel.DailyReportsResponseHandler
import app.dailyreports.ui.ViewModelObserver
import app.dailyreports.ui.DailyReportsStateObserver
import app.dailyreports.ui.DailyReportsMenuListener

import javax.inject.Inject

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import app.dialog.AlertDialogBuilder

import app.activityresult2.PhotoProcessingTask

import app.common.AccessibilityHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.common.AccessibilityHelper.ContentDescriptionHelper as AccessibilityUtils
import app.common.BackPressListener
import app.common.SubmissionStatus
import app.common.IntentExtra
import app.common.DateUtils

import app.markup.tasks.ImageUtils

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueue

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener

import accessibility.StatefulView

import dailyreports.ui.TmmGlobalTemp

import dailyreports.viewmodel.DailyReportReopenCallback
import dailyreports.viewmodel.DailyReportReopenResponseHandler
import dailyreports.viewmodel.DailyReportsDetailViewModel

import app.di24.ComponentBuilder
import app.di22.AppModule
import app.di17.AconexQueueFacade
import app.di17.AconexRequestHandlerFactory
import app.checklist.queue.DailyReportQueueHandler

import app.dailyreports.util.AttachmentCache

import app.ui4.FragmentUtils
import app.ui4.ViewUtils

/**
 * Acts as the adapter's action listener, the click listener for section rows, the back-press and
 * refresh hooks and the stateful-view container. All view access goes through the nullable
 * binding, so each UI method quietly does nothing while no view exists.
 */
class DailyReportDetailFragment:
    BaseFragment(),
    DailyReportDetailAdapter.DetailActionListener, PhotoProcessingTask.PhotoProcessingListener,
    View.OnClickListener, RefreshableView, BackPressListener, StatefulView
{
    // Status taken from a copy-to result or set by a reopen. getReportStatus returns it only while
    // the bound report is submitted; otherwise it returns the bound report's own status.
    var status:String? = null
    // Target date from a copy-to result, cleared again by a copy-from result. getReportDate
    // prefers it only while the bound report is submitted. reloadData reloads the argument report
    // when it is set.
    var copyToDate: String? = null
    // Id of the report produced by a copy result. Discarding edits or reloading resets it to null.
    var copiedReportId:String ?= null
    // Sections carried back by a copy result. Only these two result handlers write them here.
    var reportSections:ArrayList<DailyReportSectionDto> =  ArrayList()
    // Makes sure the copy activity starts at most once per fragment instance, even when the view
    // is created again.
    private var copyFromLaunched = false
    var isDataLoaded: Boolean =false
    // Id of the copy-to result. While it is set and the bound report is submitted, getReportId
    // returns it instead of the bound id.
    private var pendingReportId: String? = null
    // The four buttons below stay null until setupDetailToolbar or setupEditToolbar looks them up.
    // Those lookups run again on each call.
    private var maximizeButton: ImageView? = null
    private var minimizeButton: ImageView? = null
    private var closeButton: ImageView? = null
    private var secondaryButton:ImageView?=null
    // initialiseInjector assigns these injected fields itself from the built component, so they
    // hold values once that method has run.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // Assigned in onViewCreated from the activity's ViewModelProvider, so fragments of the same
    // activity share it. Reading it earlier throws UninitializedPropertyAccessException.
    lateinit var dailyReportsViewModel: DailyReportsDetailViewModel
    @Inject
    lateinit var uiHelper: app.dailyreports.DailyReportMapper
    @Inject
    lateinit var analyticsHelper: AccessibilityHelper
    @Inject
    lateinit var aconexQueue: IAconexQueue
    lateinit var currentContext: app.currentcontext.CurrentContext
    // Created once and then reused when the view is recreated, so flags such as
    // isCreatedInOfflineMode survive a view rebuild.
    var detailsAdapter: DailyReportDetailAdapter ? = null
    val logTag: String = DailyReportDetailFragment::class.java.simpleName
    // Report currently bound. While it is null, the id, date, owner and status getters fall back
    // to the arguments.
    var dailyReport: DailyReportDto?=null
    // Set by a copy-to result. setDetailItems reads it once, keeps the progress bar visible and
    // resets it; until then it also keeps the not-required banner hidden.
    var isCopyResultReceived: Boolean = false
    // Null outside the view lifecycle, which is why every access uses a safe call.
    var dailyReportsDetailBinding: DailyReportsDetailBinding? by viewBindingLifecycleNullable()
    private var loadJob: Job? = null
    // Removes this view's cleanup source from the shared mediator. MediatorLiveData rejects a
    // source that was already added with a different observer, so a recreated view depends on this
    // removal having run.
    private var removeCleanupSource: (() -> Unit)? = null

    // Registered as a field initializer because Activity Result registration has to happen before
    // the fragment is created. Only the attachment screen launches through it.
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onAttachmentResult(result)
    }

    override fun getTrackingName(): String = DailyReportDetailFragment::class.java.simpleName
    override fun getPresenter(): ValueHolder = FragmentValueHolder()
    override fun getLayout() = R.layout.daily_reports_detail

    companion object {
        /**
         * Writes every value under the argument key that the getters further down read back.
         * copyFrom makes onViewCreated start the copy screen right away.
         */
        fun newInstance(
            dailyReportId: String,
            date: String,
            reportStatus: String?,
            projectId: String?,
            permission:String,
            currentUserId:String,
            currentUserName:String,
            reportOwnerId:String,
            templateId:String?,
            copyFrom:Boolean,
            showCopyTo:Boolean
        ) = DailyReportDetailFragment().apply {
            arguments = Bundle().apply {
                putString("daily_reports_id", dailyReportId)
                putString("daily_report_date", date)
                putString("daily_report_status", reportStatus)
                putString("project_id", projectId)
                putBoolean("copy_from_list", copyFrom)
                putBoolean("show_copy_to", showCopyTo)
                putString("permission_role",permission)
                putString("current_user_id",currentUserId)
                putString("current_user_name",currentUserName)
                putString("report_owner_id",reportOwnerId)
                putString("template_id",templateId)
            }
        }
    }

    // Only a RESULT_OK answer refreshes the toolbars and the submit button; a cancel changes
    // nothing.
    private fun onAttachmentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            updateVisibility()
        }
    }

    // Reopens the report: stores the status edit locally and queues the reopen request
    fun reopenDailyReport(previousStatus: String) {
        // The edit is saved locally first, then the reopen request is queued for the server.
        val reportId = getReportId()
        val editedData = DailyReportsEditedData()
        editedData.dailyReportId = getReportId()

        val statusEdit = DRStatusEdit()
        editedData.latestDrStatus = "open"
        statusEdit.drId = reportId
        statusEdit.status = "open"
        // The status edit records the change as REOPEN_NOT_REQUIRED, and the edit's latest status
        // is "open".
        statusEdit.statusChangeType = StatusChangeEnum.REOPEN_NOT_REQUIRED.value

        editedData.statusEditList.add(statusEdit)

        dailyReportsViewModel.repository.saveDailyReportEdits(editedData)

        val requestReportId = getReportId()
        val request = DailyReportDailyReportReopenQueueRequest()
        request.status = "open"
        request.dailyReportId = requestReportId
        // The response handler and the callback both get the report id or the view model, so the
        // queued result can update state without this view.
        dailyReportsViewModel.requestQueue.addRequest(
            request,
            DailyReportReopenResponseHandler(requestReportId),
            DailyReportReopenCallback(dailyReportsViewModel, this)
        )

        // Only a report that was submitted drops its submission and moves to in_progress in the
        // view model. The banner dialog passes "not_required", so it skips this step.
        if (previousStatus == "submitted") {
            dailyReportsViewModel.repository.clearSubmission(getReportId())
            dailyReportsViewModel.updateDailyReportStatus(getReportId(), "in_progress")
        }

        dailyReportsDetailBinding?.submitDailyReport?.isEnabled = true
        dailyReportsDetailBinding?.submitDailyReport?.setTextColor(resources.getColor(R.color.dr_submit_btn_color, null))
        val report = dailyReport
        // A report that is not bound falls back to SYNCED as the sync status of the refreshed
        // value.
        detailsAdapter?.updateDetailValue(
            "in_progress",
            status = if (report != null) report.syncStatus else SyncStatus.SYNCED.status
        )
        val adapter = detailsAdapter
        if (adapter != null) {
            // Setting the offline flag is what lets updateSubmitButton enable the button. Example:
            // the tag is in_progress, there are no pending attachments, the flag is true and the
            // role is admin, so the first branch shows the button enabled.
            adapter.isCreatedInOfflineMode = true
            adapter.shouldEnableRole = false

            // Only the first TEXT_WITH_DIVIDER row is rebound. indexOfFirst returns -1 when no
            // such row exists, and then nothing is notified.
            val position = adapter.items.indexOfFirst {
                it.type == DailyReportDetailItemIdentifier.TEXT_WITH_DIVIDER
            }
            if (position != -1) {
                adapter.notifyItemChanged(position)
            }

            adapter.shouldEnableRole = true
        }

        // The tag has to change before updateSubmitButton, because that method decides everything
        // from the tag.
        setSubmitButtonStatus("in_progress")
        dailyReport?.dailyReportStatus= "in_progress"
        dailyReport?.tempDailyReportStatus= "in_progress"
        status = "in_progress"
        updateSubmitButton()
        updateExportMenu()
        updateToolbarMenu()
    }

    // Caches attachments of the seven section attachment items under each item id, using "" when
    // the id is null, beside the ones added since the last save. Null groups, null item lists and
    // items without attachments are skipped.
    fun cacheGroupAttachments(reportDto: DailyReportDto) {
        // A report without groups leaves the cache as it is.
        val groupDtos = reportDto.groups ?: return

        for (group in groupDtos) {
            val itemDtos = group.itemDtos ?: continue

            for (item in itemDtos) {
                // Item codes outside the seven listed ones fall through the when untouched.
                when (item.itemCode) {
                    "EQUIPMENT_ATTACHMENTS",
                    "VISITORS_ATTACHMENTS",
                    "WEATHER_ATTACHMENTS",
                    "WORKFORCE_ATTACHMENTS",
                    "MATERIAL_ATTACHMENTS",
                    "SAFETY_INCIDENTS_ATTACHMENTS",
                    "SCHEDULE_DELAY_ATTACHMENTS" -> {
                        val attachments = item.attachments
                        if (attachments != null) {
                            AttachmentCache.replaceAttachments(item.id ?: "", attachments)
                        }
                    }
                }
            }
        }
    }

    // Same walk as cacheGroupAttachments. bindDailyReport calls both, this one second.
    fun cacheGroupAttachmentsAlt(reportDto: DailyReportDto) {
        val groupDtos = reportDto.groups ?: return

        for (group in groupDtos) {
            val itemDtos = group.itemDtos ?: continue

            for (item in itemDtos) {
                when (item.itemCode) {
                    "EQUIPMENT_ATTACHMENTS",
                    "VISITORS_ATTACHMENTS",
                    "WEATHER_ATTACHMENTS",
                    "WORKFORCE_ATTACHMENTS",
                    "MATERIAL_ATTACHMENTS",
                    "SAFETY_INCIDENTS_ATTACHMENTS",
                    "SCHEDULE_DELAY_ATTACHMENTS" -> {
                        val attachments = item.attachments
                        if (attachments != null) {
                            AttachmentCache.replaceAttachments(item.id ?: "", attachments)
                        }
                    }
                }
            }
        }
    }

    // Sets the visibility of the four menu items from the bound status, the date, the role and the
    // state of the report the owner has for the date held in today.
    fun updateToolbarMenu() {
        val toolbar: Toolbar? = getActiveToolbar()
        val today = com.soldebex.pdf.tools.a_2.e(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))

        // A failed lookup is logged and treated as no report. Its status is then null, which is
        // neither submitted nor not_required, so copy-to depends only on the argument and the
        // role.
        val todayReport = try {
            dailyReportsViewModel.getDailyReport(today, dailyReport?.reportOwner?.id)
        } catch (e: Exception) {
            Log.d(tag, e.toString())
            null
        }

        when {
            dailyReport?.dailyReportStatus == "submitted" -> {
                // A submitted report whose date equals today hides all four items. A submitted
                // report of any other date can only offer copy-to.
                if (dailyReport?.dailyReportDate == today) {
                    toolbar?.menu?.findItem(R.id.action_copy_from)?.isVisible = false
                    toolbar?.menu?.findItem(R.id.action_copy_to)?.isVisible = false
                    toolbar?.menu?.findItem(R.id.action_reopen_dr)?.isVisible = false
                    toolbar?.menu?.findItem(R.id.action_mark_not_required)?.isVisible = false
                } else {
                    toolbar?.menu?.findItem(R.id.action_copy_from)?.isVisible = false
                    // Copy-to needs the report for today to be neither submitted nor not_required,
                    // show_copy_to to be true and the role to allow edits.
                    toolbar?.menu?.findItem(R.id.action_copy_to)?.isVisible =
                        todayReport?.dailyReportStatus != "submitted" &&
                                todayReport?.dailyReportStatus != "not_required" &&
                                shouldShowCopyTo() && canEditReport()
                    toolbar?.menu?.findItem(R.id.action_reopen_dr)?.isVisible = false
                    toolbar?.menu?.findItem(R.id.action_mark_not_required)?.isVisible = false
                }
            }

            dailyReport?.dailyReportStatus == "not_started" -> {
                toolbar?.menu?.findItem(R.id.action_copy_from)?.isVisible = canEditReport()
                toolbar?.menu?.findItem(R.id.action_copy_to)?.isVisible = false
                // Marking not required also needs isOnlineEditable, so offline it is hidden for
                // not-started or offline-created reports.
                toolbar?.menu?.findItem(R.id.action_mark_not_required)?.isVisible =
                    canMarkNotRequired() && isOnlineEditable()
                toolbar?.menu?.findItem(R.id.action_reopen_dr)?.isVisible = false
            }

            dailyReport?.dailyReportStatus == "not_required" -> {
                toolbar?.menu?.findItem(R.id.action_copy_from)?.isVisible = false
                toolbar?.menu?.findItem(R.id.action_copy_to)?.isVisible =
                    todayReport?.dailyReportStatus != "submitted" &&
                            todayReport?.dailyReportStatus != "not_required" &&
                            shouldShowCopyTo() && canEditReport()
                toolbar?.menu?.findItem(R.id.action_reopen_dr)?.isVisible = false
                toolbar?.menu?.findItem(R.id.action_mark_not_required)?.isVisible = false
            }

            // Reached only by open statuses such as in_progress. A report dated today can take
            // copy-from but cannot be copied to.
            dailyReport?.dailyReportDate == today -> {
                toolbar?.menu?.findItem(R.id.action_copy_from)?.isVisible = canEditReport()
                toolbar?.menu?.findItem(R.id.action_copy_to)?.isVisible = false
                toolbar?.menu?.findItem(R.id.action_mark_not_required)?.isVisible =
                    canMarkNotRequired() && isOnlineEditable()
                toolbar?.menu?.findItem(R.id.action_reopen_dr)?.isVisible = false
            }

            else -> {
                // Any other date with an open status, for example in_progress: copy-from, copy-to
                // and mark-not-required each depend on their own checks.
                toolbar?.menu?.findItem(R.id.action_copy_from)?.isVisible = canEditReport()
                toolbar?.menu?.findItem(R.id.action_copy_to)?.isVisible =
                    todayReport?.dailyReportStatus != "submitted" &&
                            todayReport?.dailyReportStatus != "not_required" &&
                            shouldShowCopyTo() && canEditReport()
                toolbar?.menu?.findItem(R.id.action_mark_not_required)?.isVisible =
                    canMarkNotRequired() && isOnlineEditable()
                toolbar?.menu?.findItem(R.id.action_reopen_dr)?.isVisible = false
            }
        }
    }

    // The copied report is fetched 100 ms later (`DispatchTask` 12, whose answer the state
    // observer merges into this report), and not at all if the fragment has lost its view by then.
    fun loadDelayed(dailyReportId: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            // The view and attach checks run when the posted block executes, not when it is
            // posted.
            if (!isAdded || view == null) return@postDelayed
            app.dispatch.DispatchTask(12, this, dailyReportId).run()
        }, 100)
    }

    // canSubmit is true while the view model holds pending attachments for this report. In that
    // case the edit toolbar is shown; otherwise the detail toolbar comes back.
    fun updateVisibility() {
        if (canSubmit()) {
            showEditToolbar()

            // Only on tablets is the host asked to hide its progress, and only when the host
            // implements ProgressView.
            if (FragmentUtils.isTablet(this) && activity is ProgressView) {
                (activity as ProgressView).hideProgress()
            }
        } else {
            refreshToolbarState()

            if (FragmentUtils.isTablet(this)) {
                // On tablets, leaving edit mode calls onDetailClosed, which shows the host's
                // progress.
                onDetailClosed()
            }
        }
    }

    // Everything here is decided by the string tag on the button. The first three branches show it
    // enabled or greyed and keep a 150-pixel bottom margin; the last branch hides it.
    fun updateSubmitButton() {
        // Enabled only for an in_progress tag with no pending attachments, the adapter's offline
        // flag set and a role allowed to submit (admin, or the matching owner).
        if (dailyReportsDetailBinding?.submitDailyReport?.tag == "in_progress" && !canSubmit() &&
            detailsAdapter?.isCreatedInOfflineMode == true && canSubmitReport()) {
            dailyReportsDetailBinding?.submitDailyReport?.visibility = View.VISIBLE
            dailyReportsDetailBinding?.submitDailyReport?.isEnabled = true

            // requireActivity throws when the fragment is detached, so the colour is set only
            // while attached.
            if (activity != null && isAdded) {
                dailyReportsDetailBinding?.submitDailyReport?.setTextColor(requireActivity().getColor(R.color.dr_submit_btn_color))
            }
            dailyReportsDetailBinding?.submitDailyReport?.contentDescription = dailyReportsDetailBinding?.submitDailyReport?.text

            // The click listener is set again each time this branch runs. The disabled branches
            // keep the earlier listener, but a disabled button never fires it.
            dailyReportsDetailBinding?.submitDailyReport?.setOnClickListener {
                showSubmitDialog()
            }

            // LayoutParams margins are in pixels, so this leaves 150 pixels under the scroll view
            // for the button.
            setBottomMargin(150)
        } else if (dailyReportsDetailBinding?.submitDailyReport?.tag == SubmissionStatus.NOTSTARTED.value && canSubmitReport()) {
            dailyReportsDetailBinding?.submitDailyReport?.visibility = View.VISIBLE
            dailyReportsDetailBinding?.submitDailyReport?.isEnabled = false

            if (activity != null && isAdded) {
                dailyReportsDetailBinding?.submitDailyReport?.setTextColor(requireActivity().getColor(R.color.grey260))
            }

            setBottomMargin(150)
        } else if (dailyReportsDetailBinding?.submitDailyReport?.tag == "in_progress" && canSubmitReport() &&
            detailsAdapter?.isCreatedInOfflineMode != true) {
            dailyReportsDetailBinding?.submitDailyReport?.visibility = View.VISIBLE
            dailyReportsDetailBinding?.submitDailyReport?.isEnabled = false

            if (activity != null && isAdded) {
                dailyReportsDetailBinding?.submitDailyReport?.setTextColor(requireActivity().getColor(R.color.grey260))
            }

            setBottomMargin(150)
        } else {
            dailyReportsDetailBinding?.let {
                val submitButton = it.submitDailyReport
                submitButton.isEnabled = false
                submitButton.visibility = View.GONE
                if (activity != null && isAdded) {
                    submitButton.setTextColor(requireActivity().getColor(R.color.grey260))
                }
            }

            if (canSubmit() && dailyReportsDetailBinding?.submitDailyReport?.visibility == View.VISIBLE) {
                setBottomMargin(150)
            } else if (dailyReportsDetailBinding?.reopenDailyReport?.visibility == View.VISIBLE) {
                setBottomMargin(150)
            } else {
                setBottomMargin(0)
            }
        }

        // A submitted tag always ends with the button hidden and no margin, whichever branch ran
        // above.
        if (dailyReportsDetailBinding?.submitDailyReport?.tag == SubmissionStatus.SUBMITTED.value) {
            dailyReportsDetailBinding?.submitDailyReport?.visibility = View.GONE
            setBottomMargin(0)
        }
    }

    private fun showSubmitDialog() {
        AlertDialogBuilder(TwoActionDialogBuilder())
            .setLayout(R.layout.dialog_issue_save)
            .setMessage(getString(R.string.issue_submission_dialog_message))
            .setPositiveText(getString(R.string.submit))
            .setNegativeText(getString(R.string.cancel))
            .setListener(object : TwoActionListener {
                // Saves the edits with the submitted status, then updates the view model and the
                // local report. The tag is set before updateVisibility so the button hides as it
                // refreshes.
                override fun onPositive(dialog: AlertDialogFragment?) {
                    dialog?.dismiss()
                    dailyReportsViewModel.saveDailyReportEditsByStatus(getReportId(), "submitted")
                    dailyReportsViewModel.updateDailyReportStatus(getReportId(), "submitted")
                    dailyReport?.dailyReportStatus = "submitted"
                    dailyReport?.tempDailyReportStatus = "submitted"
                    setSubmitButtonStatus("submitted")
                    updateVisibility()
                    updateToolbarMenu()
                    updateExportMenu()
                }

                override fun onNegative(dialog: AlertDialogFragment?) {
                    dialog?.dismiss()
                }
            })
            .build()
            ?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    // Tablets write the title into the detail toolbar's own text view; phones set it on the
    // activity toolbar. The edit toolbar gets the same title in both cases.
    fun setTitleText(title: String) {
        if (FragmentUtils.isTablet(this)) {
            (dailyReportsDetailBinding?.dailyReportsDetailToolbar?.tmmDetailsTitleText as TextView?)?.text = title
            (dailyReportsDetailBinding?.dailyReportsDetailToolbar?.tmmDetailsTitleText as TextView?)?.visibility =
                View.VISIBLE
        } else {
            getActivityToolbar()?.title = title
        }
        // Also wires the edit toolbar buttons again, so each title change refreshes their
        // listeners.
        setupEditToolbar()

        dailyReportsDetailBinding?.dailyReportsEditToolbar?.menuMarkupEditTitle?.text = title
    }

    fun updateExportMenu() {
        // The export item is visible only for a submitted tag and enabled only when the device is
        // online too.
        getExportMenuItem()?.isVisible = (dailyReportsDetailBinding?.submitDailyReport?.tag == SubmissionStatus.SUBMITTED.value)
        getExportMenuItem()?.isEnabled = isOnlineSubmitted()
    }

    // Shows the reopen banner only to roles that can mark not required. Nothing in this method
    // hides it again.
    fun showNotRequiredBanner() {
        if (canMarkNotRequired()) {
            dailyReportsDetailBinding?.reopenDailyReport?.visibility = View.VISIBLE
        }
    }

    fun showSyncErrorView(dailyReportsEntity: DailyReportDto) {
        // Only a non-transient sync error shows the error text, and this method never hides it.
        if (dailyReportsEntity.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status) {
            dailyReportsDetailBinding?.drErrorTextview?.visibility = View.VISIBLE
        }
    }

    fun getActiveToolbar(): Toolbar? {
        // On tablets this goes through setupDetailToolbar, which looks up the buttons and sets
        // their listeners on every call.
        return if (FragmentUtils.isTablet(this)) { setupDetailToolbar() } else { getActivityToolbar() }
    }

    fun disableSubmitButton() {
        dailyReportsDetailBinding?.submitDailyReport?.isEnabled = false
        dailyReportsDetailBinding?.submitDailyReport?.setTextColor(resources.getColor(R.color.grey260, null))
    }

    fun onDetailClosed() {
        // Only hosts that implement ProgressView show progress.
        if (activity is ProgressView) {
            (activity as ProgressView).showProgress()
        }
    }

    private fun loadDailyReport(reportId: String) {
        // Shows the loader before the request. hideLoader or setDetailItems hides it once the
        // state observer delivers the report.
        showProgressBar()
        dailyReportsViewModel.getDailyReportById(reportId, false)
    }

    // The looked-up report is already submitted: the screen takes the submitted state.
    fun showSubmittedState() {
        hideLoader()
        setSubmitButtonStatus("submitted")
        updateSubmitButton()
        updateExportMenu()
    }

    fun openDailyReport(reportId: String) {
        loadDailyReport(reportId)
    }

    fun getActivityToolbar(): Toolbar? {
        // Returns null when the host is not a ToolbarHost.
        return if (activity is ToolbarHost) (activity as ToolbarHost).getToolbar() else null
    }

    // Order: copyToDate when the bound report is submitted, then the bound report's date, then the
    // "daily_report_date" argument, then "". Example: after a copy-to result with an unsubmitted
    // bound report, the bound date is returned even though copyToDate is set.
    fun getReportDate() : String {
        val date = copyToDate
        if (date != null) {
            return if (dailyReport?.dailyReportStatus != "submitted") {
                dailyReport?.dailyReportDate.toString()
            } else {
                date
            }
        }
        if (dailyReport?.dailyReportDate != null) {
            return dailyReport?.dailyReportDate.toString()
        }
        val args = arguments
        return if (args != null && args.containsKey("daily_report_date")) {
            args.getString("daily_report_date") ?: ""
        } else {
            ""
        }
    }

    // Order: pendingReportId when the bound report is submitted, then the id of an unsubmitted
    // bound report, then the "daily_reports_id" argument, then "". Example: a submitted bound
    // report with no copy result returns the argument id.
    fun getReportId() : String {
        val reportId = pendingReportId
        if (reportId != null) {
            return if (dailyReport?.dailyReportStatus != "submitted") {
                dailyReport?.id.toString()
            } else {
                reportId
            }
        }
        if (dailyReport != null && dailyReport?.dailyReportStatus != "submitted") {
            return dailyReport?.id.toString()
        }
        val args = arguments
        return if (args != null && args.containsKey("daily_reports_id")) {
            args.getString("daily_reports_id") ?: ""
        } else {
            ""
        }
    }

    // Always reads the arguments and ignores the bound report and any copy state; reloadData uses
    // it to return to the report the screen opened with.
    fun getArgumentReportId() : String {
        val args = arguments
        return if (args != null && args.containsKey("daily_reports_id")) {
            args.getString("daily_reports_id") ?: ""
        } else {
            ""
        }
    }

    // The bound report's owner comes first; otherwise the argument, or "" when the key is absent
    // or stored as null.
    fun getReportOwnerId(): String? {
        if (dailyReport?.reportOwner?.id != null) {
            return dailyReport?.reportOwner?.id
        }
        val args = arguments
        return if (args != null && args.containsKey("report_owner_id")) {
            args.getString("report_owner_id") ?: ""
        } else {
            ""
        }
    }

    // Without a copy-to status, the status comes only from the arguments, so a bound report's
    // status is not returned here in that case.
    fun getReportStatus(): String {
        val currentStatus = status
        if (currentStatus != null) {
            return if (dailyReport?.dailyReportStatus != "submitted") {
                dailyReport?.dailyReportStatus.toString()
            } else {
                currentStatus
            }
        }
        val args = arguments
        return if (args != null && args.containsKey("daily_report_status")) {
            args.getString("daily_report_status") ?: ""
        } else {
            ""
        }
    }

    // Only views tagged with DailyReportsViewDataHolder are handled. A non-EditText view sends an empty string.
    override fun onTextEdited(edittext: TextView) {
        val tag = edittext?.tag
        if (tag != null && tag is DailyReportsViewDataHolder) {
            // The view model gets the view id, group code and group id from the tag, together with
            // the text.
            val text = if (edittext is EditText) edittext.text.toString() else ""
            dailyReportsViewModel.updateMultilineEntry(tag.viewId, tag.groupCode, text, tag.groupId)
            // Re-checks canSubmit, which switches to the edit toolbar once attachments are
            // pending.
            updateVisibility()
        }
    }

    // Asks to discard the pending edits and, on confirmation, reverts the screen to the stored report
    override fun reloadData() {
        val dialogBuilder: AlertDialogBuilder =
            AlertDialogBuilder(TwoActionDialogBuilder())
                .setLayout(R.layout.dialog_issue_save)
                .setMessage(getString(R.string.issue_save_dialog_message))
                .setPositiveText(getString(R.string.discard))
                .setNegativeText(getString(R.string.cancel))
                .setListener(object : TwoActionListener {
                    override fun onPositive(dialog: AlertDialogFragment?) {
                        dialog?.dismiss()

                        // Restores the toolbar icons without the min/max state before the edits
                        // are dropped.
                        restoreToolbar(false)
                        copiedReportId = null

                        // Clears the cache for every report, not just this one; applyEditResult
                        // then removes and re-applies this report's entries.
                        AttachmentCache.attachments.clear()
                        applyEditResult(null, null)
                        // Role checks are off while the adapter rebinds and come back after 100
                        // ms.
                        detailsAdapter?.shouldEnableRole = false
                        detailsAdapter?.notifyDataSetChanged()
                        detailsAdapter?.updateDetailValue(getArgumentReportId(), true)

                        Handler().postDelayed({
                            detailsAdapter?.shouldEnableRole = true
                        }, 100)

                        val viewModel = dailyReportsViewModel
                        val attachmentUpdates = viewModel.getAttachmentsUpdateData()
                        if (attachmentUpdates.isNotEmpty()) {
                            // For each update that has a local path, ImageUtils.copyFile runs with
                            // the stored file and that path. These copies run before discardEdits.
                            for (attachmentUpdateData in attachmentUpdates) {
                                val localFilePath = attachmentUpdateData.localFilePath
                                if (localFilePath != null) {
                                    val attachmentsFile = File(attachmentUpdateData.filePath)
                                    ImageUtils.copyFile(
                                        viewModel.appContext, attachmentsFile,
                                        localFilePath, true
                                    )
                                }
                            }
                        }
                        dailyReportsViewModel.discardEdits()

                        refreshToolbarState()
                        updateSubmitButton()
                        updateExportMenu()
                        if (activity is BaseActivity) {
                            (activity as BaseActivity).hideKeyboard()
                        }

                        // After a copy-to result the screen goes back to the argument report and,
                        // on tablets, asks the list to refresh; otherwise it reloads the current
                        // id.
                        if (copyToDate != null) {
                            loadDailyReport(getArgumentReportId())
                            if (FragmentUtils.isTablet(this@DailyReportDetailFragment)) {
                                (activity as? DRListActivity)?.viewModel?.handleAction(ViewEvent.Refresh())
                            }
                        } else {
                            loadDailyReport(getReportId())
                        }

                        onDetailClosed()
                        // On tablets the host's progress, which onDetailClosed just showed, is
                        // hidden again and the min/max icons come back.
                        if (FragmentUtils.isTablet(this@DailyReportDetailFragment)) {
                            (activity as? DRListActivity)?.hideProgress()
                            restoreToolbar(true)
                        }
                        // Resets the shared map of deleted images so the discarded session leaves
                        // nothing behind.
                        TmmGlobalTemp.deletedImagesMap = null

                        // Clear focus of any EditText by getting the current focus and clearing it
                        val view = activity?.currentFocus
                        view?.clearFocus()
                    }

                    override fun onNegative(dialog: AlertDialogFragment?) {
                        dialog?.dismiss()
                    }

                })

        val dialog: AlertDialogFragment? = dialogBuilder.build()
        dialog?.show(
            childFragmentManager,
            AlertDialogFragment::class.java.simpleName
        )
    }

    // Looks up the toolbar again on every call and sets new listeners on its buttons. Maximize
    // shows the reduced icon set and minimize restores the full one.
    private fun setupDetailToolbar(): Toolbar? {
        val toolbar = view?.findViewById<Toolbar>(R.id.daily_reports_detail_toolbar)
        maximizeButton = toolbar?.findViewById(R.id.dr_maximize)
        minimizeButton = toolbar?.findViewById(R.id.dr_minimize)

        maximizeButton?.setOnClickListener {
            setToolbarIconsVisible(false, true)
        }

        minimizeButton?.setOnClickListener {
            restoreToolbar(true)
        }

        (activity as? ToolbarHost2)?.updateToolbar(maximizeButton, minimizeButton, false)

        return toolbar
    }

    // The edited data takes getReportId while the status edit takes drId. The menu passes
    // getReportId, so both hold the same id there.
    fun buildNotRequiredEdit(drId: String): DailyReportsEditedData {
        val editedData = DailyReportsEditedData()
        editedData.dailyReportId = getReportId()

        val statusEdit = DRStatusEdit()
        editedData.latestDrStatus = "not_required"
        statusEdit.drId = drId
        statusEdit.status = "not_required"
        // Records the change as IN_PROGRESS_TO_NOT_REQUIRED with not_required as the latest
        // status.
        statusEdit.statusChangeType = StatusChangeEnum.IN_PROGRESS_TO_NOT_REQUIRED.value

        editedData.statusEditList.add(statusEdit)

        return editedData
    }

    // The close and secondary buttons come from the detail toolbar binding, but the method returns
    // the edit toolbar. Its second button restores the toolbar, and close does the same as
    // maximize.
    private fun setupEditToolbar(): Toolbar? {
        val editToolbarBinding = dailyReportsDetailBinding?.dailyReportsEditToolbar
        val detailToolbarBinding = dailyReportsDetailBinding?.dailyReportsDetailToolbar

        closeButton = detailToolbarBinding?.xMgIcon as ImageView?
        val editMinimizeButton = detailToolbarBinding?.xMdIcon as ImageView?
        secondaryButton = editMinimizeButton

        editMinimizeButton?.setOnClickListener {
            restoreToolbar(true)
        }

        closeButton?.setOnClickListener {
            setToolbarIconsVisible(false, true)
        }

        return editToolbarBinding?.menuMarkupEditToolbar
    }

    fun getExportMenuItem(): MenuItem? {
        val toolbar: Toolbar? = getActiveToolbar()

        // Null when there is no active toolbar or its menu has no export item.
        return toolbar?.menu?.findItem(R.id.action_export)
    }

    override fun canSubmit(): Boolean {
        // Depends on the view model being set, so it cannot be called before onViewCreated.
        return dailyReportsViewModel.hasPendingAttachments(getReportId())
    }

    // Null when the key is absent, but "" when the key was stored with a null value.
    fun getProjectId() : String? {
        val args = arguments
        return if (args != null && args.containsKey("project_id")) {
            args.getString("project_id") ?: ""
        } else null
    }

    fun getCurrentUserId() = arguments?.getString("current_user_id") ?: ""
    // A missing role becomes "observer", which fails every permission check in this class.
    fun getPermissionRole() = arguments?.getString("permission_role") ?: "observer"

    // Admin and contributor can always edit. An owner can edit only a report they own, or any
    // report while no owner is known. Example: role owner with an unbound report returns true.
    fun canEditReport(): Boolean {
        return when (getPermissionRole()) {
            "admin", "contributor" -> true
            "owner" -> {
                if (dailyReport?.reportOwner != null) {
                    dailyReport?.reportOwner?.id == getCurrentUserId()
                } else {
                    true
                }
            }
            else -> false
        }
    }

    // Same rules as canEditReport; the section screens, the attachment screen and canBeSubmitted
    // rely on this one.
    private fun isRoleBasedEditable(): Boolean {
        return when (getPermissionRole()) {
            "admin", "contributor" -> true
            "owner" -> {
                if (dailyReport?.reportOwner != null) {
                    dailyReport?.reportOwner?.id == getCurrentUserId()
                } else {
                    true
                }
            }
            else -> false
        }
    }

    // Contributors cannot submit. An owner first checks the bound owner, then getReportOwnerId,
    // which reads the argument owner when no report is bound.
    fun canSubmitReport(): Boolean {
        val role = getPermissionRole()
        if (role == "admin") return true

        if (role == "owner") {
            if (dailyReport != null && dailyReport?.reportOwner?.id == getCurrentUserId()) {
                return true
            }
            return getReportOwnerId() == getCurrentUserId()
        }
        return false
    }

    // Maximize and close are always hidden. showMinMax true also hides the secondary and minimize
    // buttons, while false shows them; the host then receives showClose.
    fun setToolbarIconsVisible(showMinMax: Boolean, showClose: Boolean) {
        maximizeButton?.let { ViewUtils.hide(it) }
        closeButton?.let { ViewUtils.hide(it) }
        if (showMinMax) {
            secondaryButton?.let { ViewUtils.hide(it) }
            minimizeButton?.let { ViewUtils.hide(it) }
        } else {
            secondaryButton?.visibility = View.VISIBLE
            minimizeButton?.visibility = View.VISIBLE
        }

        (activity as? ToolbarHost2)?.onMaximized(showClose)
    }

    fun hideLoader() {
        dailyReportsDetailBinding?.loader?.visibility = View.GONE
    }

    // Unlike canEditReport, contributors get false here.
    fun canMarkNotRequired(): Boolean {
        val role = getPermissionRole()
        if (role == "admin") return true

        if (role == "owner") {
            return if (dailyReport?.reportOwner != null) {
                dailyReport?.reportOwner?.id == getCurrentUserId()
            } else {
                true
            }
        }
        return false
    }

    fun isFragmentActive(): Boolean {
        // True only while attached and not being removed, so posted or async work can skip view
        // updates after the fragment leaves.
        return isAdded && !isDetached && !isRemoving
    }

    override fun initialiseInjector() {
        // The cast throws when activity is null or the application is not an AconexApplication, so
        // this needs an attached host.
        val appComponent = (activity?.application as AconexApplication).applicationComponent
        val component = ComponentBuilder()
            .appModule(appComponent)
            .dailyReportsModule(AppModule())
            .build()

        // These assignments fill fields of the base class; networkChecker in particular is read
        // later by onViewCreated and the online checks.
        screenViewTrackingTask = appComponent.screenViewTrackingTask()
        loginTask = appComponent.loginTask()
        networkChecker = appComponent.networkChecker()
        currentContext = appComponent.currentContext()
        viewModelFactory = component.provideViewModelFactory()
        uiHelper = component.provideFileStorage()
        analyticsHelper = AccessibilityHelper()
        // The queue facade gets a DailyReportQueueHandler built from the component's connectivity
        // helper and the app's report task and network monitor.
        val queueHandlers = AconexRequestHandlerFactory()
        queueHandlers.dailyReportsHandler = DailyReportQueueHandler(
            component.provideConnectivityHelper(),
            appComponent.dailyReportsTask(),
            appComponent.networkMonitor()
        )
        aconexQueue = AconexQueueFacade(queueHandlers, component.provideConnectivityHelper())
    }

    override fun initialiseView() {

    }

    fun canBeSubmitted(): Boolean {
        // Uses getReportStatus, so a copy-to status can decide the result before the bound
        // report's own status does.
        val status = getReportStatus()
        return status != "submitted" && status != "not_required" && isRoleBasedEditable()
    }

    override fun onValueReverted() {
        // The detail toolbar comes back only when no attachments are pending any more.
        if (!canSubmit()) {
            refreshToolbarState()
        }
        if (isFragmentActive()) {
            updateSubmitButton()
        }
        updateExportMenu()
    }

    // Drops this report's cached attachments and has the view model apply all attachment updates.
    fun applyEditResult(originalImagePath: String?, backUpImagePath: String?) {
        val reportId = getReportId()
        AttachmentCache.removeAttachments(getReportId())
        dailyReportsViewModel.applyAllAttachmentUpdates(reportId)

        // The table data is updated only when both markup paths are present.
        if (originalImagePath != null && backUpImagePath != null) {
            dailyReportsViewModel.updateTableTypeEditData(originalImagePath, backUpImagePath)
        }

        updateVisibility()
    }

    // Leaves edit mode at once. The adapter rebinds after 100 ms and, when reload is true, the
    // report is fetched again after 500 ms. Role checks stay off until setDetailItems turns them
    // back on.
    fun discardEdits(reload: Boolean) {
        refreshToolbarState()
        detailsAdapter?.shouldEnableRole = false

        dailyReportsViewModel.discardEdits()

        Handler().postDelayed({
            detailsAdapter?.notifyDataSetChanged()
        }, 100)

        updateSubmitButton()
        updateExportMenu()
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }

        // Clearing the template means findAttachmentItemId and the schedule-delay group lookup
        // find nothing until a template is fetched again.
        dailyReportsViewModel.template = null
        onDetailClosed()
        showProgressBar()
        copiedReportId = null

        Handler().postDelayed({
            if (reload) {
                // getReportId is read when the block runs, so any copy state set in the meantime
                // is used.
                dailyReportsViewModel.getDailyReportById(getReportId(), false)
            }
        }, 500)
    }

    // Each call binds the passed report, replacing any earlier one.
    fun bindDailyReport(dailyReportsEntity: DailyReportDto) {
        showSyncErrorView(dailyReportsEntity)

        // Replaces the bound report only when a different instance arrives; a repeat of the same
        // object keeps it.
        if (dailyReport !== dailyReportsEntity) {
            dailyReport = dailyReportsEntity
        }

        // Pending attachments mark the bound DTO in_progress, so the rows and the tag below see it
        // as started.
        if (dailyReportsViewModel.hasPendingAttachments(getReportId())) {
            dailyReport?.dailyReportStatus = "in_progress"
        }

        val report = dailyReport
        val attachments = report?.attachments

        // Report-level attachments are written twice under the report id; each section item below
        // is written twice too, keeping the attachments added since the last save.
        AttachmentCache.setAttachments(report!!.id ?: "", attachments)
        AttachmentCache.setAttachments(report.id ?: "", attachments)

        cacheGroupAttachments(report)
        cacheGroupAttachmentsAlt(report)

        // A not-started report with no creation time and an empty group list fetches its template
        // instead of building rows.
        if (report.dailyReportStatus == "not_started" &&
            report.dailyReportStatus == "not_started" &&
            report.createdAt == null && report.groups?.isEmpty() == true) {
            getProjectId()
            dailyReportsViewModel.fetchTemplate()
        } else {
            // Rows are editable when canBeSubmitted allows it.
            setDetailItems(
                uiHelper.buildRow(report, dailyReportsViewModel, dailyReportsViewModel.savedValues),
                canBeSubmitted()
            )
        }

        // A null status leaves the previous tag in place.
        report.dailyReportStatus?.let { status ->
            setSubmitButtonStatus(status)
        }

        // The stored yyyyMMdd date is shown as "dd MMM yyyy" in the device locale.
        val format: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        setTitleText(format.format(report.dailyReportDate?.let { DateUtils.parseDate(it, "yyyyMMdd") }))

        updateToolbarMenu()
    }

    fun isOnlineSubmitted(): Boolean {
        // Offline always gives false, whatever the tag is.
        return if (networkChecker.isOnline) {
            dailyReportsDetailBinding?.submitDailyReport?.tag == SubmissionStatus.SUBMITTED.value
        } else {
            false
        }
    }

    // Offline, a not-started or offline-created report for this date and owner is not editable. A
    // lookup error is logged and the report counts as editable.
    private fun isOnlineEditable(): Boolean {
        var isOfflineRestricted = false
        try {
            val report = dailyReportsViewModel.getDailyReport(getReportDate(), getReportOwnerId())
            if (!networkChecker.isOnline &&
                (report?.dailyReportStatus == "not_started" || report?.isCreatedInOfflineMode == true)) {
                isOfflineRestricted = true
            }
        } catch (e: Exception) {
            Log.e(logTag, e.message.toString())
        }
        return !isOfflineRestricted
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 13001 skips all handling here and goes straight to super.
        if (requestCode != 13001) {
            // A cancel finishes the host only on phones, for a copy opened from the list whose
            // result is flagged as coming from the listing screen. Every cancel returns before
            // super runs.
            if (resultCode == Activity.RESULT_CANCELED) {
                val args = arguments
                val isCopyFromList = if (args != null && args.containsKey("copy_from_list")) {
                    args.getBoolean("copy_from_list")
                } else {
                    false
                }
                if (isCopyFromList && !FragmentUtils.isTablet(this) &&
                    data?.getBooleanExtra("IS_FROM_LISTING_SCREEN", false) == true) {
                    activity?.finish()
                }
                return
            }

            when (requestCode) {
                // The markup paths are read only when the result says the photo was marked up;
                // otherwise applyEditResult gets nulls.
                991 -> {
                    var originalPath: String? = null
                    var backUpPath: String? = null

                    if (data?.getBooleanExtra("is_Photo_Marked_up", false) == true) {
                        originalPath = data.getStringExtra("Photo_Markup_original_Path")
                        backUpPath = data.getStringExtra("Photo_Markup_backUp_Path")
                    }

                    applyEditResult(originalPath, backUpPath)
                }

                // Copy-from result: both the sections and the id are needed, and the copy state is
                // cleared so getReportId and getReportDate use the bound report again.
                7001 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        if (FragmentUtils.isTablet(this)) {
                            (activity as? DRListActivity)?.hideProgress()
                            (activity as? DailyReportActions)?.refreshList()
                        }
                        val sections = data?.getParcelableArrayListExtra<DailyReportSectionDto>("daily_report_sections")
                        val id = data?.extras?.getString("daily_reports_id")

                        if (sections != null && id != null) {
                            reportSections = sections
                            copiedReportId = id
                            copyToDate = null
                            pendingReportId = null
                            loadDelayed(id)
                        }
                    }
                }

                // Copy-to result: the list, the button and the banner are hidden and the load runs
                // 100 ms later.
                7002 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        if (FragmentUtils.isTablet(this)) {
                            (activity as? DRListActivity)?.hideProgress()
                            (activity as? DailyReportActions)?.refreshList()
                        }

                        isCopyResultReceived = true
                        copyToDate = data?.extras?.getString("copy_to_date")
                        status = data?.extras?.getString("dr_status")

                        if (copyToDate != null) {
                            val sections = data?.getParcelableArrayListExtra<DailyReportSectionDto>("daily_report_sections")
                            val id = data?.extras?.getString("daily_reports_id")
                            copiedReportId = id
                            // With pendingReportId set, the load uses it when the bound report is
                            // submitted and the bound id otherwise.
                            pendingReportId = id

                            if (sections != null && id != null) {
                                reportSections = sections
                            }

                            dailyReportsDetailBinding?.drDetailsRv?.visibility = View.GONE
                            dailyReportsDetailBinding?.submitDailyReport?.visibility = View.GONE
                            dailyReportsDetailBinding?.reopenDailyReport?.visibility = View.GONE

                            Handler(Looper.getMainLooper()).postDelayed({ loadDailyReport(getReportId()) }, 100)
                        }
                    }
                }
            }
        }

        // Runs for every request code except a cancelled non-13001 result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Boolean {
        // Empties the whole attachment cache and reports the press as handled.
        AttachmentCache.attachments.clear()
        return true
    }

    // Attachment item id of a section, looked up in the report first and then in its template
    private fun findAttachmentItemId(groupCode: String, itemCode: String): String {
        // Report items come first, then template items, then "" when neither has the item code.
        return dailyReport?.groups?.firstOrNull { it.groupCode == groupCode }
            ?.itemDtos?.firstOrNull { it.itemCode == itemCode }?.id
            ?: dailyReportsViewModel.template?.groups
                ?.firstOrNull { it.groupCode == groupCode }
                ?.items?.firstOrNull { it.itemCode == itemCode }?.id
            ?: ""
    }

    // Views without a DailyReportsViewDataHolder are ignored. Every section passes its attachment item id, or
    // "" when none is found.
    override fun onClick(view: View?) {
        val item = view?.tag
        // The tag carries the section group code, the view id, status, header and group id.
        if (item !is DailyReportsViewDataHolder) return

        val categoryKey = item.groupCode
        val itemId = item.viewId

        // Each section opens its own screen through the host with the report id, the date, the
        // role check and its attachment item id. The status and attachment checks below still run
        // whatever the group code is.
        when (categoryKey) {
            "VISITORS" -> {
                val attachmentItemId = findAttachmentItemId("VISITORS", "VISITORS_ATTACHMENTS")
                val reportId = getReportId()
                val isEditable = isRoleBasedEditable()
                val reportDate = getReportDate()
                // Visitors passes the row status where the other sections pass the item id.
                if (itemId != null) {
                    // VISITORS and WORKFORCE cast the activity directly, so the host must
                    // implement DailyReportActions.
                    val navigator = activity as DailyReportActions
                    navigator.openVisitors(reportId, item.status ?: "", item.header, reportDate, attachmentItemId, isEditable)
                }
            }

            "SCHEDULE_DELAY" -> {
                val attachmentItemId = findAttachmentItemId("SCHEDULE_DELAY", "SCHEDULE_DELAY_ATTACHMENTS")
                val reportId = getReportId()
                val isEditable = isRoleBasedEditable()
                val reportDate = getReportDate()
                // The group id comes only from the template, so it is null when no template is
                // loaded.
                val groupId = dailyReportsViewModel.template?.groups
                    ?.firstOrNull { it.groupCode == "SCHEDULE_DELAY" }?.id

                // Key of the edited schedule delay section; falls back to the report id of the tag
                var key: String?
                val iterator = dailyReportsViewModel.cacheManager.entries.iterator()
                // The scan skips entries that are not a SCHEDULE_DELAY group edit of a not_started
                // report and falls back to the tag's report id when none matches. When the report
                // is not not_started, the fallback is always used.
                while (true) {
                    if (iterator.hasNext()) {
                        val entry = iterator.next()
                        if (dailyReport?.dailyReportStatus == "not_started" && entry.value?.value is DRGroupDto) {
                            if ((entry.value?.value as DRGroupDto).groupCode == "SCHEDULE_DELAY") {
                                key = entry.key
                                break
                            }
                            continue
                        }
                        continue
                    }
                    key = item.groupId
                    break
                }

                // Nothing opens when the chosen key is null, for example when the fallback group
                // id on the tag is null.
                if (activity is DailyReportActions && itemId != null && key != null) {
                    (activity as DailyReportActions).openScheduleDelay(
                        reportId, item, key, groupId, isEditable, item.header, reportDate, attachmentItemId
                    )
                }
            }

            "EQUIPMENT" -> {
                val attachmentItemId = findAttachmentItemId("EQUIPMENT", "EQUIPMENT_ATTACHMENTS")
                val reportId = getReportId()
                val isEditable = isRoleBasedEditable()
                val reportDate = getReportDate()
                // Here a host that is not a DailyReportActions just skips navigation.
                if (activity is DailyReportActions && itemId != null) {
                    (activity as DailyReportActions).openEquipment(
                        reportId, itemId, item.status ?: "", item.header, reportDate, attachmentItemId, isEditable
                    )
                }
            }

            "WORKFORCE" -> {
                if (itemId != null) {
                    val navigator = activity as DailyReportActions
                    val reportId = getReportId()
                    val reportStatus = item.status ?: ""
                    val isEditable = isRoleBasedEditable()
                    val itemTitle = item.header
                    // Workforce takes the date from the bound report, or "", and not from
                    // getReportDate, so copy state does not affect it.
                    val reportDate = dailyReport?.dailyReportDate ?: ""
                    val attachmentItemId = findAttachmentItemId("WORKFORCE", "WORKFORCE_ATTACHMENTS")
                    navigator.openWorkforce(reportId, itemId, reportStatus, itemTitle, reportDate, attachmentItemId, isEditable)
                }
            }

            "SAFETY_INCIDENTS" -> {
                val attachmentItemId = findAttachmentItemId("SAFETY_INCIDENTS", "SAFETY_INCIDENTS_ATTACHMENTS")
                val reportId = getReportId()
                val isEditable = isRoleBasedEditable()
                val reportDate = getReportDate()
                // Safety incidents also passes the row's group id and group code.
                if (activity is DailyReportActions && itemId != null) {
                    (activity as DailyReportActions).openSafetyIncidents(
                        reportId, itemId, item.status ?: "", item.header, reportDate, attachmentItemId,
                        item.groupId, item.groupCode, isEditable
                    )
                }
            }

            "MATERIAL" -> {
                val attachmentItemId = findAttachmentItemId("MATERIAL", "MATERIAL_ATTACHMENTS")
                val reportId = getReportId()
                val isEditable = isRoleBasedEditable()
                val reportDate = getReportDate()
                if (activity is DailyReportActions && itemId != null) {
                    (activity as DailyReportActions).openMaterial(
                        reportId, itemId, item.status ?: "", item.header, reportDate, attachmentItemId, isEditable
                    )
                }
            }

            "WEATHER" -> {
                val attachmentItemId = findAttachmentItemId("WEATHER", "WEATHER_ATTACHMENTS")
                val reportId = getReportId()
                val isEditable = isRoleBasedEditable()
                val reportDate = getReportDate()
                if (activity is DailyReportActions && itemId != null) {
                    (activity as DailyReportActions).openWeather(
                        reportId, itemId, item.status ?: "", item.header, reportDate, attachmentItemId, isEditable
                    )
                }
            }
        }

        // The status dialog offers only in_progress and submitted; its choice is handled by
        // SubmitCallback when it is dismissed.
        if (itemId == "daily_reports_status") {
            val dialogTitle = getString(R.string.issue_status)
            val bundle = Bundle()
            val dailyReportStatusDialog = DailyReportStatusFragment()
            dailyReportStatusDialog.adapter = null
            bundle.putString(IntentExtra.TITLE.value, dialogTitle)
            dailyReportStatusDialog.arguments = bundle
            dailyReportStatusDialog.isSingleSelection = true
            dailyReportStatusDialog.dismissListener = SubmitCallback(this, dailyReportStatusDialog)
            dailyReportStatusDialog.adapter = StatusTypeAdapter(listOf("in_progress", "submitted"))
            dailyReportStatusDialog.show(childFragmentManager, "DialogFragment")
        }

        // Launched through activityLauncher, so its result goes to onAttachmentResult rather than
        // onActivityResult.
        if (itemId == "daily_reports_attachment") {
            val intent = Intent(context, DRAttachmentTabActivity::class.java)
            intent.putExtra("save_to_gallery", true)
            intent.putExtra("dailyReportId", getReportId())
            intent.putExtra("role_based_edit", isRoleBasedEditable())
            intent.putExtra("daily_report_status", item.status)
            intent.putExtra("daily_report_date_for_photo", dailyReport?.dailyReportDate)
            activityLauncher.launch(intent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dailyReportsDetailBinding = DailyReportsDetailBinding.inflate(inflater, container, false)
        // Binding is set just above, so the non-null assertion holds here.
        return dailyReportsDetailBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the online check if it is still running, so it cannot touch a destroyed view.
        val job = loadJob
        if (job != null && !job.isCancelled) {
            job.cancel()
        }
        removeCleanupSource?.invoke()
        removeCleanupSource = null
    }

    override fun onPhotoProcessingFinish() {
    }

    // Called back when the offline status update has been stored; refreshes the detail screen.
    fun proceedWithProcessing(isUpdated: Boolean) {
        // Does nothing if the update failed or the fragment is leaving; otherwise it refreshes and
        // reloads through discardEdits.
        if (!isUpdated || !isFragmentActive()) return
        updateSubmitButton()
        updateExportMenu()
        discardEdits(true)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks pending attachments each time the screen comes back, for example from a
        // section screen.
        updateVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Must run before anything below, because almost every later call reads the view
            // model.
            dailyReportsViewModel = ViewModelProvider(it, viewModelFactory).get(DailyReportsDetailViewModel::class.java)
        }

        val checker = networkChecker
        // The online check runs off the main thread; the menu is updated on Main, and only while
        // the fragment is still active.
        loadJob = CoroutineScope(Dispatchers.Default).launch {
            if (checker.isOnline) {
                withContext(Dispatchers.Main) {
                    if (isFragmentActive()) {
                        updateExportMenu()
                    }
                }
            }
        }

        // The adapter is created with canSubmitReport as it is at first creation; later views
        // reuse it and do not evaluate that again.
        if (detailsAdapter == null) {
            detailsAdapter = DailyReportDetailAdapter(
                ArrayList(),
                this,
                this,
                canSubmitReport()
            )
            dailyReportsDetailBinding?.drDetailsRv?.adapter = detailsAdapter
        } else {
            dailyReportsDetailBinding?.drDetailsRv?.adapter = detailsAdapter
        }
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        dailyReportsViewModel.updateNotRequiredStatus.observe(viewLifecycleOwner, ViewModelObserver(this, 1))
        // The loaded report (and template, copy and error results) reach the screen through its state observer.
        dailyReportsViewModel.uiState.observe(viewLifecycleOwner, DailyReportsStateObserver(this))

        // Listens for the finished cleanup work of this report
        val viewModel = dailyReportsViewModel
        // The id is captured now, so the cleanup callback keeps using it even if copy results
        // change getReportId later.
        val reportId = getReportId()
        val workQuery = WorkQuery.Builder
            .fromTags(Collections.singletonList("DR_CLEANUP_WORKER_TAG"))
            .addStates(Collections.singletonList(WorkInfo.State.SUCCEEDED))
            .build()
        val queueResponse = viewModel.requestQueue.listenToQueueResponse(workQuery)
        val mediatorLiveData = viewModel.dailyReportsMediatorLiveData
        // Only SUCCEEDED work with the cleanup tag reaches the view model; onDestroyView removes
        // this source again.
        mediatorLiveData.addSource(queueResponse) { workInfo ->
            viewModel.onCleanupWorkFinished(workInfo, reportId)
        }
        removeCleanupSource = { mediatorLiveData.removeSource(queueResponse) }
        mediatorLiveData.observe(viewLifecycleOwner, AttachmentsObserver())

        val editToolbar: Toolbar? = setupEditToolbar()
        editToolbar?.menu?.clear()
        editToolbar?.inflateMenu(R.menu.generic_okay_menu_toolbar)
        val doneItem = editToolbar?.menu?.findItem(R.id.action_done)
        AccessibilityUtils.setMenuItemContentDescription(doneItem, getString(R.string.done_content_description))

        // Done saves the edits with the current status and then reloads, leaving edit mode.
        editToolbar?.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_done -> {
                    dailyReportsViewModel.saveDailyReportEditsByStatus(getReportId(), getReportStatus())
                    discardEdits(true)
                    true
                }
                else -> false
            }
        }

        editToolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        AccessibilityUtils.setToolbarContentDescription(context, editToolbar, getString(R.string.cancel_button_text))

        // The cross icon does not discard directly; it asks for confirmation first.
        editToolbar?.setNavigationOnClickListener {
            reloadData()
        }

        // Only tablets show the fragment's own detail toolbar; phones use the activity toolbar.
        if (FragmentUtils.isTablet(this)) {
            val detailToolbar = setupDetailToolbar()
            detailToolbar?.visibility = View.VISIBLE
        }

        val toolbar = getActiveToolbar()

        // The menu is cleared before inflating so a recreated view does not add the items twice.
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_report_detail_toolbar)
        AccessibilityUtils.setToolbarContentDescription(context, toolbar, getString(R.string.export_to_pdf))
        toolbar?.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_reopen_dr -> {
                    showReopenDialog()
                    true
                }
                R.id.action_mark_not_required -> {
                    // Marking not required only stores the edit locally; this handler updates no
                    // views itself.
                    dailyReportsViewModel.repository.saveDailyReportEdits(buildNotRequiredEdit(getReportId()))
                    true
                }
                // The report's Done and copy-from go to the dispatcher the activity sets on first creation.
                else -> DailyReportsMenuListener(0, this).onMenuItemClick(menuItem)
            }
        }

        // Runs setupEditToolbar again and sets the close and save descriptions on the result.
        val toolbarSetup = setupEditToolbar()
        if (toolbarSetup != null) {
            AccessibilityUtils.setToolbarContentDescription(context, toolbarSetup, getString(R.string.close_content_description))
            AccessibilityUtils.setToolbarContentDescription(context, toolbarSetup, getString(R.string.save_daily_report))
        }

        // A bound report from an earlier view is bound again without a fetch. Otherwise a missing
        // id shows the empty state and any other id loads.
        val report = dailyReport
        if (report == null) {
            if (getReportId().isEmpty()) {
                showEmptyState()
            } else {
                loadDailyReport(getReportId())
            }
        } else {
            bindDailyReport(report)
        }

        // Queue responses for this report id are handled against the view lifecycle.
        aconexQueue.listenQueueResponse(DailyReportsQueueListener(getReportId()), DailyReportsResponseHandler(dailyReportsViewModel, viewLifecycleOwner))

        val currentStatus = if (dailyReport?.dailyReportStatus != null) {
            dailyReport?.dailyReportStatus
        } else {
            getReportStatus()
        }
        // The banner stays hidden while a copy-to result is still waiting to load.
        if (currentStatus == "not_required" && !isCopyResultReceived) {
            showNotRequiredBanner()
        }

        dailyReportsDetailBinding?.reopenDailyReport?.setOnClickListener {
            showReopenDialog()
        }

        // Reports that are not yet submitted, in progress or not required open copy-from (7001);
        // the others open copy-to (7002). Both answers come back through onActivityResult.
        if (!copyFromLaunched) {
            val args = arguments
            val isCopyFromList = if (args != null && args.containsKey("copy_from_list")) {
                args.getBoolean("copy_from_list")
            } else {
                false
            }
            if (isCopyFromList) {
                val intent: Intent
                val requestCode: Int
                if (getReportStatus() != "submitted" && getReportStatus() != "in_progress" &&
                    getReportStatus() != "not_required") {
                    intent = Intent(activity, DailyReportCopyFromActivity::class.java)
                    intent.putExtra("selected_dr_date", getReportDate())
                    intent.putExtra("copy_type", "copyfrom")
                    intent.putExtra("IS_FROM_LISTING_SCREEN", arguments?.getBoolean("IS_FROM_LISTING_SCREEN"))
                    intent.putExtra("target_template_id", arguments?.getString("template_id"))
                    intent.putExtra("report_owner_id", getReportOwnerId())
                    requestCode = 7001
                } else {
                    intent = Intent(activity, DailyReportCopyFromActivity::class.java)
                    intent.putExtra("selected_dr_date", getReportDate())
                    intent.putExtra("copy_type", "copyto")
                    intent.putExtra("target_template_id", arguments?.getString("template_id"))
                    intent.putExtra("IS_FROM_LISTING_SCREEN", arguments?.getBoolean("IS_FROM_LISTING_SCREEN"))
                    intent.putExtra("report_owner_id", getReportOwnerId())
                    requestCode = 7002
                }

                startActivityForResult(intent, requestCode)

                copyFromLaunched = true
            }
        }
    }

    fun shouldShowCopyTo(): Boolean {
        val args = arguments
        // A missing key counts as false.
        if (args != null && args.containsKey("show_copy_to")) {
            return args.getBoolean("show_copy_to")
        }
        return false
    }

    fun showReopenDialog() {
        val dialog: AlertDialogFragment? = AlertDialogBuilder(TwoActionDialogBuilder())
            .setTitle(getString(R.string.reopen_daily_report))
            .setMessage(getString(R.string.reopen_dr_msg))
            .setNegativeText(getString(R.string.cancel))
            .setPositiveText(getString(R.string.ok))
            .setListener(object : TwoActionListener {
                // Cancelling brings the banner back, since it may have been the banner that opened
                // this dialog.
                override fun onNegative(dialog: AlertDialogFragment?) {
                    dialog?.dismiss()
                    showNotRequiredBanner()
                }

                override fun onPositive(dialog: AlertDialogFragment?) {
                    // Reopens as coming from not_required, so the submission is not cleared.
                    reopenDailyReport("not_required")
                    dialog?.dismiss()
                }
            }).build()

        dialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    fun refreshToolbarState() {
        val detailToolbar: Toolbar? = getActiveToolbar()

        // Returns early while the active toolbar is already visible, so in that case the button
        // and export item are not refreshed.
        if (detailToolbar != null && detailToolbar.visibility == View.VISIBLE) return

        setupEditToolbar()?.visibility = View.GONE
        getActiveToolbar()?.visibility = View.VISIBLE

        // A NullPointerException from updateSubmitButton is logged at debug level rather than
        // thrown.
        try {
            updateSubmitButton()
        } catch (e: NullPointerException) {
            Log.d(logTag, e.toString())
        }

        updateExportMenu()
    }

    fun showEditToolbar() {
        val toolbar: Toolbar? = setupEditToolbar()

        // When the edit toolbar is already visible, the visibilities are set again but the button
        // and menus are not refreshed.
        if (toolbar != null && toolbar.visibility == View.VISIBLE) {
            setupEditToolbar()?.visibility = View.VISIBLE
            getActiveToolbar()?.visibility = View.GONE
            return
        }

        setupEditToolbar()?.visibility = View.VISIBLE
        getActiveToolbar()?.visibility = View.GONE

        updateSubmitButton()
        updateExportMenu()
    }

    fun showEmptyState() {
        // Shows the empty layout, hides the scroll view, blanks the detail title and clears its
        // menu.
        dailyReportsDetailBinding?.drEmptyLayout?.root?.visibility = View.VISIBLE
        dailyReportsDetailBinding?.nestedScrollView?.let { ViewUtils.hide(it) }
        val toolbar = setupDetailToolbar()
        (dailyReportsDetailBinding?.dailyReportsDetailToolbar?.tmmDetailsTitleText as TextView?)?.text = ""
        toolbar?.menu?.clear()
    }

    override fun onValueModified() {
        // Any edit switches to the edit toolbar; the button and export item are refreshed only
        // while the fragment is active.
        showEditToolbar()
        if (isFragmentActive()) {
            updateSubmitButton()
            updateExportMenu()
        }
        if (FragmentUtils.isTablet(this)) {
            // On tablets, editing hides the maximize, close, secondary and minimize icons.
            setToolbarIconsVisible(true, false)
        }
    }

    fun restoreToolbar(showMinMax: Boolean) {
        // Opposite of setToolbarIconsVisible: minimize and secondary are hidden while maximize and
        // close are shown.
        minimizeButton?.let { ViewUtils.hide(it) }
        secondaryButton?.let { ViewUtils.hide(it) }
        maximizeButton?.visibility = View.VISIBLE
        closeButton?.visibility = View.VISIBLE
        (activity as? ToolbarHost2)?.onRestored(showMinMax)
    }

    override fun getStateContainer(): ViewGroup? {
        return FragmentUtils.getParentView(this)
    }

    fun showProgressBar() {
        dailyReportsDetailBinding?.loader?.visibility = View.VISIBLE
    }

    fun setSubmitButtonStatus(status: String) {
        // This tag is the state that updateSubmitButton, updateExportMenu and isOnlineSubmitted
        // read.
        dailyReportsDetailBinding?.submitDailyReport?.tag = status
    }

    // Items are replaced in place and the list is shown again (a copy-to result hides it until the
    // load). Role checks stay off during the rebind and come back after 500 ms.
    fun setDetailItems(items: List<DailyReportDetailDto>, isEditable: Boolean) {
        dailyReportsDetailBinding?.drDetailsRv?.visibility = View.VISIBLE
        // Read-only rows also clear the offline flag, so the enabled submit branch cannot be
        // taken.
        if (!isEditable) {
            detailsAdapter?.isCreatedInOfflineMode = false
        }
        detailsAdapter?.shouldEnableRole = false
        detailsAdapter?.let {
            it.items.clear()
            it.items.addAll(items)
            it.notifyDataSetChanged()
        }

        // A pending copy-to keeps the progress bar visible once and clears the flag; otherwise the
        // loader hides.
        if (isCopyResultReceived) {
            isCopyResultReceived = false
            showProgressBar()
        } else {
            hideLoader()
        }

        Handler().postDelayed({
            detailsAdapter?.shouldEnableRole = true
        }, 500)
    }

    private fun setBottomMargin(bottomMargin: Int) {
        // The cast requires the scroll view to sit in a RelativeLayout; the value is in pixels.
        val layout: View = dailyReportsDetailBinding?.nestedScrollView ?: return
        val layoutParams = layout.layoutParams
        (layoutParams as RelativeLayout.LayoutParams).bottomMargin = bottomMargin
        layout.layoutParams = layoutParams
    }

    // A nested class rather than an inner one, so it holds no reference to the fragment and writes
    // only to the shared cache.
    private class AttachmentsObserver : Observer<Any?> {
        override fun onChanged(resource: Any?) {
            // Expects a Pair whose second value is a DailyReportDto or null; any other value makes
            // the cast throw.
            val result = resource as Pair<*, *>?
            val updatedResponse = result?.second as DailyReportDto?

            updatedResponse?.let { response ->
                val attachments = response.attachments
                if (attachments != null) {
                    val attachmentList = attachments.toList()
                    AttachmentCache.setAttachments(response.id ?: "", attachmentList)
                    AttachmentCache.setAttachments(response.id ?: "", attachmentList)
                }
            }
        }
    }
}
