package app.savedsearch;

import java.util.Comparator;

import app.callbacks.ViewFinder;
import cyderen.CydeRenItemDto;

public final class SearchTitleComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Orders items by label. Any element that is not a CydeRenItemDto throws
        // ClassCastException.
        return ViewFinder.compareStrings(((CydeRenItemDto) first).getLabel(), ((CydeRenItemDto) second).getLabel());
    }
}
