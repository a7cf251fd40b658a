/*
 * One home-screen tab entry that wraps a module type, with value equality on that type so two
 * entries for the same module compare equal and hash alike.
 */
package app.homescreen.actions;

import app.modules.ModuleType;

public final class HomeScreenTabListItem {

    public final ModuleType menuItem;

    /**
     * Gives an entry with a null type. The adapter shows it without an icon or label, and the
     * selection handler does nothing for it.
     */
    public HomeScreenTabListItem() {
        this(null);
    }

    public HomeScreenTabListItem(ModuleType menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeScreenTabListItem)) {
            return false;
        }
        HomeScreenTabListItem item = (HomeScreenTabListItem) other;
        return menuItem == item.menuItem;
    }

    @Override
    public final int hashCode() {
        return menuItem != null ? menuItem.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "HomeScreenTabListItem(menuItem=" + menuItem + ")";
    }

}
