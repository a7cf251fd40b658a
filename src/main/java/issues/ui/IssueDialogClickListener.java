/*
 * Click listener for the issue creation page: action 0 saves, and any other code runs the cancel
 * flow. Depending on the fragment's empty-issue check, cancel either shows the discard dialog or
 * dismisses the page's dialog and closes the page.
 */
package issues.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.drawing.DrawingPdfFragment;
import com.oracle.aconex.issues.IssueCreationPageFragment;

public final class IssueDialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 selects save, and every other value selects cancel.
     */
    public final int action;
    public final IssueCreationPageFragment fragment;

    public IssueDialogClickListener(IssueCreationPageFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                IssueCreationPageFragment.Companion companion = IssueCreationPageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.fragment.onSaveClick();
                return;
            default:
                IssueCreationPageFragment.Companion companion2 = IssueCreationPageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // When isIssueEmpty is true, the discard dialog is shown and the page stays open.
                // Otherwise the hosting dialog, if there is one, is dismissed before closePage is
                // called with both flags false.
                if (this.fragment.isIssueEmpty()) {
                    this.fragment.showDiscardDialog();
                } else {
                    Dialog dialog = this.fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    this.fragment.closePage(false, false);
                }
                // Runs after both cancel branches. Under a DrawingPdfFragment parent, a VISIBLE
                // PDF container is set back to IMPORTANT_FOR_ACCESSIBILITY_YES.
                Fragment parentFragment = this.fragment.getParentFragment();
                if (parentFragment instanceof DrawingPdfFragment) {
                    // The parent is fetched again and cast, and the instanceof check just above
                    // makes the cast valid.
                    DrawingPdfFragment drawingPdfFragment = (DrawingPdfFragment) this.fragment.getParentFragment();
                    if (drawingPdfFragment.getFragmentDrawingContainerBinding().pdfContainer.getVisibility() == View.VISIBLE) {
                        drawingPdfFragment.getFragmentDrawingContainerBinding().pdfContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
