package app.inspection2

import com.oracle.aconex.data.inspection.model.Checklist
import io.realm.Realm

/**
 * Stores a checklist. Kind 0 writes the given checklist, replacing the stored row with its id.
 */
class ChecklistSaveTransaction(private val checklist: Checklist, private val kind: Int) : Realm.Transaction {

    override fun execute(realm: Realm) {
        when (kind) {
            0 -> realm.copyToRealmOrUpdate(checklist)
        }
    }
}
