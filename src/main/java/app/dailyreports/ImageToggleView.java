/*
 * View contract that sets the enabled state from a boxed Boolean, sets two ImageView icons, and
 * controls list pane visibility.
 */
package app.dailyreports;

import android.widget.ImageView;

public interface ImageToggleView {
    void setEnabledState(Boolean enabled);

    void setIcons(ImageView first, ImageView second, boolean flag);

    void restoreListPane(boolean visible);
}
