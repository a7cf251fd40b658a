/*
 * Popup entry that selects the sent mailbox on the mail search fragment. It passes SentMail, the
 * stored label, layout, function, key, anchor and icon, and the sentbox key with its title. It
 * then closes the popup.
 */
package app.mail.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.data.projects.model.DefaultFunction;

public final class SentClickListener implements View.OnClickListener {

    public final MailSearchFragment owner;
    public final TextView label;
    public final RelativeLayout layout;
    public final DefaultFunction function;
    public final String key;
    public final View anchor;
    public final ImageView icon;
    public final PopupWindow popup;

    public SentClickListener(MailSearchFragment mailSearchFragment, TextView textView, RelativeLayout relativeLayout, DefaultFunction defaultFunction, String str, View view, ImageView imageView, PopupWindow popupWindow) {
        this.owner = mailSearchFragment;
        this.label = textView;
        this.layout = relativeLayout;
        this.function = defaultFunction;
        this.key = str;
        this.anchor = view;
        this.icon = imageView;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        MailSearchFragment.Factory unused = MailSearchFragment.Factory;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // The title comes from getMailBoxTitle with the same sentbox key, so both values name one
        // box.
        this.owner.onMailBoxSelected(DefaultFunction.SentMail, this.label, this.layout, this.function, this.key, this.anchor, "sentbox", this.owner.getMailBoxTitle("sentbox"), this.icon);
        // The popup stays open until onMailBoxSelected returns.
        this.popup.dismiss();
    }
}
