// Members of app.sync.CallbackDispatcher that are copies of library lambdas (media3 ExoPlayer listener events,
// the FLAC seek timestamp converter, subtitle chunk and DRM event consumers, a PDF dialog's locked task) merged into the class by the shrinker.
// No app code calls them, the served media3 jars hold the originals, and the classes they name stand nowhere in the
// tree, so this piece stays out of the build (build/include.txt, README "Left out").
package app.sync

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.dailyreports.util.AttachmentCache
import model.SessionCache
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportListFragment
import com.oracle.aconex.dailyReports.ui.DailyReportState
import com.oracle.aconex.dashboard.inspections.InspectionBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment
import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.documents.model.MailAttachmentFilter
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.inspection.model.ChecklistTemplateRequestForStart
import com.oracle.aconex.data.issues.issuesmodel.ImageMetadataDBObject
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.lobby.models.SCPRelatedInfo
import com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
import com.oracle.aconex.data.mail.dtos.MailProjectWideSearches
import com.oracle.aconex.data.mail.dtos.MailSavedSearchResponse
import com.oracle.aconex.data.mail.dtos.MailStandardSearches
import com.oracle.aconex.data.mail.dtos.MailUserSearches
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.utils.extensions.runTransactionBlock
import com.oracle.aconex.data.utils.queue.QueueRequestData
import com.oracle.aconex.document.filterAndSort.DocumentSortDisplayFragment
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import com.oracle.aconex.homescreen.SettingsScreenFragment
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment
import com.oracle.aconex.itp.ui.ItpListFragment
import com.oracle.aconex.itp.ui.ItpTemplateActivity
import com.soldebex.common.PDFNetException
import com.soldebex.pdf.PDFViewCtrl
import dailyreport.ItemAttachments
import app.dailyreports.dialog.ScheduleDelaysFragment
import events.EventDispatcher
import app.ui4.ViewUtils
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.BinarySearchSeeker
import app.data.realm.InspectionStatus
import io.realm.Case
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmObjectSchema
import app.issues.ui.IssueFileAttachmentFragment
import java.util.LinkedList
import kotlinx.coroutines.launch
import login.LoginFragment
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import player.PlayerEvents
import session.Session
import sync.SyncJob
import text.Chunk
import text.ChunkEncoder
import text.FormFieldModel
import upload.ImageUploadHandler

/**
 * One object serves several callback interfaces. Each entry point casts target to the type it
 * needs, so a target of any other type makes that call throw ClassCastException. run,
 * timeUsToTargetTime and invoke ignore kind.
 */
internal class CallbackDispatcherLibraryMembers(target: Any?, kind: Int) : ListenerSet.IterationFinishedEvent, Consumer,
    PlayerEvents.Listener, BinarySearchSeeker.SeekTimestampConverter, com.soldebex.pdf.PDFViewCtrl.m_2 {
    /**
     * Read only by accept: 1 sends target as an error to the callback, and any other value treats
     * target as a FormFieldModel and the result as a Chunk.
     */
    val kind: Int = kind
    /**
     * The object each entry point works on; it is set once here and never replaced.
     */
    val target: Any? = target

    @Throws(com.soldebex.common.PDFNetException::class)
    override fun run() {
        // Hands target, cast to the dialog type, to that type's static J2. The cast is nullable,
        // so a null target reaches J2 as null instead of failing here.
        com.soldebex.pdf.dialog.i_2.J2(this.target as com.soldebex.pdf.dialog.i_2?)
    }

    // Scales the time by the stream's rate and clamps it to the valid sample range
    override fun timeUsToTargetTime(timeMs: Long): Long {
        val playback = this.target as FlacStreamMetadata
        // The division by 1,000,000 takes the input as microseconds and gives a sample index. For
        // example, 2,000,000 at a sampleRate of 44,100 gives 88,200, and any result past the end
        // becomes totalSamples - 1.
        return Util.constrainValue((timeMs * playback.sampleRate) / 1000000L, 0L, playback.totalSamples - 1L)
    }

    /**
     * Wraps the whole flag set in one Player.Events, so the listener learns of every event of this
     * iteration in a single onEvents call.
     */
    override fun invoke(listener: Any?, flags: FlagSet) {
        (listener as Player.Listener).onEvents(Player.Events(flags))
    }

    override fun accept(result: Any?) {
        when (this.kind) {
            // Target is cast to a nullable Exception, so a null target reaches onError as null.
            1 -> {
                (result as EventDispatcher.Callback).onError(this.target as Exception?)
            }

            else -> {
                // Both casts must hold here; any kind other than 1 relies on this pairing of
                // target and result.
                val formFieldModel = this.target as FormFieldModel
                val entry = result as Chunk

                // The new entry keeps the chunk's time and holds the bytes ChunkEncoder.toBytes
                // builds from the chunk's data and size.
                val batchEntry = FormFieldModel.Entry(entry.timeMs, ChunkEncoder.toBytes(entry.data, entry.size))
                // Each chunk is added to entries, whether or not it is output below.
                formFieldModel.entries.add(batchEntry)
                val endTime = formFieldModel.seekTime
                // A chunk is output only when seekTime equals this fixed value or the chunk's time
                // is at or past seekTime. For example, with seekTime 5,000 a chunk at 4,000 is
                // kept in entries only, while one at 5,000 is also output.
                if (endTime == -9223372036854775807L || entry.timeMs >= endTime) {
                    formFieldModel.output(batchEntry)
                }
            }
        }
    }
}
