package dalvefen.repository

import com.oracle.aconex.data.dalvefen.model.Evsaria
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Conducts a Realm query to get dalvefen for a specific project,
 * leaving out those whose lastAccessedViaSearch is -1 or 0.
 */
class EvsariaProjectQuery(private val projectId: String,
                            private val result: Ref.ObjectRef<List<Evsaria>>) : Realm.Transaction {
    /**
     * Runs inside the caller's transaction; execute returns nothing, so the matches go back
     * through result.
     */
    override fun execute(realm: Realm) {
        val query = realm.where(Evsaria::class.java).apply {
            beginGroup()

            and()
            equalTo("project.projectId", projectId, Case.SENSITIVE)

            and()
            notEqualTo("lastAccessedViaSearch", -1.toLong())
            and()
            notEqualTo("lastAccessedViaSearch", 0.toLong())

            endGroup()
        }


        result.element = query.findAll()

        // Unmanaged copies stay readable after the transaction ends and the Realm instance is
        // closed.
        result.element = realm.copyFromRealm(result.element)
    }
}
