/*
 * Routes a menu item tap to the screen it was built for, chosen by an integer action type set at
 * construction. The target is held as Any and cast to the screen class the action type expects.
 * Each branch then reads state from that screen and opens a dialog, starts a share, launches work
 * on a view-model or IO scope, or sets an activity result and finishes. The handler always reports
 * the tap as consumed.
 */
package app.dailyreports.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.dailyreports6.DailyReportMapper
import app.issues.IssueSelectionListener
import app.upload.DocumentUpdateClickCoroutine
import app.upload.DocumentUpdateEditCoroutine
import app.upload.DocumentUploadAndUploadEditCoroutine
import app.upload.DocumentUploadFragment
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportsExportActivity
import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment
import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentPropertiesFragment
import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionExportActivity
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment
import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment
import com.oracle.aconex.dashboard.issues.IssuesExportActivity
import com.oracle.aconex.data.utils.extensions.toJsonString
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.document.DocumentIssueFilterActivity
import com.oracle.aconex.document.filterAndSort.DocumentSortDisplayFragment
import com.oracle.aconex.document.filterAndSort.DocumentsAllMetadataFilterFragment
import com.oracle.aconex.document.filterAndSort.DocumentsListFilterAndSortActivity
import com.oracle.aconex.document.filterAndSort.StoreSelectedFilterDataCoroutine
import com.oracle.aconex.domain.documentsMetaData.model.SavedFilter
import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment
import com.oracle.aconex.search.SearchActivity
import com.oracle.aconex.utils.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Action type and target must be paired: 0 DailyReportsExportActivity, 1
 * DRAttachmentDetailFragment, 2 InspectionExportActivity, 3 InspectionFormBaseFragment, 4
 * InspectionPropertyFragment, 5 MetaDataInfoFragment, 6 LorleTiaDetailFragment, 7
 * IssuesExportActivity, 8 DocumentDetailFragment, 9 DocumentIssueFilterActivity, 10
 * DocumentsListFilterAndSortActivity, 11 DocumentUploadFragment, and any other value
 * ItpAttachmentDetailFragment. A mismatched pair throws ClassCastException at the cast.
 */
class MenuItemClickHandler(
    private val target: Any,
    private val actionType: Int
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Handle menu item click based on action type
        when (actionType) {
            1 -> {
                val fragment = target as DRAttachmentDetailFragment
                val presenter = fragment.getPresenter()
                // With no attachment loaded the tap is still consumed, but no dialog opens.
                val report = presenter.attachment ?: return true
                // The presenter's attachment is mapped into the attachments list the properties
                // dialog reads, and the list is set before show().
                val mapper = DailyReportMapper()
                val attachments = mapper.toAttachments(report)
                val propertiesFragment = DRAttachmentPropertiesFragment()
                propertiesFragment.attachments = attachments
                // The dialog is shown only while the fragment is attached to an activity.
                fragment.activity?.supportFragmentManager?.let {
                    propertiesFragment.show(it, "DRAttachmentPropertiesFragment")
                }
            }
            2 -> {
                val activity = target as InspectionExportActivity
                activity.openSolvaTro()
            }
            3 -> {
                val baseFragment = target as InspectionFormBaseFragment
                baseFragment.onExportClick()
            }
            4 -> {
                val fragment = target as InspectionPropertyFragment
                // The callback gets the pending changes only when one is set. dismiss()
                // runs in both cases.
                if (fragment.callback != null) {
                    val pendingChanges = fragment.pendingChanges
                    fragment.callback?.onMetaDataChangesSaved(pendingChanges)
                }
                fragment.dismiss()
            }
            5 -> {
                val fragment = target as MetaDataInfoFragment
                if (fragment.listener != null) {
                    // changedFields is cast unchecked to the map type the listener takes.
                    @Suppress("UNCHECKED_CAST") fragment.listener?.onMetaDataChangesSaved(fragment.changedFields as Map<InspectionFormBaseFragment.DetailField, Any?>)
                }
                // Dismisses whether or not a listener was notified.
                fragment.dismiss()
            }
            6 -> {
                val fragment = target as LorleTiaDetailFragment
                // Share the attachment file
                val attachmentFilePath = fragment.getPresenter().selectedFile?.filePath
                if (attachmentFilePath != null) {
                    val file = File(attachmentFilePath)
                    if (fragment.activity != null) {
                        val context: Context? = fragment.activity
                        var uri: Uri? = null
                        // The authority is the package name plus ".provider", so it has to match a
                        // FileProvider declared with that authority. getUriForFile throws if the
                        // file lies outside that provider's configured paths.
                        uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().packageName + ".provider", file)
                        if (uri != null && fragment.activity != null) {

                            val shareIntent = androidx.core.app.ShareCompat.IntentBuilder(fragment.requireActivity())
                                .apply {
                                    // The wildcard MIME type lets any app that accepts a stream
                                    // appear in the chooser.
                                    setType("*/*")
                                    setStream(uri)
                                }
                                .intent.apply {
                                    setData(uri)
                                    // Grants the receiving app read access to the content URI,
                                    // which it could not open otherwise.
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }
                            context?.startActivity(
                                Intent.createChooser(shareIntent, fragment.getString(R.string.share_title))
                            )
                        }
                    }
                }
            }
            10 -> {
                val activity = target as DocumentsListFilterAndSortActivity
                var documentsAllMetadataFilterAndSortFragment: DocumentsAllMetadataFilterFragment? = null
                var documentSortDisplayFragment: DocumentSortDisplayFragment? = null
                var savedFilter: SavedFilter? = null
                // The saved filter is built only when the pager adapter exists. Otherwise
                // savedFilter stays null and every extra read from it below is null.
                if (activity.pagerAdapter != null) {
                    savedFilter = SavedFilter()
                    for (fragment in activity.pagerAdapter!!.fragments) {
                        if (fragment is DocumentsAllMetadataFilterFragment) {
                            documentsAllMetadataFilterAndSortFragment =
                                fragment as DocumentsAllMetadataFilterFragment
                            // buildSavedFilter() is called twice, once for the field list and once
                            // for the filter object.
                            savedFilter.documentFilterFieldList = documentsAllMetadataFilterAndSortFragment.buildSavedFilter().documentFilterFieldList
                            savedFilter.documentFilterObject = documentsAllMetadataFilterAndSortFragment.buildSavedFilter().documentFilterObject
                            savedFilter.fileContentSearch = documentsAllMetadataFilterAndSortFragment.isChecked
                        } else if (fragment is DocumentSortDisplayFragment) {
                            documentSortDisplayFragment = fragment as DocumentSortDisplayFragment
                            savedFilter.sortType = documentSortDisplayFragment.sortViewModel.selected
                                ?.selectedOrderByValue ?: 1
                            savedFilter.projectFieldSortIdentifier = documentSortDisplayFragment.sortViewModel.selected
                                ?.identifier ?: ""
                            savedFilter.projectFieldSortDirection = documentSortDisplayFragment.sortViewModel.sortDirection
                        }
                    }
                }
                val intent: Intent
                // The result target depends on where the screen was opened from. A saved search
                // goes to DSSDetailActivity, a drawing to SearchActivity, and anything else to
                // DocumentsListActivity. This intent is not used again below; the result is sent
                // on activity.intent.
                if ("from_saved_search" == activity.savedSearchName) {
                    intent = Intent(activity.applicationContext, DSSDetailActivity::class.java)
                } else if (activity.isDrawing) {
                    intent = Intent(activity.applicationContext, SearchActivity::class.java)
                } else {
                    intent = Intent(activity.applicationContext, DocumentsListActivity::class.java)
                }
                // currentPageIndex is sent as the changed-filter count. For example, a sort type
                // of 3 with isDataLoaded true, isContentSearch false and isDirty false raises it
                // by 2, once per check.
                if (savedFilter != null && savedFilter.sortType != 1) {
                    ++activity.currentPageIndex
                }
                if (activity.isDataLoaded != activity.isContentSearch && !activity.isDirty) {
                    ++activity.currentPageIndex
                }

                activity.intent.putExtra(
                    "documents_list_selected_sort_type",
                    savedFilter?.sortType
                )
                activity.intent.putExtra(
                    "project_field_selected_sort_type",
                    savedFilter?.projectFieldSortIdentifier
                )
                activity.intent.putExtra(
                    "documents_list_selected_filter_type",
                    activity.filterCategory
                )
                activity.intent.putExtra(
                    "sort_direction",
                    savedFilter?.projectFieldSortDirection
                )

                val documentFilterObject = savedFilter?.documentFilterObject
                // A null filter object becomes an empty map, so selectedFilters is never null from
                // here on.
                activity.selectedFilters = documentFilterObject ?: HashMap()
                // With no filter values and no content search, the filters in the first pager page
                // are cleared and selectedFilters is emptied again.
                if (documentFilterObject.isNullOrEmpty() && !activity.isDataLoaded) {
                    if (activity.pagerAdapter?.getItem(0) is DocumentsAllMetadataFilterFragment) {
                        (activity.pagerAdapter?.getItem(0) as DocumentsAllMetadataFilterFragment).clearAllFilters()
                        activity.selectedFilters.clear()
                    }
                }
                activity.intent.putExtra(
                    "document_filter_object_req_code",
                    activity.selectedFilters
                )
                // The filter-applied flag is only ever added as true. When no filters are selected
                // it is simply left out.
                if (!activity.selectedFilters.isNullOrEmpty()) {
                    activity.intent.putExtra("is_documents_filter_applied", true)
                }
                activity.intent.putExtra("RESET_CLICKED", activity.isDirty)
                activity.intent.putExtra("CONTENT_SEARCH", activity.isDataLoaded)
                activity.intent.putExtra(
                    "changed_filter_count_key",
                    activity.currentPageIndex
                )
                // Result code 200 carries all the extras put on activity.intent above, so every
                // putExtra must come before this call.
                activity.setResult(200, activity.intent)

                // Outside a saved search, the filter choices are saved and the activity is not
                // finished here. From a saved search it finishes at once and nothing is stored.
                if ("from_saved_search" != activity.savedSearchName) {
                    if (savedFilter != null && activity.pagerAdapter != null) {
                        for (fragment in activity.pagerAdapter!!.fragments) {
                            if (fragment is DocumentsAllMetadataFilterFragment) {
                                documentsAllMetadataFilterAndSortFragment =
                                    fragment as DocumentsAllMetadataFilterFragment
                                // The values are copied into locals before the launch, so the
                                // coroutine does not read savedFilter later.
                                val documentFilterFieldList = savedFilter.documentFilterFieldList
                                val sortType = savedFilter.sortType
                                val projectFieldSortIdentifier = savedFilter.projectFieldSortIdentifier
                                val projectFieldSortDirection = savedFilter.projectFieldSortDirection
                                val fileContentSearch = savedFilter.fileContentSearch
                                // Store the selected filter data only when there are filter fields
                                if (documentFilterFieldList.isNotEmpty()) {
                                    val documentsAllFilterViewModel =
                                        documentsAllMetadataFilterAndSortFragment.documentsAllFilterViewModel
                                    // The store keeps drawing filters apart from document filters by this flag.
                                    val isFromSearch = documentsAllMetadataFilterAndSortFragment.isDrawing
                                    // Storing runs on the IO dispatcher in the filter view-model's
                                    // scope, so it stops if that view-model is cleared.
                                    documentsAllFilterViewModel.viewModelScope.launch(Dispatchers.IO) {
                                        StoreSelectedFilterDataCoroutine(
                                            documentsAllFilterViewModel,
                                            documentFilterFieldList,
                                            isFromSearch,
                                            sortType,
                                            projectFieldSortIdentifier,
                                            projectFieldSortDirection,
                                            fileContentSearch
                                        )()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    activity.finish()
                }
            }
            11 -> {
                val activity = target as DocumentUploadFragment

                // The built parameter map goes unchanged to whichever upload coroutine runs below.
                val docUploadRequestTempValueMap = activity.uploadAndUpdateViewModel.buildUploadParams()
                val requestTemp = docUploadRequestTempValueMap.toJsonString()
                // The map must hold a Long under DocumentTypeId, or this cast throws before any
                // upload starts.
                val documentTypeId:Long = (docUploadRequestTempValueMap["DocumentTypeId"] as Long)
                activity.uploadAndUpdateViewModel.pendingDocumentId = documentTypeId
                // Nothing is uploaded unless updateCheckMarkState() returns true. In that case the
                // error layout is hidden first.
                if (activity.updateCheckMarkState()) {
                    activity.errorAndRefreshViewLayout.setVisibility(View.GONE)
                    val screenTypeCondition = activity.screenType
                    // Three modes are handled: supersede, upload or upload-edit, and
                    // supersede-edit. Any other screenType does nothing after the error layout is
                    // hidden.
                    if (screenTypeCondition == "document_supersede") {
                        // The supersede coroutine starts only when documentId is set, but the
                        // snackbar below is shown either way.
                        activity.documentId?.let {
                            val uploadAndUpdateViewModel = activity.uploadAndUpdateViewModel
                            val filePath = activity.filePath
                            val fileName = activity.filename
                            val isForMarkupDocumentToSupersede = activity.isForMarkupDocumentToSupersede
                            // Screen fields are copied into locals first, so the IO coroutine uses
                            // the values from the moment of the tap.
                            uploadAndUpdateViewModel.viewModelScope.launch(Dispatchers.IO) {
                                DocumentUpdateClickCoroutine(uploadAndUpdateViewModel, it, filePath, fileName, docUploadRequestTempValueMap, isForMarkupDocumentToSupersede)()
                            }
                        }
                        activity.showSnackbar(activity.resources.getString(R.string.doc_upload_superseding_document_text))
                    } else if (screenTypeCondition == "document_upload" || screenTypeCondition
                        == "DOCUMENT_UPLOAD_EDIT") {
                        val uploadAndUpdateViewModel = activity.uploadAndUpdateViewModel
                        val filePath = activity.filePath
                        val selectedFileName = activity.selectedFileName
                        uploadAndUpdateViewModel.viewModelScope.launch(Dispatchers.IO) {
                            // Upload and upload-edit share one coroutine and pass documentTypeId,
                            // not a document id.
                            DocumentUploadAndUploadEditCoroutine(uploadAndUpdateViewModel, filePath, selectedFileName, docUploadRequestTempValueMap, documentTypeId)()
                        }
                        activity.showSnackbar(activity.resources.getString(R.string.doc_upload_uploading_document_text))
                    } else if (activity.screenType == "DOCUMENT_SUPERSEDE_EDIT") {
                        // Supersede-edit follows the same pattern as supersede but uses the edit
                        // coroutine.
                        activity.documentId?.let {
                            val uploadAndUpdateViewModel = activity.uploadAndUpdateViewModel
                            val filePath = activity.filePath
                            val fileName = activity.filename
                            val isForMarkupDocumentToSupersede = activity.isForMarkupDocumentToSupersede
                            uploadAndUpdateViewModel.viewModelScope.launch(Dispatchers.IO) {
                                DocumentUpdateEditCoroutine(uploadAndUpdateViewModel, it, filePath, fileName, docUploadRequestTempValueMap, isForMarkupDocumentToSupersede)()
                            }
                        }
                        activity.showSnackbar(activity.resources.getString(R.string.doc_upload_superseding_document_text))
                    }
                }
            }
            7 -> {
                val activity = target as IssuesExportActivity
                activity.openSolvaTro()
            }
            0 -> {
                val activity = target as DailyReportsExportActivity
                activity.openSolvaTro()
            }
            8 -> {
                val fragment = target as DocumentDetailFragment
                // documentPath is lateinit; skip sharing while it is not set
                val documentPath = try {
                    fragment.documentPath
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (documentPath != null) {
                    val documentFile = File(documentPath)
                    // The document is copied into the cache under the view-model's file name. The
                    // first value of the returned pair is the copied file, and a null result skips
                    // the share.
                    val file = FileUtils.ShareUtils.copyToCache(
                        fragment.requireContext(),
                        documentFile,
                        fragment.getViewModel().document.fileName
                    )?.first
                    if (file != null) {
                        file.absolutePath
                        val intent = FileUtils.ShareUtils.createShareIntent(fragment.requireActivity(), file)
                        try {
                            // Started with request code 1012. If no app can handle the share
                            // intent, the user gets a toast instead of a crash.
                            fragment.startActivityForResult(intent, 1012)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(fragment.context, fragment.getString(R.string.no_handler), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            9 -> {
                val activity = target as DocumentIssueFilterActivity
                val issueFilterViewModel = activity.issuesFilterPresenter
                // storeFilter runs in a fresh IO scope that no lifecycle owns, so it can still be
                // running after the activity finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    issueFilterViewModel.storeFilter()
                }

                val requestedFilterStatus = HashMap<String, Any?>()
                val filterState = activity.issuesFilterPresenter.filterState
                val listSelectedStatus: ArrayList<String> = ArrayList()
                // Each checked status adds a fixed lowercase key in this order, joined by commas
                // below. For example, open and workDone give "open,workdone".
                activity.issuesFilterPresenter.filterState.let { condition ->
                    if (condition.open) listSelectedStatus.add("open")
                    if (condition.close) listSelectedStatus.add("closed")
                    if (condition.readyToInspect) listSelectedStatus.add("readytoinspect")
                    if (condition.inDispute) listSelectedStatus.add("indispute")
                    if (condition.workDone) listSelectedStatus.add("workdone")
                }
                // The status key is left out entirely when no status is checked, so an empty
                // string is never sent.
                if (listSelectedStatus.isNotEmpty()) {
                    requestedFilterStatus["status"] = listSelectedStatus.joinToString(",")
                }
                if (filterState.onlyMe) {
                    // only_me_id is added only while onlyMe is set.
                    requestedFilterStatus["only_me_id"] = filterState.onlyMeId
                }


                val intent = Intent(activity, DocumentsListActivity::class.java)
                intent.putExtra("issues_filter", requestedFilterStatus)
                // The result is set on a new intent that carries only the issues_filter map, and
                // the activity then finishes.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()

            }
            else -> {
                // Handle the case for the default fragment
                val fragment = target as ItpAttachmentDetailFragment
                // The issue is removed only when the host activity implements
                // IssueSelectionListener.
                val activity = fragment.activity
                if (activity is IssueSelectionListener) {
                    var attachmentId = ""
                    // attachmentId stays "" when the attachment or its id is null, and
                    // onIssueRemoved is still called.
                    fragment.attachment?.attachmentId?.let { attachmentId = it }
                    activity.onIssueRemoved(attachmentId)
                }
            }
        }
        // Every branch, including the early return and any branch that does nothing, reports the
        // tap as handled.
        return true
    }
}
