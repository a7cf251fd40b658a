/*
 * Queries stored documents for the logged-in project, taking the caller's search parameters when
 * the request comes from a saved search and the enclosing task's filter map otherwise.
 */
package app.documents.task

import com.oracle.aconex.data.projects.model.Project

class ObserverRegistration internal constructor(private val enclosing: DocumentTask, private val fromSavedSearch: String?, private val searchParams: HashMap<String, Any?>) {

    fun run(): Any {
        val loggedInData = this.enclosing.session.getLoggedInUserAndProject()
        val selectedFilterMap: HashMap<String, Any?> = if ("from_saved_search" == this.fromSavedSearch) this.searchParams else this.enclosing.getFilterMap()
        val project: Project? = loggedInData?.second as Project?
        val id: String? = project?.projectId
        // Without a project id the result is an empty list, so callers get a list either way.
        return if(id != null) {
            this.enclosing.documentsRepository.queryDocumentsFromDb(projectId = id, filterMap = selectedFilterMap)
        } else {
            emptyList<Any>() as Any
        }
    }

}
