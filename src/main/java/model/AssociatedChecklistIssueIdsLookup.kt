package model

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlin.jvm.internal.Ref

class AssociatedChecklistIssueIdsLookup(private val inspectionId: String?, private val prevalentId: String?) {

    /**
     * Returns the attachment ids of the issue child whose itemId equals prevalentId. Returns null
     * when either id is null, no map exists for the project (the map is kept by project id; its caller passes the
     * project's id first), or no child matches.
     */
    fun findIssueIds(): List<String>? {

        // A null id returns at once, before Realm is opened.
        val inspId = inspectionId ?: return null
        val preId = prevalentId ?: return null
        var result: List<String>? = null
        val map = Ref.ObjectRef<ParentChildMap?>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                map.element = realm.where(ParentChildMap::class.java).equalTo("projectId", inspId).findFirst()
                    ?.let { realm.copyFromRealm(it) }
            }

        } finally {
            realm.refreshAndClose()
        }

        // The last matching child wins.
        map.element?.let { parentChildMap ->
            parentChildMap.issueChildren?.forEach { issueChildMap ->
                if (preId == issueChildMap?.itemId) {
                    result = issueChildMap.proxyState
                }
            }
        }

        return result
    }
}
