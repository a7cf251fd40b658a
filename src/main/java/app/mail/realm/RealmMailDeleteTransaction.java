/*
 * A Realm write transaction that, by type code, removes or resets stored data keyed by one string.
 * Type 0 deletes every MailDetail of a mail id, together with its recipients and any local file
 * attachments that have no attachment id, and removes those children before the detail that links
 * them. Type 1 clears the device-copy fields of a local file attachment, and type 2
 * cascade-deletes a model's placement. Type 3 passes a ProjectFieldSchemaDtoResponse query to
 * a_2.i and deletes the project's ProjectFieldOptions. Type 4 deletes queued Evsaria status
 * updates with that primary key, and any other code passes the key to the AuthUtils session-expiry
 * delete.
 */
package app.mail.realm;

import com.oracle.aconex.data.documents.model.ProjectFieldOptions;
import com.oracle.aconex.data.documents.model.ProjectFieldSchemaDtoResponse;
import com.oracle.aconex.data.mail.models.LocalFileAttachment;
import com.oracle.aconex.data.mail.models.MailDetail;
import com.oracle.aconex.data.mail.models.Recipient;
import com.oracle.aconex.data.mail.models.Recipients;
import com.oracle.aconex.data.models.model.ModelPlacementResponse;
import com.oracle.aconex.data.models.model.ModelResponse;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest;
import com.oracle.aconex.data.utils.AuthUtils;
import com.soldebex.pdf.tools.a_2;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public final class RealmMailDeleteTransaction implements Realm.Transaction {
    public final String key;
    /**
     * type picks the branch in execute; key is matched exactly, as a mail id, primary key, model
     * id or project id depending on the branch.
     */
    public final int type;

    public RealmMailDeleteTransaction(String key, int type) {
        this.type = type;
        this.key = key;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.type;
        String str = this.key;
        switch (i) {
            case 0:
                String mailId = str;
                RealmResults<MailDetail> mailDetails = realm.where(MailDetail.class).equalTo("mailId", mailId, Case.SENSITIVE).findAll();

                for (MailDetail mailDetail : mailDetails) {
                    if ((mailDetail != null ? mailDetail.getRecipients() : null) != null) {
                        // Recipients are deleted one by one until each list is empty
                        while (true) {
                            Recipients recipients = mailDetail.getRecipients();
                            // The loop stops only once the To list exists and is empty. Deleting a
                            // managed Recipient removes it from every RealmList that holds it, so
                            // each pass shortens the list by one. With three To recipients, the
                            // body runs three times and the fourth check breaks out.
                            boolean isEmpty = recipients != null && (recipients.getTo() != null && recipients.getTo().isEmpty());
                            if (isEmpty) {
                                break;
                            }
                            Recipients recipients1 = mailDetail.getRecipients();
                            RealmList<Recipient> to = recipients1 == null ? null : recipients1.getTo();
                            if (to != null) {
                                // Index 0 is always taken because the list shifts down after each
                                // delete.
                                Recipient recipient = to.get(0);
                                if (recipient != null) {
                                    recipient.deleteFromRealm();
                                }
                            }
                        }

                        // The same drain is applied to Cc here and to Bcc below.
                        while (true) {
                            Recipients recipients = mailDetail.getRecipients();
                            boolean isEmpty = recipients != null && (recipients.getCc() != null && recipients.getCc().isEmpty());

                            if (isEmpty) {
                                break;
                            }
                            Recipients recipients1 = mailDetail.getRecipients();
                            RealmList<Recipient> cc = recipients1 == null ? null : recipients1.getCc();
                            if (cc != null) {
                                Recipient recipient = cc.get(0);
                                if (recipient != null) {
                                    recipient.deleteFromRealm();
                                }
                            }
                        }

                        while (true) {
                            Recipients recipients = mailDetail.getRecipients();

                            boolean isEmpty = recipients != null && (recipients.getBcc() != null && recipients.getBcc().isEmpty());

                            if (isEmpty) {
                                break;
                            }
                            Recipients recipients1 = mailDetail.getRecipients();
                            RealmList<Recipient> bcc = recipients1 == null ? null : recipients1.getBcc();
                            if (bcc != null) {
                                Recipient recipient = bcc.get(0);
                                if (recipient != null) {
                                    recipient.deleteFromRealm();
                                }
                            }
                        }

                        // The Recipients holder is removed last, after its lists are emptied,
                        // because the loops above read it on every pass.
                        Recipients recipient0 = mailDetail.getRecipients();
                        if (recipient0 != null) {
                            recipient0.deleteFromRealm();
                        }
                    }
                    if ((mailDetail != null ? mailDetail.getLocalFileAttachment() : null) != null) {

                        if (mailDetail != null) {
                            RealmList<LocalFileAttachment> localFileAttachment = mailDetail.getLocalFileAttachment();
                            if (localFileAttachment != null) {
                                // Iterates over a copy, because deleting a LocalFileAttachment
                                // also removes it from the detail's live RealmList, which would
                                // shift that list under a direct loop.
                                for (LocalFileAttachment localFileAttachment1 : new java.util.ArrayList<>(localFileAttachment)) {
                                    // Only attachments with no attachment id are deleted; those
                                    // that have one stay in Realm.
                                    if (localFileAttachment1.getAttachmentId() == null) {
                                        localFileAttachment1.deleteFromRealm();
                                    }
                                }
                            }
                        }
                    }

                    // A second sweep by mail id also catches null-id attachments that are not
                    // linked from this detail. It runs once per detail, and later runs find none
                    // left.
                    RealmResults<LocalFileAttachment> localFileAttachments = realm.where(LocalFileAttachment.class).equalTo("mailId", mailId, Case.SENSITIVE).findAll();

                    for (LocalFileAttachment localFileAttachment1 : localFileAttachments) {
                        if (localFileAttachment1.getAttachmentId() == null) {
                            localFileAttachment1.deleteFromRealm();
                        }
                    }

                    mailDetail.deleteFromRealm();
                }
                return;
            case 1:
                // Resets the path, stored name and last access of the device copy; the attachment
                // row stays.
                LocalFileAttachment attachmentModel = realm.where(LocalFileAttachment.class).equalTo("primaryKey", str, Case.SENSITIVE).findFirst();
                if (attachmentModel != null) {
                    attachmentModel.setLocalFilePath(null);
                    attachmentModel.setStoredFileName(null);
                    attachmentModel.setLastAccessedTime(null);
                    realm.insertOrUpdate(attachmentModel);
                }
                return;
            case 2:
                String modelId = str;

                ModelResponse modelResponse = realm.where(ModelResponse.class).equalTo("id", modelId, Case.SENSITIVE).findFirst();
                if (modelResponse != null) {
                    ModelPlacementResponse modelPlacementResponse = modelResponse.getModelPlacementResponse();
                    if (modelPlacementResponse != null) {
                        modelPlacementResponse.cascadeDelete();
                    }
                }
                return;
            case 3:
                String projectId = str;
                // Two steps keyed by project id: the schema query goes to a_2.i, and all matching
                // field options are deleted directly.
                a_2.i(realm.where(ProjectFieldSchemaDtoResponse.class), "projectId", projectId, Case.SENSITIVE);
                realm.where(ProjectFieldOptions.class).equalTo("projectId", projectId, Case.SENSITIVE).findAll().deleteAllFromRealm();
                return;
            case 4:
                // Every queued status update sharing this primary key is removed.
                RealmResults<EvsaRiaStatusUpdateQueueRequest> evsariaStatusUpdate = realm.where(EvsaRiaStatusUpdateQueueRequest.class).equalTo("primaryKey", str, Case.SENSITIVE).findAll();
                if (!evsariaStatusUpdate.isEmpty()) {
                    evsariaStatusUpdate.deleteAllFromRealm();
                }
                return;
            default:
                AuthUtils.Companion.deleteSessionExpiryInfoInRealm(realm, str);
        }
    }
}
