package app.mail

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.dtos.MailSavedSearchResponse
import com.oracle.aconex.data.mail.dtos.MailSearchRequestParams
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailMetaData
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioAPIRequest
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.domain.mail.dtos.MailListParams
import com.oracle.aconex.domain.mail.dtos.MailMetaDataParams
import com.oracle.aconex.domain.mail.dtos.MailSearchResponseDataDto

import app.mail.repository.MailMetaDataStore
import app.mail.repository2.MailRepositoryImpl
import app.util.AppUtils
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import java.io.IOException
import kotlinx.coroutines.g0_2
import kotlinx.coroutines.p0_2
import kotlinx.coroutines.withContext
import mail.mapping.MailMapper
import mail.mapping.toSoltaLio

/**
 * Builds Realm queries for the mail lists of each box type, and passes searches, saved searches
 * and summaries through to dataSource.
 */
class SoltaLioRequestBuilder(urlProvider: UrlProvider, dataSource: MailRepositoryImpl) : MailMetaDataStore {

    val urlProvider: UrlProvider
    val dataSource: MailRepositoryImpl

    init {
        this.urlProvider = urlProvider
        this.dataSource = dataSource
    }

    fun buildMailQueryByBox(
        realm: Realm, sort: Sort, sortField: String,
        listParams: MailListParams, mailBoxType: String, isMailAttachment: Boolean, sortBy: String
    ): RealmQuery<Mail> {
        // Server drafts are excluded before any box-specific condition is added, for every box
        // type.
        val mailQuery = realm.where(Mail::class.java)
        excludeServerDrafts(
            mailQuery
        )
        // An unrecognised box type adds no condition. Only the draft exclusion and the sort apply.
        when (mailBoxType) {
            "allbox" -> {
                mailQuery.equalTo(
                    "projectId",
                    listParams.projectId
                )
                // equalTo without a Case argument matches case-sensitively by default, so all
                // three status comparisons behave the same.
                mailQuery.beginGroup()
                    .equalTo(
                        "syncStatus",
                        "mail_synced",
                        Case.SENSITIVE
                    )
                    .or()
                    .equalTo(
                        "syncStatus",
                        "mail_awaiting_sync",
                        Case.SENSITIVE
                    )
                    .or()
                    .equalTo(
                        "syncStatus",
                        "mail_error"
                    )
                    .endGroup()

                // The user must be the sender or appear in to, cc or bcc. contains matches a
                // substring of any recipient's userId in the list.
                mailQuery.beginGroup()
                    .equalTo(
                        "senderDetails.userId",
                        listParams.userId
                    )
                    .or()
                    .beginGroup()
                    .contains(
                        "recipients.to.userId",
                        listParams.userId
                    )
                    .or()
                    .contains(
                        "recipients.cc.userId",
                        listParams.userId
                    )
                    .or()
                    .contains(
                        "recipients.bcc.userId",
                        listParams.userId
                    )
                    .endGroup()
                    .endGroup()

                // The filter runs only when a DTO exists and reports itself non-empty. A null
                // soltaLio or a null DTO skips filtering. isOnline defaults to true here, but to
                // false in buildAttachmentMailQuery.
                if (listParams.soltaLio?.soltaLioParamsDto?.isSoltaLioParamsEmpty == false) applyFilter(
                    realm,
                    mailQuery,
                    listParams.soltaLio?.soltaLioParamsDto,
                    listParams.mailBoxType,
                    listParams.isOnline ?: true,
                    isMailAttachment
                )
                // not() negates only the next condition. distinct keeps one row per mailId value.
                mailQuery.not()
                    .equalTo(
                        "mailBoxType",
                        "draftbox"
                    )
                    .distinct("mailId")
            }

            "draftbox" -> {
                // mailBoxType is compared to listParams.mailBoxType, not to the literal box name
                // this branch matched on.
                mailQuery
                    .equalTo(
                        "projectId",
                        listParams.projectId
                    )
                    .equalTo(
                        "mailBoxType",
                        listParams.mailBoxType
                    )
                // With a null userId no user restriction is added, so drafts of every user in the
                // project match.
                val userId = listParams.userId
                if (userId != null) {
                    filterByUserId(mailQuery, userId)
                }

                mailQuery.beginGroup().equalTo(
                    "syncStatus",
                    "mail_synced",
                    Case.SENSITIVE
                )
                    .or()
                    .equalTo(
                        "syncStatus",
                        "mail_awaiting_sync",
                        Case.SENSITIVE
                    )
                    .or()
                    .equalTo(
                        "syncStatus",
                        "mail_error",
                        Case.SENSITIVE
                    )
                    .endGroup()

                if (listParams.soltaLio?.soltaLioParamsDto?.isSoltaLioParamsEmpty == false) applyFilter(
                    realm,
                    mailQuery,
                    listParams.soltaLio?.soltaLioParamsDto,
                    listParams.mailBoxType,
                    listParams.isOnline ?: true,
                    isMailAttachment
                )
                mailQuery.distinct("mailId")
            }

            "rfi" -> {
                // RFI mails are read from the inbox rows whose corrTypeId equals the string "10".
                mailQuery.equalTo(
                    "projectId",
                    listParams.projectId
                )
                    .equalTo(
                        "mailBoxType",
                        "inbox"
                    )
                    .equalTo(
                        "corrTypeId",
                        "10"
                    )
                // The rfi status condition is three alternatives: from the server or synced,
                // awaiting sync, or error. When a filter exists it is ANDed inside each
                // alternative, so it applies whichever status matched. The whole group is then
                // ANDed with the sender-organisation check below.
                mailQuery.beginGroup()
                    .beginGroup()
                    .equalTo(
                        "isFromServer",
                        true
                    ).or().equalTo(
                        "syncStatus",
                        "mail_synced"
                    )
                    .and()
                // Unlike the other boxes, this checks only that the filter DTO is non-null, not
                // that it is non-empty. getSoltaLioFromList is called again for each check and
                // each use.
                if (getSoltaLioFromList(
                        listParams.mailBoxType,
                        listParams.projectId,
                        listParams.isFromMailAttachment
                    ).soltaLioParamsDto != null
                ) {
                    applyFilter(
                        realm,
                        mailQuery,
                        getSoltaLioFromList(
                            listParams.mailBoxType,
                            listParams.projectId,
                            listParams.isFromMailAttachment
                        ).soltaLioParamsDto,
                        listParams.mailBoxType,
                        listParams.isOnline ?: true,
                        isMailAttachment
                    )
                }
                // This closes the first status alternative and opens the awaiting-sync one.
                // beginGroup and endGroup calls must stay balanced across these three blocks or
                // the query is malformed.
                mailQuery.endGroup().or().beginGroup()
                    .equalTo(
                        "syncStatus",
                        "mail_awaiting_sync"
                    )
                    .and()
                if (getSoltaLioFromList(
                        listParams.mailBoxType,
                        listParams.projectId,
                        listParams.isFromMailAttachment
                    ).soltaLioParamsDto != null
                ) {
                    applyFilter(
                        realm,
                        mailQuery,
                        getSoltaLioFromList(
                            listParams.mailBoxType,
                            listParams.projectId,
                            listParams.isFromMailAttachment
                        ).soltaLioParamsDto,
                        listParams.mailBoxType,
                        listParams.isOnline ?: true,
                        isMailAttachment
                    )
                }
                mailQuery.endGroup().or().beginGroup()
                    .equalTo(
                        "syncStatus",
                        "mail_error"
                    )
                    .and()
                if (getSoltaLioFromList(
                        listParams.mailBoxType,
                        listParams.projectId,
                        listParams.isFromMailAttachment
                    ).soltaLioParamsDto != null
                ) {
                    applyFilter(
                        realm,
                        mailQuery,
                        getSoltaLioFromList(
                            listParams.mailBoxType,
                            listParams.projectId,
                            listParams.isFromMailAttachment
                        ).soltaLioParamsDto,
                        listParams.mailBoxType,
                        listParams.isOnline ?: true,
                        isMailAttachment
                    )
                }
                // This closes the outer status group opened at the start of the rfi conditions.
                // The sort added here is followed by the general sort at the end of the method.
                mailQuery.endGroup().endGroup()
                    .beginGroup()
                    .contains(
                        "senderDetails.organizationId",
                        listParams.userOrgId
                    )
                    .endGroup()
                    .distinct("mailId")
                    .sort(
                        sortField,
                        sort
                    )
                mailQuery.o()
                // Appended after distinct and sort. It drops rows whose mailBoxType contains
                // "draftbox" as a substring.
                mailQuery.not()
                    .contains(
                        "mailBoxType",
                        "draftbox"
                    )
            }

            "inbox" -> {
                mailQuery.equalTo(
                    "projectId",
                    listParams.projectId
                )
                    .equalTo("myMailsOnly", true)
                // A row qualifies if its mailBoxType equals listParams.mailBoxType, or if it is a
                // sentbox mail awaiting sync where the user is a recipient. The second case lets
                // mail the user sent to themselves show in the inbox before it syncs.
                mailQuery.beginGroup()
                    .equalTo(
                        "mailBoxType",
                        listParams.mailBoxType
                    )
                    .or()
                    .beginGroup()
                    .equalTo(
                        "mailBoxType",
                        "sentbox"
                    )
                    .equalTo(
                        "syncStatus",
                        "mail_awaiting_sync"
                    )
                listParams.user
                val userid = listParams.userId
                // This recipient check sits inside the sentbox/awaiting-sync subgroup. The three
                // endGroup calls below close the recipient, sentbox and mailBoxType groups in that
                // order.
                mailQuery.beginGroup()
                    .contains(
                        "recipients.to.userId",
                        userid
                    )
                    .or()
                    .contains(
                        "recipients.cc.userId",
                        userid
                    )
                    .or()
                    .contains(
                        "recipients.bcc.userId",
                        userid
                    )
                mailQuery.endGroup()
                    .endGroup()
                    .endGroup()
                    .and()
                    .beginGroup()
                    .equalTo(
                        "syncStatus",
                        "mail_synced",
                        Case.SENSITIVE
                    )
                    .or()
                    .equalTo(
                        "syncStatus",
                        "mail_awaiting_sync",
                        Case.SENSITIVE
                    )
                    .or()
                    .equalTo(
                        "syncStatus",
                        "mail_error",
                        Case.SENSITIVE
                    )
                    .endGroup()

                listParams.user
                val user = listParams.userId
                // This recipient check applies to every inbox row, including ones matched by
                // mailBoxType alone. A mail addressed to others but stored in the inbox is
                // excluded.
                mailQuery.beginGroup()
                mailQuery.contains(
                    "recipients.to.userId",
                    user
                )
                    .or()
                    .contains(
                        "recipients.cc.userId",
                        user
                    )
                    .or()
                    .contains(
                        "recipients.bcc.userId",
                        user
                    )
                mailQuery.endGroup()
                if (listParams.soltaLio?.soltaLioParamsDto?.isSoltaLioParamsEmpty == false) applyFilter(
                    realm,
                    mailQuery,
                    listParams.soltaLio?.soltaLioParamsDto,
                    listParams.mailBoxType,
                    listParams.isOnline ?: true,
                    isMailAttachment
                )
                mailQuery
                    .not()
                    .contains(
                        "mailBoxType",
                        "draftbox"
                    )
                    .distinct("mailId")
            }

            "sentbox" -> {
                // Only mails in this box that the user sent and that are in one of the three
                // listed sync states are shown.
                mailQuery.equalTo(
                    "projectId",
                    listParams.projectId
                )
                    .equalTo("mailBoxType", listParams.mailBoxType)
                // These statuses should be fetched from local
                mailQuery.beginGroup()
                    .equalTo(
                        "syncStatus",
                        "mail_synced",
                        Case.SENSITIVE
                    )
                    .or()
                    .equalTo(
                        "syncStatus",
                        "mail_awaiting_sync",
                        Case.SENSITIVE
                    )
                    .or()
                    .equalTo(
                        "syncStatus",
                        "mail_error",
                        Case.SENSITIVE
                    )
                    .endGroup()

                mailQuery.equalTo(
                    "senderDetails.userId",
                    listParams.userId
                )
                if (listParams.soltaLio?.soltaLioParamsDto?.isSoltaLioParamsEmpty == false) applyFilter(
                    realm,
                    mailQuery,
                    listParams.soltaLio?.soltaLioParamsDto,
                    listParams.mailBoxType,
                    listParams.isOnline ?: true,
                    isMailAttachment
                )
                mailQuery.distinct("mailId")
                    .not()
                    .contains(
                        "mailBoxType",
                        "draftbox"
                    )
            }

            else -> {
            }
        }
        // Sorting by response date uses sentDate as a tie-breaker in the same direction. For
        // example, two mails with equal response dates are ordered by sentDate. Any other sortBy
        // value sorts on sortField alone.
        if (sortBy == "responsedate" && sort === Sort.DESCENDING) {
            mailQuery.sort(
                arrayOf(
                    "responseRequired.responseDate",
                    "sentDate"
                ),
                arrayOf(Sort.DESCENDING, Sort.DESCENDING)
            )
        } else if (sortBy == "responsedate" && sort === Sort.ASCENDING) {
            mailQuery.sort(
                arrayOf(
                    "responseRequired.responseDate",
                    "sentDate"
                ),
                arrayOf(Sort.ASCENDING, Sort.ASCENDING)
            )
        } else
            mailQuery.sort(
                sortField,
                sort
            )
        return mailQuery
    }

    /**
     * Builds the attachment-sourced mail list. Every box requires isFromAttachmentSource and a
     * synced status. When mailBoxType is null, no project, box or user condition is added, and
     * only the draft exclusion and sort apply.
     */
    fun buildAttachmentMailQuery(
        realm: Realm,
        sort: Sort?,
        sortField: String,
        params: MailListParams,
        isMailAttachment: Boolean,
        sortBy: String
    ): RealmQuery<Mail> {
        var isFilterDisabled = false
        val mailQuery = realm.where(Mail::class.java)
        excludeServerDrafts(mailQuery)
        if (params.mailBoxType != null) {
            when (params.mailBoxType) {
                "allbox" -> mailQuery
                    .equalTo(
                        "projectId",
                        params.projectId
                    )
                    .not()
                    .contains(
                        "mailBoxType",
                        "draftbox"
                    )
                    .equalTo(
                        "isFromAttachmentSource",
                        true
                    )
                    .equalTo(
                        "syncStatus",
                        "mail_synced"
                    )
                    .equalTo(
                        "senderDetails.userId",
                        params.userId
                    )
                    .beginGroup()
                    .equalTo(
                        "senderDetails.userId",
                        params.userId
                    )
                    .or()
                    .beginGroup().contains(
                        "recipients.to.userId",
                        params.userId
                    ).or().contains(
                        "recipients.cc.userId",
                        params.userId
                    ).or().contains(
                        "recipients.bcc.userId",
                        params.userId
                    ).endGroup().endGroup()

                "draftbox", "sentbox" -> mailQuery
                    .equalTo(
                        "projectId",
                        params.projectId
                    )
                    .contains(
                        "mailBoxType",
                        params.mailBoxType
                    )
                    .equalTo(
                        "myMailsOnly",
                        true
                    )
                    .equalTo(
                        "isFromAttachmentSource",
                        true
                    )
                    .equalTo(
                        "syncStatus",
                        "mail_synced"
                    )
                    .beginGroup()
                    .equalTo(
                        "senderDetails.userId",
                        params.userId
                    )
                    .endGroup()

                "rfi" -> {
                    val projectId = params.projectId
                    mailQuery.equalTo(
                        "projectId",
                        projectId,
                        Case.SENSITIVE
                    )
                        .contains(
                            "mailBoxType",
                            "inbox",
                            Case.SENSITIVE
                        )
                        .equalTo(
                            "corrTypeId",
                            params.mailTypeId,
                            Case.SENSITIVE
                        )
                        .equalTo(
                            "isFromAttachmentSource",
                            true
                        )
                        .equalTo(
                            "syncStatus",
                            "mail_synced",
                            Case.SENSITIVE
                        )
                    mailQuery.a.d()
                    mailQuery.beginGroup()
                        .contains(
                            "senderDetails.organizationId",
                            params.userOrgId,
                            Case.SENSITIVE
                        )
                        .endGroup()
                    // Set after the rfi conditions are built, so the shared filter step below
                    // skips this box.
                    isFilterDisabled = true
                }

                "inbox" -> mailQuery.equalTo(
                    "projectId",
                    params.projectId
                )
                    .contains(
                        "mailBoxType",
                        params.mailBoxType
                    )
                    .equalTo(
                        "isFromAttachmentSource",
                        true
                    )
                    .equalTo(
                        "myMailsOnly",
                        true
                    )
                    .equalTo(
                        "syncStatus",
                        "mail_synced"
                    )
                    .and()
                    .beginGroup()
                    .contains(
                        "recipients.to.userId",
                        params.userId
                    )
                    .or()
                    .contains(
                        "recipients.cc.userId",
                        params.userId
                    )
                    .or()
                    .contains(
                        "recipients.bcc.userId",
                        params.userId
                    )
                    .endGroup()

                else -> isFilterDisabled = true
            }

            // RFI and unknown mail box types are not filtered
            if (!isFilterDisabled) {
                // Only a non-null DTO is required here. isOnline defaults to false, unlike the box
                // query above.
                if (params.soltaLioForAttachment?.soltaLioParamsDto != null) applyFilter(
                    realm,
                    mailQuery,
                    params.soltaLioForAttachment?.soltaLioParamsDto,
                    params.mailBoxType,
                    params.isOnline ?: false,
                    isMailAttachment
                )
            }
        }
        if (sortBy == "responsedate" && sort === Sort.DESCENDING) {
            mailQuery.sort(
                arrayOf(
                    "responseRequired.responseDate",
                    "sentDate"
                ),
                arrayOf(Sort.DESCENDING, Sort.DESCENDING)
            )
        } else if (sortBy == "responsedate" && sort === Sort.ASCENDING) {
            mailQuery.sort(
                arrayOf(
                    "responseRequired.responseDate",
                    "sentDate"
                ),
                arrayOf(Sort.ASCENDING, Sort.ASCENDING)
            )
        } else mailQuery.sort(
            sortField,
            sort
        )
        return mailQuery
    }

    /**
     * Returns null when the project has no id or no summary is found. Otherwise it pairs the
     * summary with the same user and project it was given.
     */
    override fun findMailMetaData(projectAndUser: Pair<User, Project>): Pair<MailMetaData, Pair<User, Project>>? {
        val metaDataParam = MailMetaDataParams()
        metaDataParam.projectId = projectAndUser.second.projectId
        val projectId = metaDataParam.projectId
        val mailSummary =
            if (projectId != null) dataSource.getMailSummary(projectId) else null
        return mailSummary?.let { Pair(it, projectAndUser) }
    }

    /**
     * Returns null without calling the data source when projectId is null. The request always asks
     * for page "1", and the search runs on the p0_2.b dispatcher.
     */
    suspend fun searchMails(listParams: MailListParams): Any? {
        val projectId = listParams.projectId
        return if (projectId == null) {
            null
        } else {
            val params = MailSearchRequestParams(
                listParams.isOnline ?: false,
                projectId,
                listParams.mailBoxType,
                listParams.searchQuery,
                listParams.isMe,
                listParams.mailTypeId,
                listParams.userOrgId,
                listParams.userId,
                listParams.soltaLio.toSoltaLio(),
                listParams.shouldFetchAwaitingSyncMails
            )
            // The value of withContext is the else branch's result, so the search result is what
            // the caller receives.
            var searchResult: MailSearchResponseDataDto? = null
            withContext(p0_2.b) {
                searchResult = dataSource.searchMails(params, "1")
                searchResult
            }
        }
    }

    /**
     * A filter request is built only when isVersionLess reports the version as not below 22.10.0.
     * Otherwise filterRequest stays null and searchMails receives null for it. A missing version
     * falls back to "0.0.0".
     */
    suspend fun searchMailsWithVersion(listParams: MailListParams, pageIndex: Int): MailSearchResponseDataDto? {
        var searchResult: MailSearchResponseDataDto? = null
        var filterRequest: SoltaLioAPIRequest? = null
        val version: String = g0_2.b?.version ?: "0.0.0"
        val isOldVersion: Boolean = AppUtils.isVersionLess(version, "22.10.0")
        return withContext(p0_2.b) {
            if (!isOldVersion) {
                filterRequest = MailMapper.toFilterRequest(
                    pageIndex,
                    listParams.soltaLio?.soltaLioParamsDto
                )
            }
            searchResult = dataSource.searchMails(listParams, filterRequest)
            searchResult
        }
    }

    /**
     * Substitutes projectId into the saved-search URL template. IOException from loading
     * propagates to the caller.
     */
    @Throws(IOException::class)
    fun getSavedSearches(projectId: String, forPreload: Boolean): MailSavedSearchResponse? {
        val savedSearchLink = Link(
            urlProvider.getURL("mail_saved_search_end_point"), true
        )
        val subst: MutableMap<String, String?> = HashMap()
        subst["projectId"] = projectId
        val url = savedSearchLink.templatedUrl(subst)
        val response = dataSource.loadSavedSearch(url, projectId, forPreload)
        if (response != null) {
            val searches = response.orgWideSearches?.searches
            // Each of the four lists is sorted in place only when it has at least two entries. A
            // null or single-entry list is left untouched.
            if (searches != null && searches.size > 1) {
                searches.sortWith(OrgWideSearchComparator())
            }
        }
        if (response != null) {
            val searches = response.userSearches?.searches
            if (searches != null && searches.size > 1) {
                searches.sortWith(UserSearchComparator())
            }
        }
        if (response != null) {
            val searches = response.projectWideSearches?.searches
            if (searches != null && searches.size > 1) {
                searches.sortWith(ProjectWideSearchComparator())
            }
        }
        if (response != null) {
            val searches = response.standardSearches?.searches
            if (searches != null && searches.size > 1) {
                searches.sortWith(StandardSearchComparator())
            }
        }
        return dataSource.loadSavedSearch(url, projectId, forPreload)
    }
}
