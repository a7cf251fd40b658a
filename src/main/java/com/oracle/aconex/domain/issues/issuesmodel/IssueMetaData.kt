/*
 * Records who created and last updated an issue and when; every field is nullable and defaults to
 * null.
 */
package com.oracle.aconex.domain.issues.issuesmodel

import app.issues.dto.UserDto
import java.util.Date

data class IssueMetaData(
        var issueId: String? = null,
        var updatedAt: Date? = null,
        var updatedBy: UserDto? = null,
        var createdAt: Date? = null,
        var createdBy: UserDto? = null
) {
}
