package com.oracle.aconex.drawing

import app.base.BaseActivity
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.PinRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import drawingviewmodel.DrawingPdfViewModel
import app.issues.mapping.IssueMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pins2.PinMapper
import pins.Pin
import com.oracle.aconex.data.issues.issuesmodel.Issue as DataIssue

class DrawingPdfFragment {
    private suspend fun onIssueCreate(issue: Issue?) {
        try {
            issue?.source = IssueSource.SOURCE_PIN.value

            // With no drawing nothing is saved, but the dialog is still dismissed and pin states
            // are reset below.
            drawing?.let { document ->
                withContext(Dispatchers.IO) {
                    issue?.let { issue ->
                        val x = selectedPin?.badgeView?.relativePoint?.x?.toFloat() ?: 0.5f
                        val y = selectedPin?.badgeView?.relativePoint?.y?.toFloat() ?: 0.5f
                        val pin = Pin(
                                projectId = "",
                                tag = selectedPin?.tag ?: "",
                                x = x,
                                y = y,
                                discipline = "issue",
                                issue = issue,
                                entityId = document.trackingId,
                                entityType = "drawing",
                                syncStatus = 0)

                        pin.isNewPin = true
                        // Null becomes an empty string. The issue's own projectId is then
                        // overwritten from the drawing below.
                        val projectId = pin.issue.projectId ?: ""
                        pin.projectId = projectId

                        // Blank pin holding the original issue, used as the pin's original state
                        val syncStatus = SyncStatus.AWAITING_SYNC
                        val emptyPin = Pin(
                                projectId = projectId,
                                tag = "",
                                x = 0f,
                                y = 0f,
                                discipline = "",
                                issue = Issue(),
                                entityId = "",
                                entityType = "",
                                syncStatus = syncStatus.status)
                        val originalIssue = GsonParser.getInstance().gson
                                .fromJson(pin.issue.originalIssueAsJson, DataIssue::class.java)
                        emptyPin.issue = IssueMapper().mapToDomain(originalIssue)

                        // The entityId given to the constructor is replaced here by the view model
                        // drawing's trackingId, along with its version and project.
                        val viewModelDrawing = drawingPdfViewModel.drawing
                        pin.entityVersionId = viewModelDrawing.versionId
                        pin.entityId = viewModelDrawing.trackingId
                        pin.issue.projectId = viewModelDrawing.projectId
                        pin.errorMessage = ""
                        // This runs before syncStatus is overwritten below. After that it would
                        // always equal AWAITING_SYNC, and the original-pin JSON would never be
                        // written.
                        if (pin.syncStatus == SyncStatus.SYNCED.status) {
                            pin.originalPinAsJson = GsonParser.getInstance().gson
                                    .toJson(PinMapper(IssueMapper()).map(emptyPin))
                        }
                        pin.syncStatus = syncStatus.status
                        pin.issue.syncStatus = syncStatus.status
                        // The pin is stored before its create request is built and queued.
                        drawingPdfViewModel.pinRepository.save(pin)

                        val request = DrawingPdfViewModel.buildPinRequest(
                                PinRequest.PinRequestType.CREATE_PIN,
                                pin,
                                null,
                                null
                        )
                        val uploadQueueManager =
                                (drawingPdfViewModel.application.applicationContext.applicationContext as? AconexApplication)?.applicationComponent?.uploadQueueManager

                        // If the application is not an AconexApplication, the pin is still saved
                        // locally but no create request is queued.
                        uploadQueueManager?.addRequest(request)
                    }
                }
            }
        } catch (e: Exception) {
            // On any failure the progress dialog is dismissed and pin states are not reset.
            e.printStackTrace()
            (activity as? BaseActivity)?.dismissProgressDialog()
            return
        }

        try {
            (activity as? BaseActivity)?.dismissProgressDialog()
            resetPinStates()
        } catch (e: Exception) {
            e.printStackTrace()
            (activity as? BaseActivity)?.dismissProgressDialog()
        }
    }
}
