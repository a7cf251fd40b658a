/*
 * Applies a queued delete-draft request to Realm: type 0 removes the request's own row, and any
 * other type inserts or updates it.
 */
package app.mail.realm;

import com.oracle.aconex.data.mail.models.aconexqueue.requests.MailDeleteDraftRequest;

import io.realm.Realm;

public final class RealmDraftDeleteTransaction implements Realm.Transaction {
    public final MailDeleteDraftRequest request;
    public final int type;

    public RealmDraftDeleteTransaction(MailDeleteDraftRequest request, int type) {
        this.type = type;
        this.request = request;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.type) {
            case 0:
                // deleteFromRealm needs the request to be a managed object of this Realm; an
                // unmanaged copy throws IllegalStateException.
                this.request.deleteFromRealm();
                return;
            default:
                realm.insertOrUpdate(this.request);
        }
    }
}
