package com.oracle.aconex.data.models.model

import r6.a_2
import r6.c_2

/**
 * Only the revision id is kept. It is empty when none is supplied.
 */
data class ModelRevisions(
    @a_2
    @c_2("id")
    var id: String = ""
)
