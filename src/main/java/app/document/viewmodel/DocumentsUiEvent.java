/*
 * The events a documents screen reacts to: one chosen DocumentDto, a loaded list of
 * DocumentPropertiesDto, or a dismissal. Dismissed shares one INSTANCE because it carries no data.
 * The other two are built per event and keep their argument by reference.
 */
package app.document.viewmodel;

import java.util.List;

import document.dto.DocumentDto;
import document.dto.DocumentPropertiesDto;

public abstract class DocumentsUiEvent {

    public static final class DocumentSelected extends DocumentsUiEvent {

        public final DocumentDto document;

        public DocumentSelected(DocumentDto document) {
            this.document = document;
        }
    }

    public static final class DocumentsLoaded extends DocumentsUiEvent {

        public final List<DocumentPropertiesDto> documents;

        public DocumentsLoaded(List<DocumentPropertiesDto> documents) {
            this.documents = documents;
        }
    }

    public static final class Dismissed extends DocumentsUiEvent {

        public static final Dismissed INSTANCE = new Dismissed();

    }
}
