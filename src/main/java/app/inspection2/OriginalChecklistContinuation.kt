/*
 * Loads the Checklist whose id equals checklistId exactly and returns a detached copy made inside
 * the transaction, so the copy outlives the realm being refreshed and closed in finally. Returns
 * null when no row matches.
 */
package app.inspection2

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.Checklist
import io.realm.Realm
import kotlin.jvm.internal.Ref

suspend fun InspectionRepository.getOriginalChecklistCR(checklistId: String): Checklist? {

    val realm = Realm.getDefaultInstance()
    val checklist = Ref.ObjectRef<Checklist>()
    try {
        realm.executeTransaction {
            checklist.element =
                it.where(Checklist::class.java).equalTo(Checklist::id.name, checklistId)
                    .findFirst()

            if (checklist.element != null) {

                checklist.element = it.copyFromRealm<Checklist>(checklist.element!!)
            }
        }
    } finally {
        realm.refreshAndClose()
    }
    return checklist.element
}
