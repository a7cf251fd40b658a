/*
 * Builds one Realm query over Issue records from string filters in params and returns detached
 * copies. run reads the filter keys and expands areaId into an id tree when no evsariaId is given.
 * Inside a single write transaction it rebuilds custom field pairs when extra_details is present,
 * then chains conditions onto one query. Filter conditions sit in one group and the keyword search
 * in a second group after it. Any exception yields an empty list, and Realm is refreshed and
 * closed on every path.
 */
package dalvefen.repository

import android.text.TextUtils
import app.offline.DocumentQueries
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Filters come from params by key; a missing or null entry adds no condition.
 */
class ObjectsFromDbCoroutine constructor(private val repository: DocumentQueries<*>,
                                   private val params: Map<String, String?>,
                                   private val extraArgOne: String?,
                                   private val extraArgTwo: String?,
                                   private val extraArgThree: String?) {
    suspend fun run(): List<Issue> {

        val projectId = params["projectId"]
        val areaId = params["areaId"]
        val status = params["status"]
        val assignedToUser = params["assigned_to_user"]
        val assignedTo = params["assigned_to"]
        val issueType = params["issue_type"]
        val dueBy = params["due_by"]
        val syncStatus = params["sync_status"]
        val createdBy = params["created_by"]
        val includeShared = params["include_shared"]
        val issueId = params["issueId"]
        val evsariaId = params["evsariaId"]
        val extraDetails = params["extra_details"]
        val source = params["source"]
        val listedIn = params["listed_in"]
        val keyword = params["keyword"]


        // A null element means no area condition is added later.
        val areaIds: Ref.ObjectRef<List<String>?> = Ref.ObjectRef<List<String>?>()

        // Areas are expanded only when no evsariaId is given; otherwise areaId is ignored.
        areaId?.let {
            if (TextUtils.isEmpty(evsariaId)) {
                areaIds.element = DocumentQueries.loadIdTree(it)
            }
        }

        val realm = Realm.getDefaultInstance()
        // Filled inside the transaction lambda and read after it; it stays empty if the
        // transaction throws.
        val results: Ref.ObjectRef<MutableList<Issue>> = Ref.ObjectRef<MutableList<Issue>>().apply {
            element = arrayListOf()
        }

        try {
            // A write transaction is needed because the extra_details step updates
            // IssueCustomFieldsItem rows before querying.
            realm.executeTransaction { r ->
                val q = r.where(Issue::class.java)
                // This outer group is closed after the projectId condition, so the keyword group
                // stands apart from it.
                q.beginGroup()
                issueId?.let {
                    // This issueId test is case-insensitive, unlike the projectId test.
                    q.equalTo("issueId", it, Case.INSENSITIVE)
                }

                extraDetails?.let {
                    // Rebuilds each custom field's "familyId,values" pair that the filter below matches against
                    val items = r.where(IssueCustomFieldsItem::class.java).findAll()
                    items.forEach {
                        // An empty values list with userValues present uses "displayName|id"
                        // entries. For example, familyId F with users A/1 and B/2 becomes "F,A|1,
                        // B|2". Otherwise values are joined with ", ", and a null list gives "F,".
                        if (it.values != null && it.values!!.isEmpty() && it.userValues != null)
                            it.familyIdValuePair = it.familyId + "," + (it.userValues!!.map{
                                "${it.displayName}|${it.id}"
                            }.joinToString { it })
                        else
                            it.familyIdValuePair = it.familyId + "," + (it.values?.map{it} ?: emptyList()).joinToString { it }
                    }
                    // This writes the rebuilt pairs back so the contains filters below see current
                    // text.
                    r.copyToRealmOrUpdate(items)
                }

                extraDetails?.let {
                    // Keys act as family ids and each maps to a list of wanted values.
                    val map = DocumentQueries.parseKeyValueMap(it)

                    // With several keys, an outer group keeps the per-key ANDs together.
                    if (map.keys.size > 1)
                    q.beginGroup()
                    map.keys.forEach { w: String ->
                        if (map[w]?.size!! > 1)
                            q.beginGroup()
                        // For {F:[a,b], G:[c]} this builds ((F and a) or (F and b)) and (F… G and
                        // c), wrapped in groups. The contains tests are substring matches on the
                        // pair string.
                        map[w]?.forEachIndexed { i, it ->

                            q.beginGroup()
                            q.contains("customFields.familyIdValuePair", w, Case.SENSITIVE)
                            q.and()
                            q.contains("customFields.familyIdValuePair", "$it", Case.SENSITIVE)
                            q.endGroup()

                            if (i != map[w]!!.size - 1)
                                q.or()
                        }
                        if (map[w] != null && map[w]!!.size > 1)
                            q.endGroup()
                        // An and() goes between keys and is skipped after the last one.
                        if (map.keys.indexOf(w) != map.keys.size - 1)
                            q.and()
                    }
                    if (map.keys.size > 1)
                        q.endGroup()
                }


                status?.let {
                    // A comma-separated status matches any listed value.
                    q.`in`("status", it.split(",").toTypedArray(), Case.INSENSITIVE)
                }
                syncStatus?.let {
                    // A non-numeric sync_status throws NumberFormatException, which the outer
                    // catch turns into an empty list.
                    q.equalTo("syncStatus", Integer.parseInt(it))
                }
                createdBy?.let {
                    q.`in`("metaData.createdBy.id", it.split(",").toTypedArray(), Case.INSENSITIVE)
                }
                source?.let {
                    q.`in`("issueListingSource.recordId", it.split(",").toTypedArray(), Case.INSENSITIVE)
                }

                listedIn?.let {
                    val arr = it.split(",").toTypedArray()
                    // An empty listed_in adds nothing. For "a,b" it adds (recordId == a or
                    // recordId == b).
                    if (it.isNotEmpty()) {
                        q.beginGroup()
                        arr.forEachIndexed { i, w ->
                            q.equalTo("issueListings.recordId", w)
                            if (i != arr.size - 1)
                                q.or()
                        }
                        q.endGroup()
                    }
                }

                q.apply {
                    // The shared filter applies only without an evsariaId. Any include_shared
                    // value other than "true" (any case) restricts to shared == false.
                    if (evsariaId.isNullOrEmpty()) {
                        includeShared?.let {
                            if (!it.toBoolean())
                                equalTo("shared", it.toBoolean())
                        }
                    }
                }
                // When both are given, matching either the user or the organization is enough.
                if (assignedToUser != null && assignedTo != null) {
                    q.beginGroup()
                    q.`in`("assignedToUser.id", assignedToUser.split(",").toTypedArray(), Case.INSENSITIVE)
                    q.or()
                    q.`in`("assignedOrganization.id", assignedTo.split(",").toTypedArray(), Case.INSENSITIVE)
                    q.endGroup()
                } else if (assignedToUser != null) {
                    q.`in`("assignedToUser.id", assignedToUser.split(",").toTypedArray(), Case.INSENSITIVE)
                } else if (assignedTo != null) {
                    q.`in`("assignedOrganization.id", assignedTo.split(",").toTypedArray(), Case.INSENSITIVE)
                }

                issueType?.let {
                    q.`in`("issueTypeId", it.split(",").toTypedArray(), Case.INSENSITIVE)
                }
                dueBy?.let {
                    if (it.isNotEmpty()) {
                        // "no-duedate" selects issues without a due date. Other values are split
                        // on "-" into start and end. A value without a dash has no second element,
                        // so the lookup throws and the catch returns an empty list.
                        if (it == "no-duedate") {
                            q.isNull("dueDate")
                        } else {
                            val due_by_range: Array<String> = it.split("-").toTypedArray()
                            if (!due_by_range[0].isEmpty() && !due_by_range[1].isEmpty()) {
                                // Equal start and end take the bounds from parseDateRange:
                                // range[0] is inclusive and range[1] exclusive.
                                if (due_by_range[0] == due_by_range[1]) {
                                    val range = DocumentQueries.parseDateRange(due_by_range[0])
                                    q.lessThan("dueDate", range[1])
                                    q.and()
                                    q.greaterThanOrEqualTo("dueDate", range[0])
                                } else {
                                    q.lessThanOrEqualTo("dueDate", DocumentQueries.parseDateWithOffset(due_by_range[1], 0))
                                    q.and()
                                    q.greaterThanOrEqualTo("dueDate", DocumentQueries.parseDateWithOffset(due_by_range[0], 0))
                                }
                            } else if (due_by_range[0].isEmpty()) {
                                // "-Y" gives only an upper bound, built with offset -1 instead of
                                // the 0 used elsewhere.
                                q.lessThanOrEqualTo("dueDate", DocumentQueries.parseDateWithOffset(due_by_range[1], -1))
                            } else {
                                // "X-" gives only a lower bound on dueDate.
                                q.greaterThanOrEqualTo("dueDate", DocumentQueries.parseDateWithOffset(due_by_range[0], 0))
                            }
                        }
                    }
                }

                // Set only when areaId is given and evsariaId is empty.
                areaIds.element?.let { q.`in`("areaId", it.toTypedArray()) }
                // projectId is compared case-sensitively.
                projectId?.let {
                    q.and()
                    q.equalTo("projectId", it, Case.SENSITIVE)
                }
                q.endGroup()

                q.beginGroup()
                // The keyword matches if locationDetail or description contains it, or issueNumber
                // equals it, ignoring case. This group is ANDed with the filter group.
                keyword?.let {
                    q.and()
                    q.contains("locationDetail", it, Case.INSENSITIVE)
                    q.or()
                    q.equalTo("issueNumber", it, Case.INSENSITIVE)
                    q.or()
                    q.contains("description", it, Case.INSENSITIVE)
                }
                q.endGroup()

                val rc = q.findAll()

                results.apply {
                    // The results are detached so the list stays usable after Realm is closed in
                    // finally.
                    element = r.copyFromRealm(rc)
                }
            }
        } catch (e: Exception) {
            // finally still runs after this return, so Realm is closed on failure too.
            return arrayListOf()
        } finally {
            realm.refreshAndClose()
        }

        return results.element

    }
}
