/*
 * Keeps ITP data (ITPs, sections, activities, attachments and checklists) in step between a REST
 * API and the local Realm store. Server methods look up a URL template by key through urlProvider
 * and fill it from a parameter map. The responses are merged with locally stored copies through
 * mergeActivityFields and written back with saveAll or saveObject. Most local reads open the
 * default Realm, run a transaction object that fills a Ref.ObjectRef holder, and call
 * refreshAndClose in finally, so the caller gets the holder's element after the Realm is closed.
 * Attachment requests are queued in an ItpRequestsTable keyed by ITP id and sent separately by the
 * observe*Upload methods.
 */
package sc

import app.documents.DocumentPropertyMerger.mergeUserProperties
import android.util.Log
import android.webkit.MimeTypeMap
import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.repository.RealmWriteTask
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.gson.interfaces.ITemplatedUrlProvider
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.Checklists
import com.oracle.aconex.data.inspection.model.ITPChecklist
import com.oracle.aconex.data.itp.itpModels.ActivityStatusChangeBody
import com.oracle.aconex.data.itp.itpModels.ITPDocumentRequest
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachmentResponse
import com.oracle.aconex.data.itp.itpModels.ItpAssignee
import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest
import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.itp.itpModels.ItpListResponse
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse
import com.oracle.aconex.data.itp.itpModels.ItpRequestsTable
import com.oracle.aconex.data.itp.itpModels.ItpReviewer
import com.oracle.aconex.data.itp.itpModels.ItpStatusChangeBody
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.extensions.execute
import com.oracle.aconex.data.utils.queue.SyncStatus
import drawings.repository.RealmQueryTransaction
import account.model.Area
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import app.core.SessionRepository
import kotlin.jvm.internal.Ref
import app.sync.RealmLookupTransaction
import app.sync.RealmReadTask
import app.sync.SyncTransaction
import itp.repository.ItpRepository as IItpRepository
import app.currentcontext.DRVisitorCreateViewModel as SelectionTransaction
import app.itp.DocAttachmentUploadSaver
import app.itp.FileAttachmentUploadSaver
import app.itp.ItpFilterQuery
import app.itp.ItpTaskFilterQuery
import app.itp.RealmListWriteTransaction
import app.itp.RequestsTableLoader
import app.itp.RequestsTableSaver
import app.itp.RequestsTableUpdater
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import app.documents.repository.DocumentQueryTask
import app.documents.repository.RealmFetchTask
import app.documents.repository.RealmTransaction
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale

/**
 * Implements the imported ItpRepository interface, aliased as IItpRepository because this class
 * has the same name; the four constructor values are its only state.
 */
class ItpRepository(
	val api: RestfulAPI,
	val urlProvider: UrlProvider,
	val templatedUrlProvider: ITemplatedUrlProvider,
	val store: SessionRepository
) : IItpRepository {
	/**
	 * Looks up the template for urlKey and fills it from buildQueryParams. Null arguments are left
	 * out, but includeChildAreas defaults to true and is always sent. For example, a call with
	 * itpId "7", page 2, size 25 and section "s" yields itp_id=7, page_number=2, page_size=25,
	 * section_id=s, project_id and include_child_areas=true.
	 */
	private fun buildUrl(
		project: String?, urlKey: String, itpId: String? = null, pageNumber: Int? = null,
		pageSize: Int? = null, sectionId: String? = null, activityId: String? = null, areaId: String? = null, includeChildAreas: Boolean = true, checklistId: String? = null
	): String? {
		var url: String? = urlProvider.getURL(urlKey)
		// buildQueryParams takes its arguments in a different order than buildUrl (project comes
		// fifth), so the positional order here has to follow that signature.
		url = templatedUrlProvider.templatedUrl(buildQueryParams(itpId, pageNumber, pageSize, sectionId, project, activityId, areaId, checklistId, includeChildAreas), url)
		return url
	}

	/**
	 * Queues a document attachment request. It loads the ITP's stored request table, or creates
	 * one whose primary key is the ITP id ("" when null), appends the request and writes the table
	 * back through RequestsTableUpdater.
	 */
	override suspend fun uploadDocAttachment(attachment: ItpDocAttachmentUploadRequest) {
		val requestsTable = Ref.ObjectRef<ItpRequestsTable?>()
		val storedTable = Ref.ObjectRef<ItpRequestsTable?>()
		val lRealm = Realm.getDefaultInstance()
		// The loader leaves storedTable.element null when no table is stored for this ITP id,
		// which triggers the new table below.
		lRealm.execute(RequestsTableLoader(storedTable, lRealm, attachment.itpId ?: ""))
		requestsTable.element = storedTable.element
		if (requestsTable.element == null) {
			val table = ItpRequestsTable()
			requestsTable.element = table
			table.primaryKey = attachment.itpId ?: ""
			table.itpId = attachment.itpId
		}
		// Both a new table and a stored one may lack the list, so it is created before the add.
		if (requestsTable.element?.docAttachmentRequests == null) {
			requestsTable.element?.docAttachmentRequests = RealmList()
		}
		requestsTable.element?.docAttachmentRequests?.add(attachment)
		val realm = Realm.getDefaultInstance()
		// The cast to a non-null holder type holds because the element was set above in either
		// branch.
		realm.execute(RequestsTableUpdater(requestsTable as Ref.ObjectRef<ItpRequestsTable>, realm))
	}

	/**
	 * Sends a queued file attachment as a multipart upload. It returns null without any network
	 * call if any of the five ids or the path is null. Otherwise it returns the response from the
	 * executed call, or null if the API gave no call.
	 */
	override suspend fun observeFileAttachmentUpload(attachment: ItpFileAttachmentUploadRequest): Response<ItpActivityAttachment>? {
		var activityAttachmentResp: Response<ItpActivityAttachment>? = null
		if (attachment.projectId == null || attachment.itpId == null || attachment.activityId == null
			|| attachment.attachmentId == null || attachment.filePath == null
		) {
			return null
		}

		val file = File(attachment.filePath)
		file.exists()
		// The Long file length is narrowed to Int. The same size sets the buffer, the request
		// body's byte count and the file_size form field.
		val size = file.length().toInt()
		val bytes = ByteArray(size)

		// Read errors are thrown to the caller, and nothing is uploaded.
		try {
			val buf = BufferedInputStream(FileInputStream(file))
			// Fills the buffer with one read call of up to size bytes.
			buf.read(bytes, 0, bytes.size)
			buf.close()
		} catch (e: FileNotFoundException) {
			throw e
		} catch (e: IOException) {
			throw e
		}

		val urlTemplate = urlProvider.getURL("id_itp_filE_upload_url")
		val params = hashMapOf(
			"project_id" to attachment.projectId,
			"itp_id" to attachment.itpId,
			"activity_id" to attachment.activityId,
			"attachment_id" to attachment.attachmentId
		)
		// A Link is built straight from the template with a local name that hides the
		// templatedUrlProvider field, so the injected provider is not used for this URL.
		val templatedUrlProvider = Link(urlTemplate, true)
		val urlString = templatedUrlProvider.templatedUrl(params)
		var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
		if (mimeType == null) mimeType = "*/*"
		val fileSize = "$size"
		val requestFile = bytes.toRequestBody(mimeType.toMediaTypeOrNull(), 0, size)

		// The file part carries the name on disk, while the separate file_name field prefers
		// attachment.fileName.
		val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
		val name = MultipartBody.Part.createFormData("file_name", attachment.fileName ?: file.name)
		val fileSizeBody = MultipartBody.Part.createFormData("file_size", fileSize)
		val attachmentType = MultipartBody.Part.createFormData("attachment_type", "LOCAL")
		// A null comment is sent as an empty string.
		val commentBody = MultipartBody.Part.createFormData("comment", attachment.comment ?: "")
		val attachmentResp = api.uploadITPPhotoCR(urlString, body, name, commentBody, fileSizeBody, attachmentType)

		// The API may return no call, in which case the method returns null.
		if (attachmentResp != null) {
			activityAttachmentResp = attachmentResp.execute()
		}
		return activityAttachmentResp
	}

	/**
	 * Reads a stored activity through RealmFetchTask. Any exception is swallowed, so the result is
	 * whatever the holder held, null if nothing; callers cast it to ItpActivity?.
	 */
	override suspend fun getActivityFromDb(activityId: String, itpId: String): Any? {
		val realm = Realm.getDefaultInstance()
		val activity = Ref.ObjectRef<Any?>()
		try {
			realm.executeTransaction(RealmFetchTask(activityId, itpId, activity, 1))
		} catch (e: Exception) {
		} finally {
			refreshAndClose(realm)
		}

		return activity.element
	}

	/**
	 * Fetches one page of a section's activities and stamps each with itpId. Each activity is
	 * merged with its stored copy, which is looked up by activityId ("" when null) and itpId, and
	 * the whole list is saved. A null response is returned as is and nothing is saved.
	 */
	override suspend fun getSectionActivities(project: String?, itpId: String, sectionId: String?, pageNumber: Int, pageSize: Int): SectionActivitiesResponse? {
		val url = this.buildUrl(project, "id_itp_activities_per_section", itpId, pageNumber, pageSize, sectionId)
		val response = this.api.fetchSectionActivities(url)
		return response?.apply {
			// map is used only for its side effect; the list it builds is discarded.
			this.activities?.map {
				it.itpId = itpId
			}
		}?.apply {
			this.activities?.forEach() {
				// The suspend call is allowed inside this lambda because forEach is inline.
				val activity = getActivityFromDb(it.activityId ?: "", itpId) as ItpActivity?
				mergeActivityFields(activity, it)
				it.itpId = itpId
			}

			// Saving after the merge keeps the locally filled fields in the stored copies.
			this.activities?.let { saveAll(it) }
		}
	}

	/**
	 * Reads the stored attachments of an activity through SelectionTransaction. Exceptions are
	 * logged with the class's simple name as the tag, and attachments stays null when the holder
	 * is empty.
	 */
	override suspend fun getActivityAttachmentResponse(itpId: String, activityId: String): ItpActivityAttachmentResponse {
		val response = ItpActivityAttachmentResponse()
		val realm = Realm.getDefaultInstance()
		val attList = Ref.ObjectRef<Any?>()

		try {
			realm.executeTransaction(SelectionTransaction(itpId, activityId, attList, 6))
		} catch (e: Exception) {
			e.message?.let {
				Log.d(ItpRepository::class.simpleName, it)
			}
		} finally {
			refreshAndClose(realm)
		}

		response.attachments = attList.element as RealmList<ItpActivityAttachment>?
		return response
	}

	override suspend fun observeActivities(itp: ArrayList<ItpActivityAttachment>) {
		saveAll(itp)
	}

	/**
	 * Queries ITPs locally only. A null filter is replaced by the default ITP filter scoped to the
	 * project. loadItpIds supplies the area and all its child area ids. totalResults equals the
	 * number of matches, and the Pair's second value is always 0 here.
	 */
	override suspend fun pagedItps(project: String?, filter: ItpFilter?, areaId: String?): Pair<ItpListResponse, Int> {
		val itpListResponse = ItpListResponse()
		val realm = Realm.getDefaultInstance()
		val itp = Ref.ObjectRef<RealmList<Itp>>()
		val filterTemp = Ref.ObjectRef<ItpFilter>()
		filterTemp.element = filter
		if (filter == null) {
			val defaultFilter = ItpFilter.getDefaultFilter(ItpFilter.Companion.Source.ITP)
			filterTemp.element = defaultFilter
			defaultFilter.projectId = project
		}
		val listOfIfpId = Ref.ObjectRef<List<String>>()
		listOfIfpId.element = loadItpIds(areaId)
		try {
			// Any exception is swallowed, leaving itps and totalResults null.
			realm.executeTransaction(ItpFilterQuery(filterTemp, listOfIfpId, areaId, project, itp))
		} catch (e: Exception) {
		} finally {
			refreshAndClose(realm)
		}

		itpListResponse.itps = itp.element as RealmList<Itp>?
		itpListResponse.totalResults = (itp.element as RealmList<Itp>?)?.size
		return Pair(itpListResponse, 0)
	}

	override suspend fun fetchActivityAttachments(project: String?, itpId: String, activityId: String): ItpActivityAttachmentResponse? {
		// Requests up to 1000 attachments in one page with no page number. The local val named api
		// then hides the api field for the rest of the method.
		val urlString = buildUrl(project, "activity_attachment_list", itpId, null, 1000, null, activityId)
		val api = api.getItpActivityAttachmentList(urlString)
		api?.attachments?.let { saveAll(it) }

		return api
	}

	/**
	 * Fetches one page of 25 ITPs with the filter's sort and filter values. It merges every
	 * activity with the stored ITP summary, saves the ITPs and returns them with 1 as the Pair's
	 * second value.
	 */
	override suspend fun fetchItpsPage(
		project: String?, filter: ItpFilter?, pageNumber: Int?, keyword: String?,
		areaId: String?,
		includeChildAreas: Boolean): Pair<ItpListResponse?, Int> {

		val params: HashMap<String, Any?> = HashMap()
		if (filter != null) {
			val sort = filter.sortBy
			val order = filter.sortOrder
			var sortPair: Pair<String, String>? = null
			// sortBy 0 sorts by number, ascending only when sortOrder is 1, otherwise descending.
			// sortBy 1 sorts by status ascending. sortBy 2 sorts by created_on descending only
			// with sortOrder 3. Every other combination sends no sort; for example, sortBy 0 with
			// sortOrder 2 gives sort_by=number and order_by=desc.
			if (sort != null) {
				if (sort == 0) {
					val value = if (order != null && order == 1) "asc" else "desc"
					sortPair = Pair("number", value)
				} else if (sort == 1)
					sortPair = Pair("status", "asc")
				else if (sort == 2) {
					if (order != null && order == 3)
						sortPair = Pair("created_on", "desc")
				}
			}
			if (sortPair != null) {
				params["sort_by"] = sortPair.first
				params["order_by"] = sortPair.second
			}
			// Null lists become "", and values keep a trailing comma, for example ["a","b"] gives
			// "a,b,".
			params["status"] = joinWithCommas(filter.status?.toTypedArray())
			params["manager"] = joinWithCommas(filter.managerIdWithUserType?.toTypedArray())
			params["type"] = joinWithCommas(filter.typeIds?.toTypedArray())
		}
		// A missing area id is still sent; only an empty one is left out
		if (areaId?.isEmpty() != true)
			params["areaId"] = areaId
		// true is always sent as true; otherwise the filter's own value is used, which may be null
		// or the filter itself may be null.
		params["include_child_areas"] = if (includeChildAreas) true else filter?.includeChildAreas
		if (!keyword.isNullOrEmpty())
			params["keyword"] = keyword

		val urlString = urlProvider.getURL("id_itp_list")
		// buildQueryParams gets null for the area and child-area values, so putAll adds no keys
		// for them and keeps the "areaId" and include_child_areas entries set above. It adds
		// project_id, page_number and page_size "25".
		params.putAll(buildQueryParams(null, pageNumber, 25, null, project, null, null, null, null))
		val templatedUrl = templatedUrlProvider.templatedUrl(params, urlString)

		val itpListResponse = api.fetchItpList(templatedUrl)
		itpListResponse?.itps?.forEach() {
			it.projectId = project
		}
		itpListResponse?.projectId = project

		// Each server activity is matched to the stored ITP by section id and then activity id.
		// When no stored ITP or match exists, mergeActivityFields receives null and changes
		// nothing.
		itpListResponse?.itps?.forEach() { itp ->
			val itpObject = fetchItpSummary(itp.id ?: "") as Itp?
			itp.sections?.forEach() { section ->
				val sectionFromRealm =
					itpObject?.sections?.firstOrNull { it.id == section.id }
				section.activities?.forEach() { activity ->
					val activityRealm =
						sectionFromRealm?.activities?.firstOrNull { it.activityId == activity.activityId }
					mergeActivityFields(activityRealm, activity)
					activity.itpId = itp.id
				}
			}
		}

		itpListResponse?.itps?.let { saveAll(it) }
		return Pair(itpListResponse, 1)
	}

	/**
	 * Builds the attach URL from the four ids and returns the Call from the API. Nothing is saved
	 * locally here, and the caller runs the call.
	 */
	override suspend fun saveChecklist(project: String?, area: String?, itp: String?, activity: String?, checklist: ITPChecklist): Call<Checklist> {

		val urlString = urlProvider.getURL("itp_attach_inspection")

		val params = hashMapOf(
			"project_id" to project,
			"area_id" to area,
			"itp_id" to itp,
			"activity_id" to activity
		)

		val templatedUrlProvider = templatedUrlProvider.templatedUrl(params, urlString)
		return api.attachItpInspection(templatedUrlProvider, checklist)

	}

	/**
	 * Fetches one activity and rebuilds its linked documents. computeValue is derived for each
	 * property, date properties are added, and status, lastAccessedTime and isDrawing are carried
	 * over from the document stored under the same tracking id. A document whose stored copy has
	 * syncedToServer other than "1" is left out. The !! throws if the API returns null.
	 */
	suspend fun getActivityForIdFromServer(projectId: String, activityId: String, itpId: String): ItpActivity {
		val link = urlProvider.getURL("id_itp_activity_detail")
		val params = hashMapOf(
			"project_id" to projectId,
			"itp_id" to itpId,
			"activity_id" to activityId
		)
		val templatedUrlProvider = this.templatedUrlProvider.templatedUrl(params, link)
		val activityResponse = api.getActivityForId(templatedUrlProvider)!!
		var updatedDocs: RealmList<DocumentResponse>? = null
		val linkedDocuments = activityResponse.linkedDocuments
		if (linkedDocuments != null) {
			updatedDocs = RealmList()
			val latestDocs = RealmList<DocumentResponse>()
			for (doc in linkedDocuments) {
				mergeUserProperties(doc)
				doc.properties?.forEach {
					// computeValue is reset so that the appends below start from an empty string.
					it.computeValue = ""
					// These identifiers may hold several comma-separated values. Each one is
					// trimmed and appended as "<identifier>_<value> ,". If the trimmed value is "x, y" for
					// attribute1, computeValue becomes "attribute1_x ,attribute1_y ,". A null or
					// empty value leaves computeValue empty.
					if (it.identifier?.lowercase(Locale.getDefault()) == "attribute1"
						|| it.identifier?.lowercase(Locale.getDefault()) == "attribute2"
						|| it.identifier?.lowercase(Locale.getDefault()) == "attribute3"
						|| it.identifier?.lowercase(Locale.getDefault()) == "attribute4"
						|| it.identifier?.lowercase(Locale.getDefault()) == "packagenumber"
						|| it.identifier?.lowercase(Locale.getDefault()) == "contractnumber"
					) {
						if (it.value != null && it.value.toString().isNotEmpty()) {
							for (value in it.value.toString().trim().split(",")) {
								it.computeValue = "${it.computeValue}${it.identifier?.lowercase(Locale.getDefault())}_${value.trim()} ,"
							}
						}
					} else {
						// doctype and statusid use the property's id; every other identifier uses
						// its value. For example, identifier "Title" with value "A" gives
						// "title_A", and with a null value gives "title_".
						var id2: String? = ""
						if (it.identifier?.lowercase(Locale.getDefault()) == "doctype" || it.identifier?.lowercase(Locale.getDefault()) == "statusid") {
							id2 = it.id
						} else {
							if (it.value != null)
								id2 = it.value as String
						}
						it.computeValue = "${it.identifier?.lowercase(Locale.getDefault())}_${id2}"
					}

				}

				doc.properties?.forEach {
					if (it.isDateProperty())
						it.addDateProperty()
				}
				val documentTrackingId = doc.trackingId
				val lRealm = Realm.getDefaultInstance()
				val documentRef = Ref.ObjectRef<Any?>()
				// There is no catch here, so a lookup failure closes the Realm and then propagates
				// out of this method.
				val documentResponse = try {
					lRealm.executeTransaction(RealmLookupTransaction(documentRef, documentTrackingId, lRealm, 12))
					documentRef.element as DocumentResponse?
				} finally {
					refreshAndClose(lRealm)
				}
				var insertAsLatest = true // Initially will be true and will be false of not latest
				if (documentResponse != null) {
					doc.status = documentResponse.status
					doc.lastAccessedTime = documentResponse.lastAccessedTime
					doc.isDrawing = documentResponse.isDrawing
					// A stored copy that is not marked synced keeps the server copy out of the
					// returned list.
					if ("1" != documentResponse.syncedToServer) {
						insertAsLatest = false
					} else {
						latestDocs.add(documentResponse)
					}
				}
				doc.isDocument = true
				doc.syncedToServer = "1"
				doc.projectId = projectId
				if (insertAsLatest) {
					// updatedDocs is non-null here because it is set before the loop whenever
					// linkedDocuments is non-null.
					updatedDocs!!.add(doc)
				}
			}
		}
		// The server list is replaced by the filtered list, and it stays null when the server sent
		// none.
		activityResponse.linkedDocuments = updatedDocs
		return activityResponse
	}

	/**
	 * Fetches ITP metadata for the project and area, with dashboard used as include_child_areas.
	 * It stamps the project id and saves the result before returning it.
	 */
	override suspend fun removeAttachment(projectId: String?, areaId: String?, dashboard: Boolean): ItpMetaDataResponse {
		val urlString = buildUrl(
			projectId,
			"id_itp_metadata",
			areaId = areaId,
			includeChildAreas = dashboard
		)
		val metaDataResponse = api.fetchItpMetaData(urlString)
		metaDataResponse.projectId = projectId
		metaDataResponse.saveObject()


		return metaDataResponse
	}


	/**
	 * Returns two counts: the stored checklists of the activity, taken from getChecklists, and the
	 * stored ItpActivityAttachment rows whose activityId matches case-sensitively. A failed
	 * attachment query is logged and counts as 0.
	 */
	override suspend fun fetchChecklistStatus(activityId: String?, projectId: String?, itpId: String?): Pair<Int, Int> {
		var count = 0
		val realm = Realm.getDefaultInstance()
		try {
			count = realm.where(
				ItpActivityAttachment::class.java
			)
				.equalTo("activityId", activityId, Case.SENSITIVE).findAll().size
		} catch (e: Exception) {
			e.message?.let {
				Log.d(ItpRepository::class.simpleName, it)
			}
		} finally {
			refreshAndClose(realm)
		}

		val resp: Checklists = getChecklists(activityId ?: "")
		return Pair(resp.inspections?.size ?: 0, count)
	}

	/**
	 * Posts a status action for an activity and saves the returned activity with its itpId set.
	 * The lowercase comparison means "IN_PROGRESS" from the server also counts as in progress.
	 */
	override suspend fun fetchActivity(projectId: String?, itpId: String, action: String?, activityId: String?): ItpActivity? {
		val urlString = urlProvider.getURL("activity_status_change")
		val params = hashMapOf(
			"project_id" to projectId,
			"itp_id" to itpId,
			"activity_id" to activityId
		)
		val templatedUrl = templatedUrlProvider.templatedUrl(params, urlString)
		val body = ActivityStatusChangeBody()
		body.action = action
		val activity = api.changeActivityStatus(templatedUrl, body)
		activity?.itpId = itpId
		activity?.saveObject()
		if (activity?.status?.lowercase() != "in_progress") {
			return activity
		}
		// Starting an activity also puts its ITP in progress
		val itp = fetchItpSummary(itpId) as Itp?
		itp?.status = "in_progress"
		itp?.saveObject()
		return activity
	}

	/**
	 * Fetches a checklist's detail, but a stored copy whose syncStatus is null or anything other
	 * than SYNCED wins. In that case the stored copy is returned, and the server copy is neither
	 * saved nor returned.
	 */
	override suspend fun fetchChecklist(projectId: String?, areaId: String?, checklistId: String?, activityId: String): Checklist? {
		var url = buildUrl(projectId, "id_itp_checklist_detail", areaId = areaId, checklistId = checklistId)
		val resp = api.fetchItpChecklistDetail(url)

		val cl = loadChecklist(resp.id)
		cl?.let {
			if (it.syncStatus == null || it.syncStatus != SyncStatus.SYNCED.status) {
				return it
			}
		}

		// Marks the server copy as detailed and links it to the activity. areaId and createdById
		// are taken from the nested area and creator objects before the save.
		resp.hasDetails = true
		resp.activityId = activityId
		resp.areaId = resp.area?.id
		resp.createdById = resp.createdBy?.id
		resp.saveObject()
		return resp
	}

	/**
	 * Collects distinct assignees, reviewers and reviewer actions from the ITP's stored activities
	 * and returns them as a Triple. LinkedHashSet keeps the order in which they are first seen.
	 */
	override suspend fun fetchItpDetail(itpId: String): Any? {
		val activities = getObject(itpId) as List<ItpActivity>?
		val assignee = LinkedHashSet<ItpAssignee>()
		val reviewer = LinkedHashSet<ItpReviewer>()
		val actions = LinkedHashSet<Any>()
		if (activities != null) {
			if (activities.isNotEmpty()) {
				activities.map {
					if (it.assignee != null) {
						// ORGANIZATION assignees are deduplicated by organization id, others by
						// details.id. Two activities assigned to the same organization therefore
						// add only the first assignee.
						val result = assignee.firstOrNull { it1 -> (if (it.assignee?.type == "ORGANIZATION") it1.details?.organization?.id == it.assignee?.details?.organization?.id else it1.details?.id == it.assignee?.details?.id) }
						if (result == null)
							assignee.add(it.assignee!!)
					}
					if (!it.reviews.isNullOrEmpty()) {
						it.reviews?.map { li ->
							if (li.reviewer != null) {
								// Reviewers are deduplicated by details.id, while actions rely
								// only on the set's own equality.
								val resultReviewer = reviewer.firstOrNull { it2 -> it2.details?.id == li.reviewer?.details?.id }
								if (resultReviewer == null)
									reviewer.add(li.reviewer!!)
							}

							if (li.reviewerAction != null) {
								actions.add(li.reviewerAction!!)
							}
						}
					}
				}
			}
		}
		return Triple(assignee, reviewer, actions)
	}


	/**
	 * Offline, returns the stored activity. Online, it fetches the activity from the server,
	 * merges in the stored copy, stamps the itpId, saves and returns the server object; any
	 * failure of the server fetch propagates.
	 */
	override suspend fun getActivityDetail(projectId: String, activityId: String, itpId: String, isOnline: Boolean): Any? {
		if (!isOnline) {
			return getActivityFromDb(activityId, itpId)
		}
		val activity = getActivityForIdFromServer(projectId, activityId, itpId)
		val responseActivity = getActivityFromDb(activity.activityId ?: "", itpId) as ItpActivity?
		mergeActivityFields(responseActivity, activity)
		activity.itpId = itpId
		activity.saveObject()
		return activity

	}


	/**
	 * Posts an ITP status event; the reason is sent only for "reopen". The returned ITP is saved,
	 * and null is returned when the API gives nothing.
	 */
	override suspend fun fetchItp(projectId: String?, itpId: String?, eventType: String?, rejectionComment: String?): Itp? {
		val urlString = urlProvider.getURL("id_itp_status_update")
		val params = hashMapOf(
			"project_id" to projectId,
			"itp_id" to itpId)
		val templatedUrlProvider = templatedUrlProvider.templatedUrl(params, urlString)
		val body = ItpStatusChangeBody()
		body.action = eventType
		if (eventType == "reopen") {
			body.reason = rejectionComment
		}
		return api.changeITPStatus(templatedUrlProvider, body)?.apply {
			saveObject()
		}
	}



	/**
	 * Fetches an activity's records and reconciles each one with its stored checklist, then saves
	 * the resulting list.
	 */
	override suspend fun fetchChecklists(projectId: String?, itpId: String?, activityId: String?): Checklists {

		var url = buildUrl(projectId, "id_itp_activity_records_List", itpId = itpId, activityId = activityId)
		val resp = api.fetchActivityRecordsList(url)

		resp.inspections?.forEach {

			val checklist = loadChecklist(it.id)
			// A stored checklist with details replaces the server entry in the list. Only a SYNCED
			// stored copy takes the server's title, status, percentage, update fields and
			// assignments; an unsynced one keeps its own values.
			if (checklist != null && checklist.hasDetails) {
				checklist.activityId = activityId

				if (checklist.syncStatus != null && checklist.syncStatus == SyncStatus.SYNCED.status) {
					checklist.checklistTitle = it.checklistTitle
					checklist.checklistStatus = it.checklistStatus
					checklist.checklistPercentageCompleted = it.checklistPercentageCompleted
					checklist.updatedAt = it.updatedAt
					checklist.updatedBy = it.updatedBy
					checklist.assignments = it.assignments
				}

				// The inner it is the list element, which hides the outer it used for the server
				// entry.
				val index = resp.inspections?.indexOfFirst { it.id == checklist.id }
				if (index != null && index != -1) {
					resp.inspections?.set(index, checklist)
				}
			} else {
				// Entries with no detailed stored copy are saved as summaries, with hasDetails
				// false.
				it.activityId = activityId
				it.hasDetails = false
			}
		}

		resp.inspections?.let { saveAll(it) }

		return resp
	}

	/**
	 * Filters ITPs locally by space-separated terms. Splitting on single spaces means "a  b" gives
	 * ["a","","b"]. A null areaId leaves the id holder null instead of empty. The Pair's second
	 * value is always 0.
	 */
	override suspend fun pagedActivities(project: String?, filter: String, areaId: String?): Pair<ItpListResponse, Int> {
		val filterList = arrayListOf<String?>()
		if (filter.contains(" ")) {
			val filterStringArray: List<String> = filter.split(" ")
			filterList.addAll(filterStringArray)
		} else {
			filterList.add(filter)
		}

		val listOfIfpId = Ref.ObjectRef<List<String>?>()
		if (areaId != null) {
			listOfIfpId.element = loadItpIds(areaId)
		}
		val realm = Realm.getDefaultInstance()
		val itpListResponse = ItpListResponse()
		val itp = Ref.ObjectRef<RealmList<Itp?>?>()

		try {
			realm.executeTransaction(SyncTransaction(filterList, project, listOfIfpId, itp))
		} catch (e: Exception) {
		} finally {
			refreshAndClose(realm)
		}

		itpListResponse.itps = itp.element as RealmList<Itp>?
		itpListResponse.totalResults = (itp.element as RealmList<Itp>?)?.size
		return Pair(itpListResponse, 0)
	}

	/**
	 * Hands the request and retry count to DocAttachmentUploadSaver in the default Realm.
	 */
	override fun cancelUpload(attachment: ItpDocAttachmentUploadRequest, totalRetry: Int) {
		val realm = Realm.getDefaultInstance()
		realm.execute(DocAttachmentUploadSaver(attachment, totalRetry, realm))
	}

	override suspend fun observeTasks(itp: ItpTaskFilter) {
		itp.saveObject()
	}

	/**
	 * Returns the first stored attachment with this id as an unmanaged copy from copyFromRealm, so
	 * it can be read after the Realm is closed.
	 */
	override suspend fun getItpActivityAttachment(attachmentId: String?): ItpActivityAttachment? {
		val realm = Realm.getDefaultInstance()
		var att: ItpActivityAttachment? = null
		try {
			att = realm.where(
				ItpActivityAttachment::class.java)
				.equalTo("attachmentId", attachmentId, Case.SENSITIVE).findFirst()
			return att?.let { realm.copyFromRealm(it) }
		} catch (e: Exception) {
			e.message?.let {
				Log.d(ItpRepository::class.simpleName, it)
			}
		} finally {
			refreshAndClose(realm)
		}

		return att
	}

	/**
	 * Reads the stored checklists of an activity through RealmQueryTransaction. An Exception or
	 * OutOfMemoryError is caught, and inspections stays null when the holder is empty.
	 */
	override suspend fun getChecklists(itpActivity: String): Checklists {
		val checklist = Checklists()
		val checklists1 = Ref.ObjectRef<Any?>()
		val lRealm = Realm.getDefaultInstance()

		try {
			lRealm.executeTransaction(RealmQueryTransaction(itpActivity, checklists1, lRealm))
		} catch (e1: Exception) {
			e1.localizedMessage
		} catch (e2: OutOfMemoryError) {
			System.gc()
		} finally {
			refreshAndClose(lRealm)
		}

		checklist.inspections = checklists1.element as List<Checklist>?
		return checklist
	}

	override suspend fun observeFileUpload(attachment: ItpFileAttachmentUploadRequest, totalRetry: Int) {
		val realm = Realm.getDefaultInstance()
		realm.execute(FileAttachmentUploadSaver(attachment, totalRetry, realm))
	}

	override suspend fun observeItps(itp: ItpFilter) {
		itp.saveObject()
	}

	/**
	 * Sends a document attachment as a JSON request whose null fields become "". The URL is always
	 * built, but the call runs only when all four ids are non-null; otherwise the result is null.
	 */
	override suspend fun observeDocAttachmentUpload(attachment: ItpDocAttachmentUploadRequest): Response<ItpActivityAttachment>? {
		var activityAttachmentResp: Response<ItpActivityAttachment>? = null
		val projectId = attachment.projectId
		val itpId = attachment.itpId
		val activityId = attachment.activityId
		val attachmentId = attachment.attachmentId
		val docRequest = ITPDocumentRequest(attachment.fileName ?: "", attachment.fileSize ?: "", attachment.comment ?: "", attachment.documentId ?: "")
		val url = urlProvider.getURL("itp_doc_upload_url")
		val params = hashMapOf(
			"project_id" to attachment.projectId,
			"itp_id" to attachment.itpId,
			"activity_id" to attachment.activityId,
			"attachment_id" to attachment.attachmentId
		)

		val templatedUrlProvider = Link(url, true)
		val urlString = templatedUrlProvider.templatedUrl(params)

		if (projectId != null && itpId != null && activityId != null && attachmentId != null) {
			val attachmentResp = api.uploadITPDocCR(urlString, docRequest)
			if (attachmentResp != null) {
				activityAttachmentResp = attachmentResp.execute()
			}
		}
		return activityAttachmentResp
	}

	/**
	 * Reads the stored ITP through RealmReadTask. Exceptions are swallowed, so a missing or
	 * unreadable ITP gives null; callers cast the result to Itp?.
	 */
	override suspend fun fetchItpSummary(id: String?): Any? {
		val realm = Realm.getDefaultInstance()
		val ref = Ref.ObjectRef<Any?>()

		try {
			realm.executeTransaction(RealmReadTask(id, ref, 16))
		} catch (e: Exception) {
		} finally {
			refreshAndClose(realm)
		}

		return ref.element
	}

	/**
	 * Same flow as uploadDocAttachment, but it appends to fileAttachmentRequests and writes
	 * through RequestsTableSaver.
	 */
	override suspend fun uploadFileAttachment(attachment: ItpFileAttachmentUploadRequest) {
		val requestsTable = Ref.ObjectRef<ItpRequestsTable?>()
		val storedTable = Ref.ObjectRef<ItpRequestsTable?>()
		val lRealm = Realm.getDefaultInstance()
		lRealm.execute(RequestsTableLoader(storedTable, lRealm, attachment.itpId ?: ""))
		requestsTable.element = storedTable.element
		if (requestsTable.element == null) {
			val table = ItpRequestsTable()
			requestsTable.element = table
			table.primaryKey = attachment.itpId ?: ""
			table.itpId = attachment.itpId
		}
		if (requestsTable.element?.fileAttachmentRequests == null) {
			requestsTable.element?.fileAttachmentRequests = RealmList()
		}
		requestsTable.element?.fileAttachmentRequests?.add(attachment)
		val realm = Realm.getDefaultInstance()
		realm.execute(RequestsTableSaver(requestsTable as Ref.ObjectRef<ItpRequestsTable>, realm))
	}

	/**
	 * Runs DocumentQueryTask with the two ids and returns what it left in the holder, or null
	 * after a swallowed exception.
	 */
	override suspend fun deleteItpTask(projectId: String?, activityId: String?): Any? {
		val realm = Realm.getDefaultInstance()
		val activity = Ref.ObjectRef<Any?>()

		try {
			realm.executeTransaction(DocumentQueryTask(projectId, activityId, activity, 3))
		} catch (e: Exception) {

		} finally {
			refreshAndClose(realm)
		}

		return activity.element
	}

	/**
	 * Refreshes the Realm to its latest version before running the write transaction for the
	 * activity; errors are dropped.
	 */
	override suspend fun observeActivity(activity: ItpActivity) {
		val realm = Realm.getDefaultInstance()
		try {
			realm.sharedRealm.refresh()
			realm.executeTransaction(RealmTransaction(activity, 3))
		} catch (e: Exception) {
			e.message
		} finally {
			refreshAndClose(realm)
		}
	}

	/**
	 * Queries tasks locally. A null filter becomes the default one scoped to the project, with the
	 * current user's id (possibly null) added to managerIds and reviewers when those lists exist.
	 * The Pair's second value is 1 for a single page view, else 0.
	 */
	override suspend fun pagedTasks(itpId: String?, projectId: String?, taskFilter: ItpTaskFilter?, sectionId: String?, isContractor: Boolean, isSinglePageView: Boolean): Pair<SectionActivitiesResponse, Int> {
		val realm = Realm.getDefaultInstance()
		val activitiesResponse = SectionActivitiesResponse()
		val activities = Ref.ObjectRef<RealmList<ItpActivity>>()

		val filter_value = Ref.ObjectRef<ItpTaskFilter>()
		filter_value.element = taskFilter
		if (taskFilter == null) {
			val user = store.getCurrentUser()
			val userId = user?.userId
			val defaultFilter = ItpTaskFilter.getDefaultFilter(ItpTaskFilter.Companion.Source.ITP)
			filter_value.element = defaultFilter
			defaultFilter.projectId = projectId
			filter_value.element.managerIds?.add(userId)
			filter_value.element.reviewers?.add(userId)
		}

		try {
			realm.executeTransaction(ItpTaskFilterQuery(itpId, sectionId, isContractor, filter_value, activities))
		} catch (e: Exception) {
		} finally {
			refreshAndClose(realm)
		}

		activitiesResponse.activities = activities.element as RealmList<ItpActivity>?
		return Pair(activitiesResponse, if (isSinglePageView) 1 else 0)
	}

	/**
	 * Runs RealmFetchTask with projectId and activityId and returns the holder's element, or null
	 * after a swallowed exception.
	 */
	override suspend fun updateTaskStatus(projectId: String, activityId: String): Any? {
		val realm = Realm.getDefaultInstance()
		val activity = Ref.ObjectRef<Any?>()

		try {
			realm.executeTransaction(RealmFetchTask(projectId, activityId, activity, 2))
		} catch (e: Exception) {
		} finally {
			refreshAndClose(realm)
		}

		return activity.element
	}

	/**
	 * Counts stored activities by status. The four known statuses start at 0, other non-empty
	 * statuses are added starting from 1, and null or empty ones are skipped. For example,
	 * IN_PROGRESS, IN_PROGRESS and DONE give IN_PROGRESS 2, DONE 1 and the other three 0.
	 */
	override suspend fun fetchTaskList(itpId: String): HashMap<String, Int> {
		val activities = getObject(itpId) as List<ItpActivity>?
		val map = HashMap<String, Int>()
		map["not_started".uppercase(Locale.getDefault())] = 0
		map["in_progress".uppercase(Locale.ROOT)] = 0
		map["review".uppercase(Locale.ROOT)] = 0
		map["complete".uppercase(Locale.getDefault())] = 0

		if (activities != null) {
			activities.forEach {
				if (!it.status.isNullOrEmpty()) {
					if (map.keys.contains(it.status))
						map["${it.status}"] = map["${it.status}"]!! + 1
					else
						map["${it.status}"] = 1
				}
			}
		}

		return map
	}

	override suspend fun getChecklist(checklistId: String?): Checklist? {
		return loadChecklist(checklistId)
	}

	/**
	 * Runs RealmLookupTransaction for the id and returns the holder's element. An Exception or
	 * OutOfMemoryError is caught, leaving null.
	 */
	override suspend fun deleteItp(id: String?): Any? {
		val checklist = Ref.ObjectRef<Any?>()
		val realm = Realm.getDefaultInstance()
		try {
			realm.executeTransaction(RealmLookupTransaction(id, checklist, realm))
		} catch (e1: Exception) {
			e1.localizedMessage
		} catch (e2: OutOfMemoryError) {
			System.gc()
		} finally {
			refreshAndClose(realm)
		}
		return checklist.element
	}

	companion object {

		// Activities stored locally for the given ITP
		fun getObject(itpId: String?): Any? {
			// Any exception is swallowed and gives null; fetchItpDetail and fetchTaskList cast the
			// result to a list of ItpActivity.
			val realm = Realm.getDefaultInstance()
			val activities = Ref.ObjectRef<Any?>()
			try {
				realm.executeTransaction(RealmReadTask(activities, itpId, 17))
			} catch (e: Exception) {
			} finally {
				refreshAndClose(realm)
			}
			return activities.element
		}

		/**
		 * Appends each value and a comma, so [1, null] gives "1,null,", and a null array gives "".
		 */
		fun joinWithCommas(values: Array<out Any?>?): String {
			var result = ""
			if (values != null) {
				for (value in values) {
					result = result + value + ","
				}
			}
			return result
		}

		// Id of the area followed by the ids of all its child areas, recursively
		fun collectAreaIds(area: Area?): ArrayList<String> {
			// Depth-first, parent before children: A with children B (child C) and D gives
			// [A,B,C,D]. A null area gives an empty list, and a null areaId adds "".
			val ids = ArrayList<String>()
			if (area != null) {
				ids.add(area.areaId ?: "")
				if (area.children?.isNotEmpty() == true) {
					for (child in area.children as RealmList<Area>) {
						ids.addAll(collectAreaIds(child))
					}
				}
			}
			return ids
		}

		/**
		 * Returns the stored checklist or null. An Exception or OutOfMemoryError is caught, with
		 * gc requested for the latter.
		 */
		fun loadChecklist(checklistId: String?): Checklist? {
			val checklist = Ref.ObjectRef<Any?>()
			val realm = Realm.getDefaultInstance()
			try {
				realm.executeTransaction(RealmLookupTransaction(checklist, checklistId, realm, 8))
			} catch (e: Exception) {
				e.localizedMessage
			} catch (e: OutOfMemoryError) {
				System.gc()
			} finally {
				refreshAndClose(realm)
			}
			return checklist.element as Checklist?
		}

		/**
		 * Reads the area by id and expands it to its own id plus all child ids. An unknown id or a
		 * failed read gives an empty list.
		 */
		fun loadItpIds(areaId: String?): ArrayList<String> {
			val area = Ref.ObjectRef<Any?>()
			val realm = Realm.getDefaultInstance()
			try {
				realm.executeTransaction(RealmReadTask(area, areaId, 18))
			} catch (e: Exception) {
				if (e.message != null) {
					ItpRepository::class.simpleName
				}
			} finally {
				refreshAndClose(realm)
			}
			return collectAreaIds(area.element as Area?)
		}

		// Query parameters for the templated URLs; null values are left out
		fun buildQueryParams(
			itpId: String?, pageNumber: Int?, pageSize: Int?, sectionId: String?, projectId: String?,
			activityId: String?, areaId: String?, checklistId: String?, includeChildAreas: Boolean?
		): HashMap<String, Any?> {
			var params: HashMap<String, Any?> = LinkedHashMap()
			// When itpId, pageNumber or pageSize is set, a plain HashMap replaces the
			// LinkedHashMap, so insertion order is kept only when all three are null.
			if (itpId != null || pageNumber != null || pageSize != null) {
				params = HashMap()
			}
			if (itpId != null) params["itp_id"] = itpId
			// Page values are sent as strings, while include_child_areas keeps its Boolean type.
			if (pageNumber != null) params["page_number"] = pageNumber.toString()
			if (pageSize != null) params["page_size"] = pageSize.toString()
			if (sectionId != null) params["section_id"] = sectionId
			if (projectId != null) params["project_id"] = projectId
			if (activityId != null) params["activity_id"] = activityId
			if (areaId != null) params["area_id"] = areaId
			if (checklistId != null) params["checklist_id"] = checklistId
			if (includeChildAreas != null) params["include_child_areas"] = includeChildAreas
			return params
		}

		/**
		 * Writes any list of Realm objects through RealmListWriteTransaction. Errors are dropped,
		 * so callers cannot tell whether the save happened.
		 */
		fun saveAll(items: List<*>) {
			val realm = Realm.getDefaultInstance()
			try {
				realm.executeTransaction(RealmListWriteTransaction(0, items))
			} catch (e: Exception) {
				e.message
			} finally {
				refreshAndClose(realm)
			}
		}

		/**
		 * Extension on RealmModel, callable as resp.saveObject() anywhere in this class. It
		 * refreshes the Realm before the write and drops errors.
		 */
		fun RealmModel.saveObject() {
			val realm = Realm.getDefaultInstance()
			try {
				realm.sharedRealm.refresh()
				realm.executeTransaction(RealmWriteTask(this, 5))
			} catch (e: Exception) {
				e.message
			} finally {
				refreshAndClose(realm)
			}
		}

		// Fills the fields the server left empty on activity from the locally stored copy
		fun mergeActivityFields(localActivity: ItpActivity?, activity: ItpActivity?) {
			// A null local copy leaves the server activity unchanged.
			if (localActivity != null) {
				// Reviews are copied only when the server sent none, the local list is non-empty
				// and its first review has a reviewer.
				if (activity?.reviews == null && localActivity.reviews != null) {
					if (!localActivity.reviews.isNullOrEmpty()) {
						val review = localActivity.reviews?.get(0)
						if (review?.reviewer != null && activity != null) {
							activity.reviews = localActivity.reviews
						}
					}
				}
				if (activity?.addedRecords == null && localActivity.addedRecords != null && activity != null) {
					activity.addedRecords = localActivity.addedRecords
				}
				// Each of these fields is copied when the server value is null or empty, even if
				// the local value is empty too.
				if (activity?.acceptanceCriteria.isNullOrEmpty() && activity != null) {
					activity.acceptanceCriteria = localActivity.acceptanceCriteria
				}
				if (activity?.frequency.isNullOrEmpty() && activity != null) {
					activity.frequency = localActivity.frequency
				}
				if (activity?.method.isNullOrEmpty() && activity != null) {
					activity.method = localActivity.method
				}
				if (activity?.permissions.isNullOrEmpty() && activity != null) {
					activity.permissions = localActivity.permissions
				}
				if (activity?.recordsToBeAdded.isNullOrEmpty() && activity != null) {
					activity.recordsToBeAdded = localActivity.recordsToBeAdded
				}
				if (activity?.addedRecords == null && activity != null) {
					activity.addedRecords = localActivity.addedRecords
				}
				if (activity?.reference.isNullOrEmpty() && activity != null) {
					activity.reference = localActivity.reference
				}
				// When templates are copied, the local templates are restamped with the server
				// activity's id, which changes the local objects themselves.
				if (activity?.inspectionTemplates.isNullOrEmpty()) {
					if (activity != null) {
						activity.inspectionTemplates = localActivity.inspectionTemplates
					}
					localActivity.inspectionTemplates?.forEach {
						it.activityId = activity?.activityId
					}
				}
				// recentTemplate always comes from the local copy, replacing the server value even
				// with null.
				if (activity != null) {
					activity.recentTemplate = localActivity.recentTemplate
				}
			}
		}
	}
}
