/*
 * Loads inspection templates for a query from the holder's repository, then replaces the
 * fragment's search adapter items on the main thread.
 */
package app.inspections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TemplateListLoadCoroutine(private val presenter: ListRepositoryHolder, private val query: CharSequence?) {

    suspend fun getTemplateList() {
        // This call runs on the caller's dispatcher. A null query is passed as the string "null".
        val inspectionTemplate = presenter.repository.getTemplatesForProject(query.toString())
        withContext(Dispatchers.Main) {
            // A null fragment drops the results.
            presenter.fragment?.let { fragment ->
                val typeText = query.toString()
                val searchText = fragment.fragmentInspectionTemplateSearchBinding?.inspectionTemplateSearchToolbar?.checklistTemplateSearchView?.query
                // Only show the results if the search text has not changed meanwhile
                if (searchText.toString() == typeText) {
                    fragment.checklistTemplateSearAdapter.items.clear()
                    fragment.checklistTemplateSearAdapter.items.addAll(inspectionTemplate)
                    fragment.checklistTemplateSearAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
