/*
 * Holds the issues attached to one checklist item, with a result count and an issues URL, as a
 * Realm object mapped from JSON by Gson. isSame, which Item's equality check uses, compares only
 * the issue lists by issue id and ignores the count and URL.
 */
package com.oracle.aconex.data.inspection.model

import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.issues.issuesmodel.Issue
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_oracle_aconex_data_inspection_model_LineItemIssuesRealmProxyInterface

open class LineItemIssues : RealmObject(), com_oracle_aconex_data_inspection_model_LineItemIssuesRealmProxyInterface {
    @SerializedName("totalResults")
    var totalResult = 0
    var issues: RealmList<Issue>? = null

    @SerializedName("issuesUrl")
    var issuesUrl: String? = null

    // Same issue ids on both sides, and no issue differs from its counterpart
    private fun areIssuesSame(issuesA: RealmList<Issue>?, issuesB: RealmList<Issue>?): Boolean {
        // A null list becomes an empty map, so null and empty lists match; if two issues share an
        // id, associateBy keeps the later one.
        val issuesById = issuesA?.associateBy { it.issueId } ?: emptyMap()
        val otherIssuesById = issuesB?.associateBy { it.issueId } ?: emptyMap()
        // Order is irrelevant: ids 1 and 2 against 2 and 1 give equal key sets. After that, no
        // issue may be reported by isNotSame as differing from its counterpart.
        if (issuesById.keys == otherIssuesById.keys) {
            for (issue in issuesById.values) {
                if (issue.isNotSame(otherIssuesById[issue.issueId], true)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Passing null compares against an empty map, so the result is true only when this holder has
     * no issues.
     */
    fun isSame(issues: LineItemIssues?): Boolean {
        return areIssuesSame(
            `realmGet$issues`(), issues?.`realmGet$issues`()
        )
    }

    override fun `realmGet$issues`(): RealmList<Issue>? {
        return issues
    }

    override fun `realmGet$issuesUrl`(): String? {
        return issuesUrl
    }

    override fun `realmGet$totalResult`(): Int {
        return totalResult
    }

    override fun `realmSet$issues`(value: RealmList<Issue>?) {
        issues = value
    }

    override fun `realmSet$issuesUrl`(value: String?) {
        issuesUrl = value
    }

    override fun `realmSet$totalResult`(value: Int) {
        totalResult = value
    }
}
