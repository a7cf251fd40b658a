/*
 * Reacts to ITP state updates for the attachment list screen by switching the fragment's views
 * between an empty state and the loaded list. A loaded document with no attachments leads to an
 * empty message, or to a no-connection message when offline; otherwise the attachments are
 * ordered, stored on the view model, filtered and shown. A preview state puts a bitmap into the
 * matching row, found through the adapter's view holders keyed by file name.
 */
package app.itp.ui

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import com.oracle.aconex.R
import app.documents2.ItpAttachmentPreview
import app.documents2.ItpDocumentLoaded
import app.documents2.ItpState
import app.itp.attachments.AttachmentItemDto
import app.ui4.hide

class AttachmentStateLambda(val fragment:ItpAttachmentListFragment) : (ItpState) -> Unit {
    override fun invoke(itpState: ItpState) {
        if (itpState is ItpDocumentLoaded) {
            val page = itpState.document
            // A null document and an empty or null attachment list both take the empty branch; in
            // the else branch the document is non-null with at least one attachment.
            if ((page==null)||page.attachmentItems.isNullOrEmpty()) {
                val binding = fragment.binding

                // The parent gets the not-started screen only when it is an ItpRecordsFragment
                // whose isNotStarted() is true; any other parent leaves the content layout
                // visible.
                var records = (fragment.parentFragment as? ItpRecordsFragment)?.takeIf {
                    it.isNotStarted()
                }

                if (records != null) {
                    records.showNotStartedState()
                } else {
                    binding?.contentLayout?.visibility = View.VISIBLE
                }

                binding?.run{
                    contentLayout.visibility = View.VISIBLE
                    progressBar.hide()
                    swipeRefresh.isRefreshing = false
                    inspectionCount.text = fragment.getString(
                            R.string.itp_records_attachment_count, (fragment.viewModel.lastLoadRequest?.attachmentItems?.size)?:0
                    )
                    filterScroll.hide()
                    swipeRefresh.hide()
                    countLayout.visibility = View.VISIBLE
                }

                // Online, the icon is hidden and a title and description are shown; offline, the
                // no-internet icon and title are shown and the description is hidden.
                if (fragment.networkChecker.isConnected()) {
                    binding?.run {
                        emptyIcon.hide()
                        emptyMessage.visibility = View.VISIBLE
                        emptyTitle.text = fragment.getString(
                                R.string.itp_no_attachment_msg
                        )
                        emptyMessage.text = fragment.getString(
                                R.string.itp_no_attachment_msg_desc
                        )
                        emptyTitle.textSize = 32f
                    }
                } else {
                    binding?.run {
                        emptyIcon.setImageResource(R.drawable.ic_documents_nointernet)
                        emptyIcon.visibility = View.VISIBLE
                        emptyTitle.text = fragment.getString(
                                R.string.no_internet_export_description
                        )
                        emptyMessage.hide()
                    }
                }
            } else {

                if (page.attachmentItems.size > 1) {
                    page.attachmentItems.sortWith(
                        DateComparator<AttachmentItemDto>()
                    )
                }

                // Reversing after the sort leaves the list in the opposite of DateComparator's
                // order; a single item is not sorted but the reverse changes nothing.
                page.attachmentItems.reverse()

                // Stored before the filter calls, so the count and filtering work on the newly
                // ordered list.
                fragment.viewModel.lastLoadRequest = page

                fragment.updateRecordCount()
                fragment.applyFilters()
                fragment.updateRecordCount()

                // Saved filter labels are matched against the localized file and media strings; a
                // label matching neither is ignored.
                fragment.selectedFilters?.forEach {
                    val view: CheckedTextView? = when (it) {
                        fragment.getString(R.string.itp_file_label) -> fragment.binding?.files
                        fragment.getString(R.string.itp_media_label) -> fragment.binding?.media
                        else -> null
                    }

                    view?.isChecked = true
                }

                fragment.binding?.run {
                    filterContainer.visibility = View.VISIBLE
                    progressBar.hide()
                    contentLayout.hide()
                    filterScroll.visibility = View.VISIBLE
                    swipeRefresh.visibility = View.VISIBLE
                    countLayout.hide()
                    itpAttachmentList.visibility = View.VISIBLE
                    swipeRefresh.isRefreshing = false
                }

                (fragment.parentFragment as? ItpRecordsFragment)?.showRecordsContent()
            }
        } else if (itpState is ItpAttachmentPreview) {
            // Returns early when there is no binding, adapter or holder map; the row to update is
            // found by the preview's file name, and an unknown name changes nothing.
            val viewHolders = (fragment.binding?.itpAttachmentList?.adapter as AttachmentAdapter?)?.viewHolders ?: return
            viewHolders[itpState.fileName]?.previewView?.setImageBitmap(itpState.bitmap)
            viewHolders[itpState.fileName]?.previewView?.clipToOutline = true
            viewHolders[itpState.fileName]?.previewView?.scaleType = ImageView.ScaleType.FIT_XY
        }
    }


}
