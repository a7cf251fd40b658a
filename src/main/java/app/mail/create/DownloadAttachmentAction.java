/*
 * Dialog action that starts an attachment download from the detail screen. It dismisses the
 * dialog, puts the screen into its loading state, announces the download to screen readers and
 * dispatches a GoBack event to leave the screen.
 */
package app.mail.create;

import android.view.View;

import androidx.annotation.NonNull;

import com.oracle.aconex.R;

import accessibility.StatefulView;
import accessibility.ViewState;
import app.common.AccessibilityHelper;
import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;
import app.mail3.ScreenEvent;

public final class DownloadAttachmentAction implements DialogActionListener {

    public final MailAttachmentDetailFragment2 downloadCallback;

    public DownloadAttachmentAction(MailAttachmentDetailFragment2 mailAttachmentDetailFragment) {
        this.downloadCallback = mailAttachmentDetailFragment;
    }

    @Override
    public final void onAction(@NonNull AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
        this.downloadCallback.getNetworkChecker().isConnected();
        this.downloadCallback.showState(this.downloadCallback.getContext(), ViewState.LOADING, null, null, null, null);
        // The announcement is skipped when the binding has no attachment container.
        View view = this.downloadCallback.getFragmentBinding().attachmentContainer;
        if (view != null) {
            int defaultValue = AccessibilityHelper.DEFAULT_VALUE;
            view.announceForAccessibility(this.downloadCallback.getString(R.string.downloading_attachment));
        }
        // GoBack is dispatched last, after the loading state and the announcement.
        this.downloadCallback.dispatchAction(new ScreenEvent.GoBack());
    }
}
