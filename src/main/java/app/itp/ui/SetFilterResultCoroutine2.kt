/*
 * Completes the filter screen. It stamps the current project's id onto the filter, saves the
 * filter through the repository when a fragment is supplied, and serialises it to JSON. It then
 * switches to the main thread to return that JSON as the activity result and finish.
 */
package app.itp.ui

import android.app.Activity
import android.content.Intent
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.itp.ui.ItpFilterAndSortActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import itp.ItpFilterFragment

class SetFilterResultCoroutine2(
    private val filter: ItpFilter?,
    private val activity: ItpFilterAndSortActivity,
    private val fragment: ItpFilterFragment?
) {

    suspend fun execute() {
        if (filter != null) {
            val project = activity.currentContext.getCurrentProject()
            filter.projectId = project?.projectId
        }
        if (fragment != null) {
            val viewModel = fragment.viewModel
            if (filter != null) {
                // Saving requires both a non-null fragment and a non-null filter; without a
                // fragment, the filter is still returned but not saved.
                viewModel.itpRepository.saveFilter(filter)
            }
        }
        val json = GsonParser.getInstance().retrofit.toJson(filter)

        // setResult must come before finish so that the caller receives the JSON; both are
        // activity calls and run on the main dispatcher.
        return withContext(Dispatchers.Main) {
            val resultIntent = Intent()
            resultIntent.putExtra("filter_json_string", json)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}
