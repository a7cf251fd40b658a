package dalvefen.mapping;

import app.callbacks.ViewFinder;

import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto;

import java.util.Comparator;

/**
 * Orders dalvefen by updatedAt, passing second-then-first; anything but EvsariaDisplayDto
 * throws ClassCastException.
 */
public final class EvsariaUpdatedAtComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Passes b before a, reversing the order compareDates gives for (a, b).
        return ViewFinder.compareDates(((EvsariaDisplayDto) b).getUpdatedAt(), ((EvsariaDisplayDto) a).getUpdatedAt());
    }
}
