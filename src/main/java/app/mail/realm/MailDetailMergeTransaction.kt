/*
 * Merges an incoming MailDetail with the stored localMailDetail inside one Realm write, and writes
 * the incoming copy when there is no stored one. If the stored copy is a DRAFT (in any case) or
 * not fully fetched, the incoming copy overwrites it. Otherwise the stored copy is kept and takes
 * only isReadByMe from the incoming one. Outside isDraft, a stored draftbox mail that the incoming
 * copy files elsewhere is replaced outright.
 */
package app.mail.realm

import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailDetail
import io.realm.Case
import io.realm.Realm

class MailDetailMergeTransaction(
    val localMailDetail: MailDetail?,
    val isDraft: Boolean,
    val mailDetail: MailDetail,
    val mailMailDetail: MailDetail
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        localMailDetail?.let { detail ->
            if (isDraft) {
                if (detail.mailBoxType?.equals("DRAFT", true) == true ||
                    !detail.isCompleteDetailFetched
                ) {
                    realm.copyToRealmOrUpdate(mailDetail)
                } else {
                    detail.isReadByMe = mailDetail.isReadByMe
                    realm.copyToRealmOrUpdate(detail)
                }
            } else {
                // "draftbox" is matched case-sensitively, and a null incoming mailBoxType does not
                // count as leaving it. When this block runs, the check below is skipped.
                if (detail.mailBoxType?.equals("draftbox",
                        false) == true && mailDetail.mailBoxType?.equals("draftbox",
                        false) == false && detail.syncStatus == "mail_synced"
                ) {
                    // mailMailDetail must be a managed, still valid object of this Realm. The
                    // incoming detail is written only after this deletion and the Mail deletion
                    // below.
                    this.mailMailDetail.deleteFromRealm()

                    mailDetail.let { mailDetail ->
                        val mailObject =
                            realm.where(Mail::class.java).equalTo("mailId", mailDetail.mailId, Case.SENSITIVE).findFirst()

                        // Drops the stored Mail row keyed by the incoming mailId, if there is one,
                        // so it goes together with the old detail.
                        mailObject?.deleteFromRealm()

                        realm.copyToRealmOrUpdate(mailDetail)
                    }

                } else if (!detail.isCompleteDetailFetched || detail.mailBoxType?.equals("DRAFT",
                        true) == true
                ) {
                    realm.copyToRealmOrUpdate(mailDetail)
                } else {
                    detail.isReadByMe = mailDetail.isReadByMe
                    // Each incoming attachment with a non-null avScanStatus takes the stored
                    // status for the same attachmentId, or null if there is none. For example,
                    // incoming a1=X with stored a1=Y gives Y, and incoming a2=X with no stored a2
                    // gives null. A null status is left untouched.
                    mailDetail.localFileAttachment?.run {
                        this.asSequence()
                            .filter { it.avScanStatus != null }
                            .forEach { attachment ->
                                attachment.avScanStatus = detail.localFileAttachment?.find {
                                    it.attachmentId == attachment.attachmentId
                                }?.avScanStatus
                            }
                    }
                    mailDetail.registeredDocumentAttachment?.run {
                        this.asSequence()
                            .filter { it.avScanStatus != null }
                            .forEach { attachment ->
                                attachment.avScanStatus = detail.registeredDocumentAttachment?.find {
                                    it.attachmentId == attachment.attachmentId
                                }?.avScanStatus
                            }
                    }
                    // The stored detail, not the incoming one, is what gets saved on this path.
                    realm.copyToRealmOrUpdate(detail)
                }
            }
        } ?: realm.copyToRealmOrUpdate(mailDetail)


    }
}
