package com.oracle.aconex.domain.mail.dtos

/**
 * Counts of a module's items waiting to sync and of those that failed to sync.
 */
data class UnpublishedErrorItemsDto(
    var countUnpublished: Int = 0,
    var countErrored: Int = 0
)
