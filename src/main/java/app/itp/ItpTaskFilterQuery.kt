/*
 * Runs as a Realm transaction that finds one ITP's activities, narrowed by section and by the
 * filter's assignees, reviewers, reviewer actions and statuses, and sorted by status only when
 * sortBy is 1. The filter is read from a shared ObjectRef, and the detached results are written
 * into resultHolder, which the caller reads once the transaction ends.
 */
package app.itp

import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import com.oracle.aconex.data.utils.extensions.toRealmList
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import kotlin.jvm.internal.Ref

class ItpTaskFilterQuery(
    private val itpId: String?,
    private val sectionId: String?,
    private val excludeSection: Boolean,
    private val filterHolder: Ref.ObjectRef<ItpTaskFilter>,
    private val resultHolder: Ref.ObjectRef<RealmList<ItpActivity>>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val query = realm.where(ItpActivity::class.java)
        query.equalTo("itpId", itpId)

        // Without a section id, or with excludeSection set, the activities of every section of the
        // ITP are kept.
        if (sectionId != null && !excludeSection) {
            query.and()
            query.equalTo("sectionId", sectionId)
        }

        //Manager and reviewer cases check
        if (!filterHolder.element.managerIds.isNullOrEmpty()
            || !filterHolder.element.reviewers.isNullOrEmpty()
        ) {
            // A single and() joins the assignee and reviewer blocks below, because those two
            // blocks are joined to each other with or().
            query.and()
        }

        //Search by manager id or manager organization id
        if (!filterHolder.element.managerIds.isNullOrEmpty()) {
            // When reviewers are filtered too, this outer group closes at the end of the reviewer
            // block. For example, managerIds [a] and reviewers [b] give itpId AND (assignee is a
            // OR reviewer is b).
            if (!filterHolder.element.reviewers.isNullOrEmpty()) {
                query.beginGroup()
            }
            query.beginGroup()
            query.`in`(
                "assignee.details.id",
                filterHolder.element.managerIds?.toTypedArray(),
                Case.INSENSITIVE
            )

            // An id matches either the assignee itself or the assignee's organization, ignoring
            // case.
            query.or()
            query.`in`(
                "assignee.details.organization.id",
                filterHolder.element.managerIds?.toTypedArray(),
                Case.INSENSITIVE
            )
            query.endGroup()

            if (!filterHolder.element.reviewers.isNullOrEmpty()) {
                query.or()
            }
        }

        //search for reviews
        if (!filterHolder.element.reviewers.isNullOrEmpty()) {
            query.beginGroup()
            query.`in`(
                "reviews.reviewer.details.id",
                filterHolder.element.reviewers?.toTypedArray(),
                Case.INSENSITIVE
            )
            query.or()
            query.`in`(
                "reviews.reviewer.details.organization.id",
                filterHolder.element.reviewers?.toTypedArray(),
                Case.INSENSITIVE
            )
            query.endGroup()

            if (!filterHolder.element.managerIds.isNullOrEmpty()) {
                query.endGroup() //manager Ids group position
            }
        }

        // Reviewer actions and statuses are ANDed onto everything above, and a null or empty list
        // adds no condition.
        if (!filterHolder.element.reviewerActions.isNullOrEmpty()) {
            query.and()
            query.`in`(
                "reviews.reviewerAction.id",
                filterHolder.element.reviewerActions?.toTypedArray(),
                Case.INSENSITIVE
            )
        }

        if (!filterHolder.element.status.isNullOrEmpty()) {
            query.and()
            query.`in`(
                "status",
                filterHolder.element.status?.toTypedArray(),
                Case.INSENSITIVE
            )
        }

        // sortBy 1 = status
        val sort: Pair<String, Sort>? = when (filterHolder.element.sortBy) {
            1 -> Pair("status", Sort.ASCENDING)
            else -> null
        }
        sort?.let {
            query.and()
            query.sort(it.first, it.second)
        }
        // The copy detaches the matched activities, so they stay usable after the transaction
        // closes.
        resultHolder.element = query.findAll().let {
            realm.copyFromRealm(it).toRealmList()
        }
    }
}
