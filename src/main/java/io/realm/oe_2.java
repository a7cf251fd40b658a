/*
 * Declares Realm accessors for a record that pairs a status with an optional photo. The photo side
 * covers a LorleTia link, original URIs for the photo and for any replaced photo, a photo URL and
 * a read-only flag. It also keeps a respondedAt Date.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.attachment.LorleTia;

import java.util.Date;

public interface oe_2 {
    public String realmGet$id();

    public void realmSet$id(String id);

    public String realmGet$status();

    public void realmSet$status(String status);

    public LorleTia realmGet$photoAttachment();

    public void realmSet$photoAttachment(LorleTia photoAttachment);

    public String realmGet$secondaryId();

    public void realmSet$secondaryId(String secondaryId);

    public String realmGet$originalUri();

    public void realmSet$originalUri(String originalUri);

    public String realmGet$originalUriForReplacedPhoto();

    public void realmSet$originalUriForReplacedPhoto(String originalUriForReplacedPhoto);

    public boolean realmGet$checklistReadOnlyMode();

    public void realmSet$checklistReadOnlyMode(boolean checklistReadOnlyMode);

    public String realmGet$photoUrl();

    public void realmSet$photoUrl(String photoUrl);

    /**
     * photoSyncStatus and syncStatus are separate primitive ints that read 0 when unset. The codes
     * they hold are defined by callers.
     */
    public int realmGet$photoSyncStatus();

    public void realmSet$photoSyncStatus(int photoSyncStatus);

    public int realmGet$syncStatus();

    public void realmSet$syncStatus(int syncStatus);

    public Date realmGet$respondedAt();

    public void realmSet$respondedAt(Date respondedAt);

    /**
     * source is boxed, so unlike the two sync statuses it can be null.
     */
    public Integer realmGet$source();

    public void realmSet$source(Integer source);
}
