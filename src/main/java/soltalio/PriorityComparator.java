package soltalio;

import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

/**
 * The casts make this usable only on FieldSoltaLioParamsDto elements, and other types throw
 * ClassCastException. Order follows getPriority through ViewFinder.compare.
 */
public final class PriorityComparator<T> implements Comparator<T> {

    @Override
    public int compare(T lhs, T rhs) {

        FieldSoltaLioParamsDto list1 = (FieldSoltaLioParamsDto) lhs;
        FieldSoltaLioParamsDto list2 = (FieldSoltaLioParamsDto) rhs;
        return ViewFinder.compare(list1.getPriority(), list2.getPriority());
    }
}
