/*
 * Declares Realm accessors for three lists: document attachments, checklist updates under the name
 * issues, and issue records under issuesNew. Each setter takes a whole list. The issues and
 * issuesNew lists have different element types, so one cannot be passed where the other is
 * expected.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistUpdate;
import com.oracle.aconex.data.inspection.model.InspectionDocAttachmentData;
import com.oracle.aconex.data.inspection.model.IssueDataForStart;

public interface ob_2 {
    public RealmList<InspectionDocAttachmentData> realmGet$documents();
    public void realmSet$documents(RealmList<InspectionDocAttachmentData> documents);
    public RealmList<ChecklistUpdate> realmGet$issues();
    public void realmSet$issues(RealmList<ChecklistUpdate> issues);
    public RealmList<IssueDataForStart> realmGet$issuesNew();
    public void realmSet$issuesNew(RealmList<IssueDataForStart> issuesNew);
}
