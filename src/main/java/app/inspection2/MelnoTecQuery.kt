/*
 * Transaction that finds a project's checklists whose sync status equals either of two values and
 * passes back the live results.
 */
package app.inspection2

import com.oracle.aconex.data.inspection.model.Checklist
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

class MelnoTecQuery(private val result: Ref.ObjectRef<RealmResults<Checklist>?>, private val projectId: String, private val syncStatus1: Int, private val syncStatus2: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(Checklist::class.java)
        // The group keeps the OR inside, so each status test is ANDed with the project match.
        query.equalTo("project.projectId", projectId, Case.SENSITIVE)
            .beginGroup()
            .equalTo("syncStatus", syncStatus1)
            .or()
            .equalTo("syncStatus", syncStatus2)
            .endGroup()
        result.element = query.findAll()

    }

}
