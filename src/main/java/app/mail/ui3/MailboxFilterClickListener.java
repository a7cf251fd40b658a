/*
 * Click handler for one entry of the mailbox filter popup. It records the click with Heap,
 * switches the list activity to all mail or drafts, then dismisses the popup. The choice is fixed
 * at construction by filterType. The TextView passed in, not the clicked view, is forwarded to
 * switchMailBox.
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
 * <li>0 - {@code AllMail}</li>
 * <li>any other value - {@code DraftMail}</li>
 * </ul>
 */
public final class MailboxFilterClickListener implements View.OnClickListener {

    public final MailListActivity  activity;
    public final TextView          view;
    public final PopupWindow       window;
    public final int               filterType;

    public MailboxFilterClickListener(final MailListActivity activity, final TextView view,
                                      final PopupWindow window, final int filterType) {
        this.filterType = filterType;
        this.activity = activity;
        this.view = view;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        // Each branch sets the mailbox key, then the default function, then switches the mailbox,
        // so the key and function are updated before the switch runs.
        switch (this.filterType) {
        case 0: /* All Mail */
            int ignoredForSideEffect = MailListActivity.DEFAULT_VALUE;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            this.activity.setMailBoxKey("allbox");
            this.activity.setDefaultFunction(DefaultFunction.AllMail);
            this.activity.switchMailBox(DefaultFunction.AllMail, this.view);
            break;
        default: /* Draft Mail */
            int ignoredForSideEffect2 = MailListActivity.DEFAULT_VALUE;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            this.activity.setMailBoxKey("draftbox");
            this.activity.setDefaultFunction(DefaultFunction.DraftMail);
            this.activity.switchMailBox(DefaultFunction.DraftMail, this.view);
            break;
        }
        // This runs after either branch, so the popup closes whichever filter was picked.
        this.window.dismiss();
    }
}
