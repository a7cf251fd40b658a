/*
 * Declares Realm accessor pairs for an object keyed by a string primary key. It groups two
 * RealmLists of linked upload-request models, one of file attachment requests and one of document
 * attachment requests, under one itpId.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest;
import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest;

public interface ck_2 {
    String realmGet$primaryKey();
    void realmSet$primaryKey(String value);

    String realmGet$itpId();
    void realmSet$itpId(String value);

    RealmList<ItpFileAttachmentUploadRequest> realmGet$fileAttachmentRequests();
    void realmSet$fileAttachmentRequests(RealmList<ItpFileAttachmentUploadRequest> value);

    RealmList<ItpDocAttachmentUploadRequest> realmGet$docAttachmentRequests();
    void realmSet$docAttachmentRequests(RealmList<ItpDocAttachmentUploadRequest> value);
}
