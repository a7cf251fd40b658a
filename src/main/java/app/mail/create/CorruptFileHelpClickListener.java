/*
 * Handles two clicks on MailAttachmentDetailFragment2 by action code, capturing each for
 * HeapInternal first. Code 0 opens a help page through an ACTION_VIEW intent, and any other code
 * dispatches ScreenEvent.Settings2.
 */
package app.mail.create;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import app.mail3.ScreenEvent;

public final class CorruptFileHelpClickListener implements View.OnClickListener {
    public final int action;
    public final MailAttachmentDetailFragment2 host;

    public CorruptFileHelpClickListener(MailAttachmentDetailFragment2 attachmentDetail, final int action) {
        this.action = action;
        this.host = attachmentDetail;
    }

    @Override
    public final void onClick(final View view) {
        int action = this.action;
        MailAttachmentDetailFragment2 host = this.host;
        switch (action) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

                MailAttachmentDetailFragment2.Companion.getClass();

                // The intent carries only an action and a URI, so the system picks the target app
                // from the URI itself.
                host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/DisplayContent/resolve-a-corrupt-or-infected-file")));
                break;
            // The default branch covers every code other than 0.
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                MailAttachmentDetailFragment2.Companion.getClass();
                host.dispatchAction(new ScreenEvent.Settings2());
        };
    }
}
