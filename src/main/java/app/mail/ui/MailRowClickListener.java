/*
 * Debounced click handler for a mail list row. Every click is recorded with HeapInternal. If the
 * mail has an id, the holder's presenter, when set, gets onMailItemClicked with the row position.
 * On tablets the row's container is also marked selected, and the status listener receives the
 * mail id.
 */
package app.mail.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.mail.dtos.MailDto;

import app.ui4.ActivityUtils;

public final class MailRowClickListener implements View.OnClickListener {
    public final MailViewHolder2 holder;
    public final MailDto mail;
    public final int position;
    public long lastClickTime;

    public MailRowClickListener(MailViewHolder2 holder, int i, MailDto mail) {
        this.holder = holder;
        this.position = i;
        this.mail = mail;
    }

    @Override
    public final void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // Ignore clicks that follow the previous one within 600 ms.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 600) {
            return;
        }
        MailViewHolder2 holder = this.holder;
        MailDto mail = this.mail;
        // Mails without an id do nothing else, but they still restart the 600 ms window below.
        if (mail.getMailId() != null) {
            MailSelectionListener selectionListener = holder.getPresenter();
            if (selectionListener != null) {
                selectionListener.onMailItemClicked(this.position, mail);
            }
            String mailId = mail.getMailId();
            // The holder's context must be an Activity, or this cast throws ClassCastException.
            if (ActivityUtils.isTablet((Activity) holder.getContext())) {
                View selectedView = holder.getContainer();
                if (selectedView != null) {
                    selectedView.setSelected(true);
                }
                holder.getStatusListener().onStatusChanged(mailId);
            }
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
