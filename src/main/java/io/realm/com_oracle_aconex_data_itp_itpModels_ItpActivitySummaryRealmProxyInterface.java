/*
 * Holds no plain fields of its own, only two object links, one to ITPAttachmentStats and one to
 * ItpChecklistRecordsStatus. Each setter replaces one of these links.
 */
package io.realm;

/**
 * Accessors that ItpActivitySummary implements for its stored fields.
 */
public interface com_oracle_aconex_data_itp_itpModels_ItpActivitySummaryRealmProxyInterface {
    com.oracle.aconex.data.itp.itpModels.ITPAttachmentStats realmGet$attachmentStats();
    com.oracle.aconex.data.itp.itpModels.ItpChecklistRecordsStatus realmGet$checklistStatus();
    void realmSet$attachmentStats(com.oracle.aconex.data.itp.itpModels.ITPAttachmentStats attachmentStats);
    void realmSet$checklistStatus(com.oracle.aconex.data.itp.itpModels.ItpChecklistRecordsStatus checklistStatus);
}
