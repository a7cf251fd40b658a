/*
 * Runs inside a Realm write transaction for one checklist start request, picking its work from an
 * int action fixed at construction. Action 0 copies the request into Realm through the companion
 * helper. Any other value removes data tied to the request's issue updates. In that cleanup, the
 * copy already stored under the same id takes precedence: if it has issue updates, each one goes
 * to ChecklistQueueRequest's delete helper, and only when it has none are the Issue rows named by
 * the passed request's items deleted.
 */
package com.oracle.aconex.data.inspection.model;

import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;
import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistWorker;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.HashSet;

/**
 * Realm transaction for a checklist start request: action 0 stores the request,
 * any other action cleans up the issue attachments belonging to it.
 */
public final class ChecklistStartTransaction implements Realm.Transaction {

    /**
     * Chooses the branch in execute: 0 stores the request, and every other value, for example 1,
     * runs cleanup.
     */
    public final int action;

    /**
     * In cleanup, its id locates the stored copy, and its own issue updates are the fallback
     * source of Issue rows to delete.
     */
    public final ChecklistTemplateRequestForStart request;

    /**
     * Parameter order is request first, then action, the reverse of the field order.
     */
    public ChecklistStartTransaction(ChecklistTemplateRequestForStart checklistTemplateRequestForStart, int i) {
        this.action = i;
        this.request = checklistTemplateRequestForStart;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.action;
        ChecklistTemplateRequestForStart checklistTemplateRequestForStart = this.request;
        switch (i) {
            // Returns straight away, so no cleanup ever runs for action 0.
            case 0:
                ChecklistTemplateRequestForStart.Companion.copyChecklistTemplateRequestToRealm(checklistTemplateRequestForStart, realm);
                return;
            default:
                HashSet<String> ids = ChecklistWorker.ids;
                // Cleanup does nothing unless the passed request has attachments with at least one
                // issue update, and in that case Realm is not touched at all.
                if (checklistTemplateRequestForStart.getAttachments() != null) {
                    AttachmentDataForStartInspection attachments = checklistTemplateRequestForStart.getAttachments();
                    RealmList<ChecklistUpdate> issues;
                    // The ternary yields true only for a non-null, non-empty issues list.
                    if ((attachments == null || (issues = attachments.getIssues()) == null || issues.isEmpty()) ? false : true) {
                        // Case-sensitive lookup of the stored request by the passed id; findFirst
                        // gives null when no row matches, which sends control to the in-memory
                        // loop below.
                        RealmQuery where = realm.where(ChecklistTemplateRequestForStart.class);
                        where.equalTo("id", checklistTemplateRequestForStart.getId(), Case.SENSITIVE);
                        ChecklistTemplateRequestForStart checklistTemplateRequestForStart2 = (ChecklistTemplateRequestForStart) where.findFirst();
                        if ((checklistTemplateRequestForStart2 != null ? checklistTemplateRequestForStart2.getAttachments() : null) != null) {
                            AttachmentDataForStartInspection attachments2 = checklistTemplateRequestForStart2.getAttachments();
                            RealmList<ChecklistUpdate> issues2;
                            // A stored copy whose attachments or issues are null or empty does not
                            // count here, so control falls through to the passed request's
                            // updates.
                            if ((attachments2 == null || (issues2 = attachments2.getIssues()) == null || issues2.isEmpty()) ? false : true) {
                                // The stored request already has issue updates: drop those instead
                                AttachmentDataForStartInspection attachments3 = checklistTemplateRequestForStart2.getAttachments();
                                RealmList<ChecklistUpdate> issues3;
                                if (attachments3 != null && (issues3 = attachments3.getIssues()) != null) {
                                    for (ChecklistUpdate checklistUpdate : issues3) {
                                        ChecklistQueueRequest.Companion.deleteChecklistUpdate(checklistUpdate);
                                    }
                                    // Returning here skips the Issue deletion loop entirely
                                    // whenever the stored copy had updates.
                                    return;
                                }
                                return;
                            }
                        }
                        // Fallback path: walk the passed request's own issue updates.
                        AttachmentDataForStartInspection attachments4 = checklistTemplateRequestForStart.getAttachments();
                        RealmList<ChecklistUpdate> issues4;
                        if (attachments4 != null && (issues4 = attachments4.getIssues()) != null) {
                            for (ChecklistUpdate checklistUpdate : issues4) {
                                // Updates with no item, or whose item has no issue, are skipped.
                                if (checklistUpdate.getItem() != null) {
                                    ItemForStartChecklistRequest item = checklistUpdate.getItem();
                                    if ((item != null ? item.getIssue() : null) != null) {
                                        RealmQuery where2 = realm.where(Issue.class);
                                        ItemForStartChecklistRequest item2 = checklistUpdate.getItem();
                                        Issue issue;
                                        // Matches on issueId with case-sensitive comparison;
                                        // findFirst removes only one row per update, so several
                                        // rows sharing an issueId would not all go.
                                        where2.equalTo("issueId", (item2 == null || (issue = item2.getIssue()) == null) ? null : issue.getIssueId(), Case.SENSITIVE);
                                        Issue issue2 = (Issue) where2.findFirst();
                                        // A missing Issue row is not an error; the update is
                                        // simply passed over.
                                        if (issue2 != null) {
                                            issue2.deleteFromRealm();
                                        }
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
