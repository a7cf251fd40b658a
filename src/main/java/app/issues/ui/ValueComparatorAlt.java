/*
 * Orders user DTOs by the full name each builds, case-sensitively, with null names sorting first.
 */
package app.issues.ui;

import java.util.Comparator;

import app.issues.dto.UserDto;
import kotlin.comparisons.ComparisonsKt;

public final class ValueComparatorAlt<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        return ComparisonsKt.compareValues(((UserDto) t10).buildFullName(), ((UserDto) t11).buildFullName());
    }
}
