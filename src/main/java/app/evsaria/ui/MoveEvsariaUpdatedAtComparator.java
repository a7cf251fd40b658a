/*
 * Compares MoveEvsariaDisplayDto items by updatedAt with the arguments swapped before
 * ViewFinder.compare, giving the reverse of that method's order; other element types fail the
 * cast.
 */
package app.evsaria.ui;

import com.oracle.aconex.domain.dalveFen.model.MoveEvsariaDisplayDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

/**
 * Sort descending.
 */
public final class MoveEvsariaUpdatedAtComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        return ViewFinder.compare(((MoveEvsariaDisplayDto) o2).getUpdatedAt(), ((MoveEvsariaDisplayDto) o1).getUpdatedAt());
    }
}
