package com.oracle.aconex.data.issues.issuesmodel

import account.model.Organization
import io.realm.RealmObject
import r6.FieldAlias

/**
 * Every parameter has a default, so this can be built with no arguments. The string fields start
 * empty.
 */
open class IssueUserMetaData(
    @FieldAlias("organization")
    var organization: Organization? = null,
    @FieldAlias("last_name")
    var lastName: String? = "",
    @FieldAlias("id")
    var id: String? = "",
    @FieldAlias("first_name")
    var firstName: String? = ""
): RealmObject() {
}
