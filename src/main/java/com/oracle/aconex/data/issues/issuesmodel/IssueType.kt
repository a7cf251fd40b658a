package com.oracle.aconex.data.issues.issuesmodel

import account.model.CustomField
import io.realm.RealmList
import io.realm.RealmObject
import r6.FieldAlias
import r6.Persisted

/**
 * Every parameter has a default, so this can be built with no arguments. id and name start as
 * empty strings, not null.
 */
open class IssueType(
    @Persisted
    @FieldAlias("id")
    var id: String? = "",

    @Persisted
    @FieldAlias("name")
    var name: String? = "",
    @Persisted
    @FieldAlias("enabled")
    var enabled: Boolean? = null,
    @Persisted
    @FieldAlias("customFields")
    var customFields: RealmList<CustomField>? = null
): RealmObject() {
}
