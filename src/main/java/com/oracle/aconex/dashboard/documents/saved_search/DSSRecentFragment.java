/*
 * Shows saved-search documents as a read-only, offline, horizontally paged list inside a parent
 * DSSFragment, with pull-to-refresh and the upload button forced off. Taps open or download
 * documents through the shared documents list view model. Document actions open the detail in the
 * saved-search activity's detail pane on tablets or in DocumentActivity on phones. Changes to the
 * document set show or hide the parent's dssRv list.
 */
package com.oracle.aconex.dashboard.documents.saved_search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.documents.DocumentsListFragment;
import com.oracle.aconex.document.DocumentActivity;
import com.oracle.aconex.document.DocumentDetailFragment;

import document.dto.DocumentDto;

import java.util.Set;

import dialogs.SyncErrorDialog;
import app.ui4.ActivityUtils;
import app.ui4.FragmentUtils;

public final class DSSRecentFragment extends DocumentsListFragment {

    @Override
    public void bindAdapter() {
        setReadOnly(true);
        setOffline(true);

        // Calls the overriding setRefreshEnabled, which disables the swipe layout whatever the
        // argument.
        setRefreshEnabled(false);
        final var snapHelper = new PagerSnapHelper();
        final var layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        getBinding().documentsRecyclerView.setLayoutManager(layoutManager);

        // PagerSnapHelper throws IllegalStateException when the RecyclerView already has a fling
        // listener, so the helper and the grey background are applied only on the first bind and
        // later binds keep the existing ones.
        if (getBinding().documentsRecyclerView.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(getBinding().documentsRecyclerView);
            getBinding()
                .documentsRecyclerView
                .setBackgroundColor(requireContext()
                    .getColor(R.color.lightGray)
                );
        }

        super.bindAdapter();
    }

    @Override
    public void onDocumentAction(@NonNull String trackingId, @NonNull String documentId, String detail, String statusCode, String errorMsg) {
        // On a tablet, actions are handled only when the host is DocumentsSavedSearchActivity;
        // with any other host the call does nothing.
        if (FragmentUtils.isTablet(this)) {
            if (getActivity() instanceof DocumentsSavedSearchActivity) {
                // A 422 or 409 shows the error and clears the dialog's showing flag. On a tablet,
                // the detail fragment is still replaced afterwards.
                if ("422".equals(statusCode)
                    || "409".equals(statusCode)) {
                    showErrorDialog(errorMsg, statusCode);
                    SyncErrorDialog.INSTANCE.setShowing(false);
                }
                DocumentsSavedSearchActivity parentActivity = (DocumentsSavedSearchActivity) getActivity();
                final var fragment =
                    DocumentDetailFragment.Factory.newInstance(trackingId, documentId, true);
                // Marks the detail as opened from a saved search, the same value the phone path
                // sends as its Source extra.
                fragment.source = "from_saved_search";
                // Allowing state loss lets the replace run even after the activity has saved its
                // state, though such a change can be lost if the activity is recreated.
                ActivityUtils.replaceFragmentWithTagAllowingStateLoss(parentActivity, R.id.detail_view,
                        fragment, DocumentDetailFragment.class.getSimpleName());
            }
        } else {
            // On a phone a 422 or 409 only shows the error; any other code, for example "500" or
            // null, opens DocumentActivity with the tracking id, document id and saved-search
            // source as extras.
            if ("422".equals(statusCode)
                || "409".equals(statusCode)) {
                showErrorDialog(errorMsg, statusCode);
                SyncErrorDialog.INSTANCE.setShowing(false);
            } else {
                Intent documentDetailsIntent = new Intent(getActivity(), DocumentActivity.class);
                documentDetailsIntent.putExtra("trackingId", trackingId);
                documentDetailsIntent.putExtra("DocumentId", documentId);
                documentDetailsIntent.putExtra("Source", "from_saved_search");
                startActivity(documentDetailsIntent);
            }
        }
    }

    @Override
    public void onDocumentOpened(int itemPosition, @Nullable DocumentDto document) {

        // Rows without a document are ignored; otherwise the position and document id go to the
        // view model.
        if (document == null)
            return;

        getDocumentsListViewModel().onDocumentSelected(itemPosition, document.getDocumentId());
    }

    @Override
    public void onDownloadRequested(int itemPosition, @Nullable DocumentDto document) {

        // Same null guard as onDocumentOpened, then the download is requested by position and
        // document id.
        if (document == null)
            return;

        getDocumentsListViewModel().downloadDocument(itemPosition, document.getDocumentId());
    }

    @Override
    public void setDocumentSet(Set<Object> documentSet){
        super.setDocumentSet(documentSet);
        // An empty set hides the parent DSSFragment's dssRv and a non-empty one shows it; with any
        // other parent only the superclass update happens.
        if (documentSet.isEmpty()){
            if (getParentFragment() instanceof DSSFragment) {
                ((DSSFragment) getParentFragment()).get_binding().dssRv.setVisibility(View.GONE);
            }
        }else{
            if (getParentFragment() instanceof DSSFragment) {
                ((DSSFragment) getParentFragment()).get_binding().dssRv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setUploadFabVisibility(boolean shouldShow){
        // Ignores shouldShow and always hides the upload button.
        getUploadImageBtn().setVisibility(View.GONE);
    }

    @Override
    public void setRefreshEnabled(boolean enabled){
        // Ignores enabled and always turns pull-to-refresh off.
        getBinding().swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same flags bindAdapter sets, so they are in place from creation onward.
        setReadOnly(true);
        setOffline(true);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Hides the upload button again each time the fragment resumes.
        setUploadFabVisibility(false);
    }
}
