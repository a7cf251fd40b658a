/*
 * Records how the upload of one attachment ended, as a Realm row keyed by attachment id. The row
 * holds an int result code and three flags for whether the first, second or third API call failed.
 * Each public getter and setter goes through the matching realmGet$/realmSet$ method instead of
 * the field. A Realm-managed proxy subclass overrides those methods to read and write the stored
 * row, while an unmanaged instance keeps its values in these plain fields.
 */
package com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DRAttachmentsPerSection_DRAttachmentUploadResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DRAttachmentUploadResult extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DRAttachmentsPerSection_DRAttachmentUploadResultRealmProxyInterface {

    /**
     * Primary key, so Realm holds at most one result per attachment id; a second object with the
     * same id has to update the existing row rather than add another.
     */
    @PrimaryKey
    private String attachmentId;
    private int resultCode;
    /**
     * Each flag defaults to false, so a fresh result reports no failed call until a setter marks
     * one.
     */
    private boolean isFirstApiFailed;
    private boolean isSecondApiFailed;
    private boolean isThirdApiFailed;

    public DRAttachmentUploadResult() {
        // Managed proxies need their realm context injected before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through realmGet$ rather than the field lets a managed proxy answer from the
     * database.
     */
    public final String getAttachmentId() {
        return realmGet$attachmentId();
    }

    public final int getResultCode() {
        return realmGet$resultCode();
    }

    public final boolean isFirstApiFailed() {
        return realmGet$isFirstApiFailed();
    }

    public final boolean isSecondApiFailed() {
        return realmGet$isSecondApiFailed();
    }

    public final boolean isThirdApiFailed() {
        return realmGet$isThirdApiFailed();
    }

    /**
     * On an unmanaged instance these accessors are the storage itself; a managed proxy overrides
     * them.
     */
    @Override
    public String realmGet$attachmentId() {
        return this.attachmentId;
    }

    @Override
    public boolean realmGet$isFirstApiFailed() {
        return this.isFirstApiFailed;
    }

    @Override
    public boolean realmGet$isSecondApiFailed() {
        return this.isSecondApiFailed;
    }

    @Override
    public boolean realmGet$isThirdApiFailed() {
        return this.isThirdApiFailed;
    }

    @Override
    public int realmGet$resultCode() {
        return this.resultCode;
    }

    @Override
    public void realmSet$attachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    @Override
    public void realmSet$isFirstApiFailed(boolean isFirstApiFailed) {
        this.isFirstApiFailed = isFirstApiFailed;
    }

    @Override
    public void realmSet$isSecondApiFailed(boolean isSecondApiFailed) {
        this.isSecondApiFailed = isSecondApiFailed;
    }

    @Override
    public void realmSet$isThirdApiFailed(boolean isThirdApiFailed) {
        this.isThirdApiFailed = isThirdApiFailed;
    }

    @Override
    public void realmSet$resultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Setters write through realmSet$ for the same reason the getters read through realmGet$; on a
     * managed object the write needs an open Realm write transaction.
     */
    public final void setAttachmentId(String attachmentId) {
        realmSet$attachmentId(attachmentId);
    }

    public final void setFirstApiFailed(boolean firstApiFailed) {
        realmSet$isFirstApiFailed(firstApiFailed);
    }

    public final void setResultCode(int resultCode) {
        realmSet$resultCode(resultCode);
    }

    public final void setSecondApiFailed(boolean secondApiFailed) {
        realmSet$isSecondApiFailed(secondApiFailed);
    }

    public final void setThirdApiFailed(boolean thirdApiFailed) {
        realmSet$isThirdApiFailed(thirdApiFailed);
    }
}
