/*
 * Load state that carries the loaded ITP template summaries; the raw List given to the constructor
 * is stored as List<ItpTemplateListDto> without checking its elements.
 */
package app.documents2;

import app.itp.attachments.ItpTemplateListDto;

import java.util.List;

public final class ItpSummaryLoaded extends ItpState.ItpLoadState {
    public final List<ItpTemplateListDto> summaries;

    public ItpSummaryLoaded(final List summaries) {
        super(0);
        this.summaries = summaries;
    }
}
