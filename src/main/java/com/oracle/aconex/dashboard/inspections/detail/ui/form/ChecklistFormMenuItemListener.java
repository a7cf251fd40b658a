/*
 * Routes a menu item click by index. Index 0 calls onInitToolbarMenuItemTwo, and any other value
 * calls onEditToolbarMenuItemSelected. The handler's boolean is returned unchanged, and Android
 * reads it as whether the click was consumed.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import android.view.MenuItem;

/**
 * Menu item listener that forwards to the fragment handler selected by {@code index}.
 */
public final class ChecklistFormMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final int index;
    public final ChecklistFormBaseFragment fragment;
    public ChecklistFormMenuItemListener(ChecklistFormBaseFragment fragment, int index) {
        this.index=index;
        this.fragment=fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Set on every switch path, so the compiler accepts it without an initial value.
        boolean result ;
        switch (index) {
            case 0:
                result = ChecklistFormBaseFragment.onInitToolbarMenuItemTwo(fragment, menuItem);
                break;
            default:
                result = ChecklistFormBaseFragment.onEditToolbarMenuItemSelected(fragment, menuItem);
                break;
        }
        return result;
    }
}
