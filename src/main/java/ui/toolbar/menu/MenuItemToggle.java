/*
 * Wraps a MenuItem as an AttachmentStatusItem and keeps its own checked flag, so the item's
 * setChecked is called only when the state actually changes.
 */
package ui.toolbar.menu;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;

public final class MenuItemToggle implements AttachmentStatusItem {
    public final MenuItem item;
    public final boolean checkable;
    public boolean checked;

    public MenuItemToggle(@NonNull MenuItem menuItem) {
        this.item = menuItem;
        // Read once here; later changes to the item's checkable flag are not seen.
        this.checkable = menuItem.isCheckable();
    }

    @Override
    public final void select() {
        if (checkable && !checked) {
            item.setChecked(true);
        }
        // The flag is updated even for a non-checkable item, whose setChecked is never called.
        checked = true;
    }

    @Override
    public final void deselect() {
        if (checkable && checked) {
            item.setChecked(false);
        }
        checked = false;
    }

    @Override
    public int getId() {
        return item.getItemId();
    }

    @Override
    public final boolean isCheckable() {
        return checkable;
    }

    @Override
    public final void setIcon(@NonNull Drawable icon) {
        item.setIcon(icon);
    }
}
