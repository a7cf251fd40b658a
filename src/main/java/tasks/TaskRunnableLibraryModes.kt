// Modes 0-13 of tasks.TaskRunnable: copies of library lambdas (media3 ExoPlayer internals, emoji2, font and
// loader callbacks) that the shrinker merged into the app's TaskRunnable. No app code creates these modes, the
// served libraries hold the originals, and mode 3 reads ExoPlayer's private fields, so they can't be compiled
// here: this piece stays out of the build (build/include.txt, README "Left out").
package tasks

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleCoroutineScope
import app.ui.binding.ItemViewBinding
import bindings.PagerHolder
import channel.ChannelHolder
import kotlinx.coroutines.channels.ChannelResult
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.lobby.activities.HomeScreenProjectSelectionActivity
import com.oracle.aconex.dailyReports.ui.DRListActivity
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.dailyReports.ui.ViewEvent
import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity
import com.oracle.aconex.dashboard.inspections.InspectionBaseFragment
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.domain.mail.dtos.MailListErrorDto
import com.oracle.aconex.homescreen.HomeScreenFragment
import com.oracle.aconex.issues.IssueDetailPageFragment
import com.oracle.aconex.issues.IssuesDetailActivity
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment
import com.oracle.aconex.markup.MarkupActivity
import app.dashboard.documents.DocumentsDownloadState
import drattachments.AttachmentHost
import app.dailyreports.EventResult
import app.activityresult.AttachmentClickListener
import app.activityresult.AttachmentDateComparator
import drimages.CapturedByLoader
import app.activityresult.DRImageDetailFragment
import app.activityresult.ImageDetailFragment
import drpresenter.AttachmentFileLoader
import app.events2.ActivityOutcome
import fonts.FontLoader
import homestate.HomeState
import app.markup.tasks.ImageUtils
import app.common.IntentExtra
import issuecache.IssueIdCache
import kotlinx.coroutines.launch
import loader.LoaderListener
import app.mail.form.MailFieldSelectionState
import soltalio.SoltaLioParamsFragment
import app.mail.create.MailListFragment
import app.mail.filter.MailLoadState
import mediacore.ButtonState
import androidx.media3.common.Timeline
import mediasource.PositionListener
import mediasource.VideoFragment
import androidx.media3.common.util.Assertions
import mediautil.CountHolder
import playback.ListTimeline
import androidx.media3.exoplayer.upstream.Loader.Loadable
import playback.PlaybackTaskRunnable
import progress.ProgressTracker
import renderer.Renderer
import renderer.ResultListener
import renderer.TaskHolder
import androidx.lifecycle.coroutineScope
import seeking.VideoPosition
import textchecks.ICollection
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Objects
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * Runs one of fourteen numbered callbacks. Each mode casts the untyped target and argument to the
 * types it needs, so a mismatched pair fails with a ClassCastException before any work is done.
 */
internal object TaskRunnableLibraryModes {

    /**
     * Any taskId outside 0 to 13 matches no branch and returns without doing anything.
     */
    fun run(taskId: Int, target: Any?, argument: Any?) {
        when (taskId) {

            // The finally block releases the initializer even when the runnable throws, and the
            // exception still propagates to the caller.
            0 -> {
                val initializer = target as DRVisitorCreateFragment.HostFragmentCompanion
                val loader = argument as Runnable
                try {
                    loader.run()
                } finally {
                    initializer.release()
                }
            }

            1 -> {
                val callback = target as FontLoader.FontCallback
                val typeface = argument as Typeface
                callback.onTypefaceLoaded(typeface)
            }

            // The count is read while holding the holder's lock, but the listener is called after
            // the lock is released. A listener that takes other locks therefore never runs while
            // holding this one.
            2 -> {
                val holder = target as CountHolder
                val listener = argument as CountHolder.CountCallback
                val count = synchronized(holder.lock) {
                    holder.count
                }
                listener.onCount(count)
            }

            // Applies one update to the player's fields, but only acts on the whole once H,
            // reduced by the update's c, reaches zero. For example, with H at 2 and two updates of
            // c = 1, the first only decrements H and the second runs the block below.
            3 -> {
                val player = target as androidx.media3.exoplayer.g_2
                val playbackUpdate = argument as androidx.media3.exoplayer.i_2.d

                player.H -= playbackUpdate.c
                val pendingOps = player.H
                if (playbackUpdate.d) {
                    player.I = playbackUpdate.e
                    player.J = true
                }
                if (pendingOps == 0) {
                    val newTimeline: Timeline = playbackUpdate.b.timeline
                    // When the player goes from a non-empty timeline to an empty one, i0 is reset
                    // to -1 and j0 to 0. A timeline that stays empty leaves them untouched.
                    if (!player.h0.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.i0 = -1
                        player.j0 = 0L
                    }
                    // A non-empty timeline must be a ListTimeline. Its sub-timelines are copied by
                    // index into the entries of o, so the two lists must be the same length.
                    // Otherwise the check throws an IllegalStateException before any entry is
                    // written.
                    if (!newTimeline.isEmpty()) {
                        val periodsList: List<Any?> = Arrays.asList(*((newTimeline as ListTimeline).timelines))
                        Assertions.check(periodsList.size == player.o.size)
                        for (i in periodsList.indices) {
                            (player.o[i] as androidx.media3.exoplayer.g_2.d).b = periodsList[i] as Timeline
                        }
                    }
                    var positionDiscontinuity = true
                    var positionDiscontinuityPositionUs = -9223372036854775807L
                    // Without J, no discontinuity is reported, and the position is the same value
                    // that VideoPosition.Unset is built with in mode 8.
                    if (player.J) {
                        // A discontinuity is reported only if the update's period id or
                        // discontinuity position differs from h0's period id or position.
                        positionDiscontinuity = (playbackUpdate.b.periodId != player.h0.periodId
                                || playbackUpdate.b.discontinuityPositionUs != player.h0.positionUs)
                        if (positionDiscontinuity) {
                            // For a non-ad period in a non-empty timeline, the position is shifted
                            // into window time. For example, a discontinuity at 5,000,000 in a
                            // period whose positionInWindowUs is 1,000,000 gives 6,000,000. Ad
                            // periods and empty timelines keep the raw value.
                            if (!newTimeline.isEmpty() && !playbackUpdate.b.periodId.isAd()) {
                                val mediaPeriodId = playbackUpdate.b.periodId
                                val periodTimeUs: Long = playbackUpdate.b.discontinuityPositionUs
                                val period = player.n
                                newTimeline.getPeriod(
                                    mediaPeriodId.periodUid,
                                    period
                                )
                                positionDiscontinuityPositionUs =
                                    periodTimeUs + period.positionInWindowUs
                            } else {
                                positionDiscontinuityPositionUs = playbackUpdate.b.discontinuityPositionUs
                            }
                        }
                    } else {
                        positionDiscontinuityPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // J is cleared so that a later batch reports a discontinuity only if another
                    // update sets it again.
                    player.J = false
                    player.B0(
                        playbackUpdate.b, 1,
                        positionDiscontinuity,
                        player.I,
                        positionDiscontinuityPositionUs,
                        -1, false
                    )
                }
            }

            // Modes 4 and 5 forward the argument to the dispatcher's listener on the calling
            // thread.
            4 -> {
                val dispatcher = target as ResultListener.ResultDispatcher
                val exception = argument as Exception
                dispatcher.listener.onFailure(exception)
            }

            5 -> {
                val dispatcher = target as ResultListener.ResultDispatcher
                val message = argument as String
                dispatcher.listener.onMessage(message)
            }

            // The result is handed on as mode 2 of PlaybackTaskRunnable on the dispatcher's
            // handler. When the handler is null, the result is dropped silently.
            6 -> {
                val holder = target as TaskHolder.ResultDispatcherHolder
                val result = argument as TaskHolder.Result

                val dispatcher = (holder as Renderer.SinkListener).owner.eventDispatcher
                val handler = dispatcher.handler
                if (handler != null) {
                    handler.post(PlaybackTaskRunnable(2, dispatcher, result))
                }
            }

            // Reports the holder's current progress and total to the tracker passed as the
            // argument.
            7 -> {
                val holder = target as ProgressTracker.ProgressHolder
                val listener = argument as ProgressTracker
                listener.notifyProgress(holder.progress, holder.total)
            }

            8 -> {
                val fragment = target as VideoFragment
                val position = argument as VideoPosition
                // While a player is attached, the timeline is stored as unset rather than the
                // given position. The position field always takes the given position's duration.
                fragment.timeline = if (fragment.player != null) VideoPosition.Unset(-9223372036854775807L) else position
                fragment.position = position.duration()
                // isUnset is true only for a fragment that is not released and whose duration
                // equals the unset value. A released fragment is never marked unset, so its state
                // becomes 1.
                fragment.isUnset = !fragment.released && position.duration() == -9223372036854775807L
                fragment.state = if (fragment.isUnset) 7 else 1
                // A ready fragment reports the position, seekability and unset flag to its
                // listener. Otherwise preparation continues and nothing is reported yet.
                if (fragment.ready) {
                    (fragment.listener as PositionListener).onPosition(fragment.position, position.isSeekable(), fragment.isUnset)
                } else {
                    fragment.continuePreparing()
                }
            }

            9 -> {
                androidx.emoji2.text.TextAndSchemaHelper.requireNonNull(target)
                throw NullPointerException()
            }

            // Modes 10 to 12 share a holder type and differ only in the listener call and the
            // argument type they pass on.
            10 -> {
                val holder = target as LoaderListener.LoaderCallbacks
                val exception = argument as Exception
                holder.listener.onLoadFailed(exception)
            }

            11 -> {
                val holder = target as LoaderListener.LoaderCallbacks
                val loadable = argument as Loadable
                synchronized(loadable) {}
                holder.listener.onLoaded(loadable)
            }

            12 -> {
                val holder = target as LoaderListener.LoaderCallbacks
                val newButton = argument as ButtonState
                holder.listener.onButton(newButton)
            }

            // The result is reposted as mode 11 of PlaybackTaskRunnable on the holder's handler.
            // This happens only while the holder is enabled; otherwise the result is dropped.
            13 -> {
                val holder = target as ChannelHolder
                val callback = argument as ChannelResult
                if (holder.enabled) {
                    holder.handler.post(PlaybackTaskRunnable(11, holder, callback))
                }
            }
        }
    }
}
