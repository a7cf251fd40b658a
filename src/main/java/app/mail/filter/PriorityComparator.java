package app.mail.filter;

import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class PriorityComparator<T> implements Comparator<T> {
    /**
     * Casts to FieldSoltaLioParamsDto whatever T is; other types throw ClassCastException. Boxed
     * priorities go to compareValues unchanged.
     */
    @Override
    public int compare(T a, T b) {
        Integer p1 = ((FieldSoltaLioParamsDto) a).getPriority();
        Integer p2 = ((FieldSoltaLioParamsDto) b).getPriority();
        return ViewFinder.compareValues(p1, p2);
    }
}
