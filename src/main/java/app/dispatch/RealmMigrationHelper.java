/*
 * Applies one fixed data conversion to each Realm record passed to apply, picking it from the int
 * given at construction. Values 5 to 15 each select their own case, and every other value selects
 * the default case, which remaps one request type code. Several cases fill a temporary field from
 * an existing one and leave the source field as it was.
 */
package app.dispatch;

import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;
import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;
import com.oracle.aconex.data.mail.models.MailSelectValue;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.utils.AppUtils;

import io.realm.DynamicRealmObject;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;

import java.util.regex.Pattern;

public final class RealmMigrationHelper implements RealmObjectSchema.Function {

    /**
     * Read once per apply call and never changed after construction.
     */
    public final int oldVersion;

    public RealmMigrationHelper(int i) {
        this.oldVersion = i;
    }

    // Applies one schema migration step to a record; the step is chosen by the constructor index.
    @Override
    public final void apply(DynamicRealmObject record) {
        int step = this.oldVersion;
        // Fallback used only by case 9 when the stored text is neither true nor false.
        boolean defaultValue = false;
        switch (step) {
            case 5:
                // Overwrites syncStatus with 1 on every record, whatever it held before.
                record.setInt("syncStatus", 1);
                return;
            case 6:
                record.setInt("documentsListSelectedSortType", 1);
                return;
            case 7:
                {
                    Object attachments = record.get("attachments");
                    // Only a RealmList value is copied, so for null or any other type temp_attachments
                    // is left untouched.
                    if (attachments != null && attachments instanceof RealmList) {
                        // The list object itself goes to the new wrapper through setIssues; it is
                        // not copied element by element here.
                        AttachmentDataForStartInspection inspection = new AttachmentDataForStartInspection();
                        inspection.setIssues((RealmList) attachments);
                        record.set("temp_attachments", inspection);
                    }
                    return;
                }
            case 8:
                {
                    // For example, a toStatusId of 42 is written as the string "42".
                    long statusId = record.getLong("toStatusId");
                    // The full long value is stored as text.
                    record.setString("toStatusId_temp", String.valueOf(statusId));
                    return;
                }
            case 9:
                {
                    String readOnly = (String) record.get("isChecklistReadOnly");
                    Boolean parsed;
                    // The third argument makes the match ignore case, so "TRUE" or "True" gives
                    // true and "FALSE" gives false.
                    if (kotlin.text.StringsKt.equals(readOnly, "true", true)) {
                        parsed = Boolean.TRUE;
                    } else if (kotlin.text.StringsKt.equals(readOnly, "false", true)) {
                        parsed = Boolean.FALSE;
                    } else {
                        parsed = null;
                    }
                    // A null value or any other text, such as "yes", falls back to defaultValue
                    // and stores false.
                    record.setBoolean("temp_isChecklistReadOnly", parsed != null ? parsed.booleanValue() : defaultValue);
                    return;
                }
            case 10:
                {
                    // Each old element is copied field by field into a new
                    // FilterSelectedMailSelectedValue in the original order; the source list is
                    // only read, and an empty list gives an empty temp list.
                    RealmList oldValues = (RealmList) (Object) record.getList("selectedReasonForIssueList");
                    RealmList newValues = new RealmList<>();
                    for (MailSelectValue value : (RealmList<MailSelectValue>) oldValues) {
                        FilterSelectedMailSelectedValue converted = new FilterSelectedMailSelectedValue();
                        FilterSelectedMailSelectedValue selectedValue = converted;
                        converted.setId(value.getId());
                        converted.setValue(value.getValue());
                        converted.setPrimaryKey(value.getPrimaryKey());
                        converted.setType(value.getType());
                        converted.setParentIdentifier(value.getParentIdentifier());
                        converted.setProjectId(value.getProjectId());
                        converted.setMailId(value.getMailId());
                        newValues.add(converted);
                    }
                    record.set("selectedReasonForIssueList_temp", newValues);
                    return;
                }
            case 11:
                // Every record gets the same primaryKey, the string value of the ISSUE source.
                record.setString("primaryKey", IssuesFilter.Source.ISSUE.getValue());
                return;
            case 12:
                {
                    // Builds projectId_dailyReportDate_ownerId: for project P1, date text D and
                    // owner U7 it is "P1_D_U7", and with no project or projectId it is "D_U7".
                    StringBuilder builder = new StringBuilder();
                    DynamicRealmObject project = record.getObject("project");
                    if (project != null && project.getString("projectId") != null) {
                        builder.append(project.getString("projectId"));
                        builder.append("_");
                    }
                    // The date is appended unconditionally, so a null date adds the text "null",
                    // as StringBuilder does for null strings.
                    builder.append(record.getString("dailyReportDate"));
                    DynamicRealmObject reportOwner = record.getObject("reportOwner");
                    if (reportOwner != null && reportOwner.getString("id") != null) {
                        builder.append("_");
                        builder.append(reportOwner.getString("id"));
                    }
                    record.setString("multipleDailyReportPrimaryKey", builder.toString());
                    return;
                }
            case 13:
                {
                    String pinId = (String) record.get("pinId");
                    // Only ids starting with "-" (case-sensitive match) are replaced by the
                    // nameToUuid result; null and other ids are kept.
                    if (pinId != null && kotlin.text.StringsKt.startsWith(pinId, "-", false)) {
                        record.set("pinId", AppUtils.DeviceInfo.INSTANCE.nameToUuid(pinId));
                    }
                    return;
                }
            case 14:
                {
                    String issueId = (String) record.get("issueId");
                    // Same rule as case 13, applied to issueId.
                    if (issueId != null && kotlin.text.StringsKt.startsWith(issueId, "-", false)) {
                        record.set("issueId", AppUtils.DeviceInfo.INSTANCE.nameToUuid(issueId));
                    }
                    return;
                }
            case 15:
                record.setBoolean("searchFileContent", true);
                return;
            default:
                {
                    Long requestType = (Long) record.get("requestType");
                    long updateType = IssueRequest.IssueRequestType.UPDATE_ISSUE_UQ.getType();
                    // Only a request type equal to the UPDATE_ISSUE_UQ code is rewritten to the
                    // UPDATE_ISSUE_ISSUE_MODULE code; null and other codes stay unchanged.
                    if (requestType != null && requestType.longValue() == updateType) {
                        record.set("requestType", IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE.getType());
                    }
                    return;
                }
        }
    }
}
