/*
 * Answers an open-items request from the local Realm cache by reading projectId, search_keyword
 * and status from params and letting the repository split the keyword into a cleaned keyword plus
 * open and closed flags. It then runs the nested search transaction on the default Realm and wraps
 * the matches in a Dalvefen. The transaction writes into a Ref holder that starts as an empty
 * list, and the result is one page holding every match, marked as coming from the database.
 */
package dalvefen.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.dalvefen.model.Dalvefen
import com.oracle.aconex.data.utils.DataSourceType
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

/**
 * Fetch open evsaria list from db, specifically from the cached values in realm.
 */
internal class FetchOpenDalvefenFromDb(
    private val repository: DalvefenRepository,
    private val params: HashMap<String, Any?>
) {

    suspend operator fun invoke(): Dalvefen {
        val dalvefen = Dalvefen()
        // Each value is cast with as String?, so a missing key gives null but a non-String value
        // throws ClassCastException here, before any Realm work.
        val projectId = params["projectId"] as String?
        val searchKeyword = params["search_keyword"] as String?
        val status = params["status"] as String?
        val parseSearchFilters = repository.parseSearchFilter(searchKeyword)
        // The triple's first element becomes the title keyword, the second the open flag and the
        // third the closed flag.
        val modifiedKeyword = parseSearchFilters.first
        val openFlag = parseSearchFilters.second
        val closedFlag = parseSearchFilters.third
        val realm = Realm.getDefaultInstance()
        val dalvefenResult: Ref.ObjectRef<List<Evsaria>> = Ref.ObjectRef()
        // Seeded with an empty list, so if the transaction throws, the sizes below come out as 0.
        dalvefenResult.element = ArrayList()
        // Exceptions from the transaction are caught and dropped; the caller then gets an empty
        // Dalvefen rather than an error.
        try {
            realm.executeTransaction(
                OpenEvsariaSearchTransaction(
                    projectId,
                    openFlag,
                    closedFlag,
                    modifiedKeyword,
                    status,
                    dalvefenResult
                )
            )
        } catch (e: Exception) {
        } finally {
            // refreshAndClose is called on the instance obtained above on both the success and the
            // failure path.
            realm.refreshAndClose()
        }
        // All matches go into a single page: e.g. 7 matches give count, pageSize and totalResults
        // of 7 with totalPages 1, and 0 matches still report totalPages 1.
        dalvefen.count = dalvefenResult.element.size
        dalvefen.pageNumber = repository.defaultPageNumber
        dalvefen.pageSize = dalvefenResult.element.size
        val realmList = RealmList<Evsaria?>()
        realmList.addAll(dalvefenResult.element)
        dalvefen.dalvefen = realmList
        dalvefen.totalPages = 1
        dalvefen.totalResults = dalvefenResult.element.size
        dalvefen.dataSourceType = DataSourceType.DATABASE
        return dalvefen
    }

    /**
     * A class to build search criteria and execute Realm search transaction
     */
    class OpenEvsariaSearchTransaction(private val projectId: String?,
                                         private val openFlag: Boolean?,
                                         private val closedFlag: Boolean?,
                                         private val searchKeyword: String?,
                                         private val statusFilter: String?,
                                         private val resultHolder: Ref.ObjectRef<List<Evsaria>>
    ) : Realm.Transaction {

        /**
         * Filter rules: both flags true drops the status condition; a non-empty statusFilter
         * forces status Open; otherwise openFlag gives Open and closedFlag gives Closed; a
         * non-empty keyword adds a case-insensitive title match.
         */
        override fun execute(realm: Realm) {
            val marketsQuery = realm.where(Evsaria::class.java)
            marketsQuery.beginGroup()
            marketsQuery.equalTo("project.projectId", projectId, Case.SENSITIVE)

            // If both flags are set, no status condition is applied; a keyword still adds the title.
            if (openFlag != true || closedFlag != true) {
                if (searchKeyword.isNullOrEmpty().not()) {
                    if (statusFilter.isNullOrEmpty().not()) {
                        marketsQuery.contains("title", searchKeyword, Case.INSENSITIVE)
                        marketsQuery.equalTo("status", "Open", Case.INSENSITIVE)
                    } else if (openFlag == true) {
                        marketsQuery.contains("title", searchKeyword, Case.INSENSITIVE)
                        marketsQuery.equalTo("status", "Open", Case.INSENSITIVE)
                    } else if (closedFlag == true) {
                        marketsQuery.contains("title", searchKeyword, Case.INSENSITIVE)
                        marketsQuery.equalTo("status", "Closed", Case.INSENSITIVE)
                    } else {
                        marketsQuery.contains("title", searchKeyword, Case.INSENSITIVE)
                    }
                } else {
                    if (statusFilter.isNullOrEmpty().not() || openFlag == true) {
                        marketsQuery.equalTo("status", "Open", Case.INSENSITIVE)
                    } else if (closedFlag == true) {
                        marketsQuery.equalTo("status", "Closed", Case.INSENSITIVE)
                    }
                }
            } else if (searchKeyword.isNullOrEmpty().not()) {
                marketsQuery.contains("title", searchKeyword, Case.INSENSITIVE)
            }
            marketsQuery.endGroup()
            val findAll: RealmResults<Evsaria> = marketsQuery.findAll()
            resultHolder.element = findAll
            resultHolder.element = realm.copyFromRealm(findAll)
        }
    }
}
