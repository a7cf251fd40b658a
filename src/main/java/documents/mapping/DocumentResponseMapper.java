package documents.mapping;

import document.dto.DateFormatType;
import document.dto.DocumentDto;
import document.dto.DocumentPropertiesDto;
import document.dto.DocumentsListDto;

import com.oracle.aconex.data.documents.model.DocumentProperties;
import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.data.documents.model.DocumentsListResponse;
import com.oracle.aconex.data.gson.Link;
import com.oracle.aconex.data.utils.UrlProvider;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class DocumentResponseMapper {
    /**
     * Read only when building domain documents, to get the drawing_preview URL attached to each
     * one.
     */
    public final UrlProvider urlProvider;

    public DocumentResponseMapper(UrlProvider urlProvider) {
        this.urlProvider = urlProvider;
    }

    /**
     * Builds a full storage record, with status taken from the parameter rather than the DTO.
     * Properties are always set to a RealmList, which is empty when the DTO has none, so the
     * stored list is never null on this path.
     */
    public static DocumentResponse toDocumentResponse(int status, DocumentDto domainDocument) {
        DocumentResponse documentResponse = new DocumentResponse();
        documentResponse.setProjectId(domainDocument.getProjectId());
        documentResponse.setTrackingId(domainDocument.getTrackingId());
        documentResponse.setDocumentId(domainDocument.getDocumentId());
        documentResponse.setDocumentNumber(domainDocument.getDocumentNumber());
        documentResponse.setTitle(domainDocument.getTitle());
        documentResponse.setRevision(domainDocument.getRevision());
        documentResponse.setDiscipline(domainDocument.getDiscipline());
        documentResponse.setFileSize(domainDocument.getFileSize());
        documentResponse.setFileName(domainDocument.getFileName());
        documentResponse.setDrawing(domainDocument.getDrawing());
        documentResponse.setDateModified(domainDocument.getDateModified());
        documentResponse.setDocumentStatus(domainDocument.getDocumentStatus());
        documentResponse.setDocumentType(domainDocument.getDocumentType());
        documentResponse.setStatus(status);
        documentResponse.setLastAccessedTime(domainDocument.getLastAccessedTime());
        documentResponse.setDrawing(domainDocument.isDrawing());
        documentResponse.setDocument(domainDocument.isDocument());
        // Each entry, even a null one, becomes one DocumentProperties, so the stored list keeps
        // the source length and order. A null entry turns into empty strings with order 0.
        Iterable document_list_properties = domainDocument.getDocumentListProperties();
        RealmList<DocumentProperties> listsr = new RealmList<>();
        if (document_list_properties != null) {
            for (DocumentPropertiesDto property : (Iterable<DocumentPropertiesDto>) document_list_properties) {
                String str;
                if (property == null || (str = property.getTitle()) == null) {
                    str = "";
                }
                String str2;
                if (property == null || (str2 = property.getLabel()) == null) {
                    str2 = "";
                }
                String str3;
                if (property == null || (str3 = property.getValue()) == null) {
                    str3 = "";
                }
                Long order;
                long orderValue;
                if (property != null && (order = property.getOrder()) != null) {
                    orderValue = order;
                } else {
                    orderValue = 0L;
                }
                String dt = String.valueOf(property != null ? property.getDataType() : null);
                String str4;
                if (property == null || (str4 = property.getIdentifier()) == null) {
                    str4 = "";
                }
                String str5;
                if (property == null || (str5 = property.getCreateIdentifier()) == null) {
                    str5 = "";
                }
                // Id and computed value are the only source fields left null when missing rather
                // than turned into empty strings.
                String str6 = property != null ? property.getId() : null;
                String computeValue = property != null ? property.getComputeValue() : null;
                DocumentProperties dmfields = new DocumentProperties(str, str2, str3, orderValue, dt, str4, str5, str6, computeValue, null);
                listsr.add(dmfields);
            }
        }
        documentResponse.setProperties(listsr);
        documentResponse.setSyncedToServer(domainDocument.getSyncedToServer());
        documentResponse.setUploadError(domainDocument.getUploadError());
        documentResponse.setFilePath(domainDocument.getFilePath());
        documentResponse.setAvScanStatus(domainDocument.getAvScanStatus());
        documentResponse.setVersionNumber(domainDocument.getVersionNumber());
        documentResponse.setConfidential(domainDocument.getConfidential());
        documentResponse.setFileType(domainDocument.getFileType());
        documentResponse.setFileCategory(domainDocument.getFileCategory());
        documentResponse.setPreviewUrl(domainDocument.getPreviewUrl());
        documentResponse.setThumbnailUrl(domainDocument.getThumbnailUrl());
        documentResponse.setDocumentLinkId(domainDocument.getDocumentLinkId());
        documentResponse.setDocumentLinkStatus(domainDocument.getDocumentLinkStatus());
        documentResponse.setLinkedOn(domainDocument.getLinkedOn());
        documentResponse.setLinkedBy(domainDocument.getLinkedBy());

        return documentResponse;
    }

    /**
     * Returns null for a null input. Otherwise it returns an ArrayList with one
     * DocumentPropertiesDto per stored entry in the same order, presized by
     * collectionSizeOrDefault to the RealmList's size.
     */
    public static ArrayList toDomainProperties(RealmList realmProperties) {
        ArrayList list = null;
        if (realmProperties != null) {
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(realmProperties, 10));
            Iterator iterator = ((Iterable) realmProperties).iterator();
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                DocumentProperties rp = (DocumentProperties) obj;
                // Assigned before the lookup so it stays in place when fromValue throws, since the
                // catch leaves atype untouched.
                DateFormatType atype = DateFormatType.STRING;
                // Unknown data types fall back to STRING
                try {
                    DateFormatType.Companion companion2 = DateFormatType.Companion;
                    String str;
                    if (rp == null || (str = rp.getDataType()) == null) {
                        str = "";
                    }
                    // Null entries and missing types reach fromValue as "".
                    atype = DateFormatType.Companion.fromValue(str);
                } catch (Exception unused) {
                }
                String str2;
                if (rp == null || (str2 = rp.getTitle()) == null) {
                    str2 = "";
                }
                String str3;
                if (rp == null || (str3 = rp.getLabel()) == null) {
                    str3 = "";
                }
                String str4;
                if (rp == null || (str4 = rp.getValue()) == null) {
                    str4 = "";
                }
                // A stored null order stays null here, and only a null entry gets 0L, so the DTO's
                // order may be null.
                Long order;
                if (rp != null) {
                    order = rp.getOrder();
                } else {
                    order = 0L;
                }
                String str5;
                if (rp == null || (str5 = rp.getIdentifier()) == null) {
                    str5 = "";
                }
                String str6;
                if (rp == null || (str6 = rp.getCreateIdentifier()) == null) {
                    str6 = "";
                }
                String str7 = rp != null ? rp.getId() : null;
                String computeValue = rp != null ? rp.getComputeValue() : null;
                DocumentPropertiesDto propertyDto = new DocumentPropertiesDto(str2, str3, str4, order, atype, str5, str6, str7, computeValue);
                list.add(propertyDto);
            }
        }
        return list;
    }

    /**
     * Copies only identifiers and basic display fields: number, title, revision, discipline, file
     * name and size, drawing and modification date. Status, properties, sync state and link data
     * are not set here.
     */
    public static DocumentResponse toBasicDocumentResponse(DocumentDto document) {
        DocumentResponse documentResponse = new DocumentResponse();
        documentResponse.setTrackingId(document.getTrackingId());
        documentResponse.setDocumentId(document.getDocumentId());
        documentResponse.setDocumentNumber(document.getDocumentNumber());
        documentResponse.setTitle(document.getTitle());
        documentResponse.setProjectId(document.getProjectId());
        documentResponse.setDiscipline(document.getDiscipline());
        documentResponse.setFileSize(document.getFileSize());
        documentResponse.setFileName(document.getFileName());
        documentResponse.setDrawing(document.getDrawing());
        documentResponse.setDateModified(document.getDateModified());
        documentResponse.setRevision(document.getRevision());
        return documentResponse;
    }

    public final DocumentDto toDomainDocument(DocumentResponse documentResponse) {
        String str9;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        // A new preview Link is built for every document from
        // urlProvider.getURL("drawing_preview"), so mapping n documents makes n lookups.
        return new DocumentDto(
                (str9 = documentResponse.getProjectId()) != null ? str9 : "",
                (str = documentResponse.getTrackingId()) != null ? str : "",
                (str2 = documentResponse.getDocumentId()) != null ? str2 : "",
                documentResponse.getDocumentNumber(),
                documentResponse.getTitle(),
                documentResponse.getRevision(),
                documentResponse.getDiscipline(),
                (str3 = documentResponse.getFileSize()) != null ? str3 : "",
                (str4 = documentResponse.getFileName()) != null ? str4 : "",
                (str5 = documentResponse.getDrawing()) != null ? str5 : "",
                documentResponse.getDateModified(),
                (str6 = documentResponse.getDocumentStatus()) != null ? str6 : "",
                (str7 = documentResponse.getDocumentType()) != null ? str7 : "",
                new Link(this.urlProvider.getURL("drawing_preview"), true),
                documentResponse.getLastAccessedTime(),
                documentResponse.isDrawing(),
                documentResponse.isDocument(),
                toDomainProperties(documentResponse.getProperties()),
                documentResponse.getSyncedToServer(),
                documentResponse.getUploadError(),
                documentResponse.getFilePath(),
                null,
                documentResponse.getAvScanStatus(),
                documentResponse.getVersionNumber(),
                documentResponse.getConfidential(),
                documentResponse.getFileType(),
                documentResponse.getFileCategory(),
                documentResponse.getPreviewUrl(),
                documentResponse.getThumbnailUrl(),
                documentResponse.getDocumentLinkId(),
                documentResponse.getDocumentLinkStatus(),
                documentResponse.getLinkedOn(),
                documentResponse.getLinkedBy()
        );
    }

    public final ArrayList toDomainDocuments(List realmDocuments) {
        ArrayList arraylist = new ArrayList(CollectionsKt.collectionSizeOrDefault(realmDocuments, 10));
        Iterator iterator = realmDocuments.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            DocumentResponse doc = (DocumentResponse) obj;
            arraylist.add(this.toDomainDocument(doc));
        }
        return arraylist;
    }

    public final DocumentDto toDomainDocumentWithApiId(DocumentResponse rp) {
        String str9;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        return new DocumentDto(
                (str9 = rp.getProjectId()) != null ? str9 : "",
                (str = rp.getTrackingId()) != null ? str : "",
                (str2 = rp.getDocumentId()) != null ? str2 : "",
                rp.getDocumentNumber(),
                rp.getTitle(),
                rp.getRevision(),
                rp.getDiscipline(),
                (str3 = rp.getFileSize()) != null ? str3 : "",
                (str4 = rp.getFileName()) != null ? str4 : "",
                (str5 = rp.getDrawing()) != null ? str5 : "",
                rp.getDateModified(),
                rp.getDocumentStatus(),
                rp.getDocumentType(),
                new Link(this.urlProvider.getURL("drawing_preview"), true),
                rp.getLastAccessedTime(),
                rp.isDrawing(),
                rp.isDocument(),
                toDomainProperties(rp.getProperties()),
                rp.getSyncedToServer(),
                rp.getUploadError(),
                rp.getFilePath(),
                rp.getApiDocumentId(),
                rp.getAvScanStatus(),
                rp.getVersionNumber(),
                rp.getConfidential(),
                rp.getFileType(),
                rp.getFileCategory(),
                rp.getPreviewUrl(),
                rp.getThumbnailUrl(),
                rp.getDocumentLinkId(),
                rp.getDocumentLinkStatus(),
                rp.getLinkedOn(),
                rp.getLinkedBy()
        );
    }

    public final DocumentsListDto toDomainDocumentsList(DocumentsListResponse realmDocumentsList) {
        Iterable documents = realmDocumentsList.getDocuments();
        List list;
        if (documents != null) {
            ArrayList documentsWithApiIds  = new ArrayList(CollectionsKt.collectionSizeOrDefault(documents, 10));
            list = documentsWithApiIds;
            Iterator iterator2 = documents.iterator();
            while (iterator2.hasNext()) {
                DocumentResponse doc = (DocumentResponse) iterator2.next();
                DocumentDto domainDocumentWithApiId = toDomainDocumentWithApiId(doc);
                documentsWithApiIds.add(domainDocumentWithApiId);
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        // Total results and data source type are copied unchanged and are not recomputed from the
        // mapped list.
        return new DocumentsListDto(list, realmDocumentsList.getTotalResults(),
                realmDocumentsList.getDataSourceType());
    }
}
