/*
 * Stamps the chosen task filter with the current project's id and saves it through the fragment's
 * view model when both exist. It then returns the filter as JSON in the activity result.
 */
package app.itp.ui

import android.app.Activity
import android.content.Intent
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.itp.ui.ItpTaskFilterAndSortActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setFilterResult(
    result: ItpTaskFilter?,
    activity: ItpTaskFilterAndSortActivity,
    fragment: ItpTaskFilterFragment?,
) {
    result?.projectId = (activity.currentContext.currentProject)?.projectId

    fragment?.viewModel?.let { viewModel ->
        result?.let { viewModel.documentFactory.saveTaskFilter(it) }
    }

    val filterJson = GsonParser.instance.retrofit.toJson(result)

    // Setting the result and finishing the activity run on the main thread; the earlier steps run
    // on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        val intent = Intent()
        intent.putExtra("filter_json_string", filterJson)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
