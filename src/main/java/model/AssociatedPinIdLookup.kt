package model

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlin.jvm.internal.Ref

class AssociatedPinIdLookup(private val inspectionId: String?, private val prevalentId: String?) {

    /**
     * Returns the pinId of the pin child whose name (the issue id stored with it) equals prevalentId.
     * Returns null when either id is null, no map exists for the project, or no label matches.
     */
    fun findPinId(): String? {

        // A null id returns at once, before Realm is opened.
        val inspId = inspectionId ?: return null
        val preId = prevalentId ?: return null
        var result: String? = null
        val map = Ref.ObjectRef<ParentChildMap?>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                map.element = realm.where(ParentChildMap::class.java).equalTo("projectId", inspId).findFirst()
            }

        } finally {
            realm.refreshAndClose()
        }

        // The last matching child wins.
        map.element?.let { parentChildMap ->
            parentChildMap.groupChildren.forEach { itemChildMap ->
                if (preId == itemChildMap?.name) {
                    result = itemChildMap?.pinId
                }
            }
        }

        return result
    }
}
