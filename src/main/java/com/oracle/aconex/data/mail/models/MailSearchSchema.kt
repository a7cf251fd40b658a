package com.oracle.aconex.data.mail.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import r6.FieldAlias
import r6.Persisted

/**
 * Search schema with the single and multi value mail fields.
 */
open class MailSearchSchema(
    @Persisted
    @FieldAlias("singleValueFields")
    var singleValueFields: RealmList<MailSingleValueField>? = null,

    @Persisted
    @FieldAlias("multiValueFields")
    var multiValueFields: RealmList<MailMultiValueField>? = null,

    // project id
    @PrimaryKey
    var projectId: String? = null
) : RealmObject() {
}
