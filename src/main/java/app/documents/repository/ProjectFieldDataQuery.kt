package app.documents.repository

import com.oracle.aconex.data.documents.model.ProjectFieldData
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Realm transaction that loads the project field data of a project and stores an
 * unmanaged copy in [resultRef].
 */
class ProjectFieldDataQuery(
    val resultRef: Ref.ObjectRef<Any?>,
    val projectId: String,
    val creationTime: Long
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val result = realm.where(ProjectFieldData::class.java)
            .equalTo("projectId", this.projectId, Case.SENSITIVE)
            .and()
            .equalTo("docTypeid", this.creationTime)
            .findAll()
        // The managed results are swapped for an unmanaged copy, so the list stays readable after
        // the transaction ends and the realm closes.
        resultRef.element = result
        resultRef.element = realm.copyFromRealm(result)
    }
}
