package ui.toolbar.switcher.model;

import android.content.Context;

import ui.toolbar.model.ToolbarItems;

/**
 * One row of the toolbar switcher: the toolbar, its name, its icon (-1: the first tool's icon is
 * shown) and whether it is the selected toolbar.
 */
public final class SwitcherItem {
    public final ToolbarItems toolbar;
    public final String name;
    public int icon = -1;
    public boolean selected;

    public SwitcherItem(ToolbarItems toolbar, String name) {
        this.toolbar = toolbar;
        this.name = name;
    }

    public String getName(Context context) {
        return name;
    }
}
