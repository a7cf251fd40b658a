package com.oracle.aconex.domain.dalveFen.model

import java.util.ArrayList

/**
 * The four lateinit strings throw until set; the other fields are optional.
 */
class EvsariaUpdateData {
    lateinit var projectId: String
    lateinit var evsaRiaId: String
    lateinit var tag: String
    lateinit var type: String
    var status: String? = null
    var toOrgs: ArrayList<String>? = null
    var removeOrgs: ArrayList<String>? = null
    var dueDate: String? = null
    var title: String? = null
}
