/*
 * Adapts the shared documents list to picking ITP attachments. The list enters attachment mode, an
 * attach bar counts selections against a limit of 10, and returnSelectedAttachments hands the
 * selected ids back to the calling activity as its result. Loaded documents replace the adapter
 * items after entries with a blank file size are dropped. onActivityResult applies a filter
 * screen's result (request 1, result 200) by clearing the selection and re-sorting, and handles
 * request 1006 by syncing deleted or restored document ids. showEmptyState clears the list and
 * picks an empty screen from the filter and network state.
 */
package app.itp.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.documents.DocumentsListActivity;
import com.oracle.aconex.dashboard.documents.saved_search.DocumentsSavedSearchActivity;
import com.oracle.aconex.data.utils.DataSourceType;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto;

import accessibility.StatefulView;
import accessibility.ViewState;
import app.common.AccessibilityHelper;
import app.document.viewmodel.DocumentsListViewModel;
import app.documents.adapter.DocumentsListAdapter;
import app.savedsearch.ClickDispatcher;
import app.text.StringUtils;
import document.dto.DocumentDto;
import app.ui4.FragmentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Documents list used to pick documents as ITP attachments; the selected document ids are returned to the caller.
 */
public class DocumentsListFragment extends com.oracle.aconex.dashboard.documents.DocumentsListFragment {

    /**
     * Fallback for the max_allowed_attachments argument in updateAttachCount and setupRecyclerView
     * when arguments are missing or lack that key.
     */
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void initialiseView() {
        super.initialiseView();
        // Toolbar changes apply only when the host is DocumentsListActivity; other hosts get just
        // the superclass setup.
        if (getActivity() instanceof DocumentsListActivity) {
            updateAttachButtonState();
            //Show the toolbar's filter and search actions
            DocumentsListActivity documentsListActivity = ((DocumentsListActivity) getActivity());
            MenuItem filterMenuItem = null;
            final Menu menu = documentsListActivity.getToolbarMenu();
            // Both lookups are null-guarded, so a missing menu or item leaves that action's
            // visibility untouched.
            if(menu!=null){
                filterMenuItem = menu.findItem(R.id.action_filter);
            }
            if(filterMenuItem!=null){
                filterMenuItem.setVisible(true);
            }
            // Cleared so that, when the toolbar menu is null, the search step below does not reuse
            // the filter item.
            filterMenuItem = null;
            final Menu menuToolbar = ((DocumentsListActivity) getActivity()).getToolbarMenu();
            if(menuToolbar!=null){
                filterMenuItem = menuToolbar.findItem(R.id.action_search);
            }
            if(filterMenuItem!=null){
                filterMenuItem.setVisible(true);
            }
        }
    }

    @Override
    public final void setupAttachButton() {
        super.setupAttachButton();
        // The bar is visible from the start but the button stays disabled. The count starts at 0
        // in gray, and only when a context is attached.
        getBinding().attachLayout.setVisibility(View.VISIBLE);
        getBinding().attachButton.setEnabled(false);
        Context context = getContext();
        if (context != null) {
            int initialColor = context.getColor(R.color.textGray);
            updateAttachCount(0, initialColor);
        }
    }

    @Override
    public final void updateAttachCount(int count, int txtColorCode) {
        super.updateAttachCount(count, txtColorCode);
        int attachedCount = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            attachedCount = bundle.getInt("max_allowed_attachments", DEFAULT_MODE);
        }
        // The argument value is subtracted from 10 and the current count is added back. With an
        // argument of 3 and 2 selected, the format gets 9 and 10; with no arguments, the first
        // number is 10 plus the count.
        int maxAllowedAttachment = 10 - attachedCount;
        String formattedText = String.format(getString(R.string.no_of_docs_attached), (maxAllowedAttachment + count), 10);
        // The same text becomes the content description, so screen readers announce the count.
        HeapInternal.suppress_android_widget_TextView_setText(getBinding().attachCountText, formattedText);
        getBinding().attachCountText.setContentDescription(formattedText);
        getBinding().attachCountText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void applyFilter(DocumentFilterCategoryDto selectedCategory, int sortType,
                               HashMap<String, Object> filterMap) {
        DocumentsListViewModel documentsListViewModel = getDocumentsListViewModel();
        // Paging is reset before reloading: the recent-loaded flag goes off and the offset goes to
        // 0, so the category load starts from the first page while the loading state shows.
        documentsListViewModel.setHasLoadedRecent(false);
        documentsListViewModel.setPageOffset(0);
        showLoadingState();
        // The config server version is read with the application context, or with null when the
        // fragment is detached.
        String configServerVersion = getAconexSharedPreferenceManager().getConfigServerVersion(getActivity() != null ? getActivity().getApplicationContext() : null);
        getDocumentsListViewModel().loadCategoryDocuments(getNetworkChecker(), selectedCategory, sortType,
                filterMap, configServerVersion);
    }

    @Override
    public final void returnSelectedAttachments() {
        // Selected ids from the adapter go back under document_list_for_itp with RESULT_OK. With
        // no activity attached, nothing is returned or finished.
        ArrayList<String> docs = getDocumentsListAdapter().getSelectedIds();
        //send document name and documentId to ITP
        final Intent intent = new Intent();
        intent.putStringArrayListExtra("document_list_for_itp", docs);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public final void setupRecyclerView() {
        super.setupRecyclerView();
        // Puts the adapter into attachment mode and passes the max_allowed_attachments argument, 0
        // by default, as its last position.
        getDocumentsListAdapter().setAttachmentMode(true);
        final Bundle bundle = getArguments();
        getDocumentsListAdapter().setLastPosition((bundle != null) ? bundle.getInt("max_allowed_attachments", DEFAULT_MODE) : DEFAULT_MODE);
    }

    @Override
    public final void showLoadedDocuments(
            Set<?> result, boolean isFromDatabase, DataSourceType dataSourceType,
            androidx.recyclerview.widget.DiffUtil.DiffResult adapterCallback) {
        // The update is skipped only when online and the results came from the DATABASE source, so
        // database results show only when offline, while results from other sources always show.
        if (!(getNetworkChecker().isOnline() && dataSourceType == DataSourceType.DATABASE)) {
            getBinding().swipeRefreshLayout.setVisibility(View.VISIBLE);
            setDataSourceType(dataSourceType);
            showState(getContext(), ViewState.LOADED, null, null, null, null);
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(getContext(), getString(R.string.loaded, getContext() != null ? getContext().getString(R.string.documents) : null));
            getBinding().attachLayout.setVisibility(View.VISIBLE);
            hideSearchProgress();

            DocumentsListAdapter adapter = getDocumentsListAdapter();
            removeLastItem(adapter);
            // Items are cleared and refilled in place, and entries with a blank file size are
            // dropped. Each element is cast to DocumentDto, so the set must hold only DocumentDto
            // objects.
            adapter.getItems().clear();
            ArrayList filteredList =
                    new ArrayList<>(result.stream().filter(documentDto ->
                                            !StringUtils.isBlank(((DocumentDto) documentDto).getFileSize()))
                            .collect(Collectors.toList()));

            adapter.getItems().addAll(filteredList);

            // With a null diff result, as showEmptyState passes, the list is replaced without
            // dispatching change notifications from here.
            if (adapterCallback != null) {
                adapterCallback.dispatchUpdatesTo(getDocumentsListAdapter());
            }
        }
    }

    @Override
    public final void updateSearchEmptyState(int size, String message_query) {
        // Only a DocumentsSavedSearchActivity host resets the attach bar to disabled with a count
        // of 0; other hosts see no change.
        if (getActivity() instanceof DocumentsSavedSearchActivity) {
            getBinding().attachButton.setEnabled(false);
            getBinding().attachLayout.setVisibility(View.VISIBLE);
            Context context = getContext();
            if (context != null) {
                int initialColor = context.getColor(R.color.textGray);
                updateAttachCount(0, initialColor);
            }
            DocumentsSavedSearchActivity savedSearchActivity = (DocumentsSavedSearchActivity) getActivity();
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 with result 200 is a filter-screen result. Request 1 with any other result
        // falls through to the superclass.
        if (requestCode == 1 && resultCode == 200) {
            // Filter params are replaced only when the extra is present, otherwise the previous
            // filters stay. The category becomes null and the sort type 1 when data is null.
            if (data != null && data.getSerializableExtra("document_filter_object_req_code") != null )
                this.setFilterParams((HashMap<String, Object>) data.getSerializableExtra("document_filter_object_req_code"));
            this.setSelectedFilterCategory(data != null ? (DocumentFilterCategoryDto) data.getSerializableExtra("documents_list_selected_filter_type") : null);
            this.setSortType(data != null ? data.getIntExtra("documents_list_selected_sort_type", 1) : 1);
            if (data != null) data.getStringExtra("project_field_selected_sort_type");
            // The selection is cleared and the attach button disabled before the re-sort below, so
            // the count that follows shows the emptied selection size, 0.
            getBinding().attachButton.setEnabled(false);
            getDocumentsListAdapter().getSelectedIds().clear();
            getDocumentsListAdapter().notifyDataSetChanged();
            Context context = getContext();
            if (context != null){
                int color = context.getColor(R.color.textGray);
                updateAttachCount(
                        getDocumentsListAdapter().getSelectedIds().size(), color);
            }
            // A DocumentsListActivity host keeps the filters, or an empty map, and a sort that
            // defaults to 0 when the extra is missing; other hosts (the search screen) are skipped.
            int sortOption = data != null ? data.getIntExtra("documents_list_selected_sort_type", 0) : 0;
            if (getActivity() instanceof DocumentsListActivity) {
                ((DocumentsListActivity) getActivity()).setSelectedFilters(getFilterParams() != null ? getFilterParams() : new HashMap<>());
                ((DocumentsListActivity) getActivity()).setSortType(sortOption);
            }

            // The sort type is passed twice, in the first and third positions, both taken from the
            // value set from the result above.
            getDocumentsListViewModel().sortAndFilterDocuments(getSortType(), getSelectedFilterCategory(), getSortType(), getFilterParams(), isInspectionLineItemAttachment(), true);
        } else if(requestCode == 1006){
            //If the user deletes the attachment
            ArrayList<String> documentList = data != null ? data.getStringArrayListExtra("document_list_for_itp") : null;
            returnAttachments(documentList);

            String deletedDocumentId = data != null ? data.getStringExtra("deleted_document_id") : null;
            if(deletedDocumentId!=null){
                removeDocumentById(deletedDocumentId);
            }
            String documentIdForUndo = data != null ? data.getStringExtra("revert_document_id") : null;
            String oldDocumentId = data != null ? data.getStringExtra("old_document_id") : null;
            // The undo uses old_document_id, which is null if that extra is absent.
            if(documentIdForUndo!=null){
                updateDocumentId(documentIdForUndo, oldDocumentId);
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void reloadDocuments() {
        // Reload order is source type argument, cleared selection, reset attach bar, metadata
        // fetch, then a filter update with the current filters, search query and sort. Refresh is
        // enabled only if the adapter already holds items. An exception from any step ends the
        // remaining steps and is not rethrown.
        readSourceTypeArgument();
        try {
            getDocumentsListAdapter().getSelectedIds().clear();
            setupAttachButton();
            getDocumentsListViewModel().fetchMetaData();
            getDocumentsListViewModel().handleFilterUpdate(getNetworkChecker(), getAconexSharedPreferenceManager().getConfigServerVersion(getActivity() != null ? getActivity().getApplicationContext() : null), getFilterParams(), getSearchQuery(), getSortType(), true, isInspectionLineItemAttachment());
            if (!getDocumentsListAdapter().getItems().isEmpty()) {
                setRefreshEnabled(true);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Left empty, so this fragment binds no toolbar click handling.
     */
    @Override
    public final void bindToolbarClick() {
    }

    @Override
    public final void setUploadFabVisibility(boolean hasNoMorePages) {
        // Records the paging flag but hides the upload button whatever its value.
        this.setHasNoMorePages(hasNoMorePages);
        FloatingActionButton uploadImageBtn = getUploadImageBtn();
        uploadImageBtn.setVisibility(View.GONE);
    }

    @Override
    public final void showEmptyState() {
        // Passing an empty set with the BLANK source always gets past the DATABASE check in
        // showLoadedDocuments, so the adapter items are cleared.
        showLoadedDocuments(
                new LinkedHashSet<>(), true, DataSourceType.BLANK, null);
        getBinding().swipeRefreshLayout.setVisibility(View.GONE);
        final Activity activity = getActivity();
        // A host that implements DocumentsListListener is told the results were cleared.
        final DocumentsListListener documentsListListener = (activity instanceof DocumentsListListener) ?
                ((DocumentsListListener) activity) : null;
        if (documentsListListener != null) {
            documentsListListener.onResultsCleared();
        }
        getDocumentsListViewModel();
        View.OnClickListener buttonListener;
        Context context = null;
        ViewState emptyState = null;
        // Filter active, offline and outside an inspection line-item attachment gives the
        // no-internet screen with ClickDispatcher mode 29. Filter active otherwise gives
        // no-results-on-filter with no button. No filter and offline gives no-internet with the
        // upload ClickDispatcher. Otherwise the plain empty-documents screen uses the filter
        // ViewClickDispatcher.
        if (getFilterActive()) {
            if (!getNetworkChecker().isOnline()
                    && !isInspectionLineItemAttachment()) {
                context = getContext();
                emptyState=ViewState.DOCUMENTS_NO_INTERNET_SCREEN;
                buttonListener = new ClickDispatcher(this, 29);
            } else {
                context = getContext();
                emptyState=ViewState.DOCUMENTS_NO_RESULTS_ON_FILTER_SCREEN;
                buttonListener = null;
            }

        } else if (!getNetworkChecker().isOnline()) {
            context = getContext();
            emptyState=ViewState.DOCUMENTS_NO_INTERNET_SCREEN;
            buttonListener = new app.document.upload.ClickDispatcher(this, 11);
        } else {
            context = getContext();
            emptyState=ViewState.EMPTY_DOCUMENTS;
            buttonListener = new app.document.filter.ViewClickDispatcher(this, 11);
        }
        showState(context, emptyState, buttonListener, null, null, null);
        // The attach bar is hidden on every empty screen.
        getBinding().attachLayout.setVisibility(View.GONE);
        // While more pages remain, the upload button inside the host empty-screen layout is hidden
        // too; each view lookup tolerates a missing parent or child.
        if (!getHasNoMorePages()) {
            final View parentView = FragmentUtils.getParentView(this);
            final RelativeLayout emptyScreenLayout = parentView != null ? parentView.findViewById(R.id.host_empty_screen) : null;
            final FloatingActionButton uploadImageBtn2 = emptyScreenLayout != null ? emptyScreenLayout.findViewById(R.id.uploadImageFabBtn) : null;
            if (uploadImageBtn2 != null) {
                uploadImageBtn2.setVisibility(View.GONE);
            }
        }
    }
}
