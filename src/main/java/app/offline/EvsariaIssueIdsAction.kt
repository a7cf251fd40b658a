/*
 * Appends the issue ids of the Evsaria with a given id, matched case-sensitively, to a list the
 * caller supplies. Entries already in the list are kept. Nothing is added when no record matches
 * or its id list is null.
 */
package app.offline

import com.oracle.aconex.data.dalvefen.model.Evsaria
import io.realm.Case
import io.realm.Realm

class EvsariaIssueIdsAction(private val realm: Realm, private val evsaRiaId: String, private val issueIds: MutableList<String>) : (Realm) -> Unit {
    override fun invoke(p1: Realm) {
        val evsariaRealmQuery = realm.where(Evsaria::class.java)
        evsariaRealmQuery.beginGroup()
        evsariaRealmQuery.equalTo("id", evsaRiaId, Case.SENSITIVE)
        evsariaRealmQuery.endGroup()
        val evsaria = realm.copyFromRealm(evsariaRealmQuery.findAll()).firstOrNull()
        evsaria?.let {
            issueIds.addAll(it.issueIdList.orEmpty())
        }
    }
}
