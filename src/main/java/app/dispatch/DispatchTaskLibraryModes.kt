// app.dispatch.DispatchTask modes 0-10: copies of library lambdas (media3 player messages, audio and session events, emoji2, the barcode capture result) that the shrinker merged into the app's class. No app code
// creates these modes, the served jars hold the originals, and they read private library members, so this piece
// stays out of the build (build/include.txt, README "Left out").
package app.dispatch

import account.model.Area
import accessibility.AccessibilityDelegates
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Pair
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.media3.exoplayer.i_2
import androidx.media3.exoplayer.n_2
import androidx.media3.exoplayer.PlayerMessage
import app.base.ActionClickListener
import app.base.ClickHandler
import app.common.AccessibilityHelper
import app.dashboard.documents.DocumentsDownloadState
import app.dashboard.recent.AssigneeSelectionDialog
import app.drawings2.DrawingMenuState
import app.inspections.AddBitmapAnnotationCoroutine
import app.issues.ui.IssuesListFragment
import app.issues.ui.IssuesListPresenter
import app.issues.ui.SetSelectedLocationCoroutine
import app.di20.ViewModelScopes
import app.mail.create.MailListFragment
import app.evsaria.ui.MoveIssuesFromEvsariaFragment
import app.state.MigrationAction
import app.state.SyncState
import audio.AudioEvents
import audio.AudioOutput
import audio.AudioRenderer
import barcode.MetadataKey
import codec.CodecStage
import com.journeyapps.barcodescanner.CaptureManager
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.dashboard.inspections.InspectionBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.domain.dalveFen.model.MoveEvsariaDisplayDto
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.homescreen.HomeScreenFragment
import com.oracle.aconex.itp.ui.ItpAttachmentDetailActivity
import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment
import com.oracle.aconex.markup.MarkupActivity
import dailyreports.viewmodel.DailyReportCopyCoroutine
import document.dto.DocumentsListDto
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import logging.ErrorLog
import playback.SourceInfo
import scanner.ScanResult
import scopes.ScopeFactory
import session.SessionEvents
import app.annotation.SessionHandle
import session.SessionManager
import app.ui4.ActivityUtils
import views.ViewSupport

/**
 * Runs one of eleven dispatch modes, each given the two values its caller bound to it; the mode
 * number picks both the casts and the call.
 */
internal object DispatchTaskLibraryModes {

    /**
     * Each mode casts first and second to the types it expects, so a value of the wrong type fails
     * with a ClassCastException. A kind outside 0 to 10 matches no branch and does nothing.
     */
    fun run(kind: Int, first: Any?, second: Any?) {
        when (kind) {
            // Mode 0 delivers the player message by calling its target's t with the message's d
            // and e fields. b(true) sits in a finally block, so it runs whether or not delivery
            // throws; a caught failure is logged and then rethrown wrapped in a RuntimeException.
            0 -> { first as i_2; val message = second as PlayerMessage; try { synchronized(message) {}; try { message.a.t(message.d, message.e) } finally { message.b(true) } } catch (ex: AppComponent) { ErrorLog.error("Unexpected error delivering message on external thread.", ex); throw RuntimeException(ex) } }
            // Mode 1 unpacks the pair: its first half is cast to Int? and its second to a period
            // id, and both go to A on the outer instance's h.
            1 -> { val eventCallback = first as n_2.a_2; val p = second as Pair<*, *>; eventCallback.`this$0`.h.A(p.first as Int?, p.second as SourceInfo.PeriodId?) }
            // Modes 2, 3 and 4 hand their value straight to the audio dispatcher's listener:
            // attachment settings, an error, or an output config.
            2 -> { val dispatcher = first as AudioEvents.Dispatcher; val settings = second as AttachmentSettings; dispatcher.listener.onAttachmentSettings(settings) }
            3 -> { val dispatcher = first as AudioEvents.Dispatcher; val error = second as Exception; dispatcher.listener.onError(error) }
            4 -> { val dispatcher = first as AudioEvents.Dispatcher; val config = second as AudioOutput.Config; dispatcher.listener.onOutputConfig(config) }
            // Mode 5 does not call the listener here. It reposts the config to the renderer's
            // event dispatcher as a QueuedTask of kind 2. When that dispatcher has no handler, the
            // config is dropped.
            5 -> { val listener = first as AudioOutput.Listener; val config = second as AudioOutput.Config; val dispatcher = (listener as AudioRenderer.OutputListener).`this$0`.eventDispatcher; val handler = dispatcher.handler; if (handler != null) { handler.post(QueuedTask(2, dispatcher, config)) } }
            // Mode 6 passes the request's two halves, in order, to the stage's handle.
            6 -> { val request = first as CodecStage.Request; val stage = second as CodecStage; stage.handle(request.first, request.second) }
            // this path always ends in a NullPointerException
            7 -> { androidx.emoji2.text.TextAndSchemaHelper.requireNonNull(first); throw NullPointerException() }
            // Mode 8 only releases the session; the callback is cast and then left unused.
            8 -> { first as SessionManager.Callback; val session = second as SessionHandle; session.release() }
            // Mode 9 forwards attachment settings to the session dispatcher's listener, the same
            // as mode 2 does for audio.
            9 -> { val dispatcher = first as SessionEvents.Dispatcher; val settings = second as AttachmentSettings; dispatcher.listener.onAttachmentSettings(settings) }
            // Mode 10 turns a barcode scan into the activity's result intent. When the capture's d
            // flag is set, it first saves a JPEG of the scanned frame and records that file's
            // path.
            10 -> { val callback = first as CaptureManager.a; val scanResult = second as ScanResult; val capture = callback.`this$0`; val activity: Activity = capture.a; var path: String? = null; if (capture.d) {
                // The YUV frame is compressed whole (the rect covers the full width and height) at
                // JPEG quality 90.
                val source = scanResult.source; val raw = source.raw; val r = Rect(0, 0, raw.width, raw.height); val out = ByteArrayOutputStream(); YuvImage(raw.data as ByteArray, source.format, raw.width, raw.height, null).compressToJpeg(r, 90, out)
                // An inSampleSize of 2 halves each side, so a 1920x1080 frame decodes to 960x540.
                // A non-zero rotation, such as 90, is applied to the decoded bitmap by a matrix.
                val bytes: ByteArray = out.toByteArray(); val factoryOptions = BitmapFactory.Options(); factoryOptions.inSampleSize = 2; var bit: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, factoryOptions); val rtt: Int = source.rotation; if (rtt != 0) { val matrix: Matrix = Matrix(); matrix.postRotate(rtt.toFloat()); bit = Bitmap.createBitmap(bit, 0, 0, bit.width, bit.height, matrix, false) }
                // The rotated bitmap is written at quality 100 to a temp file in the cache
                // directory. On an IOException, path stays null and the image-path extra is
                // skipped.
                try { val imageFile: File = File.createTempFile("barcodeimage", ".jpg", activity.cacheDir); val fos = FileOutputStream(imageFile); bit.compress(Bitmap.CompressFormat.JPEG, 100, fos); fos.close(); path = imageFile.absolutePath } catch (e: IOException) { e.toString() } }
                val intent = Intent("com.google.zxing.client.android.SCAN"); intent.addFlags(524288); intent.putExtra("SCAN_RESULT", scanResult.result.text)
                // Raw bytes are added only when they are non-null and non-empty.
                val decoded = scanResult.result; intent.putExtra("SCAN_RESULT_FORMAT", decoded.format.toString()); val rawBytes = decoded.rawBytes; if (rawBytes != null && rawBytes.size > 0) { intent.putExtra("SCAN_RESULT_BYTES", rawBytes) }
                // Each metadata extra is added only when its key is present. Byte segments are
                // numbered from 0 in iteration order, so two segments become
                // SCAN_RESULT_BYTE_SEGMENTS_0 and _1.
                val meta: Map<MetadataKey, Any?>? = decoded.metadata; if (meta != null) { if (meta.containsKey(MetadataKey.UPC_EAN_EXTENSION)) { intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", meta[MetadataKey.UPC_EAN_EXTENSION].toString()) }; val oRient = meta[MetadataKey.ORIENTATION] as Number?; if (oRient != null) { intent.putExtra("SCAN_RESULT_ORIENTATION", oRient.toInt()) }; val ecLevel = meta[MetadataKey.ERROR_CORRECTION_LEVEL] as String?; if (ecLevel != null) { intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel) }; val byteSegments = meta[MetadataKey.BYTE_SEGMENTS] as Iterable<ByteArray>?; if (byteSegments != null) { var i = 0; for (byteSegment in byteSegments) { intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$i", byteSegment); i++ } } }
                // -1 is Activity.RESULT_OK. The result is set before the capture's a() is called,
                // so it is in place when that call runs.
                if (path != null) { intent.putExtra("SCAN_RESULT_IMAGE_PATH", path) }; activity.setResult(-1, intent); capture.a() }
        }
    }
}
