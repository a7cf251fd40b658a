/*
 * Domain form of an issue area, holding just its id and name.
 */
package com.oracle.aconex.domain.issues.issuesmodel

data class IssueArea(var id: String?, var name: String?) {
    /**
     * Takes the data-layer area; a null area yields an IssueArea whose id and name are both null.
     */
    constructor(area: com.oracle.aconex.data.issues.issuesmodel.IssueArea?) : this(area?.id, area?.name)
}
