/*
 * Runs one of several numbered Realm reads or writes, chosen by the integer operation code given
 * at construction. The three untyped fields are cast inside execute to the types that code
 * expects, so a caller must pair each code with matching arguments or a ClassCastException is
 * thrown. Results go back through a Ref.ObjectRef the caller keeps, since execute returns nothing.
 */
package app.melnotec

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.issues.issuesmodel.RecentIssueDescriptions
import com.oracle.aconex.data.mail.models.Directory
import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment
import com.oracle.aconex.data.models.model.ModelPlacementResponse
import com.oracle.aconex.data.models.model.ModelResponse
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.projects.model.Projects
import com.oracle.aconex.data.utils.exceptions.DbException
import com.oracle.aconex.data.utils.queue.IssueRequest
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import kotlin.jvm.internal.Ref
import model.ParentChildMap
import model.PinRealmObject

class DataTransaction private constructor(
    private val operation: Int,
    private val resultHolder: Any,
    private val key: Any,
    private val dataHolder: Any
) : Realm.Transaction {

    constructor(key: String, resultHolder: Any, dataHolder: Any, operation: Int) : this(operation, resultHolder, key, dataHolder)

    constructor(resultHolder: Any, key: Any, dataHolder: Any, operation: Int) : this(operation, resultHolder, key, dataHolder)

    /**
     * Fixes code 4: realm1 is the mail id used as key, and data1 is a Pair whose second element
     * must be a Project.
     */
    constructor(data1: Pair<*, *>, realm1: String, resultHolder: Ref.ObjectRef<Any?>) : this(4, resultHolder, realm1, data1)

    /**
     * Fixes code 2: key is the project id and dataHolder holds the user ids to match.
     */
    constructor(key: String, dataHolder: ArrayList<*>, resultHolder: Ref.ObjectRef<Any?>) : this(2, resultHolder, key, dataHolder)

    override fun execute(realm: Realm) {
        when (operation) {
            0 -> User.runUpdateUserProjects(
                resultHolder as Ref.ObjectRef<Any?>,
                key as String,
                dataHolder as List<String?>,
                realm
            )
            1 -> {
                resultHolder as Ref.ObjectRef<Any?>
                key as String
                dataHolder as Projects

                // Matches the user name exactly and case-sensitively; resultHolder receives the
                // managed user, or null when none matches, and then nothing is written.
                val query = realm.where(User::class.java).equalTo("userName", key, Case.SENSITIVE)
                val currentUser = query.findFirst()
                resultHolder.element = currentUser
                if (currentUser != null) {
                    // Clearing before adding replaces the stored project list wholesale instead of
                    // merging with it.
                    currentUser.projects?.clear()
                    currentUser.projects?.addAll(dataHolder.projects)
                    realm.insertOrUpdate(currentUser)
                }
            }
            2 -> {
                dataHolder as ArrayList<String>
                resultHolder as Ref.ObjectRef<Any?>
                val query = realm.where(Directory::class.java).equalTo("projectId", key as String, Case.SENSITIVE)
                // Selects directories of the given project whose userId is one of the given ids.
                val directories = query.and().run {
                    `in`("userId", dataHolder.toTypedArray(), Case.SENSITIVE)
                }.run { findAll() }

                resultHolder.element = directories
                // The value left for the caller is this detached copy, which stays readable after
                // the transaction's Realm closes.
                resultHolder.element = realm.copyFromRealm(directories)
            }
            3 -> {
                key as String
                dataHolder as String

                // to create issue description if does not exist in db
                val queryId = realm.where(RecentIssueDescriptions::class.java).equalTo("userId", key, Case.SENSITIVE)
                //Insert userId in DB if a record does not exist with current userId
                if (queryId.findFirst() == null) {
                    // A DbException while creating the empty record is swallowed, and the code
                    // goes on to the second lookup.
                    try {
                        val recentIssueDescriptions = RecentIssueDescriptions()
                        recentIssueDescriptions.userId = key
                        recentIssueDescriptions.recentDescriptions = RealmList()
                        realm.insertOrUpdate(recentIssueDescriptions)
                    } catch (e: DbException) {
                        e.message
                    }
                }
                val query = realm.where(RecentIssueDescriptions::class.java).equalTo("userId", key, Case.SENSITIVE)
                query.findFirst()?.run {
                    //if description does exist then it removes and adds it again to make it always added in last
                    val descriptions = this.recentDescriptions
                    // Example with dataHolder b: [a, b, c] becomes [a, c, b]; with ten stored
                    // entries and a new d, the oldest is dropped and d is appended, so the list
                    // stays at ten.
                    if (descriptions.contains(dataHolder)) {
                        descriptions.remove(dataHolder)
                    } else if (descriptions.size > 9) {
                        // make room once ten descriptions are stored
                        descriptions.removeAt(0)
                    }
                    //add description to user
                    descriptions.add(dataHolder)
                    realm.insertOrUpdate(this)
                }
            }
            4 -> {
                key as String
                dataHolder as Pair<*, *>
                resultHolder as Ref.ObjectRef<Any?>
                // Only the Pair's second element is read; both its projectId and the mail id in
                // key must match exactly.
                val project = dataHolder.second as Project
                val query = realm.where(RegisteredDocumentAttachment::class.java).run {
                    equalTo("projectId", project.projectId, Case.SENSITIVE)
                }.run { equalTo("mailId", key, Case.SENSITIVE) }
                val documentAttachments = query.findAll()
                resultHolder.element = RealmList<RegisteredDocumentAttachment?>()
                for (doc in documentAttachments) {
                    val primaryKey = doc.primaryKey
                    // Attachments with a null primary key, or one starting with this prefix, are
                    // left out; the rest are added as detached copies.
                    if (primaryKey != null && !primaryKey.startsWith("mail_server_draft_original")) {
                        (resultHolder.element as RealmList<RegisteredDocumentAttachment?>?)?.add(realm.copyFromRealm(doc))
                    }
                }
            }
            5 -> {
                key as String
                // Here resultHolder is a Realm that receives the copy; nothing happens when no
                // ModelResponse has the id.
                val realm2 = resultHolder as Realm
                val data = dataHolder as ModelPlacementResponse
                val modelResponse = realm.where(ModelResponse::class.java).equalTo("id", key, Case.SENSITIVE).findFirst()
                modelResponse?.apply {
                    modelPlacementResponse = realm2.copyToRealm(data)
                }
            }
            6 -> {
                key as String
                val itemId = resultHolder as String
                val itemName = dataHolder as String

                val query = realm.where(ParentChildMap::class.java).equalTo("projectId", key, Case.SENSITIVE)
                val savedItemMap = query.findFirst()
                // An existing map is copied out detached so it can be edited, then written back
                // whole by insertOrUpdate below.
                val itemMap = if (savedItemMap == null) ParentChildMap().apply { projectId = key } else realm.copyFromRealm(savedItemMap)

                if (itemMap?.groupChildren == null && itemMap != null) {
                    itemMap.groupChildren = RealmList<PinRealmObject?>()
                }

                // The pin is appended without checking existing pin ids, so recording the same
                // item twice stores two entries.
                val pin = PinRealmObject()
                pin.pinId = itemId
                pin.name = itemName

                itemMap?.groupChildren?.add(pin)
                if (itemMap != null) {
                    realm.insertOrUpdate(itemMap)
                }

            }
            else -> {
                (dataHolder as IssueRequest).apply {
                    // Every code other than 0 to 6 lands here, where dataHolder must be an
                    // IssueRequest and key a Realm.
                    IssueRequest.mergeIssueRequestTransaction(resultHolder as Ref.ObjectRef<Any?>, key as Realm, this, realm)
                }
            }
        }
    }
}
