package com.oracle.aconex.data.projects.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.mail.models.SoltaLio
import io.realm.Case
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class Project(

    var defaultFunction: String? = "Nothing",
    var selectedLocation: String? = null,
    var selectedDisciplines: String? = null,
    var documentsListSelectedSortType: Int = 1,
    var isRFIEnabled: Boolean = false,

    @Expose
    @SerializedName("hidden")
    var hidden: Boolean = false,

    @Expose
    @SerializedName("active")
    var active: Boolean = false,

    @Expose
    @SerializedName("mdmRequired")
    var mdmRequired: Boolean = false,

    @Expose
    @SerializedName("grantedMobileAppAccess")
    var grantedMobileAppAccess: Boolean = false,

    @Expose
    @SerializedName("grantedViewChecklist")
    var grantedViewChecklist: Boolean = false,

    @Expose
    @SerializedName("grantedEditChecklists")
    var grantedEditChecklists: Boolean = false,

    @Expose
    @SerializedName("grantedCreateIssue")
    var grantedCreateIssue: Boolean = false,

    @Expose
    @SerializedName("viewDrawing")
    var viewDrawing: Boolean = false,

    @Expose
    @SerializedName("enableDocumentModule")
    var enableDocumentModule: Boolean = false,

    @Expose
    @SerializedName("isEapProject")
    var isEapProject: Boolean = false,

    @Expose
    @SerializedName("isCaProject")
    var isCaProject: Boolean = false,

    @Expose
    @SerializedName("viewIssues")
    var viewIssues: Boolean = false,

    @PrimaryKey
    @Expose
    @SerializedName("projectId")
    var projectId: String? = null,

    @Expose
    @SerializedName("projectCode")
    var projectCode: String? = null,

    @Expose
    @SerializedName("projectName")
    var projectName: String? = null,

    @Expose
    @SerializedName("projectShortName")
    var projectShortName: String? = null,

    @Expose
    @SerializedName("logoPath")
    var logoPath: String? = null,

    @Expose
    @SerializedName("projectDescription")
    var projectDescription: String? = null,

    @Expose
    @SerializedName("startDate")
    var startDate: String? = null,

    @Expose
    @SerializedName("stopDate")
    var stopDate: String? = null,

    @Expose
    @SerializedName("creationDate")
    var creationDate: String? = null,

    // Serialized, but not stored in Realm
    @Expose
    @SerializedName("disciplines")
    @Ignore
    var disciplines: Disciplines? = null,

    @Expose
    @SerializedName("projectCity")
    var projectCity: String? = null,

    @Expose
    @SerializedName("grantedEditChecklistTemplates")
    var grantedEditChecklistTemplates: Boolean = false,

    @Expose
    @SerializedName("orgPdfFormEnabled")
    var orgPdfFormEnabled: Boolean? = false,

    var documentSelectedFilter: String? = "",

    var soltaLio: SoltaLio? = null,

    @Expose
    @SerializedName("viewDailyReports")
    var viewDailyReports: Boolean = false,

    @Expose
    @SerializedName("projectOwnerOrgId")
    var projectOwnerOrgId: String? = null,

    @Expose
    @SerializedName("enabledForBim")
    var enabledForBim: Boolean = true,

    @Expose
    @SerializedName("viewDalvefen")
    var viewDalvefen: Boolean? = null,

    @Expose
    @SerializedName("createDalvefen")
    var createDalvefen: Boolean? = null,

    @Expose
    @SerializedName("viewInspectionTestPlan")
    var viewInspectionTestPlan: Boolean? = null,

) : RealmObject() {

    // Read-only alias for selectedDisciplines.
    val appliedDisciplines: String?
        get() = selectedDisciplines

    // Read-only alias for documentSelectedFilter.
    val appliedFilters: String?
        get() = documentSelectedFilter

    // Two projects are equal whenever their projectId values match, whatever their other fields
    // hold, so two projects that both have a null id are also equal.
    override fun equals(other: Any?): Boolean {
        if (other is Project) {
            return this.projectId == other.projectId
        }
        return false
    }

    companion object {
        /** The Realm field name of [projectId], for queries. */
        const val ID = "projectId"

        /**
         * Looks up one project by exact, case-sensitive projectId and returns a detached copy, not
         * a live Realm object.
         */
        fun findProjectByIdCoroutine(projectId: String?): Project? {
            val realm = Realm.getDefaultInstance()
            var project: Project? = null
            try {
                realm.executeTransaction {
                    val query = it.where(Project::class.java)
                    query.equalTo("projectId", projectId, Case.SENSITIVE)
                    project = query.findFirst()
                    // Copying detaches the result from this Realm instance, so the caller can
                    // still read it after the instance is closed in the finally block.
                    project = it.copyFromRealm(project)
                }
            } finally {
                // Runs whether or not the lookup throws, so the default Realm instance is always
                // released.
                realm.refreshAndClose()
            }
            return project
        }

        fun findProjectByIdSerially(projectId: String?): Project? {
            val realm = Realm.getDefaultInstance()
            var project: Project? = null
            try {
                realm.executeTransaction {
                    val query = it.where(Project::class.java)
                    query.equalTo("projectId", projectId, Case.SENSITIVE)
                    project = query.findFirst()
                    // When no row matches the id, the method returns null instead of copying.
                    if (project != null) {
                        project = it.copyFromRealm(project)
                    }
                }
            } finally {
                realm.refreshAndClose()
            }
            return project
        }

        /**
         * The write step of a permissions update run inside the caller's transaction: the projects
         * stored under projectId are put in ref and given the same permission flags as
         * updateProjectPermissions sets.
         */
        fun runUpdateProjectPermissions(
            ref: kotlin.jvm.internal.Ref.ObjectRef<io.realm.RealmResults<Project>?>,
            projectId: String,
            newPermissionsProject: ProjectPermissionsResponse,
            realm: Realm
        ) {
            ref.element = realm.where(Project::class.java).equalTo("projectId", projectId, Case.SENSITIVE).findAll()
            ref.element?.forEach { project ->
                applyPermissions(project, newPermissionsProject)
                realm.copyToRealmOrUpdate(project)
            }
        }

        /** Sets the permission flags of [newPermissionsProject] on [project]; other fields stay. */
        private fun applyPermissions(project: Project, newPermissionsProject: ProjectPermissionsResponse) {
            project.grantedCreateIssue = newPermissionsProject.grantedCreateIssue
            project.grantedEditChecklists = newPermissionsProject.grantedEditChecklists
            project.viewIssues = newPermissionsProject.viewIssues
            project.viewDrawing = newPermissionsProject.viewDrawing
            project.viewDailyReports = newPermissionsProject.viewDailyReports
            project.enabledForBim = newPermissionsProject.enabledForBim
            project.createDalvefen = newPermissionsProject.createDalvefen
            project.viewDalvefen = newPermissionsProject.viewDalvefen
            project.grantedViewChecklist = newPermissionsProject.grantedViewChecklist
            project.viewInspectionTestPlan = newPermissionsProject.viewInspectionTestPlan
        }

        /**
         * Overwrites only the permission flags applyPermissions sets on the stored project and
         * leaves every other field as it was. If no row has this projectId, nothing is written.
         */
        fun updateProjectPermissions(
            projectId: String?,
            newPermissionsProject: ProjectPermissionsResponse
        ) {
            val realm = Realm.getDefaultInstance()
            try {
                var projectFetched: RealmModel? = null
                realm.executeTransaction {
                    val query = it.where(Project::class.java)
                    query.equalTo("projectId", projectId, Case.SENSITIVE)
                    projectFetched = query.findFirst()
                    if (projectFetched != null){
                        val project = projectFetched as Project
                        // The fetched object is managed, so these assignments persist only because
                        // they run inside executeTransaction.
                        applyPermissions(project, newPermissionsProject)

                        it.copyToRealmOrUpdate(project)
                    }
                }
            } finally {
                realm.refreshAndClose()
            }
        }
    }
}
