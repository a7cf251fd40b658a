/*
 * Holds the views of a file row, all supplied to the constructor: check box with its separator,
 * content and file content layouts, quarantined icon, chevron, name, size, file type icon, scan
 * progress bar and id_view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MailFileAttachmentItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final View checkboxSeparator;
    public final CheckBox checkBox;
    public final RelativeLayout contentLayout;
    public final RelativeLayout fileContentLayout;
    public final ImageView quarantinedIcon;
    public final ImageView chevronRight;
    public final TextView name;
    public final TextView fileSize;
    public final ImageView fileTypeIcon;
    public final ProgressBar scanProgress;
    public final View id_view;

    /**
     * Arguments are stored by position. contentLayout and fileContentLayout are adjacent
     * RelativeLayouts, and quarantinedIcon and chevronRight are adjacent ImageViews, so swapping
     * either pair is not caught by the compiler.
     */
    public MailFileAttachmentItemBinding(RelativeLayout rootView, View checkboxSeparator,
            CheckBox checkBox, RelativeLayout contentLayout,
            RelativeLayout fileContentLayout, ImageView quarantinedIcon,
            ImageView chevronRight, TextView name,
            TextView fileSize, ImageView fileTypeIcon,
            ProgressBar scanProgress, View id_view) {
        this.rootView = rootView;
        this.checkboxSeparator = checkboxSeparator;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.fileContentLayout = fileContentLayout;
        this.quarantinedIcon = quarantinedIcon;
        this.chevronRight = chevronRight;
        this.name = name;
        this.fileSize = fileSize;
        this.fileTypeIcon = fileTypeIcon;
        this.scanProgress = scanProgress;
        this.id_view = id_view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
