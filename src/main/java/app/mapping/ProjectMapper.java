/*
 * Converts a DocumentDto into a DocumentRecord. A null document number, title or discipline
 * becomes an empty string, the preview is reduced to its URL, and the other fields pass through
 * unchanged.
 */
package app.mapping;

import document.dto.DocumentDto;
import document.model.DocumentRecord;

public final class ProjectMapper {

    /** An instance of {@link DocumentRecord} converted from {@link DocumentDto} */
    public static DocumentRecord convert(DocumentDto fileDTO) {

        String documentNumber = fileDTO.getDocumentNumber() == null ? "" : fileDTO.getDocumentNumber();
        String title = fileDTO.getTitle() == null ? "" : fileDTO.getTitle();
        String discipline = fileDTO.getDiscipline() == null ? "" : fileDTO.getDiscipline();
        // The preview must be non-null. Unlike the three text fields above, it has no empty-string
        // fallback.
        String previewUrl = fileDTO.getPreview().url();

        // The argument order must match the DocumentRecord constructor, since four adjacent values
        // are Strings.
        return new DocumentRecord(
                fileDTO.getTrackingId(),
                fileDTO.getDocumentId(),
                documentNumber,
                title,
                fileDTO.getProjectId(),
                fileDTO.getDrawing(),
                previewUrl,
                discipline
        );
    }
}
