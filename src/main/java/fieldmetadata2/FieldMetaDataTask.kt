package fieldmetadata2

import account.model.Area
import account.model.IssueConfig
import app.base.MediaDrmProvider
import app.callbacks.AppUtils
import app.currentcontext.CurrentContext
import app.data.realm.RealmWriteTask
import app.issues.callbacks.IssueLoader
import app.issues.dto.IssueTypeDto
import app.issues.dto.PotentialAssigneesDto
import app.projects.ProjectItem
import app.sync.RealmLookupTransaction
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import fieldmetadata.getAreasDataForProjectCR
import fieldmetadata.FieldMetaDataRepository
import io.realm.Case
import io.realm.Realm
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineModule
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class FieldMetaDataTask(
    val repository: FieldMetaDataRepository,
    val projectProvider: CurrentContext
) : IssueLoader {
    var cachedFieldMetaData: IssueConfig? = null
    private var lastProjectId: String? = null
    private var marshaller: CoroutineModule = CoroutineModule()


    override fun onRefresh() {
        // Dropping the cache makes the next call reload instead of reusing the session copy.
        cachedFieldMetaData = null
        System.gc()
    }

    /**
     * Load the Field meta data from local or network and stored to [cachedFieldMetaData] for later use in current session.
     */
    override suspend fun loadIssue(project: ProjectItem?, refresh: Boolean): IssueConfig? {
        return withContext(Dispatchers.IO) {
            project?.projectId?.let { projectId ->
                setProjectId(projectId)
                // The network is used only when a refresh is requested and the project can view
                // issues. Otherwise the first stored row for the project is used.
                return@withContext if (refresh && project.viewIssues) {
                    val metaData = repository.fetchFieldMetaDataFromApi(projectId)
                    // A null or non-BLANK result replaces the cache, and a non-null one is stored. A BLANK
                    // result only fills an empty cache, so a failed refresh keeps the last good config.
                    if (metaData == null || metaData.dataSourceType != DataSourceType.BLANK.ordinal) {
                        cachedFieldMetaData = metaData
                        val pItem = projectProvider.getCurrentProject()
                        metaData?.projectId = projectId
                        cachedFieldMetaData?.customFields?.forEach { cField -> cField.projectId = projectId }
                        // update the new field of selectedLocation in the bean class Project to gson String
                        // and add it to realm using RealmWriteTask
                        if (metaData != null) {
                            FieldMetaDataRepository.updateSelectedLocation(metaData, pItem)
                            FieldMetaDataRepository.storeFieldMetaData(metaData, metaData.projectId)
                        }
                    } else if (cachedFieldMetaData == null) {
                        cachedFieldMetaData = metaData
                    }
                    System.gc()
                    metaData
                } else {
                    val fieldMetaDataList = FieldMetaDataRepository.loadFieldMetaDataByProject(projectId)
                    return@withContext if (fieldMetaDataList.isNotEmpty()) {
                        // Unlike fetchFieldMetadataFromDb, this local path also refreshes the
                        // cache.
                        cachedFieldMetaData = fieldMetaDataList.first()
                        return@withContext fieldMetaDataList.first()
                    } else {
                        return@withContext null
                    }
                }
            }
            return@withContext null
        }
    }

    /**
     * Fetches the checklist metadata for the root area of the cached field meta data, drops templates that are
     * queued for download, removes local templates that are gone from the server and stores the result in Realm.
     */
    suspend fun fetchAndStorePotentialAssignee(): Boolean {
        cachedFieldMetaData?.let { config ->
            val area = getIssueArea()
            val projectId = config.projectId
            val areaId = area.id
            val url: String
            // With no root area id the URL stays empty.
            url = areaId?.let { Link(repository.urlProvider.getURL("inspection_metada"), true).templatedUrl(
                hashMapOf<String, String>().also {
                    projectId?.let { pId -> it.put("projectId", pId) }
                    it.put("areaId", areaId)
                }
            )
            } ?: ""
            val checklistMetaData = repository.api.getChecklistMetaData(url)
            var status = true

            val realm = Realm.getDefaultInstance()
            realm.refresh()
            try {
                val downloadingTemplates = Ref.ObjectRef<Any?>()
                try {
                    // This fills downloadingTemplates with the queue requests for this project.
                    // They are used both to drop server items and to protect local templates from
                    // deletion.
                    realm.executeTransaction(RealmLookupTransaction(downloadingTemplates, realm, projectId, 5))
                } finally {
                    refreshAndClose(realm)
                }
                val retainAllAvailableTemplateMap: HashMap<String?, Long?> = HashMap()
                val oldRetainAllAvailableTemplateList = repository.getAllChecklistTemplates()
                val oldRetainAllAvailableTemplateList1 = oldRetainAllAvailableTemplateList.toMutableList()
                // drop templates that are already queued for download
                checklistMetaData.templateCategories?.let {
                    for (category in it) {
                        val templateIterator = category.items?.iterator()
                        // Removal goes through the iterator so the server list can shrink while it
                        // is being walked.
                        while (templateIterator != null && templateIterator.hasNext()) {
                            val template = templateIterator.next()
                            (downloadingTemplates.element as List<ChecklistQueueRequest>?)?.forEach { exception ->
                                if (template != null && template.id == exception.checklistTemplateId) {
                                    templateIterator.remove()
                                }
                            }
                        }
                    }
                }

                for (localTemplate in oldRetainAllAvailableTemplateList1) {
                    // A local timestamp of -1 is never carried over, so the server item keeps its
                    // own value. Any other value, including null, is carried over.
                    if (localTemplate.timesStamp == null || localTemplate.timesStamp != -1L) {
                        retainAllAvailableTemplateMap[localTemplate.id] = localTemplate.timesStamp
                    }
                    //check if templates is deleted from network
                    val isTemplateAlreadyAvailable = repository.containsTemplate(checklistMetaData, localTemplate)
                    val isTemplateAlreadyDownloading = repository.isTemplateQueued(downloadingTemplates.element as List<ChecklistQueueRequest>?, localTemplate)
                    // A local template is deleted, with its cached file, only when it is both
                    // absent from the server response and not queued for download.
                    if (!(isTemplateAlreadyAvailable || isTemplateAlreadyDownloading)) {
                        repository.clearFieldMetaData(projectId, localTemplate.id)
                        repository.dataSource?.deleteCachedFile(
                            localTemplate.version,
                            localTemplate.id,
                            localTemplate.sourceTemplateFile?.id,
                            projectId
                        )
                    }
                }

                //update download status to network response
                checklistMetaData.templateCategories?.let {
                    if (it.size > 0) {
                        for (category in it) {
                            category.items?.let {
                                for (item in category.items!!) {
                                    item.categoryName = category.name
                                    val savedDBTemplateItem = oldRetainAllAvailableTemplateList1.find { item.id == it.id }

                                    // The download status is carried over from the stored copy of
                                    // the same template id. A template new to this device starts
                                    // as NOT_DOWNLOADED.
                                    item.downloadStatus = savedDBTemplateItem?.downloadStatus ?: DownloadStatus.NOT_DOWNLOADED.ordinal

                                    // oldVersion is recorded whenever the versions differ. For a
                                    // template with no local copy it is set to null.
                                    if (savedDBTemplateItem?.version != item.version) {
                                        item.oldVersion = savedDBTemplateItem?.version
                                    }

                                    // The map can hold null timestamps, so containsKey is used
                                    // instead of a null check. A local template with a null
                                    // timestamp also sets the server item's timestamp to null.
                                    if (retainAllAvailableTemplateMap.containsKey(item.id)) {
                                        item.timesStamp = retainAllAvailableTemplateMap[item.id]
                                    }
                                }
                            }

                        }
                    }
                }

                val writeRealm = Realm.getDefaultInstance()
                try {
                    writeRealm.executeTransaction(RealmWriteTask(3, checklistMetaData, projectId))
                } finally {
                    refreshAndClose(writeRealm)
                }
            } catch (e: Exception) {
                status = false
                e.localizedMessage
            } finally {
                refreshAndClose(realm)
            }
            return status
        }

        // Without cached field metadata nothing is fetched.
        return false
    }

    /**
     * Fetch the areas of a project either from network or local DB.
     * Note :  Set [refresh] to true to fetch data from network
     * [refresh] to false to fetch data from Realm DB
     *
     * This method returns a [Flow<CoroutineResult<List<Area>>>]
     *
     */
    suspend fun fetchAreasToList(refresh: Boolean): Flow<CoroutineResult<List<Area>>> {
        return withContext(Dispatchers.IO) {
            val project = projectProvider.fetchCurrentProject()
            val flow = repository.getAreasDataForProjectCR(project, refresh).flowOn(Dispatchers.IO)
            // This side effect runs only when the flow is collected. Every successful emission
            // saves its first area as the project's selected location.
            flow.onEach { areasResponse ->
                if (areasResponse.isSuccess) {
                    val area = areasResponse.getOrNull()?.firstOrNull()
                    storeSelectedLocationWithProject(project, area) {

                    }
                }
            }
        }
    }

    /**
     * Fetch the field meta data for the current project either from network or local DB
     *
     * Note: Set [refresh] to true to fetch data from network
     * [refresh] to false to fetch data from Realm DB
     *
     * This method returns a [Flow<CoroutineResult<IssueConfig>>]
     */
    suspend fun fetchFieldMetaDataCR(refresh: Boolean): Flow<CoroutineResult<IssueConfig>> {
        return withContext(Dispatchers.IO) {
            val project = projectProvider.fetchCurrentProject()
            project.projectId?.let { setProjectId(it) }
            if (!project.viewIssues) {
                // Projects without issue access get a single failed result, and no fetch is made.
                return@withContext flowOf(CoroutineResult(exception = Exception("Field is not enabled")))
            }
            repository.getFieldMetaDataFlow(project, refresh).onEach { fieldMetaData ->
                if (fieldMetaData.isSuccess) {
                    val configure = fieldMetaData.getOrNull()
                    // The net rule is that a non-BLANK config always replaces the cache, and a
                    // BLANK one only fills an empty cache. A null config also passes, because its
                    // null type differs from the BLANK ordinal.
                    if ((configure?.dataSourceType != DataSourceType.BLANK.ordinal) || (configure?.dataSourceType == DataSourceType.BLANK.ordinal && cachedFieldMetaData == null)) {
                        cachedFieldMetaData = configure
                    }
                } else {
                    // Any failed emission empties the cache.
                    cachedFieldMetaData = null
                }
            }
        }
    }

    /**
     * Fetch the field meta data for the current project either from network if refresh = true or local DB if refresh = false
     *
     * This method directly returns IssueConfig.
     */
    fun loadFieldMetaData(projectId: String?, refresh: Boolean): IssueConfig? {
        if (projectId == null) {
            return null
        }
        setProjectId(projectId)
        var config: IssueConfig?
        if (refresh) {
            val link = Link(repository.urlProvider.getURL("field_metadata"), true)
                .templatedUrl(java.util.Collections.singletonMap("projectId", projectId))

                val blankConfig = IssueConfig()
                // A failed response or any exception yields a BLANK config, never null. A
                // successful response with an empty body yields a blank config marked SERVER.
                config = try {
                    val response = repository.api.fetchFieldMetaDataFromApi(link).execute()
                    if (response.isSuccessful) {
                        blankConfig.dataSourceType = DataSourceType.SERVER.ordinal
                        response.body() ?: blankConfig
                    } else {
                        blankConfig.dataSourceType = DataSourceType.BLANK.ordinal
                        blankConfig
                    }
                } catch (_: Exception) {
                    blankConfig.dataSourceType = DataSourceType.BLANK.ordinal
                    blankConfig
                }
                // This uses the same cache rule as the flow path. This refresh path only updates
                // the cache and does not write to Realm.
                if (config!!.dataSourceType != DataSourceType.BLANK.ordinal || config!!.dataSourceType == DataSourceType.BLANK.ordinal && cachedFieldMetaData == null) {
                    cachedFieldMetaData = config
                }
                System.gc()

        } else {
            val fieldMetaDataList = ArrayList<IssueConfig>()
            var realm = Realm.getDefaultInstance()
            try {
                val query = realm.where(IssueConfig::class.java)
                query.beginGroup()
                // This is an exact, case-sensitive match on projectId.
                query.equalTo("projectId", projectId, Case.SENSITIVE)
                query.endGroup()
                val realmResult = query.findAll()
                fieldMetaDataList.addAll(realm.copyFromRealm(realmResult))
            } catch (e: Exception) {

            } finally {
                refreshAndClose(realm)
            }
            config = if (fieldMetaDataList.isNotEmpty()) {
                fieldMetaDataList.first()
            } else {
                null
            }
        }
        return config
    }

    /**
     * Fetch the field meta data from local db for the given project id
     *
     * @param projectId project id of which meta data required
     */
    suspend fun fetchFieldMetadataFromDb(projectId: String?): IssueConfig? {
        // This reads only and leaves the session cache untouched.
        val fieldMetaDataList = FieldMetaDataRepository.loadFieldMetaDataByProject(projectId)
        return if (fieldMetaDataList.isNotEmpty()) {
            fieldMetaDataList.first()
        } else null
    }

    /**
     * Hands the callback one empty value per custom field of the project's stored issue
     * configuration, or an empty list when it has none.
     */
    suspend fun loadCustomFields(project: Project?, area: Area?, callback: (ArrayList<IssueCustomFieldValue>) -> Unit) {
        val customFields = fetchFieldMetadataFromDb(project?.projectId)?.let { CoroutineModule.toCustomFieldDtos(it.customFields) }
        callback(customFields.orEmpty().mapTo(ArrayList()) { IssueCustomFieldValue(it.familyId, it.id) })
    }

    /**
     * Fetch the root area of the current project from local db
     */
    suspend fun fetchRootAreaFromDbCR(): Area? {
        return getAreasFromDb()?.firstOrNull()
    }

    /**
     * Returns the areas of the cached field meta data of the current session
     */
    fun getAreas(): List<Area> {
        return cachedFieldMetaData?.areas ?: listOf()
    }

    /**
     * Fetch marshaller
     */
    fun getMarshaller(): CoroutineModule {
        return marshaller
    }

    /**
     * Fetch marshall field
     */
    fun getMarshalledFieldList(): ArrayList<IssueTypeDto>? {
        if (cachedFieldMetaData == null) {
            // runBlocking blocks the calling thread until the issue types load.
            runBlocking { GetIssueTypesCoroutine(this@FieldMetaDataTask)() }
        }
        return cachedFieldMetaData?.let {
            getMarshaller()
            CoroutineModule.toIssueTypeDtos(it.issueTypes)
        }
    }

    /**
     * Fetch the project areas path
     */
    fun getAreaPath(area: Area): String? {
        return if (getAreas().isNotEmpty()) {
            buildAreaPath(area.areaId, getAreas())
        } else {
            // Without cached areas the area's own name is used, or an empty string when it has
            // none.
            area.areaName ?: ""
        }
    }

    /**
     * Fetch the area path for the given id
     */
    fun getPathForId(id: String): String? {
        return if (getAreas().isNotEmpty()) {
            buildAreaPath(id, getAreas())
        } else {
            // Without cached areas the raw id is returned as the path.
            id
        }
    }

    /**
     * Return PotentialAssigneesDto for the current projects
     */
    fun getPotentialAssignees(): PotentialAssigneesDto? {
        return cachedFieldMetaData?.let {
            getMarshaller()
            it.potentialAssignees?.let { assignees ->
                PotentialAssigneesDto(
                    CoroutineModule.toUserDtos(assignees.users),
                    CoroutineModule.toOrganizationDtos(assignees.organizations)
                )
            }
        }
    }

    /**
     * Return IssueArea of current projects
     */
    fun getIssueArea(): IssueArea {
        // With no cache or no areas, both id and name are null.
        val id = cachedFieldMetaData?.areas?.firstOrNull()?.areaId
        val name = cachedFieldMetaData?.areas?.firstOrNull()?.areaName
        return IssueArea(id, name)
    }

    /**
     * Clears the cached field meta data when the project changes
     */
    fun setProjectId(projectId: String) {
        // The cache belongs to one project. Switching projects drops it, so a config from another
        // project is never served.
        if (lastProjectId != projectId) {
            cachedFieldMetaData = null
        }
        lastProjectId = projectId
    }

    companion object {

        /**
         * find the areas by name
         */
        fun findAreasByName(searchText: String, areas: List<Area>): ArrayList<Area> {
            val filtered = ArrayList<Area>()
            for (area in areas) {
                // The match is a case-insensitive substring test. An empty search text matches
                // every named area.
                if (area.areaName?.lowercase(Locale.getDefault())?.contains(searchText.lowercase(Locale.getDefault())) == true) {
                    filtered.add(area)
                }
                // Results are depth-first, with each area before its matching descendants. A
                // parent and its child can both be returned.
                findAreasByName(searchText, area.children ?: listOf()).forEach {
                    filtered.add(it)
                }
            }
            return filtered
        }

        /**
         * find areas by path function
         */
        fun searchAreaPath(area: Area?, id: String, path: ArrayList<Area>): Boolean {
            if (area == null) {
                return false
            }

            // Only areas that have a children list go onto the path, and they are popped again on
            // backtrack. On a true result, path holds the chain down to the match.
            if (area.children != null) {
                path.add(area)
            }

            if (area.areaId.equals(id, ignoreCase = true)) {
                return true
            }

            area.children?.forEach {
                if (searchAreaPath(it, id, path)) {
                    return true
                }
            }

            if (area.children != null) {
                path.removeAt(path.size - 1)
            }

            return false
        }

        fun buildAreaPath(areaId: String, areas: List<Area>): String? {
            // areas[0] is treated as the root, so callers must pass a non-empty list. The reversed
            // result runs root first, for example "Site > Level 1 > Room 2".
            val path: ArrayList<String>? = findNamePathById(areas[0], areaId)
            return path?.reversed()?.joinToString(" > ")
        }

        /**
         * Retrieves the full namePath from the area with the given ID up to the root.
         *
         * @param area   The root area.
         * @param areaId The ID of the area.
         * @return The namePath from the area with the given ID to the root, or null if the area is not found.
         */
        fun findNamePathById(area: Area, areaId: String): ArrayList<String>? {
            if (area.areaId == areaId) {
                val namePath = ArrayList<String>()
                area.areaName?.let { namePath.add(it) }
                return namePath
            }

            // The path is collected leaf first. If the id occurs in several subtrees, the last
            // match wins. Areas without a name add no segment.
            var result: ArrayList<String>? = null
            area.children?.let {
                for (child in it) {
                    val namePath = findNamePathById(child, areaId)
                    if (namePath != null) {
                        area.areaName?.let { name -> namePath.add(name) }
                        result = namePath
                    }
                }
            }
            return result
        }

        /**
         * Stores the given area as the selected location of the project.
         *
         * @param project The project of which need to update
         * @param area The selected area
         */
        fun saveSelectedLocation(task: FieldMetaDataTask, project: Project, area: Area): Boolean {
            var selectedLocation: String? = null
            try {
                val gson = Gson()
                // Only id and name are serialized, so children are never stored in the selected
                // location.
                val areaNew = Area(area.areaId, area.areaName, 12)
                selectedLocation = gson.toJson(areaNew)
            } catch (e: JsonSyntaxException) {

            }

            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction(RealmWriteTask(12, project, selectedLocation))
            } finally {
                refreshAndClose(realm)
            }
            // This always reports true. A failed write surfaces as an exception instead.
            return true
        }
    }

    /**
     * The area stored as selected on the current project; null without a project, a stored area
     * or a parsable one.
     */
    suspend fun getUserSelectedLocation(): Area? = GetUserSelectedLocationCoroutine(this).invoke()

    /**
     * This method returns the selected area stored in the given [Project].
     * If the project has no selected location or it can't be parsed, null is returned.
     */
    suspend fun getSelectedLocation(project: Project?): Area? = withContext(Dispatchers.IO) {
        var area: Area? = null
        project?.selectedLocation?.let {
            area = try {
                // Malformed stored JSON gives null rather than an error.
                Gson().fromJson(project.selectedLocation, Area::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        return@withContext area

    }

    /**
     * Loads the areas of the current project again from the network; null when they cannot be had.
     */
    suspend fun refreshProjectMetaData(): MutableList<Area>? {
        val project = projectProvider.fetchCurrentProject()
        return repository.getAreasFromNetwork(project)?.toMutableList()
    }

    /**
     * Loads the areas of the current project from local DB
     */
    suspend fun getAreasFromDb(): List<Area>? {
        val project = projectProvider.fetchCurrentProject()
        val fromNetwork = false
        return if (!fromNetwork)
            repository.getAreasFromDb(project)
        else
            repository.getAreasFromNetwork(project)
    }

    fun storeSelectedLocationWithProject(
        project: Project?,
        area: Area?,
        callback: () -> Unit
    ) {
        // This is fire-and-forget on IO, so the caller does not wait for the write. The callback
        // runs even when nothing is saved.
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            if (project != null && area != null) {
                saveSelectedLocation(this@FieldMetaDataTask, project, area)
            }
            callback()

        }
    }

    fun storeSelectedLocationToDb(area: Area?, callback: () -> Unit){
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            // The project comes from the logged-in user's context, not from the cached project id.
            val project = projectProvider.getLoggedInUserAndProject()?.second
            if (project != null && area != null) {
                saveSelectedLocation(this@FieldMetaDataTask, project, area)
            }
            callback()
        }
    }
}
