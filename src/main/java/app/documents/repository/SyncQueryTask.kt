/*
 * Runs one of several data tasks inside a Realm write transaction, chosen by option: saved mail
 * searches, incoming mails, mail attachments, mailbox selection, options, Evsaria sync counts,
 * current set filters, and three delegated request updates. The untyped values p1, p2 and p3 hold
 * different things for each option. Each branch casts them to the types it expects, so a wrong
 * type in a slot throws a ClassCastException. Some branches work through a Realm passed in one of
 * these slots rather than the transaction's realm. Answers return through a Ref.ObjectRef box, by
 * changing a passed-in object, or through a listener.
 */
package app.documents.repository

import com.oracle.aconex.data.auth.model.AuthResponse
import com.oracle.aconex.data.documents.model.CurrentSet
import com.oracle.aconex.data.documents.model.SelectedCurrentSetFilters
import com.oracle.aconex.data.documents.model.Option
import com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
import com.oracle.aconex.data.mail.dtos.MailProjectWideSearches
import com.oracle.aconex.data.mail.dtos.MailSavedSearchResponse
import com.oracle.aconex.data.mail.dtos.MailStandardSearches
import com.oracle.aconex.data.mail.dtos.MailUserSearches
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailAttachment
import com.oracle.aconex.data.mail.models.MailBoxDefaultSelection
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.mail.models.SoltaLio
import com.oracle.aconex.data.mail.models.Mails
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import app.obleria.EvsariaSyncCountListener

/**
 * The parameter names fit only some options; what each slot holds depends on option.
 */
class SyncQueryTask(projectId: Any?, currentSetName: Any?, filters: Any?, option: Int) : Realm.Transaction {
    val option: Int = option
    val p1: Any? = projectId
    val p2: Any? = currentSetName
    val p3: Any? = filters

    // The result holder is kept as the third value.
    constructor(result: Ref.ObjectRef<*>, projectId: Any?, currentSetName: Any?, option: Int) :
            this(projectId, currentSetName, result, option)

    /**
     * The branches cast to generic types such as Ref.ObjectRef<RealmList<MailAttachment>?>, which
     * cannot be checked at runtime, so the unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(realm: Realm) {
        when (option) {
            3 -> {
                // This local hides the transaction's realm, so all four lookups below go to the
                // Realm held in p1.
                val realm = p1 as Realm
                val projectId = p2 as String
                // A field of data is set only when that search type exists for the project;
                // missing types keep their previous value.
                val data = p3 as MailSavedSearchResponse

                realm.where(MailOrgWideSearches::class.java).equalTo("projectId", projectId).findFirst()?.let {
                  data.orgWideSearches = realm.copyFromRealm(it)
                }


                realm.where(MailProjectWideSearches::class.java).equalTo("projectId", projectId).findFirst()?.let {
                   data.projectWideSearches = realm.copyFromRealm(it)
                }

                realm.where(MailUserSearches::class.java).equalTo("projectId", projectId).findFirst()?.let {
                    data.userSearches = realm.copyFromRealm(it)
                }

                realm.where(MailStandardSearches::class.java).equalTo("projectId", projectId).findFirst()?.let {
                    data.standardSearches = realm.copyFromRealm(it)
                }
            }

            4 -> {
                val mails = p1 as Mails
                val mRealm = p2 as Realm
                // Throws a NullPointerException if the incoming list is null.
                for (m in mails.mails!!) {
                    // Finds stored rows with the same mailId that have been seen, and copies their
                    // lastSeen onto the incoming mail so that saving it keeps the value. If there
                    // are several such rows, the last one visited wins.
                    val q = mRealm.where(Mail::class.java).equalTo("mailId", m.mailId)
                        .greaterThan("lastSeen", 0L).findAll()
                    q.forEach {
                        if (it.lastSeen > 0L) {
                            m.lastSeen = it.lastSeen
                        }
                        // A synced stored copy is dropped when the incoming mail replaces a draft.
                        var isUploadedMail = false
                        // The stored key must contain draftbox with exact case, while the incoming
                        // key is checked ignoring case. A null key on either side yields null, so
                        // the flag is not set.
                        if (it.primaryKey?.contains("draftbox") == true && m.primaryKey?.contains(
                                "draftbox",
                                true
                            ) == false) {
                            isUploadedMail = true
                        }
                        // The second trigger is the reverse: the incoming mail number contains
                        // DRAFT while the stored one does not.
                        if (m.mailNo?.contains("DRAFT") == true && it.mailNo?.contains("DRAFT") == false) {
                            isUploadedMail = true
                        }
                        // Only rows already marked mail_synced are removed. For example, a stored
                        // key containing draftbox, an incoming key without it and the status
                        // mail_synced delete the stored row before the incoming mail is saved.
                        if (isUploadedMail && it.syncStatus == "mail_synced") {
                            it.deleteFromRealm()
                        }
                    }
                    // Inserts the incoming mail, or updates the stored row with the same primary
                    // key.
                    mRealm.copyToRealmOrUpdate(m)
                }
            }
            5 -> {
                val realm = p1 as Realm
                val projectId = (p2 as String)
                val mailBox = (p3 as String)
                // Deletes every SoltaLio row of the project for the mailbox given in p3.
                realm.where(SoltaLio::class.java).equalTo("projectId", projectId)
                    .equalTo("source", mailBox)
                    .findAll().forEach { it.deleteFromRealm() }
            }
            1 -> {
                val mailUid = p1 as String
                val mail = p2 as Pair<*, *>
                val filteredList = p3 as Ref.ObjectRef<RealmList<MailAttachment>?>
                val mailDetail: MailDetail? =
                    realm.where(MailDetail::class.java).equalTo("mailId", mailUid)
                        .equalTo("projectId", (mail.second as Project).projectId).findFirst()
                // When no detail matches, the result box is left as it was. When one does, the box
                // gets a new list even if no attachment qualifies.
                if (mailDetail != null) {
                    filteredList.element = RealmList()
                    mailDetail.mailAttachment?.forEach { attach: MailAttachment ->
                        attach.primaryKey?.let {
                            if (!it.contains("mail_server_draft_original")) {
                                val managed = realm.copyFromRealm(attach)
                                filteredList.element?.add(managed)
                            }
                        }
                    }
                }
            }
            2 -> {
                // The passed-in object is changed, then saved as an insert or an update keyed by
                // its primary key.
                val mailBoxDefaultSelection: MailBoxDefaultSelection = p1 as MailBoxDefaultSelection
                val projectId = p2 as String
                val mailBoxType: String = p3 as String
                mailBoxDefaultSelection.projectId = projectId
                mailBoxDefaultSelection.selectedMailBox = mailBoxType
                realm.copyToRealmOrUpdate(mailBoxDefaultSelection)
            }
            0 -> {
                val limit = p1 as Long
                val ids = p2 as ArrayList<String>
                val result = p3 as Ref.ObjectRef<Any?>
                // Fetches Option rows whose id is in ids, at most limit of them and one row per
                // id. result ends with a detached copy of that list.
                val query = realm.where(Option::class.java)
                query.limit(limit)
                query.and()
                query.`in`("id", ids.toTypedArray(), Case.SENSITIVE)
                query.distinct("id")
                val options = query.findAll()
                result.element = options
                result.element = realm.copyFromRealm(options)
            }
            6 -> {

                // The box ends holding live managed results, not a copy.
                val evsariaDumpRetryCount = p3 as Ref.ObjectRef<RealmResults<Evsaria>?>
                val projectID = p1 as String
                val errorDetails = p2 as EvsariaSyncCountListener

                // The query joins two project-and-status pairs with or(), selecting the project's
                // rows that are awaiting sync or in a non-transient error.
                val dalvefen =
                    realm.where(Evsaria::class.java).equalTo("project.projectId", projectID)
                        .equalTo("syncStatus", SyncStatus.AWAITING_SYNC.status)
                        .or()
                        .equalTo("project.projectId", projectID)
                        .equalTo("syncStatus", SyncStatus.NON_TRANSIENT_ERROR.status).findAll()
                evsariaDumpRetryCount.element = dalvefen

                // Both counts are taken in memory from the same results. The awaiting count is
                // reported first and the error count second, with 0 reported if the box is empty.
                val retry_Count = dalvefen.filter { it.syncStatus == SyncStatus.AWAITING_SYNC.status }
                errorDetails.onAwaitingSyncCount(retry_Count.size)


                val error_Count = evsariaDumpRetryCount.element?.filter {
                    it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
                }
                errorDetails.onErrorCount(error_Count?.size ?: 0)

            }


            7 -> {
                // The slots map to the helper's arguments in the order p3, p1, p2, followed by the
                // transaction's realm.
                AuthUtils.updateManualReAuthDataInRealm(
                    p3 as Ref.ObjectRef<AuthResponse?>,
                    p1 as AuthResponse,
                    p2 as Realm,
                    realm
                )
            }
            8 -> {
                // Same slot order as option 7: p3, p1, p2, then the transaction's realm.
                ChecklistQueueRequest.runReplaceChecklistQueueRequest(
                    p3 as Ref.ObjectRef<ChecklistQueueRequest?>,
                    p1 as Realm,
                    p2 as ChecklistQueueRequest,
                    realm
                )
            }
            9 -> {
                // Here the slots keep their order p1, p2, p3, followed by the transaction's realm.
                IssueRequest.updatePhotoRequestStatusInDb(
                    p1 as Realm,
                    p2 as String,
                    p3 as PhotoRequest,
                    realm
                )
            }
            else -> {
                // Any other option replaces the filters of the project's CurrentSet. p1 is the new
                // filter list, p2 is the project ID, and p3 is a Realm used to make a detached
                // copy.
                val selectedFilters = RealmList<SelectedCurrentSetFilters>()
                selectedFilters.addAll(p1 as List<SelectedCurrentSetFilters>)
                val projectId = p2 as String
                val mRealm = p3 as Realm
                val copiedRealm = realm.where(CurrentSet::class.java)
                        .equalTo("projectId", projectId).findFirst()
                        ?.let { mRealm.copyFromRealm(it) }

                // If the project has no CurrentSet nothing is written; otherwise the copy with the
                // new filters is saved over the stored row by primary key.
                copiedRealm?.selectedCurrentSetFilters = selectedFilters
                copiedRealm?.let { realm.copyToRealmOrUpdate(it) }

            }
        }
    }




}
