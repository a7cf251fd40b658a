/*
 * Enqueues a built work request as unique work named by the create request's mail id, so a newer
 * request for the same mail replaces older pending work under that name.
 */
package app.checklist.queue

import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

class CreateResultHandler(private val request: IAconexQueueRequest) : (WorkManager, WorkRequest?) -> Unit
{
    override fun invoke(
        workChain: WorkManager,
        request: WorkRequest?,
    ) {
        if (request != null) {
            // The parameter shadows the field, so this.request is the constructor's queue request;
            // a null mail id throws at the !! here.
            workChain.enqueueUniqueWork(
                (this.request as CreateMailDbRequest).getMailId()!!,
                ExistingWorkPolicy.REPLACE,
                request as OneTimeWorkRequest,
            )
        }
    }
}
