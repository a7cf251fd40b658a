/*
 * Packs the inputs of one local database job into a Realm.Transaction whose execute method runs
 * inside a Realm write transaction and chooses its work by transactionType. The constructors store
 * their arguments in four untyped slots: param1, param2, param3 and projectId. Five constructors
 * fix the type code and two take it as an argument. execute casts the slots back, so what each
 * slot holds depends on which constructor built the object. Several branches hand results back
 * through Kotlin Ref.ObjectRef holders passed in at construction, usually as detached copies made
 * with copyFromRealm. The branches reset app config, update daily reports, search documents and
 * drawings by properties and DocSyncStatus, strip issue photos, search ITPs, query and re-key
 * mails, and clean up the checklist upload queue.
 */
package app.sync

import com.oracle.aconex.data.appconfig.model.AppConfigResponse
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.repository.DRLocalRealmDataSource
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.utils.extensions.toRealmList
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestData
import dailyreports.access.DailyReportKind
import app.documents.repository.DocumentsRepository
import drawings.repository.DrawingsRepository
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import app.issues.query.IssuesRepository
import kotlin.jvm.internal.Ref
import app.offline.DocumentQueries
import java.io.Serializable

/**
 * execute depends on the slot layout set by the constructor. If an instance is built with one
 * constructor and a transactionType meant for another, the casts in execute throw
 * ClassCastException.
 */
class SyncTransaction : Realm.Transaction {
    /**
     * Branch selector for execute. The values are 0 app config, 1 daily reports, 2 documents, 3
     * drawings, 4 issue photos, 5 ITP search, 6 mail query and 7 mail re-key. Any other value runs
     * the checklist queue branch at the end.
     */
    @JvmField
    val transactionType: Int
    /**
     * param1, param2, param3 and projectId are untyped slots that execute casts by
     * transactionType. projectId is not always a project id: it carries a mail id for type 7 and a
     * ChecklistQueueRequest for the fallback branch.
     */
    @JvmField
    val param1: Any?
    @JvmField
    val param2: Any?
    @JvmField
    val param3: Any?
    @JvmField
    val projectId: Any?

    //document or drawings filter
    constructor(
        documentRepository: DocumentQueries<*>,
        filters: HashMap<*, *>?,
        projectId: String?,
        documentsResponse: Ref.ObjectRef<*>,
        type: Int
    ) {
        // The type 2 and type 3 branches read this layout. param1 is the repository, param2 the
        // filter map, param3 the result holder and projectId the project id. execute casts param1
        // to DocumentsRepository for type 2 and to DrawingsRepository for type 3, so the
        // repository passed must match the type.
        transactionType = type
        this.param1 = documentRepository
        this.param2 = filters
        this.projectId = projectId
        this.param3 = documentsResponse
    }

    //remove a photo from an issue and its request
    constructor(
        issue: Issue?,
        issueRequest: IssueRequest?,
        projectId: String?,
        realm: Realm
    ) {
        // Type 4 layout: param3 is the issue, param1 its queued request and param2 the Realm that
        // receives the updated objects. execute compares projectId with each photo's absolutePath
        // and fileUri, so photos go only when they equal that string exactly.
        transactionType = 4
        this.param3 = issue
        this.param1 = issueRequest
        this.projectId = projectId
        this.param2 = realm
    }

    /**
     * Layout read by the type 7 branch and the fallback branch. projectId holds subject, param2 a
     * Realm, param3 holder and param1 value. For type 7, subject is the mail id and value the new
     * sync status string. In the fallback branch, subject must be a ChecklistQueueRequest, holder
     * a Ref.ObjectRef of QueueRequestData and value a Ref.ObjectRef of ChecklistQueueRequest, or
     * the casts throw.
     */
    constructor(
        subject: Any?,
        realm: Realm,
        holder: Any?,
        value: Serializable?,
        type: Int
    ) {
        transactionType = type
        this.projectId = subject
        this.param2 = realm
        this.param3 = holder
        this.param1 = value
    }

    /**
     * Type 6 layout: the Mail query in execute runs on this Realm (param2), not on the
     * transaction's Realm. It uses moduleType from param3 and taskType from param1.
     */
    constructor(
        projectId: String?,
        moduleType: String?,
        taskType: String?,
        realm: Realm
    ) {
        transactionType = 6
        this.param2 = realm
        this.projectId = projectId
        this.param3 = moduleType
        this.param1 = taskType
    }

    //search itps by terms and area ids
    constructor(
        arFilterValues: ArrayList<String?>,
        projectId: String?,
        areaList: Ref.ObjectRef<List<String>?>,
        itpList: Ref.ObjectRef<RealmList<Itp?>?>
    ) {
        // Type 5 layout: param1 holds the search terms matched against ITP number and name. param3
        // holds the optional list of area ids, and param2 the holder that receives the matching
        // ITPs as a RealmList.
        transactionType = 5
        this.param1 = arFilterValues
        this.projectId = projectId
        this.param3 = areaList
        this.param2 = itpList
    }

    //update app config
    constructor(
        appConfigResponse: Ref.ObjectRef<AppConfigResponse?>,
        projectId: String?,
        appConfigCache: AppConfigCache,
        realm: Realm
    ) {
        // Type 0 layout: param3 receives the AppConfigResponse record and param1 holds the
        // AppConfigCache. param2 is the Realm the record is written to, which may differ from the
        // transaction's Realm used for the lookup.
        transactionType = 0
        this.param3 = appConfigResponse
        this.projectId = projectId
        this.param1 = appConfigCache
        this.param2 = realm
    }

    /**
     * Type 1 layout: execute forwards every value unchanged to DRLocalRealmDataSource together
     * with the transaction Realm. projectId is non-null here, which matches the non-null String
     * cast in execute.
     */
    constructor(
        dailyReportKind: DailyReportKind,
        reportList: RealmList<com.oracle.aconex.data.dailyReports.model.DRGroup>?,
        projectId: String,
        dailyReport: DailyReport?
    ) {
        transactionType = 1
        this.projectId = projectId
        this.param3 = reportList
        this.param1 = dailyReportKind
        this.param2 = dailyReport
    }

    /**
     * Realm calls this with the Realm that owns the open write transaction, and each branch reads
     * the slots its constructor filled. When the transaction is run through executeTransaction, an
     * exception thrown here cancels the whole transaction, so a failed cast or query leaves no
     * partial writes behind.
     */
    override fun execute(realm: Realm) {
        when (transactionType) {


            // Daily reports: all work, including any writes, is done by the data source within
            // this same transaction.
            1 -> {
                // The report group list and the DailyReport may be null; both are passed through
                // without checks here.
                DRLocalRealmDataSource.updateDailyReportsObjectLambda(
                    this.projectId as String,
                    this.param3 as RealmList<com.oracle.aconex.data.dailyReports.model.DRGroup>?,
                    this.param1 as DailyReportKind,
                    this.param2 as DailyReport?,
                    realm,
                )
            }

            // App config reset: finds or creates this project's AppConfigResponse, clears its
            // upgrade and fetch state, stamps the build version and stores it. The record also
            // goes back to the caller through the param3 holder.
            0 -> {
                val appConfigResponse = this.param3 as Ref.ObjectRef<AppConfigResponse?>
                val projectId1 = this.projectId as String?
                val appCache = this.param1 as AppConfigCache
                // The lookup below uses the transaction Realm, while the final write goes to
                // realmProject from param2.
                val realmProject = this.param2 as Realm
                // Case-sensitive match on projectId; if several rows match, only the first is
                // used.
                val query = realm.where(AppConfigResponse::class.java)
                query.equalTo("projectId", projectId1, Case.SENSITIVE)
                appConfigResponse.element = query.findFirst()
                // An existing record keeps every other field; only appUpgrade and the reset fields
                // set below change.
                if (appConfigResponse.element != null) {
                    appConfigResponse.element!!.appUpgrade = null
                } else {
                    // No record yet, so a new unmanaged AppConfigResponse is keyed by the project
                    // id through updatePrimaryKey. With a null project id this code never calls
                    // updatePrimaryKey.
                    appConfigResponse.element = AppConfigResponse()
                    if (projectId1 != null) {
                        appConfigResponse.element!!.updatePrimaryKey(projectId1)
                    }
                    appConfigResponse.element?.appUpgrade = null
                }
                // Both paths end with a null fetch time and isAppConfigFetchSuccessful false,
                // whatever the record held before.
                appConfigResponse.element?.appConfigFetchedTime = null
                appConfigResponse.element?.isAppConfigFetchSuccessful = false
                // build version without the build number
                appConfigResponse.element?.buildVersion = "25.1.1 BUILD(113)".split("BUILD")[0]
                // insertOrUpdate writes the record whole and replaces any stored row that has the
                // same primary key. The holder still points at the object found or created above.
                realmProject.insertOrUpdate(appConfigResponse.element)
            }

            // Document search. One Realm query is built in three parts: a group of property
            // conditions from stored project-field filters and from filterData, then the project
            // id, then a group of accepted sync statuses. The query runs, its results are
            // detached, and when filterData has entries they are filtered again in memory.
            // Conditions added one after another without or() are combined with AND.
            2 -> {
                // The cast fails with ClassCastException unless param1 is a DocumentsRepository.
                val arFilter = this.param1 as DocumentsRepository
                // Keys must be Strings, because each key is cast with as String further down. A
                // null key fails that cast and aborts the transaction.
                val filterData = this.param2 as HashMap<String?, *>?
                val projectId1 = this.projectId as String?
                val documentsResponse = this.param3 as Ref.ObjectRef<Any?>
                // Every condition below is added to this single RealmQuery over DocumentResponse
                // rows.
                val queryDocuments = realm.where(DocumentResponse::class.java)
                // This group wraps all property conditions, so the project and status conditions
                // added after endGroup apply outside it.
                queryDocuments.beginGroup()
                // Loads the stored filter definitions for the project. A null project id is
                // replaced by an empty string before the lookup.
                val old3D = DocumentQueries.findFilterResponseList(projectId1 ?: "")
                // Both holder types expose the same list of filter values. Any other result,
                // including null, adds no project-field conditions.
                val valuesList: RealmList<DocumentFilterValuesResponse>? = when (old3D) {
                    is DrawingsFilter -> old3D.documentFilterValuesResponse
                    is DocumentFilterResponseList -> old3D.documentFilterValuesResponse
                    else -> null
                }
                // baseRealm is the same object as queryDocuments, so baseRealm.and() puts the
                // connective on the query being built.
                val baseRealm = queryDocuments

                // Only definitions marked hasProjectFields with at least one selected value take
                // part, and only the first selected value is matched. Example: identifier "abc"
                // with selections ["A1","B2"] adds properties.identifier == "abc" and
                // properties.value in ["A1"], both case-insensitive. A dataType not listed below
                // adds no condition.
                valuesList?.filterNotNull()
                    ?.filter { it.hasProjectFields == true && !it.filterSelectValues.isNullOrEmpty() }
                    ?.forEach { filter ->
                        when (filter.dataType) {
                            "singleSelect",
                            -> {
                                // The filter above guarantees a non-empty selection list, so
                                // get(0) finds an element. A null value in that element still
                                // enters the array as a single null entry.
                                val selectedValue = filter.filterSelectValues?.get(0)?.value;
                                val strs = arrayOf(selectedValue)
                                queryDocuments.equalTo(
                                    "properties.identifier", filter.identifier
                                    , Case.INSENSITIVE
                                )
                                baseRealm.and()
                                queryDocuments.`in`("properties.value", strs, Case.INSENSITIVE)

                            }
                            "SINGLE_LINE_TEXT",
                            "singleLineText",
                            -> {

                                // Single-line text uses the same identifier-plus-value pair as
                                // single select.
                                val vdrCodeValues = filter.filterSelectValues?.get(0)?.value;
                                val vdrCodeValuesList = arrayOf(vdrCodeValues)
                                queryDocuments.equalTo(
                                    "properties.identifier", filter.identifier
                                    , Case.INSENSITIVE
                                )
                                baseRealm.and()
                                queryDocuments.`in`("properties.value", vdrCodeValuesList, Case.INSENSITIVE)

                            }
                            "MULTI_LINE_TEXT",
                            "multiLineText",
                            -> {

                                // Multi-line text matches the same way. in() compares whole values
                                // case-insensitively, so this is not a substring search.
                                val vdrCodeValues = filter.filterSelectValues?.get(0)?.value;
                                val vdrCodeValuesList = arrayOf(vdrCodeValues)
                                queryDocuments.equalTo(
                                    "properties.identifier", filter.identifier
                                    , Case.INSENSITIVE
                                )
                                baseRealm.and()
                                queryDocuments.`in`("properties.value", vdrCodeValuesList, Case.INSENSITIVE)

                            }

                            "NUMBER", "number", -> {
                                // Numbers are compared as text in properties.value, so "5" and
                                // "5.0" do not match each other.
                                val selectedValue = filter.filterSelectValues?.get(0)?.value;
                                val strs = arrayOf(selectedValue)
                                queryDocuments.equalTo(
                                    "properties.identifier", filter.identifier
                                    , Case.INSENSITIVE
                                )
                                baseRealm.and()
                                queryDocuments.`in`("properties.value", strs, Case.INSENSITIVE)

                            }
                        }
                    }

                // Caller-supplied filters. Each recognised key adds its conditions inside the
                // property group, and unrecognised keys fall to the empty else branch and add
                // nothing. Because the conditions are ANDed, the iteration order of the HashMap
                // does not change which rows match.
                if (filterData != null && filterData.isNotEmpty()) {
                    filterData.let { filtersData ->
                        filtersData.forEach { (key, value) ->
                            when (key as String) {
                                "vdrCodeValues" -> {
                                    // vdrCodeValues only requires a property whose identifier is
                                    // vdrcode. The selected values are not matched here; the whole
                                    // map goes to DocumentQueries.filterDocuments after the query.
                                    queryDocuments.equalTo(
                                        "properties.identifier", "vdrcode",
                                        Case.INSENSITIVE
                                    )
                                }

                                "vendorRev",
                                "vendorrev",
                                "vendordocumentnumber",
                                "docno",
                                "created_by",
                                "contractorrev",
                                "contractorDocumentNumber",
                                "title",
                                "reference",
                                "contractordocumentnumber",
                                "contractorRev",
                                "vendorDocumentNumber",
                                "revision",
                                    -> {
                                    // These keys carry a single String. A value of any other type
                                    // throws ClassCastException, and null enters the in() array as
                                    // one null element.
                                    val singleValue = value as String?
                                    queryDocuments.equalTo(
                                        "properties.identifier", key,
                                        Case.INSENSITIVE
                                    )
                                    // The identifier condition and the value condition are joined
                                    // by and(), so a row needs both to qualify.
                                    baseRealm.and()
                                    queryDocuments.`in`("properties.value", arrayOf(singleValue), Case.INSENSITIVE)
                                }

                                "attribute1Values" -> {
                                    // The attributeNValues keys map to the bare identifier, for
                                    // example attribute2Values to attribute2. They only require
                                    // that the property exists.
                                    queryDocuments.equalTo(
                                        "properties.identifier", "attribute1",
                                        Case.INSENSITIVE
                                    )
                                }

                                "attribute2Values" -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "attribute2",
                                        Case.INSENSITIVE
                                    )
                                }

                                "attribute3Values" -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "attribute3",
                                        Case.INSENSITIVE
                                    )
                                }

                                "attribute4Values" -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "attribute4",
                                        Case.INSENSITIVE
                                    )
                                }


                                "attribute1"-> {
                                    // The bare attributeN keys use the key itself as the
                                    // identifier and leave the map value out of the query.
                                    queryDocuments.equalTo(
                                        "properties.identifier", key
                                        , Case.INSENSITIVE
                                    )

                                }
                                "attribute2"-> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", key
                                        , Case.INSENSITIVE
                                    )

                                }
                                "attribute3"-> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", key
                                        , Case.INSENSITIVE
                                    )

                                }
                                "attribute4"-> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", key
                                        , Case.INSENSITIVE
                                    )

                                }

                                "registered",
                                -> {
                                    // registered also only requires a property with that
                                    // identifier.
                                    queryDocuments.equalTo(
                                        "properties.identifier",
                                        key,Case.INSENSITIVE)
                                    }
                                "selectList1Values",
                                -> {
                                    // selectList1Values through selectList10Values follow the same
                                    // Values pattern: identifier without the suffix and no value
                                    // condition.
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList1",
                                        Case.INSENSITIVE
                                    )

                                }

                                "selectList2Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList2",
                                        Case.INSENSITIVE
                                    )

                                }


                                "selectList3Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList3",
                                        Case.INSENSITIVE
                                    )

                                }


                                "selectList4Values" -> {

                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList4",
                                        Case.INSENSITIVE
                                    )

                                }

                                "selectList5Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList5",
                                        Case.INSENSITIVE
                                    )


                                }

                                "selectList6Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList6",
                                        Case.INSENSITIVE
                                    )

                                }

                                "selectList7Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList7",
                                        Case.INSENSITIVE
                                    )

                                }

                                "selectList8Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList8",
                                        Case.INSENSITIVE
                                    )

                                }

                                "selectList9Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList9",
                                        Case.INSENSITIVE
                                    )

                                }

                                "selectList10Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList10",
                                        Case.INSENSITIVE
                                    )

                                }

                                "categoryValues",
                                -> {
                                    // categoryValues maps to identifier category. Unlike the
                                    // category key further down, it does not match values.
                                    queryDocuments.equalTo(
                                        "properties.identifier", "category",
                                        Case.INSENSITIVE
                                    )

                                }


                                "toclient",
                                "received",
                                "uploaddate",
                                "milestonedate",
                                "approved",
                                    -> {
                                    // Date-like keys add only the identifier condition. Any date
                                    // or range carried in the value is not applied by this query.
                                    queryDocuments.equalTo(
                                        "properties.identifier", key,
                                        Case.INSENSITIVE
                                    )
                                }

                                // status filters are stored under the "statusid" identifier
                                "docstatus",
                                    -> {
                                    // A List value keeps only its String elements. A String value
                                    // is split on commas without trimming, so "10,20" gives
                                    // ["10","20"] and "10, 20" gives ["10"," 20"]. Any other value
                                    // type throws ClassCastException. The ids are matched against
                                    // properties.id, not properties.value.
                                    when (value) {
                                        is List<*> -> {
                                            val ids = value.filterIsInstance<String>().toTypedArray()
                                            queryDocuments.equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                                            queryDocuments.`in`("properties.id", ids, Case.INSENSITIVE)
                                        }

                                        else -> {
                                            val valuesList = (value as String).split(",")
                                            queryDocuments.equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.id",
                                                valuesList.toTypedArray(),
                                                Case.INSENSITIVE
                                            )
                                        }
                                    }
                                }

                                "reviewstatus",
                                "doctype",

                                    -> {
                                    // reviewstatus and doctype use their own key as the identifier
                                    // and, like docstatus, match ids in properties.id.
                                    when (value) {
                                        is List<*> -> {
                                            val ids = value.filterIsInstance<String>().toTypedArray()
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`("properties.id", ids, Case.INSENSITIVE)
                                        }

                                        else -> {
                                            val valuesList = (value as String).split(",")
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.id",
                                                valuesList.toTypedArray(),
                                                Case.INSENSITIVE
                                            )
                                        }
                                    }
                                }

                                "packagenumber",
                                "contractnumber",
                                    -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier",
                                        key,
                                        Case.INSENSITIVE
                                    )
                                }

                                "discipline",
                                    -> {
                                    // discipline is matched on properties.value in both forms.
                                    // Like the single-value keys, it calls baseRealm.and() between
                                    // the identifier and the value.
                                    when (value) {
                                        is List<*> -> {
                                            // filterIsInstance silently drops non-String elements,
                                            // so a list holding only numbers produces an empty
                                            // array.
                                            val disciplines = value.filterIsInstance<String>().toTypedArray()
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            baseRealm.and()
                                            queryDocuments.`in`(
                                                "properties.value",
                                                disciplines,
                                                Case.INSENSITIVE
                                            )
                                        }

                                        else -> {
                                            val valuesList = (value as String).split(",")
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            baseRealm.and()
                                            queryDocuments.`in`(
                                                "properties.value",
                                                valuesList.toTypedArray(),
                                                Case.INSENSITIVE
                                            )
                                        }
                                    }
                                }

                                "selectList10"

                                    -> {
                                    // selectList10, like selectList1 to selectList9 and category
                                    // below, matches properties.id when given a List but
                                    // properties.value when given a comma-separated String.
                                    // Example: listOf("7") matches a property id of 7, while "7"
                                    // matches a property whose value is 7.
                                    when (value) {
                                        is List<*> -> {
                                            val ids = value.filterIsInstance<String>().toTypedArray()
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.id",
                                                ids,
                                                Case.INSENSITIVE
                                            )
                                        }

                                        else -> {
                                            val valuesList = (value as String).split(",")
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.value",
                                                valuesList.toTypedArray(),
                                                Case.INSENSITIVE
                                            )
                                        }
                                    }
                                }

                                "selectList1",
                                "selectList2",
                                "selectList3",
                                "selectList4",
                                "selectList5",
                                "selectList6",
                                "selectList7",
                                "selectList8",
                                "selectList9",
                                    -> {
                                    // Same id-or-value split as selectList10: List values match
                                    // ids, String values match display values.
                                    when (value) {
                                        is List<*> -> {
                                            val ids = value.filterIsInstance<String>().toTypedArray()
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.id",
                                                ids,
                                                Case.INSENSITIVE
                                            )
                                        }

                                        else -> {
                                            val valuesList = (value as String).split(",")
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.value",
                                                valuesList.toTypedArray(),
                                                Case.INSENSITIVE
                                            )
                                        }
                                    }
                                }

                                "category",

                                    -> {
                                    // category follows the same rule: a List matches
                                    // properties.id, a String matches properties.value.
                                    when (value) {
                                        is List<*> -> {
                                            val ids = value.filterIsInstance<String>().toTypedArray()
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.id",
                                                ids,
                                                Case.INSENSITIVE
                                            )
                                        }

                                        else -> {
                                            val valuesList = (value as String).split(",")
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.value",
                                                valuesList.toTypedArray(),
                                                Case.INSENSITIVE
                                            )
                                        }
                                    }
                                }

                                "plannedsubmissiondate",
                                "markupLastModifiedDate",
                                "markupdate",
                                "revisiondate",
                                "date1",
                                "date2",
                                "forreview",
                                "reviewed",
                                    -> {
                                    // More date and review keys that only require a property with
                                    // that identifier.
                                    queryDocuments.equalTo(
                                        "properties.identifier", key,
                                        Case.INSENSITIVE
                                    )
                                }


                                else -> {
                                }
                            }
                        }
                    }
                }

                // Closes the property group; the project condition follows outside it.
                queryDocuments.endGroup()
                // Case-sensitive project match. A null projectId1 matches only rows whose
                // projectId is null.
                queryDocuments.equalTo("projectId", projectId1, Case.SENSITIVE)
                baseRealm.and()
                // Status group: a row qualifies with any one of the four DocSyncStatus values. The
                // or() calls stay inside this group, so they do not turn the outer AND chain into
                // an OR.
                queryDocuments.beginGroup()
                queryDocuments.equalTo(
                    "syncedToServer",
                    DocSyncStatus.UploadOffline.dbVal,
                    Case.SENSITIVE
                )
                queryDocuments.or()
                queryDocuments.equalTo(
                    "syncedToServer",
                    DocSyncStatus.ServerError.dbVal,
                    Case.SENSITIVE
                )
                queryDocuments.or()
                queryDocuments.equalTo(
                    "syncedToServer",
                    DocSyncStatus.SupersedeOfflineCopy.dbVal,
                    Case.SENSITIVE
                )
                queryDocuments.or()
                queryDocuments.equalTo(
                    "syncedToServer",
                    DocSyncStatus.ServerErrorForSupersede.dbVal,
                    Case.SENSITIVE
                )
                queryDocuments.endGroup()

                // findAll returns live managed results tied to this transaction's Realm.
                val results = queryDocuments.findAll()
                documentsResponse.element = results
                // copyFromRealm replaces the managed results with unmanaged objects, so the list
                // in the holder stays readable after the transaction ends. This overwrites the
                // managed value assigned just before.
                documentsResponse.element = realm.copyFromRealm(results)
                // A second pass runs DocumentQueries.filterDocuments on the detached list with the
                // original map, passing the two false flags as they are. With a null or empty map,
                // the holder keeps the query result unchanged.
                if (filterData != null && filterData.isNotEmpty()) {
                    documentsResponse.element = DocumentQueries.filterDocuments(
                        documentsResponse.element as List<DocumentResponse>,
                        filterData as HashMap<String, Any>, projectId1, false, false
                    )
                }
            }

            // Drawing search. It builds the same property conditions as the document search, then
            // also requires isDrawing true and accepts only two sync statuses. Unlike type 2 it
            // never calls filterDocuments afterwards, so keys that only check an identifier never
            // narrow the result by value here.
            3 -> {
                // param1 must be a DrawingsRepository or this cast throws.
                val arFilter = this.param1 as DrawingsRepository
                val filterData = this.param2 as HashMap<String?, *>?
                val projectId1 = this.projectId as String?
                val documentsResponse = this.param3 as Ref.ObjectRef<Any?>
                val queryDocuments = realm.where(DocumentResponse::class.java)
                queryDocuments.beginGroup()
                // projectId1 is passed here as it is, without the empty-string fallback used in
                // the document search.
                val old3D = DocumentQueries.findFilterResponseList(projectId1)
                val valuesList: RealmList<DocumentFilterValuesResponse>? = when (old3D) {
                    is DrawingsFilter -> old3D.documentFilterValuesResponse
                    is DocumentFilterResponseList -> old3D.documentFilterValuesResponse
                    else -> null
                }
                // Same alias as in the document search: and() calls on baseRealm act on
                // queryDocuments.
                val baseRealm = queryDocuments
                // Project-field definitions add identifier and first-value conditions exactly as
                // in the document search, again skipping definitions with no selection.
                valuesList?.filterNotNull()
                    ?.filter { it.hasProjectFields == true && !it.filterSelectValues.isNullOrEmpty() }
                    ?.forEach { filter ->
                        when (filter.dataType) {
                            "singleSelect",
                            -> {
                                // Single select: the first selected value, compared
                                // case-insensitively with properties.value.
                                val selectedValue = filter.filterSelectValues?.get(0)?.value;
                                val strs = arrayOf(selectedValue)
                                queryDocuments.equalTo(
                                    "properties.identifier", filter.identifier
                                    , Case.INSENSITIVE
                                )
                                baseRealm.and()
                                queryDocuments.`in`("properties.value", strs, Case.INSENSITIVE)

                            }
                            "SINGLE_LINE_TEXT",
                            "singleLineText",
                            -> {

                                // Single-line text: same identifier and first-value pair.
                                val vdrCodeValues = filter.filterSelectValues?.get(0)?.value;
                                val vdrCodeValuesList = arrayOf(vdrCodeValues)
                                queryDocuments.equalTo(
                                    "properties.identifier", filter.identifier
                                    , Case.INSENSITIVE
                                )
                                baseRealm.and()
                                queryDocuments.`in`("properties.value", vdrCodeValuesList, Case.INSENSITIVE)

                            }
                            "MULTI_LINE_TEXT",
                            "multiLineText",
                            -> {

                                // Multi-line text: whole-value match on the first selection.
                                val vdrCodeValues = filter.filterSelectValues?.get(0)?.value;
                                val vdrCodeValuesList = arrayOf(vdrCodeValues)
                                queryDocuments.equalTo(
                                    "properties.identifier", filter.identifier
                                    , Case.INSENSITIVE
                                )
                                baseRealm.and()
                                queryDocuments.`in`("properties.value", vdrCodeValuesList, Case.INSENSITIVE)


                            }

                            "NUMBER", "number", -> {
                                // Numeric filters are matched as text like the other types.
                                val selectedValue = filter.filterSelectValues?.get(0)?.value;
                                val strs = arrayOf(selectedValue)
                                queryDocuments.equalTo(
                                    "properties.identifier", filter.identifier
                                    , Case.INSENSITIVE
                                )
                                baseRealm.and()
                                queryDocuments.`in`("properties.value", strs, Case.INSENSITIVE)

                            }
                        }
                    }

                // Caller filter keys are handled key by key, the same way as in the document
                // search.
                if (filterData != null && filterData.isNotEmpty()) {
                    filterData.let { filtersData ->
                        filtersData.forEach { (key, value) ->
                            when (key as String) {
                                "vdrCodeValues" -> {
                                    // Identifier-only condition. With no filterDocuments pass in
                                    // this branch, the vdrCodeValues selection never narrows
                                    // drawings by value.
                                    queryDocuments.equalTo(
                                        "properties.identifier", "vdrcode",
                                        Case.INSENSITIVE
                                    )
                                }

                                "vendorRev",
                                "vendorrev",
                                "vendordocumentnumber",
                                "docno",
                                "created_by",
                                "contractorrev",
                                "contractorDocumentNumber",
                                "title",
                                "reference",
                                "contractordocumentnumber",
                                "contractorRev",
                                "vendorDocumentNumber",
                                "revision",
                                    -> {
                                    // One String value per key; other value types fail this cast.
                                    val singleValue = value as String?
                                    queryDocuments.equalTo(
                                        "properties.identifier", key,
                                        Case.INSENSITIVE
                                    )
                                    // Identifier and value must both match, joined by and().
                                    baseRealm.and()
                                    queryDocuments.`in`("properties.value", arrayOf(singleValue), Case.INSENSITIVE)
                                }

                                "attribute1Values" -> {
                                    // The attributeNValues keys only require the matching
                                    // attributeN property.
                                    queryDocuments.equalTo(
                                        "properties.identifier", "attribute1",
                                        Case.INSENSITIVE
                                    )
                                }

                                "attribute2Values" -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "attribute2",
                                        Case.INSENSITIVE
                                    )
                                }

                                "attribute3Values" -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "attribute3",
                                        Case.INSENSITIVE
                                    )
                                }

                                "attribute4Values" -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "attribute4",
                                        Case.INSENSITIVE
                                    )
                                }


                                "attribute1"-> {
                                    // The bare attributeN keys check only that the property is
                                    // present.
                                    queryDocuments.equalTo(
                                        "properties.identifier", key
                                        , Case.INSENSITIVE
                                    )

                                }
                                "attribute2"-> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", key
                                        , Case.INSENSITIVE
                                    )

                                }
                                "attribute3"-> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", key
                                        , Case.INSENSITIVE
                                    )

                                }
                                "attribute4"-> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", key
                                        , Case.INSENSITIVE
                                    )

                                }

                                "registered",
                                -> {
                                    // registered: presence of the identifier only.
                                    queryDocuments.equalTo(
                                        "properties.identifier",
                                        key,Case.INSENSITIVE)
                                    }
                                "selectList1Values",
                                -> {
                                    // The selectListNValues keys only require the selectListN
                                    // property; the selected values are ignored in this branch.
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList1",
                                        Case.INSENSITIVE
                                    )

                                }

                                "selectList2Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList2",
                                        Case.INSENSITIVE
                                    )

                                }


                                "selectList3Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList3",
                                        Case.INSENSITIVE
                                    )

                                }


                                "selectList4Values" -> {

                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList4",
                                        Case.INSENSITIVE
                                    )

                                }

                                "selectList5Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList5",
                                        Case.INSENSITIVE
                                    )


                                }

                                "selectList6Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList6",
                                        Case.INSENSITIVE
                                    )

                                }

                                "selectList7Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList7",
                                        Case.INSENSITIVE
                                    )

                                }

                                "selectList8Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList8",
                                        Case.INSENSITIVE
                                    )

                                }

                                "selectList9Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList9",
                                        Case.INSENSITIVE
                                    )

                                }

                                "selectList10Values",
                                -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier", "selectList10",
                                        Case.INSENSITIVE
                                    )

                                }

                                "categoryValues",
                                -> {
                                    // categoryValues checks only that a category property exists.
                                    queryDocuments.equalTo(
                                        "properties.identifier", "category",
                                        Case.INSENSITIVE
                                    )

                                }


                                "toclient",
                                "received",
                                "uploaddate",
                                "milestonedate",
                                "approved",
                                    -> {
                                    // Date keys: identifier only, with no date comparison.
                                    queryDocuments.equalTo(
                                        "properties.identifier", key,
                                        Case.INSENSITIVE
                                    )
                                }

                                // status filters are stored under the "statusid" identifier
                                "docstatus",
                                    -> {
                                    // Status ids go under identifier statusid. A List or a
                                    // comma-separated String is matched against properties.id,
                                    // with the same untrimmed split as in the document search.
                                    when (value) {
                                        is List<*> -> {
                                            val ids = value.filterIsInstance<String>().toTypedArray()
                                            queryDocuments.equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                                            queryDocuments.`in`("properties.id", ids, Case.INSENSITIVE)
                                        }

                                        else -> {
                                            val valuesList = (value as String).split(",")
                                            queryDocuments.equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.id",
                                                valuesList.toTypedArray(),
                                                Case.INSENSITIVE
                                            )
                                        }
                                    }
                                }

                                "reviewstatus",
                                "doctype",

                                    -> {
                                    // reviewstatus and doctype match ids in properties.id under
                                    // their own key.
                                    when (value) {
                                        is List<*> -> {
                                            val ids = value.filterIsInstance<String>().toTypedArray()
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`("properties.id", ids, Case.INSENSITIVE)
                                        }

                                        else -> {
                                            val valuesList = (value as String).split(",")
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.id",
                                                valuesList.toTypedArray(),
                                                Case.INSENSITIVE
                                            )
                                        }
                                    }
                                }

                                "packagenumber",
                                "contractnumber",
                                    -> {
                                    queryDocuments.equalTo(
                                        "properties.identifier",
                                        key,
                                        Case.INSENSITIVE
                                    )
                                }

                                "discipline",
                                    -> {
                                    // discipline matches values in properties.value, with and()
                                    // between the identifier and the value.
                                    when (value) {
                                        is List<*> -> {
                                            val disciplines = value.filterIsInstance<String>().toTypedArray()
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            baseRealm.and()
                                            queryDocuments.`in`(
                                                "properties.value",
                                                disciplines,
                                                Case.INSENSITIVE
                                            )
                                        }

                                        else -> {
                                            val valuesList = (value as String).split(",")
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            baseRealm.and()
                                            queryDocuments.`in`(
                                                "properties.value",
                                                valuesList.toTypedArray(),
                                                Case.INSENSITIVE
                                            )
                                        }
                                    }
                                }

                                "selectList10"

                                    -> {
                                    // selectList10: a List is matched as ids, a String as values.
                                    when (value) {
                                        is List<*> -> {
                                            val ids = value.filterIsInstance<String>().toTypedArray()
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.id",
                                                ids,
                                                Case.INSENSITIVE
                                            )
                                        }

                                        else -> {
                                            val valuesList = (value as String).split(",")
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.value",
                                                valuesList.toTypedArray(),
                                                Case.INSENSITIVE
                                            )
                                        }
                                    }
                                }

                                "selectList1",
                                "selectList2",
                                "selectList3",
                                "selectList4",
                                "selectList5",
                                "selectList6",
                                "selectList7",
                                "selectList8",
                                "selectList9",
                                    -> {
                                    // selectList1 to selectList9 use the same id-or-value rule.
                                    when (value) {
                                        is List<*> -> {
                                            val ids = value.filterIsInstance<String>().toTypedArray()
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.id",
                                                ids,
                                                Case.INSENSITIVE
                                            )
                                        }

                                        else -> {
                                            val valuesList = (value as String).split(",")
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.value",
                                                valuesList.toTypedArray(),
                                                Case.INSENSITIVE
                                            )
                                        }
                                    }
                                }

                                "category",

                                    -> {
                                    // category: a List is matched as ids, a String as values.
                                    when (value) {
                                        is List<*> -> {
                                            val ids = value.filterIsInstance<String>().toTypedArray()
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.id",
                                                ids,
                                                Case.INSENSITIVE
                                            )
                                        }

                                        else -> {
                                            val valuesList = (value as String).split(",")
                                            queryDocuments.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                            queryDocuments.`in`(
                                                "properties.value",
                                                valuesList.toTypedArray(),
                                                Case.INSENSITIVE
                                            )
                                        }
                                    }
                                }

                                "plannedsubmissiondate",
                                "markupLastModifiedDate",
                                "markupdate",
                                "revisiondate",
                                "date1",
                                "date2",
                                "forreview",
                                "reviewed",
                                    -> {
                                    // These keys only require their identifier to be present.
                                    queryDocuments.equalTo(
                                        "properties.identifier", key,
                                        Case.INSENSITIVE
                                    )
                                }


                                else -> {
                                }
                            }
                        }
                    }
                }

                // After the property group come the project id, then isDrawing, then the status
                // group, all ANDed.
                queryDocuments.endGroup()
                queryDocuments.equalTo("projectId", projectId1, Case.SENSITIVE)
                baseRealm.and()
                // Only rows flagged as drawings qualify; the document search has no such
                // condition.
                queryDocuments.equalTo("isDrawing", true)
                baseRealm.and()
                // Only the two supersede statuses qualify here. They are a subset of the four
                // accepted by the document search.
                queryDocuments.beginGroup()
                queryDocuments.equalTo(
                    "syncedToServer",
                    DocSyncStatus.SupersedeOfflineCopy.dbVal,
                    Case.SENSITIVE
                )
                queryDocuments.or()
                queryDocuments.equalTo(
                    "syncedToServer",
                    DocSyncStatus.ServerErrorForSupersede.dbVal,
                    Case.SENSITIVE
                )
                queryDocuments.endGroup()

                // Runs the query against the transaction's Realm.
                val results = queryDocuments.findAll()
                documentsResponse.element = results
                // A detached copy replaces the managed results and is the final value in the
                // holder.
                documentsResponse.element = realm.copyFromRealm(results)
            }


            // Builds a Mail query on the Realm from param2 rather than the transaction's Realm. It
            // constrains projectId and moduleType case-sensitively, then passes the query with
            // taskType to a_2.i.
            6 -> {
                val db = this.param2 as Realm
                val projectId1 = this.projectId as String?
                val moduleType = this.param3 as String?
                val taskType = this.param1 as String?
                val query = db.where(Mail::class.java)
                // A null projectId1 or moduleType matches rows whose field is null.
                query.equalTo("projectId", projectId1, Case.SENSITIVE)
                query.equalTo("moduleType", moduleType, Case.SENSITIVE)
                com.soldebex.pdf.tools.a_2.i(query, "taskType", taskType, Case.SENSITIVE)
            }


            7->{

                // Type 7 uses projectId as the mail id and param1 as the new sync status string.
                val mailId = this.projectId as String?
                val syncStatus = param1 as String?
                val db: Realm = param2 as Realm

                // Lookup on the transaction Realm. Only the first matching mail is processed, and
                // nothing happens when no mail has this id.
                val query = realm.where(Mail::class.java)
                query.equalTo("mailId", mailId, Case.SENSITIVE)
                val parentResult = query.findFirst() as Mail?

                // store a copy whose primary keys carry the sync status, then drop the original
                if (parentResult != null) {
                    // copyFromRealm detaches the mail together with its linked objects, so the key
                    // changes below edit only the copy.
                    val updatedParent = db.copyFromRealm(parentResult)
                    updatedParent.syncStatus = syncStatus
                    // Example: key "m1" with status "sent" becomes "m1----sent". A null status
                    // gives "m1----null", because Kotlin string concatenation writes null as the
                    // text "null".
                    updatedParent.primaryKey = updatedParent.primaryKey + "----" + updatedParent.syncStatus

                    // Each linked object gets the same suffix, so the inserted graph creates new
                    // rows instead of updating the rows the original mail links to.
                    if (updatedParent.closedOutDetails != null) {
                        updatedParent.closedOutDetails!!.primaryKey =
                            updatedParent.closedOutDetails?.primaryKey + "----" + updatedParent.syncStatus
                    }
                    if (updatedParent.attributes != null) {
                        // Each attribute in the list is re-keyed one by one.
                        for (attr in updatedParent.attributes!!) {
                            attr.primaryKey = attr.primaryKey + "----" + updatedParent.syncStatus
                        }
                    }
                    // The recipients holder is re-keyed on its own, separately from its to, cc and
                    // bcc lists below.
                    if (updatedParent.recipients != null) {
                        updatedParent.recipients!!.primaryKey =
                            updatedParent.recipients?.primaryKey + "----" + updatedParent.syncStatus
                    }
                    // The to, cc and bcc lists are each re-keyed only when present.
                    if (updatedParent.recipients?.to != null) {
                        for (recipient in updatedParent.recipients!!.to!!) {
                            recipient.primaryKey = recipient.primaryKey + "----" + updatedParent.syncStatus
                        }
                    }
                    if (updatedParent.recipients?.cc != null) {
                        for (recipient in updatedParent.recipients!!.cc!!) {
                            recipient.primaryKey = recipient.primaryKey + "----" + updatedParent.syncStatus
                        }
                    }
                    if (updatedParent.recipients?.bcc != null) {
                        for (recipient in updatedParent.recipients!!.bcc!!) {
                            recipient.primaryKey = recipient.primaryKey + "----" + updatedParent.syncStatus
                        }
                    }

                    // The responseRequired and senderDetails objects are re-keyed the same way
                    // when present.
                    if (updatedParent.responseRequired != null) {
                        updatedParent.responseRequired!!.primaryKey =
                            updatedParent.responseRequired?.primaryKey + "----" + updatedParent.syncStatus
                    }
                    if (updatedParent.senderDetails != null) {
                        updatedParent.senderDetails!!.primaryKey =
                            updatedParent.senderDetails?.primaryKey + "----" + updatedParent.syncStatus
                    }
                    // Inserts the re-keyed copy as new rows. Rows that already carry the suffixed
                    // keys are updated instead.
                    realm.insertOrUpdate(updatedParent)
                    // Deletes only the original Mail row. deleteFromRealm does not cascade, so its
                    // old linked objects stay under their old keys.
                    parentResult.deleteFromRealm()
                }
            }




            // Removes photo entries that match the string in projectId from an issue and from its
            // queued request, then writes both back to the Realm from param2.
            4 -> {
                val realmProject = this.param2 as Realm
                val issueRequest = this.param1 as IssueRequest?
                val currentProjectId = this.projectId as String?
                val issue = this.param3 as Issue?

                val itpCache = IssuesRepository.issueCache

                // Iterator.remove deletes while iterating without skipping elements, so every
                // match is removed, not only the first. A null issue or null photo list is
                // skipped.
                issue?.let { it2 ->
                    it2.photos?.iterator()?.run {
                        while (hasNext()) {
                            if (next().absolutePath== currentProjectId) remove()
                        }
                    }
                }


                // The request side compares fileUri with the same string, not absolutePath.
                issueRequest?.photoList?.iterator()?.run {
                    while (hasNext()) {
                        if (next().fileUri== currentProjectId) remove()
                    }
                }
                // copyToRealmOrUpdate stores the edited objects by primary key. A null issue or
                // request is not written.
                issue?.let { it2-> realmProject.copyToRealmOrUpdate(it2) }
                issueRequest?.let {it2-> realmProject.copyToRealmOrUpdate(it2) }

            }





            // ITP search: rows where any term matches number or name case-insensitively, for the
            // given project, and with areaId in the given list when one is supplied.
            5 -> {

                // Search terms come from param1. param3 holds the optional area list and param2
                // the output holder.
                val areaIds = this.param1 as List<String?>
                val cpId = this.projectId as String?
                val itpList1 = this.param3 as Ref.ObjectRef<List<String?>?>
                val itpList = this.param2 as Ref.ObjectRef<Any?>
                val query = realm.where(Itp::class.java)
                query.beginGroup()
                // match every term against number or name
                areaIds.forEachIndexed { index, searchTerm ->
                    query.equalTo("number", searchTerm, Case.INSENSITIVE)
                    query.or()
                    query.equalTo("name", searchTerm, Case.INSENSITIVE)
                    // or() goes only between terms, so no or() is left dangling before endGroup.
                    // Example: terms ["A","B"] build (number=A OR name=A OR number=B OR name=B).
                    if (index < areaIds.size - 1) {
                        query.or()
                    }
                }
                query.endGroup()
                // The project condition is ANDed after the term group, and the group keeps the OR
                // chain inside it.
                query.equalTo("projectId", cpId, Case.SENSITIVE)

                // A null area list skips the area condition entirely. A non-null list restricts
                // areaId to its entries.
                if ((itpList1.element as List<String?>?) != null) {
                    query.`in`(
                        "areaId",
                        (itpList1.element as List<String?>?)?.toTypedArray()
                    )
                }
                // Results are detached and wrapped in a RealmList before being placed in the
                // holder.
                itpList.element = realm.copyFromRealm(query.findAll()).toRealmList()

            }

            else -> {
                // Fallback for every type outside 0 to 7. projectId holds the
                // ChecklistQueueRequest, and the Realm read from param2 shadows the transaction's
                // realm parameter for the rest of this branch.
                val webhookResponse = this.projectId as ChecklistQueueRequest
                val realm = this.param2 as Realm
                // The key is oldChecklistId for user-created checklists, otherwise checklistId for
                // new queue requests. When neither check holds, the initial value is kept.
                var checkListPrimaryKey: String? = ""
                if (webhookResponse.isUserCreatedChecklist())
                    checkListPrimaryKey = webhookResponse.oldChecklistId
                else if (webhookResponse.isNewChecklistQueueRequest())
                    checkListPrimaryKey = webhookResponse.checklistId

                // Only keys beginning with "----" (case-sensitive) are passed, with a Checklist
                // query on field id, to a_2.i.
                if (checkListPrimaryKey != null && checkListPrimaryKey.startsWith(
                        "----",
                        false
                    )
                ) {
                    com.soldebex.pdf.tools.a_2.i(
                        realm.where(Checklist::class.java),
                        "id",
                        checkListPrimaryKey,
                        Case.SENSITIVE
                    )
                }


                // Loads the first QueueRequestData row with no filter. A null result leaves the
                // holder null and skips the queue update below.
                val data = this.param3 as Ref.ObjectRef<QueueRequestData?>
                data.element = realm.where(QueueRequestData::class.java).findFirst()

                if ((this.param3 as Ref.ObjectRef<QueueRequestData?>).element != null) {
                    // Detached copy, so the list can be edited in memory before it is written
                    // back.
                    data.element = realm.copyFromRealm(data.element!!)
                }
                // remove the matching request from the upload queue
                var insecthrequest: ChecklistQueueRequest? = null
                // Finds the first queued upload request whose checklistId equals the incoming one.
                // Because of the break, any later duplicates stay in the list.
                if ((this.param3 as Ref.ObjectRef<QueueRequestData?>).element != null) {
                    if ((this.param3 as Ref.ObjectRef<QueueRequestData?>).element!!.checklistQueueUploadRequestlist != null) {
                        for (queuedRequest in (this.param3 as Ref.ObjectRef<QueueRequestData?>).element!!.checklistQueueUploadRequestlist!!) {
                            if (queuedRequest.checklistId
                                == webhookResponse.checklistId
                            ) {
                                insecthrequest = queuedRequest
                                break
                            }
                        }
                    }
                }
                // Removes the match from the detached list, and copyToRealmOrUpdate writes the
                // shortened list back over the stored QueueRequestData row.
                if (insecthrequest != null) {
                    if ((this.param3 as Ref.ObjectRef<QueueRequestData?>).element != null) (this.param3 as Ref.ObjectRef<QueueRequestData?>).element!!.checklistQueueUploadRequestlist?.remove(
                        insecthrequest
                    )
                    if ((this.param3 as Ref.ObjectRef<QueueRequestData?>).element != null) realm.copyToRealmOrUpdate(
                        (this.param3 as Ref.ObjectRef<QueueRequestData?>).element
                    )
                }

                // Then the standalone ChecklistQueueRequest row with the same checklistId is
                // loaded into the param1 holder and deleted.
                val filteredData = this.param1 as Ref.ObjectRef<ChecklistQueueRequest?>
                val query = realm.where(ChecklistQueueRequest::class.java)
                query.equalTo(
                    "checklistId", webhookResponse.checklistId, Case.SENSITIVE
                )
                // findFirst returns a managed object, or null when no row matches, in which case
                // nothing is deleted.
                filteredData.element = query.findFirst()

                // After deleteFromRealm the object in the holder is no longer valid, so callers
                // cannot read its fields once the transaction returns.
                if ((this.param1 as Ref.ObjectRef<ChecklistQueueRequest?>).element
                    != null
                ) (this.param1 as Ref.ObjectRef<ChecklistQueueRequest?>).element!!.deleteFromRealm()



            }
        }
    }


}
