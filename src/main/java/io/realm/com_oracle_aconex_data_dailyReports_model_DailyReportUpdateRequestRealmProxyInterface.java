/*
 * Holds a request that updates a daily report: its id, type and owner as Strings, plus typed lists
 * of DRAttachments and DRGroup entries. It carries no items list or status.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

/**
 * Accessors that DailyReportUpdateRequest implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportUpdateRequestRealmProxyInterface {
    RealmList<DRAttachments> realmGet$attachments();
    RealmList<DRGroup> realmGet$groups();
    String realmGet$id();
    String realmGet$reportOwner();
    String realmGet$type();
    void realmSet$attachments(RealmList<DRAttachments> attachments);
    void realmSet$groups(RealmList<DRGroup> groups);
    void realmSet$id(String id);
    void realmSet$reportOwner(String reportOwner);
    void realmSet$type(String type);
}
