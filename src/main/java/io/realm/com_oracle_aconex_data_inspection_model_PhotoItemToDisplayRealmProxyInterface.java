/*
 * Holds a photo entry's fields: an id and a secondaryId, the original URI and the one for a
 * replaced photo, a photo URL, a link to a LorleTia attachment, a respondedAt Date, a status
 * String, and several flags and counters.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.attachment.LorleTia;
import java.util.Date;

/**
 * Accessors that PhotoItemToDisplay implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_PhotoItemToDisplayRealmProxyInterface {
    /**
     * checklistReadOnlyMode, photoSyncStatus and syncStatus are primitives and cannot be null, but
     * source is a boxed Integer that can.
     */
    boolean realmGet$checklistReadOnlyMode();
    String realmGet$id();
    String realmGet$originalUri();
    String realmGet$originalUriForReplacedPhoto();
    LorleTia realmGet$photoAttachment();
    int realmGet$photoSyncStatus();
    String realmGet$photoUrl();
    Date realmGet$respondedAt();
    String realmGet$secondaryId();
    Integer realmGet$source();
    String realmGet$status();
    int realmGet$syncStatus();
    void realmSet$checklistReadOnlyMode(boolean checklistReadOnlyMode);
    void realmSet$id(String id);
    void realmSet$originalUri(String originalUri);
    void realmSet$originalUriForReplacedPhoto(String originalUriForReplacedPhoto);
    void realmSet$photoAttachment(LorleTia photoAttachment);
    void realmSet$photoSyncStatus(int photoSyncStatus);
    void realmSet$photoUrl(String photoUrl);
    void realmSet$respondedAt(Date respondedAt);
    void realmSet$secondaryId(String secondaryId);
    void realmSet$source(Integer source);
    void realmSet$status(String status);
    void realmSet$syncStatus(int syncStatus);
}
