/*
 * Realm transaction keyed by one String and an integer selector. 0 hands the key to
 * DRLocalRealmDataSource.updateForId, and 1 stamps the current time on the ChecklistTemplate with
 * that id. 2 deletes the CreateMailDbRequest with that mailId and its children, and 3 deletes the
 * UpdateDocumentDownloadOnRefreshWorkerData with that updateWorkId. Any other value asks
 * ChecklistQueueRequest to delete checklist updates for the key. Cases 1 to 3 use case-sensitive
 * exact matches, act only on the first hit, and do nothing when no row matches.
 */
package com.oracle.aconex.data.dailyReports.repository;

import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData;
import com.oracle.aconex.data.inspection.model.ChecklistTemplate;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest;
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;
import app.inspection2.InspectionRepository;

import io.realm.Case;
import io.realm.RealmQuery;

import java.util.HashMap;

/*Common Class for Realm Transaction*/
public final class KeyedRealmTransaction implements io.realm.Realm.Transaction {


    public final int switching_field;
    public final String obs;


    public KeyedRealmTransaction(String mailId, int switching_field) {

        this.switching_field = switching_field;
        this.obs = mailId;

    }


    @Override
    public final void execute(io.realm.Realm it) {

        /*Switching based on calling object*/
        int mailId = this.switching_field;
        String mailIdObj = this.obs;
        switch (mailId) {

            /*From DrLocalDataSource*/
            case 0:
                DRLocalRealmDataSource.updateForId(it, mailIdObj);
                return;
            case 1: {
                HashMap<String, String> cachedIds = InspectionRepository.cachedIds;
                RealmQuery<ChecklistTemplate> where =
                        it.where(ChecklistTemplate.class);
                Case caseSensitive = Case.SENSITIVE;
               where.equalTo("id", mailIdObj, caseSensitive);
                ChecklistTemplate templateFromTempId = where.findFirst();
                // Only a found template gets the current time and is passed to it.copyToRealmOrUpdate. With no match
                // the realm is left unchanged.
                if (templateFromTempId != null)
                    templateFromTempId.setTimesStamp(System.currentTimeMillis());

                if (templateFromTempId != null) {
                    // findFirst returns a managed object, so the setter above already writes
                    // inside this transaction. copyToRealmOrUpdate is then given that same managed
                    // row.
                    it.copyToRealmOrUpdate(templateFromTempId);
                }
                return;
            }

            case 2: {
                //Delete the item and its children from the db
                RealmQuery<CreateMailDbRequest> query = it.where(CreateMailDbRequest.class);
                Case caseSensitive = Case.SENSITIVE;
                query.equalTo("mailId", mailIdObj, caseSensitive);
                CreateMailDbRequest managedObject = query.findFirst();
                if (managedObject != null) {
                    // Children are deleted first, while the parent is still valid. After
                    // deleteFromRealm the managed object can no longer be read, so its child links
                    // would be out of reach.
                    managedObject.deleteChildrenFromRealm();
                    managedObject.deleteFromRealm();
                }
                return;
            }
            case 3: {
                RealmQuery<UpdateDocumentDownloadOnRefreshWorkerData> query =
                        it.where(UpdateDocumentDownloadOnRefreshWorkerData.class);
                query.equalTo("updateWorkId", mailIdObj, Case.SENSITIVE);
                UpdateDocumentDownloadOnRefreshWorkerData c = query.findFirst();
                if (c != null) {
                    c.deleteFromRealm();
                }
                return;
            }
            default: {
                ChecklistQueueRequest.Companion companion = ChecklistQueueRequest.Companion;
                // Any selector outside 0 to 3 lands here, so an unexpected value deletes checklist
                // updates instead of failing.
                companion.runDeleteChecklistUpdates(it, mailIdObj);

            }
        }

    }
}
