/*
 * Stores a document-create schema in Realm as two lists, single-value and multi-value fields,
 * which Gson fills from the JSON keys of the same names.
 */
package com.oracle.aconex.data.documents.model

import io.realm.RealmList
import io.realm.RealmObject

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

open class DocumentCreateSchemaDtoResponse( @field:SerializedName(value = "singleValueFields")@field:Expose var singleValueFields: RealmList<SingleValueFieldResponse>? = null,
 @field:SerializedName(value = "multiValueFields")@field:Expose var multiValueFields: RealmList<MultiValueFieldResponse>? = null
) : RealmObject()
