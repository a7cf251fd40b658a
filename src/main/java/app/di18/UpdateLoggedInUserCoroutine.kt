package app.di18

import app.melnotec.ChecklistQueueTransaction
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginTask.updateLoggedInUser(userName: String?, keepSignedIn: Boolean) {
    withContext(Dispatchers.IO) {
        val result = Ref.ObjectRef<Any>()
        val realm = Realm.getDefaultInstance()
        try {
            // Unlike the other Realm calls here, exceptions from this transaction reach the
            // caller. The instance is still refreshed and closed.
            realm.executeTransaction(ChecklistQueueTransaction(result, userName, keepSignedIn, 1))
        } finally {
            realm.refreshAndClose()
        }
    }
}
