/*
 * Queries IssueConfig rows inside a Realm transaction. It passes back detached copies through the
 * shared result reference, which the caller reads after executeTransaction returns, and the copies
 * stay readable after the realm is closed. An optional text search, an optional area id list and
 * the project id are AND-ed inside one outer group.
 */
package app.inspection2

import account.model.IssueConfig
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

class AreaObjectsQueryTransaction(
    private val searchQuery: String?,
    private val ids: Ref.ObjectRef<List<String>>,
    private val result: Ref.ObjectRef<List<IssueConfig>>,
    private val projectId: String?,
    repository: InspectionRepository
) : Realm.Transaction {
    override fun execute(realm: Realm) {

        val query: RealmQuery<IssueConfig> =
            realm.where(IssueConfig::class.java)
                .beginGroup()

        if (searchQuery != null) {

            query.beginGroup()
            val encodedQuery: String = searchQuery
            var first = true

            // declaredFields lists only the fields declared on IssueConfig itself. String fields
            // get a case-insensitive contains, and java.lang.Integer fields (not primitive int)
            // get an equality test, with the terms joined by or. A non-numeric search text throws
            // from toInt when such a field exists.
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
        // A null id list adds no area restriction at all.
        if (ids.element != null) {
            query.`in`("areaId", ids.element?.toTypedArray())
        }
        query.equalTo(
            "projectId", projectId,
            Case.SENSITIVE
        ).endGroup()

        result.element = query.findAll()
        result.element = realm.copyFromRealm(result.element!!)
    }

}
