/*
 * Two mutable counters for unpublished and errored mail items, both starting at zero.
 */
package com.oracle.aconex.data.mail.dtos

class MailUnpublishedErredItemsDto(
    var countUnpublished: Int = 0,
    var countErrored: Int = 0
)
