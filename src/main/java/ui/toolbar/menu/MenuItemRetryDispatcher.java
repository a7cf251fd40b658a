/*
 * Passes a menu item click to the toolbar's menuItemClickListeners in order; the short-circuit in
 * the loop calls listeners only until one returns true, so the result matches MenuItemDispatcher,
 * although the loop still walks the rest of the list without calling them.
 */
package ui.toolbar.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public final class MenuItemRetryDispatcher implements ActionMenuView.OnMenuItemClickListener {

    public final ToolbarView toolbar;

    public MenuItemRetryDispatcher(@NonNull ToolbarView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (toolbar.menuItemClickListeners != null) {
            boolean result = false;
            // once a listener has handled the click, the remaining ones are skipped
            for (Toolbar.OnMenuItemClickListener mListener : toolbar.menuItemClickListeners) {
                if (result || mListener.onMenuItemClick(item)) {
                    result = true;
                }
            }
            return result;
        }
        return false;
    }
}
