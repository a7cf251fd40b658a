/*
 * Holds who created an attachment. As a data class, its equality covers all five fields, and the
 * nested organization is compared by its id.
 */
package com.oracle.aconex.domain.dailyReports.model.attachments

data class DRCreatedByDto (var id : String? = null,
                           var name : String? = null,
                           var organizationDto: DROrganizationDto? = null,
                           var firstName: String? = null,
                           var lastName: String? = null)
