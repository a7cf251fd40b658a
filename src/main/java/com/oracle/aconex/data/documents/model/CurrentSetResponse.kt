package com.oracle.aconex.data.documents.model

import json.CurrentSetDefinitionRestriction

/**
 * Only id is required; every other field stays null unless set.
 */
open class CurrentSetResponse(
    var id: String,
    var creationDate: String? = null,
    var currentSetDefinitionRestriction: CurrentSetDefinitionRestriction? = null,
    var errorKey: String? = null,
)
