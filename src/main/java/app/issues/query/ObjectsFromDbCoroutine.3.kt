package app.issues.query

import account.model.IssueConfig
import app.offline.DocumentQueries
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.exceptions.DbException
import io.realm.Case
import io.realm.Realm

class ObjectsFromDbCoroutine(
    private val repository: DocumentQueries,
    private val params: Map<String, String>,
    private val projectId: String?,
    private val trackingId: String?,
    private val searchQuery: String?
) {
    /**
     * The area branch runs only when params has the key "areaId". In both branches any exception
     * is rethrown as DbException, and the realm is refreshed and closed either way.
     */
    suspend fun invokeSuspend(): List<IssueConfig> =
        if (params.containsKey("areaId")){
            val areaId = params["areaId"]
            // areaIds holds whatever loadIdTree returns for areaId. It stays null only if areaId
            // is null, and then no area restriction is applied.
            val areaIds = if (areaId != null) repository.loadIdTree(areaId) else null
            val realm = Realm.I()
            try {
                val transaction = AreaFilterTransaction(searchQuery, areaIds, projectId)
                realm.G(transaction)
                // result is read only after G returns normally. A throw skips it and goes to the
                // catch.
                transaction.result
            } catch (e1: Exception) {
                throw DbException(e1)
            } finally {
                realm.refreshAndClose()
            }
        }else{
            val realm = Realm.I()
            try {
                val transaction = ProjectFilterTransaction(searchQuery, projectId)
                realm.G(transaction)
                transaction.result
            } catch (e1: Exception) {
                throw DbException(e1)
            } finally {
                realm.refreshAndClose()
            }
        }

    class ProjectFilterTransaction(val searchQuery: String?, val projectId: String?) : Realm.Transaction{
        /**
         * Stays an empty list if execute never runs.
         */
        var result: List<IssueConfig> = ArrayList()
        override fun execute(realm: Realm) {
            val query = realm.d0(IssueConfig::class.java)
            if(searchQuery != null) {
                query.b()
                // Only String fields and boxed Integer fields of IssueConfig are matched against
                // searchQuery. Int::class.javaObjectType does not equal a primitive int field's
                // type, so primitive int fields are skipped.
                IssueConfig::class.java.declaredFields.forEach {
                    val type = it.type
                    val name = it.name

                    when (type) {
                        String::class.java -> {
                            query.G()
                            query.e(name, searchQuery, Case.INSENSITIVE)
                        }
                        Int::class.javaObjectType -> {
                            query.G()
                            query.l(name, searchQuery.toInt())
                        }
                    }
                }
                query.i()
            }
            query.b()
            // projectId is compared case-sensitively, whether or not a search is set.
            query.n("projectId", projectId, Case.SENSITIVE)
            query.i()

            result = realm.w(query.o())
        }
    }

    /**
     * Same search as ProjectFilterTransaction, plus the areaId condition when areaIds is not null.
     */
    class AreaFilterTransaction(val searchQuery: String?, val areaIds: List<String>?, val projectId: String?) : Realm.Transaction{
        var result: List<IssueConfig> = ArrayList()
        override fun execute(realm: Realm) {
            val query = realm.d0(IssueConfig::class.java)
            query.b()
            if(searchQuery != null) {
                query.b()
                IssueConfig::class.java.declaredFields.forEach {
                    val type = it.type
                    val name = it.name

                    when (type) {
                        String::class.java -> {
                            query.G()
                            query.e(name, searchQuery, Case.INSENSITIVE)
                        }
                        Int::class.javaObjectType -> {
                            query.G()
                            query.l(name, searchQuery.toInt())
                        }
                    }
                }
                query.i()
            }
            // With null areaIds, issues from every area of the project are included.
            if(areaIds != null){
                query.t("areaId", areaIds.toTypedArray())
            }
            query.n("projectId", projectId, Case.SENSITIVE)
            query.i()

            result = realm.w(query.o())
        }
    }
}
