/*
 * Compares MoveEvsariaDisplayDto items by updatedAt with the second item passed first to
 * ViewFinder.compare, which reverses that method's order; other element types fail the cast.
 */
package app.evsaria.ui;

import com.oracle.aconex.domain.dalveFen.model.MoveEvsariaDisplayDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

/**
 * Sort descending.
 */
public final class EvsariaUpdatedAtComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ViewFinder.compare(((MoveEvsariaDisplayDto) second).getUpdatedAt(), ((MoveEvsariaDisplayDto) first).getUpdatedAt());
    }
}
