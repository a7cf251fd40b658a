/*
 * Orders sort-list items by title using ViewFinder.compareValues; FetchSortOptions applies it to
 * the project-field items before placing them after the built-ins.
 */
package app.documents.metadata;

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortAdapterListItem;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class TitleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ViewFinder.compareValues(((DocumentsSortAdapterListItem) t).getTitle(), ((DocumentsSortAdapterListItem) t2).getTitle());
    }
}
