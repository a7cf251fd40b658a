/*
 * Realm-persisted project record with Gson-mapped id, name and short name, keyed by projectId. The
 * companion reads or writes one project in the default Realm, each inside its own transaction,
 * then calls refreshAndClose on that instance. getProject runs queryProjectById in the
 * transaction, which leaves a detached copy in a shared ObjectRef that getProject returns after
 * the Realm is closed. Errors raised in a transaction are caught without rethrow.
 */
package com.oracle.aconex.data.projects.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InspectionProject(
    @PrimaryKey @Expose
    @SerializedName("projectId")
    var projectId: String? = null,

    @Expose
    @SerializedName("projectName")
    var projectName: String? = null,
    @Expose
    @SerializedName("projectShortName")
    var projectShortName: String? = null,

    ) : RealmObject() {

    /**
     * Equal only to another InspectionProject with the same id, name and short name; a null field
     * matches only null.
     */
    override fun equals(other: Any?): Boolean {

        if (other is InspectionProject) {
            return projectId == other.projectId
                    && projectName == other.projectName
                    && projectShortName == other.projectShortName
        }

        return false
    }

    companion object {
        fun getProject(projectId: String?): InspectionProject? {
            // Lets the transaction lambda hand its result out; element starts as null.
            val inspectionProject = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    queryProjectById(inspectionProject, realm, projectId, it)
                }
            } catch (e: Exception) {

            } finally {
                // Runs whether or not the transaction threw, so the instance opened above is
                // closed on every path.
                realm.refreshAndClose()
            }
            // The cast accepts null, returned when no project matched or the transaction threw
            // before setting the ref.
            return inspectionProject.element as InspectionProject?
        }

        /**
         * The transaction body of getProject as a step of its own: the stored project is looked
         * up in realm and a detached copy left in result (null when none is stored).
         */
        @JvmStatic
        fun queryProjectById(result: kotlin.jvm.internal.Ref.ObjectRef<Any?>, realm: Realm, projectId: String?, txRealm: Realm) {
            // txRealm goes unused; the query and copy go through realm, which in getProject is the
            // same instance the transaction runs on.
            val inspectionProject = realm.where(InspectionProject::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .findFirst()
            result.element = inspectionProject
            if (inspectionProject != null) {
                // copyFromRealm yields an unmanaged object that stays readable after getProject
                // closes the Realm.
                result.element = realm.copyFromRealm(inspectionProject)
            }
        }

        /**
         * Upserts by projectId: a stored row with the same id is replaced, so a null name passed
         * here overwrites a stored one.
         */
        fun storeInspectionProject(
            projectId: String?, projectName: String?,
            projectShortName: String?
        ) {
            val realm = Realm.getDefaultInstance()
            val inspectionProject =
                InspectionProject(
                    projectId = projectId,
                    projectName = projectName,
                    projectShortName = projectShortName
                )

            try {
                realm.executeTransaction {
                    realm.insertOrUpdate(inspectionProject)
                }
            } catch (e: Exception) {
            } finally {
                realm.refreshAndClose()
            }
        }
    }
}
