package app.dailyreports.ui

import app.base.OneShot
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.homescreen.actions.HomeScreenListener
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.lobby.activities.HomeScreenProjectSelectionActivity
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.document.filterAndSort.DocumentSortDisplayFragment
import com.oracle.aconex.document.filterAndSort.DocumentSortWithMetadataFieldsFragment
import com.oracle.aconex.document.filterAndSort.SortContract
import com.oracle.aconex.domain.mail.dtos.MailListWorkMangerUpdateDto
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.homescreen.HomeScreenFragment
import com.oracle.aconex.mail.activities.MailListSearchActivity
import com.oracle.aconex.models.LinkedDocumentsFragment
import homescreen2.ProjectsResult.Status.LOADED
import app.state.SyncState
import app.mail.filter.CountState.CountValue
import app.mail.filter.SavedSearchSource.SavedSearchOrigin
import app.mail.create.MailListFragment
import app.mail.create.MailSavedSearchFragment
import app.mail.create.MailSearchFragment
import app.mail.create.MailThreadsFragment
import j4.AttachmentItem
import app.modules.ModuleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.drawings2.DrawingMenuState
import app.common.AccessibilityHelper
import mail.ui.state.MailThreadsAction.HeadersLoaded
import mail.ui.state.MailThreadsViewModel.SubmitEvent
import app.mail3.MailListAction
import app.model.viewmodel.ModelDetailUiState
import app.dashboard.recent.AssigneeSelectionDialog
import java.util.Objects

// Observer that applies observed updates to the wrapped fragment.
class DailyReportObserver(
    @JvmField val fragment: Any
) : Observer<Any?> {

    /**
     * Ignores any event that is not a loaded sort state. The fragment must be a
     * DocumentSortDisplayFragment, or the cast throws.
     */
    private fun updateSortOptions(event: Any?) {
        with(fragment as DocumentSortDisplayFragment) {
            if (event is SortContract.State.Loaded) {
                val model = event.sortDto
                binding.apply {
                    if (model.list.isNotEmpty()) {
                        // savedSortIndex is used only when the list is non-empty. It must then be
                        // within the list's bounds.
                        titleView.text = model.list[model.savedSortIndex].title
                    }
                    // An orderByItemPosition other than 1 or 2 leaves both options unchecked.
                    option1View.isChecked = model.orderByItemPosition == 1
                    option2View.isChecked = model.orderByItemPosition == 2
                    // update text for selected index
                    if (model.list.isNotEmpty()) {
                        model.list[model.savedSortIndex].run {
                            option1View.text = orderByOption1Title
                            option2View.text = orderByOption2Title
                            // Content descriptions are taken from the same selected entry as the
                            // option titles.
                            setContentDescriptions(model.list[model.savedSortIndex])
                        }
                    }
                }
            }
        }
    }

    private fun updateSortSelection(event: Any?) {
        with(fragment as DocumentSortWithMetadataFieldsFragment) {
            if (event is SortContract.State.Loaded) {
                // Items and selection are both replaced, then the whole list is redrawn because
                // either may have changed.
                documentsMetaDataSortAdapter.items = event.sortDto.list
                documentsMetaDataSortAdapter.selectedPosition = event.sortDto.savedSortIndex
                documentsMetaDataSortAdapter.notifyDataSetChanged()

                binding.apply {
                    option1View.isChecked = event.sortDto.orderByItemPosition == 1
                    option2View.isChecked = event.sortDto.orderByItemPosition == 2

                    // Option titles change only when there is an entry at savedSortIndex to read
                    // them from.
                    if (!event.sortDto.list.isNullOrEmpty()) {
                        event
                            .sortDto
                            .list[event.sortDto.savedSortIndex]
                            .run {
                                option1View.text = orderByOption1Title
                                option2View.text = orderByOption2Title
                                setContentDescriptions(event.sortDto.list[event.sortDto.savedSortIndex])
                            }
                    }
                }
            }
        }
    }

    private fun onDownloadStateChanged(event: Any?) {
        with(fragment as DrawingPdfFragment) {
            (event as AttachmentItem?)?.let { item ->
                if (item.state.isFinished) {
                    val documentId = item.progress.getString("documentId").orEmpty()
                    // only react to work for the document currently shown
                    if (document?.documentId == documentId) {
                        when (item.state) {
                            AttachmentItem.ModelWorkState.SUCCEEDED -> {
                                Objects.toString(item.state)
                                Objects.toString(item.progress)
                                postDownloadState(DrawingMenuState.MORE)
                                drawingPdfViewModel.run {
                                    // Deleting the finished work's data runs on the IO dispatcher
                                    // inside viewModelScope, so it continues if this fragment's
                                    // view goes away and stops only when the view model is
                                    // cleared.
                                    viewModelScope.launch(Dispatchers.IO) {
                                        cancelWorkerTaskAndDeleteData(documentId)
                                    }
                                }
                            }
                            AttachmentItem.ModelWorkState.RUNNING -> {
                                Objects.toString(item.state)
                                Objects.toString(item.progress)
                                postDownloadState(DrawingMenuState.DOWNLOADING)
                            }
                            AttachmentItem.ModelWorkState.FAILED -> {
                                Objects.toString(item.state)
                                postDownloadState(DrawingMenuState.DOWNLOAD)
                            }
                            AttachmentItem.ModelWorkState.ENQUEUED,
                            AttachmentItem.ModelWorkState.BLOCKED,
                            AttachmentItem.ModelWorkState.CANCELLED,
                            -> {
                                Objects.toString(item.state)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onHomeScreenEvent(event: Any?) {
        with(fragment as HomeScreenFragment) {
            (event as OneShot<*>)
                .take()
                ?.let { homeScreenEvent ->
                    when (homeScreenEvent) {
                        is SyncState.Launch -> {
                            // replaceExisting opens project selection for a result, carrying the
                            // event's extras. Otherwise only the open dialog fragments are
                            // dismissed.
                            if (homeScreenEvent.replaceExisting) {
                                val intent =
                                    Intent(
                                        activity,
                                        HomeScreenProjectSelectionActivity::class.java
                                    )
                                // Extras are copied only when a bundle is present.
                                homeScreenEvent.bundle?.let(intent::putExtras)
                                activityResultLauncher.launch(intent)
                            } else {
                                dismissDialogFragments()
                            }
                        }
                        is SyncState.Retry -> {
                            if (homeScreenEvent.request == LOADED) {
                                onProjectChanged(homeScreenEvent.project)
                            }
                        }
                        is SyncState.Attach -> {
                            // Recents are shown only for a non-null drawing result with at least
                            // one entry while the fragment is added. Every other case shows the
                            // empty state.
                            if (homeScreenEvent.drawing != null &&
                                homeScreenEvent.drawing.totalResults > 0 && isAdded
                            ) {
                                showRecentDrawings(homeScreenEvent.drawing)
                                // Clears the description so the pager's content is announced
                                // rather than the empty-recents message set in the other branch.
                                recentlyAccessedPager?.contentDescription = null
                            } else {
                                showEmptyRecents(homeScreenEvent.project)
                                AccessibilityHelper.setViewDescription(
                                    recentlyAccessedPager,
                                    getString(R.string.no_recently_accessed_message)
                                )
                            }
                        }
                        is SyncState.Default -> {
                            // Prevents stacking a second dialog. The tag is the dialog's simple
                            // class name.
                            if (!isDialogShowing()) {
                                val dialog = AssigneeSelectionDialog().apply {
                                    this.isNavigationEnabled = homeScreenEvent.flag
                                }
                                dialog.show(
                                    childFragmentManager,
                                    AssigneeSelectionDialog::class.java.simpleName
                                )
                            }
                        }
                        is SyncState.Toggle -> {
                            // Module types with no branch here are ignored.
                            when (homeScreenEvent.adapter) {
                                ModuleType.Mail -> {
                                    (activity as? HomeScreenListener)?.openFunction(
                                        DefaultFunction.AllMail,
                                        homeScreenEvent.flag
                                    )
                                }
                                ModuleType.RFIs -> {
                                    (activity as? HomeScreenListener)?.openFunction(
                                        DefaultFunction.RFIs,
                                        homeScreenEvent.flag
                                    )
                                }
                                ModuleType.Documents -> {
                                    (activity as? HomeScreenListener)?.openDocuments()
                                }
                                ModuleType.Inspections -> {
                                    (activity as? HomeScreenListener)?.openInspections(
                                        homeScreenEvent.enabled ?: false
                                    )
                                }
                                ModuleType.DailyReports -> {
                                    (activity as? HomeScreenListener)?.openDailyReports()
                                }
                                ModuleType.Drawings ->
                                    (activity as? HomeScreenListener)
                                        ?.openDrawing(null, navigated = false)
                                ModuleType.Issues -> {
                                    (activity as? HomeScreenListener)?.openIssues()
                                }
                                ModuleType.Models -> {
                                    (activity as? HomeScreenListener)?.openModels()
                                }
                                else -> {
                                }
                            }
                        }
                        else -> {
                            /* no-op */
                        }
                    }
                }
        }
    }

    private fun onMailSyncUpdates(event: Any?) {
        with(fragment as MailListFragment) {
            (event as List<MailListWorkMangerUpdateDto>).forEachIndexed { index, status ->
                if (index == (event.size - 1)) {
                    updateUnpublishedBanner(
                        status.errorCount,
                        status.asyncItemCount,
                        status.isFromAttachment
                    )
                }
                status.mailDto?.run {
                    with(mailListAdapter) {
                        // The update is applied only if an adapter row still awaiting sync has
                        // this update's oldMailId. Its position is then looked up and
                        // bounds-checked so that a missing id (-1) or a shrunken list is skipped.
                        this.getMailListDto()
                            .mailList
                            .filter { it.syncStatus == "mail_awaiting_sync" }
                            .map { it.mailId }
                            .filter { id -> id == this@run.oldMailId }
                            .takeIf { it.isNotEmpty() }
                            ?.run {
                                oldMailId?.let { id ->
                                    indexOfMailId(id)
                                }
                            }
                            ?.takeIf { it != -1 && it < getMailListDto().mailList.size }
                            ?.let { position ->
                                this
                                    .getMailListDto()
                                    .mailList[position]
                                    ?.apply {
                                        // The existing row is changed in place with the synced
                                        // status and number, so the row object itself is not
                                        // replaced.
                                        syncStatus = this@run.syncStatus
                                        mailNo = this@run.mailNo
                                    }?.let { mailDto ->
                                        if (position != -1) {
                                            when {
                                                // Draft rows are removed from the list.
                                                // notifyItemRemoved follows the removal so the
                                                // adapter count matches its data, and other rows are
                                                // rebound with the row as payload.
                                                this@run.mailBoxType == "draftbox" ->
                                                    getMailListDto().removeItemFromMailList(position)
                                                        .also {
                                                            notifyItemRemoved(position)
                                                        }
                                                else -> notifyItemChanged(position, mailDto)
                                            }
                                        }
                                    }
                            }
                    }
                }
            }
        }
    }

    private fun onSearchFilterChanged(event: Any?) {
        with(fragment as MailSearchFragment) {
            (event as OneShot<*>)
                .takeIf { it.value is CountValue }
                ?.let { it.take() as? CountValue }
                ?.let {
                    // The source is set and the saved-search name blanked in the arguments before
                    // the filter is submitted and the list reloaded with the same source.
                    arguments?.putString("Source", "from_mail_list_search")
                    arguments?.putString("mail_ss_search_key_name", "")
                    onFilterSubmit(it.value)
                    onLoadMore(MailListAction.Reload("from_mail_list_search", 2))
                }
        }
    }

    private fun onMailSearchResult(event: Any?) {
        with(fragment as MailSavedSearchFragment) {
            (event as OneShot<*>)
                .takeIf { it.value is SavedSearchOrigin }
                ?.let { it.take() as? SavedSearchOrigin }
                ?.let {
                    (activity as? MailListSearchActivity)?.showSearchResults(
                        null,
                        it.source,
                        it.id,
                        "allbox"
                    )
                }
        }
    }

    private fun onMailStatusChanged(event: Any?) {
        with(fragment as MailThreadsFragment) {
            // Events other than metadata loaded or failed are ignored.
            when (event) {
                is SubmitEvent.MetaLoaded -> {
                    handleEvent(HeadersLoaded(event.metadata.mailStatusMap))
                }
                is SubmitEvent.Failed -> {
                    showEmptyState()
                }
                else -> {
                    /* no-op */
                }
            }
        }
    }

    private fun onSortItemsLoaded(event: Any?) {
        with(fragment as LinkedDocumentsFragment) {
            if (event is ModelDetailUiState.Loaded) {
                // Null items become an empty list, so the view and the adapter always get a
                // non-null list. Both receive this same instance.
                linkedDocuments = event.items?.dataSources ?: arrayListOf()
                showLinkedDocuments(linkedDocuments)
                getLinkedDocumentAdapter().items = linkedDocuments
            }
        }
    }
}
