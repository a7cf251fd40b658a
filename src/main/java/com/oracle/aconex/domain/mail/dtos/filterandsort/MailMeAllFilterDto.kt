/*
 * Holds four nullable flags that all default to true, except rfiIsMe, which defaults to false.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort

class MailMeAllFilterDto(
    var rfiIsMe: Boolean? = false,
    var inboxIsMe: Boolean? = true,
    var sentIsMe: Boolean? = true,
    var draftIsMe: Boolean? = true,
)
