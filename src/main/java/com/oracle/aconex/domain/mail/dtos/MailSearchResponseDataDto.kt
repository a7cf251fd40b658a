/*
 * Carries one page of mail search results. The data class derives equals, hashCode and copy from
 * all seven properties, and only isOnlineSearch has no default.
 */
package com.oracle.aconex.domain.mail.dtos

data class MailSearchResponseDataDto(
    var mailList: ArrayList<MailDto>? = null,
    var errorDto: MailListErrorDto? = null,
    var pageSize: String? = null,
    var totalPages: String? = null,
    var totalResults: String? = null,
    val isOnlineSearch: Boolean,
    var currentPage: String? = null
)
