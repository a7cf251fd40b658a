package app.offline

import app.realm.queries.RealmQueryTransaction
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm

class KodDrawingsCoroutine(private val kodId: String) {
    suspend fun run(): Any {
        val realm = Realm.getDefaultInstance()
        var value: List<Any> = emptyList()
        try {
            realm.executeTransaction(RealmQueryTransaction(kodId = kodId) { drawings -> value = drawings })
        } finally {
            // Runs even when the transaction throws, so the Realm instance is always released.
            realm.refreshAndClose()
        }
        return value

    }

}
