/*
 * Orders user DTOs by the full name each one builds, ignoring case by lowercasing non-null names
 * with the default locale.
 */
package app.issues.ui;

import java.util.Comparator;

import app.issues.dto.UserDto;
import kotlin.comparisons.ComparisonsKt;

public final class CaseInsensitiveValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        String strBuildFullName = ((UserDto) t10).buildFullName();
        if (strBuildFullName != null) {
            strBuildFullName = strBuildFullName.toLowerCase();
        }
        String strBuildFullName2 = ((UserDto) t11).buildFullName();
        if (strBuildFullName2 != null) {
            strBuildFullName2 = strBuildFullName2.toLowerCase();
        }
        // Null names sort first: comparing null with "ann" gives a negative result, and two nulls
        // are equal.
        return ComparisonsKt.compareValues(strBuildFullName, strBuildFullName2);
    }
}
