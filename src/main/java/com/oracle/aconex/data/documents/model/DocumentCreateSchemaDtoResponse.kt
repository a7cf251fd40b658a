package com.oracle.aconex.data.documents.model

import io.realm.RealmList
import io.realm.RealmObject

import serialization.FieldAlias
import serialization.Persisted

/**
 * Open, with every argument defaulted, so Realm can build it without arguments; either list may be
 * null.
 */
open class DocumentCreateSchemaDtoResponse( @field:FieldAlias(value = "singleValueFields")@field:Persisted var singleValueFields: RealmList<SingleValueFieldResponse>? = null,
 @field:FieldAlias(value = "multiValueFields")@field:Persisted var multiValueFields: RealmList<MultiValueFieldResponse>? = null
) : RealmObject()
