package app.documents.mapper;

import document.dto.DateFormatType;
import document.dto.DocumentDto;
import document.dto.DocumentPropertiesDto;
import document.dto.DocumentsListDto;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.oracle.aconex.data.documents.model.DocumentProperties;
import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.data.documents.model.DocumentsListResponse;
import com.oracle.aconex.data.gson.Link;
import com.oracle.aconex.data.utils.UrlProvider;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps between document API responses and document models.
 */
public final class DocumentMapper {
    public final UrlProvider urlProvider;

    public DocumentMapper(UrlProvider urlProvider) {
        this.urlProvider = urlProvider;
    }

    /**
     * Static, so it needs no UrlProvider. The status argument is stored as given rather than taken
     * from the DTO.
     */
    public static DocumentResponse toDocumentResponse(int status, DocumentDto documentDto) {
        DocumentResponse documentResponse = new DocumentResponse();

        documentResponse.setProjectId(documentDto.getProjectId());
        documentResponse.setTrackingId(documentDto.getTrackingId());
        documentResponse.setDocumentId(documentDto.getDocumentId());
        documentResponse.setDocumentNumber(documentDto.getDocumentNumber());
        documentResponse.setTitle(documentDto.getTitle());
        documentResponse.setRevision(documentDto.getRevision());
        documentResponse.setDiscipline(documentDto.getDiscipline());
        documentResponse.setFileSize(documentDto.getFileSize());
        documentResponse.setFileName(documentDto.getFileName());
        documentResponse.setDrawing(documentDto.getDrawing());
        documentResponse.setDateModified(documentDto.getDateModified());
        documentResponse.setDocumentStatus(documentDto.getDocumentStatus());
        documentResponse.setDocumentType(documentDto.getDocumentType());
        documentResponse.setStatus(status);
        documentResponse.setLastAccessedTime(documentDto.getLastAccessedTime());
        documentResponse.setDrawing(documentDto.isDrawing());
        documentResponse.setDocument(documentDto.isDocument());
        documentResponse.setSyncedToServer(documentDto.getSyncedToServer());
        documentResponse.setUploadError(documentDto.getUploadError());
        // The properties start as an empty RealmList, so a null property list in the DTO still
        // gives the response an empty, non-null list.
        Iterable documentListProperties = documentDto.getDocumentListProperties();
        RealmList<DocumentProperties> properties = new RealmList<>();
        if (documentListProperties != null) {
            for (DocumentPropertiesDto property : (Iterable<DocumentPropertiesDto>) documentListProperties) {
                // A null property or null text field becomes an empty string and a missing order
                // becomes 0L, but a missing data type stays null. Id and compute value are copied
                // as they are, and the last argument is always null. For example, a null entry
                // yields "", "", "", 0L, null, "", "", null, null, null.
                DocumentProperties documentProperties = new DocumentProperties(
                        property != null && property.getTitle() != null ?
                                property.getTitle() : "",
                        property != null && property.getLabel() != null ?
                                property.getLabel() : "",
                        property != null && property.getValue() != null ?
                                property.getValue() : "",
                        property != null && property.getOrder() != null ?
                                property.getOrder() : 0L,
                        property != null && property.getDataType() != null ?
                                property.getDataType().getValue() : null,
                        property != null && property.getIdentifier() != null ?
                                property.getIdentifier() : "",
                        property != null && property.getCreateIdentifier() != null ?
                                property.getCreateIdentifier() : "",
                        property != null ? property.getId() : null,
                        property != null ? property.getComputeValue() : null,
                        null
                );
                // Null entries are not skipped; each adds a default-filled property, so the output
                // has as many entries as the input.
                properties.add(documentProperties);
            }
        }

        documentResponse.setProperties(properties);
        // The remaining fields are copied without any null handling.
        documentResponse.setAvScanStatus(documentDto.getAvScanStatus());
        documentResponse.setVersionNumber(documentDto.getVersionNumber());
        documentResponse.setConfidential(documentDto.getConfidential());
        documentResponse.setFileType(documentDto.getFileType());
        documentResponse.setFileCategory(documentDto.getFileCategory());
        documentResponse.setPreviewUrl(documentDto.getPreviewUrl());
        documentResponse.setThumbnailUrl(documentDto.getThumbnailUrl());
        documentResponse.setDocumentLinkId(documentDto.getDocumentLinkId());
        documentResponse.setDocumentLinkStatus(documentDto.getDocumentLinkStatus());
        documentResponse.setLinkedOn(documentDto.getLinkedOn());
        documentResponse.setLinkedBy(documentDto.getLinkedBy());
        return documentResponse;
    }

    public static ArrayList toPropertyList(RealmList<DocumentProperties> properties) {
        if (properties == null)
            return null;

        // collectionSizeOrDefault takes the real size when the argument is a Collection, as a
        // RealmList is, and 10 otherwise. For example, 4 properties give an initial capacity of 4,
        // so the list is not resized.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(properties, 10));
        Iterator iterator = properties.iterator();

        while (iterator.hasNext()) {
            DocumentProperties property = (DocumentProperties) iterator.next();
            // STRING is set before the lookup so that it survives if fromValue throws.
            DateFormatType dateFormatType = DateFormatType.STRING;

            // An unknown data type keeps the STRING default
            try {
                // A null property or a null data type is looked up as an empty string rather than
                // as null.
                dateFormatType = DateFormatType.Companion.fromValue(property != null && property.getDataType() != null ?
                        property.getDataType() : "");
            } catch (Exception e) {
                // The stack trace is printed and the loop carries on, so one bad data type never
                // stops the conversion of the others.
                e.printStackTrace();
            }

            DocumentPropertiesDto propertyDto = new DocumentPropertiesDto(
                    property != null && property.getTitle() != null ?
                            property.getTitle() : "",
                    property != null && property.getLabel() != null ?
                            property.getLabel() : "",
                    property != null && property.getValue() != null ?
                            property.getValue() : "",
                    property != null ? property.getOrder() : 0L,
                    dateFormatType,
                    property != null && property.getIdentifier() != null ?
                            property.getIdentifier() : "",
                    property != null && property.getCreateIdentifier() != null ?
                            property.getCreateIdentifier() : "",
                    property != null ? property.getId() : null, property != null ? property.getComputeValue() : null
            );
            list.add(propertyDto);
        }

        return list;
    }

    /**
     * Builds the DTO field by field. The project, tracking and document ids, file size, file name,
     * drawing, document status and document type become empty strings when null. Document number,
     * title, revision, discipline and the remaining fields are copied as they are, so they may
     * stay null.
     */
    public final DocumentDto toDocumentModel(DocumentResponse response) {
        // A new preview Link is built from the "drawing_preview" URL on every call. It does not
        // depend on the response, so every document gets the same link target. The properties may
        // be null when the response has none.
        return new DocumentDto(
                response.getProjectId() != null ? response.getProjectId() : "",
                response.getTrackingId() != null ? response.getTrackingId() : "",
                response.getDocumentId() != null ? response.getDocumentId() : "",
                response.getDocumentNumber(),
                response.getTitle(),
                response.getRevision(),
                response.getDiscipline(),
                response.getFileSize() != null ? response.getFileSize() : "",
                response.getFileName() != null ? response.getFileName() : "",
                response.getDrawing() != null ? response.getDrawing() : ""
                , response.getDateModified(), response.getDocumentStatus() != null ? response.getDocumentStatus() : ""
                , response.getDocumentType() != null ? response.getDocumentType() : ""
                , (new Link(urlProvider.getURL("drawing_preview"), true))
                , response.getLastAccessedTime(), response.isDrawing(), response.isDocument(), toPropertyList(response.getProperties())
                , response.getSyncedToServer(), response.getUploadError(), response.getFilePath()
                , response.getApiDocumentId(), response.getAvScanStatus(), response.getVersionNumber()
                , response.getConfidential(), response.getFileType(), response.getFileCategory()
                , response.getPreviewUrl(), response.getThumbnailUrl(), response.getDocumentLinkId()
                , response.getDocumentLinkStatus(), response.getLinkedOn(), response.getLinkedBy()
        );
    }

    /**
     * A null document list becomes Kotlin's EmptyList instead of null, so the returned page always
     * carries a list. Total results and data source type are copied unchanged.
     */
    public final DocumentsListDto toDocumentsPageModel(DocumentsListResponse response) {
        Iterable documentResponses = response.getDocuments();
        List documents;
        if (documentResponses != null) {
            // Sized like toPropertyList. For example, 25 responses give a capacity of 25.
            ArrayList documentModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(documentResponses, 10));

            for (Object item : documentResponses) {
                // Each element is cast to DocumentResponse, so an element of any other type fails
                // with a ClassCastException.
                DocumentResponse documentResponse = (DocumentResponse) item;
                documentModels.add(toDocumentModel(documentResponse));
            }

            documents = documentModels;
        } else {
            documents = EmptyList.INSTANCE;
        }

        return new DocumentsListDto(documents
                , response.getTotalResults()
                , response.getDataSourceType()

        );
    }

    public final ArrayList<DocumentDto> toDocumentModels(List<DocumentResponse> responses) {
        ArrayList<DocumentDto> documentModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
        Iterator iterator = responses.iterator();

        while (iterator.hasNext()) {
            DocumentResponse response = (DocumentResponse) iterator.next();
            documentModels.add(toDocumentModel(response));
        }

        return documentModels;
    }
}
