/*
 * Fans a menu item click out to the toolbar's menuItemClickListeners in list order, returning as
 * soon as one listener returns true.
 */
package ui.toolbar.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public final class MenuItemDispatcher implements ActionMenuView.OnMenuItemClickListener {

    public final ToolbarView toolbar;

    public MenuItemDispatcher(@NonNull ToolbarView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (toolbar.menuItemClickListeners != null) {
            for (Toolbar.OnMenuItemClickListener mListener : toolbar.menuItemClickListeners) {
                if (mListener.onMenuItemClick(item)) {
                    return true;
                }
            }
        }
        // Reached when the list is null, empty, or no listener handled the item.
        return false;
    }
}
