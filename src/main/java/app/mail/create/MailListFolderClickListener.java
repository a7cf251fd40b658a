/*
 * Popup entry handler for two mailboxes, picked by index: 0 selects all mail with the allbox key,
 * and any other index selects drafts with the draftbox key. Both branches hand the stored views,
 * function, key and anchor to onMailBoxSelected, along with the box key and its looked-up title.
 * Both then close the popup.
 */
package app.mail.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.data.projects.model.DefaultFunction;

public final class MailListFolderClickListener implements View.OnClickListener {

    public final MailSearchFragment owner;
    /**
     * Only 0 is tested, so any other value, such as 1 or -1, gives the draft box.
     */
    public final int index;
    public final TextView label;
    public final RelativeLayout layout;
    public final DefaultFunction function;
    public final String key;
    public final View anchor;
    public final ImageView icon;
    public final PopupWindow popup;

    public MailListFolderClickListener(MailSearchFragment mailSearchFragment, TextView textView, RelativeLayout relativeLayout, DefaultFunction defaultFunction, String str, View view, ImageView imageView, PopupWindow popupWindow, int index) {
        this.index = index;
        this.owner = mailSearchFragment;
        this.label = textView;
        this.layout = relativeLayout;
        // The function is passed through as its own argument, separate from the DefaultFunction
        // that each branch selects.
        this.function = defaultFunction;
        this.key = str;
        this.anchor = view;
        this.icon = imageView;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MailSearchFragment.Factory unused = MailSearchFragment.Factory;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.owner.onMailBoxSelected(DefaultFunction.AllMail, this.label, this.layout, this.function, this.key, this.anchor, "allbox", this.owner.getMailBoxTitle("allbox"), this.icon);
                // Dismissal follows the selection, so the popup is still open while
                // onMailBoxSelected runs.
                this.popup.dismiss();
                return;
            default:
                MailSearchFragment.Factory unused2 = MailSearchFragment.Factory;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.owner.onMailBoxSelected(DefaultFunction.DraftMail, this.label, this.layout, this.function, this.key, this.anchor, "draftbox", this.owner.getMailBoxTitle("draftbox"), this.icon);
                this.popup.dismiss();
                return;
        }
    }
}
