package app.evsaria.ui;

import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

/**
 * Orders dalvefen by updatedAt, passing second-then-first; anything but EvsariaDisplayDto
 * throws ClassCastException.
 */
public final class EvsariaUpdatedAtComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ViewFinder.compareValues(((EvsariaDisplayDto) second).getUpdatedAt(), ((EvsariaDisplayDto) first).getUpdatedAt());
    }
}
