/*
 * Bundles the parameters for moving issues; the four lateinit strings must be assigned before they
 * are read, while destination and source may stay null.
 */
package com.oracle.aconex.domain.dalveFen.model

import com.oracle.aconex.data.dalvefen.model.EvsariaDestination
import com.oracle.aconex.data.dalvefen.model.EvsariaSource

class EvsariaMoveIssuesData {
    lateinit var projectId: String
    lateinit var tag: String
    lateinit var type: String
    lateinit var punchlisID: String
    var destination: EvsariaDestination? = null
    var source: EvsariaSource? = null
}
