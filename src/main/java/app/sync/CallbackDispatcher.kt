/*
 * Routes Realm write transactions, activity results, one schema migration step, tab titles and a
 * fragment result through a single object built from a target and a kind. Only execute and
 * onActivityResult read kind. apply, onConfigureTab and onFragmentResult always cast target to one
 * fixed type each. execute runs inside a Realm write transaction and inserts, updates or deletes
 * records. onActivityResult reacts to a returned activity result by updating the target fragment
 * or activity, sometimes through a coroutine tied to its view lifecycle. Both fields are set once
 * in the constructor, so each instance serves exactly one purpose for its whole life.
 */
package app.sync

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.dailyreports.util.AttachmentCache
import model.SessionCache
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportListFragment
import com.oracle.aconex.dailyReports.ui.DailyReportState
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment
import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.documents.model.MailAttachmentFilter
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.inspection.model.ChecklistTemplateRequestForStart
import com.oracle.aconex.data.issues.issuesmodel.ImageMetadataDBObject
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.lobby.models.SCPRelatedInfo
import com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
import com.oracle.aconex.data.mail.dtos.MailProjectWideSearches
import com.oracle.aconex.data.mail.dtos.MailSavedSearchResponse
import com.oracle.aconex.data.mail.dtos.MailStandardSearches
import com.oracle.aconex.data.mail.dtos.MailUserSearches
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.utils.queue.QueueRequestData
import com.oracle.aconex.document.filterAndSort.DocumentSortDisplayFragment
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import com.oracle.aconex.homescreen.SettingsScreenFragment
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment
import com.oracle.aconex.itp.ui.ItpListFragment
import com.oracle.aconex.itp.ui.ItpTemplateActivity
import app.error.DocumentHelper
import app.dailyreports.dialog.ScheduleDelaysFragment
import app.ui4.ViewUtils
import app.data.realm.InspectionStatus
import io.realm.Case
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmObjectSchema
import app.issues.ui.IssueFileAttachmentFragment
import app.issues.ui.FileUriHandler
import app.issues.ui.AttachmentIntentDataLoader
import kotlinx.coroutines.Dispatchers
import java.util.LinkedList
import kotlinx.coroutines.launch
import app.lobby.state.LobbyDiscoveryFragment as LoginFragment
import app.scp.selection.SessionEvent
import app.db.migration.DailyReportSchemaMigration3
import app.inspections.PhotoAttachmentsFragment

/**
 * One class serves many callback interfaces. `kind` picks the branch, and each branch casts
 * `target` to its own type, so a kind paired with the wrong target throws ClassCastException. The
 * same kind number means different things in execute and onActivityResult.
 */
class CallbackDispatcher(target: Any?, kind: Int) : Realm.Transaction,
    RealmObjectSchema.Function, ActivityResultCallback<ActivityResult>, FragmentResultListener,
    TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Fixed at construction. execute has branches for 0 to 14 and sends every other value,
     * negatives included, to its else branch. onActivityResult has no branch for 0 to 5, 13 or 15,
     * so those kinds land in its else branch and cast target to ItpTemplateActivity.
     */
    val kind: Int = kind
    /**
     * Nullable, but in execute only kinds 12 and 14 accept null. Kind 13 does nothing when target
     * is not a ChecklistTemplate. Every other branch casts to a non-null type and throws on null.
     */
    val target: Any? = target

    /**
     * Realm calls this with a realm already in a write transaction, so every change made here
     * commits or rolls back together. Each branch returns as soon as its work is done.
     */
    override fun execute(realm: Realm) {
        when (this.kind) {
            0 -> {
                // Kind 0 accepts any RealmObject. copyToRealmOrUpdate matches rows by primary key,
                // replacing the stored row or inserting a new one, so the model class must declare
                // a primary key.
                realm.copyToRealmOrUpdate(this.target as RealmObject)
                return
            }
            1 -> {
                // Kind 1 passes the reference holder and the realm to queryCurrentToken. The
                // holder's element is what the callee can read or set; this branch reads nothing
                // back itself.
                Token.Companion.queryCurrentToken(this.target as kotlin.jvm.internal.Ref.ObjectRef<Any?>, realm)
                return
            }
            2 -> {
                val targetObject = this.target as MailAttachmentFilter
                // Kind 2 builds a MailAttachmentFilter query and hands it, with the field name,
                // the target's projectId and case-sensitive matching, to a_2.i. Whatever happens
                // to the matching rows is decided by that call.
                com.soldebex.pdf.tools.a_2.i(realm.where(MailAttachmentFilter::class.java), "projectId", targetObject.projectId, Case.SENSITIVE)
                return
            }
            3 -> {
                val targetObject2 = this.target as DrawingsFilter
                // Kind 3 does the same as kind 2, but on DrawingsFilter rows.
                com.soldebex.pdf.tools.a_2.i(realm.where(DrawingsFilter::class.java), "projectId", targetObject2.projectId, Case.SENSITIVE)
                return
            }
            4 -> {
                val issue = this.target as Issue
                val query = realm.where(Evsaria::class.java)
                // The match is exact and case-sensitive. findFirst returns null when no row has
                // that id, which leads to the silent skip below.
                query.equalTo("id", issue.evsariaId, Case.SENSITIVE)
                val existingEvsaria = query.findFirst()
                if (existingEvsaria != null) {
                    // copyFromRealm gives an unmanaged copy that is edited and then written back
                    // by primary key. If no evsaria matches, the issue is dropped silently.
                    // Nothing checks whether the id is already in the list, so the same issue
                    // passed twice is listed twice.
                    val updatedEvsaria = realm.copyFromRealm(existingEvsaria)
                    // If issueIdList is null, the add is skipped and the unchanged copy is still
                    // written back.
                    updatedEvsaria.issueIdList?.add(issue.issueId)
                    realm.copyToRealmOrUpdate(updatedEvsaria)
                }
                return
            }
            5 -> {
                // Kind 5 mirrors a saved-search response into four tables. A non-null group is
                // inserted or updated, and a null group empties its whole table. For example, a
                // response holding only user searches leaves the org-wide, project-wide and
                // standard search tables empty.
                val response = this.target as MailSavedSearchResponse
                if (response.getOrgWideSearches() != null) {
                    realm.insertOrUpdate(response.getOrgWideSearches()!!)
                } else {
                    realm.delete(MailOrgWideSearches::class.java)
                }
                if (response.getProjectWideSearches() != null) {
                    realm.insertOrUpdate(response.getProjectWideSearches()!!)
                } else {
                    realm.delete(MailProjectWideSearches::class.java)
                }
                if (response.getUserSearches() != null) {
                    realm.insertOrUpdate(response.getUserSearches()!!)
                } else {
                    realm.delete(MailUserSearches::class.java)
                }
                if (response.getStandardSearches() != null) {
                    realm.insertOrUpdate(response.getStandardSearches()!!)
                } else {
                    realm.delete(MailStandardSearches::class.java)
                }
                return
            }
            6 -> {
                val mailEntity = this.target as CreateMailDbRequest
                val query2 = realm.where(CreateMailDbRequest::class.java)
                query2.equalTo("mailId", mailEntity.getMailId(), Case.SENSITIVE)
                // The match on mailId is case-sensitive, and only the first matching row is
                // removed. With no match, nothing changes.
                val existingEntity = query2.findFirst()
                if (existingEntity != null) {
                    // Children are removed first because after deleteFromRealm the managed object
                    // is invalid and can no longer be used to reach its linked objects.
                    existingEntity.deleteChildrenFromRealm()
                    existingEntity.deleteFromRealm()
                }
                return
            }
            7 -> {
                // Kind 7 upserts the mail by primary key. insertOrUpdate returns nothing, so no
                // managed copy is produced.
                realm.insertOrUpdate(this.target as Mail)
                return
            }
            8 -> {
                // Kind 8 inserts or replaces the queued create request by its primary key.
                realm.copyToRealmOrUpdate(this.target as EvsaRiaCreateQueueRequest)
                return
            }
            9 -> {
                // Kind 9 inserts or replaces the Evsaria by its primary key.
                realm.copyToRealmOrUpdate(this.target as Evsaria)
                return
            }
            10 -> {
                // Kind 10 reads from a separate Realm instance passed in as target, not from the
                // transaction's realm. Only the first SCPRelatedInfo row is used.
                val existingRealm = this.target as Realm
                val scpRelatedInfo = existingRealm.where(SCPRelatedInfo::class.java).findFirst()
                if (scpRelatedInfo != null) {
                    val scpCacheCopy = realm.copyFromRealm(scpRelatedInfo)
                    // The unmanaged copy stays readable after the realms close. When no row
                    // exists, the previously cached value is left unchanged.
                    SessionCache.cachedRelatedInfo = scpCacheCopy
                }
                return
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                (this.target as (Realm) -> Unit).invoke(realm)
                return
            }
            12 -> {
                val inspectionStatus = this.target as InspectionStatus?
                val existingStatus = realm.where(InspectionStatus::class.java).findFirst()
                if (existingStatus != null) {
                    if (inspectionStatus != null) {
                        // The existing row is managed, so these field assignments persist when the
                        // transaction commits. A null target leaves the stored values untouched.
                        existingStatus.open = inspectionStatus.open
                        existingStatus.close = inspectionStatus.close
                        existingStatus.workDone = inspectionStatus.workDone
                        existingStatus.inDispute = inspectionStatus.inDispute
                        existingStatus.readyToInspect = inspectionStatus.readyToInspect
                        existingStatus.onlyMe = inspectionStatus.onlyMe
                        existingStatus.onlyMeId = inspectionStatus.onlyMeId
                    }
                } else if (inspectionStatus != null) {
                    // When nothing is stored yet, a non-null target becomes the row. A null target
                    // with no stored row changes nothing.
                    realm.insertOrUpdate(inspectionStatus)
                }
                return
            }
            13 -> {
                // Kind 13 works only on the first QueueRequestData row. If there is none, or the
                // target is not a ChecklistTemplate, nothing changes.
                val queueData = realm.where(QueueRequestData::class.java).findFirst()
                if (queueData != null && (this.target is ChecklistTemplate)) {
                    val checklistTemplate = this.target as? ChecklistTemplate
                    val pdfQueue = queueData.getPdfTemplateQueueRequestList()
                    if (!pdfQueue.isEmpty()) {
                        val queryPdfQueue = pdfQueue.where()
                        val templateId = checklistTemplate?.id
                        queryPdfQueue.equalTo("checklistTemplateId", templateId ?: "", Case.SENSITIVE)
                        // This collects every queued PDF template request tied to the template's
                        // id, matched case-sensitively.
                        val pdfRequestsToRemove = queryPdfQueue.findAll()
                        if (!pdfRequestsToRemove.isEmpty()) {
                            // removeAll drops these entries from the queue list. The queue then
                            // keeps only requests for other templates.
                            pdfQueue.removeAll(pdfRequestsToRemove)
                        }
                    }
                }
                return
            }
            14 -> {
                val finishedRequest = this.target as ChecklistTemplateRequestForStart?
                val queryRequest = realm.where(ChecklistTemplateRequestForStart::class.java)
                // Kind 14 looks up the stored copy of the finished request by id. The request row
                // itself is never deleted here; only its area and the area's checklist paths are.
                queryRequest.equalTo("id", finishedRequest?.id, Case.SENSITIVE)
                val realmRequest = queryRequest.findFirst()

                if (realmRequest != null && realmRequest.area != null) {
                    val area = realmRequest.area
                    val checklistPaths = area?.getChecklistPath()
                    val hasChecklistPath = checklistPaths != null && !checklistPaths.isEmpty()
                    if (hasChecklistPath) {
                        // toList takes a snapshot first. Deleting an object also removes it from
                        // the live RealmList, so iterating the live list while deleting would skip
                        // entries.
                        realmRequest.area?.getChecklistPath()?.toList()?.forEach { checklistPath ->
                            checklistPath?.deleteFromRealm()
                        }
                    }
                    // The area is deleted after its checklist paths, because the paths are reached
                    // through the area.
                    realmRequest.area?.deleteFromRealm()
                }
                return
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val idList = this.target as ArrayList<String>
                val query3 = realm.where(ImageMetadataDBObject::class.java)
                @Suppress("UNCHECKED_CAST")
                val `in` = query3.`in`("id", idList.toTypedArray() as Array<String?>, Case.SENSITIVE)
                val imageMetadata = `in`.findAll()
                imageMetadata.deleteAllFromRealm()
                return
            }
        }
    }

    /**
     * The Activity Result API calls this with the launched activity's result. Kind numbers here
     * select different handlers from those in execute.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activityResult = result as ActivityResult
        when (this.kind) {
            6 -> {
                val uri = (this.target as LoginFragment)
                // With RESULT_OK but no callback URI in the extras, nothing happens and the buttons
                // keep their state. Any other result re-enables them.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    val data = activityResult.getData()
                    val param = if (data != null) {
                        // The callback Uri is read from the result extras. getParcelableExtra
                        // returns null when the key is absent.
                        data.getParcelableExtra<Uri>("intent_key_scp_auth_callback_uri")
                    } else {
                        null
                    }
                    if (param != null) {
                        uri.sendEvent(SessionEvent.SessionEventWithUri(param))
                    }
                } else {
                    uri.setButtonsEnabled(true)
                    uri.setupNextButton()
                }
                return
            }
            7 -> {
                // Kind 7 reacts only to RESULT_OK. It hides the empty and no-internet layouts and
                // then sends Dismissed to the view model. If the binding or view model is null,
                // that step is skipped without error.
                val homeFragment = this.target as DailyReportListFragment
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    val binding = homeFragment.itemListBinding
                    val layout = binding?.drEmptyLayout
                    layout?.root?.visibility = View.GONE
                    homeFragment.hideNoInternetLayout()
                    val viewModel = homeFragment.viewModel
                    viewModel?.handleAction(DailyReportState.Dismissed.INSTANCE)
                }
                return
            }
            8 -> {
                val attachmentCacheHelper = this.target as ScheduleDelaysFragment
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Kind 8 fetches the attachments cached for the item id stored in the fragment
                    // arguments. These replace the schedule delay attachments further down.
                    val cachedAttachments = AttachmentCache.getAttachments(
                        attachmentCacheHelper.getItemIdFromBundle(attachmentCacheHelper.getArguments())
                    )
                    val currentGroup = ScheduleDelaysFragment.currentGroup
                    var groupCopy = if (currentGroup != null) {
                        attachmentCacheHelper.copyGroupThroughMarshaller(currentGroup)
                    } else {
                        null
                    }
                    // pendingState and pendingEdit are static fields of ScheduleDelaysFragment,
                    // filled only while they are null. The first OK result therefore records the
                    // group as it was then, and later results reuse that snapshot.
                    if (ScheduleDelaysFragment.pendingState == null) {
                        val currentGroupObj = ScheduleDelaysFragment.currentGroup
                        ScheduleDelaysFragment.pendingState = ScheduleDelaysFragment.PendingState(
                            currentGroupObj?.id,
                            currentGroupObj,
                            groupCopy
                        )
                    }
                    if (ScheduleDelaysFragment.pendingEdit == null) {
                        val currentGroupForEdit = ScheduleDelaysFragment.currentGroup
                        ScheduleDelaysFragment.pendingEdit = if (currentGroupForEdit != null) {
                            attachmentCacheHelper.copyGroupThroughMarshaller(currentGroupForEdit)
                        } else {
                            null
                        }
                    }
                    // Safely update the group if it's of type DRGroupDto
                    val pendingGroupObj = ScheduleDelaysFragment.pendingState?.group as? DRGroupDto
                    if (pendingGroupObj != null) {
                        // Replace the attachments of the schedule delay item with the cached ones
                        pendingGroupObj.itemDtos?.firstOrNull {
                            it.itemCode == "SCHEDULE_DELAY_ATTACHMENTS"
                        }?.attachments?.clear()
                        val attachments = (ScheduleDelaysFragment.pendingState?.group as DRGroupDto).itemDtos?.firstOrNull {
                            it.itemCode == "SCHEDULE_DELAY_ATTACHMENTS"
                        }?.attachments
                        // This path runs only when that item exists but its attachments list is
                        // null. In that case DocumentHelper.clearAttachments gets the item itself.
                        if (attachments == null) {
                            val attachmentItem = (ScheduleDelaysFragment.pendingState?.group as DRGroupDto).itemDtos?.firstOrNull {
                                it.itemCode == "SCHEDULE_DELAY_ATTACHMENTS"
                            }
                            if (attachmentItem != null) {
                                DocumentHelper.clearAttachments(attachmentItem)
                            }
                        }
                        (ScheduleDelaysFragment.pendingState?.group as DRGroupDto).itemDtos?.firstOrNull {
                            it.itemCode == "SCHEDULE_DELAY_ATTACHMENTS"
                        }?.attachments?.addAll(cachedAttachments)
                        attachmentCacheHelper.dailyReportsDetailHeaderRecyclerviewLayoutBinding.emptyStateLayout.visibility = View.GONE
                        attachmentCacheHelper.dailyReportsDetailHeaderRecyclerviewLayoutBinding.contentContainer.visibility =
                            View.VISIBLE
                        attachmentCacheHelper.updateDelayCount(cachedAttachments.size)
                        // Bind updated group to the UI
                        attachmentCacheHelper.bindGroup(
                            ScheduleDelaysFragment.pendingState?.group as DRGroupDto
                        )
                    }

                    // This runs on every OK result, whether or not the pending group was a
                    // DRGroupDto.
                    attachmentCacheHelper.updateToolbarForEditing(false)
                }
                return
            }
            9 -> {
                val inspectionFragment = this.target as InspectionFileListFragment
                // Kind 9 acts only on the exact result code 1269; RESULT_OK and any other code are
                // ignored. getViewLifecycleOwner throws if the fragment has no view, and the
                // launched work is cancelled when the view is destroyed.
                if (activityResult.getResultCode() == 1269) {
                    val viewLifecycleOwner = inspectionFragment.getViewLifecycleOwner()
                    val coroutineScope = viewLifecycleOwner.lifecycleScope
                    coroutineScope.launch { inspectionFragment.handleDrawingsResult(activityResult) }
                }
                return
            }
            10 -> {
                val inspectionBaseFragment = this.target as InspectionFormBaseFragment
                if (activityResult.getResultCode() == 1269) {
                    val viewLifecycleOwner2 = inspectionBaseFragment.getViewLifecycleOwner()
                    val coroutineScope2 = viewLifecycleOwner2.lifecycleScope
                    // Kind 10 uses the same result code check as kind 9. Here the coroutine body
                    // is a DrawingsAttachmentCoroutine built from the result and the fragment.
                    coroutineScope2.launch(block = InspectionFormBaseFragment.DrawingsAttachmentCoroutine(activityResult, inspectionBaseFragment, null))
                }
                return
            }
            11 -> {
                val uploadFragment = this.target as PhotoAttachmentsFragment
                // Kind 11 resets the upload counters and the pending gallery URIs on every result,
                // before the path is read.
                uploadFragment.completedUploadCount = 0
                uploadFragment.totalUploadCount = 0
                uploadFragment.pendingGalleryUris = LinkedList()
                val data2 = activityResult.getData()
                // Both branches read the same extra in the same way, so the result code does not
                // change which path reaches proceedAfterImageCompression.
                val path = if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    if (data2 != null) {
                        data2.getStringExtra("backUpFileAbsolutePath")
                    } else {
                        null
                    }
                } else if (data2 != null) {
                    data2.getStringExtra("backUpFileAbsolutePath")
                } else {
                    null
                }
                uploadFragment.proceedAfterImageCompression(path ?: "")
                return
            }
            12 -> {
                val attachmentFragment = this.target as IssueFileAttachmentFragment
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    val viewLifecycleOwner3 = attachmentFragment.getViewLifecycleOwner()
                    val coroutineScope3 = viewLifecycleOwner3.lifecycleScope
                    // Kind 12 reads the picked files on the IO dispatcher within the view
                    // lifecycle scope. A multi-selection arrives as clipData, and each item's Uri
                    // gets its own FileUriHandler call, in order. A single pick arrives as
                    // data.data. When both are present, only clipData is used.
                    coroutineScope3.launch(Dispatchers.IO) {
                        val data = activityResult.data ?: return@launch
                        val clipData = data.clipData
                        if (clipData != null) {
                            for (index in 0 until clipData.itemCount) {
                                FileUriHandler(clipData.getItemAt(index).uri, attachmentFragment, false)()
                            }
                        } else if (data.data != null) {
                            AttachmentIntentDataLoader(attachmentFragment, data).load()
                        }
                    }
                }
                return
            }
            14 -> {
                // Kind 14 refreshes the session only when RESULT_OK carries a callback Uri.
                // fetchProgress is still called when profileViewModel is null, but then no event
                // is submitted.
                val settingsFragment = this.target as SettingsScreenFragment
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    val data3 = activityResult.getData()
                    val param2 = if (data3 != null) {
                        data3.getParcelableExtra<Uri>("intent_key_scp_auth_callback_uri")
                    } else {
                        null
                    }
                    if (param2 != null) {
                        settingsFragment.fetchProgress()
                        val settingsViewModel = settingsFragment.profileViewModel
                        settingsViewModel?.submit(SessionEvent.SessionEventWithUri(param2))
                    }
                }
                return
            }
            16 -> {
                val itpAttachmentFragment = this.target as ItpAddAttachmentListFragment
                // Kind 16 uses videoCaptureRequest, which holds the captured media file. With
                // RESULT_OK but no request or no file, nothing happens.
                val itpResult = itpAttachmentFragment.videoCaptureRequest
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    if (itpResult != null) {
                        val resultFile = itpResult.mediaFile
                        if (resultFile != null) {
                            val resultStatus = itpAttachmentFragment.validateFileSize(resultFile)
                            // A LargeFile result is shown as an error and the file is not
                            // uploaded, though it is still saved to the gallery when the feature
                            // is enabled. isFeatureEnabled() == true treats a null answer as
                            // disabled.
                            if (resultStatus == ItpAddAttachmentListFragment.AttachmentCheckResult.LargeFile) {
                                if (itpAttachmentFragment.isFeatureEnabled() == true) {
                                    val scope = itpAttachmentFragment.getViewLifecycleOwner().lifecycleScope
                                    scope.launch {
                                        itpAttachmentFragment.mediaHelper.saveImageToGallery(itpAttachmentFragment.requireContext(), resultFile)
                                    }
                                }
                                itpAttachmentFragment.showAttachmentError(resultStatus)
                            } else {
                                if (itpAttachmentFragment.isFeatureEnabled() == true) {
                                    val scope2 = itpAttachmentFragment.getViewLifecycleOwner().lifecycleScope
                                    scope2.launch {
                                        itpAttachmentFragment.mediaHelper.saveImageToGallery(itpAttachmentFragment.requireContext(), resultFile)
                                    }
                                }
                                // Any other check result uploads the file and hides the progress
                                // bar. The optional gallery save runs concurrently in the
                                // lifecycle scope.
                                itpAttachmentFragment.uploadFile(resultFile)
                                val progressBar = itpAttachmentFragment.itpAddAttachmentsLayoutBinding?.itpAttachmentListProgress
                                if (progressBar != null) {
                                    ViewUtils.hide(progressBar)
                                }
                            }
                        }
                    }
                } else {
                    // Any result other than RESULT_OK calls finishIfEmpty on the fragment.
                    itpAttachmentFragment.finishIfEmpty()
                }
                return
            }
            17 -> {
                val listFragment = this.target as ItpListFragment
                // Kind 17 acts only on result code 995. TextUtils.isEmpty is true for both null
                // and empty, so the area is applied only when areaId has content.
                if (activityResult.getResultCode() == 995) {
                    val bundle = activityResult.getData()
                    val areaName = bundle?.getStringExtra("areaName")
                    val areaId = bundle?.getStringExtra("areaId")
                    if (!TextUtils.isEmpty(areaId)) {
                        if (areaName != null) {
                            listFragment.showEmptyMessage(areaName)
                        }
                        listFragment.viewModel.selectedArea = IssueArea(areaId, areaName)
                        val vm = listFragment.viewModel
                        // Paging is reset, with more items expected and a total of 0, before
                        // getItpListTask reloads the list for the new area.
                        vm.hasMoreItems = true
                        vm.totalResults = 0
                        listFragment.clearEmptyState()
                        listFragment.setStatusBarColor()
                        listFragment.viewModel.getItpListTask()
                        val view = listFragment.view
                        if (view != null) {
                            // areaId cannot be null here because isEmpty returned false. The
                            // filter is applied 500 ms later, and only if the fragment still has a
                            // view at this point.
                            view.postDelayed({ listFragment.applyLocationFilter(areaId!!, areaName ?: "") }, 500L)
                        }
                    }
                }
                return
            }
            else -> {
                val templateActivity = this.target as ItpTemplateActivity
                // The else branch serves every kind without its own handler. It finishes the
                // activity only for result code 1002.
                if (activityResult.getResultCode() == 1002) {
                    templateActivity.finish()
                }
                return
            }
        }
    }

    override fun apply(obj: DynamicRealmObject) {
        val syncJob = this.target as DailyReportSchemaMigration3
        // RealmObjectSchema.transform calls this once per object during the migration. Only rows
        // whose syncStatus is one of these two values go on to read mailNo.
        if (obj.getString("syncStatus") == "mail_awaiting_sync" || obj.getString("syncStatus") == "mail_error") {
            val mailNumber = obj.getString("mailNo")
            mailNumber == syncJob.context.getString(R.string.mail_number_pending)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activityDetailsActivity = this.target as ItpActivityDetailsActivity
        // TabLayoutMediator calls this once per tab position. Positions 0 to 2 get a title string,
        // and any other position returns without setting text, so that tab has no label.
        val tabText = when (position) {
            0 -> {
                activityDetailsActivity.getString(R.string.itp_activity_overview)
            }

            1 -> {
                activityDetailsActivity.getString(R.string.itp_activity_records)
            }

            2 -> {
                activityDetailsActivity.getString(R.string.itp_activity_eventlog)
            }

            else -> return
        }
        tab.setText(tabText)
    }

    /**
     * The key is not read.
     */
    override fun onFragmentResult(key: String, bundle: Bundle) {
        (this.target as DocumentSortDisplayFragment).handleSortResult(bundle)
    }

}
