package app.itp.ui

import app.base.NetworkUtils
import app.itp.attachments.ItpTemplateListDto
import app.itp.viewmodel.getChecklistTemplateFromServer
import com.oracle.aconex.itp.ui.ItpAddRecordsTemplateListFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the record template list once an id is available, passing the activity and ITP ids
 * taken from the hosting activity's extras.
 */
class TemplateListLoader(private val itemId: String?, private val fragment: ItpAddRecordsTemplateListFragment, private val templateList: ItpTemplateListDto) : Function1<String, Unit> {
    override fun invoke(tenantId: String) {
        // A null itemId skips the fetch entirely. Either way the method just ends, since let
        // returns the launched Job.
        if (itemId?.let { id ->
            val activityId = fragment.activity?.intent?.extras?.getString("activityId")
            val itpId = fragment.activity?.intent?.extras?.getString("itp_id")
            templateList.activityId = activityId
            templateList.itpId = itpId
            val isConnected = fragment.activity?.let { ctx -> NetworkUtils.isNetworkConnected(ctx) } ?: false
            val callback = CreateChecklistNavigator(fragment, templateList, id, tenantId)
            // This runs in the fragment's lifecycle scope, so the fetch is cancelled along with the
            // fragment.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                getChecklistTemplateFromServer(
                    fragment.viewModel,
                    id,
                    templateList.id ?: "",
                    isConnected,
                    activityId ?: "",
                    callback
                )
            }
        } != null) return
    }
}
