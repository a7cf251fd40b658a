/*
 * Compares lobby items or project entries by a lowercased text key, leaving the order of the two
 * keys to the wrapped comparator.
 */
package app.scp.selection;

import java.util.Comparator;

public final class LowercaseKeyComparator implements Comparator {
    public final int mode;
    public final Comparator delegate;

    /**
     * The mode is fixed here, so one instance handles one item type; passing the other type throws
     * ClassCastException.
     */
    public LowercaseKeyComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.delegate = comparator;
    }

    // Mode 0 compares lobby items by name, any other mode compares project entries by title.
    @Override
    public final int compare(Object o, Object o2) {
		switch (this.mode) {
		case 0:
			LobbyItem lobbyItem = (LobbyItem) o;
			LobbyItem lobbyItem2 = (LobbyItem) o2;
			// Lowercasing first makes "Alpha" and "alpha" reach the delegate as equal keys; a null
			// name throws NullPointerException.
			return this.delegate.compare(lobbyItem.name.toLowerCase(), lobbyItem2.name.toLowerCase());
		default:
			ProjectEntry projectEntry = (ProjectEntry) o;
			ProjectEntry projectEntry2 = (ProjectEntry) o2;
			return this.delegate.compare(projectEntry.title.toLowerCase(), projectEntry2.title.toLowerCase());
		}
    }
}
