/*
 * Stores one photo item as a Realm record: its ids, remote URL, local URIs (including the URI of a
 * photo it replaced), attachment, response status and time, source, and two sync states. Every
 * public getter and setter forwards to a realmGet$ or realmSet$ accessor instead of touching the
 * field. On an unmanaged instance those accessors read and write the plain fields, while a
 * Realm-generated proxy subclass overrides them to go to the database. A new instance starts with
 * both sync states set to SYNCED, and IPhotoItem code can read or replace its attachment and ask
 * whether it is an image.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.inspection.model.attachment.LorleTia;
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus;
import com.oracle.aconex.data.utils.queue.SyncStatus;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_PhotoItemToDisplayRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class PhotoItemToDisplay extends RealmObject implements IPhotoItem, com_oracle_aconex_data_inspection_model_PhotoItemToDisplayRealmProxyInterface {

    /**
     * Realm primary key, so it must be unique across stored PhotoItemToDisplay rows; it is the row
     * other code looks this item up by.
     */
    @PrimaryKey
    private String id;
    private String secondaryId;
    private boolean checklistReadOnlyMode;
    /**
     * Holds the SyncStatus code returned by getStatus(), not an enum ordinal, so compare it
     * against getStatus() values.
     */
    private int syncStatus;
    private LorleTia photoAttachment;
    private String photoUrl;
    private String originalUri;
    private String originalUriForReplacedPhoto;
    /**
     * Holds a PhotoSyncStatus ordinal, unlike syncStatus; reordering the PhotoSyncStatus constants
     * would change what already stored numbers mean.
     */
    private int photoSyncStatus;
    private String status;
    /**
     * Boxed Integer, unlike the int fields, so it can be null when no source was set and callers
     * must check before unboxing.
     */
    private Integer source;
    /**
     * Stored as a Date here, whereas Response keeps respondedAt as the raw String it was
     * deserialized from.
     */
    private Date respondedAt;

    /**
     * The two status setters below run after the context injection because on a proxy they write
     * through realmSet$, which needs that context.
     */
    public PhotoItemToDisplay() {
        // Managed proxies need their Realm context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The two defaults use different encodings: getStatus() for the sync state, ordinal() for
        // the photo sync state.
        setSyncStatus(SyncStatus.SYNCED.getStatus());
        setPhotoSyncStatus(PhotoSyncStatus.SYNCED.ordinal());

    }


    /**
     * Delegates to the shared implementation in IPhotoItem.DefaultImpls, passing this item so the
     * check runs against its own data.
     */
    @Override
    public boolean isImage() {
        return IPhotoItem.DefaultImpls.isImage(this);
    }

    public final void setId(String id) {
        this.realmSet$id(id);
    }

    public final void setSecondaryId(String secondaryId) {
        this.realmSet$secondaryId(secondaryId);
    }

    public final void setSyncStatus(int syncStatus) {
        this.realmSet$syncStatus(syncStatus);
    }

    /**
     * Not final, unlike the other setters, because it implements the IPhotoItem contract; it still
     * writes through realmSet$ so a managed instance persists the new attachment.
     */
    @Override
    public void setPhotoAttachment(LorleTia attachment) {
        this.realmSet$photoAttachment(attachment);
    }

    public final void setPhotoUrl(String photoUrl) {
        this.realmSet$photoUrl(photoUrl);
    }

    public final void setOriginalUri(String originalUri) {
        this.realmSet$originalUri(originalUri);
    }

    public final void setOriginalUriForReplacedPhoto(String originalUriForReplacedPhoto) {
        this.realmSet$originalUriForReplacedPhoto(originalUriForReplacedPhoto);
    }

    public final void setPhotoSyncStatus(int photoSyncStatus) {
        this.realmSet$photoSyncStatus(photoSyncStatus);
    }

    public final void setSource(Integer source) {
        this.realmSet$source(source);
    }

    public final void setChecklistReadOnlyMode(boolean checklistReadOnlyMode) {
        this.realmSet$checklistReadOnlyMode(checklistReadOnlyMode);
    }

    public final void setStatus(String status) {
        this.realmSet$status(status);
    }

    public final void setRespondedAt(Date respondedAt) {
        this.realmSet$respondedAt(respondedAt);
    }

    public final String getId() {
        return this.realmGet$id();
    }

    public final String getSecondaryId() {
        return this.realmGet$secondaryId();
    }

    public final int getSyncStatus() {
        return this.realmGet$syncStatus();
    }

    @Override
    public LorleTia getPhotoAttachment() {
        return this.realmGet$photoAttachment();
    }

    public final String getPhotoUrl() {
        return this.realmGet$photoUrl();
    }

    public final String getOriginalUri() {
        return this.realmGet$originalUri();
    }

    public final String getOriginalUriForReplacedPhoto() {
        return this.realmGet$originalUriForReplacedPhoto();
    }

    public final int getPhotoSyncStatus() {
        return this.realmGet$photoSyncStatus();
    }

    public final Integer getSource() {
        return this.realmGet$source();
    }

    public final boolean getChecklistReadOnlyMode() {
        return this.realmGet$checklistReadOnlyMode();
    }

    public final String getStatus() {
        return this.realmGet$status();
    }

    public final Date getRespondedAt() {
        return this.realmGet$respondedAt();
    }

    /**
     * From here on are the raw accessors named by the Realm proxy interface; on a plain instance
     * they return the fields, and a managed proxy replaces them with database reads.
     */
    @Override
    public boolean realmGet$checklistReadOnlyMode() {
        return this.checklistReadOnlyMode;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$originalUri() {
        return this.originalUri;
    }

    @Override
    public String realmGet$originalUriForReplacedPhoto() {
        return this.originalUriForReplacedPhoto;
    }

    @Override
    public LorleTia realmGet$photoAttachment() {
        return this.photoAttachment;
    }

    @Override
    public int realmGet$photoSyncStatus() {
        return this.photoSyncStatus;
    }

    @Override
    public String realmGet$photoUrl() {
        return this.photoUrl;
    }

    @Override
    public Date realmGet$respondedAt() {
        return this.respondedAt;
    }

    @Override
    public String realmGet$secondaryId() {
        return this.secondaryId;
    }

    @Override
    public Integer realmGet$source() {
        return this.source;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public int realmGet$syncStatus() {
        return this.syncStatus;
    }

    /**
     * Raw setters for the Realm proxy interface; on a plain instance they only assign the field,
     * so nothing is saved until the object is copied into a Realm.
     */
    @Override
    public void realmSet$checklistReadOnlyMode(boolean checklistReadOnlyMode) {
        this.checklistReadOnlyMode = checklistReadOnlyMode;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$originalUri(String originalUri) {
        this.originalUri = originalUri;
    }

    @Override
    public void realmSet$originalUriForReplacedPhoto(String originalUriForReplacedPhoto) {
        this.originalUriForReplacedPhoto = originalUriForReplacedPhoto;
    }

    @Override
    public void realmSet$photoAttachment(LorleTia photoAttachment) {
        this.photoAttachment = photoAttachment;
    }

    @Override
    public void realmSet$photoSyncStatus(int photoSyncStatus) {
        this.photoSyncStatus = photoSyncStatus;
    }

    @Override
    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public void realmSet$respondedAt(Date respondedAt) {
        this.respondedAt = respondedAt;
    }

    @Override
    public void realmSet$secondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    @Override
    public void realmSet$source(Integer source) {
        this.source = source;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$syncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
