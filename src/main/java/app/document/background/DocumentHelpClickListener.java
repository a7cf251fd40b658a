/*
 * Click handler for the document detail screen, with its behaviour chosen by an action code. Code
 * 0 opens a help article in an external viewer. Code 1 shows the revert dialog. Any other code
 * starts a download.
 */
package app.document.background;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.document.viewmodel.DocumentDetailViewModel;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.document.DocumentDetailFragment;

import document.dto.DocumentDto;

public final class DocumentHelpClickListener implements View.OnClickListener {

    public final int action;
    public final DocumentDetailFragment fragment;

    public DocumentHelpClickListener(int action, DocumentDetailFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                DocumentDetailFragment.Companion Companion = DocumentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // An ACTION_VIEW intent with an https URI lets the system pick an app, usually a
                // browser, to show the article.
                this.fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://help.example/DisplayContent/resolve-a-corrupt-or-infected-file")));
                return;
            }
            case 1: {
                DocumentDetailFragment.Companion Companion2 = DocumentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // The same revert dialog as the delete branch in DocumentActionClickListener,
                // tagged "FROM_REVERT" so it follows the revert flow.
                this.fragment.showRevertDialog("FROM_REVERT");
                return;
            }
            default: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                DocumentDetailViewModel viewModel = this.fragment.getViewModel();
                DocumentDto document = this.fragment.getDocument();
                // The result is discarded; requireContext throws IllegalStateException when the
                // fragment is detached, which stops the download before it starts.
                this.fragment.requireContext();
                // The view model is told about the download first, then the fragment runs its own
                // downloadDocument with the same document.
                viewModel.startDownload(document);
                this.fragment.downloadDocument(this.fragment.getDocument());
                return;
            }
        }
    }
}
