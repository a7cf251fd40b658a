/*
 * Realm-stored document search schema that Gson parses from the "singleValueFields" and
 * "multiValueFields" JSON arrays; either list stays null when its key is absent.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

public open class DocumentSearchSchemaDtoResponse(
	@Expose
	@SerializedName("singleValueFields")
	public var singleValueFields: RealmList<SearchSingleValueFieldResponse>? = null,
	@Expose
	@SerializedName("multiValueFields")
	public var multiValueFields: RealmList<SearchMultiValueFieldResponse>? = null
) : RealmObject()
