/*
 * Carries a required id plus an optional creation date, JSON restriction and error key.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.JsonObject

open class CurrentSetResponse(
    var id: String,
    var creationDate: String? = null,
    var currentSetDefinitionRestriction: JsonObject? = null,
    var errorKey: String? = null,
)
