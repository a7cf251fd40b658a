/*
 * Carries the filter, paging and origin settings for one mail list request, and picks the endpoint
 * key for it. The secondary constructor fills in the common fields, and callers set the other
 * properties directly afterwards. Equality and hash cover only the fields that define which mails
 * are asked for and from where. Flags such as useGetApi, isFromTask or shouldIntialiseList are
 * left out, so two params differing only there count as equal.
 */
package com.oracle.aconex.domain.mail.dtos

import com.oracle.aconex.data.utils.UrlProvider

open class MailListParams() : ImailParams {

    /**
     * Sets up a request for one mailbox page, with isMe and shouldStore forced to false and every
     * other property left at its default.
     */
    constructor(
        isOnline: Boolean,
        mailBoxType: String?,
        pageNumber: Int,
        searchQuery: String?,
        projectId: String?,
    ) : this() {
        // A null mailbox falls back to ALLBOX.
        this.mailBoxType = mailBoxType ?: ALLBOX
        // This check reads the argument, not the fallback, so a null mailbox never sets
        // mailTypeId. Only the exact string "rfi" sets it.
        if (mailBoxType == RFI) {
            this.mailTypeId = "10"
        }
        this.isMe = false
        this.isOnline = isOnline
        this.pageNumber = pageNumber
        this.projectId = projectId
        // A null query leaves searchQuery at its default of null.
        if (searchQuery != null) {
            this.searchQuery = searchQuery
        }
        this.shouldStore = false
    }

    /**
     * This is not part of equals or hashCode, so changing it alone does not make params unequal.
     */
    var pageSize = 100
    var mailBoxType: String? = null
    var mailTypeId: String? = null
    var user: String? = null
    var userId: String? = null
    var isMe: Boolean = false
    var isOnline: Boolean? = null
    var pageNumber: Int = 0
    var sort: String? = null
    var sortDirection: String? = null
    var primaryAttribute: String? = null
    var secondaryAttribute: String? = null
    var thirdAttribute: String? = null
    var fourthAttribute: String? = null
    var closedOutDate: String? = null
    var reasonForIssueId: String? = null
    var projectId: String? = null
    var searchQuery: String? = null
    var shouldStore: Boolean = false
    var userOrgId: String? = null
    var userOrgName: String? = null
    var useGetApi: Boolean = false
    var moduleType: String? = null
    var shouldFetchAwaitingSyncMails: Boolean = false
    var soltaLio: SoltaLioDto? = null
    var soltaLioForAttachment: SoltaLioDto? = null
    var isMailListCallInitialized: Boolean = false
    var fromNetworkChange: Boolean = false
    var isFromRefresh: Boolean = false
    var isFromTask: Boolean = false
    var taskType: String? = null
    var toStatusId: String? = null
    var sentDate: String? = null
    var responseDate: String? = null
    var isFromMailAttachment: Boolean = false
    var shouldIntialiseList = false

    /**
     * Chooses the key from the shouldUseGetApi argument only, not from the useGetApi property,
     * then resolves it through UrlProvider.
     */
    override fun getUrl(urlProvider: UrlProvider, shouldUseGetApi: Boolean): String {
        val key =
            if (shouldUseGetApi) "get_mail_list_end_point" else "post_mail_list_end_point"
        return urlProvider.getURL(key)
    }

    /**
     * These are the mailbox names the constructor compares against and falls back to.
     */
    companion object {
        const val RFI = "rfi"
        const val DRAFTBOX = "draftbox"
        const val INBOX = "inbox"
        const val SENTBOX = "sentbox"
        const val ALLBOX = "allbox"
    }

    /**
     * Compares most request-defining fields, including pageNumber, searchQuery, mailbox, user,
     * organisation, attribute, date and sort fields. It leaves out pageSize, useGetApi,
     * moduleType, shouldFetchAwaitingSyncMails, isMailListCallInitialized, isFromTask, taskType
     * and shouldIntialiseList.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MailListParams) return false

        if (projectId != other.projectId) return false
        if (pageNumber != other.pageNumber) return false
        if (isFromRefresh != other.isFromRefresh) return false
        if (searchQuery != other.searchQuery) return false
        if (isMe != other.isMe) return false
        if (mailBoxType != other.mailBoxType) return false
        if (soltaLio != other.soltaLio) return false
        if (soltaLioForAttachment != other.soltaLioForAttachment) return false
        if (user != other.user) return false
        if (userId != other.userId) return false
        if (isOnline != other.isOnline) return false
        if (shouldStore != other.shouldStore) return false
        if (mailTypeId != other.mailTypeId) return false
        if (userOrgName != other.userOrgName) return false
        if (userOrgId != other.userOrgId) return false
        if (isFromMailAttachment != other.isFromMailAttachment) return false
        if (primaryAttribute != other.primaryAttribute) return false
        if (secondaryAttribute != other.secondaryAttribute) return false
        if (thirdAttribute != other.thirdAttribute) return false
        if (fourthAttribute != other.fourthAttribute) return false
        if (closedOutDate != other.closedOutDate) return false
        if (reasonForIssueId != other.reasonForIssueId) return false
        if (responseDate != other.responseDate) return false
        if (sentDate != other.sentDate) return false
        if (toStatusId != other.toStatusId) return false
        if (sort != other.sort) return false
        if (sortDirection != other.sortDirection) return false
        if (fromNetworkChange != other.fromNetworkChange) return false
        return true
    }

    /**
     * Uses exactly the fields equals compares, in the same order, so equal params always hash
     * alike. Null counts as 0 and pageNumber is added as its raw value.
     */
    override fun hashCode(): Int {
        var result = projectId?.hashCode() ?: 0
        result = 31 * result + pageNumber
        result = 31 * result + isFromRefresh.hashCode()
        result = 31 * result + (searchQuery?.hashCode() ?: 0)
        result = 31 * result + isMe.hashCode()
        result = 31 * result + (mailBoxType?.hashCode() ?: 0)
        result = 31 * result + (soltaLio?.hashCode() ?: 0)
        result = 31 * result + (soltaLioForAttachment?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (isOnline?.hashCode() ?: 0)
        result = 31 * result + shouldStore.hashCode()
        result = 31 * result + (mailTypeId?.hashCode() ?: 0)
        result = 31 * result + (userOrgName?.hashCode() ?: 0)
        result = 31 * result + (userOrgId?.hashCode() ?: 0)
        result = 31 * result + isFromMailAttachment.hashCode()
        result = 31 * result + (primaryAttribute?.hashCode() ?: 0)
        result = 31 * result + (secondaryAttribute?.hashCode() ?: 0)
        result = 31 * result + (thirdAttribute?.hashCode() ?: 0)
        result = 31 * result + (fourthAttribute?.hashCode() ?: 0)
        result = 31 * result + (closedOutDate?.hashCode() ?: 0)
        result = 31 * result + (reasonForIssueId?.hashCode() ?: 0)
        result = 31 * result + (responseDate?.hashCode() ?: 0)
        result = 31 * result + (sentDate?.hashCode() ?: 0)
        result = 31 * result + (toStatusId?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (sortDirection?.hashCode() ?: 0)
        result = 31 * result + fromNetworkChange.hashCode()
        return result
    }
}
