/*
 * Orders DocumentPropertiesDto items by getOrder through ViewFinder.compareValues; both arguments
 * are cast, so other element types throw ClassCastException.
 */
package app.document.viewmodel;

import document.dto.DocumentPropertiesDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class DocumentItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ViewFinder.compareValues(((DocumentPropertiesDto) first).getOrder(), ((DocumentPropertiesDto) second).getOrder());
    }
}
