// app.dispatch.TaskRunnable modes 0-11: copies of library lambdas (media3 renderer and DRM events, player view, profile installer, analytics SDK, camera) that the shrinker merged into the app's class. No app code
// creates these modes, the served jars hold the originals, and they read private library members, so this piece
// stays out of the build (build/include.txt, README "Left out").
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Looper
import android.util.Pair
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.PostedStepRunnable
import androidx.cardview.widget.CardView
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.profileinstaller.ProfileInstallerInitializer
import app.issues.ui.IssuesListFragment
import com.heapanalytics.android.config.InjectedValues
import com.heapanalytics.android.internal.HeapImpl
import com.heapanalytics.android.internal.HeapInternal
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.PreviewCallback
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity
import com.oracle.aconex.dashboard.inspections.InspectionBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionListFragment
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail
import com.oracle.aconex.domain.mail.dtos.MailListErrorDto
import com.oracle.aconex.issues.IssueCreationFragment
import com.oracle.aconex.issues.IssuePinDetailFragment
import com.oracle.aconex.itp.ui.ItpListFragment
import com.oracle.aconex.mvviewer.AconexPinFactory
import app.mail.create.MailListFragment
import java.util.HashMap
import java.util.Random
import app.callbacks.AppUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.ui.binding.TitleBarBinding
import app.ui4.ViewUtils
import app.annotation.PagePoint
import app.common.IntentExtra
import app.mail.form.MailListItem
import app.mail.ui.MailThreadViewHolder
import app.issues.mapping.IssueMapper
import account.model.Area

/**
 * Each branch casts target and payload to the types it expects, so a pair of the wrong types
 * throws ClassCastException. Type 4 has no branch.
 */
internal object TaskRunnableLibraryModes {

    /**
     * The when has no else, so a taskType outside 0–3 and 5–11 returns without doing anything.
     */
    fun run(taskType: Int, target: Any?, payload: Any?) {
        when (taskType) {
            0 -> {
                val listener = target as androidx.media3.exoplayer.n_2.a_2
                // The payload must be a Pair whose first is an Int and whose second is a
                // MediaPeriodId. Both halves are cast before the call.
                val eventParameters = payload as Pair<*, *>
                listener.`this$0`.h.C(eventParameters.first as Int, eventParameters.second as MediaSource.MediaPeriodId)
            }

            1 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val counters = payload as DecoderCounters
                // Taking and releasing the counters' monitor, with an empty body, makes writes
                // made under that lock by another thread visible here before the counters are
                // passed on.
                synchronized(counters) {}
                dispatcher.b.n(counters)
            }

            2 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val config = payload as AudioSink.AudioTrackConfig
                dispatcher.b.y(config)
            }

            3 -> {
                val reference = target as DefaultDrmSessionManager.PreacquiredSessionReference
                val format = payload as Format
                val manager = reference.`this$0`
                // The session is acquired only when manager.p is nonzero and reference.e is false.
                // Otherwise the reference is left unchanged and is not added to manager.n.
                if (manager.p != 0 && !reference.e) {
                    // The `!!` throws NullPointerException if manager.t is null when this branch
                    // is reached.
                    val looper = manager.t!!
                    reference.d = manager.f(looper, reference.c, format, false)
                    manager.n.add(reference)
                }
            }

            5 -> {
                // The target is only type-checked here and is not used afterwards.
                target as d2.b_2.g_2
                val listener = payload as d2.p_2
                listener.c()
            }

            6 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val decoderName = payload as String
                dispatcher.b.d(decoderName)
            }

            7 -> {
                val view = target as SphericalGLSurfaceView
                val surfaceTexture = payload as SurfaceTexture
                // The old texture and surface are held until every listener has been given the new
                // surface, and only then released. On the first call both are null, and the `?.`
                // skips the release.
                val oldSurfaceTexture = view.j
                val oldSurface = view.m
                val surface = Surface(surfaceTexture)
                view.j = surfaceTexture
                view.m = surface
                for (listener in view.a) {
                    listener.a(surface)
                }
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }

            8 -> {
                // PlayerView.a receives the view together with the bitmap.
                PlayerView.a(target as PlayerView, payload as Bitmap)
            }

            9 -> {
                // The target is only type-checked. The posted work uses just the context.
                target as ProfileInstallerInitializer
                val context = payload as Context
                val handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                // Math.max(1000, 1) is always 1000, so extraDelay lies in 0..999 and the delay
                // lies between 5000 and 5999 ms. For example, a draw of 250 posts the runnable
                // after 5250 ms.
                val extraDelay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(PostedStepRunnable(context, 10), (extraDelay + 5000).toLong())
            }

            10 -> {
                // HeapImpl.a receives the injected values together with the JSON object.
                HeapImpl.a(target as InjectedValues, payload as JSONObject)
            }

            11 -> {
                val cameraInstance = target as CameraInstance
                val callback = payload as PreviewCallback
                val cameraManager = cameraInstance.c
                val camera = cameraManager.a
                // The callback is registered only when a camera exists and cameraManager.e is
                // true. Otherwise it is dropped, and nothing calls it.
                if (camera != null && cameraManager.e) {
                    val previewCallback = cameraManager.m
                    // The manager's own callback object takes the new callback before it is
                    // registered. Because the registration is one-shot, each request covers a
                    // single preview frame.
                    previewCallback.a = callback
                    camera.setOneShotPreviewCallback(previewCallback)
                }
            }

        }
    }
}
