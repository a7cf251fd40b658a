package app.dailyreports;

import android.widget.ImageView;

/**
 * A host whose detail pane can be maximised and restored; it is told when the detail screen
 * changes its toolbar buttons.
 */
public interface ToolbarHost2 {
    void updateToolbar(ImageView maximizeButton, ImageView minimizeButton, boolean maximized);

    void onMaximized(boolean showClose);

    void onRestored(boolean showMinMax);
}
