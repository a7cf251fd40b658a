package app.auth3

import com.oracle.aconex.data.projects.model.Project
import io.realm.Realm

object DatabaseUtils {

    /**
     * Removes every stored project; runs inside the caller's write transaction.
     */
    fun clearProjectTable(realm: Realm) {
        realm.delete(Project::class.java)
    }
}
