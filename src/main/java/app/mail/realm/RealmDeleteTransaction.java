/*
 * Runs one of five Realm write steps picked by the type code, each keyed by the same string with
 * exact-case matching. Type 0 clears the device-copy fields of a registered document attachment,
 * and type 1 deletes every Mail with that mail id. Type 2 cascade-deletes the placement of the
 * model with that id, and type 3 passes a DocumentResponse query on documentId to a_2.i. Any other
 * code deletes the first DocumentDownloadWorkerData for that document id. When a lookup finds
 * nothing, types 0, 1, 2 and the default do nothing.
 */
package app.mail.realm;

import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.data.documents.model.wroker.DocumentDownloadWorkerData;
import com.oracle.aconex.data.mail.models.Mail;
import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment;
import com.oracle.aconex.data.models.model.ModelPlacementResponse;
import com.oracle.aconex.data.models.model.ModelResponse;
import com.soldebex.pdf.tools.a_2;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

public final class RealmDeleteTransaction implements Realm.Transaction {
    public final String key;
    public final int type;

    public RealmDeleteTransaction(String key, int type) {
        this.type = type;
        this.key = key;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.type;
        String str = this.key;
        switch (i) {
            case 0:
                String mailAttachmentId = str;
                RegisteredDocumentAttachment attachment = realm.where(RegisteredDocumentAttachment.class).equalTo("primaryKey", mailAttachmentId, Case.SENSITIVE).findFirst();
                if (attachment != null) {
                    // Only the local-copy fields are reset; the attachment row itself stays in
                    // Realm.
                    attachment.setLocalFilePath(null);
                    attachment.setStoredFileName(null);
                    attachment.setLastAccessedTime(null);
                    realm.insertOrUpdate(attachment);
                    return;
                }
                return;
            case 1:
                RealmResults<Mail> mails = realm.where(Mail.class).equalTo("mailId", str, Case.SENSITIVE).findAll();

                for (Mail mail : mails) {
                    mail.deleteFromRealm();
                }
                return;
            case 2:
                String modelId = str;
                ModelResponse modelResponse = realm.where(ModelResponse.class).equalTo("id", modelId, Case.SENSITIVE).findFirst();
                if (modelResponse != null) {
                    // A model without a placement has nothing to delete.
                    ModelPlacementResponse modelPlacementResponse = modelResponse.getModelPlacementResponse();
                    if (modelPlacementResponse != null) {
                        modelPlacementResponse.cascadeDelete();
                    }
                }
                return;
            case 3:
                String documentId = str;
                a_2.i(realm.where(DocumentResponse.class), "documentId", documentId, Case.SENSITIVE);
                return;
            default:
                String documentId1 = str;
                // findFirst is used, so if several rows share the document id, only one is removed
                // per run.
                DocumentDownloadWorkerData data = realm.where(DocumentDownloadWorkerData.class).equalTo("documentId", documentId1, Case.SENSITIVE).findFirst();
                if (data != null) {
                    data.deleteFromRealm();
                }
        }
    }
}
