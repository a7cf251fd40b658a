/*
 * Builds and runs one Realm query over Issue records from optional string filters inside a write
 * transaction, and puts detached copies of the matches into the shared result reference. A filter
 * is added only when its value is non-null; comma-separated values become in() or OR matches.
 * Before the custom-field filter, it rewrites and saves each IssueCustomFieldsItem's
 * familyIdValuePair, so the transaction must be able to write. The caller reads result after
 * executeTransaction returns.
 */
package app.issues.query

import app.offline.DocumentQueries
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

/**
 * areaIds and result are Ref holders shared with the caller; this class reads areaIds and writes
 * result.
 */
class IssueFilterQueryTransaction(
    private val issueId: String?,
    private val extraDetails: String?,
    private val status: String?,
    private val syncStatus: String?,
    private val createdBy: String?,
    private val source: String?,
    private val listedIn: String?,
    private val evsariaId: String?,
    private val repository: DocumentQueries<*>,
    private val includeSharedVal: String?,
    private val assignedToUser: String?,
    private val assignedTo: String?,
    private val issueType: String?,
    private val dueBy: String?,
    private val areaIds: Ref.ObjectRef<List<String>?>,
    private val projectId: String?,
    private val keyword: String?,
    private val result: Ref.ObjectRef<List<Issue>>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(Issue::class.java)
        // Opens the group for every filter except keyword; it is closed just before the keyword
        // group.
        query.beginGroup()
        if (issueId != null) {
            query.equalTo("issueId", issueId, Case.INSENSITIVE)
        }

        if (extraDetails != null) {
            // Reads every stored custom field item, not only those of matching issues, and
            // rewrites its pair text.
            val customFields: RealmResults<IssueCustomFieldsItem?> =
                realm.where(IssueCustomFieldsItem::class.java).findAll()

            // Stores each custom field's values as "familyId,values" so they can be matched below
            for (customField in customFields) {
                val field = customField as IssueCustomFieldsItem
                // Only a non-null, empty values list falls back to user values; a null values list
                // gives an empty list through the else branch.
                val vals = if (field.values?.isEmpty() == true) {
                    val userList = field.userValues

                    userList?.let {
                        val list = ArrayList<String>()
                        for (user in it)
                            // Each user becomes "displayName|id", e.g. display name D and id 7
                            // give "D|7".
                            list.add("${user.displayName}|${user.id}")
                        list
                    } ?: emptyList<String>()

                } else field.values ?: emptyList()

                // joinToString separates with ", ", so familyId F1 with values a and b gives
                // "F1,a, b", and with no values gives "F1,".
                field.familyIdValuePair =
                    "${field.familyId},${vals.joinToString { it.toString() }}"
            }
            // Saves the rewritten pairs so the link query below can search
            // customFields.familyIdValuePair.
            realm.insertOrUpdate(customFields)

            val familyIdValueMap =
                repository.parseKeyValueMap(extraDetails)
            // With more than one family ID, the per-family groups are wrapped in one outer group.
            val multipleFamilyID =
                familyIdValueMap.keys.size > 1
            //new series for all familyID Query
            if (multipleFamilyID) query.beginGroup()

            // Values of one family are joined by OR and families by AND: {F1:[a,b], F2:[c]} gives
            // ((F1 and a) or (F1 and b)) and (F2 and c).
            for (familyID in familyIdValueMap.keys) {
                val multiValues =
                    familyIdValueMap[familyID]!!.size > 1
                //new series for all value for a particular familyID Query
                if (multiValues) query.beginGroup()

                for (value in familyIdValueMap[familyID]!!) {
                    query.beginGroup()
                    // contains is a substring match, so each check matches the text anywhere in
                    // the pair.
                    query.contains(
                        "customFields.familyIdValuePair",
                        familyID,
                        Case.SENSITIVE
                    )
                    query.and()
                    query.contains(
                        "customFields.familyIdValuePair",
                        value,
                        Case.SENSITIVE
                    )
                    query.endGroup()

                    //check if the value is the last one for a familyID
                    if (familyIdValueMap[familyID]!!.indexOf(value) != familyIdValueMap[familyID]!!.size - 1)
                        // OR is added after every value except the one found at the last index.
                        query.or()
                }
                //this is when the series for all value for a particular familyID Query closes
                if (multiValues) query.endGroup()
                if (familyIdValueMap.keys.indexOf(familyID) != familyIdValueMap.keys.size - 1)
                    query.and()
            }

            //this is when the series for all familyID Query closes
            if (multipleFamilyID) query.endGroup()
        }

        // Comma-separated values match any one of them, e.g. "open,closed" matches either status,
        // ignoring case.
        if (status != null)
            query.`in`(
                "status",
                status.split(",").toTypedArray(),
                Case.INSENSITIVE
            )

        if (syncStatus != null)
            // toInt throws NumberFormatException for non-numeric text, and the caller rethrows
            // that as DbException.
            query.equalTo(
                "syncStatus",
                syncStatus.toInt()
            )

        if (createdBy != null)
            query.`in`(
                "metaData.createdBy.id",
                createdBy.split(",").toTypedArray(),
                Case.INSENSITIVE
            )


        if (source != null)
            query.`in`(
                "issueListingSource.recordId",
                source.split(",").toTypedArray(),
                Case.INSENSITIVE
            )

        var listingsArray: Array<String>? = null
        if (listedIn != null) {
            // An empty listedIn leaves listingsArray null, so no listing filter is added.
            if (listedIn.isNotEmpty())
                listingsArray = listedIn.split(",")
                    .toTypedArray()
            if (listingsArray != null && listingsArray!!.isNotEmpty()) {
                query.beginGroup()
                // "r1,r2" gives recordId == r1 OR recordId == r2.
                for ((listingIndex, listingRecordId) in listingsArray.withIndex()) {
                    query.equalTo(
                        "issueListings.recordId",
                        listingRecordId
                    )
                    if (listingIndex != listingsArray!!.size - 1
                    )
                        query.or()
                }
                query.endGroup()
            }
        }
        
        // The shared filter is skipped when a evsaria id is given. toBoolean is true only for
        // "true" in any case, so every other value adds the filter.
        if (evsariaId == null || evsariaId.isEmpty()) {
            if (includeSharedVal != null) {
                if (!includeSharedVal.toBoolean()) {
                    // toBoolean is false in this branch, so the condition always requires shared
                    // to be false.
                    query.equalTo("shared", includeSharedVal.toBoolean())
                }
            }
        }

        // With both given, an issue matches when its assigned user or its assigned organization is
        // listed.
        if (assignedToUser != null && assignedTo != null) {
            query.beginGroup()
            query.`in`(
                "assignedToUser.id", assignedToUser.split(",").toTypedArray(),
                Case.INSENSITIVE
            )
            query.or()
            query.`in`(
                "assignedOrganization.id",
                assignedTo.split(",").toTypedArray(),
                Case.INSENSITIVE
            )
            query.endGroup()
        } else if (assignedToUser != null)
            query.`in`(
                "assignedToUser.id", assignedToUser.split(",").toTypedArray(),
                Case.INSENSITIVE
            )
        else if (assignedTo != null)
            query.`in`(
                "assignedOrganization.id",
                assignedTo.split(",").toTypedArray(),
                Case.INSENSITIVE
            )

        if (issueType != null)
            query.`in`(
                "issueTypeId",
                issueType.split(",").toTypedArray(),
                Case.INSENSITIVE
            )

        // queryRealm refers to the same RealmQuery object, so calling and() on it chains into
        // query.
        val queryRealm = query
        if (dueBy != null) {
            if (dueBy.isNotEmpty()) {
                if (dueBy == "no-duedate") {
                    query.isNull("dueDate")
                } else {
                    // Split on "-": the first part sets the upper bound and the second part the
                    // lower bound.
                    val datesArray = dueBy.split("-")
                        .toTypedArray()
                    if (datesArray[0].isNotEmpty() && datesArray[1].isNotEmpty()) {
                        // Equal parts use the two dates from parseDateRange: dueDate at or after
                        // dates[1] and before dates[0].
                        if (datesArray[0] == datesArray[1]) {
                            val dates =
                                repository.parseDateRange(
                                    datesArray[0]
                                )
                            query.greaterThanOrEqualTo("dueDate", dates[1])
                            queryRealm.and()
                            query.lessThan("dueDate", dates[0])
                        } else {
                            query.greaterThan("dueDate", repository.parseDateWithOffset(
                                    datesArray[1],
                                    0
                                ))
                            queryRealm.and()
                            query.lessThan("dueDate", repository.parseDateWithOffset(
                                    datesArray[0],
                                    1
                                ))
                        }
                    } else if (datesArray[0].isEmpty()) {
                        val date =
                            repository.parseDateWithOffset(datesArray[1], -1)
                        query.greaterThan("dueDate", date)
                    } else {
                        val date =
                            repository.parseDateWithOffset(datesArray[0], 0)
                        query.lessThan("dueDate", date)
                    }
                }
            }
        }
        
        // A null areaIds means no area filter. The caller leaves it null when a evsaria id is
        // given.
        if (areaIds.element != null) {
            query.`in`(
                "areaId",
                areaIds.element!!.toTypedArray()
            )

        }

        if (projectId != null) {
            // Realm joins conditions with AND by default, so the explicit and() keeps that
            // meaning.
            queryRealm.and()
            query.equalTo(
                "projectId",
                projectId,
                Case.SENSITIVE
            )
        }

        // Closes the filter group; the keyword group that follows is joined to it with AND.
        query.endGroup()

        query.beginGroup()

        // A keyword matches when it appears in locationDetail or description, or equals
        // issueNumber, ignoring case.
        if (keyword != null) {
            queryRealm.and()
            query.contains(
                "locationDetail",
                keyword,
                Case.INSENSITIVE
            )
            query.or()
            query.equalTo(
                "issueNumber",
                keyword,
                Case.INSENSITIVE
            )
            query.or()
            query.contains(
                "description",
                keyword,
                Case.INSENSITIVE
            )
        }

        query.endGroup()
        // copyFromRealm detaches the results so they stay readable after the caller closes the
        // realm.
        result.element = query.findAll()
        result.element = realm.copyFromRealm(result.element)
    }


}
