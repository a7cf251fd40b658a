/*
 * Turns the mail list's box, filter and sort settings into Realm queries over Mail, into server
 * filter requests and into stored SoltaLio filter records, and holds the CurrentContext,
 * MailRepositoryImpl and UrlProvider those steps need. Each query builder starts from
 * realm.where(Mail::class.java), drops original server drafts, appends box-specific conditions and
 * groups, and passes the same mutable query to applyFilter and the repository's sort. It then
 * returns the query unexecuted, so the order of the appends decides which conditions share a
 * group. Filter state goes from DTOs through MailMapper into SoltaLio records; saveSoltaLio and
 * buildFilter each fill one, refresh its primary keys and write it through hasMatchingMail. The
 * companion builds the SoltaLioAPIRequest for the server and holds the static query pieces and
 * date helpers that the instance methods call.
 */
package app.mail

import app.currentcontext.CurrentContext
import app.mail.repository.MailMetaDataStore
import app.mail.repository2.MailRepositoryImpl
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioAPIRequest
import com.oracle.aconex.data.mail.models.filterandsort.MultiValueField
import com.oracle.aconex.data.mail.models.filterandsort.ProjectFields
import com.oracle.aconex.data.documents.model.savedSearch.SingleValueField
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import java.text.SimpleDateFormat
import java.util.Calendar
import com.oracle.aconex.data.mail.dtos.MailSavedSearch
import com.oracle.aconex.data.projects.model.Project
import app.user.User2
import app.projects.ProjectItem
import com.oracle.aconex.data.auth.model.User
import kotlin.comparisons.compareValues
import java.util.Comparator
import app.mail.repository.MailRepository
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.SoltaLio
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams
import com.oracle.aconex.domain.mail.dtos.MailListParams
import com.oracle.aconex.domain.mail.dtos.MailDto
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date
import app.documents.constants.CustomDateOperator
import app.documents.constants.RelativeDateRange
import app.documents.constants.SpecificDateFilter
import app.documents.constants.SpecificDaysFilter
import mail.mapping.toFilterSelectedValues
import com.oracle.aconex.data.mail.models.MailMeAllFilter
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomFields
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomSingleValueField
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedProjectFields
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedRestrictedSingleValueField
import com.oracle.aconex.data.mail.models.filterandsort.MailSortParams
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.data.projects.model.DefaultFunction
import java.util.TimeZone
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.dtos.MailSavedSearchResponse
import com.oracle.aconex.data.mail.dtos.MailSearchRequestParams
import com.oracle.aconex.data.mail.models.MailMetaData
import com.oracle.aconex.domain.mail.dtos.MailMetaDataParams
import com.oracle.aconex.domain.mail.dtos.MailSearchResponseDataDto
import app.util.AppUtils
import java.io.IOException
import kotlinx.coroutines.CoroutineModule
import kotlinx.coroutines.withContext
import mail.mapping.MailMapper
import mail.mapping.toSoltaLio
import android.text.TextUtils
import com.oracle.aconex.domain.mail.dtos.ImailParams
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

// Holds the injected collaborators and turns mail filter settings into an API request.
class SoltaLioRequestBuilder(
    val service: CurrentContext,
    val dataSource: MailRepositoryImpl,
    private val urlProvider: UrlProvider
) : MailMetaDataStore {

    // baseUrlProvider, currentContextService, mailRepositoryImpl: names one part of the class reads for these values.
    private val baseUrlProvider: UrlProvider get() = urlProvider
    private val currentContextService: CurrentContext get() = service
    private val mailRepositoryImpl: MailRepositoryImpl get() = dataSource


    // Orders saved searches by their name.
    class SavedSearchNameComparator3 : Comparator<MailSavedSearch> {
        /**
         * compareValues puts a null searchName before any non-null one and otherwise uses String's
         * natural order, which is case-sensitive, so "Zeta" sorts before "alpha". getSavedSearches
         * uses this class for the project-wide list.
         */
        override fun compare(first: MailSavedSearch, second: MailSavedSearch): Int {
            return compareValues(first.searchName, second.searchName)
        }
    }

    class SavedSearchNameComparator : Comparator<MailSavedSearch> {
        /**
         * Same ordering as SavedSearchNameComparator3; getSavedSearches sorts the org-wide list
         * with this class, so nulls come first and upper-case names come before lower-case ones.
         */
        override fun compare(first: MailSavedSearch, second: MailSavedSearch): Int {
            return compareValues(first.searchName, second.searchName)
        }
    }

    class SavedSearchNameComparator2 : Comparator<MailSavedSearch> {
        /**
         * Same ordering again; getSavedSearches uses this class for the user's own searches, so
         * all four saved-search lists come out in the same name order.
         */
        override fun compare(first: MailSavedSearch, second: MailSavedSearch): Int {
            return compareValues(first.searchName, second.searchName)
        }
    }

    class SavedSearchNameComparator4 : Comparator<MailSavedSearch> {
        /**
         * Same ordering; getSavedSearches uses this class for the standard searches list.
         */
        override fun compare(first: MailSavedSearch, second: MailSavedSearch): Int {
            return compareValues(first.searchName, second.searchName)
        }
    }

    inner class AwaitingSyncCountCounter(val label: String) {
        /**
         * An inner class, so it reads dataSource from the enclosing builder; label goes unchanged
         * to the repository's getMailCount, and whatever count that returns is the result.
         */
        suspend fun run(): Int {
            return dataSource.getMailCount(label)
        }
    }

    inner class UserAndProjectFetcher {
        /**
         * The this@SoltaLioRequestBuilder qualifier reaches the outer instance's CurrentContext;
         * the pair, or null, comes straight from getLoggedInUserAndProject with no conversion,
         * unlike CurrentUserProjectFetcher.
         */
        suspend fun run(): Pair<User?, Project?>? {
            return this@SoltaLioRequestBuilder.service.getLoggedInUserAndProject()
        }
    }

    inner class CurrentUserProjectFetcher {
        /**
         * Converts the context's user and project into the UI models User2 and ProjectItem; either
         * half of the returned pair is null when the context has none.
         */
        suspend fun run(): Pair<User2?, ProjectItem?> {
            // getUserAndProject returns a pair, so destructuring gives the user and the selected
            // project separately; either may be null.
            val (maybeUser, maybeProject) = this@SoltaLioRequestBuilder.service.getUserAndProject()
            val user2: User2?
            if (maybeUser != null) {
                // A null projects collection stays null in User2 rather than becoming an empty
                // list. Otherwise each project is wrapped in order, so three projects give three
                // ProjectItems in the same order.
                val projects = maybeUser.projects
                val list = if (projects != null) {
                    val items = mutableListOf<ProjectItem>()
                    for (project in projects) {
                        items.add(ProjectItem(project))
                    }
                    items
                } else {
                    null
                }
                // run makes maybeUser the receiver, so userName, userId, selectedProjectId and the
                // other constructor arguments are all read from the same user object.
                user2 = maybeUser.run {
                    // loginType and the hat count are not among the constructor arguments, so they are
                    // set separately after construction; the count of accounts ("hats") is the cloud
                    // identity session's.
                    User2(userName, userId, list, selectedProjectId, isLoggedIn, name, position, organizationId).apply {
                            loginType = maybeUser.loginType
                            // When SessionCache has no related info, the hat count falls back to 0
                            // instead of staying unset.
                            hatCount = model.SessionCache.getRelatedInfo()?.hatCount ?: 0
                        }
                }
            } else {
                user2 = null
            }

            // The selected project is wrapped only when present, so a null project gives a null
            // second element while the user half is still filled.
            val selectedProjectItem = maybeProject?.let { ProjectItem(it) }
            return Pair(user2, selectedProjectItem)
        }
    }

    // Query-building helpers for mail lists and mail search, sorting, date
    // arithmetic and primary key updates for the mail filter parameters.


    fun buildMailQueryByBox(
        realm: Realm, sort: Sort, sortField: String,
        listParams: MailListParams, mailBoxType: String, isMailAttachment: Boolean, sortBy: String?
    ): RealmQuery<Mail> {
        // Builds the user-based list query for mailBoxType. allbox, draftbox, inbox and sentbox
        // match the signed-in userId as sender or recipient, rfi matches on the sender
        // organization, and any other value adds no box conditions, only the sort. Realm joins
        // consecutive conditions outside an or() with AND. applyFilter maps the filter with
        // listParams.mailBoxType, not with the mailBoxType argument, so the two are expected to
        // name the same box.
        val mailQuery = realm.where(Mail::class.java)
        // Runs first so that every branch, including the empty else branch, excludes mails whose
        // syncStatus is the original-server-draft value.
        excludeServerDrafts(
            mailQuery
        )
        // Matched exactly and case-sensitively, so "Inbox" or "ALLBOX" fall into the else branch
        // and the query is restricted only by the draft exclusion and the sort.
        when (mailBoxType) {
            "allbox" -> {
                // allbox first restricts to the project; the conditions that follow are ANDed onto
                // this one.
                mailQuery.equalTo(
                    "projectId",
                    listParams.projectId
                )
                // Keeps synced, awaiting-sync and error mails; the third comparison uses Realm's
                // default case setting where the first two name Case.SENSITIVE.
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

                // Admits a mail when the user sent it or appears in its to, cc or bcc list. The
                // three recipient checks sit in an inner group that is ORed with the sender check,
                // and contains tests for userId as a substring of the linked field value.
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
                // not() negates only the equalTo that follows it, so draftbox mails are removed;
                // distinct then keeps a single Mail per mailId value.
                mailQuery.not()
                    .equalTo(
                        "mailBoxType",
                        "draftbox"
                    )
                    .distinct("mailId")
            }

            "draftbox" -> {
                // Drafts are matched by the box name passed in listParams, not by a fixed literal,
                // so this branch depends on listParams.mailBoxType also being "draftbox".
                mailQuery
                    .equalTo(
                        "projectId",
                        listParams.projectId
                    )
                    .equalTo(
                        "mailBoxType",
                        listParams.mailBoxType
                    )
                // The sender restriction is added only for a known user; filterBySenderUser also
                // admits drafts whose sender userId is null.
                val userId = listParams.userId
                if (userId != null) {
                    filterBySenderUser(mailQuery, userId)
                }

                // Unlike allbox, all three status comparisons here are explicitly case-sensitive.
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
                // Drafts are made unique by mailId but not sorted here; the shared sort after the
                // when block orders them.
                mailQuery.distinct("mailId")
            }

            "rfi" -> {
                // The rfi list is inbox mail of correspondence type "10" in the project; the same
                // id is what isMetaDataValid looks for in the metadata.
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
                // Opens an outer group for the three sync sections and an inner group for the
                // first one. The first section admits mails from the server or synced mails, and
                // the trailing and() joins the filter conditions that applyFilter appends inside
                // this group.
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
                    // The filter DTO is looked up again through getSoltaLioFromList, with the
                    // source fixed to the mail-list value and isFromMailAttachment used as the
                    // clear-filters flag, rather than being read from listParams.soltaLio.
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
                // Closes the first section and ORs in a second section for mails awaiting sync,
                // again followed by and() so the filter that follows applies only to those mails.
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
                // Third section: mails in the error status, with the same filter appended after
                // the and().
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
                // Closes the inner and outer groups, then requires the sender organization to
                // contain userOrgId for every rfi result. It also makes results unique by mailId
                // and applies sortField here.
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
                mailQuery.findAll()
                mailQuery.not()
                    .contains(
                        "mailBoxType",
                        "draftbox"
                    )
            }

            "inbox" -> {
                // The inbox branch needs the mail to be flagged myMailsOnly, in addition to
                // belonging to the project.
                mailQuery.equalTo(
                    "projectId",
                    listParams.projectId
                )
                    .equalTo("myMailsOnly", true)
                // Opens the box group: the mail is in the requested box, or it is a sentbox mail
                // awaiting sync. The inner group for the sentbox case stays open until the
                // recipient check below is added to it.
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
                // This recipient group sits inside the sentbox-awaiting-sync group, so a locally
                // queued sent mail shows in the inbox only when the user is one of its to, cc or
                // bcc recipients.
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
                // The three endGroup calls close the recipient group, the sentbox group and the
                // box group, in that order; the status group that follows is ANDed with the whole
                // box condition.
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
                // A second recipient group, outside the box group, applies to every inbox result,
                // so received mail must also list the user in to, cc or bcc.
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
                // contains is used for the draft exclusion here, so any box name that includes
                // "draftbox" as a substring is also removed.
                mailQuery
                    .not()
                    .contains(
                        "mailBoxType",
                        "draftbox"
                    )
                    .distinct("mailId")
            }

            "sentbox" -> {
                // sentbox restricts to the project and to the box name from listParams, so
                // listParams.mailBoxType is expected to be "sentbox" as well.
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

                // The sender must equal userId exactly, with no allowance for a null sender as in
                // the draftbox branch.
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
        // "responsedate" sorts on the response date and then on sentDate, both keys in the
        // requested direction, so two mails due on the same day fall back to sentDate order. Any
        // other sortBy sorts on sortField alone.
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
        // Nothing has been fetched for the caller; the query is returned so that it can add
        // findAll or more conditions itself.
        return mailQuery
    }

    /**
     * Builds the list query for mails marked isFromAttachmentSource. Only synced mails are kept in
     * every branch, and the sender or recipient is matched on userId, except in rfi, which matches
     * the sender organization and the mailTypeId taken from params.
     */
    fun buildAttachmentMailQuery(
        realm: Realm,
        sort: Sort?,
        sortField: String,
        params: MailListParams,
        isMailAttachment: Boolean,
        sortBy: String?
    ): RealmQuery<Mail> {
        // Stays false for allbox, draftbox, sentbox and inbox; rfi and unrecognised box names set
        // it to true.
        var isFilterDisabled = false
        val mailQuery = realm.where(Mail::class.java)
        excludeServerDrafts(mailQuery)
        // A null mailBoxType skips every box condition and the filter, leaving only the draft
        // exclusion and the sort.
        if (params.mailBoxType != null) {
            // allbox here requires the user to be the sender and then also adds a group of sender
            // or to, cc or bcc recipient; all of these are ANDed together.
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
                    // rfi matches corrTypeId against params.mailTypeId case-sensitively, where
                    // buildMailQueryByBox fixes it to "10".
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
                    // and() joins the sender-organization group to the preceding conditions; the
                    // group contains only one check.
                    mailQuery.and()
                    mailQuery.beginGroup()
                        .contains(
                            "senderDetails.organizationId",
                            params.userOrgId,
                            Case.SENSITIVE
                        )
                        .endGroup()
                    // rfi attachment lists never get the user's filter, even when
                    // soltaLioForAttachment carries one.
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
                // This checks only that the DTO is non-null, not that it is non-empty, and a null
                // isOnline counts as offline here, whereas buildMailQueryByBox treats it as
                // online.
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
        // Same two-key response-date ordering as buildMailQueryByBox; sort is nullable here and is
        // passed to Realm unchanged.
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
     * A project is required: a null project, or no stored summary for its id, gives null.
     * Otherwise the stored summary is paired with the same user and project pair that was passed
     * in.
     */
    fun findMailMetaData(projectAndUser: Pair<User?, Project?>): Pair<MailMetaData, Pair<User?, Project?>>? {
        val metaDataParam = MailMetaDataParams()
        metaDataParam.projectId = projectAndUser.second?.projectId
        val projectId = metaDataParam.projectId
        val mailSummary =
            if (projectId != null) dataSource.getMailSummary(projectId) else null
        // let wraps only a non-null summary, so the caller can tell an unknown project from a
        // known one by the null result.
        return mailSummary?.let { Pair(it, projectAndUser) }
    }

    /**
     * A null projectId returns null without searching. Otherwise the list parameters are copied
     * into MailSearchRequestParams, a null box becomes "" and a null isOnline becomes false, and
     * the cache search runs on the IO dispatcher.
     */
    suspend fun searchMails(listParams: MailListParams): MailSearchResponseDataDto? {
        val projectId = listParams.projectId
        return if (projectId == null) {
            null
        } else {
            val params = MailSearchRequestParams(
                listParams.isOnline ?: false,
                projectId,
                listParams.mailBoxType.orEmpty(),
                listParams.searchQuery,
                listParams.isMe,
                listParams.mailTypeId,
                listParams.userOrgId,
                listParams.userId,
                listParams.soltaLio.toSoltaLio(),
                listParams.shouldFetchAwaitingSyncMails
            )
            var searchResult: MailSearchResponseDataDto? = null
            // The else branch evaluates to the value of withContext, which is the block's last
            // expression, searchResult; that value is what the function returns.
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                searchResult = searchMails(params, "1")
                searchResult
            }
        }
    }

    /**
     * The project's unpublished and errored mail counts joined as "unpublished###errored".
     */
    fun getUnpublishedMailErrors(projectId: String?): String {
        // A null projectId is passed as "". Three unpublished and one errored mail give "3###1",
        // which the caller has to split on the three hash signs.
        val items = mailRepositoryImpl.dbDataSource.loadUnpublishedErredItems(projectId.orEmpty())
        return "${items.countUnpublished}###${items.countErrored}"
    }

    /**
     * Runs the device search for params and adds at most limit of its mails to recentMails,
     * which is returned.
     */
    suspend fun searchRecentMails(params: MailListParams, limit: Long, recentMails: ArrayList<MailDto>): List<MailDto> {
        // At most limit mails are appended after whatever recentMails already holds, so with limit
        // 5 and 12 results only the first 5 are added. A null search result leaves the list
        // unchanged, and a limit larger than Int range is cut by toInt before take.
        searchMails(params)?.mailList?.let { recentMails.addAll(it.take(limit.toInt())) }
        return recentMails
    }

    /**
     * Builds the result from the mails stored on the device; searchKey fills the result's key
     * slots.
     */
    suspend fun searchMails(params: MailSearchRequestParams, searchKey: String): MailSearchResponseDataDto =
        CacheSearchContinuation(this, params, kotlin.jvm.internal.Ref.ObjectRef(), searchKey).execute()

    /**
     * Searches through the API for the page listParams names. Without a filter request (servers
     * before 22.10.0) the GET form of the mail list is used.
     */
    suspend fun searchMails(listParams: MailListParams, filterRequest: SoltaLioAPIRequest?): MailSearchResponseDataDto {
        // The filter request is handed to the continuation inside a
        // kotlin.jvm.internal.Ref.ObjectRef, followed by a second, empty ObjectRef; the page
        // number comes from listParams, and the flag is true only when no filter request was
        // given.
        val filterRequestRef = kotlin.jvm.internal.Ref.ObjectRef<SoltaLioAPIRequest>()
        filterRequestRef.element = filterRequest
        return SearchFromApiContinuation(
            listParams,
            filterRequest == null,
            this,
            listParams.pageNumber,
            filterRequestRef,
            kotlin.jvm.internal.Ref.ObjectRef()
        ).execute()
    }

    /**
     * Chooses between the two API search forms by the app config version and returns the search
     * result; pageIndex is used only when a filter request is built.
     */
    suspend fun searchMailsWithVersion(listParams: MailListParams, pageIndex: Int): MailSearchResponseDataDto? {
        var searchResult: MailSearchResponseDataDto? = null
        var filterRequest: SoltaLioAPIRequest? = null
        // A missing app config or version is read as "0.0.0" and compared with the same threshold
        // as a real version.
        val version: String = CoroutineModule.appConfig?.version ?: "0.0.0"
        val isOldVersion: Boolean = AppUtils.isVersionLess(version, "22.10.0")
        return withContext(kotlinx.coroutines.Dispatchers.IO) {
            // Only servers that are not below the threshold get a filter request; otherwise
            // filterRequest stays null and searchMails uses the GET form.
            if (!isOldVersion) {
                filterRequest = MailMapper.toFilterRequest(
                    pageIndex,
                    listParams.soltaLio?.soltaLioParamsDto
                )
            }
            // The result of the IO block is the function's return value, even though searchResult
            // is also assigned here.
            searchResult = searchMails(listParams, filterRequest)
            searchResult
        }
    }

    /**
     * Loads the project's saved searches from the endpoint URL, with projectId substituted into
     * the template, and returns the response after sorting each of its four lists by name in
     * place. An IOException from loading reaches the caller, and a null response is returned as it
     * is.
     */
    @Throws(IOException::class)
    fun getSavedSearches(projectId: String, forPreload: Boolean): MailSavedSearchResponse? {
        val savedSearchLink = Link(
            urlProvider.getURL("mail_saved_search_end_point"), true
        )
        // templatedUrl fills the "projectId" placeholder from this map; other placeholders in the
        // template get no value from here.
        val subst: MutableMap<String, String?> = HashMap()
        subst["projectId"] = projectId
        val url = savedSearchLink.templatedUrl(subst)
        val response = dataSource.loadSavedSearch(url, projectId, forPreload)
        // Lists with zero or one entry, or missing lists, are left as they are; longer lists are
        // reordered inside the response object itself, so callers see the sorted lists.
        if (response != null) {
            val searches = response.orgWideSearches?.searches
            if (searches != null && searches.size > 1) {
                searches.sortWith(SavedSearchNameComparator())
            }
        }
        if (response != null) {
            val searches = response.userSearches?.searches
            if (searches != null && searches.size > 1) {
                searches.sortWith(SavedSearchNameComparator2())
            }
        }
        if (response != null) {
            val searches = response.projectWideSearches?.searches
            if (searches != null && searches.size > 1) {
                searches.sortWith(SavedSearchNameComparator3())
            }
        }
        if (response != null) {
            val searches = response.standardSearches?.searches
            if (searches != null && searches.size > 1) {
                searches.sortWith(SavedSearchNameComparator4())
            }
        }
        return response
    }

    /**
     * Saves and looks up mail filters, checks mail metadata and builds mail queries.
     */
    fun saveSoltaLio(
        soltaLioParamsDto: SoltaLioParamsDto?,
        mailSortParamsDto: MailSortParamsDto?,
        selectedMailBox: String?,
        source: String?,
        clearFilters: Boolean
    ): Boolean {
        // Updates the stored filter for the current project and box, or creates one, and returns
        // the outcome of writing it through hasMatchingMail. With clearFilters the lookup ignores
        // source, so the box's existing record is reused whatever its source.
        val currentProject = currentContextService.currentProject
        val currentProjectKey = currentProject?.projectId
        // A null selectedMailBox is looked up as "", and findSoltaLio normalises the box name the
        // same way the fields below are filled.
        var soltaLio =
            findSoltaLio(currentProjectKey, selectedMailBox ?: "", source, clearFilters)
        // No stored filter yet: a new record gets the all-mail me filter and the current project,
        // so a record for a project is created only through this branch or buildFilter.
        if (soltaLio == null) {
            soltaLio = SoltaLio()
            soltaLio.setMeFilter(MailMeAllFilter(currentProject?.projectId))
            soltaLio.projectId = currentProject?.projectId
            // The params are mapped with the normalised box name, the same value that selectedBox
            // receives further down.
            soltaLio.soltaLioParams =
                MailMapper.toSoltaLioParams(soltaLioParamsDto, (selectedMailBox ?: "").toDefaultFunction().name)
            // This runs after soltaLioParams is mapped, because it reads the source from the
            // mapped params rather than the source argument. A null source is passed as "".
            updateFilterPrimaryKeys(
                currentProject?.projectId,
                soltaLio.soltaLioParams,
                soltaLio.soltaLioParams?.source ?: ""
            )
            // A null sort DTO is passed to MailMapper as it is; any default it supplies comes from
            // the mapper.
            soltaLio.mailSortParams = MailMapper.toMailSortParams(mailSortParamsDto)
            soltaLio.selectedBox = (selectedMailBox ?: "").toDefaultFunction().name
            soltaLio.source = source
            // Runs after projectId, selectedBox and source are set, as buildFilter also does for
            // its record; the else branch keeps the stored record and does not call it.
            soltaLio.createPrimaryKey()
        } else {
            // The existing record keeps its projectId, me filter and primary key; only the box,
            // params, sort and source are replaced.
            soltaLio.selectedBox = (selectedMailBox ?: "").toDefaultFunction().name
            // This maps with soltaLio.selectedBox, so it must stay after the assignment above.
            // Otherwise the params would be mapped with the previously stored box.
            soltaLio.soltaLioParams =
                MailMapper.toSoltaLioParams(soltaLioParamsDto, soltaLio.selectedBox ?: "")
            updateFilterPrimaryKeys(
                currentProject?.projectId,
                soltaLio.soltaLioParams,
                soltaLio.soltaLioParams?.source ?: ""
            )
            soltaLio.mailSortParams = MailMapper.toMailSortParams(mailSortParamsDto)
            soltaLio.source = source
        }
        // The result reports whether the record was written; see hasMatchingMail.
        return hasMatchingMail(soltaLio)
    }

    /**
     * Reads the same stored counts as getUnpublishedMailErrors but returns them as a DTO instead
     * of a joined string; projectId cannot be null here.
     */
    override fun getUnpublishedErrorItems(projectId: String): UnpublishedErrorItemsDto {
        return mailRepositoryImpl.dbDataSource.loadUnpublishedErredItems(projectId).let { mailCountInfoDto ->
            UnpublishedErrorItemsDto(
                mailCountInfoDto.countUnpublished,
                mailCountInfoDto.countErrored
            )
        }
    }

    /**
     * Reports whether the project's metadata offers correspondence type "10", the type the rfi
     * queries filter on. Either the creation schema or the search schema is enough; missing
     * schemas, missing fields or a missing id all give false.
     */
    override fun isMetaDataValid(mailMetaDataDto: MailMetaDataDto):Boolean {
        var metaDataValid = false
        var hasRFIMailType = false
        var hasRFICorrType = false
        // Looks only at the first multi-value field whose identifier is "MailTypeId", ignoring
        // case, and checks whether any of its select values has id "10".
        mailMetaDataDto.creationSchemaDto?.let {
            val mailTypeIdField =
                it.multiValueFieldsDtos?.firstOrNull { field ->
                    field.identifier.equals("MailTypeId", ignoreCase = true)
                }
            hasRFIMailType = mailTypeIdField?.selectValuesDtos?.firstOrNull { selectDto ->
                "10" == selectDto.id
            } != null
        }
        // The search schema is checked independently under the identifier "corrtypeid", also
        // ignoring case, so metadata that lists the type in either schema passes.
        mailMetaDataDto.searchSchemaDto?.let {
            val rfiMailByTypeIdField =
                it.multiValueFields?.firstOrNull { field ->
                    field.identifier.equals("corrtypeid", ignoreCase = true)
                }
            hasRFICorrType =
                rfiMailByTypeIdField?.selectValuesDtos?.firstOrNull { selectDto ->
                    "10" == selectDto.id
                } != null

        }

        // Either flag is enough. For example, a creation schema without type "10" and a search
        // schema with it still gives true.
        if (hasRFIMailType || hasRFICorrType) {
            metaDataValid = true
        }

        return metaDataValid
    }

    /**
     * Returns metadata only when isOnline is true and the fetch succeeds; when offline the result
     * is always null, unlike getMailMetaData, which reads local data.
     */
    override fun getMailMetaDataFor(projectId: String, isOnline: Boolean): MailMetaDataDto? {
        val mailRepositoryImpl: MailRepositoryImpl = mailRepositoryImpl
        val mailMetaDataParams =
            MailMetaDataParams().apply {
                this.projectId = projectId
            }
        var mailMetaDataDto: MailMetaDataDto? = null
        // The fetched metadata is prepared with projectId and written back through
        // updateMailMetaData before it is mapped, so the local copy is refreshed on every
        // successful call.
        if (isOnline) {
            val url = buildMailUrl(mailMetaDataParams, false)
            try {
                val mailMetaData: MailMetaData? =
                    mailRepositoryImpl.apiDataSource.fetchMailMetaDataFromApi(url)

                // A null response leaves the result null and writes nothing.
                mailMetaData?.let {
                    MailMapper.prepareMailMetaData(it, projectId)
                    mailRepositoryImpl.updateMailMetaData(it, null)
                    mailMetaDataDto = MailMapper.toMailMetaDataDto(it)
                }
            } catch (e: Exception) {
                // The metadata stays null when the request fails.
            }
        }
        // Any exception from building the URL, fetching, preparing or storing leaves
        // mailMetaDataDto as it was at that point, which is null unless the mapping step already
        // finished.
        return mailMetaDataDto
    }

    /**
     * Runs CurrentUserProjectFetcher on the IO dispatcher, so the context and session lookups stay
     * off the caller's thread.
     */
    override suspend fun loadMetaDataList(): Pair<User2?, ProjectItem?> {
        return withContext(Dispatchers.IO) {
            CurrentUserProjectFetcher().run()
        }
    }

    /**
     * The count comes from countMailAttachments for the project, run on the IO dispatcher.
     */
    override suspend fun countUnpublishedErrors(projectId: String): Int {
        return withContext(Dispatchers.IO) {
            mailRepositoryImpl
                .dbDataSource
                .countMailAttachments(projectId)
        }
    }

    /**
     * Moves getMailMetaData onto the IO dispatcher; that method catches nothing, so any exception
     * from the fetch reaches the caller of this function.
     */
    override suspend fun fetchMetaDataForUpdate(projectId: String, isOnline: Boolean): MailMetaDataDto? {
        return withContext(Dispatchers.IO) {
            getMailMetaData(projectId, isOnline)
        }
    }

    /** The mail list's settings kept per project. */
    val preferences = MailListPreferences()

    /**
     * Refetches the current project's mail metadata and stores in [preferences] whether it enables
     * mail, as the home screen does when it loads a project. Without a current project or metadata
     * nothing is stored.
     */
    suspend fun refreshProjectSettings(preferences: MailListPreferences, app: android.app.Application) {
        // The preferences parameter shadows the class's preferences property, so the value is
        // written to the object passed in. Without a current project the function returns before
        // any fetch.
        val projectId = currentContextService.currentProject?.projectId ?: return
        // Always asks for the online fetch; a null result returns without storing anything, and an
        // exception from the fetch leaves this function.
        val metaData = fetchMetaDataForUpdate(projectId, true) ?: return
        // Stores isMetaDataValid's result, so a project counts as mail-enabled exactly when its
        // metadata offers correspondence type "10".
        preferences.projectPreferences.saveMailEnabled(projectId, isMetaDataValid(metaData))
    }

    /**
     * Reads the user from Realm and looks up the current project by id on the IO dispatcher; a
     * missing current project passes a null id to findProjectByIdCoroutine.
     */
    suspend fun loadUserAndProject(): Pair<User?, Project?> {
        return withContext(Dispatchers.IO) {
            User.getCurrentUserFromRealm() to Project.findProjectByIdCoroutine(
                currentContextService.currentProject?.projectId
            )
        }
    }

    /**
     * Function to build the filter query.
     */
    fun buildMailQuery(realm: Realm, params: MailListParams): RealmQuery<Mail>? {
        // Builds the general list query for tasks, attachment lists and the regular boxes, then
        // adds text search, filter, sort and distinct. Exceptions are caught, so the caller
        // receives the query as far as it was built, or null when the query object itself could
        // not be created.
        var mailQuery: RealmQuery<Mail>? = null
        try {
            // The project condition is added before mailQuery is assigned, so any non-null result
            // is at least restricted to the project.
            val query: RealmQuery<Mail> = realm.where(Mail::class.java)
            query.equalTo("projectId", params.projectId, Case.SENSITIVE)
            mailQuery = query
            // Draft exclusion is added right after the project condition, before any branch, so it
            // applies to task and attachment queries as well.
            excludeServerDrafts(query)

            // build query according to search criteria.
            if (params.isFromTask) {
                // The task branch ignores mailBoxType; it matches module, task type and synced
                // status, and the search text, filter and sort below still apply.
                query.equalTo("isFromTask", true)
                query.equalTo("moduleType", params.moduleType)
                query.equalTo("taskType", params.taskType)
                query.equalTo("syncStatus", "mail_synced")
            } else if (params.isFromMailAttachment) {
                params.mailBoxType?.let {
                    when (it) {
                        "inbox" -> {
                            // isMe chooses both conditions: with isMe the mail must be myMailsOnly
                            // and list the user as a recipient; otherwise it must list the user's
                            // organisation as a recipient.
                            if (params.isMe) {
                                query.equalTo("myMailsOnly", true)
                            }
                            if (params.isMe) {
                                filterByRecipientUserInGroup(query, params)
                            } else {
                                filterByRecipientOrganizationInGroup(query, params)
                            }
                            query.equalTo("mailBoxType", params.mailBoxType)
                        }
                        "sentbox" -> {
                            // sentbox and draftbox attachment lists add the sender check only for
                            // isMe with a known userId, and always require the box name and synced
                            // status.
                            if (params.isMe) {
                                params.userId?.let { uid ->
                                    filterBySenderUser(query, uid)
                                }
                            }
                            query.equalTo("mailBoxType", params.mailBoxType)
                            query.equalTo("syncStatus", "mail_synced")
                        }
                        "draftbox" -> {
                            if (params.isMe) {
                                params.userId?.let { uid ->
                                    filterBySenderUser(query, uid)
                                }
                            }
                            query.equalTo("mailBoxType", params.mailBoxType)
                            query.equalTo("syncStatus", "mail_synced")
                        }
                        "allbox" -> {
                            // Synced mails only; the group that follows is ANDed on, containing
                            // recipient OR sender for either the user or the organisation, and
                            // draftbox is excluded afterwards.
                            query.equalTo("syncStatus", "mail_synced", Case.SENSITIVE)
                            query.and()
                            query.beginGroup()
                            // filterByRecipientUserInGroup and filterBySenderOrganization differ
                            // in a leading and(): the InGroup helper has none, so it can open this
                            // group directly.
                            if (params.isMe) {
                                filterByRecipientUserInGroup(query, params)
                                query.or()
                                params.userId?.let { uid ->
                                    filterBySenderUser(query, uid)
                                }
                            } else {
                                filterByRecipientOrganizationInGroup(query, params)
                                query.or()
                                filterBySenderOrganization(query, params.userOrgId)
                            }
                            query.endGroup()
                            query.not()
                            query.equalTo("mailBoxType","draftbox")
                        }
                        "rfi" -> {
                            // rfi attachment lists use mailTypeId from params rather than a fixed
                            // id. isMe narrows to synced mails from the user's organisation;
                            // otherwise filterSyncedByRecipients requires synced mails addressed
                            // to the organisation or user.
                            query.equalTo("corrTypeId", params.mailTypeId)
                            if (params.isMe) {
                                query.equalTo("syncStatus", "mail_synced", Case.SENSITIVE)
                                query.and()
                                query.beginGroup()
                                query.equalTo(
                                    "senderDetails.organizationId",
                                    params.userOrgId,
                                    Case.SENSITIVE
                                )
                                query.endGroup()
                            } else {
                                // This branch does not restrict mailBoxType, unlike the
                                // non-attachment rfi branch, which adds inbox.
                                filterSyncedByRecipients(query, params)
                            }
                        }
                        else -> {}
                    }
                }
            } else {
                params.mailBoxType?.let {
                    when (it) {
                        "allbox" -> {
                            // allbox opens one group holding recipient OR sender, for either the
                            // user or the organisation, then closes it and removes drafts; no sync
                            // status is required here.
                            if (params.isMe) {
                                query.beginGroup()
                                filterByRecipientUser(query, params)
                                query.or()
                                params.userId?.let { uid ->
                                    filterBySenderUser(query, uid)
                                }
                            } else {
                                query.beginGroup()
                                filterByRecipientOrganization(query, params)
                                query.or()
                                filterBySenderOrganization(
                                    query,
                                    params.userOrgId,
                                )
                            }
                            query.endGroup()
                            query.not()
                            query.equalTo("mailBoxType", "draftbox")
                        }

                        "sentbox" -> {
                            // sentbox matches the user, or the user's organisation, as sender, and
                            // keeps only the requested box, with drafts also excluded.
                            if (params.isMe) {
                                params.userId?.let { uid ->
                                    filterBySenderUser(query, uid)
                                }
                            } else {
                                filterBySenderOrganization(
                                    query,
                                    params.userOrgId,
                                )
                            }
                            query.equalTo("mailBoxType", params.mailBoxType)
                            query.not()
                            query.equalTo("mailBoxType", "draftbox")
                        }

                        "inbox" -> {
                            // The isMe inbox needs myMailsOnly, then opens two groups: the
                            // requested box, or a sentbox mail awaiting sync.
                            if (params.isMe) {
                                query.equalTo("myMailsOnly", true)
                                query.beginGroup()
                                query.equalTo("mailBoxType", params.mailBoxType)
                                query.or()
                                query.beginGroup()
                                query.equalTo("mailBoxType", "sentbox")
                                query.and()
                                query.equalTo(
                                    "syncStatus",
                                    "mail_awaiting_sync"
                                )
                                // filterByRecipientUser starts with and(), so inside the inner
                                // group the sentbox-awaiting-sync mail must also list the user as
                                // a recipient.
                                filterByRecipientUser(query, params)
                            } else {
                                // The organisation inbox has the same group shape, but the
                                // awaiting-sync sent mail must list the organisation as a
                                // recipient instead.
                                query.beginGroup()
                                query.equalTo("mailBoxType", params.mailBoxType)
                                query.or()
                                query.beginGroup()
                                query.equalTo("mailBoxType", "sentbox")
                                query.and()
                                query.equalTo(
                                    "syncStatus",
                                    "mail_awaiting_sync"
                                )
                                filterByRecipientOrganization(query, params)
                            }
                            // The two endGroup calls close the inner sentbox group and then the
                            // box group opened in either branch, so both branches end with
                            // balanced groups.
                            query.endGroup()
                            query.endGroup()
                            query.not()
                            query.equalTo("mailBoxType", "draftbox")
                        }

                        "draftbox" -> {
                            // Regular drafts are not limited by sync status, unlike the attachment
                            // drafts branch.
                            if (params.isMe) {
                                params.userId?.let { uid ->
                                    filterBySenderUser(query, uid)
                                }
                            }
                            query.equalTo("mailBoxType", params.mailBoxType)
                        }

                        "rfi" -> {
                            // The regular rfi list requires correspondence type mailTypeId in the
                            // inbox; isMe narrows to the user's organisation as sender, and
                            // otherwise the organisation must be a recipient.
                            query.equalTo("corrTypeId", params.mailTypeId)
                            if (params.isMe) {
                                query.and()
                                query.beginGroup()
                                query.equalTo(
                                    "senderDetails.organizationId",
                                    params.userOrgId,
                                    Case.SENSITIVE
                                )
                                query.endGroup()
                            } else {
                                filterByRecipientOrganizationInGroup(query, params)
                            }
                            query.equalTo("mailBoxType", "inbox")
                            query.not()
                            query.equalTo("mailBoxType", "draftbox")
                        }

                        else -> {}
                    }
                }
            }

            // TextUtils.isEmpty is true for both null and "", so the !! below only runs on a
            // non-empty query.
            if (!TextUtils.isEmpty(params.searchQuery)) {
                searchMailsByText(query, params.searchQuery!!)
            }

            // If mail filter params are present, apply them to the query.
            if (params.isFromMailAttachment) {
                // Attachment lists take their filter from soltaLioForAttachment and regular lists
                // from soltaLio; in both cases isSubFilter is passed as true, and a null isOnline
                // counts as online.
                if (params.soltaLioForAttachment != null) {
                    val soltaLioForAttachment: SoltaLioDto? =
                        params.soltaLioForAttachment
                    applyFilter(
                        realm,
                        query,
                        soltaLioForAttachment?.soltaLioParamsDto,
                        params.mailBoxType,
                        params.isOnline ?: true,
                        true
                    )
                }
            } else {
                if (params.soltaLio?.soltaLioParamsDto != null) {
                    applyFilter(
                        realm,
                        query,
                        params.soltaLio?.soltaLioParamsDto,
                        params.mailBoxType,
                        params.isOnline ?: true,
                        true
                    )
                }
            }

            // If sort param is not null applying it on query.
            if (params.isFromMailAttachment) {
                // Without sort params the list is ordered by sentDate, newest first; applySort
                // otherwise hands the sort params and the box to the repository.
                if (params.soltaLioForAttachment?.mailSortParamsDto != null) {
                    applySort(query, params.soltaLioForAttachment?.mailSortParamsDto, params)
                } else {
                    query.sort("sentDate", Sort.DESCENDING)
                }
            } else {
                if (params.soltaLio?.mailSortParamsDto != null) {
                    applySort(query, params.soltaLio?.mailSortParamsDto, params)
                } else {
                    query.sort("sentDate", Sort.DESCENDING)
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }

        // distinct runs after the try, so it is also applied to a query whose building stopped
        // part-way.
        mailQuery?.distinct("mailId")

        return mailQuery
    }

    fun applyFilter(
        realm: Realm,
        query: RealmQuery<Mail>,
        soltaLioParamsDto: SoltaLioParamsDto?,
        selectedMailBox: String?,
        isOnline: Boolean,
        isSubFilter: Boolean
    ) {
        // A null box maps with the AllMail name, but the raw box, possibly null, still goes to
        // applySoltaLio.
        val soltaLio =
            MailMapper.toSoltaLioParams(
                soltaLioParamsDto,
                selectedMailBox ?: DefaultFunction.AllMail.name
            )
        // queryMailsWithFilter receives the caller's query object and adds to it, so the filter
        // conditions land inside whatever group the caller left open, as the rfi and
        // queryInboxMails sections rely on.
        mailRepositoryImpl
            .dbDataSource
            .queryMailsWithFilter(
                realm,
                query,
                soltaLio,
                selectedMailBox,
                isOnline,
                isSubFilter
            )
    }

    /**
     * The DTO is mapped to MailSortParams and the repository applies it together with
     * params.mailBoxType, so the same sort DTO may give different orderings for different boxes.
     */
    fun applySort(
        query: RealmQuery<Mail>,
        mailSortParamsDto: MailSortParamsDto?,
        params: MailListParams
    ) {
        val mailSort = MailMapper.toMailSortParams(mailSortParamsDto)

        mailRepositoryImpl.dbDataSource.sortMails(query, mailSort, params.mailBoxType)
    }

    fun findSoltaLio(
        projectKey: String?,
        mailBox: String,
        source: String?,
        clearFilters: Boolean
    ): SoltaLio? {
        // The box is normalized through toDefaultFunction, the same way saveSoltaLio stores
        // selectedBox, so lookups and saved filters use the same box name.
        val selectedBoxValue = mailBox.toDefaultFunction().name
        // clearFilters looks up the box's record regardless of source, while the normal path also
        // matches source, which may be null.
        return if (clearFilters) {
            mailRepositoryImpl.dbDataSource.findSoltaLioByBox(projectKey, selectedBoxValue)
        } else {
            mailRepositoryImpl
                .dbDataSource
                .findSoltaLioBySource(projectKey, selectedBoxValue, source)
        }
    }

    /**
     * Builds the full request URL: the template comes from the params for the chosen priority
     * flag, and its placeholders are filled from the query that MailRequestBuilder builds from the
     * same params.
     */
    fun buildMailUrl(mailParams: ImailParams, priorityParam: Boolean): String {
        val template = mailParams.getUrl(baseUrlProvider, priorityParam)
        val urlTemplate = Link(template, true)
        // The !! throws a NullPointerException when templatedUrl returns null, so callers get
        // either a filled URL or an exception.
        return urlTemplate.templatedUrl(MailRequestBuilder().apply { this.params = mailParams }.buildQuery())!!
    }

    /**
     * Loads metadata online from the API or offline from the repository. When the project also
     * exists locally it is prepared and written back, and the mapped DTO is returned either way.
     */
    fun getMailMetaData(projectId: String, isOnline: Boolean): MailMetaDataDto? {
        val mailRepositoryImpl: MailRepositoryImpl = mailRepositoryImpl
        val mailMetaDataParams =
            MailMetaDataParams().apply {
                this.projectId = projectId
            }

        // Offline, a null projectId in the params skips the local read and leaves the metadata
        // null; online, the fetch runs without any catch.
        val mailMetaData: MailMetaData? =
            if (isOnline) {
                mailRepositoryImpl.apiDataSource.fetchMailMetaDataFromApi(buildMailUrl(mailMetaDataParams, false))
            } else {
                mailMetaDataParams.projectId?.let {
                    mailRepositoryImpl.getMailMetaData(it)
                }
            }

        // Looked up even when offline; if the project is missing from the local store, the
        // metadata is returned without being prepared or saved.
        val project = Project.findProjectByIdCoroutine(projectId)

        // Offline data read from the repository is also prepared and saved again here, using the
        // stored project's id.
        if (mailMetaData != null && project != null) {
            MailMapper.prepareMailMetaData(mailMetaData, project.projectId)
            mailRepositoryImpl.updateMailMetaData(mailMetaData, null)
        }
        return MailMapper.toMailMetaDataDto(mailMetaData)
    }

    /**
     * Finds the current project's filter for the box and source with clearFilters false; a null
     * box is looked up as "".
     */
    fun getSoltaLio(selectedBox: String?, source: String?): SoltaLioDto {
        return MailMapper.toSoltaLioDto(
            findSoltaLio(currentContextService.currentProject?.projectId, selectedBox ?: "", source, false)
        )
    }

    /**
     * Always looks up the mail-list source; a null projectKey falls back to the current project.
     * Callers pass isFromMailAttachment as clearFilters, which makes the lookup ignore the source.
     */
    fun getSoltaLioFromList(selectedBox: String?, projectKey: String?, clearFilters: Boolean): SoltaLioDto {
        val selectedBoxValue = (selectedBox ?: "").toDefaultFunction().name
        return MailMapper.toSoltaLioDto(
            findSoltaLio(
                projectKey ?: currentContextService.currentProject?.projectId,
                selectedBoxValue,
                "from_mail_list",
                clearFilters
            )
        )
    }

    /**
     * Always matches on source, even when source is null, and never ignores it as the clearFilters
     * path does.
     */
    fun getSoltaLioForBox(mailBox: String, source: String?): SoltaLioDto {
        val currentProjectKey = currentContextService.currentProject?.projectId
        val selectedBoxValue = mailBox.toDefaultFunction().name
        return MailMapper.toSoltaLioDto(
            mailRepositoryImpl.dbDataSource.findSoltaLioBySource(currentProjectKey, selectedBoxValue, source)
        )
    }

    // Builds Realm queries for the mail list, the attachment list and the inbox list.
    // Members used here and declared with the rest of the class:
    //   excludeServerDrafts(query: RealmQuery<Mail>)
    //   applyFilter(realm: Realm, query: RealmQuery<Mail>, dto: SoltaLioParamsDto?, mailBoxType: String?, online: Boolean, filterLocally: Boolean)
    //   getSoltaLioFromList(mailBoxType: String?, projectId: String?, fromAttachment: Boolean): SoltaLioDto

    fun queryMails(
        realm: Realm,
        sort: Sort,
        sortField: String,
        mailListParams: MailListParams,
        filterLocally: Boolean,
        filterType: String?
    ): RealmQuery<Mail> {
        // Organisation-based counterpart of buildMailQueryByBox for draftbox, inbox, sentbox and
        // allbox; other box names get only the draft exclusion and the sort. filterLocally is
        // passed to applyFilter as its isSubFilter argument.
        val query: RealmQuery<Mail> = realm.where(Mail::class.java)
        excludeServerDrafts(query)
        // Drafts are the project's box entries that come from the server and are synced; no filter
        // is applied to this branch.
        if (mailListParams.mailBoxType == "draftbox") {
            query.apply {
                equalTo("projectId", mailListParams.projectId)
                equalTo(
                    "mailBoxType",
                    mailListParams.mailBoxType
                )
                and()
                beginGroup()
                equalTo(
                    "isFromServer",
                    java.lang.Boolean.TRUE
                )
                and()
                equalTo("syncStatus", "mail_synced")
                endGroup()
            }
        } else if (mailListParams.mailBoxType == "inbox") {
            // Inbox structure: the box is inbox, or sentbox awaiting sync addressed to the
            // organisation; then the three sync statuses; then a second organisation-recipient
            // group that every result must meet.
            query
                .equalTo("projectId", mailListParams.projectId)
                .beginGroup() // inbox | sent
                .equalTo(
                    "mailBoxType",
                    mailListParams.mailBoxType
                )
                .or()
                .beginGroup() // sent mails awaiting sync
                .equalTo(
                    "mailBoxType",
                    "sentbox"
                )
                .and()
                .equalTo(
                    "syncStatus",
                    "mail_awaiting_sync"
                )
                .and()
                .beginGroup() // start org checks
                .equalTo(
                    "recipients.to.organizationId",
                    mailListParams.userOrgId
                )
                .or() // cc
                .equalTo(
                    "recipients.cc.organizationId",
                    mailListParams.userOrgId
                )
                .or() // bcc
                .equalTo(
                    "recipients.bcc.organizationId",
                    mailListParams.userOrgId
                )
                .endGroup() // end org checks
                .endGroup() // end sent mails awaiting sync
                .endGroup() // close paren for inbox | sent
                .beginGroup() // started the paren again for sync logic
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
                .beginGroup() // started another paren for the recipients' organisations
                .equalTo(
                    "recipients.to.organizationId",
                    mailListParams.userOrgId
                )
                .or()
                .equalTo(
                    "recipients.cc.organizationId",
                    mailListParams.userOrgId
                )
                .or()
                .equalTo(
                    "recipients.bcc.organizationId",
                    mailListParams.userOrgId
                )
                .endGroup()
            // closed parens for the recipients' organisations
            val soltaLioParamsDto = mailListParams.soltaLio?.soltaLioParamsDto
            // The filter is skipped when the DTO is null or reports no selected values, so an
            // empty filter adds no conditions.
            if (soltaLioParamsDto != null && !soltaLioParamsDto.isSoltaLioParamsEmpty()) {
                applyFilter(
                    realm,
                    query,
                    mailListParams.soltaLio?.soltaLioParamsDto,
                    mailListParams.mailBoxType,
                    mailListParams.isOnline ?: true,
                    filterLocally
                )
            }
            // not() affects only the equalTo after it, so draftbox rows are removed after the
            // distinct-by-mailId step is added.
            query.distinct("mailId")
            .not()
            .equalTo(
                "mailBoxType",
                "draftbox"
            )
        } else if (mailListParams.mailBoxType == "sentbox") {
            // Sent mail is matched by the organisation of the sender, so colleagues' sent mail
            // appears too, unlike the user-based sentbox in buildMailQueryByBox.
            query.equalTo("projectId", mailListParams.projectId)
                .equalTo(
                    "mailBoxType",
                    mailListParams.mailBoxType
                )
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
                    "mail_error"
                )
                .endGroup()
            // A plain equalTo appended after the status group, so it is ANDed with the box and
            // status conditions.
            query.equalTo(
                "senderDetails.organizationId",
                mailListParams.userOrgId
            )
            val soltaLioParamsDto = mailListParams.soltaLio?.soltaLioParamsDto
            if (soltaLioParamsDto != null && !soltaLioParamsDto.isSoltaLioParamsEmpty()) {
                applyFilter(
                    realm,
                    query,
                    mailListParams.soltaLio?.soltaLioParamsDto,
                    mailListParams.mailBoxType,
                    mailListParams.isOnline ?: true,
                    filterLocally
                )
            }
            query.distinct("mailId")
            .not()
            .equalTo(
                "mailBoxType",
                "draftbox"
            )
        } else if (mailListParams.mailBoxType == "allbox") {
            // allbox keeps the three sync statuses and requires the organisation as a to, cc or
            // bcc recipient, or as the sender.
            query.equalTo("projectId", mailListParams.projectId)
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
                    .beginGroup()
                    .beginGroup()
                    .equalTo(
                        "recipients.to.organizationId",
                        mailListParams.userOrgId
                    )
                    .or() // cc
                    .equalTo(
                        "recipients.cc.organizationId",
                        mailListParams.userOrgId
                    )
                    .or() // bcc
                    .equalTo(
                        "recipients.bcc.organizationId",
                        mailListParams.userOrgId
                    )
                    .endGroup()
                    .or() // recipient or sender
                    .equalTo(
                        "senderDetails.organizationId",
                        mailListParams.userOrgId
                    )
                    .endGroup() // close paren for recipient or sender

            val soltaLioParamsDto = mailListParams.soltaLio?.soltaLioParamsDto
            if (soltaLioParamsDto != null && !soltaLioParamsDto.isSoltaLioParamsEmpty()) {
                applyFilter(
                    realm,
                    query,
                    mailListParams.soltaLio?.soltaLioParamsDto,
                    mailListParams.mailBoxType,
                    mailListParams.isOnline ?: true,
                    filterLocally
                )
            }
            // The draft exclusion comes after the filter here, while inbox and sentbox add it
            // after distinct; Realm ANDs it with the other conditions either way.
            query.not().equalTo(
                "mailBoxType",
                "draftbox"
            )
            query.distinct("mailId")
        }
        // Both response-date branches return the query early; the final return covers the
        // sortField case, so every path ends sorted.
        if (filterType == "responsedate" && sort === Sort.DESCENDING) {
            query.sort(
                arrayOf<String>(
                    "responseRequired.responseDate",
                    "sentDate"
                ),
                arrayOf<Sort>(
                    Sort.DESCENDING,
                    Sort.DESCENDING
                )
            )
            return query
        } else if (filterType == "responsedate" && sort === Sort.ASCENDING) {
            query.sort(
                arrayOf<String>(
                    "responseRequired.responseDate",
                    "sentDate"
                ),
                arrayOf<Sort>(
                    Sort.ASCENDING,
                    Sort.ASCENDING
                )
            )
            return query
        } else {
            query.sort(sortField, sort)
        }
        return query
    }

    /**
     * Attachment-source list by organisation for sentbox, inbox and allbox; any other box gets
     * only the draft exclusion and the sort. Every branch requires synced, attachment-source mails
     * that are not drafts.
     */
    fun queryMailAttachments(
        realm: Realm,
        sort: Sort,
        sortField: String,
        mailListParams: MailListParams,
        filterLocally: Boolean,
        filterType: String?
    ): RealmQuery<Mail> {
        val query: RealmQuery<Mail> = realm.where(Mail::class.java)
        excludeServerDrafts(query)
        // No else branch: unknown box names skip the filter as well.
        when (mailListParams.mailBoxType) {
            "sentbox" -> {
                query
                    .equalTo("projectId", mailListParams.projectId)
                    .not()
                    .equalTo(
                        "mailBoxType",
                        "draftbox"
                    )
                    .equalTo(
                        "isFromAttachmentSource",
                        java.lang.Boolean.TRUE
                    )
                    .equalTo("syncStatus", "mail_synced")
                    .equalTo(
                        "senderDetails.organizationId",
                        mailListParams.userOrgId
                    )
                // Applied whenever the attachment filter DTO exists, with no emptiness check; a
                // null isOnline counts as offline.
                if (mailListParams.soltaLioForAttachment?.soltaLioParamsDto != null) {
                    applyFilter(
                        realm,
                        query,
                        mailListParams.soltaLioForAttachment?.soltaLioParamsDto,
                        mailListParams.mailBoxType,
                        mailListParams.isOnline ?: false,
                        filterLocally
                    )
                }
            }
            "inbox" -> {
                query
                    .equalTo("projectId", mailListParams.projectId)
                    .not()
                    .equalTo(
                        "mailBoxType",
                        "draftbox"
                    )
                    .equalTo(
                        "isFromAttachmentSource",
                        java.lang.Boolean.TRUE
                    )
                    .equalTo("syncStatus", "mail_synced")
                    .beginGroup()
                    .equalTo(
                        "recipients.to.organizationId",
                        mailListParams.userOrgId
                    )
                    .or()
                    .equalTo(
                        "recipients.cc.organizationId",
                        mailListParams.userOrgId
                    )
                    .or()
                    .equalTo(
                        "recipients.bcc.organizationId",
                        mailListParams.userOrgId
                    )
                    .endGroup()
                if (mailListParams.soltaLioForAttachment?.soltaLioParamsDto != null) {
                    applyFilter(
                        realm,
                        query,
                        mailListParams.soltaLioForAttachment?.soltaLioParamsDto,
                        mailListParams.mailBoxType,
                        mailListParams.isOnline ?: false,
                        filterLocally
                    )
                }
            }
            "allbox" -> {
                // allbox requires the organisation as sender, and then a group of sender OR
                // recipient, all ANDed together.
                query
                    .equalTo("projectId", mailListParams.projectId)
                    .not()
                    .equalTo(
                        "mailBoxType",
                        "draftbox"
                    )
                    .equalTo(
                        "isFromAttachmentSource",
                        java.lang.Boolean.TRUE
                    )
                    .equalTo("syncStatus", "mail_synced")
                    .equalTo(
                        "senderDetails.organizationId",
                        mailListParams.userOrgId
                    )
                    .beginGroup()
                    .equalTo(
                        "senderDetails.organizationId",
                        mailListParams.userOrgId
                    )
                    .or()
                    .beginGroup()
                    .equalTo(
                        "recipients.to.organizationId",
                        mailListParams.userOrgId
                    )
                    .or()
                    .equalTo(
                        "recipients.cc.organizationId",
                        mailListParams.userOrgId
                    )
                    .or()
                    .equalTo(
                        "recipients.bcc.organizationId",
                        mailListParams.userOrgId
                    )
                    .endGroup()
                    .endGroup()
                if (mailListParams.soltaLioForAttachment?.soltaLioParamsDto != null) {
                    applyFilter(
                        realm,
                        query,
                        mailListParams.soltaLioForAttachment?.soltaLioParamsDto,
                        mailListParams.mailBoxType,
                        mailListParams.isOnline ?: false,
                        filterLocally
                    )
                }
            }
        }
        // Same two-key response-date sort as queryMails, with the early returns for both
        // directions.
        if (filterType == "responsedate" && sort === Sort.DESCENDING) {
            query.sort(
                arrayOf<String>(
                    "responseRequired.responseDate",
                    "sentDate"
                ),
                arrayOf<Sort>(
                    Sort.DESCENDING,
                    Sort.DESCENDING
                )
            )
            return query
        } else if (filterType == "responsedate" && sort === Sort.ASCENDING) {
            query.sort(
                arrayOf<String>(
                    "responseRequired.responseDate",
                    "sentDate"
                ),
                arrayOf<Sort>(
                    Sort.ASCENDING,
                    Sort.ASCENDING
                )
            )
            return query
        } else {
            query.sort(sortField, sort)
        }
        return query
    }

    /**
     * Builds the organisation-based list of correspondence type "10" in the inbox, with the filter
     * applied in each sync section. The order is always sentDate in the requested direction, with
     * no sortField or response-date option.
     */
    fun queryInboxMails(
        realm: Realm,
        sort: Sort,
        mailListParams: MailListParams,
        filterLocally: Boolean,

        ): RealmQuery<Mail> {
        val query: RealmQuery<Mail> = realm.where(Mail::class.java)
        excludeServerDrafts(query)
        // Opens the outer status group and the first inner group: mails from the server or synced,
        // with a trailing and() for the filter that follows.
        query
            .equalTo("projectId", mailListParams.projectId)
                .equalTo(
                    "mailBoxType",
                    "inbox"
                )
                .equalTo(
                    "corrTypeId",
                    "10"
                )
                .beginGroup() // outer paren for sync_status
                .beginGroup() // inner paren for synced mails
                .equalTo(
                    "isFromServer",
                    java.lang.Boolean.TRUE
                )
                .or()
                .equalTo("syncStatus", "mail_synced")
                .and()
        // The filter is looked up once per status section and applied in each one, so a non-null
        // filter adds its conditions three times. The result is fetched again for the argument
        // instead of reusing the checked value, which makes three to six getSoltaLioFromList
        // calls per query. No emptiness check is made here, unlike queryMails.
        if (getSoltaLioFromList(
                mailListParams.mailBoxType,
                mailListParams.projectId,
                mailListParams.isFromMailAttachment
            ).soltaLioParamsDto != null
        ) {
            applyFilter(
                realm,
                query,
                getSoltaLioFromList(
                    mailListParams.mailBoxType,
                    mailListParams.projectId,
                    mailListParams.isFromMailAttachment
                ).soltaLioParamsDto,
                mailListParams.mailBoxType,
                mailListParams.isOnline ?: true,
                filterLocally
            )
        }
        // Closes the first section and opens the awaiting-sync section, whose trailing and() joins
        // the filter applied next.
        query.endGroup() // closed inner paren for sync_status
            .or()
            .beginGroup()
            .equalTo(
                "syncStatus",
                "mail_awaiting_sync"
            )
            .and()
        if (getSoltaLioFromList(
                mailListParams.mailBoxType,
                mailListParams.projectId,
                mailListParams.isFromMailAttachment
            ).soltaLioParamsDto != null
        ) {
            applyFilter(
                realm,
                query,
                getSoltaLioFromList(
                    mailListParams.mailBoxType,
                    mailListParams.projectId,
                    mailListParams.isFromMailAttachment
                ).soltaLioParamsDto,
                mailListParams.mailBoxType,
                mailListParams.isOnline ?: true,
                filterLocally
            )
        }
        // Closes the awaiting-sync section and opens the error section, again ending with and() so
        // the filter applies only to error mails.
        query.endGroup() // closed inner paren for sync_status
            .or()
            .beginGroup()
            .equalTo(
                "syncStatus",
                "mail_error"
            )
            .and()
        if (getSoltaLioFromList(
                mailListParams.mailBoxType,
                mailListParams.projectId,
                mailListParams.isFromMailAttachment
            ).soltaLioParamsDto
            != null
        ) {
            applyFilter(
                realm,
                query,
                getSoltaLioFromList(
                    mailListParams.mailBoxType,
                    mailListParams.projectId,
                    mailListParams.isFromMailAttachment
                ).soltaLioParamsDto,
                mailListParams.mailBoxType,
                mailListParams.isOnline ?: true,
                filterLocally
            )
        }
        // Closes the error section and the outer group, then requires the organisation among the
        // to, cc or bcc recipients, makes results unique by mailId and sorts by sentDate.
        query.endGroup() // closed inner paren for sync_status
            .endGroup() // closed outer paren for sync_status
            .and() // applying and operator
            .beginGroup() // started org checks
            .equalTo(
                "recipients.to.organizationId",
                mailListParams.userOrgId
            )
            .or() // cc
            .equalTo(
                "recipients.cc.organizationId",
                mailListParams.userOrgId
            )
            .or()
            .equalTo(
                "recipients.bcc.organizationId",
                mailListParams.userOrgId
            )
            .endGroup()
            .distinct("mailId")
            .sort("sentDate", sort)
        return query
    }
    
    companion object {

        /**
         * This lets Java callers use SoltaLioRequestBuilder.buildFilterRequest(...) without
         * going through Companion.
         */
        @JvmStatic
        fun buildFilterRequest(
            soltaLioDto: SoltaLioDto?,
            myMailsCheckBoxOrInBoxSelected: Boolean,
            userName: String?,
            mailType: String?,
            tradingName: String?
        ): SoltaLioAPIRequest {

            // Starts from an empty request and sets only fields that have a value, so a filter
            // without selections yields a request carrying just the box and user fields chosen
            // below.
            val soltaLioAPIRequest = SoltaLioAPIRequest()

            // For the inbox, the me option filters on the user as recipient; otherwise it filters
            // on the organisation's trading name as recipient.
            if(myMailsCheckBoxOrInBoxSelected){
                if(mailType == "inbox"){
                    soltaLioAPIRequest.recipient = userName
                }
            }else{
                if(mailType == "inbox"){
                    soltaLioAPIRequest.toTradingName = tradingName
                }
            }

            // With the me option, sentbox, draftbox and allbox filter on the user as sender;
            // without it, only sentbox and draftbox filter on the trading name as sender, so
            // allbox gets no sender field.
            if(myMailsCheckBoxOrInBoxSelected){
                if(mailType == "sentbox" ||
                    mailType == "draftbox" ||
                    mailType == "allbox"){
                    soltaLioAPIRequest.fromUserFullName = userName
                }
            }else{
                if(mailType == "sentbox" ||
                    mailType == "draftbox") {
                    soltaLioAPIRequest.fromTradingName = tradingName
                }
            }

            // The me option always sets myMailsOnly and fromUserFullName, for the inbox too. For
            // example, inbox with me sends userName as both recipient and fromUserFullName.
            if (myMailsCheckBoxOrInBoxSelected){
                soltaLioAPIRequest.myMailsOnly = true
                soltaLioAPIRequest.fromUserFullName = userName
            }

            // A null soltaLioDto stops here, leaving only the box and user fields; each block
            // below also skips itself when soltaLioParamsDto is null.
            if(soltaLioDto != null){

                // Every filter block below is skipped when soltaLioParamsDto is null.
                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var correspondenceTypeList = ""
                    // Selected mail types contribute their ids; entries with a null id are
                    // dropped, so types with ids "1", null and "5" produce a list of "1" and "5"
                    // for joinCommaSeparated.
                    if (!filterSelectedMailTypeDto.mailTypes.isNullOrEmpty()) {
                        val arrayList: ArrayList<String> = ArrayList()
                        for (value in filterSelectedMailTypeDto.mailTypes) {
                            val id = value.id
                            if (id != null) {
                                arrayList.add(id)
                            }
                        }
                        val joinedList =
                            MailRequestBuilder.joinCommaSeparated(arrayList)
                        if (!joinedList.isNullOrEmpty()) {
                            requestBuilder.queryMap["correspondenceType"] = joinedList
                            correspondenceTypeList = joinedList
                        }
                    }
                    if (correspondenceTypeList.isNotEmpty()) {
                        soltaLioAPIRequest.correspondenceType = correspondenceTypeList
                    }
                }

                soltaLioDto.soltaLioParamsDto?.run {
                    // putJoinedValues returns the joined selection for attribute1, and the field
                    // is set only when that string is non-empty; the three blocks below do the
                    // same for attributes 2 to 4.
                    val attribute1List =
                        MailRequestBuilder()
                            .putJoinedValues(
                                "attribute1",
                                filterSelectedAttribute1Dto.selectedAttributeList
                            )
                    if (attribute1List.isNotEmpty()) {
                        soltaLioAPIRequest.attribute1 = attribute1List
                    }
                }

                soltaLioDto.soltaLioParamsDto?.run {
                    val attribute2List = MailRequestBuilder()
                        .putJoinedValues(
                            "attribute2",
                            filterSelectedAttribute2Dto.selectedAttributeList
                        )
                    if (attribute2List.isNotEmpty()) {
                        soltaLioAPIRequest.attribute2 = attribute2List
                    }
                }

                soltaLioDto.soltaLioParamsDto?.run {
                    val attribute3List =
                        MailRequestBuilder()
                            .putJoinedValues(
                                "attribute3",
                                filterSelectedAttribute3Dto.selectedAttributeList
                            )
                    if (attribute3List.isNotEmpty()) {
                        soltaLioAPIRequest.attribute3 = attribute3List
                    }
                }

                soltaLioDto.soltaLioParamsDto?.run {
                    val attribute4List =
                        MailRequestBuilder()
                            .putJoinedValues(
                                "attribute4",
                                filterSelectedAttribute4Dto.selectedAttributeList
                            )
                    if (attribute4List.isNotEmpty()) {
                        soltaLioAPIRequest.attribute4 = attribute4List
                    }
                }

                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var statusList = ""
                    // Status items with a null id are skipped even when their value is "Overdue";
                    // any other status sends its own id.
                    if (!filterSelectedstatusDto.selectedStatusList.isNullOrEmpty()) {
                        val arrayList: ArrayList<String> = ArrayList()
                        for (item in filterSelectedstatusDto.selectedStatusList) {
                            val id = item.id
                            if (id != null) {
                                // "Overdue" is sent as status id "2"
                                val statusId: String = if (item.value == "Overdue") {
                                    val outstandingList =
                                        filterSelectedstatusDto.selectedStatusList.filter { value ->
                                            value.value == "Outstanding"
                                        }
                                    if (outstandingList.isNullOrEmpty()) {
                                        "2"
                                    }
                                    "2"
                                } else {
                                    id
                                }
                                arrayList.add(statusId)
                            }
                        }

                        val joinedList =
                            MailRequestBuilder.joinCommaSeparated(arrayList)
                        if (!joinedList.isNullOrEmpty()) {
                            requestBuilder.queryMap["toStatusId"] = joinedList
                            statusList = joinedList
                        }
                    }
                    if (statusList.isNotEmpty()) {
                        soltaLioAPIRequest.toStatusId = statusList
                    }
                }

                // Reason-for-issue ids are collected the same way as mail types, with null ids
                // dropped and the field set only for a non-empty joined string.
                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var reasonForIssueList = ""
                    if (!filterSelectedresonForIssueDto.selectedReasonForIssueList.isNullOrEmpty()) {

                        val arrayList: ArrayList<String> = ArrayList()
                        for (value in filterSelectedresonForIssueDto.selectedReasonForIssueList) {
                            val id = value.id
                            if (id != null) {
                                arrayList.add(id)
                            }
                        }

                        val joinedList =
                            MailRequestBuilder.joinCommaSeparated(arrayList)
                        if (!joinedList.isNullOrEmpty()) {
                            requestBuilder.queryMap["reasonForIssue"] = joinedList
                            reasonForIssueList = joinedList
                        }
                    }
                    if (reasonForIssueList.isNotEmpty()) {
                        soltaLioAPIRequest.reasonForIssue = reasonForIssueList
                    }
                }

                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var mailNumber = ""
                    // Precondition: both the mail-number DTO and its value are non-null, because
                    // !! on the length throws otherwise; an empty value skips the field.
                    if (filterSelectedMailNumberDto?.filterSelectedMailNumberValue?.length!! > 0) {
                        var mailNumberValue =
                            filterSelectedMailNumberDto?.filterSelectedMailNumberValue
                        // Comma separated lists are sent without whitespace
                        if (mailNumberValue!!.contains(",", false)) {
                            // Only values containing a comma lose their whitespace, so "12, 15
                            // ,20" is sent as "12,15,20", while "AB 12" keeps its space.
                            mailNumberValue =
                                mailNumberValue.replace(Regex("\\s"), "")
                        }
                        requestBuilder.queryMap["mailNo"] = mailNumberValue
                        mailNumber = mailNumberValue
                    }
                    if (mailNumber.isNotEmpty()) {
                        soltaLioAPIRequest.mailNo = mailNumber
                    }
                }

                // Reference number follows the mail-number rules: the DTO and value must be
                // non-null, and whitespace is removed only from comma-separated values.
                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var referenceNumber = ""
                    if (filterSelectedMailReferenceNumberDto?.filterSelectedMailReferenceNumberValue?.length!! > 0) {
                        var referenceNumberValue =
                            filterSelectedMailReferenceNumberDto?.filterSelectedMailReferenceNumberValue
                        if (referenceNumberValue!!.contains(",", false)) {
                            referenceNumberValue =
                                referenceNumberValue.replace(Regex("\\s"), "")
                        }
                        requestBuilder.queryMap["referenceNumber"] = referenceNumberValue
                        referenceNumber = referenceNumberValue
                    }
                    if (referenceNumber.isNotEmpty()) {
                        soltaLioAPIRequest.referenceNumber = referenceNumber
                    }
                }

                // The subject follows the same rule, so a subject containing a comma also loses
                // the spaces inside words; "site visit, follow up" is sent as
                // "sitevisit,followup".
                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var subject = ""
                    if (filterSelectedSubjectDto?.filterSelectedSubjectValue?.length!! > 0) {
                        var subjectValue =
                            filterSelectedSubjectDto?.filterSelectedSubjectValue
                        if (subjectValue!!.contains(",", false)) {
                            subjectValue =
                                subjectValue.replace(Regex("\\s"), "")
                        }
                        requestBuilder.queryMap["subject"] = subjectValue
                        subject = subjectValue
                    }
                    if (subject.isNotEmpty()) {
                        soltaLioAPIRequest.subject = subject
                    }
                }

                // The sent-date range is sent only when both ends are set; a start without an end,
                // or the reverse, adds nothing.
                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var sentDate = ""
                    if (filterSelectedSentDateDto?.selectedStartDate != null) {
                        if (filterSelectedSentDateDto?.selectedEndDate != null) {
                            sentDate = MailRequestBuilder.formatDateUtc(filterSelectedSentDateDto?.selectedStartDate) +
                                    "," + MailRequestBuilder.formatDateUtc(filterSelectedSentDateDto?.selectedEndDate)
                            requestBuilder.queryMap["sentDate"] = sentDate
                        }
                    }
                    if (sentDate.isNotEmpty()) {
                        soltaLioAPIRequest.sentDate = sentDate
                    }
                }

                // The closed-out range follows the sent-date rule: both ends or nothing.
                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var closedOutDate = ""
                    if (filterSelectedClosedOutDateDto?.selectedStartDate != null) {
                        if (filterSelectedClosedOutDateDto?.selectedEndDate != null) {
                            closedOutDate = MailRequestBuilder.formatDateUtc(filterSelectedClosedOutDateDto?.selectedStartDate) +
                                    "," + MailRequestBuilder.formatDateUtc(filterSelectedClosedOutDateDto?.selectedEndDate)
                            requestBuilder.queryMap["closedOutDate"] = closedOutDate
                        }
                    }
                    if (closedOutDate.isNotEmpty()) {
                        soltaLioAPIRequest.closedOutDate = closedOutDate
                    }
                }

                // Both ends are formatted first, so the status adjustment below works on the
                // formatted strings, and the range is sent only when both are non-empty.
                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var startDate = MailRequestBuilder.formatDateUtc(
                        filterSelectedDueDateDto?.selectedStartDate
                    )
                    var endDate = MailRequestBuilder.formatDateUtc(
                        filterSelectedDueDateDto?.selectedEndDate
                    )

                    // Move the due date range to match an outstanding-only or overdue-only status filter
                    val getStatusForFiltering = MailRequestBuilder.resolveStatusFilter(this)
                    // With only the outstanding status selected, past bounds move up to today; a
                    // range from ten days ago to five days ago becomes today to today, and a range
                    // from ten days ago to next week starts today.
                    if (getStatusForFiltering == MailRequestBuilder.FilterStatus.HAS_ONLY_OUTSTANDING) {
                        if (MailRequestBuilder.isPastDate(endDate) && MailRequestBuilder.isPastDate(startDate)) {
                            startDate = MailRequestBuilder.todayDate()
                            endDate = MailRequestBuilder.todayDate()
                        } else if (MailRequestBuilder.isPastDate(startDate)) {
                            startDate = MailRequestBuilder.todayDate()
                        } else if (MailRequestBuilder.isPastDate(endDate)) {
                            endDate = MailRequestBuilder.todayDate()
                        }
                    }

                    // With only the overdue status selected, bounds that are not in the past move
                    // back to yesterday; a range from today to next week becomes yesterday to
                    // yesterday.
                    if (getStatusForFiltering
                        == MailRequestBuilder.FilterStatus.HAS_ONLY_OVERDUE
                    ) {
                        if (!MailRequestBuilder.isPastDate(endDate) && !MailRequestBuilder.isPastDate(startDate)) {
                            startDate = MailRequestBuilder.yesterdayDate()
                            endDate = MailRequestBuilder.yesterdayDate()
                        } else if (!MailRequestBuilder.isPastDate(startDate)) {
                            startDate = MailRequestBuilder.yesterdayDate()
                        } else if (!MailRequestBuilder.isPastDate(endDate)) {
                            endDate = MailRequestBuilder.yesterdayDate()
                        }
                    }
                    // The two ends are joined with a comma, start first.
                    var dueDate = ""
                    if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                        dueDate = startDate + "," + endDate
                        requestBuilder.queryMap["responseRequiredDate"] = dueDate
                    }
                    if (dueDate.isNotEmpty()) {
                        soltaLioAPIRequest.responseRequiredDate = dueDate
                    }
                }

                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var dueDate = ""
                    // Runs only when neither due date is chosen; the !! means
                    // filterSelectedDueDateDto itself must be non-null. When it sets a range, the
                    // assignment below replaces whatever the previous block set.
                    if (filterSelectedDueDateDto!!.selectedStartDate == null && filterSelectedDueDateDto!!.selectedEndDate == null) {
                        val getStatusForFiltering = MailRequestBuilder.resolveStatusFilter(this)
                        if (getStatusForFiltering
                            == MailRequestBuilder.FilterStatus.HAS_BOTH_OUTSTANDING_OVERDUE
                        ) {
                            // Both outstanding and overdue selected: the range runs from a fixed
                            // early date to one hundred years from now, formatted in the device's
                            // default time zone.
                            dueDate = "1970-01-01," +
                                    SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.YEAR, 100) }.time)
                            requestBuilder.queryMap["responseRequiredDate"] = dueDate
                        } else if (getStatusForFiltering == MailRequestBuilder.FilterStatus.HAS_ONLY_OUTSTANDING) {
                            // Only outstanding: from today to one hundred years ahead, so every
                            // future due date is included.
                            val today = MailRequestBuilder.todayDate()
                            dueDate = today + "," +
                                    SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.YEAR, 100) }.time)
                            requestBuilder.queryMap["responseRequiredDate"] = dueDate
                        } else if (getStatusForFiltering == MailRequestBuilder.FilterStatus.HAS_ONLY_OVERDUE) {
                            // Only overdue: from the same fixed early date up to yesterday.
                            dueDate = "1970-01-01," + MailRequestBuilder.yesterdayDate()
                            requestBuilder.queryMap["responseRequiredDate"] = dueDate
                        }
                    }
                    if (dueDate.isNotEmpty()) {
                        soltaLioAPIRequest.responseRequiredDate = dueDate
                    }
                }

                MailRequestBuilder()
                // Project fields are collected from the custom and restricted single-value and
                // multi-value selections; nothing is attached when none of them has a value.
                if (soltaLioDto.soltaLioParamsDto != null) {
                    run {

                        val projectFields = ProjectFields()

                        val singleValueFieldDtoList: ArrayList<SingleValueField> =
                            ArrayList()

                        // Custom single-value selections with a non-empty value become
                        // SingleValueFields named by their metadata identifier; empty or null
                        // values are skipped.
                        if(soltaLioDto.soltaLioParamsDto?.filterSelectedSingleValueFieldDto != null){
                            for (dto in soltaLioDto.soltaLioParamsDto?.filterSelectedSingleValueFieldDto!!) {
                                if(dto.filterSelectedSingleFieldValue != null && dto.filterSelectedSingleFieldValue!!.isNotEmpty()) {
                                    val singleValueField = SingleValueField()
                                    singleValueField.name =
                                        dto.mailMetaDataTypeSingleFieldIdentifier
                                    singleValueField.value =
                                        dto.filterSelectedSingleFieldValue
                                    singleValueField.type = dto.dataType
                                    singleValueFieldDtoList.add(singleValueField)
                                }
                            }
                        }

                        // Restricted single-value selections go into the same singleValueFields
                        // list as the custom ones, named by their restricted identifier.
                        if(soltaLioDto.soltaLioParamsDto?.filterSelectMailRestrictedSingleValueFieldDto != null) {
                            for (dto in soltaLioDto.soltaLioParamsDto?.filterSelectMailRestrictedSingleValueFieldDto!!) {
                                if(dto.filterSelectedSingleFieldValue != null && dto.filterSelectedSingleFieldValue!!.isNotEmpty()) {
                                    val singleValueField = SingleValueField()
                                    singleValueField.name =
                                        dto.mailMetaDataTypeRestrictedSingleFieldIdentifier
                                    singleValueField.value =
                                        dto.filterSelectedSingleFieldValue
                                    singleValueField.type = dto.dataType
                                    singleValueFieldDtoList.add(singleValueField)
                                }
                            }
                        }

                        // One scratch list serves every multi-value field; it is cleared before
                        // each field, and each field receives its own copy through addAll, so
                        // later clears do not change fields already added.
                        val valueList : ArrayList<String> = ArrayList()

                          val multiValueFieldDtoList: ArrayList<MultiValueField> =
                            ArrayList()

                        if(soltaLioDto.soltaLioParamsDto?.filterCustomMultiFieldDtos != null) {
                            for (mailSelectMailCustomMultiFieldsDto in soltaLioDto.soltaLioParamsDto?.filterCustomMultiFieldDtos!!) {
                                if (!mailSelectMailCustomMultiFieldsDto.selectedList.isNullOrEmpty()) {

                                    // Custom multi-value fields are sent for MULTISELECT, BOOLEAN
                                    // and MULTI_SELECT types; any other type, or an empty
                                    // selection, is skipped.
                                    if (mailSelectMailCustomMultiFieldsDto.dataType == "MULTISELECT" ||
                                        mailSelectMailCustomMultiFieldsDto.dataType == "BOOLEAN" ||
                                        mailSelectMailCustomMultiFieldsDto.dataType == "MULTI_SELECT"
                                    ) {
                                        valueList.clear()
                                        val multiValueField = MultiValueField()
                                        multiValueField.name =
                                            mailSelectMailCustomMultiFieldsDto.mailMetaDataTypeIdentifier
                                        multiValueField.type =
                                            mailSelectMailCustomMultiFieldsDto.dataType
                                        // Each selection sends its id as a string when present and
                                        // falls back to its value; a selection with neither is
                                        // dropped.
                                        mailSelectMailCustomMultiFieldsDto.selectedList?.forEach { data ->
                                            val item = if (data.id != null) {
                                                data.id.toString()
                                            } else {
                                                data.value
                                            }
                                            if (item != null) {
                                                valueList.add(item)
                                            }
                                        }
                                        multiValueField.value = ArrayList()
                                        multiValueField.value?.addAll(valueList)
                                        multiValueFieldDtoList.add(multiValueField)
                                    }
                                }
                            }
                        }

                        if(soltaLioDto.soltaLioParamsDto?.filterRestrictedMultiFieldDtos != null) {
                            for (mailSelectMailRestrictedMultiFieldsDtos in soltaLioDto.soltaLioParamsDto?.filterRestrictedMultiFieldDtos!!) {
                                if (!mailSelectMailRestrictedMultiFieldsDtos.selectedList.isNullOrEmpty()) {
                                    // Restricted multi-value fields accept only MULTISELECT and
                                    // BOOLEAN, so a restricted MULTI_SELECT field is not sent.
                                    if (mailSelectMailRestrictedMultiFieldsDtos.dataType == "MULTISELECT" ||
                                        mailSelectMailRestrictedMultiFieldsDtos.dataType == "BOOLEAN"
                                    ) {
                                        val multiValueField = MultiValueField()
                                        valueList.clear()
                                        multiValueField.name =
                                            mailSelectMailRestrictedMultiFieldsDtos.mailMetaDataTypeIdentifier
                                        multiValueField.type =
                                            mailSelectMailRestrictedMultiFieldsDtos.dataType
                                        mailSelectMailRestrictedMultiFieldsDtos.selectedList?.forEach { data ->
                                            val item = if (data.id != null) {
                                                data.id.toString()
                                            } else {
                                                data.value
                                            }
                                            if (item != null) {
                                                valueList.add(item)
                                            }
                                        }
                                        multiValueField.value = ArrayList()
                                        multiValueField.value?.addAll(valueList)
                                        multiValueFieldDtoList.add(multiValueField)
                                    }
                                }
                            }
                        }

                        // Both lists are created new each time, so the request holds only this
                        // call's fields.
                        projectFields.singleValueFields = ArrayList()
                        projectFields.multiValueFields = ArrayList()

                        projectFields.singleValueFields?.addAll(singleValueFieldDtoList)
                        projectFields.multiValueFields?.addAll(multiValueFieldDtoList)

                        // projectFields is attached only when at least one list has an entry, so
                        // an empty selection leaves the request without it.
                        if (!projectFields.multiValueFields.isNullOrEmpty() || !projectFields.singleValueFields.isNullOrEmpty()) {
                            soltaLioAPIRequest.projectFields = projectFields
                        }
                    }
                }
            }
            return soltaLioAPIRequest
        }
        /**
         * Sort names the server understands: DEFAULT_SORT_FIELD and SORT_SENTDATE_LOWER hold the
         * same lower-case value, while SORT_SENTDATE is the Realm field name.
         */
        private const val MAIL_SYNCED = "mail_synced"
        private const val STR_DESC = "DESC"
        private const val DEFAULT_SORT_FIELD = "sentdate"
        private const val SORT_SENTDATE = "sentDate"
        private const val SORT_SENTDATE_LOWER = "sentdate"
        private const val SORT_DUEDATE_LOWER = "responsedate"
        private const val SORT_CORRTYPE = "corrtypeid"
        private const val SORT_DOCNO = "docno"
        private const val SORT_REASONFORISSUE = "reasonforissueid"
        private const val SORT_STATUS = "status"

        /**
         * Task mail list: requires the mail to be from the server and from a task, with
         * case-sensitive module, task type and synced status, sorted by sentDate. Unlike
         * buildMailQuery's task branch, it adds no draft exclusion, filter or text search.
         */
        @JvmStatic
        fun buildMailListQuery(realm: Realm, sortOrder: Sort, params: MailListParams): RealmQuery<Mail> {
            val query = realm.where(Mail::class.java)
            query.equalTo("projectId", params.projectId, Case.SENSITIVE)
            query.equalTo("isFromServer", true)
            query.equalTo("isFromTask", true)
            query.equalTo("moduleType", params.moduleType, Case.SENSITIVE)
            query.equalTo("taskType", params.taskType, Case.SENSITIVE)
            query.equalTo("syncStatus", MAIL_SYNCED, Case.SENSITIVE)
            query.sort("sentDate", sortOrder)
            return query
        }

        /**
         * Known server sort names pass through; anything else, including null and "sentDate",
         * becomes the lower-case sent-date name. For example, "docno" stays "docno" and "sentDate"
         * becomes "sentdate".
         */
        @JvmStatic
        fun normalizeSortField(field: String?): String = when (field) {
            SORT_STATUS, SORT_DOCNO, SORT_REASONFORISSUE, SORT_DUEDATE_LOWER, SORT_CORRTYPE -> field!!
            else -> DEFAULT_SORT_FIELD
        }

        // Known sort fields give 0 for "DESC" and 1 otherwise; unknown or missing fields give 0.
        @JvmStatic
        fun getSortDirection(direction: String?, field: String?): Int = when (field) {
            // The direction check is case-sensitive: ("DESC", "status") gives 0, while ("desc",
            // "status") and ("ASC", "status") give 1, and ("DESC", "subject") gives 0 because the
            // field is unknown.
            SORT_SENTDATE, SORT_SENTDATE_LOWER, DEFAULT_SORT_FIELD,
            SORT_STATUS, SORT_DOCNO, SORT_REASONFORISSUE, SORT_DUEDATE_LOWER, SORT_CORRTYPE -> {
                if (direction == STR_DESC) 0 else 1
            }
            else -> 0
        }

        /**
         * Subtracts whole days from the current moment and keeps the time of day; Calendar.add
         * carries into month and year, so going back 90 days from early January lands in the
         * previous year.
         */
        @JvmStatic
        fun daysAgo(days: Int): Date {
            val cal = Calendar.getInstance()
            cal.time = Date()
            cal.add(Calendar.DAY_OF_YEAR, -days)
            return cal.time
        }

        /**
         * Adds days to the current moment with the same carrying, keeping the time of day.
         */
        @JvmStatic
        fun daysFromNow(days: Int): Date {
            val cal = Calendar.getInstance()
            cal.time = Date()
            cal.add(Calendar.DAY_OF_YEAR, days)
            return cal.time
        }

        /**
         * Keeps the text before the first "T", so a timestamp in the form yyyy-MM-ddTHH:mm:ss
         * returns just its yyyy-MM-dd part; strings without a "T", and empty strings, are returned
         * unchanged.
         */
        @JvmStatic
        fun stripTimeFromDate(date: String): String {
            return if (date.isNotEmpty() && date.contains("T")) {
                date.split("T")[0]
            } else {
                date
            }
        }

        /**
         * Writes the filter with copyToRealmOrUpdate in a transaction on the default Realm. The
         * result reports whether that write returned an object, not whether any mail matches; any
         * exception gives false.
         */
        @JvmStatic
        fun hasMatchingMail(filter: SoltaLio): Boolean {
            var hasMatch = false
            // Each call opens its own default Realm instance, which the finally block releases
            // through refreshAndClose whether or not the write succeeded.
            val realm = Realm.getDefaultInstance()
            try {
                // The filter is stored (its primary key replaces an earlier one); true once it is.
                realm.executeTransaction { transactionRealm ->
                    hasMatch = transactionRealm.copyToRealmOrUpdate(filter) != null
                }
            } catch (e: Exception) {
                // The exception is not rethrown, so a failed write is seen by callers only as
                // false.
                hasMatch = false
            } finally {
                realm.refreshAndClose()
            }
            return hasMatch
        }

        /**
         * Only delegates, so the filter is stored and the result has the same meaning as
         * hasMatchingMail.
         */
        @JvmStatic
        fun matchesFilter(filter: SoltaLio): Boolean {
            return hasMatchingMail(filter)
        }

        /**
         * Starts with and(), so it must follow a condition in the current group. It admits mails
         * from the given organisation or with a null sender organisation.
         */
        @JvmStatic
        fun filterBySenderOrganization(query: RealmQuery<Mail>, organizationId: String?) {
            query.and()
            query.beginGroup()
            query.equalTo("senderDetails.organizationId", organizationId, Case.SENSITIVE)
            query.or()
            // The null comparison is case-sensitive like the first one, so mails without sender
            // organisation details also pass this group.
            query.equalTo("senderDetails.organizationId", null as String?, Case.SENSITIVE)
            query.endGroup()
        }

        /**
         * No leading and(), so callers can place it first inside a group or directly after other
         * conditions. A null sender userId passes as well as an exact match.
         */
        @JvmStatic
        fun filterBySenderUser(query: RealmQuery<Mail>, userId: String?) {
            query.beginGroup()
            query.equalTo("senderDetails.userId", userId, Case.SENSITIVE)
            query.or()
            query.equalTo("senderDetails.userId", null as String?, Case.SENSITIVE)
            query.endGroup()
        }

        /**
         * With a leading and(), the organisation must be contained in the to, cc or bcc
         * organisation ids, matched case-sensitively.
         */
        @JvmStatic
        fun filterByRecipientOrganization(query: RealmQuery<Mail>, params: MailListParams) {
            query.and()
            query.beginGroup()
            query.contains("recipients.to.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.cc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.bcc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.endGroup()
        }

        /**
         * The same recipient-organisation group without a leading and(), for use right after
         * beginGroup or or().
         */
        @JvmStatic
        fun filterByRecipientOrganizationInGroup(query: RealmQuery<Mail>, params: MailListParams) {
            query.beginGroup()
            query.contains("recipients.to.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.cc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.bcc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.endGroup()
        }

        /**
         * Builds the same conditions as filterByRecipientOrganization, including the leading
         * and().
         */
        @JvmStatic
        fun addRecipientOrganizationFilter(query: RealmQuery<Mail>, params: MailListParams) {
            query.and()
            query.beginGroup()
            query.contains("recipients.to.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.cc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.bcc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.endGroup()
        }

        /**
         * Requires synced status and then appends one group containing the organisation checks and
         * the user checks in sequence.
         */
        @JvmStatic
        fun filterSyncedByRecipients(query: RealmQuery<Mail>, params: MailListParams) {
            query.equalTo("syncStatus", MAIL_SYNCED, Case.SENSITIVE)
            query.and()
            query.beginGroup()
            query.equalTo("recipients.to.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.equalTo("recipients.cc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.equalTo("recipients.bcc.organizationId", params.userOrgId, Case.SENSITIVE)
            // The and() sits between the bcc organisation check and the to user check, inside the
            // same group, so the group mixes OR and AND; Realm decides how they combine.
            query.and()
            query.contains("recipients.to.userId", params.userId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.cc.userId", params.userId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.bcc.userId", params.userId, Case.SENSITIVE)
            query.endGroup()
        }

        /**
         * Leading and(), then the user among the to, cc or bcc user ids, matched with
         * case-sensitive contains.
         */
        @JvmStatic
        fun filterByRecipientUser(query: RealmQuery<Mail>, params: MailListParams) {
            query.and()
            query.beginGroup()
            query.contains("recipients.to.userId", params.userId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.cc.userId", params.userId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.bcc.userId", params.userId, Case.SENSITIVE)
            query.endGroup()
        }

        /**
         * Same user-recipient group without the leading and(), for placing right after beginGroup
         * or or().
         */
        @JvmStatic
        fun filterByRecipientUserInGroup(query: RealmQuery<Mail>, params: MailListParams) {
            query.beginGroup()
            query.contains("recipients.to.userId", params.userId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.cc.userId", params.userId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.bcc.userId", params.userId, Case.SENSITIVE)
            query.endGroup()
        }

        /**
         * Rewrites the primary keys of the filter params and of each selected sub-filter from the
         * project, the identifier of that sub-filter, the params' mailBox and the mailBox
         * argument. saveSoltaLio and buildFilter pass the params' source as that argument; a null
         * projectId changes nothing.
         */
        @JvmStatic
        fun updateFilterPrimaryKeys(projectId: String?, filterParams: SoltaLioParams?, mailBox: String?) {
            projectId?.let {
                // updateProjectId runs first, so the params carry the project before any key is
                // rebuilt.
                filterParams?.updateProjectId(it)
                filterParams?.updatePrimaryKey(projectId, filterParams?.mailBox, mailBox)
                // Each !! is reached only after filterParams?.sub-filter was non-null, so a null
                // filterParams stops at the safe call and never reaches the !!.
                filterParams?.filterMailType?.updatePrimaryKey(projectId, filterParams!!.filterMailType?.mailMetaDataMailTypeIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedAttribute1?.updatePrimaryKey(projectId, filterParams!!.filterSelectedAttribute1?.mailMetaDataTypeAttributeIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedAttribute2?.updatePrimaryKey(projectId, filterParams!!.filterSelectedAttribute2?.mailMetaDataTypeAttributeIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedAttribute3?.updatePrimaryKey(projectId, filterParams!!.filterSelectedAttribute3?.mailMetaDataTypeAttributeIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedAttribute4?.updatePrimaryKey(projectId, filterParams!!.filterSelectedAttribute4?.mailMetaDataTypeAttributeIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedResonForIssue?.updatePrimaryKey(projectId, filterParams!!.filterSelectedResonForIssue?.mailMetaDataTypeReasonForIssueIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedStatus?.updatePrimaryKey(projectId, filterParams!!.filterSelectedStatus?.mailMetaDataTypeStatusIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedSentDate?.updatePrimaryKey(projectId, filterParams!!.filterSelectedSentDate?.mailMetaDataTypeSentDateIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSeletedDueDate?.updatePrimaryKey(projectId, filterParams!!.filterSeletedDueDate?.mailMetaDataTypeDueDateIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedMailNumber?.updatePrimaryKey(projectId, filterParams!!.filterSelectedMailNumber?.mailMetaDataTypeMailNumberIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedMailReferenceNumber?.updatePrimaryKey(projectId, filterParams!!.filterSelectedMailReferenceNumber?.mailMetaDataTypeMailReferenceNumberIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedSubject?.updatePrimaryKey(projectId, filterParams!!.filterSelectedSubject?.mailMetaDataTypeSubjectIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedBody?.updatePrimaryKey(projectId, filterParams!!.filterSelectedBody?.mailMetaDataTypeBodyIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedClosedOutDate?.updatePrimaryKey(projectId, filterParams!!.filterSelectedClosedOutDate?.mailMetaDataTypeClosedOutDateIdentifier, filterParams!!.mailBox, mailBox)

                // List-valued sub-filters are keyed per entry by that entry's own identifier, so
                // two custom fields in the same box get different keys.
                filterParams?.filterSelectedCustomSingleValueField?.forEach { field ->
                    field.updatePrimaryKey(projectId, field.mailMetaDataTypeCustomFieldIdentifier, filterParams!!.mailBox, mailBox)
                }
                filterParams?.filterSelectedRestrictedSingleValueField?.forEach { field ->
                    field.updatePrimaryKey(projectId, field.mailMetaDataTypeRestrictedFieldIdentifier, filterParams!!.mailBox, mailBox)
                }
                filterParams?.filterCustomFields?.forEach { field ->
                    field.updatePrimaryKey(projectId, field.mailMetaDataTypeIdentifier, filterParams!!.mailBox, mailBox)
                }
                filterParams?.filterRestrictedFields?.forEach { field ->
                    field.updatePrimaryKey(projectId, field.mailMetaDataTypeIdentifier, filterParams!!.mailBox, mailBox)
                }
            }
        }

        /**
         * Excludes original server drafts from query results.
         */
        @JvmStatic
        fun excludeServerDrafts(query: RealmQuery<Mail>) {
            // Added as one plain condition, so each builder that calls it ANDs the exclusion with
            // whatever it adds afterwards.
            query.notEqualTo("syncStatus", "mail_server_draft_original")
        }

        /**
         * Searches mails by matching text across multiple fields.
         */
        @JvmStatic
        fun searchMailsByText(query: RealmQuery<Mail>, searchText: String?) {
            // Matches the text case-insensitively as a substring in any of 23 fields, covering
            // mail, sender, closed-out, recipient and attribute details, all ORed in one group; a
            // null text is searched as "" in every field.
            query.beginGroup()
            query.and()
            query.contains("mailNo", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("correspondenceType", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("toStatusId", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("reasonForIssue", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("referenceNumber", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("subject", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("senderDetails.firstName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("senderDetails.lastName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("senderDetails.organizationName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("closedOutDetails.closedOutByOrganizationName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("closedOutDetails.closedOutByUserName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("closedOutDetails.closedOutDate", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.to.firstName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.to.lastName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.to.organizationName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.cc.firstName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.cc.lastName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.cc.organizationName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.bcc.firstName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.bcc.lastName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.bcc.organizationName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("processedSentDate", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("attributes.processedValues", searchText ?: "", Case.INSENSITIVE)
            query.endGroup()
        }
        /**
         * Source value stored on records built from saved searches, used for the params, the
         * record and the active-filter count.
         */
        private const val SOURCE_SAVED_SEARCH = "from_saved_search"

        /**
         * Converts a saved search into a SoltaLio record, using the metadata to resolve select
         * values. It stores the record through matchesFilter and returns that write result
         * together with the number of active filters; a null savedSearch still produces a stored
         * allbox record.
         */
        fun buildFilter(
            savedSearch: MailSavedSearch?,
            mailMetaData: MailMetaDataDto?,
            projectId: String?
        ): Pair<Boolean, Int> {

            // All three objects are created fresh, so values from an earlier stored filter are
            // never merged in.
            val soltaLio = SoltaLio()
            val soltaLioParams = SoltaLioParams()
            val mailSortParams = MailSortParams()

            // Text filters are copied only when non-empty; each gets the normalised box name, with
            // a missing box read as "allbox", and a fixed metadata identifier.
            if (savedSearch?.mailNo.isNullOrEmpty().not()) {
                soltaLioParams.filterSelectedMailNumber?.filterSelectedMailNumberValue =
                    savedSearch?.mailNo.orEmpty()
                soltaLioParams.filterSelectedMailNumber?.mailBox =
                    (savedSearch?.mailBox ?: "allbox").toDefaultFunction().name
                // Each text filter is tagged with the search-schema identifier it matches, for
                // example "docno" for the mail number.
                soltaLioParams.filterSelectedMailNumber?.mailMetaDataTypeMailNumberIdentifier =
                    "docno"
            }

            if (savedSearch?.subject.isNullOrEmpty().not()) {
                soltaLioParams.filterSelectedSubject?.filterSelectedMailSubjectValue =
                    savedSearch?.subject.orEmpty()
                soltaLioParams.filterSelectedSubject?.mailBox =
                    (savedSearch?.mailBox ?: "allbox").toDefaultFunction().name
                soltaLioParams.filterSelectedSubject?.mailMetaDataTypeSubjectIdentifier =
                    "subject"
            }
            if (savedSearch?.referenceNumber.isNullOrEmpty().not()) {
                soltaLioParams.filterSelectedMailReferenceNumber?.filterSelectedMailReferenceNumberValue =
                    savedSearch?.referenceNumber.orEmpty()
                soltaLioParams.filterSelectedMailReferenceNumber?.mailBox =
                    (savedSearch?.mailBox ?: "allbox").toDefaultFunction().name
                soltaLioParams.filterSelectedMailReferenceNumber?.mailMetaDataTypeMailReferenceNumberIdentifier =
                    "inreftomailno"
            }

            // A closed-out date entry is set even when its qualifier is unknown, in which case
            // only the identifier and possibly the date type are filled.
            savedSearch?.closedOutDate?.let {

                // The identifier is filled before the qualifier is examined, so countActiveFilters
                // still ignores this filter unless both dates end up set.
                soltaLioParams.filterSelectedClosedOutDate?.mailMetaDataTypeClosedOutDateIdentifier =
                    "closedoutdate"

                // Without explicit dates the qualifier names a relative range
                if (savedSearch.closedOutDate?.value?.date1 == null && savedSearch.closedOutDate?.value?.date2 == null) {
                    // Relative ranges are computed from the current moment. For example, the
                    // last-30-days qualifier gives a start thirty days back and an end of now,
                    // both keeping the current time of day.
                    if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_90_DAYS.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate = Date()
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_30_DAYS.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate = Date()
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_7_DAYS.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate = Date()
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_7_DAYS.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_30_DAYS.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_90_DAYS.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TODAY.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_TODAY.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate = Date()
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TOMORROW.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_TOMORROW.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_TOMORROW.value)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_YESTERDAY.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_YESTERDAY.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_YESTERDAY.value)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate = Date()
                    }
                } else {
                    // With at least one explicit date, the filter is custom: BETWEEN uses both
                    // dates, ON uses the first for both ends, and BEFORE and AFTER use a fixed
                    // far-past or far-future bound on the open side.
                    soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                        "filter_custom_date"
                    if (savedSearch.closedOutDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            savedSearch.closedOutDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            parseDate(savedSearch.closedOutDate?.value?.date1)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            parseDate(savedSearch.closedOutDate?.value?.date2)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_ON.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            savedSearch.closedOutDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            parseDate(savedSearch.closedOutDate?.value?.date1)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            parseDate(savedSearch.closedOutDate?.value?.date1)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            savedSearch.closedOutDate?.value?.qualifier.orEmpty()
                        // parseDate reads only the leading yyyy-MM-dd of a string, so dates
                        // carrying a time part still parse; text that does not start with a date
                        // throws ParseException.
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            parseDate("1800-01-01")
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            parseDate(savedSearch.closedOutDate?.value?.date1)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_AFTER.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            savedSearch.closedOutDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            parseDate(savedSearch.closedOutDate?.value?.date1)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            parseDate("2100-12-31")
                    }
                }
            }

            // Sent-date conversion follows the closed-out rules, with the qualifier deciding
            // between relative and custom ranges.
            savedSearch?.sentDate?.let {

                soltaLioParams.filterSelectedSentDate?.mailMetaDataTypeSentDateIdentifier =
                    "sentdate"

                // Relative only when both dates are missing; a saved search with just one date is
                // treated as custom.
                if (savedSearch.sentDate?.value?.date1 == null && savedSearch.sentDate?.value?.date2 == null) {

                    if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_90_DAYS.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate = Date()
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_30_DAYS.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate = Date()
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_7_DAYS.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate = Date()
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_7_DAYS.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_30_DAYS.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_90_DAYS.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TODAY.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_TODAY.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate = Date()
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TOMORROW.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_TOMORROW.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_TOMORROW.value)
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_YESTERDAY.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_YESTERDAY.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_YESTERDAY.value)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate = Date()
                    }
                } else {
                    soltaLioParams.filterSelectedSentDate?.selectedDateType = "filter_custom_date"
                    if (savedSearch.sentDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            savedSearch.sentDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            parseDate(savedSearch.sentDate?.value?.date1)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            parseDate(savedSearch.sentDate?.value?.date2)
                    } else if (savedSearch.sentDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_ON.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            savedSearch.sentDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            parseDate(savedSearch.sentDate?.value?.date1)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            parseDate(savedSearch.sentDate?.value?.date1)
                    } else if (savedSearch.sentDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            savedSearch.sentDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            parseDate("1800-01-01")
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            parseDate(savedSearch.sentDate?.value?.date1)
                    } else if (savedSearch.sentDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_AFTER.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            savedSearch.sentDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            parseDate(savedSearch.sentDate?.value?.date1)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            parseDate("2100-12-31")
                    }
                }
            }

            // The due-date conversion repeats the same rules for the response-required date, under
            // the "responsedate" identifier.
            savedSearch?.responseRequiredDate?.let {

                soltaLioParams.filterSeletedDueDate?.mailMetaDataTypeDueDateIdentifier =
                    "responsedate"

                // Both dates missing means a relative range; otherwise the custom branch reads
                // date1 and, for BETWEEN, date2.
                if (savedSearch.responseRequiredDate?.value?.date1 == null && savedSearch.responseRequiredDate?.value?.date2 == null) {

                    if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_90_DAYS.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate = Date()
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_30_DAYS.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate = Date()
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_7_DAYS.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate = Date()
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_7_DAYS.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate = Date()
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_30_DAYS.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate = Date()
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_90_DAYS.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate = Date()
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TODAY.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_TODAY.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate = Date()
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate = Date()
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TOMORROW.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_TOMORROW.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate = Date()
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_TOMORROW.value)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_YESTERDAY.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_YESTERDAY.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_YESTERDAY.value)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate = Date()
                    }
                } else {
                    soltaLioParams.filterSeletedDueDate?.selectedDateType = "filter_custom_date"
                    if (savedSearch.responseRequiredDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value
                    ) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            savedSearch.responseRequiredDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            parseDate(savedSearch.responseRequiredDate?.value?.date1)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            parseDate(savedSearch.responseRequiredDate?.value?.date2)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_ON.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            savedSearch.responseRequiredDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            parseDate(savedSearch.responseRequiredDate?.value?.date1)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            parseDate(savedSearch.responseRequiredDate?.value?.date1)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            savedSearch.responseRequiredDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            parseDate("1800-01-01")
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            parseDate(savedSearch.responseRequiredDate?.value?.date1)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_AFTER.value
                    ) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            savedSearch.responseRequiredDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            parseDate(savedSearch.responseRequiredDate?.value?.date1)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            parseDate("2100-12-31")
                    }
                }
            }

            // Attribute values are resolved against the first search-schema field named
            // "attribute", ignoring case. Without metadata, or without that field, nothing is set
            // even though the saved search has values.
            if (savedSearch?.attribute1.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<MailSelectValueDto>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("attribute", true)
                }
                if (list.isNullOrEmpty().not()) {
                    // Precondition: the matched field has at least one select value, because
                    // get(0) throws on an empty list; the identifier comes from that value's
                    // parentIdentifier.
                    soltaLioParams.filterSelectedAttribute1?.mailMetaDataTypeAttributeIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    soltaLioParams.filterSelectedAttribute1?.attributeType = "attribute"
                    // Values are matched by select value text, and only the first match is kept.
                    // For example, saved values "A" and "Z" with only "A" in the schema give a
                    // single selection.
                    savedSearch?.attribute1?.forEach lit@{ attributeValue ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.value == attributeValue
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    // Clearing first and then assigning a new list leaves only the selections
                    // resolved here.
                    soltaLioParams.filterSelectedAttribute1?.selectedAttributeList?.clear()
                    soltaLioParams.filterSelectedAttribute1?.selectedAttributeList =
                        selectedValues.toFilterSelectedValues()
                }
            }

            // Attribute 2 resolves its values against the "secondaryattribute" field, with the
            // same first-match rules.
            if (savedSearch?.attribute2.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<MailSelectValueDto>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("secondaryattribute", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterSelectedAttribute2?.mailMetaDataTypeAttributeIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    soltaLioParams.filterSelectedAttribute2?.attributeType = "secondaryattribute"
                    savedSearch?.attribute2?.forEach lit@{ attributeValue ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.value == attributeValue
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterSelectedAttribute2?.selectedAttributeList?.clear()
                    soltaLioParams.filterSelectedAttribute2?.selectedAttributeList =
                        selectedValues.toFilterSelectedValues()
                }
            }

            // Attribute 3 uses the "thirdattribute" field.
            if (savedSearch?.attribute3.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<MailSelectValueDto>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("thirdattribute", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterSelectedAttribute3?.mailMetaDataTypeAttributeIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    soltaLioParams.filterSelectedAttribute3?.attributeType = "thirdattribute"
                    savedSearch?.attribute3?.forEach lit@{ attributeValue ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.value == attributeValue
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterSelectedAttribute3?.selectedAttributeList?.clear()
                    soltaLioParams.filterSelectedAttribute3?.selectedAttributeList =
                        selectedValues.toFilterSelectedValues()
                }
            }

            // Attribute 4 uses the "fourthattribute" field.
            if (savedSearch?.attribute4.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<MailSelectValueDto>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("fourthattribute", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterSelectedAttribute4?.mailMetaDataTypeAttributeIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    soltaLioParams.filterSelectedAttribute4?.attributeType = "fourthattribute"
                    savedSearch?.attribute4?.forEach lit@{ attributeValue ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.value == attributeValue
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterSelectedAttribute4?.selectedAttributeList?.clear()
                    soltaLioParams.filterSelectedAttribute4?.selectedAttributeList =
                        selectedValues.toFilterSelectedValues()
                }
            }

            // Correspondence types are matched by id instead of text, comparing each saved id's
            // string form with the select value id.
            if (savedSearch?.correspondenceType.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<MailSelectValueDto>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("corrtypeid", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterMailType?.mailMetaDataMailTypeIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    savedSearch?.correspondenceType?.forEach lit@{ typeId ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            // toString lets numeric saved ids match string ids, so a saved 10
                            // matches an id "10".
                            it.id == typeId.toString()
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterMailType?.mailTypes?.clear()
                    soltaLioParams.filterMailType?.mailTypes =
                        selectedValues.toFilterSelectedValues()
                }
            }

            // Reasons for issue are matched by id in the "reasonforissueid" field, following the
            // same first-match rules.
            if (savedSearch?.reasonForIssue.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<MailSelectValueDto>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("reasonforissueid", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterSelectedResonForIssue?.mailMetaDataTypeReasonForIssueIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    savedSearch?.reasonForIssue?.forEach lit@{ reasonId ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.id == reasonId.toString()
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterSelectedResonForIssue?.selectedReasonForIssueList?.clear()
                    soltaLioParams.filterSelectedResonForIssue?.selectedReasonForIssueList =
                        selectedValues.toFilterSelectedValues()
                }
            }

            // Statuses are matched by id in the "tostatusid" field.
            if (savedSearch?.toStatusId.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<MailSelectValueDto>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("tostatusid", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterSelectedStatus?.mailMetaDataTypeStatusIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    savedSearch?.toStatusId?.forEach lit@{ statusId ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.id == statusId.toString()
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterSelectedStatus?.selectedStatusList?.clear()
                    soltaLioParams.filterSelectedStatus?.selectedStatusList =
                        selectedValues.toFilterSelectedValues()
                }
            }

            // Saved project fields are merged into the custom and restricted lists by schema
            // identifier, so later saved fields with the same identifier overwrite earlier ones.
            if (savedSearch?.projectFields != null) {
                // A saved single-value field is matched to the schema by modifiedFieldName or
                // identifier, ignoring case; fields with no match are skipped.
                savedSearch.projectFields?.singleValueFields?.let { singleValueFields ->
                    savedSearch?.projectFields?.singleValueFields?.forEach { itq ->
                        val list =
                            mailMetaData?.searchSchemaDto?.singleValueFields?.filter { it2 ->
                                (it2.modifiedFieldName.equals(
                                    itq?.name,
                                    true
                                ) == true || it2.identifier.equals(itq?.name, true) == true)
                            } ?: listOf()

                        // typeIdentifier 1 goes to the custom list and 2 to the restricted list;
                        // any other type is ignored.
                        if (list.isEmpty() == false) {
                            // Common code lines start
                            when (list[0].typeIdentifier) {
                                1 -> {
                                    // The first field is appended directly; later ones either
                                    // update the entry with the same identifier or are appended.
                                    if (soltaLioParams.filterSelectedCustomSingleValueField.size < 1) {
                                        MailSelectedCustomSingleValueField().apply {
                                            filterSelectedCustomSingleValue = itq?.value ?: ""
                                            mailBox = savedSearch.mailBox
                                            mailMetaDataTypeCustomFieldIdentifier =
                                                list[0].identifier
                                            dataType = itq?.type ?: ""
                                        }.let {
                                            soltaLioParams.filterSelectedCustomSingleValueField.add(
                                                it
                                            )
                                        }
                                    } else {
                                        // filter returns a new list holding the same entry
                                        // objects, so changes to this[0] update the stored entry
                                        // itself.
                                        soltaLioParams.filterSelectedCustomSingleValueField.filter {
                                            it.mailMetaDataTypeCustomFieldIdentifier == list[0].identifier
                                        }?.apply {
                                            if (isEmpty() == false) {
                                                this[0].filterSelectedCustomSingleValue = ""
                                                this[0].filterSelectedCustomSingleValue =
                                                    itq?.value ?: ""
                                                this[0].mailBox = savedSearch.mailBox
                                                this[0].mailMetaDataTypeCustomFieldIdentifier =
                                                    list[0].identifier
                                                this[0].dataType = itq?.type ?: ""
                                            } else {
                                                MailSelectedCustomSingleValueField().apply {
                                                    filterSelectedCustomSingleValue =
                                                        itq?.value ?: ""
                                                    mailBox = savedSearch.mailBox
                                                    mailMetaDataTypeCustomFieldIdentifier =
                                                        list[0].identifier
                                                    dataType = itq?.type ?: ""
                                                }.let {
                                                    soltaLioParams.filterSelectedCustomSingleValueField.add(
                                                        it
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                // The restricted branch mirrors the custom one, using the
                                // restricted identifier and value fields.
                                2 -> {
                                    if (soltaLioParams.filterSelectedRestrictedSingleValueField.size < 1) {
                                        MailSelectedRestrictedSingleValueField().apply {
                                            filterSelectedRestrictedSingleValue = itq?.value ?: ""
                                            mailBox = savedSearch.mailBox
                                            mailMetaDataTypeRestrictedFieldIdentifier =
                                                list[0].identifier
                                            dataType = itq?.type ?: ""
                                        }.let {
                                            soltaLioParams.filterSelectedRestrictedSingleValueField.add(
                                                it
                                            )
                                        }
                                    } else {
                                        soltaLioParams.filterSelectedRestrictedSingleValueField.filter {
                                            it.mailMetaDataTypeRestrictedFieldIdentifier == list[0].identifier
                                        }?.apply {
                                            if (isEmpty() == false) {
                                                this[0].filterSelectedRestrictedSingleValue = ""
                                                this[0].filterSelectedRestrictedSingleValue =
                                                    itq?.value ?: ""
                                                this[0].mailBox = savedSearch.mailBox
                                                this[0].mailMetaDataTypeRestrictedFieldIdentifier =
                                                    list[0].identifier
                                                this[0].dataType = itq?.type ?: ""
                                            } else {
                                                MailSelectedRestrictedSingleValueField().apply {
                                                    filterSelectedRestrictedSingleValue =
                                                        itq?.value ?: ""
                                                    mailBox = savedSearch.mailBox
                                                    mailMetaDataTypeRestrictedFieldIdentifier =
                                                        list[0].identifier
                                                    dataType = itq?.type ?: ""
                                                }.let {
                                                    soltaLioParams.filterSelectedRestrictedSingleValueField.add(
                                                        it
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Common code lines end
                        }
                    }
                }
                // Multi-value fields are matched against search-schema multi-value fields, and
                // their saved values are resolved to select values.
                savedSearch.projectFields?.multiValueFields?.let { multiValueFields ->
                    // Shared across fields; only cleared when a field brings values of its own
                    val selectedValues = java.util.ArrayList<MailSelectValueDto>()
                    savedSearch?.projectFields?.multiValueFields?.forEach { itq ->
                        val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter { it2 ->
                            (it2.modifiedFieldName.equals(
                                itq?.name,
                                true
                            ) == true || it2.identifier.equals(itq?.name, true) == true)
                        } ?: listOf()
                        // typeIdentifier 1 adds or updates a custom field and 2 a restricted
                        // field; any other type is skipped.
                        if (list.isEmpty() == false) {
                            // Common code lines start
                            when (list[0].typeIdentifier) {
                                1 -> {
                                    // The first custom field is built straight away; later ones
                                    // update a matching entry or append a new one.
                                    if (soltaLioParams.filterCustomFields.size < 1) {
                                        itq?.value?.forEachIndexed loop@{ index, select ->
                                            if (index == 0) {
                                                selectedValues.clear()
                                            }
                                            // A saved value matches a select value by its text or
                                            // its id, and only the first match is kept.
                                            list[0].selectValuesDtos?.filter { it ->
                                                it.value == select || it.id == select
                                            }?.let {
                                                if (it.isEmpty() == false) {
                                                    selectedValues.add(it[0])
                                                }
                                            }
                                        }

                                        // selectedList receives a converted copy, so later changes
                                        // to the shared scratch list do not reach this entry.
                                        MailSelectedCustomFields().apply {
                                            selectedList?.clear()
                                            selectedList?.addAll(selectedValues.toFilterSelectedValues())
                                            mailMetaDataTypeIdentifier = list[0].identifier
                                            dataType = itq?.type
                                        }.let {
                                            soltaLioParams.filterCustomFields.add(it)
                                        }
                                    } else {
                                        // Only an entry with the same identifier is updated, and
                                        // its selection is replaced completely.
                                        soltaLioParams.filterCustomFields.filter {
                                            it.mailMetaDataTypeIdentifier == list[0].identifier
                                        }?.apply {
                                            if (isEmpty() == false) {
                                                this[0].mailMetaDataTypeIdentifier =
                                                    list[0].identifier
                                                this[0].mailBox = savedSearch.mailBox
                                                this[0].dataType = itq?.type
                                                itq?.value?.forEachIndexed loop@{ index, select ->
                                                    if (index == 0) {
                                                        selectedValues.clear()
                                                    }
                                                    list[0].selectValuesDtos?.filter { it ->
                                                        it.value == select || it.id == select
                                                    }?.let {
                                                        if (it.isEmpty() == false) {
                                                            selectedValues.add(it[0])
                                                        }
                                                    }
                                                }

                                                this.get(0).selectedList?.clear()
                                                this.get(0).selectedList?.addAll(selectedValues.toFilterSelectedValues())
                                            } else {
                                                MailSelectedCustomFields().apply {
                                                    itq?.value?.forEachIndexed loop@{ index, select ->
                                                        if (index == 0) {
                                                            selectedValues.clear()
                                                        }
                                                        list[0].selectValuesDtos?.filter { it ->
                                                            it.value == select || it.id == select
                                                        }?.let {
                                                            if (it.isEmpty() == false) {
                                                                selectedValues.add(it[0])
                                                            }
                                                        }
                                                    }

                                                    selectedList?.clear()
                                                    selectedList?.addAll(selectedValues.toFilterSelectedValues())
                                                    mailMetaDataTypeIdentifier = list[0].identifier
                                                    dataType = itq?.type
                                                }.let {
                                                    soltaLioParams.filterCustomFields.add(it)
                                                }
                                            }
                                        }
                                    }
                                }

                                // Restricted multi-value fields follow the custom rules but are
                                // stored as MailSelectedProjectFields.
                                2 -> {
                                    if (soltaLioParams.filterRestrictedFields.size < 1) {
                                        itq?.value?.forEachIndexed loop@{ index, select ->
                                            if (index == 0) {
                                                selectedValues.clear()
                                            }
                                            list[0].selectValuesDtos?.filter { it ->
                                                it.value == select || it.id == select
                                            }?.let {
                                                if (it.isEmpty() == false) {
                                                    selectedValues.add(it[0])
                                                }
                                            }
                                        }

                                        MailSelectedProjectFields().apply {
                                            selectedList?.clear()
                                            selectedList?.addAll(selectedValues.toFilterSelectedValues())
                                            mailMetaDataTypeIdentifier = list[0].identifier
                                            dataType = itq?.type
                                        }.let {
                                            soltaLioParams.filterRestrictedFields.add(it)
                                        }
                                    } else {
                                        soltaLioParams.filterRestrictedFields.filter {
                                            it.mailMetaDataTypeIdentifier == list[0].identifier
                                        }?.apply {
                                            if (isEmpty() == false) {
                                                this[0].mailMetaDataTypeIdentifier =
                                                    list[0].identifier
                                                this[0].mailBox = savedSearch.mailBox
                                                this[0].dataType = itq?.type
                                                itq?.value?.forEachIndexed loop@{ index, select ->
                                                    if (index == 0) {
                                                        selectedValues.clear()
                                                    }
                                                    list[0].selectValuesDtos?.filter { it ->
                                                        it.value == select || it.id == select
                                                    }?.let {
                                                        if (it.isEmpty() == false) {
                                                            selectedValues.add(it[0])
                                                        }
                                                    }
                                                }

                                                this[0].selectedList?.clear()
                                                this[0].selectedList?.addAll(selectedValues.toFilterSelectedValues())
                                            } else {
                                                MailSelectedProjectFields().apply {
                                                    itq?.value?.forEachIndexed loop@{ index, select ->
                                                        if (index == 0) {
                                                            selectedValues.clear()
                                                        }
                                                        list[0].selectValuesDtos?.filter { it ->
                                                            it.value == select || it.id == select
                                                        }?.let {
                                                            if (it.isEmpty() == false) {
                                                                selectedValues.add(it[0])
                                                            }
                                                        }
                                                    }

                                                    selectedList?.clear()
                                                    selectedList?.addAll(selectedValues.toFilterSelectedValues())
                                                    mailMetaDataTypeIdentifier = list[0].identifier
                                                    dataType = itq?.type
                                                }.let {
                                                    soltaLioParams.filterRestrictedFields.add(it)
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Common code lines end
                        }
                    }
                }

                // Date project fields are matched like single-value fields and stored as a
                // "start,end" string with separate start and end values.
                savedSearch.projectFields?.dateValueFields?.let {
                    savedSearch?.projectFields?.dateValueFields?.forEach { itq ->
                        val list =
                            mailMetaData?.searchSchemaDto?.singleValueFields?.filter { it2 ->
                                it2.modifiedFieldName.equals(
                                    itq?.name,
                                    true
                                ) == true || it2.identifier.equals(itq?.name, true) == true
                            } ?: listOf()
                        // Fields without a schema match are skipped; an unknown qualifier leaves
                        // start, end and dateType empty, which stores "," as the value.
                        if (list.isEmpty() == false) {
                            // date modification
                            var start = ""
                            var end = ""
                            var dateType = ""

                            // Custom qualifiers take dates from the saved search with any time
                            // part removed; BEFORE and AFTER fill the open side with a fixed
                            // bound.
                            if (itq.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value) {
                                start = stripTimeFromDate(itq.value?.date1 ?: "")
                                end = stripTimeFromDate(itq.value?.date2 ?: "")
                                dateType = "filter_custom_date"
                            } else if (itq.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_ON.value
                            ) {
                                start = stripTimeFromDate(itq.value?.date1 ?: "")
                                end = stripTimeFromDate(itq.value?.date1 ?: "")
                                dateType = "filter_custom_date"
                            } else if (itq.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value
                            ) {
                                // BEFORE opens the range at a fixed far-past day, so the range
                                // ends at date1.
                                start = "1800-01-01"
                                end = stripTimeFromDate(itq.value?.date1 ?: "")
                                dateType = "filter_custom_date"
                            } else if (itq.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_AFTER.value
                            ) {
                                start = stripTimeFromDate(itq.value?.date1 ?: "")
                                end = "2100-12-31"
                                dateType = "filter_custom_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_30_DAYS.value) {
                                // Relative qualifiers are computed from now and formatted as UTC
                                // days, so near midnight the stored day can differ from the local
                                // day.
                                start = formatDate(daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value))
                                end = formatDate(Date())
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                            ) {
                                start = formatDate(daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value))
                                end = formatDate(Date())
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_7_DAYS.value) {
                                start = formatDate(daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value))
                                end = formatDate(Date())
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_7_DAYS.value
                            ) {
                                start = formatDate(Date())
                                end = formatDate(daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value))
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_30_DAYS.value
                            ) {
                                start = formatDate(Date())
                                end =
                                    formatDate(daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value))
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_90_DAYS.value
                            ) {
                                start = formatDate(Date())
                                end =
                                    formatDate(daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value))
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TODAY.value
                            ) {
                                start = formatDate(Date())
                                end = formatDate(Date())
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TOMORROW.value
                            ) {
                                start = formatDate(Date())
                                end =
                                    formatDate(daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_TOMORROW.value))
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_YESTERDAY.value
                            ) {
                                start = formatDate(daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_YESTERDAY.value))
                                end = formatDate(Date())
                                dateType = "filter_specific_date"
                            }

                            // The date string goes to the custom list for type 1 and the
                            // restricted list for type 2, with dataType fixed to "DATE".
                            when (list[0].typeIdentifier) {
                                1 -> {
                                    if (soltaLioParams.filterSelectedCustomSingleValueField.size < 1) {

                                        MailSelectedCustomSingleValueField().apply {
                                            filterSelectedCustomSingleValue = ""
                                            // The stored value is the start and end joined by a
                                            // comma; for example, ON with a date "d" stores "d,d".
                                            filterSelectedCustomSingleValue = "$start,$end"
                                            filterSelectedStartDate = start
                                            filterSelectedEndDate = end
                                            mailMetaDataTypeCustomFieldIdentifier = list[0].identifier
                                            dataType = "DATE"
                                            mailBox = savedSearch.mailBox
                                            selectedDateType = dateType
                                            selectedDateHeader = itq.value?.qualifier ?: ""
                                        }.let {
                                            soltaLioParams.filterSelectedCustomSingleValueField.add(it)
                                        }
                                    } else {
                                        soltaLioParams.filterSelectedCustomSingleValueField.filter {
                                            it.mailMetaDataTypeCustomFieldIdentifier == list[0].identifier
                                        }?.apply {
                                            if (isEmpty() == false) {
                                                this[0].filterSelectedCustomSingleValue = ""
                                                this[0].filterSelectedCustomSingleValue = "$start,$end"
                                                this[0].filterSelectedStartDate = start
                                                this[0].filterSelectedEndDate = end
                                                this[0].mailMetaDataTypeCustomFieldIdentifier =
                                                    list[0].identifier
                                                this[0].dataType = "DATE"
                                                this[0].mailBox = savedSearch.mailBox
                                                this[0].selectedDateType = dateType
                                                this[0].selectedDateHeader =
                                                    itq.value?.qualifier ?: ""
                                            } else {
                                                MailSelectedCustomSingleValueField().apply {
                                                    filterSelectedCustomSingleValue = ""
                                                    filterSelectedCustomSingleValue = "$start,$end"
                                                    filterSelectedStartDate = start
                                                    filterSelectedEndDate = end
                                                    mailMetaDataTypeCustomFieldIdentifier =
                                                        list[0].identifier
                                                    dataType = "DATE"
                                                    mailBox = savedSearch.mailBox
                                                    selectedDateType = dateType
                                                    selectedDateHeader = itq.value?.qualifier ?: ""
                                                }.let {
                                                    soltaLioParams.filterSelectedCustomSingleValueField.add(
                                                        it
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                2 -> {
                                    if (soltaLioParams.filterSelectedRestrictedSingleValueField.size < 1) {
                                        MailSelectedRestrictedSingleValueField().apply {
                                            filterSelectedRestrictedSingleValue = ""
                                            filterSelectedRestrictedSingleValue = "$start,$end"
                                            filterSelectedStartDate = start
                                            filterSelectedEndDate = end
                                            mailMetaDataTypeRestrictedFieldIdentifier =
                                                list[0].identifier
                                            dataType = "DATE"
                                            mailBox = savedSearch.mailBox
                                            selectedDateType = dateType
                                            selectedDateHeader = itq.value?.qualifier ?: ""
                                        }.let {
                                            soltaLioParams.filterSelectedRestrictedSingleValueField.add(
                                                it
                                            )
                                        }
                                    } else {
                                        soltaLioParams.filterSelectedRestrictedSingleValueField.filter {
                                            it.mailMetaDataTypeRestrictedFieldIdentifier == list[0].identifier
                                        }?.apply {
                                            if (isEmpty() == false) {
                                                this[0].filterSelectedRestrictedSingleValue = ""
                                                this[0].filterSelectedRestrictedSingleValue =
                                                    "$start,$end"
                                                this[0].filterSelectedStartDate = start
                                                this[0].filterSelectedEndDate = end
                                                this[0].mailMetaDataTypeRestrictedFieldIdentifier =
                                                    list[0].identifier
                                                this[0].dataType = "DATE"
                                                this[0].mailBox = savedSearch.mailBox
                                                this[0].selectedDateType = dateType
                                                this[0].selectedDateHeader =
                                                    itq.value?.qualifier ?: ""
                                            } else {
                                                MailSelectedRestrictedSingleValueField().apply {
                                                    filterSelectedRestrictedSingleValue = ""
                                                    filterSelectedRestrictedSingleValue =
                                                        "$start,$end"
                                                    filterSelectedStartDate = start
                                                    filterSelectedEndDate = end
                                                    mailMetaDataTypeRestrictedFieldIdentifier =
                                                        list[0].identifier
                                                    dataType = "DATE"
                                                    mailBox = savedSearch.mailBox
                                                    selectedDateType = dateType
                                                    selectedDateHeader = itq.value?.qualifier ?: ""
                                                }.let {
                                                    soltaLioParams.filterSelectedRestrictedSingleValueField.add(
                                                        it
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Common code end
                        }
                    }
                }
            }

            // The params get the project, the normalised box, with "allbox" for a missing one, and
            // the saved-search source, before their key is rebuilt.
            soltaLioParams.projectId = projectId
            soltaLioParams.mailBox = (savedSearch?.mailBox ?: "allbox").toDefaultFunction().name
            soltaLioParams.source = SOURCE_SAVED_SEARCH
            if (projectId != null) {
                // The key is rebuilt only with a project, from the project, the box and the
                // saved-search source.
                soltaLioParams.updatePrimaryKey(
                    projectId,
                    (savedSearch?.mailBox ?: "allbox").toDefaultFunction().name,
                    SOURCE_SAVED_SEARCH
                )
            }

            // The sort is copied only when both sortBy and sortDirection are set; otherwise the
            // fresh MailSortParams keeps its defaults.
            if (savedSearch?.sortBy != null && savedSearch?.sortDirection != null) {
                mailSortParams.sortParam = normalizeSortField(savedSearch?.sortBy)
                mailSortParams.sortOrder =
                    getSortDirection(savedSearch?.sortDirection, savedSearch?.sortBy)
            }

            // The me filter and the project are set before updateFilterPrimaryKeys and
            // createPrimaryKey, matching the order in saveSoltaLio's new-record branch.
            soltaLio.setMeFilter(MailMeAllFilter(projectId))
            soltaLio.projectId = projectId
            soltaLio.soltaLioParams = soltaLioParams
            soltaLio.mailSortParams = mailSortParams
            // The params' source, the saved-search value, is passed as the key argument.
            updateFilterPrimaryKeys(
                projectId,
                soltaLio.soltaLioParams,
                soltaLio.soltaLioParams?.source ?: ""
            )
            soltaLio.selectedBox = (savedSearch?.mailBox ?: "allbox").toDefaultFunction().name
            soltaLio.source = SOURCE_SAVED_SEARCH
            soltaLio.createPrimaryKey()

            // Counting uses the saved-search module, so the sort adds one only when sortBy is one
            // of the listed sort names; sortBy "status" adds one, and a null sortBy adds none.
            val filterCount = countActiveFilters(soltaLio, SOURCE_SAVED_SEARCH, savedSearch?.sortBy)
            // The count is taken before matchesFilter writes the record, and the pair returns the
            // write result first.
            return Pair(matchesFilter(soltaLio), filterCount)
        }

        /**
         * Maps a list name, in any case, to a DefaultFunction name; "InBox" gives the inbox name,
         * and any unknown name gives the all-mail name.
         */
        fun toDefaultFunction(listName: String): String {
            var defaultFunction = DefaultFunction.AllMail.name
            when (listName.lowercase()) {
                "inbox" -> defaultFunction = DefaultFunction.InboxMail.name
                "sentbox" -> defaultFunction = DefaultFunction.SentMail.name
                "draftbox" -> defaultFunction = DefaultFunction.DraftMail.name
                "allbox" -> defaultFunction = DefaultFunction.AllMail.name
            }
            return defaultFunction
        }

        /**
         * Formats the date's UTC day as yyyy-MM-dd, while parseDate reads dates in the device's
         * default time zone.
         */
        fun formatDate(date: Date): String {
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            return formatter.format(date)
        }

        /**
         * Counts one per active filter group, one per custom or restricted field entry with a
         * value, and possibly one more for the sort, depending on module and defaultTypeName.
         */
        fun countActiveFilters(soltaLio: SoltaLio, module: String, defaultTypeName: String?): Int {
            var activeFilters = 0

            // Each group counts once however many values it holds, so three selected mail types
            // add one.
            if (soltaLio.soltaLioParams?.filterMailType?.mailTypes?.isNullOrEmpty() == false) {
                activeFilters++
            }
            if (soltaLio.soltaLioParams?.filterSelectedAttribute1?.selectedAttributeList?.isNullOrEmpty() == false) {
                activeFilters++
            }
            if (soltaLio.soltaLioParams?.filterSelectedAttribute2?.selectedAttributeList?.isNullOrEmpty() == false) {
                activeFilters++
            }
            if (soltaLio.soltaLioParams?.filterSelectedAttribute3?.selectedAttributeList?.isNullOrEmpty() == false) {
                activeFilters++
            }
            if (soltaLio.soltaLioParams?.filterSelectedAttribute4?.selectedAttributeList?.isNullOrEmpty() == false) {
                activeFilters++
            }
            if (soltaLio.soltaLioParams?.filterSelectedResonForIssue?.selectedReasonForIssueList?.isNullOrEmpty() == false) {
                activeFilters++
            }
            if (soltaLio.soltaLioParams?.filterSelectedStatus?.selectedStatusList?.isNullOrEmpty() == false) {
                activeFilters++
            }
            // Date filters count only when both ends are set.
            if (soltaLio.soltaLioParams?.filterSelectedSentDate?.selectedStartDate != null
                && soltaLio.soltaLioParams?.filterSelectedSentDate?.selectedEndDate != null
            ) {
                activeFilters++
            }
            if (soltaLio.soltaLioParams?.filterSeletedDueDate?.selectedStartDate != null
                && soltaLio.soltaLioParams?.filterSeletedDueDate?.selectedEndDate != null
            ) {
                activeFilters++
            }
            if (soltaLio.soltaLioParams?.filterSelectedClosedOutDate?.selectedStartDate != null
                && soltaLio.soltaLioParams?.filterSelectedClosedOutDate?.selectedEndDate != null
            ) {
                activeFilters++
            }
            if (soltaLio.soltaLioParams?.filterSelectedMailNumber?.filterSelectedMailNumberValue?.isNullOrEmpty() == false) {
                activeFilters++
            }
            if (soltaLio.soltaLioParams?.filterSelectedMailReferenceNumber?.filterSelectedMailReferenceNumberValue?.isNullOrEmpty() == false) {
                activeFilters++
            }
            if (soltaLio.soltaLioParams?.filterSelectedSubject?.filterSelectedMailSubjectValue?.isNullOrEmpty() == false) {
                activeFilters++
            }
            // Each entry with a non-empty value adds one, so two custom fields with values add
            // two.
            soltaLio.soltaLioParams?.filterSelectedCustomSingleValueField?.let {
                if (it.isNotEmpty()) {
                    it.forEach { it1 ->
                        if (!it1.filterSelectedCustomSingleValue.isNullOrEmpty()) {
                            activeFilters++
                        }
                    }
                }
            }
            soltaLio.soltaLioParams?.filterSelectedRestrictedSingleValueField?.let {
                if (it.isNotEmpty()) {
                    it.forEach { it1 ->
                        if (!it1.filterSelectedRestrictedSingleValue.isNullOrEmpty()) {
                            activeFilters++
                        }
                    }
                }
            }

            soltaLio.soltaLioParams?.filterCustomFields?.let {
                if (it.isNotEmpty()) {
                    it.forEach { it1 ->
                        if (!it1.selectedList.isNullOrEmpty()) {
                            activeFilters++
                        }
                    }
                }
            }

            soltaLio.soltaLioParams?.filterRestrictedFields?.let {
                if (it.isNotEmpty()) {
                    it.forEach { it1 ->
                        if (!it1.selectedList.isNullOrEmpty()) {
                            activeFilters++
                        }
                    }
                }
            }

            // A selected sort counts as one more active filter
            if (module == "from_mail_list_search") {
                // In the mail-list search module the sort adds one only when the sort params are
                // not the default and the filter params report empty; a null sort state, or any
                // active filter, returns without it.
                if (
                    (soltaLio.mailSortParams?.isDefaultSortParamsSelected() != false)
                    || (soltaLio.soltaLioParams?.isSoltaLioParamsEmpty != true)
                ) {
                    return activeFilters
                }
            } else if (soltaLio.mailSortParams == null) {
                // In other modules, missing sort params return the count unchanged.
                return activeFilters
            } else if (defaultTypeName == null
                || (defaultTypeName != "status" && defaultTypeName != "docno"
                        && defaultTypeName != "sentdate" && defaultTypeName != "sentDate"
                        && defaultTypeName != "reasonforissueid" && defaultTypeName != "responsedate"
                        && defaultTypeName != "corrtypeid")
            ) {
                // A defaultTypeName that is null or outside the seven listed names returns without
                // the extra count.
                return activeFilters
            }
            // Reached only when the sort is counted, so the result is the filter count plus one.
            activeFilters++
            return activeFilters
        }

        /**
         * Null or empty text gives null. Otherwise the text is parsed as yyyy-MM-dd in the
         * device's default time zone, and a ParseException reaches the caller.
         */
        fun parseDate(dateString: String?): Date? {
            var date: Date? = null
            if (!dateString.isNullOrEmpty()) {
                val df = SimpleDateFormat("yyyy-MM-dd")
                // DateFormat.parse reads from the start of the string and ignores trailing text,
                // so a value with a time part after the date still parses to that date.
                date = df.parse(dateString)
            }
            return date
        }

    }
}
