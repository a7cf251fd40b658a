/*
 * Subclasses the on-device documents list to act as an attachment picker. Uploads stay hidden, the
 * adapter is tagged with the it_attachments type, and a counter shows how many of 10 slots are in
 * use. applyFilter resets paging to page 0 and reloads. A filter screen's result arrives in
 * onActivityResult, which stores the filter, category and sort, clears the selection, and asks the
 * presenter for filtered documents. showDocuments replaces the adapter's items with the received
 * set, minus any document whose fileSize is blank.
 */
package app.itp.ui

import android.content.Intent
import android.view.View
import accessibility.ViewState
import app.common.AccessibilityHelper
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import com.oracle.aconex.search.SearchActivity
import document.dto.DocumentDto
import ondevice.documents.ui.OnDeviceDocumentsListFragment

public class DocumentsFilterFragment : OnDeviceDocumentsListFragment() {

    companion object {
        /**
         * Page number that applyFilter resets to before reloading.
         */
        const val DEFAULT_INDEX = 0
    }

    fun setupDependencies() {}

    /**
     * Records whether upload is allowed, but keeps the upload button gone in every case.
     */
    override fun setUploadButtonVisible(uploadAllowed: Boolean) {
        isUploadAllowed = uploadAllowed
        uploadImageBtn.visibility = View.GONE
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        onDeviceDocumentsListAdapter.documentType = "it_attachments"
        // Seeded from the max_allowed_attachments argument; a missing bundle or key gives 0.
        onDeviceDocumentsListAdapter.selectedPosition = arguments?.getInt("max_allowed_attachments") ?: 0
    }

    /**
     * The attach button starts disabled with a zero count in gray. Tapping it only finishes the
     * host activity.
     */
    override fun setupAttachButton() {
        fragmentDocumentListBinding.attachLayout.visibility = View.VISIBLE
        fragmentDocumentListBinding.attachDocButton.isEnabled = false
        context?.let { setAttachCount(0, it.getColor(R.color.textGray)) }

        fragmentDocumentListBinding.attachDocButton.setOnClickListener {
            activity?.finish()
        }
    }

    override fun applyFilter(
        category: DocumentFilterCategoryDto?,
        sortType: Int,
        filters: HashMap<String, Any?>?
    ) {
        with(documentsListPresenter) {
            // Clearing lastPageReached and the page number makes the presenter start again from
            // the first page and allows further pages to load.
            lastPageReached = false
            pageNumber = DEFAULT_INDEX
            showLoading()

            reloadDocuments(
                networkChecker,
                category,
                sortType,
                filters,
                aconexSharedPreferenceManager.getConfigServerVersion(activity?.applicationContext)
            )
        }
    }

    override fun setAttachCount(count: Int, color: Int) {
        super.setAttachCount(count, color)

        // Used slots are taken as 10 minus max_allowed_attachments. For example, 4 allowed with
        // count 1 shows 10 - 4 + 1 = 7 of 10. A missing argument reads as 0, so the shown count
        // starts at 10.
        val allowedAttachments = arguments?.getInt("max_allowed_attachments") ?: 0
        // The count is shown out of a total of 10 attachments
        val attachedText = String.format(
            getString(R.string.no_of_docs_attached),
            10 - allowedAttachments + count,
            10
        )
        fragmentDocumentListBinding.selectedDocsCount.text = attachedText
        // The same text goes into the content description so that screen readers speak the count.
        fragmentDocumentListBinding.selectedDocsCount.contentDescription = attachedText
        fragmentDocumentListBinding.selectedDocsCount.visibility = View.VISIBLE
    }

    override fun showDocuments(
        documents: Set<Any>,
        hasMoreDocuments: Boolean,
        sourceDataType: DataSourceType,
        listLoadedCallback: androidx.recyclerview.widget.DiffUtil.DiffResult?
    ) {
        fragmentDocumentListBinding.swipeRefreshLayout.visibility = View.VISIBLE
        dataSourceType = sourceDataType
        showState(context, ViewState.LOADED)
        AccessibilityHelper.announceEvent(context, getString(R.string.loaded, context?.getString(R.string.documents)))
        fragmentDocumentListBinding.listHost.visibility = View.VISIBLE
        hideSearchToolbar()
        // The trailing loader row is removed before the list is cleared and refilled.
        removeTrailingLoader(onDeviceDocumentsListAdapter)
        onDeviceDocumentsListAdapter.items.clear()

        @Suppress("UNCHECKED_CAST")
        val filteredDocuments = (documents as Set<DocumentDto>).filterNot { it.fileSize.isBlank() }
        onDeviceDocumentsListAdapter.items.addAll(filteredDocuments)

        // The diff result, if given, is dispatched after the items are replaced; when it is null,
        // the adapter is not notified here.
        listLoadedCallback?.dispatchUpdatesTo(onDeviceDocumentsListAdapter)
    }

    override fun searchDocuments(totalCount: Int, searchText: String?) {
        // Acts only inside SearchActivity. It resets the attach button and count, then passes the
        // total and the search text to the activity, with null text sent as empty.
        if (!(activity is SearchActivity)) {
            return
        }
        fragmentDocumentListBinding.attachDocButton.isEnabled = false
        fragmentDocumentListBinding.attachLayout.visibility = View.VISIBLE
        context?.let { setAttachCount(0, it.getColor(R.color.textGray)) }

        (activity as SearchActivity).run { updateResultsCount(totalCount, searchText ?: "") }
    }

    override fun initialiseView() {
        super.initialiseView()
        if (activity is DocumentsListActivity) {
            updateAttachButton()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 with result 200 applies the returned filter. Any other result for request
        // 1 is passed to the superclass and returns early. Other request codes are ignored
        // entirely.
        if (requestCode == 1) {
            if (resultCode == 200) {
                // filterMap keeps its previous value when the extra is missing. The category
                // becomes null if absent, and sortType defaults to 1.
                data?.getSerializableExtra("document_filter_object_req_code")?.let {
                    filterMap = it as HashMap<String, Any?>
                }
                filterCategory = data?.getSerializableExtra("documents_list_selected_filter_type") as DocumentFilterCategoryDto?
                sortType = data?.getIntExtra("documents_list_selected_sort_type", 1) ?: 1
                data?.getStringExtra("project_field_selected_sort_type")
                fragmentDocumentListBinding.attachDocButton.isEnabled = false
                onDeviceDocumentsListAdapter.selectedIds.clear()
                // notifyDataSetChanged is posted to the RecyclerView's queue, so it runs after
                // this callback returns. The count below uses the just-cleared selection and so
                // shows none selected.
                fragmentDocumentListBinding.recyclerView.post { onDeviceDocumentsListAdapter.notifyDataSetChanged() }
                context?.let { setAttachCount(onDeviceDocumentsListAdapter.selectedIds.size, it.getColor(R.color.textGray)) }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
                return
            }

            // Read again with default 0, so when the extra is missing the activity receives 0
            // while sortType above holds 1.
            val selectedSortType = data?.getIntExtra("documents_list_selected_sort_type", 0) ?: 0

            (activity as? DocumentsListActivity)?.let {
                // Skipped unless the host is a DocumentsListActivity. A null filterMap is
                // stored as an empty map.
                it.selectedFilters = filterMap ?: hashMapOf()
                it.sortType = selectedSortType
            }

            documentsListPresenter.openFilteredDocuments(
                sortType,
                filterCategory,
                sortType,
                filterMap
            )
        }
    }
}
