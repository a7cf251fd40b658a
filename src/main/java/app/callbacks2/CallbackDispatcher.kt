/*
 * Routes several Android and Realm callbacks through one class, where an untyped target and an
 * integer kind together decide what each callback does. Activity results branch on kind, cast
 * target to the fragment that branch expects, mostly act only on RESULT_OK, and read file paths,
 * names, comments and markup flags from the returned Intent extras. Several branches share state
 * outside the instance: AttachmentCache, keyed by report or item id, and static groups on
 * EquipmentDetailFragment and DailyReportsHeaderFragment. The Realm migration step, tab
 * configuration and bottom navigation ignore kind and need target to be a SimpleDateFormat, a
 * DocumentsListActivity or an ActiveUsersActivity, so each instance must be built with the target
 * that fits the interface it is registered for.
 */
package app.callbacks2

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.dailyreports.util.AttachmentCache
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.R
import com.oracle.aconex.activeusers.ActiveUsersActivity
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment
import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.issues.IssueDetailBaseFragment
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment
import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment
import app.dailyreports.equipment.EquipmentDetailFragment
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import app.issues.ui.IssueFileAttachmentFragment
import app.issues.ui.IssuesListFragment
import app.error.DocumentHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.lobby.state.LobbyDiscoveryFragment
import app.scp.selection.SessionEvent
import app.mail.create.MailAttachmentDetailFragment
import obralor.ObraLorFragment
import app.evsaria.ui.EvsariaListFragment
import app.dailyreports.state2.ReportEvent
import app.activityresult2.InspectionFileListFragment
import app.dailyreports2.DailyReportsHeaderFragment
import app.dailyreports.DailyReportItemAdder
import app.ui4.ViewUtils
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Shared callback implementation; [kind] selects which screen or object in [target] the callback is for.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : RealmObjectSchema.Function, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, BottomNavigationView.OnNavigationItemSelectedListener {

    // Activity results.
    override fun onActivityResult(o: androidx.activity.result.ActivityResult)  {
        // Any kind without its own branch, including 1, falls through to the last branch and must
        // have a EvsariaListFragment as target, or the cast throws.
        when (this.kind) {
            // Lobby session flow. On OK, the callback URI extra, if present, is sent as a session
            // event and the method returns early. Any other result code re-enables the buttons and
            // calls setupNextButton.
            5 -> {
                val fragment: LobbyDiscoveryFragment = this.target as LobbyDiscoveryFragment
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // An OK result with no data or no URI extra sends nothing, and it still
                    // returns without re-enabling the buttons.
                    result.data?.let {
                        it.getParcelableExtra<Uri>("intent_key_scp_auth_callback_uri")?.let { uri -> fragment.sendEvent(SessionEvent.SessionEventWithUri(uri)) }
                    }
                    return
                }
                fragment.setButtonsEnabled(true)
                fragment.setupNextButton()
            }
            6 -> {
                val fragment: DailyReportDetailFragment = this.target as DailyReportDetailFragment
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent: Intent? = result.data
                    var originalPath: kotlin.String? = null
                    var backupPath: kotlin.String? = null
                    // Markup paths are read only when the flag extra is true. Otherwise both stay
                    // null and reach applyEditResult as nulls.
                    if (intent != null && intent.getBooleanExtra("is_Photo_Marked_up", false)) {
                        originalPath = intent.getStringExtra("Photo_Markup_original_Path")
                        backupPath = intent.getStringExtra("Photo_Markup_backUp_Path")
                    }
                    fragment.applyEditResult(originalPath, backupPath)
                    val dto = AttachmentCache.getAttachments(fragment.getReportId())
                    // Queue cached attachments that are not yet part of the report, saved or synced
                    val filtered = dto.filter { cached ->
                        val attachments = fragment.dailyReport?.attachments
                        // contains relies on the equality of the attachment type. With no loaded
                        // report or no attachment list, every cached entry counts as not yet
                        // attached. For example, with cached A saved, B synced and C neither and
                        // not in the report, only C is queued.
                        val matchesAttachment = attachments?.contains(cached) ?: false
                        !matchesAttachment && !cached.isSaved && cached.photoSyncStatus != PhotoSyncStatus.SYNCED.status
                    }
                    // Each remaining entry is added to the view model under the daily report
                    // attachments key, with its attachment id and a null string argument.
                    filtered.forEach { cache ->
                        val viewModel = fragment.dailyReportsViewModel
                        DailyReportItemAdder.addItem(
                            viewModel,
                            cache.attachmentId,
                            null as kotlin.String?,
                            cache,
                            "daily_report_attachments"
                        )
                    }
                    fragment.updateVisibility()
                    // An IllegalStateException from binding is caught so that the detail rows
                    // below are still rebuilt.
                    try {
                        fragment.dailyReport?.let { fragment.bindDailyReport(it) }
                    } catch (e: IllegalStateException) {
                        e.localizedMessage
                    }
                    fragment.dailyReport?.let {
                        val uiHelper = fragment.uiHelper
                        val viewModel = fragment.dailyReportsViewModel
                        // Rows are rebuilt from the report, the view model and its saved values. A
                        // null list leaves the current detail items as they are.
                        val list = uiHelper.buildRow(it, viewModel, viewModel.savedValues)
                        if (list != null) {
                            fragment.setDetailItems(list, fragment.canBeSubmitted())
                        }
                    }
                }else{
                    // On a non-OK result the report is only re-bound, with no cache merge, and an
                    // IllegalStateException here is not caught.
                    fragment.dailyReport?.let { fragment.bindDailyReport(it) }
                }

            }
            // Inspection file picker result. A missing file path skips everything, while a missing
            // name or comment becomes an empty string.
            7 -> {
                val fragment: InspectionFileListFragment = this.target as InspectionFileListFragment
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent: Intent? = result.data
                    var filePath: kotlin.String? = null
                    if (intent != null) {
                        filePath = intent.getStringExtra("file_path")
                    }
                    val nameWithExtension = intent?.getStringExtra("userFileNameWithExtension") ?: ""
                    val comment = intent?.getStringExtra("comment") ?: ""
                    filePath?.let { path ->
                        val viewModel = fragment.viewModel
                        val viewModel1 = fragment.viewModel
                        // A null report id becomes an empty string, both for the new attachment
                        // and for the cache key below.
                        val attachment: DRAttachmentsDto = viewModel.createAttachment(
                            viewModel1.reportID ?: "",
                            path,
                            nameWithExtension,
                            File(path),
                            comment
                        )

                        // Inserting at index 0 and notifying position 0 puts the newest file at
                        // the top. With no adapter, the attachment is still cached and the empty
                        // state is still updated.
                        fragment.adapter?.let {
                            it.attachments.add(0, attachment)
                            it.notifyItemInserted(0)
                        }
                        // The attachment is cached under the same report id fallback used to
                        // create it.
                        AttachmentCache.addAttachment(attachment, fragment.viewModel.reportID ?: "")
                        fragment.updateEmptyState()
                    }
                }
            }
            // Only an OK result that carries a file path opens the attachment. Every other case
            // does nothing.
            8 -> {
                val fragment: DRAttachmentDetailFragment = this.target as DRAttachmentDetailFragment
                val result: androidx.activity.result.ActivityResult = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val localFilePath: kotlin.String? = result.data?.getStringExtra("file_path")
                    localFilePath?.let { fragment.showAttachmentFragment(it) }
                }
            }
            9 -> {
                val fragment: EquipmentDetailFragment = this.target as EquipmentDetailFragment
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // currentGroup is static, so it outlives a single fragment instance. When it
                    // is unset, it is rebuilt from savedGroup through copyGroup, and it stays null
                    // if savedGroup is null. In that case the attachment steps below do nothing,
                    // but showRows still runs with a null table.
                    if (EquipmentDetailFragment.currentGroup == null) {
                        EquipmentDetailFragment.currentGroup = EquipmentDetailFragment.savedGroup?.let {
                            fragment.copyGroup(
                                it
                            )
                        }
                    }
                    // Attachments come from the cache, keyed by the item id read from the fragment
                    // arguments.
                    val list = AttachmentCache.getAttachments(fragment.getItemId(fragment.arguments))
                    // The equipment attachments item is looked up by code at each step. Its list
                    // is emptied and then refilled from the cache, so the group ends up mirroring
                    // the cache. For example, 3 old attachments and 2 cached ones leave exactly 2.
                    EquipmentDetailFragment.currentGroup?.itemDtos?.find { it.itemCode == "EQUIPMENT_ATTACHMENTS" }?.attachments?.clear()
                    // When the item exists but its list is null, the item is handed to
                    // DocumentHelper.clearAttachments before the addAll below.
                    if (EquipmentDetailFragment.currentGroup?.itemDtos?.find { it.itemCode == "EQUIPMENT_ATTACHMENTS" }?.attachments == null) {
                        EquipmentDetailFragment.currentGroup?.itemDtos?.find { it.itemCode == "EQUIPMENT_ATTACHMENTS" }?.let {
                            DocumentHelper.clearAttachments(
                                it
                            )
                        }
                    }
                    EquipmentDetailFragment.currentGroup?.itemDtos?.find { it.itemCode == "EQUIPMENT_ATTACHMENTS" }?.attachments?.addAll(
                        list
                    )
                    // tableDtos.get(0) throws if the group has an empty table list.
                    fragment.showRows(EquipmentDetailFragment.currentGroup?.tableDtos?.get(0), fragment.countAttachments())
                    fragment.setupToolbar()
                }

            }
            // On OK the report screen receives a Clear event. Other result codes are ignored.
            10 -> {
                val fragment = this.target as app.issues.ui2.DailyReportDetailFragment
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.dispatchAction(ReportEvent.Clear())
                }
            }
            11 -> {
                val fragment: DailyReportsHeaderFragment = this.target as DailyReportsHeaderFragment
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // This is the same clear-and-refill as kind 9, but on the static editedGroup,
                    // seeded from originalGroup through roundTripGroup, and on the weather
                    // attachments item.
                    if (DailyReportsHeaderFragment.editedGroup == null) {
                        DailyReportsHeaderFragment.editedGroup =
                            DailyReportsHeaderFragment.originalGroup?.let { fragment.roundTripGroup(it) }
                    }
                    val list =
                        AttachmentCache.getAttachments(fragment.getItemIdFromArgs(fragment.arguments))
                    DailyReportsHeaderFragment.editedGroup?.itemDtos?.find { it.itemCode == "WEATHER_ATTACHMENTS" }?.attachments?.clear()
                    if (DailyReportsHeaderFragment.editedGroup?.itemDtos?.find { it.itemCode == "WEATHER_ATTACHMENTS" }?.attachments == null) {
                        DailyReportsHeaderFragment.editedGroup?.itemDtos?.find { it.itemCode == "WEATHER_ATTACHMENTS" }
                            ?.let { DocumentHelper.clearAttachments(it) }
                    }
                    DailyReportsHeaderFragment.editedGroup?.itemDtos?.find { it.itemCode == "WEATHER_ATTACHMENTS" }?.attachments?.addAll(
                        list
                    )
                    fragment.showGroup(DailyReportsHeaderFragment.editedGroup)
                    fragment.setupToolbar()
                }
            }
            13 -> {
                val fragment: LorleTiaDetailFragment = this.target as LorleTiaDetailFragment
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val localFilePath = data?.getStringExtra("file_path")
                    // The file is displayed before the markup check, so it shows even when no
                    // markup was edited.
                    localFilePath?.let { fragment.displayFile(it) }
                    // The hosting activity's own Intent is changed in place, so later reads of
                    // that Intent see the markup flag and both paths. If the fragment has no
                    // activity, the extras are dropped.
                    val intent = fragment.activity?.intent
                    // Pass the markup paths on to the hosting activity when the markup was edited
                    if (data?.extras?.getBoolean("isMarkupEdited", false) == true) {
                        val extras = data?.extras
                        intent?.putExtra("isMarkupEdited", true)
                        intent?.putExtra(
                            "originalFileAbsolutePath",
                            extras?.getString("originalFileAbsolutePath")
                        )
                        intent?.putExtra(
                            "backUpFileAbsolutePath",
                            extras?.getString("backUpFileAbsolutePath")
                        )
                    }
                }
            }
            14 -> {
                val fragment = target as com.oracle.aconex.dashboard.issues.LorleTiaDetailFragment
                val result = o as androidx.activity.result.ActivityResult
                // Only an OK result with a file path shows the PDF.
                if (result.resultCode == Activity.RESULT_OK) {
                    val localPath = result.data?.getStringExtra("file_path")
                    localPath?.let {
                        fragment.showPdf(it)
                    }
                }
            }
            // The file path may be null and is passed on as it is, while name and comment default
            // to empty strings. viewLifecycleOwner needs the fragment's view to exist, and the job
            // launched in its scope is cancelled if that view is destroyed.
            15 -> {
                val fragment: IssueFileAttachmentFragment = target as IssueFileAttachmentFragment
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val markup = data?.getStringExtra("file_path")
                    val name = data?.getStringExtra("userFileNameWithExtension") ?: ""
                    val comment = data?.getStringExtra("comment") ?: ""
                    val viewLifecycle = fragment.viewLifecycleOwner
                    val owner = viewLifecycle.lifecycleScope
                    owner.launch { IssueFileAttachmentFragment.PdfMarkupResultJob(fragment, comment, markup, name).run() }
                }
            }
            // There is no result code check here. The backup path is recorded as awaiting sync for
            // any result, with an empty path when the extra is missing.
            16 -> {
                val fragment: IssuesListFragment = target as IssuesListFragment
                val result = o as androidx.activity.result.ActivityResult
                val backUpFileAbsolutePath = result.data?.getStringExtra("backUpFileAbsolutePath") ?: ""
                val photoMetadata = PhotoMetadata(backUpFileAbsolutePath, SyncStatus.AWAITING_SYNC)

                val list = arrayListOf<PhotoMetadata>()
                list.add(photoMetadata)
                // searchQuery must be non-null or the !! throws. The presenter gets a new
                // ArrayList copy, so clearing list afterwards does not empty what was passed.
                fragment.presenter.addToRepository(fragment.searchQuery!!, ArrayList(list))
                list.clear()
                // Orientation is released to full user rotation before onPhotoProcessingFinish
                // runs.
                fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                fragment.onPhotoProcessingFinish()
            }
            18 -> {
                val fragment: Fragment = target as Fragment
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    // The activity finishes only when the extra is an Int equal to 201. A missing
                    // extra or one of another type fails the safe cast, and nothing happens.
                    if ((data?.extras?.get("lobby_project_user_list_activity_finish_back_press_key") as? Int) == 201) {
                        fragment.activity?.finish()
                    }
                }
            }
            // Reads the same extras and defaults as kind 15, but hands them to the static
            // attachPhotoFile in the view lifecycle scope.
            19 -> {
                val fragment: IssueDetailBaseFragment<*> = target as IssueDetailBaseFragment<*>
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val markup = data?.getStringExtra("file_path")
                    val name = data?.getStringExtra("userFileNameWithExtension") ?: ""
                    val comment = data?.getStringExtra("comment") ?: ""
                    val viewLifecycle = fragment.viewLifecycleOwner
                    val owner = viewLifecycle.lifecycleScope
                    owner.launch { IssueDetailBaseFragment.attachPhotoFile(fragment, markup, name, comment) }
                }
            }
            20 -> {
                val fragment: ItpAddAttachmentListFragment = target as ItpAddAttachmentListFragment
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val request = fragment.videoCaptureRequest
                    // An OK result with no pending videoCaptureRequest does nothing.
                    if (request != null) {
                        val status = fragment.validateFileSize(request.mediaFile)
                        // When the feature flag is on, a large file is still added to the shared
                        // collection, and then the attachment error is shown instead of uploading.
                        if (status == ItpAddAttachmentListFragment.AttachmentCheckResult.LargeFile) {
                            if (fragment.isFeatureEnabled() == true) {
                                val viewLifecycle = fragment.viewLifecycleOwner
                                val owner = viewLifecycle.lifecycleScope
                                owner.launch { fragment.mediaHelper.addVideoToSharedCollection(fragment.requireContext(), request.mediaFile) }
                            }
                            fragment.showAttachmentError(status)
                        } else {
                            if (fragment.isFeatureEnabled() == true) {
                                val viewLifecycle = fragment.viewLifecycleOwner
                                val owner = viewLifecycle.lifecycleScope
                                owner.launch { fragment.mediaHelper.addVideoToSharedCollection(fragment.requireContext(), request.mediaFile) }
                            }
                            // videoCaptureRequest is read again before uploading. The progress bar
                            // is hidden right after the upload call when the binding exists.
                            val current = fragment.videoCaptureRequest
                            if (current != null) {
                                fragment.uploadFile(current.mediaFile)
                                val binding = fragment.itpAddAttachmentsLayoutBinding
                                val pb = binding?.itpAttachmentListProgress
                                if (pb != null) ViewUtils.hide(pb)
                            }
                        }
                    }
                } else {
                    // Any non-OK result calls finishIfEmpty.
                    fragment.finishIfEmpty()
                }
            }
            // Runs for every result code, and the result object is not read.
            21 -> {
                val fragment: ItpViewEditAttachmentFragment = target as ItpViewEditAttachmentFragment
                fragment.displayFileOnMarkupResult()
            }
            22 -> {
                // The cast checks for MailAttachmentDetailFragment, but only Fragment members are
                // used afterwards.
                val fragment: Fragment = target as MailAttachmentDetailFragment
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.activity?.finish()
                }
            }
            // Both result codes add the backup path as awaiting sync, and a missing extra gives an
            // empty path.
            23 -> {
                val fragment: ObraLorFragment = target as ObraLorFragment
                val result = o as androidx.activity.result.ActivityResult
                val data = result.data
                val filePath: String?
                if (result.resultCode == Activity.RESULT_OK) {
                    filePath = data?.getStringExtra("backUpFileAbsolutePath") ?: ""
                    fragment.addCapturedPhoto(SyncStatus.AWAITING_SYNC, filePath)
                } else {
                    filePath = data?.getStringExtra("backUpFileAbsolutePath") ?: ""
                    fragment.addCapturedPhoto(SyncStatus.AWAITING_SYNC, filePath)
                }
            }
            else -> {
                val fragment: EvsariaListFragment = target as EvsariaListFragment
                val result = o as androidx.activity.result.ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only an OK result refreshes the list.
                    fragment.onRefresh()
                }
            }
        }
    }

    // Realm migration step: renames date identifiers and parses DATE values into "dateObject"
    @Throws(ParseException::class)
    override fun apply(obj: DynamicRealmObject) {
        // target must be a SimpleDateFormat when this is used as a migration function. Its pattern
        // decides which stored values parse.
        val df = target as SimpleDateFormat
        // Only the first matching rename branch runs; the DATE check below runs for every row,
        // renamed or not.
        when {
            // For example, a row with identifier DateReviewed becomes reviewed, and an identifier
            // outside these four stays as it is.
            obj.getString("identifier") == "DateForReview" -> {
                // The field name comes first, then the new value.
                obj.set("identifier", "forreview")
            }

            obj.getString("identifier") == "DateReviewed" -> {
                obj.set("identifier", "reviewed")
            }

            obj.getString("identifier") == "DateApproved" -> {
                obj.set("identifier", "approved")
            }

            obj.getString("identifier") == "ToClientDate" -> {
                obj.set("identifier", "toclient")
            }
        }

        // The check reads dataType, not identifier, so it is unaffected by the rename above.
        if (obj.getString("dataType") == "DATE") {
            val value = obj.getString("value")
            if (value != null){
                // Parsing happens only when this call returns more than zero for the text. A null
                // value skips both the call and the parse.
                if (com.soldebex.pdf.tools.a_2.a(value) > 0) {
                    // SimpleDateFormat.parse throws ParseException on text it cannot read, and the
                    // @Throws declaration passes that to the migration caller.
                    val date = df.parse(value)
                    date.toString()
                    // The parsed Date goes into dateObject, while value keeps its original text.
                    obj.set("dateObject", date)
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val activity: DocumentsListActivity = target as DocumentsListActivity
        // Position 0 gets the first title and every other position the second, so any tab past
        // index 1 repeats the second title.
        val text = if (i == 0) {
            activity.getString(R.string.tab_text_1)
        } else {
            activity.getString(R.string.tab_text_2)
        }

        tab.setText(text)
    }

    /**
     * Returns switchTab's result for the two known items and false for any other id, so the bottom
     * navigation does not mark that item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity: ActiveUsersActivity = target as ActiveUsersActivity
        // Both known items hide the keyboard before switching tabs, but an unknown id leaves it as
        // it is.
        if (item.itemId == R.id.navigation_remove_devices) {
            activity.hideKeyboard()
            return activity.switchTab(ActiveUsersActivity.REMOVE_DEVICE_TAB)
        } else if (item.itemId != R.id.navigation_active_devices) {
            return false
        } else {
            activity.hideKeyboard()
            return activity.switchTab(ActiveUsersActivity.ACTIVE_USERS_TAB)
        }
    }
}
