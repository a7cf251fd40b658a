/*
 * Click listener for the attachment detail screen whose type picks the action. Type 0 fetches the
 * attachment from the database through the presenter, and any other value opens a help page with
 * an ACTION_VIEW intent. Each click is first recorded with Heap analytics.
 */
package dailyreports.photolist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.callbacks.AppUtils;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment;

import kotlinx.coroutines.Dispatchers;

public final class DetailActionClickListener implements View.OnClickListener {
    public final int type;
    public final DRAttachmentDetailFragment fragment;

    public DetailActionClickListener(DRAttachmentDetailFragment dRAttachmentDetailFragment, int i) {
        this.type = i;
        this.fragment = dRAttachmentDetailFragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.type;
        DRAttachmentDetailFragment dRAttachmentDetailFragment = this.fragment;
        switch (i) {
            case 0:
                DRAttachmentDetailFragment.Companion companion = DRAttachmentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                AttachmentDetailPresenter presenter = dRAttachmentDetailFragment.getPresenter();
                // The fetch runs on the IO dispatcher in a new scope from AppUtils rather than in
                // the presenter's own scope, and the presenter is captured at click time.
                kotlinx.coroutines.BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FetchAttachmentFromDbCoroutineKt.fetchAttachmentFromDb(presenter, continuation));
                return;
            default:
                DRAttachmentDetailFragment.Companion companion2 = DRAttachmentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // URL.
                dRAttachmentDetailFragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://help.docs.example/DisplayContent/resolve-a-corrupt-or-infected-file")));
                return;
        }
    }
}
