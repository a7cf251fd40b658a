/*
 * Sends one queued draft deletion to the server and then clears the local copy. doWork builds its
 * dependencies, checks authentication, reads the mail and project ids from the input, loads the
 * queued MailDeleteDraftRequest and sends it through mailFormApiTask. processDraftDeleteStatus
 * reads the server's per-mail result, and cleanUpDraft removes the local draft, updates its mail
 * status and drops the queued request.
 */
package com.oracle.aconex.queue.aconexqueue.workers.mail

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di17.ComponentBuilder
import app.mail.MailDraftDeleteTask
import app.mail.MailFormDbTask
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.mail.apidata.MailDraftDeleteApiRequest
import com.oracle.aconex.data.mail.apidata.MailDraftDeleteApiResponse
import com.oracle.aconex.data.mail.models.aconexqueue.requests.MailDeleteDraftRequest
import com.oracle.aconex.data.mail.models.errors.SolvaTroError
import com.oracle.aconex.data.utils.AuthUtils
import java.io.IOException
import java.net.SocketTimeoutException

class MailDraftDeleteWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context.applicationContext, workerParams) {
    lateinit var mailFormDbTask: MailFormDbTask
    private lateinit var mailFormApiTask: MailDraftDeleteTask

    override fun doWork(): Result {
        val component = ComponentBuilder().apply {
            dependencies =
                (context.applicationContext as AconexApplication).applicationComponent
        }.build()

        mailFormDbTask = MailFormDbTask(component.dependencies.getMailStore())
        mailFormApiTask = component.dependencies.getMailDraftDeleteTask()

        if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
            return Result.retry()
        }

        val mailIdToDelete = inputData.getString("mail_id_offline")
        val currentProjectId = inputData.getString("project_id_key")

        // Missing input ids fail the work at once, with no retry and no local cleanup.
        if (mailIdToDelete == null || currentProjectId == null) {
            return Result.failure()
        }

        // Without a queued request there is nothing to send or clean up, so the work fails.
        val deleteDraftRequest: MailDeleteDraftRequest =
            mailFormDbTask.repository.dbDataSource.loadDeleteDraftRequest(mailIdToDelete, currentProjectId)
                ?: return Result.failure()

        val apiRequest = MailDraftDeleteApiRequest()
        apiRequest.mailIdsList?.add(deleteDraftRequest.mailIdToDelete)

        return try {
            val result = mailFormApiTask.sendDeleteRequest(apiRequest)
            if (result!!.isSuccess) {
                val response = result!!.data as MailDraftDeleteApiResponse?
                if (processDraftDeleteStatus(response, mailIdToDelete)) {
                    // The thread id is read before cleanUpDraft runs, because cleanup calls
                    // deleteDraftMail on the same id.
                    val data = Data.Builder()
                        .putString(
                            "thread_id",
                            mailFormDbTask.repository.getMailDetail(mailIdToDelete)?.threadId
                        )
                        .putBoolean("mail_is_draft_delete", true)
                        .build()

                    cleanUpDraft(mailIdToDelete, deleteDraftRequest)
                    // A draft the server reports as not deleted still gets cleaned up locally. The
                    // failure result carries the thread id and the mail_is_draft_delete flag as
                    // output data.
                    Result.failure(data)
                } else {
                    cleanUpDraft(mailIdToDelete, deleteDraftRequest)
                    Result.success()
                }
            } else {
                // Only ENTITY_NOT_FOUND triggers cleanup. Any other error leaves both the draft
                // and its queued request in place.
                val error = result.getExceptionFromErrorBody<SolvaTroError>()
                if (error?.errorKey == "ENTITY_NOT_FOUND") {
                    cleanUpDraft(mailIdToDelete, deleteDraftRequest)
                }
                Result.failure()
            }
        } catch (e: IOException) {
            // Only a socket timeout is retried. Any other IOException cleans up the draft and
            // fails.
            if (e is SocketTimeoutException) {
                Result.retry()
            } else {
                cleanUpDraft(mailIdToDelete, deleteDraftRequest)
                Result.failure()
            }
        }
    }

    private fun processDraftDeleteStatus(
        response: MailDraftDeleteApiResponse?,
        mailIdToDelete: String
    ): Boolean {
        // Returns true only when the entry whose mailId matches has status "NotDeleted". A null
        // response, no matching entry or any other status gives false, which doWork treats as
        // success.
        if (response?.draftDeleteResults?.firstOrNull { it.mailId == mailIdToDelete }?.deleteStatus == "NotDeleted") {
            return true
        }
        return false
    }

    private fun cleanUpDraft(
        mailIdToDelete: String,
        deleteDraftRequest: MailDeleteDraftRequest
    ) {
        mailFormDbTask.deleteDraftMail(mailIdToDelete)
        mailFormDbTask.updateMailStatus(mailIdToDelete)
        mailFormDbTask.repository.dbDataSource.removeDeleteDraftRequest(deleteDraftRequest)
    }
}
