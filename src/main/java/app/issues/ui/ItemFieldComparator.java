/*
 * Orders organization DTOs by trading name exactly as stored, so case matters, with null names
 * sorting first.
 */
package app.issues.ui;

import java.util.Comparator;

import app.issues.dto.OrganizationDto;
import kotlin.comparisons.ComparisonsKt;

public final class ItemFieldComparator<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        return ComparisonsKt.compareValues(((OrganizationDto) t10).tradingName, ((OrganizationDto) t11).tradingName);
    }
}
