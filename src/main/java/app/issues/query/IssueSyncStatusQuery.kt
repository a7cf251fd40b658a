/*
 * Realm transaction that collects every Issue of one project whose syncStatus equals either of two
 * codes and stores the RealmResults in the caller's Ref holder.
 */
package app.issues.query

import com.oracle.aconex.data.issues.issuesmodel.Issue
import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

class IssueSyncStatusQuery(val result : Ref.ObjectRef<RealmResults<Issue>?>, val projectId : String?, val syncStatus : Int, val alternateStatus : Int): Realm.Transaction {
    override fun execute(realm: Realm) {
        // Each or-branch repeats the projectId test, so the project filter applies to both
        // statuses.
        result.element = realm.where(Issue::class.java).beginGroup().equalTo("projectId", projectId).equalTo(
            "syncStatus", syncStatus)
            .or().equalTo("projectId", projectId).equalTo("syncStatus",
            alternateStatus).endGroup().findAll()

    }
}
