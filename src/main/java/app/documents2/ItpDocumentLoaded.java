/*
 * Load state that carries one loaded AttachmentsPageDto document to whoever observes the ITP load
 * states.
 */
package app.documents2;

import app.itp.attachments.AttachmentsPageDto;

public final class ItpDocumentLoaded extends ItpState.ItpLoadState {
    public final AttachmentsPageDto document;

    public ItpDocumentLoaded(AttachmentsPageDto document) {
        super(0);
        this.document = document;
    }
}
