/*
 * A Realm write transaction selected by a type code. Type 0 stamps the current time as the last
 * access of the registered document attachment with the given primary key. Type 1 deletes all
 * queued Evsaria move-issues requests with that key, and any other code deletes all queued Evsaria
 * title and due-date update requests with it. Like RealmAttachmentTransaction, it holds a Realm
 * from construction beside the one that execute receives.
 */
package app.mail.realm;

import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssuesQueueRequest;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

public final class RealmEvsariaTransaction implements Realm.Transaction {
    public final Realm realm;
    public final String key;
    public final int type;

    /**
     * Shortcut constructor for type 0, the last-access stamp.
     */
    public RealmEvsariaTransaction(Realm realm, String attachmentId) {
        this.type = 0;
        this.key = attachmentId;
        this.realm = realm;
    }

    public RealmEvsariaTransaction(String key, int type, Realm realm) {
        this.type = type;
        this.realm = realm;
        this.key = key;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.type;
        Realm realm2 = this.realm;
        String key = this.key;
        switch (i) {
            case 0:
                String attachmentId = key;
                // Exact-case primary key lookup; the time is set only when a row is found.
                RegisteredDocumentAttachment model = realm.where(RegisteredDocumentAttachment.class).equalTo("primaryKey", attachmentId, Case.SENSITIVE).findFirst();
                if (model != null) {
                    model.setLastAccessedTime(System.currentTimeMillis());
                }
                realm2.insertOrUpdate(model);
                return;
            case 1:
                String evsaRiaIssueId = key;
                // findAll may match several queued requests, and all of them are deleted.
                RealmResults<EvsariaMoveIssuesQueueRequest> localRequest = realm2.where(EvsariaMoveIssuesQueueRequest.class).equalTo("primaryKey", evsaRiaIssueId, Case.SENSITIVE).findAll();
                if (!localRequest.isEmpty()) {
                    localRequest.deleteAllFromRealm();
                }
                return;
            default:
                String evsaRiaIssueId2 = key;
                // Same delete-all pattern for title and due-date updates carrying this key.
                RealmResults<EvsaRiaTitleDueDateUpdateQueueRequest> localRequest2 = realm2.where(EvsaRiaTitleDueDateUpdateQueueRequest.class).equalTo("primaryKey", evsaRiaIssueId2, Case.SENSITIVE).findAll();
                if (!localRequest2.isEmpty()) {
                    localRequest2.deleteAllFromRealm();
                }
        }
    }
}
