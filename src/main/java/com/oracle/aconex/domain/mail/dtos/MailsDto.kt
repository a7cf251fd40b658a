package com.oracle.aconex.domain.mail.dtos

/**
 * Data class that represents the response to the mail fetch API call
 */
open class MailsDto(

    /**
     * [projectId] to which the mail belongs
     */
    var projectId: String? = "",

    /**
     * [currentPage] corresponds to the current page number of the pagination
     */
    var currentPage: String? = null,

    /**
     * [mailDtos] is an array of all the mails
     */
    var mailDtos: ArrayList<MailDto>? = null,

    /**
     * [pageSize] corresponds to the number of mails in the page
     */
    var pageSize: String? = null,

    /**
     * [totalPages] corresponds to the number of pages
     */
    var totalPages: Int = 1,

    /**
     * [totalResults] corresponds to the total number of mails
     */
    var totalResults: String? = "0"
)
