/*
 * Keeps the paging and request state of one mail list load behind IMailListObservableDataDto.
 * Callers read state through get methods and change it through update, set and increment methods.
 * The state covers page position and size, totals, url, sort, error, publish flag and the
 * MailListParams used. Nothing here is synchronised.
 */
package com.oracle.aconex.domain.mail.dtos

class MailListObservableDataDto : IMailListObservableDataDto {

    /**
     * Starts at 1, so the first request is for page 1 until updateCurrentPage or
     * incrementCurrentPage changes it.
     */
    private var currentPageNumber = 1

    /**
     * Renames the generated setter so it does not clash on the JVM with the
     * setMailListCallInitialized override, which has the same signature.
     */
    @set:JvmName("setMailListCallInitializedValue")
    var isMailListCallInitialized: Boolean = false

    private var shouldPublishResponse = false

    private var totalPages: Int = 0

    private var totalResults: Int = 0

    /**
     * updateUrl must run before getUrl, or reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var url: String

    private var pageSize: Int = 0

    private var mailListErrorDto: MailListErrorDto = MailListErrorDto()

    private var sortParam: String = ""

    /**
     * updateMailListParams must run before getMailListParams, or reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mailListParams: MailListParams

    override fun getCurrentPage(): Int {
        return currentPageNumber
    }

    override fun getTotalResults(): Int {
        return totalResults
    }

    override fun getPageSize(): Int {
        return pageSize
    }

    override fun getSortParam(): String {
        return sortParam
    }

    override fun setSortParam(sortParam: String) {
        this.sortParam = sortParam
    }

    override fun getTotalPages(): Int {
        return totalPages
    }

    override fun getUrl(): String {
        return url
    }

    override fun getShouldPublishResponse(): Boolean {
        return shouldPublishResponse
    }

    override fun getMailListParams(): MailListParams {
        return mailListParams
    }

    override fun getMailListErrorDto(): MailListErrorDto {
        return mailListErrorDto
    }

    override fun updateCurrentPage(pageNumber: Int) {
        currentPageNumber = pageNumber
    }

    override fun updateTotalResults(totalResults: Int) {
        this.totalResults = totalResults
    }

    override fun updatePageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    override fun updateTotalPages(totalPages: Int) {
        // A zero is ignored, so the last known count is kept: a total of 5 pages followed by an
        // update of 0 still reads 5.
        if (totalPages != 0) {
            this.totalPages = totalPages
        }
    }

    override fun updateUrl(url: String) {
        this.url = url
    }

    override fun updateMailListErrorDto(mailListErrorDto: MailListErrorDto) {
        this.mailListErrorDto = mailListErrorDto
    }

    override fun setPublishResponse(shouldPublishResponse: Boolean) {
        this.shouldPublishResponse = shouldPublishResponse
    }

    override fun incrementCurrentPage() {
        currentPageNumber++
    }

    override fun setMailListCallInitialized(isMailListCallInitialized: Boolean) {
        this.isMailListCallInitialized = isMailListCallInitialized
    }

    override fun getMailListCallInitialized(): Boolean {
        return isMailListCallInitialized
    }

    override fun updateMailListParams(mailListParams: MailListParams) {
        this.mailListParams = mailListParams
    }

}
