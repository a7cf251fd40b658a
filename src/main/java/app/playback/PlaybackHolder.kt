package app.playback

import android.net.Uri
import app.mediaerror.MediaState
import app.mediaerror.State
import app.mediaerror.ToggleState

/**
 * What the media player screen plays and what it last showed: the video file, its content URI
 * and the state (media, selection) the view model published last.
 */
class PlaybackHolder(flags: Int = 0) {

    var videoPath: String = ""
    var videoUri: Uri? = null

    /** The media and selection last handed on; each update replaces only its own part. */
    val state = State()

    /** Keeps [part] as the current media or selection. */
    fun update(part: State?) {
        when (part) {
            is MediaState -> state.media = part
            is ToggleState -> state.selection = part
            else -> {}
        }
    }

    /** Keeps every part of [parts] (nulls are skipped). */
    fun updateSelection(parts: List<State?>) {
        parts.forEach { update(it) }
    }

    /** A media state for [uris] that last synced at [lastSync] (-1 when never), loading until the player has it. */
    fun buildMedia(uris: List<Uri>, lastSync: Long): MediaState =
        MediaState().apply {
            this.uris = uris
            lastSyncTime = lastSync
            loading = true
        }
}
