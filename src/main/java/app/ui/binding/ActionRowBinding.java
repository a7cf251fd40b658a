/*
 * Holds one row's views (a LinearLayout root, two TextViews and a Button) as public final fields
 * that the constructor fills as given, with no lookup and no null check. getRootLayout and the
 * ViewBinding getRoot both return the same rootLayout object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActionRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;

    public ActionRowBinding(LinearLayout rootLayout, TextView titleText, TextView subtitleText,
            Button actionButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
