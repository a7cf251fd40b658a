/*
 * Routes export download results to the export activity. A successful download hands its File to
 * loadPdf. A failure is classified by NetworkMonitor into a no-network or load-error state, and
 * that state is shown on the UI thread together with the activity's back-click listener. Other
 * event types, and failures of any other error class, are ignored.
 */
package app.dailyreports.ui

import accessibility.ViewState
import app.common.ErrorType
import app.common.NetworkMonitor
import app.dailyreports.EventResult
import app.dailyreports.DailyReportEvent
import app.dispatch.ShowExportErrorRunnable
import com.oracle.aconex.dailyReports.ui.DailyReportsExportActivity
import java.io.File

class DailyReportsExportResultHandler (
        private val activity: DailyReportsExportActivity,
    ) : Function1<EventResult, Unit> {
        override fun invoke(result: EventResult) {
            when (result.eventType) {
                // result.data is cast per event type, so a success event must carry a File and a
                // failure event a Throwable. loadPdf runs on whichever thread calls invoke.
                DailyReportEvent.DAILY_REPORTS_FILE_DOWNLOAD_SUCCESS -> activity.loadPdf(result.data as File)
                DailyReportEvent.DAILY_REPORTS_FILE_DOWNLOAD_FAIL -> {
                    val errorMessage = result.data as Throwable
                    val errorType = NetworkMonitor.classifyException(errorMessage)
                    val errorState = when (errorType) {
                        ErrorType.NETWORK_EXCEPTION -> ViewState.NO_NETWORK_WHILE_EXPORT
                        ErrorType.SERVER_EXCEPTION -> ViewState.LOAD_ERROR_EXPORT
                        else -> return
                    }
                    activity.runOnUiThread(
                        ShowExportErrorRunnable(
                            activity,
                            errorState,
                            activity.backClickListener
                        )
                    )
                }
                else -> {}
            }
        }
    }
