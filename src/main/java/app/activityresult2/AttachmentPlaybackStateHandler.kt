/*
 * Renders a media player fragment's State onto its views each time it is invoked. selection
 * toggles the player container; media that is loading either resumes the existing player or builds
 * a new one for the first URI; pending toggles the error layout and wires its open-in button. An
 * exception during playback setup releases and clears the player and sends a reset event to the
 * fragment.
 */
package app.activityresult2

import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.base.ClickDispatcher
import app.mediaerror.Event2
import app.mediaerror.State
import app.ui4.hide
import com.oracle.aconex.dailyReports.ui.attachment.DRMediaPlayerFragment

class AttachmentPlaybackStateHandler(
        private val fragment: DRMediaPlayerFragment) : kotlin.jvm.functions.Function1<State, Unit> {
    override fun invoke(p1: State) {
        val state = (p1)

        with(fragment) {
            state.selection?.also { selection ->
                val containerLayout = binding.drMediaPlayerLayout
                if (selection.enabled) containerLayout.visibility = View.VISIBLE else containerLayout.hide()
            }
            // Media that is null or not loading falls to the elvis branch, which hides the
            // progress layout.
            state.media?.takeIf { it.loading }?.also { media ->
                binding.drMediaProgressbarLayout.visibility = View.VISIBLE
                try {
                    with(media) {
                        val resumePos = lastSyncTime
                        // Any value above -1, e.g. 12000, seeks the existing player to that
                        // millisecond and resumes; a null player skips both calls.
                        if (resumePos > -1) {
                            player?.seekTo(resumePos)
                            player?.play()
                        } else {
                            val exoPlayer = ExoPlayer.Builder(requireContext()).build()
                            binding.drMediaPlayerVideoView.player = exoPlayer
                            // An empty uris collection throws here and ends in the catch block.
                            val uri = uris.toList()[0]
                            val mediaItem = MediaItem.Builder().setUri(uris.toList()[0]).build()
                            exoPlayer.setMediaItem(mediaItem)
                            exoPlayer.addListener(PlayerErrorListener(fragment))
                            // The player is stored before prepare so the catch block can release
                            // it if prepare or play throws.
                            player = exoPlayer
                            exoPlayer.prepare()
                            player?.play()
                        }
                    }
                } catch (e: Exception) {
                    player?.also { player ->
                        player.release()
                        this.player = null
                    }
                    sendEvent(Event2.ResetEvent.INSTANCE)
                }
            } ?: binding.drMediaProgressbarLayout.hide()
            state.pending?.also { selection ->
                with(selection) {
                    if(isVisible) {
                        binding.drMediaPlayerErrorLayout.visibility = View.VISIBLE
                        binding.drVideoPlayerErrorDescription.text = ""
                        binding.drVideoFileOpenInButton?.also { button ->
                            button.setOnClickListener(ClickDispatcher(3, selection, fragment))
                        }
                    } else binding.drMediaPlayerErrorLayout.hide()
                }
            }
        }

    }

}
