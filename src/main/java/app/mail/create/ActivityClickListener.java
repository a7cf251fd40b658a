/*
 * One click listener class serves two buttons on MailAttachmentDetailFragment2 and picks its
 * behaviour by the action code fixed at construction. Each branch passes the click to
 * HeapInternal's capture hook before acting.
 */
package app.mail.create;

import android.app.Activity;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import app.mail3.ScreenEvent;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final MailAttachmentDetailFragment2 host;
    public ActivityClickListener(final MailAttachmentDetailFragment2 attachmentDetail, final int action) {
        this.action = action;
        this.host = attachmentDetail;
    }

    @Override
    public final void onClick(final View view) {
        int action = this.action;
        MailAttachmentDetailFragment2 host = this.host;
        // Code 0 finishes the host's activity, and every other code, not just 1, dispatches a
        // ScreenEvent.Stop to the fragment.
        switch (action) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

                MailAttachmentDetailFragment2.Companion.getClass();

                // getActivity() returns null while the fragment is detached, and the click then
                // leaves the screen unchanged.
                Activity activity = host.getActivity();
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                MailAttachmentDetailFragment2.Companion.getClass();

                host.dispatchAction(new ScreenEvent.Stop());
        };
    }
}
