package fieldmetadata

import app.rentania.FileRepository
import account.model.Area
import account.model.IssueConfig
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import app.offline.DocumentQueries
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.exceptions.DbException
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import io.realm.Case
import io.realm.Realm
import java.lang.reflect.Field
import java.util.Collections.singletonMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge

/**
 * Wraps the REST API, the URL provider and the default Realm database to fetch, cache and query
 * project field metadata (IssueConfig), its area tree and cached checklist templates. Server
 * results are stamped with a data-source type, tied to the project and written to Realm before
 * they are returned, so later database reads see them.
 */
class FieldMetaDataRepository(val api: RestfulAPI, val urlProvider: UrlProvider, val dataSource: FileRepository?): DocumentQueries<IssueConfig>() {

    /**
     * Returns the areas of the IssueConfig fetched from url, after storing it for the project. A
     * failed request and a failed store both give an empty list, while a response without areas
     * gives null.
     */
    suspend fun callFieldMetadataRequest(url: String, project: Project?): List<Area>? {
        var issueConfig : IssueConfig
        try{
            issueConfig = api.getProjectMetaDataCR(url)
        } catch (e : Exception) {
            e.localizedMessage
            return emptyList()
        }

        try {
            // Storing happens before the areas are read, so the returned list comes from the
            // object just written with the project's id and possibly a replaced selected location.
            applyProjectToMetaData(issueConfig, project)
            return issueConfig.areas?.toMutableList()
        } catch (e: Exception) {
            e.localizedMessage
            return emptyList()
        }
    }

    /**
     * Expands the field_metadata URL template with projectUuid and returns the server result
     * marked SERVER. It neither applies the project nor stores the result. Any exception yields a
     * fresh IssueConfig marked BLANK, so no path shown returns null.
     */
    suspend fun fetchFieldMetaDataFromApi(projectUuid: String) : IssueConfig? {
        val fieldMetaDataLocationUrl = urlProvider.getURL("field_metadata")
        val projectMetaDataUrl = Link(fieldMetaDataLocationUrl, true).templatedUrl(singletonMap("projectId", projectUuid))
        // Built up front so the catch branch can hand it back after marking it BLANK.
        val empty  = IssueConfig()
        try {
            val metaData = api.fetchProjectMetaData(projectMetaDataUrl)
            metaData.dataSourceType = DataSourceType.SERVER.ordinal
            return metaData
        } catch (e : Exception) {
            empty.dataSourceType = DataSourceType.BLANK.ordinal
            return empty
        }
    }

    /**
     * Offline, only the database flow is used. Online, the database and API flows are merged and
     * collected concurrently, so collectors get both results in whatever order they complete. Both
     * flows run on the IO dispatcher.
     */
    fun getFieldMetaDataFlow(project: Project?, isOnline: Boolean) : Flow<CoroutineResult<IssueConfig>> {
        // Each flow object is given the repository and project, then invoked with the
        // FlowCollector, so it emits straight into this flow.
        val metaDataFromDbFlow = flow<CoroutineResult<IssueConfig>> { FieldMetaDataFromDbFlow(this@FieldMetaDataRepository, project)(this) }.flowOn(Dispatchers.IO)
        val metaDataFromAPIFlow = flow<CoroutineResult<IssueConfig>> { FieldMetaDataFromApiFlow(this@FieldMetaDataRepository, project)(this) }.flowOn(Dispatchers.IO)
       return if (isOnline) merge(metaDataFromDbFlow, metaDataFromAPIFlow) else metaDataFromDbFlow
    }

    /**
     * Reads the first stored IssueConfig for projectUuid and marks it DATABASE. With no row it
     * returns a new IssueConfig marked BLANK. Query failures surface as DbException, which
     * loadFieldMetaDataFromDb throws.
     */
    suspend fun fetchFieldMetaDataFromDb(projectUuid: String?): IssueConfig? {
        val localData = loadFieldMetaDataFromDb(mapOf("projectId" to projectUuid))

        return if (localData.isNotEmpty()) {
            // Only the first match is used. storeFieldMetaData deletes a project's old rows before
            // writing, so there is normally one.
            val departments = localData[0]
            departments.dataSourceType = DataSourceType.DATABASE.ordinal
            departments
        } else {
            val response = IssueConfig()
            response.dataSourceType = DataSourceType.BLANK.ordinal
            response
        }
    }

    /**
     * Builds the same URL as fetchFieldMetaDataFromApi, but a null project puts a null projectId
     * into the template. Any network or storage exception propagates to the caller. The response
     * is marked SERVER, bound to the project and stored before it is returned.
     */
    suspend fun fetchFieldMetaDataFromServer(project: Project?): IssueConfig {
        val fieldMetaDataLocationUrl = urlProvider.getURL("field_metadata")
        val projectMetaDataUrl = Link(fieldMetaDataLocationUrl,true).templatedUrl(singletonMap("projectId", project?.projectId))
        val retrofitResponse = api.getProjectMetaDataCR(projectMetaDataUrl)
        retrofitResponse.dataSourceType = DataSourceType.SERVER.ordinal
        applyProjectToMetaData(retrofitResponse, project)
        return retrofitResponse
    }

    suspend fun getAreasFromNetwork( project: Project?) : List<Area>? {
        val fieldMetaDataLocationUrl = urlProvider.getURL("field_metadata")
        val projectMetaDataUrl = Link(fieldMetaDataLocationUrl,true).templatedUrl(singletonMap("projectId", project?.projectId))
        // The templated URL is asserted non-null here. callFieldMetadataRequest then turns request
        // failures into an empty list.
        return callFieldMetadataRequest(projectMetaDataUrl!!, project)
    }

    /**
     * Returns the stored areas for the project. It returns null when nothing is stored or when the
     * query throws, so database errors never reach callers from here.
     */
    suspend fun getAreasFromDb(project: Project?) : List<Area>? {
        try {
            var projectUuid = project?.projectId
            val localData = loadFieldMetaDataFromDb(mapOf("projectId" to projectUuid))

            return if (localData.isNotEmpty()) {
                localData[0].areas
            } else {
                null
            }
        } catch (e : Exception) {
            return null
        }
    }

    /**
     * Deletes every IssueConfig row, for all projects, in one transaction. Failures are swallowed,
     * and the Realm is refreshed and closed on every path.
     */
    fun clearFieldMetaData(projectUUID: String?, tableName: String?){
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { realm ->
                realm.delete(IssueConfig::class.java)
            }
        } catch (e: Exception) {
            e.message
        } finally {
            realm.refreshAndClose()
        }
    }

    companion object {

        /**
         * Runs a synchronous, case-sensitive lookup by projectId and returns unmanaged copies, so
         * the result stays usable after the Realm closes in finally. If the query itself fails,
         * the empty starting list is returned.
         */
        fun loadFieldMetaDataByProject(projectId: String?): List<IssueConfig> {
            var data: MutableList<IssueConfig> = mutableListOf()
            var realm: Realm = Realm.getDefaultInstance()
            try {
                var query = realm.where(IssueConfig::class.java)
                query.beginGroup()
                query.equalTo("projectId", projectId, Case.SENSITIVE)
                query.endGroup()
                data = query.findAll()
                return realm.copyFromRealm(data)
            } catch (e: Exception) {
                return data
            }
            finally {
                realm.refreshAndClose()
            }
        }

        /**
         * Keeps the project's saved location, stored as JSON, valid against new metadata. If its
         * areaId is not found under the first root area, the metadata is flagged pendingSync. When
         * a root exists, the project's location is also replaced with that root and saved. A null
         * location leaves everything unchanged.
         */
        fun updateSelectedLocation(metaData: IssueConfig, project: Project?) {
            if (project?.selectedLocation != null) {
                var selectedAreaToKeep: Area? = null
                // Malformed JSON throws out of this method, and through applyProjectToMetaData it
                // reaches that method's caller.
                val SELECTED_LOCATION = GsonParser.getInstance().retrofit.fromJson(project.selectedLocation, Area::class.java) as Area
                if (metaData.areas != null && metaData.areas?.size!! > 0)
                    // Only the first top-level area is searched, so locations under any further
                    // roots count as missing. Example: with areas [A, B] and the saved id inside
                    // B, no match is found and the location is reset to A.
                    selectedAreaToKeep = findAreaById(metaData.areas!![0], SELECTED_LOCATION.areaId)
                if (selectedAreaToKeep == null) {
                    metaData.pendingSync = true
                    val gson = Gson()
                    var serializedAreaToKeep: String? = null
                    try {
                        if (metaData.areas != null && metaData.areas?.size!! > 0)
                            // The replacement holds only the root's id and name plus a fixed third
                            // argument. A serialisation error leaves it null, so the project is
                            // not changed.
                            serializedAreaToKeep = gson.toJson(Area(metaData.areas!![0]?.areaId, metaData.areas!![0]?.areaName, 12))
                    } catch (ignored: JsonIOException) {
                    }

                    val realm = Realm.getDefaultInstance()
                    try {
                        realm.executeTransaction { realm ->
                            serializedAreaToKeep?.let {
                                project.selectedLocation = it
                                // The project is written only when a replacement was built, in the
                                // same transaction that sets its selectedLocation.
                                realm.insertOrUpdate(project)
                            }
                        }
                    } finally {
                        realm.refreshAndClose()
                    }
                }
            }
        }

        // Searches the area tree; among sub-areas the last match found wins.
        private fun findAreaById(theArea: Area?, theId: String?): Area? {
            // Example: searching A{B{C}} for C's id checks A, recurses into B, then into C, which
            // matches. C is then returned up through B to A. A null area or no match gives null.
            var result: Area? = null
            if (theArea != null) {
                // Kotlin's nullable String equals is null-safe, so a null areaId matches a null
                // theId.
                if (theArea.areaId.equals(theId)) {
                    result = theArea
                } else {
                    if (theArea.`realmGet$children`() != null) {
                        for (subArea in theArea.`realmGet$children`()!!) {
                            val found = findAreaById(subArea, theId)
                            if (found != null) result = found
                        }
                    }
                }
            }
            return result
        }

        /**
         * Replaces the project's stored metadata in one transaction: rows with this projectId are
         * deleted, then issueConfig is inserted or updated, so readers never see old and new rows
         * together. Exceptions are swallowed, so a failed store stays silent to fetch callers.
         */
        fun storeFieldMetaData(
            issueConfig: IssueConfig, projectId: String?
        ) {
            val realm = Realm.getDefaultInstance()
            try {
                // Refreshes first so the transaction starts from the latest database state.
                realm.sharedRealm.refresh()
                realm.executeTransaction { realm ->
                    realm.where(IssueConfig::class.java).equalTo("projectId", projectId).findAll().deleteAllFromRealm()
                    realm.copyToRealmOrUpdate(issueConfig)
                }
            } catch (e: Exception) {
                e.message
            } finally {
                realm.refreshAndClose()
            }
        }

        /**
         * Returns an unmanaged copy of the first cached CheckListTemplateResponse for projectId.
         * It returns null for a null id, no match or any exception. The read runs inside a
         * transaction, and the result leaves the lambda through a Ref holder.
         */
        fun loadTemplateResponse(projectId: String?): CheckListTemplateResponse? {
            val content: Ref.ObjectRef<CheckListTemplateResponse?> = Ref.ObjectRef()
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { realm ->
                    if(projectId!=null) {
                        val response:CheckListTemplateResponse? = realm.where(CheckListTemplateResponse::class.java).equalTo("projectId", projectId)?.findFirst()
                        content.element = response?.let { realm.copyFromRealm(it) }
                    }
                }
            } catch (e: Exception) {
            } finally {
                realm.refreshAndClose()
            }

            return content.element
        }
    }

    /**
     * Stamps the project id on the metadata and its custom fields, repairs the project's selected
     * location, then stores the metadata. Storing comes last so that a pendingSync flag set by
     * updateSelectedLocation is persisted with it.
     */
    private fun applyProjectToMetaData(metaData: IssueConfig, project: Project?) {
        metaData.projectId = project?.projectId
        if (metaData.customFields != null)
            for (field in metaData.customFields!!) {
                field.projectId = project?.projectId
            }
        updateSelectedLocation(metaData, project)
        storeFieldMetaData(metaData, metaData.projectId)
    }

    /**
     * Queries IssueConfig by projectId. The query is optionally narrowed by a search_query text
     * and, when params has an areaId key, by the ids loadIdTree gives for that area. It runs on
     * the IO dispatcher, returns detached copies and wraps any exception in DbException. Within
     * this class only projectId is passed, so the second branch is the one taken.
     */
    private suspend fun loadFieldMetaDataFromDb(params: Map<String, String?>): List<IssueConfig> {
        val projectId: String? = params["projectId"]
        val search_query: String? = params["search_query"]
        val trackingId: String? = params["trackingId"]
        return withContext(Dispatchers.IO) {
            if (params.containsKey("areaId")) {
                val locationId: String? = params["areaId"]
                // A null areaId value gives no id list, so no area filter is added.
                val idList: List<String>? = locationId?.let { loadIdTree(it) }
                var data: MutableList<IssueConfig>? = mutableListOf()
                var realm: Realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction { realm ->
                        var query = realm.where(IssueConfig::class.java)
                        query.beginGroup()
                        // The search text is applied to every String or Integer field of IssueConfig.
                        search_query?.let {
                            query.beginGroup()
                            val fields: Array<Field> =
                                IssueConfig::class.java.declaredFields
                            for (field in fields) {
                                if (field.type == String::class.java) {
                                    // Calling or() before each condition joins them, so a row
                                    // matches when any String field contains the text, ignoring
                                    // case, or any Integer field equals it.
                                    query.or()
                                    query.contains(field.name, search_query, Case.INSENSITIVE)
                                } else if (field.type == Integer::class.java) {
                                    query.or()
                                    query.equalTo(field.name, search_query.toInt())
                                }
                            }
                            query.endGroup()
                        }
                        // Restricts areaId to the ids returned for the chosen area.
                        idList?.let { query.`in`("areaId", it.toTypedArray()) }
                        query.equalTo("projectId", projectId, Case.SENSITIVE)
                        query.endGroup()

                        // copyFromRealm detaches the results so they stay readable after
                        // refreshAndClose runs in finally.
                        data = realm.copyFromRealm(query.findAll())
                    }
                    data ?: mutableListOf()
                } catch (e: Exception) {
                    // Wrapping gives callers such as fetchFieldMetaDataFromDb a single exception
                    // type for database failures.
                    throw DbException(e)
                } finally {
                    realm.refreshAndClose()
                }
            } else {
                var data: MutableList<IssueConfig>? = mutableListOf()
                var realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction { realm ->
                        var query = realm.where(IssueConfig::class.java)
                        search_query?.let {
                            query.beginGroup()
                            val fields: Array<Field> =
                                IssueConfig::class.java.declaredFields
                            for (field in fields) {
                                if (field.type == String::class.java) {
                                    query.or()
                                    query.contains(field.name, search_query, Case.INSENSITIVE)
                                } else if (field.type == Integer::class.java) {
                                    query.or()
                                    query.equalTo(field.name, search_query.toInt())
                                }
                            }
                            query.endGroup()
                        }
                        // The search group and this project group sit side by side, which Realm
                        // joins with AND. Example: projectId "p1" with search "north" returns p1
                        // rows where some String field contains "north" in any case.
                        query.beginGroup()
                        query.equalTo("projectId", projectId, Case.SENSITIVE)
                        query.endGroup()
                        data = realm.copyFromRealm(query.findAll())
                    }

                    data ?: mutableListOf()
                } catch (e: Exception) {
                    throw DbException(e)
                } finally {
                    realm.refreshAndClose()
                }
            }
        }

    }

    /**
     * Returns true when the template's id appears among the items of any category in the cached
     * response. Null category or item lists are skipped. All items are gathered first, then
     * scanned.
     */
    fun containsTemplate(cachedResponse: CheckListTemplateResponse, template: ChecklistTemplate): Boolean {
        val cachedItems = ArrayList<ChecklistTemplate>()
        if(cachedResponse.templateCategories != null)
            for( category in cachedResponse.templateCategories!!) {
                if(category.items != null)
                    for(item in category.items!!)
                        cachedItems.add(item)
            }

        for(item in cachedItems) {
            // == is Kotlin structural equality, so equal ids match even when the objects differ.
            if(item.id == template.id) return true
        }

        return false
    }

    /**
     * Returns true when any queued request names this template's id. A null or empty queue gives
     * false.
     */
    fun isTemplateQueued(
        queued: List<ChecklistQueueRequest>?,
        template: ChecklistTemplate
    ): Boolean {
        if( queued== null || queued.isEmpty()) return false
        for(request in queued) {
            if(template.id.equals(request.checklistTemplateId)) return true
        }
        return false
    }

    /**
     * Returns detached copies of every stored ChecklistTemplate across all projects. The holder
     * starts as an empty list, so a failed read still returns a list.
     */
    fun getAllChecklistTemplates(): List<ChecklistTemplate> {
        val content: Ref.ObjectRef<List<ChecklistTemplate>> = Ref.ObjectRef()
        content.element = emptyList()
        val realm: Realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { realm ->
                content.element = realm.copyFromRealm(realm.where(ChecklistTemplate::class.java).findAll())
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return content.element
    }

}
