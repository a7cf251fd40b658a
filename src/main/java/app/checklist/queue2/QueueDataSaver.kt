package app.checklist.queue2

import com.oracle.aconex.data.utils.queue.QueueRequestData
import io.realm.ImportFlag
import io.realm.Realm

// Writes the given queue data back to Realm.
class QueueDataSaver(private val queueData: QueueRequestData) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        val policies = arrayOf<ImportFlag>()
        // With no import flags, this inserts the record or replaces the one with the same primary
        // key.
        realm.copyToRealmOrUpdate(queueData, *policies)
    }
}
