/*
 * Orders project-field schema entries by comparing their labels with ViewFinder.compareValues; any
 * other element type fails the cast.
 */
package app.documents.metadata;

import com.oracle.aconex.data.documents.model.ProjectFieldSchemaDtoResponse;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class LabelComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ViewFinder.compareValues(((ProjectFieldSchemaDtoResponse) t).getLabel(), ((ProjectFieldSchemaDtoResponse) t2).getLabel());
    }
}
