package app.checklist.queue2

import com.oracle.aconex.data.utils.queue.PinRequest
import com.oracle.aconex.data.utils.queue.QueueRequestData
import io.realm.Realm

// Creates the queue data record and stores the pin request in it.
class PinRequestAppender(private val pinRequest: PinRequest) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        // Realm throws here if a record with this primary key already exists.
        val created = realm.createObject(QueueRequestData::class.java, "Request_Id") as QueueRequestData
        val copyFromRealm = realm.copyFromRealm(created)
        copyFromRealm.pinRequestList?.add(pinRequest)
        // The pin is added to a detached copy, which then overwrites the record just created.
        realm.copyToRealmOrUpdate(copyFromRealm)
    }
}
