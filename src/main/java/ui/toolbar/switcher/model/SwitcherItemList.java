package ui.toolbar.switcher.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the toolbar switcher, in the order they are shown.
 */
public final class SwitcherItemList {
    public final List<SwitcherItem> items;

    public SwitcherItemList(List<SwitcherItem> items) {
        this.items = new ArrayList<>(items);
    }
}
