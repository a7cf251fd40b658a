/*
 * Finds the requests table whose itpId matches exactly, case-sensitively, through the
 * constructor's realm. resultHolder holds a detached copy of it, or null when no table matches.
 */
package app.itp

import com.oracle.aconex.data.itp.itpModels.ItpRequestsTable
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

class RequestsTableLoader(
    private val resultHolder: Ref.ObjectRef<ItpRequestsTable?>,
    private val realm: Realm,
    private val itpId: String
) : (Realm) -> Unit {

    override fun invoke(transactionRealm: Realm) {
        resultHolder.element = realm.where(ItpRequestsTable::class.java)
            .equalTo("itpId", itpId, Case.SENSITIVE).findFirst()
        // Detach the managed object so it can be used outside the transaction
        resultHolder.element = resultHolder.element?.let {
            realm.copyFromRealm(it)
        }
    }
}
