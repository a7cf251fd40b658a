/*
 * Orders ToolItem values by their order field, smallest first.
 */
package ui.toolbar.menu;

import java.util.Comparator;

import ui.toolbar.model.ToolItem;

public final class ByOrderComparator implements Comparator<ToolItem> {
    @Override
    public int compare(ToolItem t, ToolItem t1) {
        return t.order - t1.order;
    }
}
