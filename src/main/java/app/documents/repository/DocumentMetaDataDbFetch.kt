/*
 * Reads stored document metadata for one project from the default Realm on the IO dispatcher. A
 * params map shapes the query: an optional free-text search over the model's String and Integer
 * fields, an optional areaId list filter, and a projectId match in both branches. Matches are
 * copied out of Realm before it closes, and the first match or an empty response is returned,
 * tagged as database data.
 */
package app.documents.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.exceptions.DbException
import io.realm.Case
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both return paths give a non-null response despite the nullable type; query failures reach the
 * caller as DbException.
 */
internal suspend fun DocumentMetaDataRepository.fetchDocumentMetaDataFromDbCR(projectId: String): DocumentMetaDataResponse? {
    val params = mapOf("projectId" to projectId)
    val pID = params["projectId"]
    var search: String? = null
    if (params.containsKey("search_query")) { search = params["search_query"] }
    var trankingId: String? = null
    if (params.containsKey("trackingId")){ trankingId = params["trackingId"]  }
    // Each branch opens its own Realm instance and closes it in finally, so no instance outlives
    // this block.
    val realmResults: List<DocumentMetaDataResponse>? = withContext(Dispatchers.IO) {
        if (params.containsKey("areaId")) {
                // Select records whose areaId is in the list loaded for params["areaId"]
                val areaId = params["areaId"]
                // The ids from loadIdTree feed the areaId in-filter below; a null list leaves that
                // filter out.
                val areaListPack: List<String>? = areaId?.let { loadIdTree(it) }
                val realm = Realm.getDefaultInstance()
                var results: List<DocumentMetaDataResponse> = arrayListOf()
                try {
                    realm.executeTransaction { realm ->
                        val realmQreate = realm.where(DocumentMetaDataResponse::class.java)
                        realmQreate.beginGroup()
                        if (search != null) {
                            realmQreate.beginGroup()
                            // Every declared field is tried: a search of "12" with a String field
                            // title and an Integer field count gives (title contains "12",
                            // ignoring case) OR (count == 12); other field types add nothing.
                            for (field in DocumentMetaDataResponse::class.java.declaredFields) {
                                val fieldType = field.type
                                val fieldName = field.name
                                when (fieldType) {
                                    String::class.java -> {
                                        realmQreate.or()
                                        realmQreate.contains(fieldName, search, Case.INSENSITIVE)
                                    }

                                    // javaObjectType is java.lang.Integer, so only boxed Int?
                                    // fields match here, not primitive int fields.
                                    Int::class.javaObjectType -> {
                                        realmQreate.or()
                                        // A search that is not a whole number makes toInt() throw
                                        // NumberFormatException, which the catch below wraps in
                                        // DbException.
                                        realmQreate.equalTo(fieldName, search.toInt())
                                    }
                                }
                            }
                            realmQreate.endGroup()
                        }
                        if (areaListPack != null) {
                            realmQreate.`in`("areaId", areaListPack.toTypedArray())
                        }
                        realmQreate.equalTo("projectId", pID, Case.SENSITIVE)
                        realmQreate.endGroup()
                        // copyFromRealm detaches the matches so the list stays readable after the
                        // Realm is closed in finally.
                        results = realm.copyFromRealm(realmQreate.findAll())
                    }
                    results
                } catch (e: Exception) {
                    throw DbException(e)
                } finally {
                    realm.refreshAndClose()
                }
            } else {
                // Select records of the project
                val realm = Realm.getDefaultInstance()
                var results: List<DocumentMetaDataResponse> = arrayListOf()
                try {
                    realm.executeTransaction { realm ->
                        val realmQreate = realm.where(DocumentMetaDataResponse::class.java)
                        if (search != null) {
                            realmQreate.beginGroup()
                            for (field in DocumentMetaDataResponse::class.java.declaredFields) {
                                val fieldType = field.type
                                val fieldName = field.name
                                when (fieldType) {
                                    String::class.java -> {
                                        realmQreate.or()
                                        realmQreate.contains(fieldName, search, Case.INSENSITIVE)
                                    }
                                    Int::class.javaObjectType -> {
                                        realmQreate.or()
                                        realmQreate.equalTo(fieldName, search.toInt())
                                    }
                                }
                            }
                            realmQreate.endGroup()
                        }
                        // With no area filter the project match sits in its own group, joined by
                        // AND to the search group.
                        realmQreate.beginGroup()
                        realmQreate.equalTo("projectId", pID, Case.SENSITIVE)
                        realmQreate.endGroup()
                        results = realm.copyFromRealm(realmQreate.findAll())
                    }
                    results
                } catch (e: Exception) {
                    throw DbException(e)
                } finally {
                    realm.refreshAndClose()
                }
            }
    }
    // Covers both a null and an empty list; in either case a fresh empty response is returned.
    val result: DocumentMetaDataResponse? = if (realmResults?.isNotEmpty() == true) {
        realmResults.first()
    } else {
        DocumentMetaDataResponse()
    }
    // Marks the response with the DATABASE ordinal as an int, whichever path produced it.
    result?.dataSourceType = DataSourceType.DATABASE.ordinal
    return result
}
