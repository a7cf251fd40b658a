package app.itp

import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.utils.extensions.toRealmList
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import kotlin.jvm.internal.Ref

/**
 * Realm transaction that reads the filter and area ids from the holders and puts the matching
 * ITPs, detached, into resultHolder.
 */
class ItpFilterQuery(
        private val filterHolder: Ref.ObjectRef<ItpFilter>,
        private val areaIdsHolder: Ref.ObjectRef<List<String>>,
        private val areaId: String?,
        private val projectId: String?,
        private val resultHolder: Ref.ObjectRef<RealmList<Itp>>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val query = realm.where(Itp::class.java)
        // The outer group wraps every condition and is closed just before the results are fetched.
        query.beginGroup()
        // Searched for by manager Id(no organization) or manager organization

        //Checking manager organization
        filterHolder.element.managerIds?.let {
            if (it.isNotEmpty()) {
                // A manager id matches a user manager by user id or an organization manager by
                // organization id. The type checks keep each id test to its own kind of manager.
                query.beginGroup()
                query.beginGroup()
                query.`in`("manager.details.id", filterHolder.element.managerIds?.toTypedArray(), Case.INSENSITIVE)
                query.and()
                query.equalTo("manager.type", "USER", Case.SENSITIVE)
                query.endGroup()
                query.or()
                query.beginGroup()
                query.`in`("manager.details.organization.id", filterHolder.element.managerIds?.toTypedArray(), Case.INSENSITIVE)
                query.and()
                query.equalTo("manager.type", "ORGANIZATION", Case.SENSITIVE)
                query.endGroup()
                query.endGroup()
            }
        }


        //Type
        //get the types that we want to query
        filterHolder.element.typeIds?.let {
            if (it.isNotEmpty()) {
                query.and()
                query.`in`("type.id", filterHolder.element.typeIds?.toTypedArray(), Case.INSENSITIVE)
            }
        }

        //quality Area
        //get the quality areas we want to query
        query.and()
        // With child areas, only the ids in areaIdsHolder count, so areaId itself matches only if
        // it is in that list.
        if (filterHolder.element.includeChildAreas) {
            areaIdsHolder.element?.let {
                //if it include sub areas and we have sub areas in the list we query on them
                query.`in`("areaId", it.toTypedArray())
            }
        } else {
            //if it not include sub areas we only test our area itself
            query.equalTo("areaId", areaId)
        }

        filterHolder.element.status?.let {
            if (it.isNotEmpty()) {
                query.and()
                query.`in`("status", filterHolder.element.status?.toTypedArray(), Case.INSENSITIVE)
            }
        }

        val sortBy: Int? = filterHolder.element.sortBy
        val sortOrder: Int? = filterHolder.element.sortOrder

        // sortBy: 0 = number, 1 = status, 2 = date (sortOrder 3 = created, 4 = last updated)
        val sort: Pair<String, Sort>? = when (sortBy) {
            1 -> Pair("status", Sort.ASCENDING)
            // A date sort needs sortOrder 3 or 4. Any other value leaves the results unsorted.
            2 -> {
                when (sortOrder) {
                    3 -> Pair("createdOn", Sort.DESCENDING)
                    4 -> Pair("updatedOn", Sort.DESCENDING)
                    else -> null
                }
            }
            // sortOrder 1 sorts numbers ascending. Any other value, null included, sorts
            // descending.
            0 -> {
                when (sortOrder) {
                    1 -> Pair("number", Sort.ASCENDING)
                    else -> Pair("number", Sort.DESCENDING)
                }
            }
            else -> null
        }
        sort?.run {
            query.and()

            query.sort(sort.first, sort.second)
        }

        query.and()
        query.equalTo("projectId", projectId)
        query.endGroup() //matches the endgroup of begin

        // Results are copied out of Realm so the list stays usable after the transaction ends.
        resultHolder.element = query.findAll().let {
            realm.copyFromRealm(it).toRealmList()
        }
    }

}
