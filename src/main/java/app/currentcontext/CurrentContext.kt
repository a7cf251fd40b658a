/*
 * Resolves the signed-in user and that user's selected project from the local Realm store, keyed
 * by the user name in the SessionCache token. The companion functions open the default Realm, look
 * up one record and close the Realm in a finally block. They return detached copies, so results
 * stay usable after the close. Instance methods build on these or on the User and Project lookup
 * helpers, and some rebuild a Project field by field. The two combined user-and-project getters
 * differ: one gives a pair with a null project when none is found, the other gives null.
 */
package app.currentcontext

import app.core.SessionRepository
import app.sync.RealmLookupTransaction
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import model.SessionCache

import io.realm.Case
import io.realm.Realm

import kotlin.jvm.internal.Ref

class CurrentContext : SessionRepository
{


    companion object
    {
        /**
         * Gets and returns the saved user. This is synchronous
         * */
        fun loadCurrentUser(): User?
        {
            // With no token the user name passed on is null; the outcome for that case is left to
            // findByNameSerially.
            return User.findByNameSerially(SessionCache.getToken()?.userName)
        }

        /**
         * Gets the Current User
         * */
        fun loadUserFromRealm(): User?
        {
            // Each call opens its own instance; the finally block closes it even when the query
            // throws.
            val realm = Realm.getDefaultInstance()
            return try {
                realm.where(User::class.java)
                    .equalTo("userName", SessionCache.getToken()?.userName, Case.SENSITIVE)
                    .findFirst()?.run {
                        // copyFromRealm detaches the record, so the returned User stays readable
                        // after the Realm is closed below; when findFirst gives null the copy is
                        // skipped and null is returned.
                        realm.copyFromRealm(this) as User
                    }
            } finally {
                realm.refreshAndClose()
            }
        }

        /**
         * Gets the Project with the given id from the Realm
         * */
        fun loadProjectFromRealm(projectId: String?): Project?
        {
            val realm = Realm.getDefaultInstance()
            // executeTransaction returns nothing, so the transaction hands its result back through
            // this holder; it stays null if the transaction never sets it.
            val propertyValue = Ref.ObjectRef<Project>()
            try {
                // The cast lets the Project holder be passed where a holder of Any? is expected;
                // the value is cast back to Project? only after the finally block has closed the
                // Realm.
                realm.executeTransaction(
                    RealmLookupTransaction(
                        propertyValue as Ref.ObjectRef<Any?>, realm, projectId, 1
                    )
                )
            } finally {
                realm.refreshAndClose()
            }
            return propertyValue.element as Project?
        }
    }

    /**
     * Gets the Current User
     * */
    override fun getUser(): User?
    {
        // This is the same lookup as loadCurrentUser and getCurrentUser; each reads the token at
        // call time, so the result follows the current session.
        return User.findByNameSerially(SessionCache.getToken()?.userName)
    }

    /**
     * The current user's selected project, as fetchUser gives it (an empty Project when none is selected).
     */
    suspend fun fetchCurrentProject(): Project = fetchUser()!!

    /**
     * Returns a copy of the current user's selected project, or an empty Project when none is found
     * */
    override suspend fun fetchUser():Project?
    {
        // This is the default when the user has no selected project or the project is not found,
        // so this method never returns null despite its nullable type; fetchCurrentProject's !!
        // relies on that.
        var selectedProject = Project()
        // A null user leads to a null id being passed to findProjectByIdSerially.
        val currentUser = loadCurrentUser()
        val currentSelectedProject =
            Project.findProjectByIdSerially(currentUser?.selectedProjectId)
        if (currentSelectedProject != null)
        {
            // This builds a new Project instance from the found one, argument by argument in
            // constructor order; a new Project field must be added here and in
            // getCurrentProjectCoroutine.
            selectedProject = Project(
                currentSelectedProject.defaultFunction,
                currentSelectedProject.selectedLocation,
                currentSelectedProject.selectedDisciplines,
                currentSelectedProject.documentsListSelectedSortType,
                currentSelectedProject.isRFIEnabled,
                currentSelectedProject.hidden,
                currentSelectedProject.active,
                currentSelectedProject.mdmRequired,
                currentSelectedProject.grantedMobileAppAccess,
                currentSelectedProject.grantedViewChecklist,
                currentSelectedProject.grantedEditChecklists,
                currentSelectedProject.grantedCreateIssue,
                currentSelectedProject.viewDrawing,
                currentSelectedProject.enableDocumentModule,
                currentSelectedProject.isEapProject,
                currentSelectedProject.isCaProject,
                currentSelectedProject.viewIssues,
                currentSelectedProject.projectId,
                currentSelectedProject.projectCode,
                currentSelectedProject.projectName,
                currentSelectedProject.projectShortName,
                currentSelectedProject.logoPath,
                currentSelectedProject.projectDescription,
                currentSelectedProject.startDate,
                currentSelectedProject.stopDate,
                currentSelectedProject.creationDate,
                currentSelectedProject.disciplines,
                currentSelectedProject.projectCity,
                currentSelectedProject.grantedEditChecklistTemplates,
                currentSelectedProject.orgPdfFormEnabled,
                currentSelectedProject.documentSelectedFilter,
                currentSelectedProject.soltaLio,
                currentSelectedProject.viewDailyReports,
                currentSelectedProject.projectOwnerOrgId,
                currentSelectedProject.enabledForBim,
                currentSelectedProject.viewDalvefen,
                currentSelectedProject.createDalvefen,
                currentSelectedProject.viewInspectionTestPlan
            )
        }
        return selectedProject
    }

    /**
     * Get and returns the saved user. This is synchronous
     * */
    override fun getCurrentUser(): User?
    {
        return User.findByNameSerially(SessionCache.getToken()?.userName)
    }

    fun getUserAndProject(): Pair<User?, Project?>
    {
        // getCurrentUser runs first, then getCurrentProject does its own user lookup through
        // loadUserFromRealm; the pair is returned even when the project is null.
        return getCurrentUser() to getCurrentProject()
    }

    /**
     * Gets the Current Project from the Realm
     * Gets the Current Project from the Realm
     * */
    override fun getCurrentProject(): Project?
    {
        // The user comes straight from the Realm rather than from findByNameSerially; a missing
        // user or selectedProjectId sends a null id into the query below.
        val core = loadUserFromRealm()
        val realm = Realm.getDefaultInstance()
        return try {
            // The match is copied out with copyFromRealm before the finally block closes the
            // Realm, because a managed object cannot be read after that.
            realm.where(Project::class.java)
                .equalTo("projectId", core?.selectedProjectId, Case.SENSITIVE)
                .findFirst()?.run {
                    realm.copyFromRealm(this) as Project
                }
        } finally {
            realm.refreshAndClose()
        }
    }

    fun getCurrentProjectCoroutine(): Project?
    {
        // Unlike fetchUser, a missing project gives null instead of an empty Project; because let
        // is used rather than ?.let, a null selectedProjectId is still passed to
        // findProjectByIdCoroutine.
        return getUser()?.selectedProjectId.let { projectId ->
            Project.findProjectByIdCoroutine(projectId)?.let {
                // This is the same field-by-field rebuild as in fetchUser, so both lists of
                // arguments must be kept in step with the Project constructor.
                Project(
                    it.defaultFunction,
                    it.selectedLocation,
                    it.selectedDisciplines,
                    it.documentsListSelectedSortType,
                    it.isRFIEnabled,
                    it.hidden,
                    it.active,
                    it.mdmRequired,
                    it.grantedMobileAppAccess,
                    it.grantedViewChecklist,
                    it.grantedEditChecklists,
                    it.grantedCreateIssue,
                    it.viewDrawing,
                    it.enableDocumentModule,
                    it.isEapProject,
                    it.isCaProject,
                    it.viewIssues,
                    it.projectId,
                    it.projectCode,
                    it.projectName,
                    it.projectShortName,
                    it.logoPath,
                    it.projectDescription,
                    it.startDate,
                    it.stopDate,
                    it.creationDate,
                    it.disciplines,
                    it.projectCity,
                    it.grantedEditChecklistTemplates,
                    it.orgPdfFormEnabled,
                    it.documentSelectedFilter,
                    it.soltaLio,
                    it.viewDailyReports,
                    it.projectOwnerOrgId,
                    it.enabledForBim,
                    it.viewDalvefen,
                    it.createDalvefen,
                    it.viewInspectionTestPlan
                )

            }
        }
    }

    /**
     * Returns a logged in User, and the current project of the User
     * */
    override fun getLoggedInUserAndProject(): Pair<User?, Project?>?
    {
        // The user is loaded once and reused as the first half of the returned pair.
        val loadUserFromRealm = loadUserFromRealm()
        // The return inside also leaves the whole method, and it is reached only when the user,
        // its selectedProjectId and the project all exist. For example, a user with a
        // selectedProjectId that matches no Project gets null, not (user, null).
        loadUserFromRealm?.selectedProjectId?.run {
            loadProjectFromRealm(this)
        }?.also { project ->
            return loadUserFromRealm to project
        }
        return null
    }
}
