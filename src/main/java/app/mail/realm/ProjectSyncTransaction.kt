/*
 * Packs several unrelated Realm jobs into one Realm.Transaction, chosen by type and fed through
 * the untyped fields obj1 to obj4 that each constructor fills. Types 0 and 1 read through the
 * Realm held in obj1 and hand unmanaged copies back through the Ref in obj4. Type 2 merges ids
 * into a ParentChildMap and writes it. Any other type forwards all fields to
 * AuthUtils.saveScpRelatedInfo. Callers must pair a type with matching field contents, since
 * execute casts each field without checks.
 */
package app.mail.realm

import com.oracle.aconex.data.lobby.models.SCPAuthResponseData
import com.oracle.aconex.data.lobby.models.SCPJWTTokenParsedData
import com.oracle.aconex.data.mail.models.SoltaLio
import com.oracle.aconex.data.pins.repository.dto.Pin
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import java.io.Serializable
import kotlin.jvm.internal.Ref
import model.ChecklistItemRealmObject
import model.ParentChildMap

class ProjectSyncTransaction : Realm.Transaction {
    /**
     * Sets type 3, which execute sends to the AuthUtils branch.
     */
    constructor(projectId: String?, realm: Realm, model: SCPJWTTokenParsedData, auth: SCPAuthResponseData, result: Ref.ObjectRef<*>) {
        this.type = 3
        this.projectId = projectId
        this.obj1 = realm
        this.obj2 = model
        this.obj3 = auth
        this.obj4 = result
    }

    /**
     * Sets type 2. obj2, obj3 and obj4 become the checklistId, groupId and itemId of the item to
     * update, and obj1 holds the strings added to its proxyState.
     */
    constructor(projectId: String?, currentUserId: String?, mailId: String?, sectionId: String?, userIds: List<*>?) {
        this.type = 2
        this.projectId = projectId
        this.obj2 = currentUserId
        this.obj3 = mailId
        this.obj4 = sectionId
        this.obj1 = userIds
    }

    // What obj1..obj4 hold depends on type
    val type: Int
    val projectId: String?
    val obj1: Any?
    val obj2: Any?
    val obj3: Any?
    val obj4: Serializable?

    constructor(result: Ref.ObjectRef<*>, realm: Realm, projectId: String?, entityId: String?, value: Any?, type: Int) {
        // General form, used for types 0 and 1. value goes to obj3 and must be a String for type 0
        // and a SyncStatus for type 1.
        this.type = type
        this.obj4 = result
        this.obj1 = realm
        this.projectId = projectId
        this.obj2 = entityId
        this.obj3 = value
    }

    override fun execute(realm: Realm) {
        // Types other than 0, 1 and 2 reach the AuthUtils branch, which casts obj1 to obj4 to the
        // classes the type-3 constructor stores.
        when (type) {
            0 -> {
                val previousRequestInfo = (obj4 as Ref.ObjectRef<SoltaLio?>)
                val request = obj1 as Realm

                val actualComponent = obj2 as String?
                val previousFeature = (obj3 as String?)

                val realmQuery = request.where(SoltaLio::class.java)
                // The key is the three parts joined by four dashes: projectId p1, entityId e1 and
                // value f1 give p1----e1----f1. A null part appears as the text null.
                realmQuery.equalTo("primaryKey", "$projectId----$actualComponent----$previousFeature", Case.SENSITIVE)
                val soltaLio = realmQuery.findFirst()
                // element stays null when nothing matches; otherwise it ends as an unmanaged copy
                // that stays readable after the transaction.
                previousRequestInfo.element = soltaLio
                if (null != soltaLio)
                    previousRequestInfo.element = request.copyFromRealm(soltaLio)
            }

            1 -> {
                val previousObjects = (obj4 as Ref.ObjectRef<List<Pin>?>)
                val request = obj1 as Realm
                val requestId = obj2 as String?
                val updatedFlag = obj3 as SyncStatus

                val caseSensitive = Case.SENSITIVE
                val query = request.where(Pin::class.java)
                query.equalTo("projectId", projectId, caseSensitive)
                query.equalTo("entityId", requestId, caseSensitive)
                // Collects pins of this project and entity whose syncStatus differs from the given
                // status.
                query.notEqualTo("syncStatus", updatedFlag.status)
                val pins = query.findAll()
                previousObjects.element = pins

                // The live results are replaced by an unmanaged copy so the caller can read them
                // after the transaction.
                previousObjects.element = request.copyFromRealm(pins)
            }
            2 -> {
                val requestId = obj2 as String?
                val groupId = obj3 as String?
                val csrfToken = obj4 as String?
                val actualAuthType = (obj1 as List<String>)

                val query = realm.where(ParentChildMap::class.java)
                query.equalTo("projectId", projectId, Case.SENSITIVE)
                // Edits happen on an unmanaged copy, or on a new map for the project, and are
                // saved in one insertOrUpdate at the end.
                var previousObject: ParentChildMap? = query.findFirst()
                if (null == previousObject) {
                    previousObject = ParentChildMap()
                    previousObject.projectId = projectId
                } else {
                    previousObject = realm.copyFromRealm(previousObject)
                }

                if (null == previousObject?.issueChildren) {
                    previousObject?.issueChildren = RealmList()
                }

                var previousChecklistItem: ChecklistItemRealmObject? = null
                val sectionList = previousObject?.issueChildren
                if (null != sectionList) {
                    for (item in sectionList) {
                        // The first item whose itemId equals obj4 is reused; if none matches, a
                        // new item is appended below.
                        if (item?.itemId == csrfToken) {
                            previousChecklistItem = item
                            break
                        }
                    }
                }

                if (null == previousChecklistItem) {
                    previousChecklistItem = ChecklistItemRealmObject()
                    previousChecklistItem.checklistId = requestId
                    previousChecklistItem.groupId = groupId
                    previousChecklistItem.itemId = csrfToken
                    previousObject?.issueChildren?.add(previousChecklistItem)
                }

                if (null == previousChecklistItem.proxyState) {
                    previousChecklistItem.proxyState = RealmList()
                }
                previousChecklistItem.proxyState?.addAll(actualAuthType)

                // remove duplicated ids
                val assignee = RealmList<String>()
                val attachmentIds = previousChecklistItem.proxyState
                if (null != attachmentIds) {
                    // toSet keeps first-seen order, so existing [a, b] plus added [b, c] gives [a,
                    // b, b, c] and then [a, b, c].
                    assignee.addAll(ArrayList(attachmentIds.toSet()))
                    previousChecklistItem.proxyState = assignee
                }

                if (null != previousObject)
                    // insertOrUpdate writes the map with its items, adding it if the project had
                    // none before.
                    realm.insertOrUpdate(previousObject)
            }

            else ->

                AuthUtils.saveScpRelatedInfo(projectId,
                        obj1 as Realm,
                        obj2 as SCPJWTTokenParsedData,
                        obj3 as SCPAuthResponseData,
                        obj4 as Ref.ObjectRef<*>, realm)
        }
    }
}
