/*
 * Collects the offline edits to one daily report within a project. It keeps lists of attachment,
 * group and status edits, a single comment edit, and both an original and a latest report status
 * String.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit;
import com.oracle.aconex.data.dailyReports.model.DRCommentEdit;
import com.oracle.aconex.data.dailyReports.model.DRGroupEdit;
import com.oracle.aconex.data.dailyReports.model.DRStatusEdit;

/**
 * Accessors that DailyReportsEditedData implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DailyReportsEditedDataRealmProxyInterface {
    RealmList<DRAttachmentEdit> realmGet$attachmentEditList();
    /**
     * Only one DRCommentEdit is held, so setting another replaces the earlier link rather than
     * adding to a list.
     */
    DRCommentEdit realmGet$commentEdit();
    String realmGet$dailyReportId();
    RealmList<DRGroupEdit> realmGet$groupEditList();
    /**
     * The latest and original status fields are set independently, and neither setter changes the
     * other.
     */
    String realmGet$latestDrStatus();
    String realmGet$originalDrStatus();
    String realmGet$projectId();
    RealmList<DRStatusEdit> realmGet$statusEditList();
    void realmSet$attachmentEditList(RealmList<DRAttachmentEdit> attachmentEditList);
    void realmSet$commentEdit(DRCommentEdit commentEdit);
    void realmSet$dailyReportId(String dailyReportId);
    void realmSet$groupEditList(RealmList<DRGroupEdit> groupEditList);
    void realmSet$latestDrStatus(String latestDrStatus);
    void realmSet$originalDrStatus(String originalDrStatus);
    void realmSet$projectId(String projectId);
    void realmSet$statusEditList(RealmList<DRStatusEdit> statusEditList);
}
