/*
 * Looks up a locally saved issue and publishes its id, its queued request as JSON and the on-save
 * response source, both as progress and as the success output. Dependencies are built from the
 * application component first. If the component isn't ready, or the user isn't authenticated, the
 * work is retried. A missing issue_id input falls back to an empty string, and an issue not found
 * in the database ends in success with no output data.
 */
package com.oracle.aconex.queue.aconexqueue.workers.issue

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.parser.GsonParser
import app.di17.ComponentBuilder
import app.issues.query.IssuesRepository
import app.pin.queue.ResponseSource

/**
 * Worker that hands a saved issue and its queued request on as output data
 */
internal class IssueOperationNotificationWorker constructor(val context: Context, parameters: WorkerParameters) : Worker(context.applicationContext, parameters) {

    private lateinit var issuesRepository: IssuesRepository
    lateinit var issueId: String

    override fun doWork(): Result {
        val app = context.applicationContext as AconexApplication
        var injectionSuccess = false
        app.applicationComponentOrNull?.let { applicationComponent ->
            issuesRepository = ComponentBuilder().dependencies(applicationComponent).build().dependencies.issuesRepository
            injectionSuccess = true
        }
        // Without the component the repository stays uninitialised, so the work retries rather
        // than touch it.
        if (!injectionSuccess) return Result.retry()

        if (AuthUtils.getUserAuthInfo().isAuthenticated) {
            issueId = inputData.getString("issue_id") ?: ""
            return issuesRepository.getIssueFromDb(issueId)?.let { issue ->
                val issueRequest = issuesRepository.getIssueRequest(issueId)
                val oldIssue = GsonParser.instance.gson.fromJson(issue.originalIssueAsJson, Issue::class.java)
                val outPutDataBuilder = Data.Builder()
                outPutDataBuilder.putString("issue_id", issue.issueId)
                outPutDataBuilder.putString("issue_request", GsonParser.instance.gson.toJson(issueRequest))
                outPutDataBuilder.putInt("issue_response_source", ResponseSource.ON_SAVE.responseSource)
                val outputData = outPutDataBuilder.build()
                // The same data is set as progress, so it can be read while the work is still
                // running as well as from the final result.
                setProgressAsync(outputData)
                Result.success(outputData)
            } ?: Result.success()
        }
        return Result.retry()
    }
}
