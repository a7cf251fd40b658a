/*
 * Stores outgoing mail requests in a repository and exposes queued mails as a Flow of MailDto
 * lists for the current user's project. Most draft-store operations pass an id straight to a
 * repository method. The observer opens its own Realm instance, registers a change listener on an
 * async query and closes that Realm when the collector goes away. The companion's resolveFolder
 * picks the folder key a mail request is stored under.
 */
package app.mail

import app.mail.repository.MailDraftStore
import app.mail.repository2.MailRepositoryImpl
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.domain.mail.dtos.MailDto
import io.realm.Case
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class MailFormDbTask(val repository: MailRepositoryImpl) : MailDraftStore {

    fun saveRequest(createMailDbRequest: CreateMailDbRequest) {
        repository.insertMailDb(createMailDbRequest)
    }

    /**
     * Emits the mapped list each time the matching Mail results load or change.
     * flowOn(Dispatchers.Main) runs the Realm work on the main thread, which the async query and
     * its change listener depend on.
     */
    override fun observeMails(): Flow<ArrayList<MailDto>> = callbackFlow {

        val realm = Realm.getDefaultInstance()

        try {
            realm.where(Mail::class.java).apply {
                // If no user is found, projectId is compared with null.
                val user = repository.getMailUser(Token.currentToken?.userId)
                equalTo(
                    "projectId",
                    user?.selectedProjectId,
                    Case.SENSITIVE
                )

                // The group makes the OR apply only to the two sync statuses, so the project
                // filter still covers both statuses.
                beginGroup()
                equalTo(
                    "syncStatus", "mail_error", Case.SENSITIVE
                )
                or()
                equalTo(
                    "syncStatus",
                    "mail_awaiting_sync",
                    Case.SENSITIVE
                )
                endGroup()
                val results = findAllAsync()


                // Sends with trySend, so an emission that the channel cannot take at once is
                // dropped rather than suspending the listener.
                val listener = OrderedRealmCollectionChangeListener<RealmResults<Mail>> { results1, _ ->

                    if (results1?.isLoaded == true) {
                        trySend(repository.toMailDtoList(results1))
                    }
                }

                results.addChangeListener(listener)

                // Suspends until the collector cancels or the channel closes, then detaches the
                // listener and closes the Realm.
                awaitClose {
                    results.removeAllChangeListeners()
                    realm.refreshAndClose()
                }
            }


        } finally
        {
            // Closes the Realm only if awaitClose has not already closed it, for example when the
            // query setup throws first.
            if (!realm.isClosed)
                realm.refreshAndClose()
        }
    }
        .flowOn(Dispatchers.Main)

    override fun clearDrafts(id: String) {
        repository.restoreMail(id)
    }

    override fun updateMailStatus(id: String) {
        repository.deleteMail(id)
    }

    override fun deleteDraftMail(id: String) {
        repository.markMailRead(id)
    }

    override fun archiveMail(id: String) {
        repository.markMailUnread(id)
    }

    override fun restoreMail(id: String) {
        repository.archiveMail(id)
    }

    override fun getDraftById(mailId: String): CreateMailDbRequest? {
        return repository.getCreateMailDbRequest(mailId)
    }

    companion object {
        // Drafts stay in the draft box; a sent mail that also reaches the sender
        // (or, for organization mails, the sender's organization) is added to the inbox too.
        fun resolveFolder(request: CreateMailDbRequest): String {
            // A draft always resolves to "draftbox", because every inbox branch requires the
            // request not to be a draft. For example, a draft returns at the first bcc check with
            // saveIdFolder still equal to "draftbox".
            val folder = if (request.isSaveAsDraft()) "draftbox" else "sentbox"
            var saveIdFolder: String

            // In my-mails-only mode, recipients are matched by user id. Otherwise they are matched
            // by the sender's organization id.
            if (request.getMyMailsOnly() == true) {
                val toList = request.getToUserIds().filter { it == request.getUserId() }
                saveIdFolder = if (toList.isNotEmpty() && !request.isSaveAsDraft())
                    folder + "@#\$%!@#\$inbox" else folder

                val cc = request.getCcuserIds().filter { it == request.getUserId() }
                if (cc.isNotEmpty() && !request.isSaveAsDraft()) {
                    saveIdFolder = folder + "@#\$%!@#\$inbox"
                }

                val bcc = request.getBccUserIds().filter { it == request.getUserId() }
                // A sent mail with the sender in bcc skips this return and reaches the final line.
                // So a sent mail whose sender appears only in bcc still gets the inbox suffix.
                if (bcc.isEmpty() || request.isSaveAsDraft()) {
                    return saveIdFolder
                }
            } else {
                // A null recipient selection or a null list makes the filter result null, which
                // isNullOrEmpty treats as no match.
                val to = request.getSelectedRecipients()?.toRecipients
                    ?.filter {
                        it.organizationId ==
                                request.getUserOrgId()
                    }
                saveIdFolder = if (!to.isNullOrEmpty() && !request.isSaveAsDraft())
                    folder + "@#\$%!@#\$inbox" else folder

                val ccu = request.getSelectedRecipients()?.ccRecipients?.filter {
                    it.organizationId ==
                            request.getUserOrgId()
                }
                if (!ccu.isNullOrEmpty() && !request.isSaveAsDraft()) {
                    saveIdFolder = folder + "@#\$%!@#\$inbox"
                }

                val bccu = request.getSelectedRecipients()?.bccRecipients?.filter {
                    it.organizationId ==
                            request.getUserOrgId()
                }
                if (bccu.isNullOrEmpty() || request.isSaveAsDraft()) {
                    return saveIdFolder
                }
            }

            // Reached only by a sent mail whose bcc list contains the sender or the sender's
            // organization.
            return folder + "@#\$%!@#\$inbox"
        }
    }
}
