package app.lobby.auth

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.lobby.models.SCPRelatedInfo
import com.oracle.aconex.data.projects.model.Project
import io.realm.Realm
import kotlin.jvm.internal.Ref
import model.ParentChildMap

/**
 * Applies one Lobby local-data step inside a Realm transaction; values are passed in and out
 * through [result].
 */
internal class LobbyRealmTransaction(
    private val result: Ref.ObjectRef<Any?>,
    private val operation: Int,
) : Realm.Transaction {

    /**
     * Executes the step selected by [operation] against [realm] and stores its detached Realm
     * result when available.
     */
    override fun execute(realm: Realm) {
        // 0 reads all projects, 1 the first related info, 2 writes the map held in result, and any
        // other value reads the first user's id.
        when (operation) {
            0 -> {
                result.element = realm.copyFromRealm(realm.where(Project::class.java).findAll())
            }

            1 -> {
                val info = realm.where(SCPRelatedInfo::class.java).findFirst()
                // With no info, result stays null; otherwise the managed object is replaced by a
                // detached copy.
                result.element = info
                if (info != null) result.element = realm.copyFromRealm(info)
            }

            2 -> {
                // Operation 2 takes its input from result; a null entry writes nothing.
                val entry = result.element as ParentChildMap?
                if (entry != null) realm.copyToRealmOrUpdate(entry)
            }

            else -> {
                val user = realm.where(User::class.java).findFirst()
                // With no stored user, result keeps its incoming value.
                if (user != null) {
                    val userModel = realm.copyFromRealm(user)
                    result.element = userModel?.userId
                }
            }
        }
    }
}
