package app.checklist.queue2

import com.oracle.aconex.data.utils.queue.QueueRequestData
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

// Looks up the stored queue data and hands back an unmanaged copy of it.
class RequestDataLookup(private val queryRef: Ref.ObjectRef<QueueRequestData?>) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        val realmQuery = realm.where(QueueRequestData::class.java)

        // Only the single record keyed "Request_Id" is read, matched case-sensitively.
        realmQuery.equalTo("id", "Request_Id", Case.SENSITIVE)
        val queryResult = realmQuery.findFirst() as QueueRequestData?
        queryRef.element = queryResult
        if (queryResult != null) {
            // The detached copy stays usable after the Realm closes. It is null when no record
            // exists.
            queryRef.element = realm.copyFromRealm(queryResult)
        }
    }
}
