/*
 * Click handler for one entry of a mailbox popup. It switches the list activity to RFIs or to sent
 * mail, records the click with Heap, then dismisses the popup. The choice is made once, at
 * construction, by filterType. The TextView given at construction, not the clicked view, is passed
 * to switchMailBox.
 */
package app.mail.ui3;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.data.projects.model.DefaultFunction;
import com.oracle.aconex.mail.activities.MailListActivity;

/**
 * <ul>
 * <li>0 - {@code RFIs}</li>
 * <li>any other value - {@code SentMail}</li>
 * </ul>
 */
public final class SoltaLioClickListener implements View.OnClickListener {

    public final MailListActivity  activity;
    public final TextView          view;
    public final PopupWindow       window;
    public final int               filterType;

    public SoltaLioClickListener(final MailListActivity activity, final TextView view,
                                   final PopupWindow window, final int filterType) {
        this.filterType = filterType;
        this.activity = activity;
        this.view = view;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        // Both branches follow the same order: mailbox key, then default function, then the switch
        // itself.
        switch (this.filterType) {
        case 0: /* RFIs */
            int ignoredForSideEffect = MailListActivity.DEFAULT_VALUE;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            // The key strings differ in form: rfi here, sentbox below.
            this.activity.setMailBoxKey("rfi");
            this.activity.setDefaultFunction(DefaultFunction.RFIs);
            this.activity.switchMailBox(DefaultFunction.RFIs, this.view);
            break;
        default: /* Sent Box */
            int ignoredForSideEffect2 = MailListActivity.DEFAULT_VALUE;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            this.activity.setMailBoxKey("sentbox");
            this.activity.setDefaultFunction(DefaultFunction.SentMail);
            this.activity.switchMailBox(DefaultFunction.SentMail, this.view);
            break;
        }
        // Dismissal runs for both branches.
        this.window.dismiss();
    }
}
