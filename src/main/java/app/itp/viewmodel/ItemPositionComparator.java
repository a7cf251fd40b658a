/*
 * Orders ItpTemplateListDto values by orderInList through ViewFinder.compare; publishTemplateList
 * sorts its rows with it, and other element types throw ClassCastException.
 */
package app.itp.viewmodel;

import app.callbacks.ViewFinder;
import app.itp.attachments.ItpTemplateListDto;

import java.util.Comparator;

public final class ItemPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ViewFinder.compare(((ItpTemplateListDto) first).orderInList, ((ItpTemplateListDto) second).orderInList);
    }
}
