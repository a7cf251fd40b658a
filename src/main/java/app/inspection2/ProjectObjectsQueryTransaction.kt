/*
 * Queries IssueConfig rows for one project, optionally narrowed by a text search across the
 * class's own String and boxed Integer fields. It stores detached copies in the shared result
 * reference for the caller to read once executeTransaction returns. Unlike the area variant, it
 * has no area id filter and no outer group.
 */
package app.inspection2

import account.model.IssueConfig
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

class ProjectObjectsQueryTransaction(
    private val searchQuery: String?,
    private val result: Ref.ObjectRef<List<IssueConfig>>,
    private val projectId: String?,
    repository: InspectionRepository
) : Realm.Transaction {
    override fun execute(realm: Realm) {

        val query: RealmQuery<IssueConfig> =
            realm.where(IssueConfig::class.java)

                // Grouping keeps the or-joined terms together, so the project condition is AND-ed
                // with all of them. A non-numeric search text throws from toInt if IssueConfig
                // declares a boxed Integer field.
                if (searchQuery != null) {

                    query.beginGroup()
                    val encodedQuery: String = searchQuery
                    var first = true

                    IssueConfig::class.java.declaredFields.forEach {

                        if (it.type == String::class.java) {

                            if (!first) query.or()
                            first = false
                            query.contains(
                                it.name, encodedQuery,
                                Case.INSENSITIVE
                            )
                        }
                        else if (it.type == Int::class.javaObjectType) {

                            if (!first) query.or()
                            first = false
                            query.equalTo(
                                it.name, encodedQuery.toInt()
                            )
                        }
                    }
                    query.endGroup()
                }
        query.beginGroup()
            .equalTo(
            "projectId", projectId,
            Case.SENSITIVE
            ).endGroup()


        // findAll gives live rows, which are then replaced by copies that stay usable after the
        // caller closes the realm.
        result.element = query.findAll()
        result.element = realm.copyFromRealm(result.element!!)
    }
}
