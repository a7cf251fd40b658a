/*
 * Replaces every stored row for one mailId with a re-keyed copy of its server draft original,
 * inside a Realm write. type 0 works on Mail rows and any other type on MailDetail rows. The row
 * whose syncStatus is mail_server_draft_original is copied out unmanaged into result, marked
 * mail_synced and given fresh primary keys. All matching rows are then deleted and the copy is
 * written back. result also carries the copy out to the caller after the transaction.
 */
package app.mail.realm

import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailDetail
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref
import ondevice.documents.ui.OnDeviceDocumentsListPresenter

/**
 * result links the delete loop to the write-back and also serves as output. realm is used only for
 * copyFromRealm, while queries, deletes and writes go through the execute parameter. type selects
 * Mail (0) or MailDetail (anything else).
 */
class MailDraftSyncTransaction(val mailId: String, val result: Ref.ObjectRef<Any?>, val realm: Realm, presenter: OnDeviceDocumentsListPresenter, val type: Int) : Realm.Transaction {

    override fun execute(request: Realm) {
        when (type) {
            0 ->
                request.where(Mail::class.java).equalTo("mailId", mailId, Case.SENSITIVE).findAll().forEach {

                    // The server draft original becomes the synced copy of the mail
                    if (it.syncStatus == "mail_server_draft_original") {
                        // The copy is taken before this row is deleted at the end of the
                        // iteration, since a deleted managed object can no longer be read. If
                        // several rows carry this status, the last one found wins. Only
                        // updatePrimaryKey and closedOutDetails wait for a non-null projectId; the
                        // other children get projectId as it is, together with mailId.
                        result.element = realm.copyFromRealm(it)
                        (result.element as Mail).syncStatus = "mail_synced"
                        (result.element as Mail).projectId?.let { projectId ->
                            (result.element as Mail).updatePrimaryKey(projectId)
                            (result.element as Mail).closedOutDetails?.setPrimaryKey(projectId,
                                (result.element as Mail).mailId)
                        }
                        (result.element as Mail).attributes?.forEach { attr ->
                            attr?.setPrimaryKey((result.element as Mail).projectId,
                                (result.element as Mail).mailId)
                        }
                        (result.element as Mail).recipients?.setPrimaryKey((result.element as Mail).projectId,
                            (result.element as Mail).mailId)
                        (result.element as Mail).recipients?.to?.forEach { recipientDetail ->
                            recipientDetail?.setPrimaryKey((result.element as Mail).projectId,
                                (result.element as Mail).mailId)
                        }

                        (result.element as Mail).recipients?.cc?.forEach { recipientDetail ->
                            recipientDetail?.setPrimaryKey((result.element as Mail).projectId,
                                (result.element as Mail).mailId)
                        }

                        (result.element as Mail).recipients?.bcc?.forEach { recipientDetail ->
                            recipientDetail?.setPrimaryKey((result.element as Mail).projectId,
                                (result.element as Mail).mailId)
                        }
                        (result.element as Mail).responseRequired?.setPrimaryKey((result.element as Mail).projectId,
                            (result.element as Mail).mailId)
                        (result.element as Mail).senderDetails?.setPrimaryKey((result.element as Mail).projectId,
                            (result.element as Mail).mailId)

                    }
                    // Every row for the mailId is deleted, including the one just copied, so the
                    // only row left afterwards is the one written back below.
                    it.deleteFromRealm()
                }


            else -> {
                // MailDetail rows also own a recipients object with to, cc and bcc entries, which
                // are removed by hand before the row itself.
                val mailDetails = request.where(MailDetail::class.java).equalTo("mailId",
                    mailId,
                    Case.SENSITIVE).findAll()
                mailDetails.forEach {

                    // Recipients of the server draft original are left in place, because that row
                    // is copied below and the copy must still include them.
                    if (it?.recipients != null && it?.syncStatus != "mail_server_draft_original") {
                        // Deleting index 0 each pass works because deleting a managed list element
                        // also removes it from the list, so the list shrinks until it reports
                        // empty.
                        while (it?.recipients?.to?.isEmpty() != true) {
                            it?.recipients?.to?.get(0)?.deleteFromRealm()
                        }
                        while (it?.recipients?.cc?.isEmpty() != true) {
                            it?.recipients?.cc?.get(0)?.deleteFromRealm()
                        }
                        while (it?.recipients?.bcc?.isEmpty() != true) {
                            it?.recipients?.bcc?.get(0)?.deleteFromRealm()
                        }
                        // The recipients holder is deleted last, after its three lists have been
                        // cleared.
                        it?.recipients?.deleteFromRealm()
                    }
                    if (it != null) {
                        if (it.syncStatus == "mail_server_draft_original") {
                            // Uses the same re-keying as the Mail branch, over the detail's wider
                            // set of children. mailAttachment entries get updatePrimaryKey with
                            // projectId only; the rest get projectId and mailId.
                            result.element = realm.copyFromRealm(it)
                            (result.element as MailDetail).syncStatus = "mail_synced"
                            (result.element as MailDetail).updatePrimaryKey((result.element as MailDetail).projectId)
                            (result.element as MailDetail).attribute?.forEach { mailAttribute ->
                                mailAttribute?.setPrimaryKey((result.element as MailDetail).projectId,
                                    (result.element as MailDetail).mailId)
                            }
                            (result.element as MailDetail).projectDetails?.setPrimaryKey(
                                (result.element as MailDetail).projectId,
                                (result.element as MailDetail).mailId)
                            (result.element as MailDetail).senderDetails?.setPrimaryKey((result.element as MailDetail).projectId,
                                (result.element as MailDetail).mailId)
                            (result.element as MailDetail).recipients?.setPrimaryKey((result.element as MailDetail).projectId,
                                (result.element as MailDetail).mailId)
                            (result.element as MailDetail).recipients?.to?.forEach { recipientDetail ->
                                recipientDetail?.setPrimaryKey((result.element as MailDetail).projectId,
                                    (result.element as MailDetail).mailId)
                            }

                            (result.element as MailDetail).recipients?.cc?.forEach { recipientDetail ->
                                recipientDetail?.setPrimaryKey((result.element as MailDetail).projectId,
                                    (result.element as MailDetail).mailId)
                            }

                            (result.element as MailDetail).recipients?.bcc?.forEach { recipientDetail ->
                                recipientDetail?.setPrimaryKey((result.element as MailDetail).projectId,
                                    (result.element as MailDetail).mailId)
                            }
                            (result.element as MailDetail).responseRequired?.setPrimaryKey((result.element as MailDetail).projectId,
                                (result.element as MailDetail).mailId)
                            (result.element as MailDetail).mailFormFields?.forEach { mailFormField ->
                                mailFormField?.setPrimaryKey((result.element as MailDetail).projectId,
                                    (result.element as MailDetail).mailId)
                            }

                            (result.element as MailDetail).mailAttachment?.forEach { mailAttachment ->
                                mailAttachment?.updatePrimaryKey((result.element as MailDetail).projectId)
                            }

                            (result.element as MailDetail).localFileAttachment?.forEach { localFileAttachment ->
                                localFileAttachment?.setPrimaryKey((result.element as MailDetail).projectId,
                                    (result.element as MailDetail).mailId)
                            }

                            (result.element as MailDetail).registeredDocumentAttachment?.forEach { registeredDocumentAttachment ->
                                registeredDocumentAttachment?.setPrimaryKey((result.element as MailDetail).projectId,
                                    (result.element as MailDetail).mailId)
                            }

                            (result.element as MailDetail).restrictedMailFields?.forEach { restrictedMailField ->
                                restrictedMailField?.setPrimaryKey((result.element as MailDetail).projectId,
                                    (result.element as MailDetail).mailId)
                            }

                            (result.element as MailDetail).mailRegistrationDetails?.setPrimaryKey((result.element as MailDetail).projectId,
                                (result.element as MailDetail).mailId)

                        }


                        // Each row, the original included, is deleted once its recipients have
                        // been handled.
                        it.deleteFromRealm()
                    }


                }
            }
        }

        // The write-back runs after the loop so the deletions cannot remove the new copy. It runs
        // whenever result.element is non-null at this point, and the cast follows the same type
        // split as the loop.
        when (type) {
            0 -> if (null != result.element)
                request.copyToRealmOrUpdate(result.element as Mail)

            else -> if (null != result.element)
                request.copyToRealmOrUpdate(result.element as MailDetail)
        }


    }
}
