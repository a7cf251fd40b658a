/*
 * Groups a custom field's family id and id with its value entries; both ids default to empty
 * strings and values to null.
 */
package com.oracle.aconex.domain.issues.issuesmodel

import java.util.ArrayList

data class IssueCustomFieldValue(
    var familyId: String? = "",
    var id: String? = "",
    var values: ArrayList<IssueCustomFieldValueContent>? = null
)
