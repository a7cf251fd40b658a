// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.tools;

import java.util.ArrayList;
import java.util.List;

/** The small menu shown over a selected annotation: a first row and an overflow list (menu type 2). */
public class QuickMenu {
    public final List<QuickMenuItem> items = new ArrayList<>();

    public List<QuickMenuItem> getFirstRowMenuItems() {
        return ofType(false);
    }

    public List<QuickMenuItem> getOverflowMenuItems() {
        return ofType(true);
    }

    /** The second row's entries (menu type 1); clearing the returned list removes them from the menu. */
    public List<QuickMenuItem> getSecondRowMenuItems() {
        List<QuickMenuItem> row = new ArrayList<QuickMenuItem>() {
            @Override
            public void clear() {
                items.removeAll(this);
                super.clear();
            }
        };
        for (QuickMenuItem item : items) {
            if (item.menuType == QuickMenuItem.SECOND_ROW_MENU) {
                row.add(item);
            }
        }
        return row;
    }

    private List<QuickMenuItem> ofType(boolean overflow) {
        List<QuickMenuItem> found = new ArrayList<>();
        for (QuickMenuItem item : items) {
            if ((item.menuType == QuickMenuItem.OVERFLOW_ROW_MENU) == overflow) {
                found.add(item);
            }
        }
        return found;
    }

    /** Removes the entries with the ids and row of the given items. */
    public void removeMenuEntries(List<QuickMenuItem> entries) {
        for (QuickMenuItem entry : entries) {
            items.removeIf(item -> item.itemId == entry.itemId
                    && (item.menuType == QuickMenuItem.OVERFLOW_ROW_MENU) == (entry.menuType == QuickMenuItem.OVERFLOW_ROW_MENU));
        }
    }

    public void addMenuEntries(List<QuickMenuItem> entries) {
        items.addAll(entries);
    }
}
