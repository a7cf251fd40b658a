/*
 * Reacts to the search view of a SearchActivity being closed or cleared. Closing clears the
 * selection, sets result code 1006 carrying a deleted or reverted document id when one is present,
 * and always finishes the activity. Clearing either resubmits the last query or resets the
 * searchable state and the filter label and icon.
 */
package com.oracle.aconex.search;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

public final class SearchActivityListener implements AconexSearchView.SearchViewListener {

    public final SearchActivity activity;

    public SearchActivityListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSearchViewClosed() {
        activity.clearSelection();
        final String finalDocId = activity.getDeletedDocumentId();
        if (finalDocId != null) {
            Intent intent = new Intent();
            intent.putExtra("deleted_document_id", finalDocId);
            activity.setResult(1006, intent);
        }

        // When both a deleted and a reverted id exist, this second setResult replaces the first,
        // so the caller receives only the revert extras.
        final String oldDocId = activity.getRevertDocumentId();
        if (oldDocId != null) {
            Intent intent = new Intent();
            intent.putExtra("revert_document_id", oldDocId);
            intent.putExtra("old_document_id", activity.getOldDocumentId());
            activity.setResult(1006, intent);
        }
        activity.finish();
    }

    @Override
    public final void onSearchViewCleared() {
        // When the last result intent carries a "document_filter_object_req_code" extra, the query
        // is resubmitted through a presenter from createPresenter with empty text; otherwise the
        // filter text and icon go back to their all-filters state.
        if (activity.getLastResultIntent() != null && activity.getLastResultIntent().getSerializableExtra("document_filter_object_req_code") != null) {
            activity.createPresenter().submitQuery(activity.getLastResultIntent(), "");
        } else {
            activity.refreshSearchable();
            TextView titleText = (activity.getDocumentsBinding() != null)
                    ? activity.getDocumentsBinding().allFilterText
                    : null;
            if (titleText != null) {
                String allFiltersText = activity.getString(R.string.dss_all_filter);
                HeapInternal.suppress_android_widget_TextView_setText(titleText, allFiltersText);
            }
            if (activity.getDocumentsBinding() != null) {
                ImageView avatarImage = activity.getDocumentsBinding().filterImage;
                if (avatarImage != null) {
                    avatarImage.setImageResource(R.drawable.ic_filter_blue_32);
                }
            }
        }
    }
}
