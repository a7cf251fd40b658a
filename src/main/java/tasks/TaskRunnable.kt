/*
 * Runs one of many small UI updates on demand, choosing the update by an integer id fixed when the
 * object is built. The constructor stores the id with an untyped target and argument, and run()
 * casts both to the types that id's branch expects, so id, target and argument must always be
 * created together as a matching set. Branches touch image detail pages, daily reports, inspection
 * files and dates, the home screen, issue navigation, mail accessibility, filter dispatch, linked
 * document states and markup saving. No state is shared between branches beyond the three fields,
 * and each call of run() executes exactly one branch.
 */
package tasks

import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleCoroutineScope
import app.ui.binding.ItemViewBinding
import com.oracle.aconex.databinding.DrFragmentImageDetailBinding
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.lobby.activities.HomeScreenProjectSelectionActivity
import com.oracle.aconex.dailyReports.ui.DRListActivity
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.dailyReports.ui.ViewEvent
import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.homescreen.HomeScreenFragment
import com.oracle.aconex.issues.IssueDetailPageFragment
import com.oracle.aconex.issues.IssuesDetailActivity
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment
import com.oracle.aconex.markup.MarkupActivity
import app.dashboard.documents.DocumentsDownloadState
import app.activityresult2.InspectionFileListFragment
import app.dailyreports.EventResult
import app.activityresult.AttachmentClickListener
import app.activityresult.AttachmentDateComparator
import app.activityresult.fetchCapturedByText
import app.activityresult.DRImageDetailFragment
import app.activityresult.ImageDetailFragment
import app.dailyReports.photos.loadPhoto
import app.events2.ActivityOutcome
import app.state.SyncState
import app.markup.tasks.ImageUtils
import app.common.IntentExtra
import app.issues.query.IssuesRepository
import kotlinx.coroutines.launch
import app.mail.form.MailFieldSelectionState
import soltalio.SoltaLioParamsFragment
import app.mail.create.MailListFragment
import app.mail.filter.MailLoadState
import androidx.lifecycle.coroutineScope
import textchecks.ICollection
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import kotlin.jvm.internal.Ref

class TaskRunnable(
    @JvmField val taskId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Ids 14 through 25 have their own branches; every other id, including negative ones, falls
     * into the final markup branch.
     */
    override fun run() {
        when (taskId) {

            // The target is the pager binding and the argument is the parent image fragment. The
            // pager jumps to currentIndex with smooth scrolling off, and the toolbar title is then
            // formatted from that same index, so the title matches the page shown.
            14 -> {
                val holder = target as DrFragmentImageDetailBinding
                val listener = argument as DRImageDetailFragment
                holder.imageDetailPager.setCurrentItem(listener.currentIndex, false)
                holder.imageDetailToolbar.toolbar.setTitle(listener.formatPhotoDate(listener.currentIndex))
            }

            15 -> {
                val fragment = target as ImageDetailFragment

                // The attachment sort runs only when ICollection.isValid returns true for
                // pageTitle; otherwise the branch goes straight to filling the labels.
                if (ICollection.isValid(fragment.pageTitle)) {
                    val presenter = fragment.presenter
                    val presenter1 = fragment.presenter
                    fragment.presenter
                    presenter.dailyReport = presenter1.dailyReport

                    try {
                        val report: DailyReportDto? = fragment.presenter.dailyReport
                        if (report != null) {
                            val attachments = report.attachments
                            // Lists of size 0 or 1 need no ordering, so sortWith, which reorders
                            // the mutable list in place, only runs for two or more attachments.
                            if (attachments != null && attachments.size > 1) {
                                attachments.sortWith(AttachmentDateComparator<DRAttachmentsDto>())
                            }
                        }
                    } catch (npe: NullPointerException) {
                        npe.printStackTrace()
                    }
                }

                // The data container is made visible before its labels are filled; with no
                // binding, this step and the label block below are both skipped.
                fragment.drDetailImageLayoutBinding?.let { it.dataContainer?.visibility = View.VISIBLE }

                val attachmentsDto = fragment.getCurrentAttachment()

                // The two captions are fixed strings, and the date value is formatted from
                // currentIndex and capturedDate.
                fragment.drDetailImageLayoutBinding?.let { listFragment ->

                    HeapInternal.suppress_android_widget_TextView_setText(
                        listFragment.dateLabel, fragment.getString(R.string.daily_report_date)
                    )
                    HeapInternal.suppress_android_widget_TextView_setText(
                        listFragment.txtCapturedBy, fragment.getString(R.string.dr_image_detail_captured_by)
                    )
                    HeapInternal.suppress_android_widget_TextView_setText(
                        listFragment.dateValue, fragment.formatCapturedDate(fragment.currentIndex, fragment.capturedDate)
                    )

                    // The captured-by name is resolved only when the current attachment has a
                    // creator; getCurrentAttachment is called a second time inside.
                    if (attachmentsDto?.createdBy != null) {
                        fragment.getCurrentAttachment()?.let { dto ->
                            val obj = Ref.ObjectRef<String>()
                            obj.element = ""
                            val firstName = dto.createdBy?.firstName
                            val lastName = dto.createdBy?.lastName
                            val name = dto.createdBy?.name
                            val comName = dto.createdBy?.organizationDto?.tradingName

                            // With no trading name, the text is built in a coroutine on the
                            // lifecycle scope, which is cancelled when the lifecycle is destroyed;
                            // null name parts are passed as empty strings.
                            if (comName == null) {
                                fragment.lifecycle.coroutineScope.launch {
                                    fetchCapturedByText(obj, fragment, firstName.orEmpty(), lastName.orEmpty(), name.orEmpty())
                                }
                            } else {
                                // Here the trading name was non-null, so this re-read normally
                                // yields it again; it is stored in the box and passed to
                                // updateCapturedBy along with the raw, possibly null, name parts.
                                val organization = when (val organizationDto = dto.createdBy) {
                                    null -> ""
                                    else -> organizationDto.organizationDto?.tradingName ?: ""
                                }
                                obj.element = organization
                                fragment.updateCapturedBy(firstName, lastName, name, organization)
                            }
                        }
                    }

                    // This reads capturedBy right away. When the coroutine path was taken, it
                    // may still hold the previous value.
                    HeapInternal.suppress_android_widget_TextView_setText(listFragment.tvCapturedBy, fragment.capturedBy)

                }

                (fragment.parentFragment as? DRImageDetailFragment)?.let {
                    // Only when the parent is a DRImageDetailFragment does its toolbar get a focus
                    // event, moving accessibility focus to the title for the new page.
                    it.drFragmentImageDetailBinding.imageDetailToolbar?.toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }

                // Clicks on the action button go to an AttachmentClickListener built with this
                // fragment and the value 1.
                fragment.drDetailImageLayoutBinding?.actionButton?.setOnClickListener(AttachmentClickListener(fragment, 1))

                val presenter = fragment.presenter
                val position = fragment.currentIndex
                val impl: LifecycleCoroutineScope = fragment.lifecycle.coroutineScope
                // The attachment at currentIndex in the sorted list; an index outside the list
                // throws, while a null element is allowed by the nullable cast.
                val attachment = presenter.getSortedImageAttachments()[position] as DRAttachmentsDto?
                if (attachment?.filePath != null) {
                    presenter.value?.showAttachments(attachment?.filePath)
                } else {
                    impl.launch { presenter.loadPhoto(attachment, impl) }
                }
            }

            // The argument is the detail fragment, and the result's data is read as a list of
            // daily report list items of which only the first is examined. For example, if the
            // first status is exactly "submitted", the submitted state and a long toast are shown;
            // any other status with a non-null id opens that report; an empty list does nothing.
            16 -> {
                val dialog = target as EventResult?
                val activity = argument as DailyReportDetailFragment

                val list = dialog?.data as ArrayList<DailyReportListDto>
                if (!list.isEmpty()) {
                    if (list[0].dailyReportStatus == "submitted") {
                        activity.showSubmittedState()
                        Toast.makeText(activity.activity, activity.getString(R.string.today_dr_submitted_msg), Toast.LENGTH_LONG)
                            .show()
                    } else {
                        val reportId = list[0].id
                        reportId?.let {
                            activity.openDailyReport(it)
                            // isDataLoaded is set only after a report is opened, so a null id
                            // leaves it unchanged.
                            activity.isDataLoaded = true
                            // The dismiss event is sent only while the fragment passes
                            // FragmentUtils.isTablet, and only when the host is a DRListActivity.
                            if (FragmentUtils.isTablet(activity)) {
                                (activity.activity as? DRListActivity)?.viewModel?.handleAction(ViewEvent.Dismiss())
                            }
                        }
                    }
                }
            }

            // The activity result is forwarded through the shared view model as a Completed
            // outcome with the fixed code 999, the result code, the returned intent and the
            // fragment's location, so observers of that view model receive it.
            17 -> {
                val fragment = target as InspectionFileListFragment
                val result = argument as ActivityResult
                val sharedViewModel = fragment.drAttachmentSharedViewModel

                sharedViewModel.publishLocation(
                    ActivityOutcome.Result.Completed(
                        999, result.resultCode, result.data, fragment.location
                    )
                )
            }

            // Sets the heading title; the headingText binding is cast to ItemViewBinding and its
            // thirdView to TextView, and either cast throws if the layout does not match.
            18 -> {
                val activity = target as DSSDetailActivity
                val title = argument as String
                HeapInternal.suppress_android_widget_TextView_setText(
                    (activity.binding.headingText as ItemViewBinding).thirdView as TextView, title
                )
            }

            // Passes the file straight to the fragment to refresh its page controls.
            19 -> {
                val fragment = target as InspectionFormBaseFragment
                val file = argument as File
                fragment.updatePageControls(file)
            }

            // The due date state is updated only while an inspection is loaded, but changedFields
            // always gets a DUEDATE entry and the toolbar is always reconfigured.
            20 -> {
                val fragment = target as MetaDataInfoFragment
                val date = argument as Date?
                if (fragment.inspection != null) {
                    fragment.updateDueDateState(date)
                }
                fragment.changedFields.put(InspectionFormBaseFragment.DetailField.DUEDATE,
                    if (date != null) {
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.format(date)
                    } else ""
                )
                fragment.configureToolbar()
            }

            // Handles project info from sync. Recently accessed items are loaded first, even when
            // the project is null.
            21 -> {
                val fragment = target as HomeScreenFragment
                val project = argument as SyncState.SendProjectInfo
                val selectedProject = project.project

                fragment.onRecentlyAccessedLoaded(selectedProject, project.drawingList)
                // With no project, lobby users are sent to the project selection screen, carrying
                // the lobby bundle as extras when present; other users have their dialog fragments
                // dismissed.
                if (selectedProject == null) {
                    if (project.isLobbyUser) {
                        val bundle = project.bundleForLobby

                        val intent = Intent(fragment.activity, HomeScreenProjectSelectionActivity::class.java)
                        if (bundle != null) {
                            intent.putExtras(bundle)
                        }
                        fragment.activityResultLauncher.launch(intent)
                    } else {
                        fragment.dismissDialogFragments()
                    }
                }

                // The remaining setup always runs in this order with the same possibly null
                // project: onProjectChanged, populateItemTypes with the enabled features,
                // setupRecyclerViews, updateProjectHeader.
                val features = project.featuresEnabled
                fragment.onProjectChanged(selectedProject)

                fragment.populateItemTypes(selectedProject, features)
                fragment.setupRecyclerViews(selectedProject)
                fragment.updateProjectHeader(selectedProject)
            }

            // Opens an issue: on a tablet it is shown in the detail_view pane, on a phone in
            // IssuesDetailActivity.
            22 -> {
                val activity = target as IssuesListActivity
                val issueId = argument as String?

                val fragment = activity.supportFragmentManager.findFragmentById(R.id.detail_view) as?
                        IssueDetailPageFragment

                // The list fragment may be null, and each use of it below is null-guarded.
                val listFragment = activity.getListFragment()

                if (ActivityUtils.isTablet(activity)) {
                    // On a tablet, nothing changes when the pane already shows this id, the user
                    // is editing, or the list fragment holds a creation or clone child by tag. If
                    // both the fragment and issueId are null, the first test compares null with
                    // null and returns.
                    if ((fragment?.issueId == issueId) ||
                        (fragment != null && fragment.isUserEditing()) ||
                        (listFragment != null && listFragment.childFragmentManager.findFragmentByTag("IssueCreationFragment") != null) ||
                        (listFragment != null && listFragment.childFragmentManager.findFragmentByTag("IssueCloneFragment") != null)
                    ) {
                        return
                    }

                    // After clearDetailView, any IssueDetailPageFragment still found in
                    // detail_view has its view model reset before showFragment installs the new
                    // instance.
                    activity.clearDetailView()

                    (activity.supportFragmentManager.findFragmentById(R.id.detail_view) as?
                            IssueDetailPageFragment)?.viewModel?.reset()

                    // A null issueId is passed as an empty string, and isEvsariaClosed is true
                    // only when a list fragment exists and reports closed.
                    ActivityUtils.showFragment(
                        activity,
                        R.id.detail_view,
                        IssueDetailPageFragment.Companion.newInstance(
                            issueId ?: "",
                            IssueSource.SOURCE_ISSUE,
                            false,
                            false,
                            isFromEvsaria = activity.isFromEvsaRia(),
                            isEvsariaClosed = true == listFragment?.isEvsaRiaClosed,
                            evsariaId = listFragment?.getEvsaRiaId(),
                            readOnlyIssue = false,
                            itemId = null,
                            inspectionId = null
                        ))
                } else {
                    // On a phone, an edit in progress blocks navigation entirely.
                    if (fragment != null && fragment.isUserEditing()) {
                        return
                    }

                    // A match needs the loaded issue and a selected issue. The issue id may equal
                    // either the requested id or its alias in IssuesRepository.issueCache, and only a mismatch
                    // opens a new detail screen.
                    val doDetailsMatch: Boolean =
                        if (fragment != null && fragment.viewModel.issue != null && fragment.viewModel.getBaseIssue() != null) {
                            (fragment.viewModel.issue?.issueId == issueId) || (fragment.viewModel.issue?.issueId == IssuesRepository.issueCache.get(issueId))
                        } else {
                            false
                        }

                    // Only a mismatch starts IssuesDetailActivity, with request code 1000; the
                    // closed, shared and id extras are null when there is no list fragment.
                    if (!doDetailsMatch) {
                        activity.startActivityForResult(Intent(activity, IssuesDetailActivity::class.java).apply {
                                putExtra(IntentExtra.ISSUE_ID.value, issueId)
                                putExtra(IntentExtra.ISSUE_SOURCE.value, IssueSource.SOURCE_ISSUE.value)
                                putExtra(IntentExtra.IS_FROM_EVSARIA.value, activity.isFromEvsaRia())
                                putExtra(IntentExtra.IS_EVSARIA_CLOSED.value, listFragment?.isEvsaRiaClosed)
                                putExtra(IntentExtra.IS_EVSARIA_SHARED.value, listFragment?.isEvsaRiaShared())
                                putExtra(IntentExtra.EVSARIA_ID.value, listFragment?.getEvsaRiaId())
                            }, 1000
                        )
                    }
                }
            }

            23 -> {
                val fragment = target as MailListFragment
                val message = argument as String
                // The message is announced only while the fragment is added, visible, not being
                // removed and has a message view.
                if (fragment.isAdded && fragment.isVisible && !fragment.isRemoving && fragment.fragmentMailListBinding != null
                    && null != fragment.fragmentMailListBinding?.titleText
                ) {
                    // The message is spoken through the title view, then the content layout is
                    // sent a focus event.
                    fragment.fragmentMailListBinding?.titleText?.announceForAccessibility(message)
                    fragment.fragmentMailListBinding?.contentLayout?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }

            // Maps a field selection onto a filter action.
            24 -> {
                val fragment = target as SoltaLioParamsFragment
                val state = argument as MailFieldSelectionState

                // Only the FieldSelection subtype is accepted; any other state throws
                // ClassCastException here. Its six values are copied in order into BatchDetails.
                val selection = state as MailFieldSelectionState.FieldSelection
                fragment.dispatchFilterAction(
                    MailLoadState.BatchDetails(selection.name, selection.options, selection.value, selection.position, selection.key, selection.required)
                )
            }

            // Shows exactly one of four views chosen by the state's ordinal: 0 error, 1 list, 2
            // progress, 3 empty. Any other ordinal leaves the views untouched, and reordering the
            // enum's constants changes which view appears.
            25 -> {
                val fragment = target as LinkedDocumentsFragment
                val state = argument as DocumentsDownloadState

                Objects.toString(state)

                if (fragment.itpLinkedDocumentsBinding != null) {
                    // The binding is copied into a local so Kotlin can treat it as non-null inside
                    // the block.
                    val binding = fragment.itpLinkedDocumentsBinding
                    if (binding != null) {
                        val emptyView = binding.emptyView
                        val errorView = binding.errorView
                        val listView = binding.listView
                        val progressView = binding.progressView
                        when (state.ordinal) {
                            0 -> {
                                errorView.visibility = View.VISIBLE
                                listView.visibility = View.GONE
                                emptyView.visibility = View.GONE
                                progressView.visibility = View.GONE
                            }
                            1 -> {
                                errorView.visibility = View.GONE
                                listView.visibility = View.VISIBLE
                                emptyView.visibility = View.GONE
                                progressView.visibility = View.GONE
                                // The focus and announcement events fire once: isFocusable is then
                                // cleared, so later switches to the list stay silent unless
                                // something makes it focusable again.
                                if (listView.isFocusable) {
                                    listView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                                    listView.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                                    listView.isFocusable = false
                                }
                            }
                            2 -> {
                                errorView.visibility = View.GONE
                                listView.visibility = View.GONE
                                emptyView.visibility = View.GONE
                                progressView.visibility = View.VISIBLE
                                // The progress view is both made visible and shown; the empty
                                // state below hides it again.
                                progressView.show()
                                // Same one-shot announcement as the list, applied to the progress
                                // view.
                                if (progressView.isFocusable) {
                                    progressView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                                    progressView.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                                    progressView.isFocusable = false
                                }
                            }
                            3 -> {
                                errorView.visibility = View.GONE
                                listView.visibility = View.GONE
                                emptyView.visibility = View.VISIBLE
                                progressView.visibility = View.GONE
                                progressView.hide()
                            }
                            else -> {
                            }
                        }
                    }
                }
            }

            else -> {
                // Fallback for every unlisted id: the target is a MarkupActivity, and the argument
                // is a mutable box that receives the copied file's path.
                val markupActivity = target as MarkupActivity
                val imagePath = argument as Ref.ObjectRef<String?>
                // When saveToGallery is set, the markup file is also saved to the pictures
                // location.
                if (markupActivity.saveToGallery) {
                    ImageUtils.saveToPictures(markupActivity, File(markupActivity.markupFilePath!!), null)
                }
                // If the markup file exists, copyOriginal's result is stored in the shared box so
                // its holder can read it after run(); a NullPointerException leaves the box
                // unchanged.
                if (File(markupActivity.markupFilePath).exists()) {
                    try {
                        imagePath.element = ImageUtils.copyOriginal(markupActivity, File(markupActivity.markupFilePath))
                    } catch (e: NullPointerException) {
                        e.toString()
                    }
                }
            }
        }
    }
}
