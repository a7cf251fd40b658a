package app.mail

import android.text.TextUtils
import app.currentcontext.CurrentContext
import app.mail.repository.MailMetaDataStore
import app.mail.repository2.MailRepositoryImpl
import app.projects.ProjectItem
import app.user.User2
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.SoltaLio
import com.oracle.aconex.data.mail.models.MailMeAllFilter
import com.oracle.aconex.data.mail.models.MailMetaData
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.domain.mail.dtos.ImailParams
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.MailListParams
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataParams
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.mapping.MailMapper

/**
 * Saves and looks up mail filters, checks mail metadata and builds mail queries.
 */
class SoltaLioRequestBuilder(
    private val baseUrlProvider: UrlProvider,
    private val currentContextService: CurrentContext,
    private val mailRepositoryImpl: MailRepositoryImpl
) : MailMetaDataStore {
    fun saveSoltaLio(
        soltaLioParamsDto: SoltaLioParamsDto?,
        mailSortParamsDto: MailSortParamsDto?,
        selectedMailBox: String?,
        source: String?,
        clearFilters: Boolean
    ): Boolean {
        val currentProject = currentContextService.currentProject
        val currentProjectKey = currentProject?.projectId
        // A null box is looked up as "", the same value used for selectedBox below.
        var soltaLio =
            findSoltaLio(currentProjectKey, selectedMailBox ?: "", source, clearFilters)
        if (soltaLio == null) {
            soltaLio = SoltaLio()
            soltaLio.meFilter = MailMeAllFilter(currentProject?.projectId)
            soltaLio.projectId = currentProject?.projectId
            soltaLio.soltaLioParams =
                MailMapper.toSoltaLioParams(soltaLioParamsDto, toDefaultFunction(selectedMailBox ?: "").name)
            // This runs after soltaLioParams is mapped, because it reads the source from the
            // mapped params rather than the source argument. A null source is passed as "".
            updateFilterPrimaryKeys(
                currentProject?.projectId,
                soltaLio.soltaLioParams,
                soltaLio.soltaLioParams?.source ?: ""
            )
            soltaLio.mailSortParams = MailMapper.toMailSortParams(mailSortParamsDto)
            soltaLio.selectedBox = toDefaultFunction(selectedMailBox ?: "").name
            soltaLio.source = source
            // Only a newly created filter gets a primary key. It is created last, after projectId,
            // selectedBox and source are set. An existing filter keeps its key.
            soltaLio.createPrimaryKey()
        } else {
            soltaLio.selectedBox = toDefaultFunction(selectedMailBox ?: "").name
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
        // The result comes from hasMatchingMail on the updated filter, whether it was found or
        // newly created.
        return this.hasMatchingMail(soltaLio)
    }

    override fun getUnpublishedErrorItems(projectId: String): UnpublishedErrorItemsDto {
        return mailRepositoryImpl.dbDataSource.getUnpublishedErredItems(projectId).let { mailCountInfoDto ->
            UnpublishedErrorItemsDto(
                mailCountInfoDto.countUnpublished,
                mailCountInfoDto.countErrored
            )
        }
    }

    /**
     * Metadata counts as valid if either schema offers a select value with id "10": under
     * MailTypeId in the creation schema, or under corrtypeid in the search schema. Identifiers
     * match ignoring case, but ids match exactly. A null schema, field or value list counts as
     * absent, so metadata with neither schema is invalid.
     */
    override fun isMetaDataValid(mailMetaDataDto: MailMetaDataDto):Boolean {
        var metaDataValid = false
        var hasRFIMailType = false
        var hasRFICorrType = false
        mailMetaDataDto.creationSchemaDto?.let {
            val mailTypeIdField =
                it.multiValueFieldsDtos?.firstOrNull { field ->
                    field.identifier.equals("MailTypeId", ignoreCase = true)
                }
            hasRFIMailType = mailTypeIdField?.selectValuesDtos?.firstOrNull { selectDto ->
                "10" == selectDto.id
            } != null
        }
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

        if (hasRFIMailType || hasRFICorrType) {
            metaDataValid = true
        }

        return metaDataValid
    }

    /**
     * This returns null when offline, because there is no local fallback. It also returns null
     * when the request fails or yields nothing.
     */
    override fun getMailMetaDataFor(projectId: String, isOnline: Boolean): MailMetaDataDto? {
        val mailRepositoryImpl: MailRepositoryImpl = mailRepositoryImpl
        val mailMetaDataParams =
            MailMetaDataParams().apply {
                this.projectId = projectId
            }
        var mailMetaDataDto: MailMetaDataDto? = null
        if (isOnline) {
            val url = buildMailUrl(mailMetaDataParams, false)
            try {
                val mailMetaData: MailMetaData? =
                    mailRepositoryImpl.remoteDataSource.fetchMailMetaDataFromApi(url)

                mailMetaData?.let {
                    // The metadata is prepared with projectId before saving, so the stored copy
                    // and the returned DTO come from the same prepared object.
                    MailMapper.prepareMailMetaData(it, projectId)
                    mailRepositoryImpl.saveMailMetaData(it, null)
                    mailMetaDataDto = MailMapper.toMailMetaDataDto(it)
                }
            } catch (e: Exception) {
                // The metadata stays null when the request fails.
            }
        }
        return mailMetaDataDto
    }

    override suspend fun loadMetaDataList(): Pair<User2?, ProjectItem?> {
        return withContext(Dispatchers.IO) {
            val pair = loadUserAndProject()
            pair.run {
                User2.fromUser(first) to Project.toProjectItem(second)
            }
        }
    }

    override suspend fun countUnpublishedErrors(projectId: String): Int {
        return withContext(Dispatchers.IO) {
            mailRepositoryImpl
                .dbDataSource
                .countUnpublishedErroredMails(projectId)
        }
    }

    override suspend fun fetchMetaDataForUpdate(projectId: String, isOnline: Boolean): MailMetaDataDto? {
        return withContext(Dispatchers.IO) {
            getMailMetaData(projectId, isOnline)
        }
    }

    /**
     * The project is null when there is no current project or it is not stored locally.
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
        var mailQuery: RealmQuery<Mail>? = null
        try {
            val query: RealmQuery<Mail> = realm.d0(Mail::class.java)
            // Every query is limited to the project, case-sensitively, before any branch-specific
            // condition.
            query.n("projectId", params.projectId, Case.SENSITIVE)
            // mailQuery is set before any further condition is added, so if a later step throws,
            // the partly built query is still returned rather than null.
            mailQuery = query
            // Server drafts are excluded on every path, including task and attachment queries.
            excludeServerDrafts(query)

            // build query according to search criteria.
            if (params.isFromTask) {
                // The task path ignores mailBoxType entirely.
                query.j(true, "isFromTask")
                query.m("moduleType", params.moduleType)
                query.m("taskType", params.taskType)
                query.m("syncStatus", "mail_synced")
            } else if (params.isFromMailAttachment) {
                // A null or unrecognized mailBoxType adds no box conditions. Only the project,
                // draft exclusion, search, filter and sort conditions then apply.
                params.mailBoxType?.let {
                    when (it) {
                        "inbox" -> {
                            if (params.isMe) {
                                query.j(true, "myMailsOnly")
                            }
                            if (params.isMe) {
                                filterByRecipientUserNoBegin(query, params)
                            } else {
                                filterByRecipientOrganizationNoBegin(query, params)
                            }
                            query.d("mailBoxType", params.mailBoxType)
                        }
                        "sentbox" -> {
                            if (params.isMe) {
                                // When isMe is set but userId is null, no sender condition is
                                // added.
                                params.userId?.let { uid ->
                                    filterBySenderUser(query, uid)
                                }
                            }
                            query.d("mailBoxType", params.mailBoxType)
                            query.m("syncStatus", "mail_synced")
                        }
                        "draftbox" -> {
                            if (params.isMe) {
                                params.userId?.let { uid ->
                                    filterBySenderUser(query, uid)
                                }
                            }
                            query.d("mailBoxType", params.mailBoxType)
                            query.m("syncStatus", "mail_synced")
                        }
                        "allbox" -> {
                            query.n("syncStatus", "mail_synced", Case.SENSITIVE)
                            query.a()
                            query.b()
                            if (params.isMe) {
                                filterByRecipientUserNoBegin(query, params)
                                query.G()
                                params.userId?.let { uid ->
                                    filterBySenderUser(query, uid)
                                }
                            } else {
                                filterByRecipientOrganizationNoBegin(query, params)
                                query.G()
                                filterBySenderOrganization(query, params.userOrgId)
                            }
                            query.i()
                            query.B()
                            query.d("mailBoxType","draftbox")
                        }
                        "rfi" -> {
                            query.m("corrTypeId", params.mailTypeId)
                            if (params.isMe) {
                                query.n("syncStatus", "mail_synced", Case.SENSITIVE)
                                query.a.d()
                                query.b()
                                query.n(
                                    "senderDetails.organizationId",
                                    params.userOrgId,
                                    Case.SENSITIVE
                                )
                                query.i()
                            } else {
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
                            if (params.isMe) {
                                query.b()
                                filterByRecipientUser(query, params)
                                query.G()
                                params.userId?.let { uid ->
                                    filterBySenderUser(query, uid)
                                }
                            } else {
                                query.b()
                                filterByRecipientOrganization(query, params)
                                query.G()
                                filterBySenderOrganization(
                                    query,
                                    params.userOrgId,
                                )
                            }
                            query.i()
                            query.B()
                            query.d("mailBoxType", "draftbox")
                        }

                        "sentbox" -> {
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
                            query.m("mailBoxType", params.mailBoxType)
                            query.B()
                            query.d("mailBoxType", "draftbox")
                        }

                        "inbox" -> {
                            // The two branches differ only in the myMailsOnly call and in
                            // filtering recipients by user or by organization.
                            if (params.isMe) {
                                query.j(true, "myMailsOnly")
                                query.b()
                                query.d("mailBoxType", params.mailBoxType)
                                query.G()
                                query.b()
                                query.m("mailBoxType", "sentbox")
                                query.a()
                                query.m(
                                    "syncStatus",
                                    "mail_awaiting_sync"
                                )
                                filterByRecipientUser(query, params)
                            } else {
                                query.b()
                                query.d("mailBoxType", params.mailBoxType)
                                query.G()
                                query.b()
                                query.m("mailBoxType", "sentbox")
                                query.a()
                                query.m(
                                    "syncStatus",
                                    "mail_awaiting_sync"
                                )
                                filterByRecipientOrganization(query, params)
                            }
                            query.i()
                            query.i()
                            query.B()
                            query.m("mailBoxType", "draftbox")
                        }

                        "draftbox" -> {
                            if (params.isMe) {
                                params.userId?.let { uid ->
                                    filterBySenderUser(query, uid)
                                }
                            }
                            query.d("mailBoxType", params.mailBoxType)
                        }

                        "rfi" -> {
                            query.m("corrTypeId", params.mailTypeId)
                            if (params.isMe) {
                                query.a.d()
                                query.b()
                                query.n(
                                    "senderDetails.organizationId",
                                    params.userOrgId,
                                    Case.SENSITIVE
                                )
                                query.i()
                            } else {
                                filterByRecipientOrganizationInGroup(query, params)
                            }
                            query.d("mailBoxType", "inbox")
                            query.B()
                            query.d("mailBoxType", "draftbox")
                        }

                        else -> {}
                    }
                }
            }

            if (!TextUtils.isEmpty(params.searchQuery)) {
                // TextUtils.isEmpty is true for null as well as "", so searchQuery is non-null
                // here.
                searchMailsByText(query, params.searchQuery!!)
            }

            // If mail filter params are present, apply them to the query.
            if (params.isFromMailAttachment) {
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
                if (params.soltaLioForAttachment?.mailSortParamsDto != null) {
                    applySort(query, params.soltaLioForAttachment?.mailSortParamsDto, params)
                } else {
                    // Without sort params, the newest sentDate comes first.
                    query.H("sentDate", Sort.DESCENDING)
                }
            } else {
                if (params.soltaLio?.mailSortParamsDto != null) {
                    applySort(query, params.soltaLio?.mailSortParamsDto, params)
                } else {
                    // Without sort params, the newest sentDate comes first.
                    query.H("sentDate", Sort.DESCENDING)
                }
            }
        } catch (e: Exception) {
            // Any exception here is swallowed. The method then returns the query as it stood when
            // the error occurred, or null if creating the query itself failed.
            e.localizedMessage
        }

        mailQuery?.h("mailId")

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
        mailRepositoryImpl
            .dbDataSource
            .applySoltaLio(
                realm,
                query,
                soltaLio,
                selectedMailBox,
                isOnline,
                isSubFilter
            )
    }

    fun applySort(
        query: RealmQuery<Mail>,
        mailSortParamsDto: MailSortParamsDto?,
        params: MailListParams
    ) {
        val mailSort = MailMapper.toMailSortParams(mailSortParamsDto)

        mailRepositoryImpl.dbDataSource.applyMailSort(query, mailSort, params.mailBoxType)
    }

    fun findSoltaLio(
        projectKey: String?,
        mailBox: String,
        source: String?,
        clearFilters: Boolean
    ): SoltaLio? {
        // The box is normalized through toDefaultFunction, the same way saveSoltaLio stores
        // selectedBox, so lookups and saved filters use the same box name.
        val selectedBoxValue = toDefaultFunction(mailBox).name
        // With clearFilters, the lookup goes by project and box only and ignores source. Otherwise
        // source is part of the match.
        return if (clearFilters) {
            mailRepositoryImpl.dbDataSource.findSoltaLioByBox(projectKey, selectedBoxValue)
        } else {
            mailRepositoryImpl
                .dbDataSource
                .findSoltaLioBySource(projectKey, selectedBoxValue, source)
        }
    }

    /**
     * The URL template comes from the params and is expanded with the query built from the same
     * params.
     */
    fun buildMailUrl(mailParams: ImailParams, priorityParam: Boolean): String {
        val template = mailParams.getUrl(baseUrlProvider, priorityParam)
        val urlTemplate = Link(template, true)
        return urlTemplate.templatedUrl(MailRequestBuilder().apply { this.params = mailParams }.buildQuery())
    }

    /**
     * Unlike getMailMetaDataFor, this reads the local copy when offline and does not catch request
     * errors.
     */
    fun getMailMetaData(projectId: String, isOnline: Boolean): MailMetaDataDto? {
        val mailRepositoryImpl: MailRepositoryImpl = mailRepositoryImpl
        val mailMetaDataParams =
            MailMetaDataParams().apply {
                this.projectId = projectId
            }

        val mailMetaData: MailMetaData? =
            if (isOnline) {
                mailRepositoryImpl.remoteDataSource.getCreateMailDbRequest(buildMailUrl(mailMetaDataParams, false))
            } else {
                mailMetaDataParams.projectId?.let {
                    mailRepositoryImpl.getLocalMailMetaData(it)
                }
            }

        val project = Project.findProjectByIdCoroutine(projectId)

        // The metadata is saved only when the project exists locally, but it is mapped and
        // returned either way.
        if (mailMetaData != null && project != null) {
            MailMapper.prepareMailMetaData(mailMetaData, project.projectId)
            mailRepositoryImpl.saveMailMetaData(mailMetaData, null)
        }
        return MailMapper.toMailMetaDataDto(mailMetaData)
    }

    /**
     * clearFilters is false, so the lookup matches by source in the current project.
     */
    fun getSoltaLio(selectedBox: String?, source: String?): SoltaLioDto {
        return MailMapper.toSoltaLioDto(
            findSoltaLio(currentContextService.currentProject?.projectId, selectedBox ?: "", source, false)
        )
    }

    fun getSoltaLioFromList(selectedBox: String?, projectKey: String?, clearFilters: Boolean): SoltaLioDto {
        // projectKey falls back to the current project. Source is fixed to "from_mail_list", so
        // these lookups only find filters saved under that source unless clearFilters is set.
        val selectedBoxValue = toDefaultFunction(selectedBox ?: "").name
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
     * This always matches by source and never falls back to the box-only lookup.
     */
    fun getSoltaLioForBox(mailBox: String, source: String?): SoltaLioDto {
        val currentProjectKey = currentContextService.currentProject?.projectId
        val selectedBoxValue = toDefaultFunction(mailBox).name
        return MailMapper.toSoltaLioDto(
            mailRepositoryImpl.dbDataSource.findSoltaLioBySource(currentProjectKey, selectedBoxValue, source)
        )
    }
}
