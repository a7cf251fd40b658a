/*
 * Loads the saved-search list for the current project and turns it into a flat list of rows for
 * display. The cached response is shown first, then, when online, a fresh server response and the
 * project's stored metadata are fetched in parallel. The server searches are cleaned against that
 * metadata, rebuilt into `searchItems` and `searchesByLabel`, posted as `Loaded`, and then written
 * back to Realm. `uiState` carries each step, and `projectLoaded` records whether cached data was
 * already shown so a later failure does not replace it with an error.
 */
package app.savedsearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.OneShot
import app.common.NetworkMonitor
import app.currentcontext.CurrentContext
import app.documents.task.DocumentTask
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse
import com.oracle.aconex.data.documents.model.savedSearch.DSSConstants.CONSTANT_PERIOD_VALUE_DATE_OPTIONS
import com.oracle.aconex.data.documents.model.savedSearch.DSSConstants.SINGLE_VALUE_DATE_OPTIONS
import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse
import com.oracle.aconex.data.documents.model.savedSearch.SSProjectFields
import com.oracle.aconex.data.documents.model.savedSearch.Search
import cyderen.CydeRenItemDto
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedSearchViewModel2(
    private val repository: DocumentTask,
    private val networkMonitor: NetworkMonitor,
    private val projectSession: CurrentContext
) : ViewModel() {

    /**
     * Set to true only when a cached response with a project id was shown; the catch block in
     * loadDssFromServer reads it to decide whether to post Error.
     */
    private var projectLoaded = false

    /** ---- View state ---- */
    sealed class ViewState {
        object Loading : ViewState()
        object Refreshing : ViewState()
        class Error(val flag: Boolean = true) : ViewState()
        class Loaded(val items: ArrayList<CydeRenItemDto>) : ViewState()
    }
    
    /**
     * Starts as Loading, so an observer has a state before loadDssFromServer posts Refreshing.
     */
    private val uiState = MutableLiveData<OneShot<ViewState>>().apply { value = OneShot(ViewState.Loading) }

    fun getUiState(): MutableLiveData<OneShot<ViewState>> {
        return uiState
    }

    /** ---- View actions ---- */
    sealed class ViewAction {
        data object Idle : ViewAction()
    }

    private val _saveSearchUiState = MutableLiveData<OneShot<ViewAction>>().apply { value = OneShot(ViewAction.Idle) }

    /** ---- Search sections and labels ---- */
    val searchesByLabel = mutableMapOf<String, ArrayList<CydeRenItemDto>>()
    /**
     * Flat display list of header rows, search rows and footer rows, rebuilt by populateSections;
     * Loaded states are posted with this same list instance.
     */
    val searchItems = ArrayList<CydeRenItemDto>()
    val title = MutableLiveData<String>()
    private val _searchTypes = MutableLiveData<CydeRenItemDto>()
    val selectedLabels = MutableLiveData<String?>()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Sets each empty field list to null, then drops the whole projectFields from the search once
     * all three are null. Example: empty singleValueFields with null multi and date lists clears
     * `search.projectFields`. A null projectFields also makes all three checks true, so
     * projectFields is set to null.
     */
    fun removeEmptyProjectFields(
        projectFields: SSProjectFields?, search: Search
    ) {
        if (projectFields?.singleValueFields != null && projectFields.singleValueFields?.isEmpty() == true) {
            projectFields.singleValueFields = null
        }

        if (projectFields?.multiValueFields != null && projectFields.multiValueFields?.isEmpty() == true) {
            projectFields.multiValueFields = null
        }
        if (projectFields?.dateValueFields != null && projectFields.dateValueFields?.isEmpty() == true) {
            projectFields.dateValueFields = null
        }

        if (projectFields?.multiValueFields == null && projectFields?.singleValueFields == null && projectFields?.dateValueFields == null) {
            search.projectFields = null
        }
    }

    /**
     * Mutates each search in place in two passes. The first pass clears the upper-bound date for
     * single-value qualifiers and filters doctype and statusId. The second pass clears both bounds
     * for constant-period qualifiers, so a qualifier in both sets ends with both dates null.
     */
    fun normalizeSearches(searches: RealmList<Search>?, documentMetaData: DocumentMetaDataResponse?) {
        searches?.forEach { search ->
            if (search.sortBy == "docstatus") search.sortBy = "statusid"

            // single date
            //date1
            if (search.date1Qualifier in SINGLE_VALUE_DATE_OPTIONS) {
                // For a single-value qualifier only the first date is kept, so the second bound is
                // cleared.
                search.date12 = null
            }

            //date2
            if (search.date2Qualifier in SINGLE_VALUE_DATE_OPTIONS) {
                search.date22 = null
            }

            // 期间性单值日期
            //approved
            if (search.approvedQualifier in SINGLE_VALUE_DATE_OPTIONS) {
                search.approved2 = null
            }

            //forreview
            if (search.forreviewQualifier in SINGLE_VALUE_DATE_OPTIONS) {
                search.forreview2 = null
            }

            //milestonedate
            if (search.milestonedateQualifier in SINGLE_VALUE_DATE_OPTIONS) {
                search.milestonedate2 = null
            }
            if (search.receivedQualifier in SINGLE_VALUE_DATE_OPTIONS) {
                search.received2 = null
            }
            if (search.registeredQualifier in SINGLE_VALUE_DATE_OPTIONS) {
                search.registered2 = null
            }
            if (search.reviewedQualifier in SINGLE_VALUE_DATE_OPTIONS) {
                search.reviewed2 = null
            }
            if (search.revisionDateQualifier in SINGLE_VALUE_DATE_OPTIONS) {
                search.revisionDate2 = null
            }
            if (search.toClientQualifier in SINGLE_VALUE_DATE_OPTIONS) {
                search.toClient2 = null
            }
            if (search.plannedSubmissionDateQualifier in SINGLE_VALUE_DATE_OPTIONS) {
                search.plannedSubmissionDate2 = null
            }
            if (search.markupLastModifiedDateQualifier in SINGLE_VALUE_DATE_OPTIONS) {
                search.markupLastModifiedDate2 = null
            }
            if (search.markupDateQualifier in SINGLE_VALUE_DATE_OPTIONS) {
                search.markupDate2 = null
            }

            // filterValidValues
            try {
                // When documentMetaData is null, the `let` yields null, so an existing doctype
                // list becomes null rather than being kept.
                search.doctype?.let { doctypes ->
                    search.doctype =
                        documentMetaData?.let { filterValidValues(doctypes, "doctype", it) }
                }

                search.statusId?.let { statusIds ->
                    search.statusId =
                        documentMetaData?.let { filterValidValues(statusIds, "statusid", it) }
                }
            } catch (e: Exception) {
                // The try sits inside forEach, so a failure here is logged for this search and the
                // loop continues with the next one.
                e.printStackTrace()
            }
        }

        // clear both the from and to
        searches?.forEach { search ->
            //date1
            if (search.date1Qualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                // A constant-period qualifier carries no explicit dates, so both the from and the
                // to value are cleared.
                search.date12 = null
                search.date11 = null
            }

            //date2
            if (search.date2Qualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                search.date22 = null
                search.date21 = null
            }

            // 期间性单值日期
            //approved
            if (search.approvedQualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                search.approved2 = null
                search.approved1 = null

            }

            //forreview
            if (search.forreviewQualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                search.forreview2 = null
                search.forreview1 = null
            }

            if (search.milestonedateQualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                search.milestonedate2 = null
                search.milestonedate1 = null
            }
            if (search.receivedQualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                search.received2 = null
                search.received1 = null
            }
            if (search.registeredQualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                search.registered2 = null
                search.registered1 = null
            }
            if (search.reviewedQualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                search.reviewed2 = null
                search.reviewed1 = null
            }
            if (search.revisionDateQualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                search.revisionDate2 = null
                search.revisionDate1 = null
            }
            if (search.toClientQualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                search.toClient2 = null
                search.toClient1 = null
            }
            if (search.plannedSubmissionDateQualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                search.plannedSubmissionDate2 = null
                search.plannedSubmissionDate1 = null
            }
            if (search.markupLastModifiedDateQualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                search.markupLastModifiedDate2 = null
                search.markupLastModifiedDate1 = null
            }
            if (search.markupDateQualifier in CONSTANT_PERIOD_VALUE_DATE_OPTIONS) {
                search.markupDate2 = null
                search.markupDate1 = null
            }
        }
    }

    // Keeps only the selected values that still exist in the project's search schema
    private fun filterValidValues(
        selected: RealmList<String>, identifier: String, documentMetaData: DocumentMetaDataResponse
    ): RealmList<String> = RealmList<String>().apply {
        // Finds the multi-value schema field whose identifier matches, for example "doctype" or
        // "statusid".
        val selectValues =
            documentMetaData.searchSchema?.multiValueFields?.filter { it.identifier == identifier }
        // If no schema field matches, the result is an empty list, not null, so every selected
        // value is dropped.
        if (!selectValues.isNullOrEmpty()) {
            val selectValuesResponse = selectValues[0].selectValues
            // Only the first matching schema field is consulted. Example: selected ["3","9"]
            // against select values with ids 3 and 4 gives ["3"]. Order and duplicates of
            // `selected` are kept.
            for (item in selected) {
                val list = selectValuesResponse?.filter { item == it.id.toString() }
                if (!list.isNullOrEmpty()) {
                    add(item)
                }
            }
        }
    }

    /**
     * Applies normalizeSearches and then removeEmptyProjectFields to each of the four groups, in
     * place. A missing group or search list is skipped, because both calls do nothing on null.
     */
    private suspend fun cleanupServerResponse(
        documentMetaData: DocumentMetaDataResponse?, dssResponse: DSSServerResponse
    ) = coroutineScope {
        listOf(
            dssResponse.userSearches?.searches,
            dssResponse.orgWideSearches?.searches,
            dssResponse.projectWideSearches?.searches,
            dssResponse.standardSearches?.searches
        ).forEach { searches ->
            normalizeSearches(searches, documentMetaData)
            searches?.forEach { search -> removeEmptyProjectFields(search.projectFields, search) }
        }
    }

    /**
     * Runs on Dispatchers.Default. Each state is posted with postValue, and only populateSections
     * is switched to Main.
     */
    fun loadDssFromServer() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                uiState.postValue(OneShot(ViewState.Refreshing))

                // 1 - Check Current State
                val dssFromDatabase = repository.getDssServerResponse()
                // Cached data is shown only when it has a project id; the save step below always
                // sets one, so a previously saved response passes this check.
                if (dssFromDatabase?.projectId != null) {
                    projectLoaded = true
                    withContext(Dispatchers.Main) { populateSections(dssFromDatabase) }
                    uiState.postValue(OneShot(ViewState.Loaded(searchItems)))
                }
                // When offline, the load stops here. If nothing was cached, Error is shown.
                if (!networkMonitor.isOnline()) {
                    if (dssFromDatabase?.projectId == null) {
                        uiState.postValue(OneShot(ViewState.Error()))
                    }
                    // Leaves the coroutine before any network call; when a cached list was shown
                    // it stays on screen.
                    return@launch
                }

                // 2 - Parallel Fetch Cloud + DB
                /* Coroutine Parallel: Load real time data and database data */
                val tStart = System.currentTimeMillis()

                // Both async blocks inherit Dispatchers.Default and run concurrently; awaitAll
                // returns their results in list order, which the casts below rely on.
                val results = listOf(
                    async {
                        repository.documentsRepository.fetchDssServerResponse(repository.session.getCurrentProject()?.projectId)
                    },
                    async {
                        val projectId = projectSession.getCurrentProject()?.projectId
                        // The instance is opened and closed inside this block, and the found
                        // object is detached with copyFromRealm so it stays usable after the
                        // close.
                        val realm = Realm.getDefaultInstance()
                        var result: DocumentMetaDataResponse? = null
                        try {
                            result = realm.where(DocumentMetaDataResponse::class.java).equalTo("projectId", projectId, Case.SENSITIVE).findFirst()
                            if (result != null) {
                                result = realm.copyFromRealm(result)
                            }
                        } catch (e: Exception) {
                            // A failed query is swallowed here and the block returns null, so
                            // cleanup then runs without metadata.
                            e.message
                        } finally {
                            // Runs in finally, so it is reached both after a successful query and
                            // after an exception.
                            realm.refreshAndClose()
                        }
                        result
                    }
                ).awaitAll()

                // A null server result fails this cast and throws, which lands in the catch below.
                val serverResponse = results[0] as DSSServerResponse    // DSS API
                val metaData = results[1] as DocumentMetaDataResponse?  // Realm DB

                val tApiComplete = System.currentTimeMillis()
                val tDbComplete = System.currentTimeMillis()

                // 3 - Clean up the cloud searches against the project metadata
                cleanupServerResponse(metaData, serverResponse)
                val tCleanupComplete = System.currentTimeMillis()

                // 4 - Update UI first
                val tProcessStart = System.currentTimeMillis()
                // populateSections rewrites the public searchItems and searchesByLabel, so it is
                // run on the main thread.
                withContext(Dispatchers.Main) { populateSections(serverResponse) }
                val tProcessComplete = System.currentTimeMillis()

                // Posted before the write below, so the list appears without waiting for the
                // database save.
                uiState.postValue(OneShot(ViewState.Loaded(searchItems)))

                // 5 - THEN - Background save
                serverResponse.projectId = repository.session.getCurrentProject()?.projectId ?: ""
                withContext(Dispatchers.IO) {
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction { it.insertOrUpdate(serverResponse) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Once cached data has been shown, a later failure only logs and leaves the
                // displayed list as it is.
                if (!projectLoaded) {
                    uiState.postValue(OneShot(ViewState.Error()))
                }
            }
        }
    }

    /**
     * Clears searchItems and then appends the user, organisation-wide, project-wide and standard
     * groups in that fixed order. searchesByLabel is only overwritten per section id, not cleared.
     */
    private fun populateSections(dssResponse: DSSServerResponse) {
        searchItems.clear()

        addSectionItems(
            dssResponse.userSearches?.label, dssResponse.userSearches?.id, searchItems, dssResponse.userSearches?.searches
        )
        addSectionItems(
            dssResponse.orgWideSearches?.label, dssResponse.orgWideSearches?.id, searchItems, dssResponse.orgWideSearches?.searches
        )
        addSectionItems(
            dssResponse.projectWideSearches?.label, dssResponse.projectWideSearches?.id, searchItems, dssResponse.projectWideSearches?.searches
        )
        addSectionItems(
            dssResponse.standardSearches?.label, dssResponse.standardSearches?.id, searchItems, dssResponse.standardSearches?.searches
        )
    }

    /**
     * Appends one group's rows to dssSectionList and stores the group's full item list in
     * searchesByLabel under sectionId. Each search row takes its group id and label from the
     * section.
     */
    private fun addSectionItems(
        label: String?,
        sectionId: String?,
        dssSectionList: ArrayList<CydeRenItemDto>?,
        responseList: RealmList<Search>?
    ) {
        val sectionResponseList = responseList?.map {
            CydeRenItemDto(
                searchId = it.searchId ?: "",
                label = it.searchName ?: "",
                groupId = sectionId ?: "",
                groupLabel = label ?: ""
            )
        }
        // The header row (type 0) is added only when the group has at least one search, so an
        // empty group adds no rows at all.
        if (!sectionResponseList.isNullOrEmpty() && dssSectionList != null) {
            // section header
            dssSectionList.add(
                CydeRenItemDto(
                    searchId = sectionId ?: "",
                    label = label ?: "",
                    type = 0
                )
            )
        }

        sectionId?.let {
            // An empty or missing group still records an empty list under its id; a null sectionId
            // records nothing.
            searchesByLabel[it] = ArrayList(sectionResponseList ?: listOf())
        }

        // Example: 7 searches give a header, the first 5 in response order (unsorted) and a footer
        // (type 2) whose searchId is the section id. searchesByLabel keeps all 7.
        if ((sectionResponseList?.size ?: 0) > 5) {
            // Show only the 1st 5 items
            val sectionItemsDisplayed = sectionResponseList!!.subList(0, 5)
            dssSectionList?.addAll(sectionItemsDisplayed)
            // section footer
            dssSectionList?.add(
                CydeRenItemDto(
                    searchId = sectionId ?: "",
                    type = 2
                )
            )
        } else {
            // With five or fewer searches, all of them are added, sorted with
            // SearchTitleComparator, and no footer is added.
            dssSectionList?.addAll(
                sectionResponseList?.sortedWith(SearchTitleComparator<CydeRenItemDto>()) ?: listOf()
            )
        }
    }
}
