/*
 * Loads the saved issues filter for one source, stores it on the presenter, and on success turns
 * it into a map of query parameters for the issues list. The loading class runs the apply step on
 * the main dispatcher through withContext, so the presenter's filter and isFiltered are written
 * before the parameters are built from them. The apply step puts the map on the view's
 * filterParams, navigates to the issues list screen and announces whether the default or a changed
 * filter is in effect. It then hands the filter to the activity for storing.
 */
package app.issues.ui

import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.issues.IssuesListActivity
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.Navigator

internal class FilterDataCoroutine(private val presenter: IssuesListPresenter,
                                   private val source: IssuesFilter.Source) {

    /**
     * If loadFilter throws, runCatching captures the exception and the method ends, leaving the
     * presenter and the view unchanged.
     */
    suspend fun invokeSuspend(){

        val loaded = runCatching {
            presenter.issueRepository.loadFilter(source)
        }
        val result = CoroutineResult(loaded.exceptionOrNull(), loaded.getOrNull(), loaded.isSuccess)
        if (result.isSuccess) {
            // A null loaded filter keeps the presenter's previous filter, but isFiltered is still
            // recomputed against the source's default filter.
            result.getOrNull()?.also { presenter.filter = it }
            presenter.isFiltered = presenter.filter != IssuesFilter.getDefaultFilter(source)
            // Copy of the current filter with default source and listing lists; it is not kept
            IssuesFilter(presenter.filter.getPrimaryKey(), presenter.filter.getAssignedToMe(), presenter.filter.getCapturedByMe(),
                    presenter.filter.getDueDate(), presenter.filter.getDueDateButton(), presenter.filter.getAssigneeNames(),
                    presenter.filter.getAssigneeIds(), presenter.filter.getIssueTypeNames(), presenter.filter.getIssueTypeIds(),
                    presenter.filter.getOrgNames(), presenter.filter.getOrgIds(), presenter.filter.getStatus(),
                    presenter.filter.getCreatedBy(), presenter.filter.getSharedIssues(), presenter.filter.getSort_by(),
                    presenter.filter.getCustomFieldsIdMap())
            // The apply step reads and writes the view, so it is switched to the main dispatcher.
            withContext(Dispatchers.Main) {
                FilterApplyCoroutine(presenter).invokeSuspend()
            }

        }
    }

    /**
     * Reads presenter.filter as it stands at call time, and does nothing when the presenter has no
     * view.
     */
    class FilterApplyCoroutine(private val presenter : IssuesListPresenter) {
        suspend fun invokeSuspend() {
            presenter.view?.also { view ->
                val filter = presenter.filter
                val params = HashMap<String, Any?>()

                // Each list-valued criterion is added only when non-empty, so an empty selection
                // leaves its key out of the map.
                if (!filter.getAssigneeIds().isNullOrEmpty()) {
                    params["assigned_to_user"] = filter.getAssigneeIds()
                }

                // created_by is added only when captured-by-me is set, while include_shared is
                // always added, whether true or false.
                if (filter.getCapturedByMe()) {
                    params["created_by"] = filter.getCreatedBy()
                }
                params["include_shared"] = filter.getSharedIssues()

                if (!filter.getOrgIds().isNullOrEmpty()) {
                    params["assigned_to"] = filter.getOrgIds()
                }
                if (!filter.getIssueTypeIds().isNullOrEmpty()) {
                    params["issue_type"] = filter.getIssueTypeIds()
                }
                if (!filter.getStatus().isNullOrEmpty()) {
                    params["status"] = filter.getStatus()
                }
                if (!filter.getDueDate().isNullOrEmpty()) {
                    params["due_by"] = filter.getDueDate()
                }

                // Each custom-field entry holds a key and a value joined by the separator literal,
                // and both parts are trimmed. For example, entries "12<sep>A" and "7 <sep> B"
                // become "(12:A),(7:B)".
                if (!filter.getCustomFieldsIdMap().isNullOrEmpty()) {
                    val stringBuilder = StringBuilder()
                    filter.getCustomFieldsIdMap().orEmpty().forEach {
                        val keyValuePairs = ArrayList("$it"
                                .split("~~**keyValueSeperator**~~")
                                .map { elem -> elem.trim() })

                        // Only the first two parts of the split are used, so text after a second
                        // separator is dropped.
                        stringBuilder.append("(").append(keyValuePairs[0]).append(":").
                                append(keyValuePairs[1]).append(")");
                        // A comma follows each entry whose first index in the list is not the last
                        // position, so three distinct entries give two commas.
                        if (filter.getCustomFieldsIdMap().orEmpty().indexOf(it) != filter.getCustomFieldsIdMap().orEmpty().size - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    params["extra_details"] = "$stringBuilder"
                }

                if (!filter.getSort_by().isNullOrEmpty()){
                    params["sort_by"] = filter.getSort_by()
                }

                // Record ids are joined with commas. A null id while the value is still empty
                // leaves it empty, so ids [null, "a", "b"] give "a,b", while a later null id is
                // appended as ",null".
                if(!filter.getSourceList().isNullOrEmpty()){
                    var sourceValue = ""
                    for(source in filter.getSourceList().orEmpty()){
                        val sourceId = source.recordId
                        when(sourceValue){
                            "" -> sourceValue = sourceId ?: ""
                            else -> sourceValue += ",${sourceId}"
                        }
                    }

                    params["source"] = sourceValue
                }

                // Listed-in record ids are joined by the same rule as the source ids above.
                if(!filter.getListedInList().isNullOrEmpty()){
                    var listedValue = ""
                    for(listed in filter.getListedInList().orEmpty()){
                        val listedId = listed.recordId
                        when(listedValue){
                            "" -> listedValue = listedId ?: ""
                            else -> listedValue += ",${listedId}"
                        }
                    }

                    params["listed_in"] = listedValue
                }

                view.filterParams = params

                // When assigned-to-me, captured-by-me or shared is set, navigation passes true and
                // the announcement always says the filter changed. Otherwise the view's filter
                // state chooses both the navigation flag and the message.
                if (filter.getAssignedToMe() || filter.getCapturedByMe() || filter.getSharedIssues()) {
                    (view.activity as? Navigator)?.navigateTo(Navigator.Screen.ISSUES_LIST, true)
                    view.getIssuesListBinding()?.let {
                        it.tvNoResults?.announceForAccessibility(view.getString(R.string.default_filter_changed))
                    }
                } else {
                    (view.activity as? Navigator)?.navigateTo(Navigator.Screen.ISSUES_LIST, view.getFilterState())

                    view.getIssuesListBinding()?.let {
                        it.tvNoResults?.announceForAccessibility(view.getString(if (!view.getFilterState()) R.string.default_filter_applied
                        else R.string.default_filter_changed))
                    }
                }

                (view.activity as? IssuesListActivity)?.storeFilterParams(filter)
                params.toString()
            }
        }
    }
}
