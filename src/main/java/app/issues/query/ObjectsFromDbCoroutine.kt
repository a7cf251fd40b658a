/*
 * Loads Issue and IssueConfig records from the default Realm, using filter maps with keys such as
 * "status" or "due_by". The top-level function and load() read the same keys, turn an area into
 * its ID tree and run a filtering transaction. The function wraps failures in DbException, while
 * load() returns an empty list instead. invokeSuspend runs an area-scoped or a project-scoped
 * IssueConfig search, depending on whether params has "areaId". Each path opens a Realm instance
 * and calls refreshAndClose in finally, so results are copied out first.
 */
package app.issues.query

import android.text.TextUtils
import app.offline.DocumentQueries
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.Issue
import io.realm.Realm
import kotlin.jvm.internal.Ref
import account.model.IssueConfig
import com.oracle.aconex.data.utils.exceptions.DbException
import io.realm.Case
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsUserValue
import java.util.Date

/**
 * A missing key reads as null, which leaves that filter out in IssueFilterQueryTransaction.
 */
fun objectsFromDbCoroutine(repository: DocumentQueries<*>, eqArgs: Map<String, String?>): List<Issue> {
    eqArgs.apply {
        val projectId = get("projectId")
        val areaId = get("areaId")
        val status = get("status")
        val assignedToUser = get("assigned_to_user")
        val assignedTo = get("assigned_to")
        val issueType = get("issue_type")
        val dueBy = get("due_by")
        val syncStatus = get("sync_status")
        val createdBy = get("created_by")
        val includeShared = get("include_shared")
        val issueId = get("issueId")
        val evsariaId = get("evsariaId")
        val extraDetails = get("extra_details")
        val source = get("source")
        val listedIn = get("listed_in")
        val keyword = get("keyword")

        // Held in a Ref so it can be handed to the transaction; null means no area filter.
        val areaIds = Ref.ObjectRef<List<String?>?>()
        areaIds.element = null
        // TextUtils.isEmpty is true for both null and "", so the area tree is expanded only when
        // there is no evsaria id.
        if (areaId != null && TextUtils.isEmpty(evsariaId))
            // The list from loadIdTree replaces the single area, and the transaction matches it
            // with in().
            areaIds.element = repository.loadIdTree(areaId)

        val realm: Realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<List<Issue>>()
        // Starts as an empty list until the transaction sets result.
        result.element = ArrayList<Issue>()
        try {
            // executeTransaction runs synchronously, so result is already set at the return below
            // when nothing throws.
            realm.executeTransaction(
                IssueFilterQueryTransaction(
                    issueId,
                    extraDetails,
                    status,
                    syncStatus,
                    createdBy,
                    source,
                    listedIn,
                    evsariaId,
                    repository,
                    includeShared,
                    assignedToUser,
                    assignedTo,
                    issueType,
                    dueBy,
                    areaIds as Ref.ObjectRef<List<String>?>,
                    projectId,
                    keyword,
                    result as Ref.ObjectRef<List<Issue>>
                )
            )
        } catch (e: java.lang.Exception) {
            // Any exception is passed on as DbException.
            throw DbException(e)
        } finally {
            // Runs on success and on failure; the returned issues are copies and do not need the
            // open realm.
            refreshAndClose(realm)
        }

        return result.element
    }
}

/**
 * Holds a filter map and search settings. invokeSuspend searches IssueConfig records, and load()
 * filters Issue records through IssueQueryTransaction.
 */
class ObjectsFromDbCoroutine(
    private val repository: DocumentQueries<*>,
    private val params: Map<String, String>,
    private val projectId: String?,
    private val trackingId: String?,
    private val searchQuery: String?
) {
    /**
     * Both branches return detached IssueConfig copies and rethrow any failure as DbException.
     */
    suspend fun invokeSuspend(): List<IssueConfig> =
        if (params.containsKey("areaId")){
            val areaId = params["areaId"]
            // loadIdTree's list becomes the set of allowed areaId values.
            val areaIds = if (areaId != null) repository.loadIdTree(areaId) else null
            val realm = Realm.getDefaultInstance()
            try {
                val transaction = AreaFilterTransaction(searchQuery, areaIds, projectId)
                realm.executeTransaction(transaction)
                transaction.result
            } catch (e1: Exception) {
                throw DbException(e1)
            } finally {
                realm.refreshAndClose()
            }
        }else{
            val realm = Realm.getDefaultInstance()
            try {
                val transaction = ProjectFilterTransaction(searchQuery, projectId)
                realm.executeTransaction(transaction)
                transaction.result
            } catch (e1: Exception) {
                throw DbException(e1)
            } finally {
                realm.refreshAndClose()
            }
        }

    /**
     * Finds IssueConfig rows of one project, optionally narrowed by a search text matched against
     * String and boxed Integer fields.
     */
    class ProjectFilterTransaction(val searchQuery: String?, val projectId: String?) : Realm.Transaction{
        var result: List<IssueConfig> = ArrayList()
        override fun execute(realm: Realm) {
            val query = realm.where(IssueConfig::class.java)
            if(searchQuery != null) {
                query.beginGroup()
                // Reflection over each declared field gives a case-insensitive contains for String
                // fields and an equality for Integer fields, joined by OR. toInt throws
                // NumberFormatException for non-numeric text when an Integer field exists.
                IssueConfig::class.java.declaredFields.forEach {
                    val type = it.type
                    val name = it.name

                    when (type) {
                        String::class.java -> {
                            query.or()
                            query.contains(name, searchQuery, Case.INSENSITIVE)
                        }
                        Int::class.javaObjectType -> {
                            query.or()
                            query.equalTo(name, searchQuery.toInt())
                        }
                    }
                }
                query.endGroup()
            }
            query.beginGroup()
            // Joined to the search group with AND, so only rows with this projectId match.
            query.equalTo("projectId", projectId, Case.SENSITIVE)
            query.endGroup()

            // copyFromRealm gives unmanaged copies, so result can be read after the realm closes.
            result = realm.copyFromRealm(query.findAll())
        }
    }

    /**
     * Works like ProjectFilterTransaction, but puts all conditions in one group and also limits
     * areaId to areaIds when that list is given.
     */
    class AreaFilterTransaction(val searchQuery: String?, val areaIds: List<String>?, val projectId: String?) : Realm.Transaction{
        var result: List<IssueConfig> = ArrayList()
        override fun execute(realm: Realm) {
            val query = realm.where(IssueConfig::class.java)
            query.beginGroup()
            if(searchQuery != null) {
                query.beginGroup()
                IssueConfig::class.java.declaredFields.forEach {
                    val type = it.type
                    val name = it.name

                    when (type) {
                        String::class.java -> {
                            query.or()
                            query.contains(name, searchQuery, Case.INSENSITIVE)
                        }
                        Int::class.javaObjectType -> {
                            query.or()
                            query.equalTo(name, searchQuery.toInt())
                        }
                    }
                }
                query.endGroup()
            }
            // A null areaIds leaves the area unrestricted.
            if(areaIds != null){
                query.`in`("areaId", areaIds.toTypedArray())
            }
            query.equalTo("projectId", projectId, Case.SENSITIVE)
            query.endGroup()

            result = realm.copyFromRealm(query.findAll())
        }
    }

    // load() reads the filters under the name map.
    private val map: Map<String, String> get() = params

    /**
     * Reads the same keys as objectsFromDbCoroutine but runs IssueQueryTransaction, whose matching
     * differs: issueId uses contains, and custom fields use equalTo.
     */
    fun load(): MutableList<Issue> {
        val projectId = map["projectId"]
        val areaId = map["areaId"]
        val status = map["status"]
        val assignedToUser = map["assigned_to_user"]
        val assignedToVal = map["assigned_to"]
        val issueType = map["issue_type"]
        val dueBy = map["due_by"]
        val syncStatus = map["sync_status"]
        val createdBy = map["created_by"]
        val includeShared = map["include_shared"]
        val issueId = map["issueId"]
        val evsariaId = map["evsariaId"]
        val extraDetails = map["extra_details"]
        val source: String? = map["source"]
        val listedIn: String? = map["listed_in"]
        val keyword: String? = map["keyword"]

        var areaIds: MutableList<String>? = null
        // The area subtree filter applies only when no evsaria is given.
        if (areaId != null && TextUtils.isEmpty(evsariaId)) {
            // Calls loadIdTree on DocumentQueries itself rather than on repository.
            areaIds = DocumentQueries.loadIdTree(areaId)
        }
        val realm = Realm.getDefaultInstance()
        val transaction = IssueQueryTransaction(issueId, extraDetails, status, syncStatus, createdBy, source, listedIn, evsariaId, includeShared, assignedToUser, assignedToVal, issueType, dueBy, areaIds, projectId,keyword)
        // Any failure while querying yields an empty result; the realm is always closed.
        val metas: MutableList<Issue> = try{
            realm.executeTransaction(transaction)
            transaction.transactionVal
        }catch (ex:Exception){
            ArrayList()
        } finally {
            realm.refreshAndClose()
        }

        return metas;
    }
}

/**
 * Builds one Issue query from optional string filters and stores the detached matches in
 * transactionVal, which load() reads after executeTransaction returns.
 */
class IssueQueryTransaction(val issueId: String?, val customFields: String?, val status: String?,
                            val syncStatus: String?, val createdBy: String?, val sourceRecordId: String?,
                            val listedIn: String?, val evsariaId: String?, val includeShared: String?,
                            val assignedToUser: String?, val assignedToVal: String?, val issueType: String?,
                            val dueBy: String?, val areaIds: MutableList<String>?, val projectId: String?, val keyword: String?) : Realm.Transaction {

    var transactionVal: MutableList<Issue> = ArrayList()

    override fun execute(realm: Realm) {

        val query = realm.where(Issue::class.java)
        query.beginGroup()

        if (issueId != null) {
            // Case-insensitive substring match, so "12" also matches "112".
            query.contains("issueId", issueId, Case.INSENSITIVE)
        }


        if (customFields != null) {

            val issueCustomFieldsItem = realm.where(IssueCustomFieldsItem::class.java).findAll()

            // Rewrites every stored custom field item's familyIdValuePair before the query uses
            // it.
            issueCustomFieldsItem.forEach { it ->
                var valueList: MutableList<String>? = ArrayList()
                var displayNameAndId: MutableList<String>? = null
                // A non-null, empty values list falls back to "displayName|id" entries. A null
                // list, or no user values, leaves valueList empty.
                if (it.values?.isEmpty() == true) {
                    displayNameAndId = it.userValues?.map { it: IssueCustomFieldsUserValue ->
                        it.displayName + "|" + it.id
                    }?.toMutableList()
                    if (displayNameAndId != null) {
                        valueList = displayNameAndId
                    }
                } else {
                    displayNameAndId = it.values
                    if (displayNameAndId != null) {
                        valueList = displayNameAndId
                    }
                }
                // familyId F1 with values a and b gives "F1,a, b".
                it.familyIdValuePair = it.familyId + "," + valueList?.joinToString {
                    it
                }
            }
            // Saves the rewritten pairs so the link query below can match them.
            realm.copyToRealmOrUpdate(issueCustomFieldsItem)

            val keyValueMap = DocumentQueries.parseKeyValueMap(customFields)
            val hasMoreKeys = keyValueMap.keys.size > 1
            if (hasMoreKeys) {
                query.beginGroup()
            }

            // Values of one key are joined by OR and keys by AND. Each check here is an exact
            // equalTo on familyIdValuePair.
            keyValueMap.keys.forEach { key ->
                val values = keyValueMap.get(key)
                val hasMoreValues = values!!.size > 1
                if (hasMoreValues) {
                    query.beginGroup()
                }
                values.forEachIndexed { i, v ->
                    query.beginGroup()
                    query.equalTo("customFields.familyIdValuePair", key, Case.SENSITIVE)
                    query.and()
                    query.equalTo("customFields.familyIdValuePair", v, Case.SENSITIVE)
                    query.endGroup()
                    if (i != values.size - 1) {
                        query.or()
                    }
                }
                if (hasMoreValues) {
                    query.endGroup()
                }
                // The key's position in keys.toList() lets and() be skipped after the last key.
                if (keyValueMap.keys.toList().indexOf(key) != keyValueMap.keys.size - 1) {
                    query.and()
                }
            }
            if (hasMoreKeys) {
                query.endGroup()
            }
        }

        if (status != null) {
            query.`in`("status", status.split(",").toTypedArray(), Case.INSENSITIVE)
        }
        if (syncStatus != null) {
            query.equalTo("syncStatus", syncStatus.toInt())
        }
        if (createdBy != null) {
            query.`in`("metaData.createdBy.id", createdBy.split(",").toTypedArray(), Case.INSENSITIVE)
        }
        if (sourceRecordId != null) {
            query.`in`("issueListingSource.recordId", sourceRecordId.split(",").toTypedArray(), Case.INSENSITIVE)
        }

        if (listedIn != null) {
            var recordIds: Array<String>? = null
            if (listedIn.isNotEmpty()) {
                recordIds = listedIn.split(",").toTypedArray()
            }
            // An empty listedIn adds no filter; "r1,r2" gives recordId == r1 OR recordId == r2.
            if (recordIds != null && recordIds.isNotEmpty()) {
                query.beginGroup()
                recordIds.forEachIndexed { i, it ->
                    query.equalTo("issueListings.recordId", it)
                    if (i != recordIds.size - 1) {
                        query.or()
                    }
                }
                query.endGroup()
            }
        }

        // With no evsaria id, an include_shared value other than "true" (in any case) keeps only
        // unshared issues.
        if (TextUtils.isEmpty(evsariaId)) {
            if (includeShared != null && !includeShared.toBoolean()) {
                query.equalTo("shared", false)
            }
        }

        if (assignedToUser != null && assignedToVal != null) {
            query.beginGroup()
            query.`in`("assignedToUser.id", assignedToUser.split(",").toTypedArray(), Case.INSENSITIVE)
            query.or()
            query.`in`("assignedOrganization.id", assignedToVal.split(",").toTypedArray(), Case.INSENSITIVE)
            query.endGroup()
        } else if (assignedToUser != null) {
            query.`in`("assignedToUser.id", assignedToUser.split(",").toTypedArray(), Case.INSENSITIVE)
        } else if (assignedToVal != null) {
            query.`in`("assignedOrganization.id", assignedToVal.split(",").toTypedArray(), Case.INSENSITIVE)
        }
        if (issueType != null) {
            query.`in`("issueTypeId", issueType.split(",").toTypedArray(), Case.INSENSITIVE)
        }
        realm.let { realm ->
            if (!dueBy.isNullOrEmpty()) {
                if (dueBy != "no-duedate") {
                    // Split on "-". With both parts set, dueDate must be at or after the lower
                    // bound and at or before dateTo. An empty first part gives dueDate before the
                    // second part offset by -1. An empty second part gives dueDate at or before
                    // the first part.
                    val queryDateString = dueBy.split("-").toTypedArray()
                    if (queryDateString[0].isNotEmpty() && queryDateString[1].isNotEmpty()) {
                        val dateTo: Date
                        if (queryDateString[0] == queryDateString[1]) {
                            val dateRange = DocumentQueries.parseDateRange(queryDateString[0])
                            query.greaterThanOrEqualTo("dueDate", dateRange[1])
                            realm.checkIfValid()
                            dateTo = dateRange[0]
                        } else {
                            query.greaterThanOrEqualTo("dueDate", DocumentQueries.parseDateWithOffset(queryDateString[1], 0))
                            realm.checkIfValid()
                            dateTo = DocumentQueries.parseDateWithOffset(queryDateString[0], 1)
                        }
                        query.lessThanOrEqualTo("dueDate", dateTo)
                    } else if (queryDateString[0].isEmpty()) {
                        val queryDateTo = DocumentQueries.parseDateWithOffset(queryDateString[1], -1)
                        query.lessThan("dueDate", queryDateTo)
                    } else {
                        val queryDate = DocumentQueries.parseDateWithOffset(queryDateString[0], 0)
                        query.lessThanOrEqualTo("dueDate", queryDate)
                    }
                } else {
                    // The literal "no-duedate" selects issues whose dueDate is null.
                    query.isNull("dueDate")
                }
            }
        }
        if (areaIds != null) {
            query.`in`("areaId", areaIds?.toTypedArray())
        }
        projectId?.let {
            realm.let { queryRealm ->
                queryRealm.checkIfValid()
                // This is a case-sensitive exact match on projectId.
                query.equalTo("projectId", projectId, Case.SENSITIVE)
            }

        }
        query.endGroup()

        query.beginGroup()
        // A keyword matches an exact locationDetail or description, or a substring of issueNumber,
        // ignoring case.
        keyword?.let {
            realm.let { queryRealm ->
                queryRealm.checkIfValid()
                query.equalTo("locationDetail",keyword,Case.INSENSITIVE)
                query.or()
                query.contains("issueNumber",keyword,Case.INSENSITIVE)
                query.or()
                query.equalTo("description",keyword,Case.INSENSITIVE)
            }
        }



        query.endGroup()

        // copyFromRealm detaches the matches so load() can return them after refreshAndClose.
        val findAll = query.findAll()
        transactionVal = realm.copyFromRealm(findAll)
    }



}
