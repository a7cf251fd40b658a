/*
 * Inserts or updates the requests table held in the shared ObjectRef, through the constructor's
 * realm rather than invoke's argument.
 */
package app.itp

import com.oracle.aconex.data.itp.itpModels.ItpRequestsTable
import io.realm.Realm
import kotlin.jvm.internal.Ref

class RequestsTableUpdater(private val requestsTable: Ref.ObjectRef<ItpRequestsTable>,
                           private val realm: Realm) : (Realm) -> Unit {

    override fun invoke(transactionRealm: Realm) {
        realm.copyToRealmOrUpdate(requestsTable.element)
    }
}
