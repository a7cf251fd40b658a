/*
 * Holds a user's id, names and organization; the strings default to empty and the organization
 * defaults to null.
 */
package com.oracle.aconex.domain.issues.issuesmodel

import app.issues.dto.OrganizationDto

data class IssueUserMetaData(
        val id : String? = "",
        val firstName : String? = "",
        val lastName : String? = "",
        val organization : OrganizationDto? = null
)
