/*
 * Reads the first stored InspectionStatus from the default Realm and returns a detached copy, or
 * null when none exists or the read fails.
 */
package app.drawings.coroutines

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import app.data.realm.InspectionStatus
import kotlinx.coroutines.CoroutineScope

class IssueFilterFromDbCoroutine : suspend (CoroutineScope) -> InspectionStatus? {

    override suspend fun invoke(coroutineScope: CoroutineScope): InspectionStatus? {
        val realmTemp = Realm.getDefaultInstance()
        var inspStatus: InspectionStatus? = null
        try {
            realmTemp.executeTransaction {
                inspStatus = realmTemp.where(InspectionStatus::class.java).findFirst()
                    ?.let { status -> realmTemp.copyFromRealm(status) }
            }
        } catch (exe: Exception) {
            exe.toString()
        } finally {
            realmTemp.refreshAndClose()
        }
        return inspStatus
    }
}
