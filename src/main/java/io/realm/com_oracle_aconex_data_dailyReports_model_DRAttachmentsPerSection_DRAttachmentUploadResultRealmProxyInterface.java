/*
 * Records the outcome of one attachment upload: an attachment id, an int result code, and three
 * boolean flags named for a first, second and third API call. All fields but attachmentId are
 * primitives, so they default to false or 0 and never read as null.
 */
package io.realm;

/**
 * Accessors that DRAttachmentUploadResult implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DRAttachmentsPerSection_DRAttachmentUploadResultRealmProxyInterface {
    String realmGet$attachmentId();
    boolean realmGet$isFirstApiFailed();
    boolean realmGet$isSecondApiFailed();
    boolean realmGet$isThirdApiFailed();
    int realmGet$resultCode();
    void realmSet$attachmentId(String attachmentId);
    void realmSet$isFirstApiFailed(boolean isFirstApiFailed);
    void realmSet$isSecondApiFailed(boolean isSecondApiFailed);
    void realmSet$isThirdApiFailed(boolean isThirdApiFailed);
    void realmSet$resultCode(int resultCode);
}
