/*
 * Realm transactions that set the logged-in flag on the User matching userId; the first runs the
 * query itself and leaves the found User, or null, in the caller's Ref holder.
 */
package app.auth

import com.oracle.aconex.data.auth.model.User
import io.realm.Realm
import kotlin.jvm.internal.Ref

class UserLoggedInTransaction(private val userRef: Ref.ObjectRef<User?>, private val userId: String?, private val loggedIn: Boolean) : Realm.Transaction {
    override fun execute(realm: Realm) {
        userRef.element = realm.where(User::class.java).equalTo("userId", userId).findFirst()
        // Skipped when no User matched.
        userRef.element?.setLoggedIn(loggedIn)
    }
}

class DelegatingUserLoggedInTransaction(private val userRef: Ref.ObjectRef<User?>, private val userId: String?, private val loggedIn: Boolean) : Realm.Transaction {
    override fun execute(realm: Realm) {
        User.updateLoggedIn(userRef, userId, loggedIn, realm)
    }
}
