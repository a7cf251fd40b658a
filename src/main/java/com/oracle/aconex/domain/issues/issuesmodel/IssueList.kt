/*
 * One result set of issues with its total count, description and location suggestions, the data
 * source it came from, and an error flag; source defaults to SERVER.
 */
package com.oracle.aconex.domain.issues.issuesmodel

import com.oracle.aconex.data.utils.DataSourceType

data class IssueList(
    var issues: List<Issue>,
    var totalResults: Int? = null,
    var issueDescSuggestions: List<String>? = null,
    var issueLocationDescSuggestions: List<String>? = null,
    var dataSourceType: DataSourceType = DataSourceType.SERVER,
    var isErrored: Boolean = false
)
