/*
 * Announces the download state through accessibility for the document detail screen. The
 * constructor always stores 0 as the status ordinal. Running the task compares that value with the
 * IDLE and ERROR ordinals of DownloadStatus. A match announces the in-progress message or the
 * failure message, and any other value announces nothing.
 */
package app.document.background;

import androidx.fragment.app.FragmentActivity;

import app.common.AccessibilityHelper;

import com.oracle.aconex.R;
import com.oracle.aconex.data.utils.queue.DownloadStatus;
import com.oracle.aconex.document.DocumentDetailFragment;

public final class DownloadStatusRunnable implements Runnable {

    /**
     * Compared with DownloadStatus ordinals in run; fixed at 0 by the constructor.
     */
    public final int statusOrdinal;
    public final DocumentDetailFragment it;

    public DownloadStatusRunnable(DocumentDetailFragment it) {
        this.statusOrdinal = 0;
        this.it = it;
    }

    @Override
    public final void run() {
        DocumentDetailFragment.Companion Companion = DocumentDetailFragment.Companion;
        int idleOrdinal = DownloadStatus.IDLE.ordinal();
        int status = this.statusOrdinal;
        DocumentDetailFragment documentDetailFragment = this.it;
        int defaultValue;
        FragmentActivity activity;
        int message;
        if (status == idleOrdinal) {
            defaultValue = AccessibilityHelper.DEFAULT_VALUE;
            activity = documentDetailFragment.getActivity();
            message = R.string.download_in_progress;
        } else {
            if (status != DownloadStatus.ERROR.ordinal()) {
                // Statuses other than IDLE and ERROR return here before anything is announced.
                return;
            }
            defaultValue = AccessibilityHelper.DEFAULT_VALUE;
            activity = documentDetailFragment.getActivity();
            message = R.string.error_dialog_download_failed_title;
        }
        // Resolves the chosen string resource and passes it to announceEvent along with the
        // activity, which may be null if the fragment is detached.
        AccessibilityHelper.ContentDescriptionHelper.announceEvent(activity, documentDetailFragment.getString(message));
    }
}
