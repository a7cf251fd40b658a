/*
 * Orders organization DTOs by trading name without regard to case, by lowercasing each non-null
 * name with the default locale before comparing.
 */
package app.issues.ui;

import java.util.Comparator;

import app.issues.dto.OrganizationDto;
import kotlin.comparisons.ComparisonsKt;

public final class CaseInsensitiveNameComparatorAlt<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        String str = ((OrganizationDto) t10).tradingName;
        if (str != null) {
            str = str.toLowerCase();
        }
        String str2 = ((OrganizationDto) t11).tradingName;
        if (str2 != null) {
            str2 = str2.toLowerCase();
        }
        // A null name sorts before any non-null name, and two null names compare as equal.
        return ComparisonsKt.compareValues(str, str2);
    }
}
