package ui.toolbar.menu;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/** A toolbar item that can be selected and deselected, with an id and an icon. */
public interface AttachmentStatusItem {
    void select();

    void deselect();

    int getId();

    boolean isCheckable();

    void setIcon(@NonNull Drawable icon);
}
