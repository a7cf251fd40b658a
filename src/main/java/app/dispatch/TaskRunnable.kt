/*
 * Runs one of several UI or background actions, chosen by taskType, after casting target and
 * payload to the types that branch expects. Most branches treat one argument as a fragment,
 * activity or view holder and the other as the data to apply to it. A caller must therefore pair
 * each taskType with matching argument types, or the cast fails at run time. Branches 15 and 19
 * start work on an IO coroutine scope and return at once, while the others act directly on views,
 * presenters or view models. Any taskType outside 12 to 20 is treated as a mail list error to
 * announce for accessibility.
 */
package app.dispatch

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.issues.ui.IssuesListFragment

import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionListFragment
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail
import com.oracle.aconex.domain.mail.dtos.MailListErrorDto
import com.oracle.aconex.issues.IssueCreationFragment
import com.oracle.aconex.issues.IssuePinDetailFragment
import com.oracle.aconex.itp.ui.ItpListFragment
import com.oracle.aconex.mvviewer.AconexPinFactory

import app.mail.create.MailListFragment

import java.util.HashMap

import app.callbacks.AppUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.itp.viewmodel.BreadCrumbPathCoroutine


import app.ui.binding.ItemViewBinding

import app.ui4.ViewUtils

import app.annotation.PagePoint
import app.common.IntentExtra
import app.mail.form.MailListItem
import app.mail.ui.MailThreadViewHolder
import app.issues.mapping.IssueMapper
import account.model.Area

/**
 * target and payload are fixed at construction and read only by run. Their meaning depends
 * entirely on taskType, and in several branches their roles are swapped.
 */
class TaskRunnable(val taskType: Int, val target: Any?, val payload: Any?) : Runnable {

    override fun run() {
        when (taskType) {

            12 -> {
                // The payload title is written into the activity's heading view through
                // HeapInternal's setText wrapper.
                val activity = target as DSSDetailActivity
                val title = payload as String
                HeapInternal.suppress_android_widget_TextView_setText(
                    (activity.binding.headingText as ItemViewBinding).thirdView as TextView,
                    title
                )
            }

            13 -> {
                val formXml = target as String
                val fragment = payload as InspectionFormBaseFragment
                fragment.getInspection()
                // Strip the <pdf-info> block before passing the form data on
                val start = formXml.indexOf("<pdf-info")
                var end = formXml.indexOf("</pdf-info>")
                val pdfInfo: String
                if (start != -1 && end != -1) {
                    // Moves end past the closing tag, which is 11 characters long, so the
                    // substring covers the whole element. Example: with start 5 and the closing
                    // tag at 30, end becomes 41 and characters 5 to 40 are cut.
                    end += 11
                    pdfInfo = formXml.substring(start, end)
                } else {
                    // Without both tags, the literal self-closing tag is removed if present.
                    // Otherwise the form data passes through unchanged.
                    pdfInfo = "<pdf-info />"
                }
                // replace removes every occurrence of the block text, not only the first one.
                val formData = formXml.replace(pdfInfo, "")
                // If no handler is set, the stripped form data is dropped.
                fragment.formDataHandler?.onFormDataLoaded(formData)
            }

            14 -> {
                val fragment = target as InspectionListFragment
                val isRefreshing = payload as Ref.BooleanRef
                // The refresh flag is inverted for the third argument, so passing true in the
                // BooleanRef sends false.
                fragment.inspectionListPresenter.getInspectionsList(true, fragment.fromUnsavedTasks, !isRefreshing.element)
            }

            15 -> {
                val area = target as Area?
                val fragment = payload as InspectionPropertyFragment
                // A null area loads nothing. Otherwise loadArea runs on an IO coroutine, and run
                // returns before it finishes.
                if (area != null) {
                    val presenter = fragment.presenter
                    AppUtils.newCoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                        presenter.loadArea(area)
                    }
                }
            }

            16 -> {
                val item = target as Intent?
                val fragment = payload as IssuesListFragment
                // A missing intent or a missing extra passes a null issue id to scrollToIssue.
                fragment.scrollToIssue(item?.getStringExtra(IntentExtra.ISSUE_ID.getValue()), true)
            }

            17 -> {
                val issue = target as Issue
                val fragment = payload as IssueCreationFragment
                val gson = GsonParser.Companion.getInstance().gson
                // A missing stored JSON becomes an empty string. Gson returns null for empty
                // input, so the mapping is skipped and the issue that was given is used instead.
                val originalIssueAsJson = issue.originalIssueAsJson ?: ""
                val dataIssue = gson.fromJson(
                    originalIssueAsJson,
                    com.oracle.aconex.data.issues.issuesmodel.Issue::class.java
                ) as com.oracle.aconex.data.issues.issuesmodel.Issue?
                val originalIssue = dataIssue?.let { IssueMapper.toDomainIssue(it) } ?: issue
                // The view model and the populated form receive the same issue object.
                fragment.viewModel.originalIssue = originalIssue
                fragment.populateIssue(originalIssue)
            }

            18 -> {
                val fragment = target as IssuePinDetailFragment
                val thumbnail = payload as IssuePinThumbnail
                val context = fragment.context
                // Without a context, the whole branch does nothing.
                if (context != null) {
                    val presenter = fragment.issueDetailPageFragmentPresenter
                    val issueId = thumbnail.issueId
                    val issue = presenter.issueRepository.findIssue(issueId)
                    // If no issue is found for the id, a null status is passed to getStatusColor.
                    val statusColor = com.oracle.aconex.utils.AppUtils.getStatusColor(context, issue?.status)
                    val pdfViewCtrl = fragment.pinViewer.listener.viewer
                    // pageIndex defaults to 1 when there is no viewer control or when the lookup
                    // on the current page yields null.
                    val pageIndex: Int
                    if (pdfViewCtrl != null) {
                        val currentPage = pdfViewCtrl.currentPage
                        val index = fragment.pinViewer.listener.viewer?.doc?.i(currentPage)?.i()
                        pageIndex = index ?: 1
                    } else {
                        pageIndex = 1
                    }
                    val doc = fragment.pinViewer.listener.viewer?.doc
                    val rect = if (doc != null) {
                        val currentCtrl = fragment.pinViewer.listener.viewer
                        doc.i(currentCtrl?.currentPage ?: 1)?.e()
                    } else {
                        null
                    }
                    val viewer = fragment.pinViewer.listener.viewer
                    if (rect == null || viewer == null) return
                    // rect is non-null here; with no document or control no pin is placed.
                    val point = kotlinx.coroutines.CoroutineModule.toPagePoint(
                        pageIndex,
                        PagePoint(thumbnail.x.toDouble(), thumbnail.y.toDouble()),
                        rect.e(),
                        rect.d(),
                        rect
                    )
                    // The pin reuses the thumbnail's existing pin id and is coloured by the
                    // issue's status. Its position is the thumbnail point converted for the
                    // current page.
                    val pin = AconexPinFactory.createExistingPin(
                        thumbnail.pinId,
                        point,
                        statusColor,
                        true,
                        false,
                        viewer,
                        fragment.requireContext()
                    )
                    val pins = arrayListOf(pin)
                    val container: ViewGroup? = fragment.pinViewer.listener.viewer
                    // The pin view is added to the control only if one exists, but the pin is
                    // always registered with the annotation store.
                    container?.addView(pin?.view)
                    // addAnnotations receives a one-element list holding the new pin.
                    fragment.pinViewer.annotationStore.addAnnotations(pins)
                }
            }

            19 -> {
                val itpId = target as String?
                val fragment = payload as ItpListFragment
                // A null ITP id starts nothing. Otherwise BreadCrumbPathCoroutine runs as the
                // coroutine body on the IO scope, given the view model, the id and null.
                if (itpId != null) {
                    val viewModel = fragment.viewModel
                    AppUtils.newCoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch(block = BreadCrumbPathCoroutine(viewModel, itpId, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            20 -> {
                val holder = target as MailThreadViewHolder
                val item = payload as MailListItem
                // For each of TO, CC and BCC, the view's line count is recorded only when the view
                // wraps past two lines, its recipients exist and the matching item field (title,
                // description or reference) is null. Example: a TO view with 4 lines, recipients
                // set and no title records TO as 4.
                val lineCounts = HashMap<String, Int>()
                val toView = holder.toView
                if (toView.lineCount > 2 && item.toRecipients != null && item.title == null) {
                    lineCounts["TO"] = toView.lineCount
                }
                val ccView = holder.ccView
                if (ccView.lineCount > 2 && item.ccRecipients != null && item.description == null) {
                    lineCounts["CC"] = ccView.lineCount
                }
                val bccView = holder.bccView
                if (bccView.lineCount > 2 && item.bccRecipients != null && item.reference == null) {
                    lineCounts["BCC"] = bccView.lineCount
                }
                // Any recorded overflow goes to the holder's listener. An expandable holder calls
                // onFormChanged with the item, and any other holder calls onFieldsChanged with
                // only the counts.
                if (!lineCounts.isEmpty()) {
                    val adapterPosition = holder.adapterPosition
                    val isDetailView = holder.expandable
                    val actions = holder.listener
                    if (isDetailView) {
                        actions.onFormChanged(adapterPosition, item, lineCounts)
                    } else {
                        actions.onFieldsChanged(adapterPosition, lineCounts)
                    }
                } else if (lineCounts.isEmpty() && ViewUtils.isVisible(toView) && ViewUtils.isVisible(ccView) &&
                    ViewUtils.isVisible(bccView)
                ) {
                    val toExpandedView = holder.dueDateView
                    toExpandedView.visibility = View.VISIBLE
                    val ccExpandedView = holder.deadlineView
                    ccExpandedView.visibility = View.VISIBLE
                    val bccExpandedView = holder.authorView
                    bccExpandedView.visibility = View.VISIBLE
                    val to = item.toRecipients
                    val binding = holder.binding
                    // A more indicator is shown only when its recipient text ends with the
                    // localized more string, compared case-sensitively. A null text hides it.
                    val hasMoreTo = to != null &&
                        to.endsWith(binding.root.context.getString(R.string.more), false)
                    val toMoreView = holder.priorityView
                    if (hasMoreTo) {
                        toMoreView.visibility = View.VISIBLE
                    } else {
                        ViewUtils.hide(toMoreView)
                    }
                    val cc = item.ccRecipients
                    val hasMoreCc = cc != null &&
                        cc.endsWith(binding.root.context.getString(R.string.more), false)
                    val ccMoreView = holder.reviewDateView
                    if (hasMoreCc) {
                        ccMoreView.visibility = View.VISIBLE
                    } else {
                        ViewUtils.hide(ccMoreView)
                    }
                    val bcc = item.bccRecipients
                    // Written as a negation, this is the same test as the TO and CC checks.
                    val hasMoreBcc = !(bcc == null ||
                        !bcc.endsWith(binding.root.context.getString(R.string.more), false))
                    val bccMoreView = holder.responseDateView
                    if (hasMoreBcc) {
                        bccMoreView.visibility = View.VISIBLE
                    } else {
                        ViewUtils.hide(bccMoreView)
                    }
                    // The full recipient texts go through HeapInternal's setText wrapper, the same
                    // way the heading text does in branch 12.
                    HeapInternal.suppress_android_widget_TextView_setText(toExpandedView, item.toRecipients)
                    HeapInternal.suppress_android_widget_TextView_setText(ccExpandedView, item.ccRecipients)
                    HeapInternal.suppress_android_widget_TextView_setText(bccExpandedView, item.bccRecipients)
                    ViewUtils.hide(toView)
                    ViewUtils.hide(ccView)
                    ViewUtils.hide(bccView)
                }
            }

            else -> {
                val fragment = target as MailListFragment
                val error = payload as MailListErrorDto
                // The announcement is made only while the fragment is added, visible and not being
                // removed. A missing binding or content layout also skips it.
                if (fragment.isAdded && fragment.isVisible && !fragment.isRemoving) {
                    val binding = fragment.fragmentMailListBinding
                    if (binding != null) {
                        val contentView = binding.contentLayout
                        if (contentView != null) {
                            // The spoken text is the error message followed directly by the
                            // snackbar action description, with no separator between them.
                            contentView.announceForAccessibility(
                                error.errorMessage +
                                    fragment.getString(R.string.mail_snackbar_action_content_description)
                            )
                        }
                    }
                }
            }
        }
    }
}
