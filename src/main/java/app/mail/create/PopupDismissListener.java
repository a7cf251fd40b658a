/*
 * When a popup closes, restores the search screen's icon by putting the drawable with resource id
 * iconResId on iconView.
 */
package app.mail.create;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ImageView iconView;
    public final MailSearchFragment owner;
    public final int iconResId;

    public PopupDismissListener(ImageView iconView, MailSearchFragment mailSearchFragment, int i) {
        this.iconView = iconView;
        this.owner = mailSearchFragment;
        this.iconResId = i;
    }

    @Override
    public final void onDismiss() {
        MailSearchFragment.Factory factory = MailSearchFragment.Factory;
        Context context = this.owner.getActivity();
        Drawable drawable = null;

        // If the fragment has no activity, the drawable stays null and the icon is cleared.
        if (context != null)
            drawable = context.getDrawable(iconResId);

        this.iconView.setImageDrawable(drawable);
    }
}
