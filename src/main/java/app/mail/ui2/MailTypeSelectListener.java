/*
 * Click handler that records the tap with Heap analytics and then calls onTap on the stored
 * callback. A zero variant and a non-zero variant run identical steps. The listener is used
 * without a null check, so it must be set.
 */
package app.mail.ui2;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.mail.view.solvatro.SolvaTroMailTypeView;

import app.mail.create.PostActionCallback;

public final class MailTypeSelectListener implements View.OnClickListener {
    public final int variant;
    public final MailTypeListener listener;

    /**
     * The PostActionCallback argument is kept as a MailTypeListener, which requires it to
     * implement that interface.
     */
    public MailTypeSelectListener(PostActionCallback postActionCallback, int i) {
        this.variant = i;
        this.listener = postActionCallback;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant != 0) {
            MailTypeListener mailTypeListener = this.listener;
            int i = SolvaTroMailTypeView.INITIAL_VISIBILITY;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            mailTypeListener.onTap();
            return;
        }
        MailTypeListener mailTypeListener2 = this.listener;
        int i2 = SolvaTroMailTypeView.INITIAL_VISIBILITY;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        mailTypeListener2.onTap();
    }
}
