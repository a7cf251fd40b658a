/*
 * Orders document property entries by their order values, delegating the actual comparison to
 * ViewFinder.compareOrder.
 */
package app.document.background;

import app.callbacks.ViewFinder;

import document.dto.DocumentPropertiesDto;

import java.util.Comparator;

public final class DocumentComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Raw Comparator, so both arguments are cast; sorting anything other than
        // DocumentPropertiesDto throws ClassCastException.
        DocumentPropertiesDto documentPropertiesDto = (DocumentPropertiesDto) t;
        DocumentPropertiesDto documentPropertiesDto2 = (DocumentPropertiesDto) t2;
        return ViewFinder.compareOrder(documentPropertiesDto.getOrder(), documentPropertiesDto2.getOrder());
    }
}
