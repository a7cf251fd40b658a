/*
 * Fetches a project's field definitions from the API and replaces the stored copy for one project
 * code and document type. Each field, its specifications and their options are stamped with
 * projectCode and docTypeId, the same keys the old rows are deleted by, before the new list is
 * saved. The server data is returned marked as SERVER whether or not the deletion succeeds.
 */
package app.documents.repository

import app.offline.DocumentQueries
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.ProjectFieldData
import com.oracle.aconex.data.documents.model.ProjectFieldsResponse
import com.oracle.aconex.data.documents.model.Specification
import com.oracle.aconex.data.utils.DataSourceType
import io.realm.Realm
import io.realm.RealmList

internal suspend fun DocumentMetaDataRepository.fetchProjectFieldsCR(
    projectId: String,
    projectCode: String,
    docTypeId: Long,
): ProjectFieldsResponse {
    // projectId is used for the request and projectCode for stored keys; an exception from this
    // call propagates, since nothing here catches it.
    val projectFieldsResponse = api.getProjectFieldsCR(projectId)
    val result = ProjectFieldsResponse(projectFieldsResponse.projectFields, DataSourceType.SERVER)
    //Save the response to the database
    val realmList = RealmList<ProjectFieldData>()
    val projectFieldDataList = projectFieldsResponse.projectFields
    // When the response has no field list, stored rows are left untouched and nothing is saved.
    if (projectFieldDataList != null) {
        for (projectFieldData in projectFieldDataList) {
            projectFieldData.projectId = projectCode
            projectFieldData.docTypeid = docTypeId
            val fId = projectFieldData.identifier
            // The key combines projectCode, docTypeId and identifier, so a field without an
            // identifier gets no key here.
            if (fId != null) { projectFieldData.createPrimaryKey(projectCode, docTypeId, fId) }
            val specificationList = projectFieldData.specifications
            if (specificationList != null) {
                for (specification in specificationList) {
                    specification.projectId = projectCode
                    specification.docTypeid = docTypeId
                }
            }
            val specificationList1 = projectFieldData.specifications
            if (specificationList1 != null) {
                for (specification in specificationList1) {
                    val optionList = specification.options
                    if (optionList != null) {
                        for (option in optionList) {
                            option.projectId = projectCode
                            option.docTypeid = docTypeId
                        }
                    }
                }
            }
            realmList.add(projectFieldData)
        }
        val realm = Realm.getDefaultInstance()
        try {
            // Remove the stored data of this project and document type
            realm.executeTransaction { transactionRealm ->
                transactionRealm.where(ProjectFieldData::class.java)
                    .equalTo("projectId", projectCode)
                    .equalTo("docTypeid", docTypeId)
                    .findAll()
                    .deleteAllFromRealm()
            }
            // Options are deleted first, while each specification can still reach its options
            // list, then the specifications themselves.
            realm.executeTransaction { transactionRealm ->
                val specifications = transactionRealm.where(Specification::class.java)
                    .equalTo("projectId", projectCode)
                    .equalTo("docTypeid", docTypeId)
                    .findAll()
                for (specification in specifications) {
                    specification.options?.deleteAllFromRealm()
                }
                specifications.deleteAllFromRealm()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            realm.refreshAndClose()
        }
        // Runs after the Realm above is closed and receives the fully stamped list.
        DocumentQueries.saveListInRealm(realmList)
    }
    return result
}
