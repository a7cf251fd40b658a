/*
 * Queue response callbacks for the detail view model; handleResponseForTag observes the tagged
 * work-info list through owner, so LiveData stops delivering once owner's lifecycle is destroyed.
 */
package dailyreports.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse

class ResponseHandler(private val viewModel: DailyReportsDetailViewModel, private val owner: LifecycleOwner) :
    IAconexQueueResponse {

    override fun handleResponse(data: LiveData<WorkInfo>) {
        viewModel.TAG
    }

    override fun handleResponseForTag(data: LiveData<MutableList<WorkInfo>>) {
        data.observe(owner) {
            viewModel.TAG
        }
    }
}
