/*
 * A Realm write transaction whose work depends on a type code fixed at construction. Type 0 stamps
 * the current time as the last access of the local file attachment found by primary key. Type 1
 * deletes every queued Evsaria issue-removal request with that key. Any other code hands the key
 * to the ChecklistQueueRequest delete routine. Besides the Realm passed to execute, the
 * transaction keeps a second Realm given at construction, and the branches use both.
 */
package app.mail.realm;

import com.oracle.aconex.data.mail.models.LocalFileAttachment;
import com.oracle.aconex.data.dalvefen.model.RemoveIssuesFromEvsariaQueueRequest;
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

public final class RealmAttachmentTransaction implements Realm.Transaction {
    public final Realm realm;
    public final String key;
    public final int type;

    /**
     * Shortcut constructor for type 0, the last-access stamp.
     */
    public RealmAttachmentTransaction(Realm realm, String attachmentId) {
        this.type = 0;
        this.key = attachmentId;
        this.realm = realm;
    }

    public RealmAttachmentTransaction(String key, int type, Realm realm) {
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
                // Exact-case match on the key; if no attachment has it, nothing is written.
                LocalFileAttachment localFileAttachment = realm.where(LocalFileAttachment.class).equalTo("primaryKey", attachmentId, Case.SENSITIVE).findFirst();
                if (localFileAttachment != null) {
                    localFileAttachment.setLastAccessedTime(System.currentTimeMillis());
                    realm2.insertOrUpdate(localFileAttachment);
                }
                return;
            case 1:
                String evsaRiaIssueId = key;
                RealmResults<RemoveIssuesFromEvsariaQueueRequest> localRequest = realm2.where(RemoveIssuesFromEvsariaQueueRequest.class).equalTo("primaryKey", evsaRiaIssueId, Case.SENSITIVE).findAll();
                if (!localRequest.isEmpty()) {
                    localRequest.deleteAllFromRealm();
                }
                return;
            default:
                // Receives both Realms, the captured one first, together with the key.
                ChecklistQueueRequest.Companion.runDeleteQueueRequest(realm2, key, realm);
        }
    }
}
