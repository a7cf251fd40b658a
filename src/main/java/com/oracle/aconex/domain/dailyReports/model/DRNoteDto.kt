/*
 * Holds a daily report note: comment text, created and updated timestamps as strings, and the
 * creator and updater.
 */
package com.oracle.aconex.domain.dailyReports.model

import com.oracle.aconex.domain.dailyReports.model.attachments.DRCreatedByDto

class DRNoteDto(var comment: String? = null,
                var createdAt: String? = null,
                var createdBy: DRCreatedByDto? = null,
                var updatedAt: String? = null,
                var updatedBy: DRRespondedByDto? = null
)
