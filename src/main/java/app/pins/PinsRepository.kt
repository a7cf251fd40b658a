/*
 * Keeps an in-memory list of pins for one document in step with Realm storage and the REST API.
 * fetchRecordPins either refreshes from the server through callPinsRequest or reads Realm through
 * getPinsFromDb. Both paths replace the in-memory list through cachePins and copy sync status onto
 * pins from issues returned by loadIssues. createPin and updatePin build URLs with UrlProvider and
 * call the API. updatePinInCache and loadPinThumbnail write single objects through
 * saveRealmObject. Every Realm access here opens the default instance and closes it with
 * refreshAndClose in a finally block.
 */
package app.pins

import android.util.Log

import app.mail.realm.ProjectSyncTransaction
import app.offline.DocumentQueries
import app.sync.RealmSyncTask

import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.repository.DailyReportRealmTask
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.issues.issuesmodel.BffIssuePinThumbnail
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.pins.repository.dto.Pin
import com.oracle.aconex.data.pins.repository.dto.PinList
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.queue.SyncStatus

import io.realm.Case
import io.realm.Realm

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PinsRepository(val api: RestfulAPI, val urlProvider: UrlProvider) : DocumentQueries<Pin>() {

    /**
     * Holds the last pin list handed to cachePins. updatePinInCache edits it one pin at a time,
     * and findPinById reads it.
     */
    val pins: ArrayList<Pin> = arrayListOf()

    companion object {
        /**
        Loads the issues of a project from realm for the given sync status.
        @param status sync status passed to the realm query
         */
        fun loadIssues(status: SyncStatus, projectId: String): List<Issue> {
            val realm = Realm.getDefaultInstance()
            val list = Ref.ObjectRef<List<Issue>>()
            // The holder starts empty, so a transaction that throws leaves loadIssues returning an
            // empty list, not an unset value.
            list.element = emptyList()
            try {
                realm.executeTransaction(RealmSyncTask(list, realm, projectId, status, 8))
            } catch (e: Exception) {
            } finally {
                // Runs on success and on failure, so the instance opened above is always closed
                // before returning.
                realm.refreshAndClose()
            }
            return list.element
        }
    }


    @Synchronized
    fun updatePinInCache(pin: Pin?) {
        pin?.let {
            val index = pins.indexOfFirst { it.pinId == pin.pinId }
            // A pin already in the cache is replaced, one it does not hold (a new pin) is added. The
            // pin is saved to realm either way.
            if (index >= 0) {
                pins[index] = pin
            } else {
                pins.add(pin)
            }
            saveRealmObject(pin)
        }
    }

    fun loadPinThumbnail(x: Float?, y: Float?, pinId: String) {
        val realm = Realm.getDefaultInstance()
        val pinThumbnail = Ref.ObjectRef<BffIssuePinThumbnail?>()
        try {
            // An exception here is swallowed, and the holder stays null.
            realm.executeTransaction(DailyReportRealmTask(pinThumbnail, pinId, x, y, 7))
        } catch (e: Exception) {
            e.message
        } finally {
            realm.refreshAndClose()
        }
        // The save happens only after the realm is closed, and only when the transaction put a
        // non-null thumbnail in the holder.
        val thumbnail = pinThumbnail.element
        if (thumbnail != null)
            saveRealmObject(thumbnail)
    }

    suspend fun createPin(pin: Pin): Pin? {
        val url = urlProvider.getURL("pin_create")
        val createdPin = api.createPinCR(url, pin)
        // The server's pin is given the projectId of the request pin. A null response makes
        // createPin return null.
        createdPin?.projectId = pin.projectId
        createdPin?.pinId?.let {
            Log.d("PinsRepository", it)
        }
        return createdPin
    }

    suspend fun updatePin(pinId: String, pin: Pin): Pin? {
        val url = urlProvider.getURL("pin_update")
        // The pinId argument fills the pinId placeholder of the pin_update URL.
        val templatedUrl = Link(url, true).templatedUrl(mapOf(Pair("pinId", pinId)))
        val pin = api.updatePinCR(templatedUrl, pin)
        pin?.pinId
        return pin
    }

    suspend fun fetchRecordPins(documentResponse: DocumentResponse, isRefresh: Boolean): PinList? {
        val link = Link(urlProvider.getURL("record_pins"), true)
        // params is built only when both projectId and trackingId are non-null. Otherwise it stays
        // null.
        val params = documentResponse.projectId?.let { projectId ->
            documentResponse.trackingId?.let { trackingId ->
                mapOf(Pair("projectId", projectId), Pair("trackingId", trackingId))
            }
        }
        var updatedUrl = params?.let { link.templatedUrl(it) }
        // A missing projectId or trackingId makes updatedUrl null and ends here with
        // IllegalStateException. This happens even on the non-refresh path, which never uses the
        // URL.
        if (updatedUrl == null) throw java.lang.IllegalStateException()

        // isRefresh chooses the server path. Otherwise the pins are read from Realm using the
        // params map built above.
        return if (isRefresh) {
            callPinsRequest(updatedUrl,
                documentResponse.projectId.orEmpty(),
                documentResponse
            )
        } else {
            params?.let {
                getPinsFromDb(
                    documentResponse.projectId.orEmpty(),
                    it
                )
            }
        }
    }

    suspend fun getPinsFromDb(
        projectId: String, params: Map<String, Any?>
    ): PinList? {
        val pinProjectId = params["projectId"] as String?
        val pinSearchQuery = params["search_query"] as String?

        val entityId = params["trackingId"] as String?
        val result: List<Pin>? = withContext(Dispatchers.IO) {
            val realm = Realm.getDefaultInstance()
            var list: List<Pin> = ArrayList()
            try {
                realm.executeTransaction {
                    val query = it.where(Pin::class.java)
                    query.equalTo("projectId", pinProjectId, Case.SENSITIVE)
                    query.equalTo("entityId", entityId, Case.SENSITIVE)
                    val results = query.findAll()
                    list = results
                    // copyFromRealm replaces the managed results with detached copies, so the list
                    // stays usable after refreshAndClose.
                    list = it.copyFromRealm(results)
                }
            } catch (e: Exception) {
                return@withContext null
            } finally {
                realm.refreshAndClose()
            }
            list
        }
        if (result == null) return null

        val pinList = PinList().also {
            it.dataSourceType = DataSourceType.DATABASE
            it.pins = ArrayList(result)
        }
        // The cache is filled before sync status is applied below. cachePins copies only the list,
        // not the Pin objects, so these status changes also show up in the cached pins.
        cachePins(pinList)
        val issues = loadIssues(SyncStatus.SYNCED, projectId)
        issues.forEach { issue ->
            pinList.pins?.forEach { pin ->
                if (pin.record?.issueId == issue.issueId) {
                    // For example, a SYNCED issue with issueId I1 passes its syncStatus to every
                    // pin whose record.issueId is I1.
                    pin.syncStatus = issue.syncStatus
                }
            }
        }

        return pinList
    }

    suspend fun callPinsRequest(
        updatedUrl: String, projectId: String, documentResponse: DocumentResponse?
    ): PinList? {
        // A thrown error or a null response returns null at once. Realm and the cache are then
        // left unchanged.
        val response = try {
            api.fetchPinsCR(updatedUrl)
        } catch (e: Exception) {
            null
        }
        if (response == null) {
            return null
        }
        val trackingId = documentResponse?.trackingId
        val syncStatus = SyncStatus.SYNCED
        // result is the pin list that ProjectSyncTransaction leaves in the holder, or null if the
        // transaction throws.
        val result = withContext(Dispatchers.IO) {
            val realm = Realm.getDefaultInstance()
            val list = Ref.ObjectRef<List<Pin>>()
            list.element = emptyList()
            try {
                realm.executeTransaction(
                    ProjectSyncTransaction(list, realm, projectId, trackingId, syncStatus, 1)
                )
                list.element
            } catch (e: Exception) {
                null
            } finally {
                realm.refreshAndClose()
            }
        }
        val pins = response.pins
        // map is used only for its side effect: each server pin and its record are tagged with
        // projectId.
        pins?.map {
            it.apply {
                it.projectId = projectId
                it.record?.projectId = projectId
            }
        }

        var pinList: PinList? = null
        // The merge runs only if the local read succeeded and documentResponse is non-null.
        // Otherwise pinList stays null.
        if (result != null && documentResponse != null) {
            val issues = loadIssues(SyncStatus.SYNCED, projectId)
            val updatedPins = response.pins?.let { ArrayList(it) } ?: ArrayList<Pin>()
            /**
             * Update of qualifying pins with Realm Object or updated pin from back on the bases of
             * [Pin.getPinId]
             */
            result.forEach {
                // A server pin that shares a pinId with a local pin is dropped, so the local copy
                // wins. With server [A, B] and local [B2], only [A] remains.
                it.pinId?.let { pinId ->
                    updatedPins.removeAll { serverPin ->
                        serverPin.pinId == pinId
                    }
                }
            }

            // This runs before the local pins are added, so only server pins get their record and
            // status replaced by the matching SYNCED issue.
            issues.forEach {
                updatedPins.filter { pin -> pin.record?.issueId == it.issueId }
                    .map { pin ->
                        pin.record = it
                        pin.syncStatus = it.syncStatus
                    }
            }

            /**
             * Insertion of new Qualifying pins/Issues
             */
            result.forEach {
                // Each local pin goes to the front, so the locals end up in reverse order. Local
                // [L1, L2] plus server [A] gives [L2, L1, A].
                updatedPins.add(0, it)
            }

            // save the merged pins to realm
            saveListInRealm(updatedPins)

            pinList = PinList().also {
                it.pins = updatedPins
                it.dataSourceType = DataSourceType.SERVER
            }
            cachePins(pinList)

            // create realm object from pin to save on realm.
            val realmPins = ArrayList<BffIssuePinThumbnail>()
            /**
             * Add Coordinates and Document Information to corresponding Pins
             */
            updatedPins.forEach {
                // One thumbnail is built per merged pin. Coordinates come from the pin, and all
                // document fields come from documentResponse.
                val pin = BffIssuePinThumbnail().also { pin ->
                    pin.pinId = it.pinId
                    pin.projectId = it.projectId
                    pin.x = it.x
                    pin.y = it.y

                    pin.trackingId = documentResponse.trackingId
                    pin.issueId = it.recordId

                    pin.id = null
                    pin.documentId = documentResponse.documentId
                    pin.documentNumber = documentResponse.documentNumber
                    pin.previewLink = documentResponse.drawing
                    pin.cookies = null
                    pin.title = documentResponse.title
                    pin.revision = documentResponse.revision
                    pin.discipline = documentResponse.discipline
                    // The drawing link is used for both previewLink and documentLink.
                    pin.documentLink = documentResponse.drawing
                }
                realmPins.add(pin)
            }

            // An empty merge skips the Realm write.
            if (realmPins.isNotEmpty()) {
                saveListInRealm(realmPins)
            }
        }
        // When the merge was skipped, pinList is null, so both lines do nothing and the earlier
        // cache stays as it was. When the merge ran, they repeat what was already done.
        pinList?.dataSourceType = DataSourceType.SERVER
        cachePins(pinList)
        return pinList
    }

    fun cachePins(pagePins: PinList?) {
        // The pins are copied before clear. If pagePins.pins were the cache list itself, clearing
        // it first would empty both.
        val updatedPins = ArrayList(pagePins?.pins.orEmpty())
        // A null PinList leaves the cache as it is. A PinList whose pins are null clears it.
        pagePins?.let {
            pins.clear()
            pins.addAll(updatedPins)
        }
    }

    fun findPinById(pinId: String): Pin? {
        // Linear scan that returns the first pin with that pinId, or null if none matches or the
        // cache is empty.
        return pins.firstOrNull { pinId == it.pinId }
    }
}
