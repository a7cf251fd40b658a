/*
 * Orders sort-list items by the number the given map holds for each item's identifier, and passes
 * both looked-up values, which are null for identifiers absent from the map, to
 * ViewFinder.compareValues.
 */
package app.documents.metadata;

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortAdapterListItem;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callbacks.ViewFinder;

public final class IdentifierOrderComparator<T> implements Comparator<T> {
    public final Map $positions;

    public IdentifierOrderComparator(LinkedHashMap linkedHashMap) {
        this.$positions = linkedHashMap;
    }

    @Override
    public final int compare(T t, T t2) {
        return ViewFinder.compareValues((Integer) this.$positions.get(((DocumentsSortAdapterListItem) t).getIdentifier()), (Integer) this.$positions.get(((DocumentsSortAdapterListItem) t2).getIdentifier()));
    }
}
