/*
 * Handles three clicks on the documents list fragment, chosen by the mode given at construction,
 * and each first passes the click to the analytics capture hook. Mode 0 starts watching work under
 * a new tag and shows a snackbar carrying that tag. Mode 1 posts a Dismiss state. Any other mode
 * hides the help layout and marks the empty view as hidden.
 */
package app.dashboard.documents;

import android.view.View;
import android.widget.RelativeLayout;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.documents.DocumentsListFragment;

import app.common.AccessibilityHelper;
import app.document.viewmodel.DocumentsListState;
import app.document.viewmodel.DocumentsListViewModel;
import app.ui4.ViewUtils;

public final class UploadClickListener implements View.OnClickListener {
    public final int mode;

    public final DocumentsListFragment fragment;


    public UploadClickListener(DocumentsListFragment documentsListFragment, int i) {
        this.mode = i;
        this.fragment = documentsListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DocumentsListFragment documentsListFragment = this.fragment;
                DocumentsListFragment.Companion companion = DocumentsListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                int accessibilityValue = AccessibilityHelper.DEFAULT_VALUE;
                AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(documentsListFragment.getContext(), documentsListFragment.getUploadImageBtn(), documentsListFragment.getString(R.string.upload_a_document_text));

                // Negative timestamp used as a unique work tag for this upload.
                String oldId = String.valueOf(-System.currentTimeMillis());

                // Observation is tied to the view lifecycle, so it stops when the view is
                // destroyed. The fragment itself is the observer and receives the list of work
                // infos for the tag. For example, a clock reading of 42 ms gives the tag "-42".
                androidx.work.WorkManager.getInstance(documentsListFragment.requireContext()).getWorkInfosByTagLiveData(oldId).observe(documentsListFragment.getViewLifecycleOwner(), documentsListFragment);
                DocumentsListViewModel viewModel = documentsListFragment.getDocumentsListViewModel();
                // The snackbar state carries the same tag string as the observation above, so the
                // two can be matched by it.
                viewModel.getViewState().postValue(new DocumentsListState.ShowSnackbar(oldId));
                return;
            }
            case 1: {
                DocumentsListFragment documentsListFragment = this.fragment;
                DocumentsListFragment.Companion companion = DocumentsListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DocumentsListViewModel viewModel = documentsListFragment.getDocumentsListViewModel();
                viewModel.getViewState().postValue(DocumentsListState.Dismiss.INSTANCE);
                return;
            }

            default: {
                DocumentsListFragment documentsListFragment = this.fragment;
                DocumentsListFragment.Companion companion = DocumentsListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                RelativeLayout imageHelpLayout = documentsListFragment.getBinding().helpLayout;
                // The binding may lack the help layout. The flag below is set either way.
                if (imageHelpLayout != null) {
                    ViewUtils.hide(imageHelpLayout);
                }

                documentsListFragment.isEmptyViewHidden = true;
            }
        }
    }
}
