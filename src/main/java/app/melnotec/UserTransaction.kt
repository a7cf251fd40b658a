/*
 * Passes the user name, result holder and operation code to User.runUpdateDialogStatus inside a
 * Realm transaction.
 */
package app.melnotec

import com.oracle.aconex.data.auth.model.User
import io.realm.Realm
import kotlin.jvm.internal.Ref

class UserTransaction(
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val _userName: String,
    private val operation: Int
) : Realm.Transaction {
    override fun execute(realm: Realm) = User.runUpdateDialogStatus(realm, _userName, resultHolder, operation)
}
