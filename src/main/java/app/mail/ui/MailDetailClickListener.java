/*
 * Debounced click handler for a mail detail row. Every click, even one dropped by the 400 ms
 * guard, is recorded with HeapInternal. Accepted clicks forward the detail to the view holder's
 * listener through onRestrictedClick.
 */
package app.mail.ui;

import android.os.SystemClock;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.mail.dtos.MailDetailDto;

public final class MailDetailClickListener implements View.OnClickListener {
    public final MailDetailDto detail;
    public final MailThreadViewHolder owner;
    public long lastClickTime;

    public MailDetailClickListener(MailThreadViewHolder mailThreadViewHolder, MailDetailDto mailDetailDto) {
        this.owner = mailThreadViewHolder;
        this.detail = mailDetailDto;
    }

    @Override
    public final void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // Ignore clicks that follow the previous one within 400 ms.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 400) {
            return;
        }
        this.owner.getListener().onRestrictedClick(this.detail);
        // Stamped after the callback returns, so the window starts then. For example, with a stamp
        // of 10,000, a click at 10,300 is dropped and one at 10,450 goes through.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
