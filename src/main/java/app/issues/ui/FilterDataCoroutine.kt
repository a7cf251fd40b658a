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

    suspend fun invokeSuspend(){

        // Load errors are captured and never thrown. On failure nothing is applied.
        val loaded = runCatching {
            presenter.issueRepository.loadFilter(source)
        }
        val result = CoroutineResult(loaded.exceptionOrNull(), loaded.getOrNull(), loaded.isSuccess)
        if (result.isSuccess) {
            // A null result keeps the previous filter, which is still applied below.
            result.getOrNull()?.also { presenter.filter = it }
            // Copy of the current filter with default source and listing lists; it is not kept
            IssuesFilter(presenter.filter.primaryKey, presenter.filter.assignedToMe, presenter.filter.capturedByMe,
                    presenter.filter.dueDate, presenter.filter.dueDateButton, presenter.filter.assigneeNames,
                    presenter.filter.assigneeIds, presenter.filter.issueTypeNames, presenter.filter.issueTypeIds,
                    presenter.filter.orgNames, presenter.filter.orgIds, presenter.filter.status,
                    presenter.filter.createdBy, presenter.filter.sharedIssues, presenter.filter.sort_by,
                    presenter.filter.customFieldsIdMap)
            // The filter is applied on the main thread because it updates the view.
            withContext(Dispatchers.Main) {
                FilterApplyCoroutine(presenter).invokeSuspend()
            }

        }
    }

    /**
     * Turns the presenter's filter into request params. Keys with empty values are left out, but
     * include_shared is always sent.
     */
    class FilterApplyCoroutine(private val presenter : IssuesListPresenter) {
        suspend fun invokeSuspend() {
            presenter.view?.also { view ->
                val filter = presenter.filter
                val params = HashMap<String, Any>()

                if (filter.assigneeIds.isNotEmpty()) {
                    params["assigned_to_user"] = filter.assigneeIds
                }

                // created_by is sent only when capturedByMe is set.
                if (filter.capturedByMe) {
                    params["created_by"] = filter.createdBy
                }
                params["include_shared"] = filter.sharedIssues

                if (filter.orgIds.isNotEmpty()) {
                    params["assigned_to"] = filter.orgIds
                }
                if (filter.issueTypeIds.isNotEmpty()) {
                    params["issue_type"] = filter.issueTypeIds
                }
                if (filter.status.isNotEmpty()) {
                    params["status"] = filter.status
                }
                if (filter.dueDate.isNotEmpty()) {
                    params["due_by"] = filter.dueDate
                }

                if (filter.customFieldsIdMap.isNotEmpty()) {
                    val stringBuilder = StringBuilder()
                    filter.customFieldsIdMap.forEach {
                        // Each entry needs a key and a value around the separator, or the indexing
                        // below throws. For example, "12 ~~**keyValueSeperator**~~ abc" becomes
                        // "(12:abc)".
                        val keyValuePairs = ArrayList("$it"
                                .split("~~**keyValueSeperator**~~")
                                .map { elem -> elem.trim() })

                        stringBuilder.append("(").append(keyValuePairs[0]).append(":").
                                append(keyValuePairs[1]).append(")");
                        // A comma separates entries, e.g. "(12:abc),(13:def)".
                        if (filter.customFieldsIdMap.indexOf(it) != filter.customFieldsIdMap.size - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    params["extra_details"] = "$stringBuilder"
                }

                if (filter.sort_by.isNotEmpty()){
                    params["sort_by"] = filter.sort_by
                }

                if(filter.sourceList.isNotEmpty()){
                    var sourceValue = ""
                    for(source in filter.sourceList){
                        val sourceId = source.recordId
                        // The first id is written without a leading comma, so ids "a" and "b" give
                        // "a,b".
                        when(sourceValue){
                            "" -> sourceValue = sourceId ?: ""
                            else -> sourceValue += ",${sourceId}"
                        }
                    }

                    params["source"] = sourceValue
                }

                if(filter.listedInList.isNotEmpty()){
                    var listedValue = ""
                    for(listed in filter.listedInList){
                        val listedId = listed.recordId
                        when(listedValue){
                            "" -> listedValue = listedId ?: ""
                            else -> listedValue += ",${listedId}"
                        }
                    }

                    params["listed_in"] = listedValue
                }

                view.filterParams = params

                // When any default flag is set, navigation always treats the filter as active and
                // announces it as changed.
                if (filter.assignedToMe || filter.capturedByMe || filter.sharedIssues) {
                    (view.activity as? Navigator)?.navigateTo(Navigator.Screen.ISSUES_LIST, true)
                    view.getIssuesListBinding()?.let {
                        it.tvNoResults?.announceForAccessibility(view.getString(R.string.default_filter_changed))
                    }
                } else {
                    (view.activity as? Navigator)?.navigateTo(Navigator.Screen.ISSUES_LIST, view.hasActiveFilter())

                    view.getIssuesListBinding()?.let {
                        it.tvNoResults?.announceForAccessibility(view.getString(if (!view.hasActiveFilter()) R.string.default_filter_applied
                        else R.string.default_filter_changed))
                    }
                }

                (view.activity as? IssuesListActivity)?.storeFilterParams(filter)
                params.toString()
            }
        }
    }
}
