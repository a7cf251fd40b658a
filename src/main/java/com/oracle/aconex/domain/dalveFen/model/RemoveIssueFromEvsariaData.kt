/*
 * Carries the parameters for removing issues; the four lateinit strings must be set before they
 * are read, and issueIds may be null.
 */
package com.oracle.aconex.domain.dalveFen.model

import java.util.ArrayList

class RemoveIssueFromEvsariaData {
    lateinit var projectId: String
    lateinit var tag: String
    lateinit var type: String
    lateinit var punchlisID: String
    var issueIds: ArrayList<String>? = null
}
