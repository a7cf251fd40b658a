/*
 * Orders CustomFieldDto objects by their getOrder() value through ViewFinder.compareValues;
 * objects of any other type fail with ClassCastException.
 */
package app.preview.sort;

import java.util.Comparator;

import app.issues.dto.CustomFieldDto;

import app.callbacks.ViewFinder;

public final class PreviewTaskComparator<T> implements Comparator {
    public PreviewTaskComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ViewFinder.compareValues(((CustomFieldDto) obj).getOrder(), ((CustomFieldDto) obj2).getOrder());
    }
}
