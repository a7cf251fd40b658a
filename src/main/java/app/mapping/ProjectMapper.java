package app.mapping;

import document.dto.DocumentDto;
import document.model.DocumentRecord;

public final class ProjectMapper {

    /** An instance of {@link DocumentRecord} converted from {@link DocumentDto} */
    public static DocumentRecord convert(DocumentDto fileDTO) {

        // Null text fields become empty strings. The ids, projectId and drawing pass through as
        // given.
        String documentNumber = fileDTO.documentNumber == null ? "" : fileDTO.documentNumber;
        String title = fileDTO.title == null ? "" : fileDTO.title;
        String discipline = fileDTO.discipline == null ? "" : fileDTO.discipline;
        String previewUrl = fileDTO.preview.url();

        return new DocumentRecord(
                fileDTO.trackingId,
                fileDTO.documentId,
                documentNumber,
                title,
                fileDTO.projectId,
                fileDTO.drawing,
                previewUrl,
                discipline
        );
    }
}
