/*
 * A view model that turns UI events into State snapshots for a media player and posts them as
 * LiveData. Each dispatch launches a coroutine, branches on the event type, builds a fresh State
 * and mirrors it into a shared PlaybackHolder. That holder keeps the video path, URI and current
 * media between events, so later events can build media from the URI a BundleEvent stored. Results
 * reach observers through publish.
 */
package app.activityresult2

import android.app.Application
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.mediaerror.Event2
import app.mediaerror.IdleState
import app.mediaerror.MediaErrorLayoutState
import app.mediaerror.State
import app.mediaerror.ToggleState
import app.playback.PlaybackHolder
import app.callbacks.FileExtensions
import app.viewmodel3.StateSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class MediaPlayerViewModel(app: Application) : BaseAndroidViewModel(app), StateSource {

    // -------------------------------------------------------------------------
    // State
    // -------------------------------------------------------------------------

    private val _state = MutableLiveData<State>().apply { postValue(IdleState.IDLE) }
    /**
     * Shared across events: every branch reads or writes its path, URI or media.
     */
    private val playback = PlaybackHolder(1)

    override fun getState(): LiveData<State> = _state

    // -------------------------------------------------------------------------
    // Dispatch
    // -------------------------------------------------------------------------

    override fun dispatch(event: Event2) {
        // Each event gets its own coroutine. Work a BundleEvent moves to Dispatchers.Default can
        // overlap with events dispatched after it.
        viewModelScope.launch {
            when (event) {

                is Event2.BundleEvent -> {
                    // File and URI work runs off the main thread. Publishing still works from here
                    // because publish uses postValue.
                    withContext(Dispatchers.Default) {
                        try {
                            // With a null bundle, path and URI are left as they were, but the
                            // toggled-on state is still published.
                            event.bundle?.let { bundle ->
                                playback.videoPath = bundle.getString("dr_video_file_path_key") ?: ""
                                // FileProvider.getUriForFile throws IllegalArgumentException when
                                // the file lies outside the provider's configured paths, which
                                // sends control to the catch below.
                                playback.videoUri  = FileProvider.getUriForFile(
                                    app.applicationContext,
                                    "${app.applicationContext.packageName}.provider",
                                    File(playback.videoPath),
                                )
                            }
                            State().run {
                                selection = ToggleState(true)
                                playback.update(selection)
                                publish(this)
                            }
                        } catch (e: Exception) {
                            // The file could not be prepared: offer to open it in an external viewer.
                            State().run {
                                // runCatching turns a second URI failure into null data instead of
                                // letting it escape the catch. The MIME type is derived from the
                                // path.
                                pending = MediaErrorLayoutState(
                                    Intent(Intent.ACTION_VIEW).apply {
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        // Lets the external viewer read the content URI.
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                        setDataAndType(
                                            runCatching { FileProvider.getUriForFile(app.applicationContext, "${app.applicationContext.packageName}.provider", File(playback.videoPath)) }.getOrNull(),
                                            FileExtensions.mimeTypeOf(playback.videoPath),
                                        )
                                    }, true,
                                )
                                publish(this)
                            }
                        }
                    }
                }

                is Event2.IdEvent -> {
                    State().run {
                        // Existing media is changed in place: an id of 42 sets lastSyncTime to 42,
                        // and a null id sets it to -1. Without media, it is built from the stored
                        // URI (an empty list if there is none), and lastSync falls back to -1.
                        media = playback.state.media?.apply { lastSyncTime = event.id ?: -1L } ?: run {
                            val uris = playback.videoUri?.let { listOf(it) }.orEmpty()
                            playback.buildMedia(uris, lastSync = playback.state.media?.lastSyncTime ?: -1L)
                        }
                        playback.updateSelection(listOf(media))
                    }
                }

                is Event2.FlagEvent -> {
                    if (event.flag) {
                        val existing = playback.state.media
                        // Republishes only media that has been synced. A lastSyncTime of 42
                        // passes, while -1 publishes nothing.
                        if (existing != null && existing.lastSyncTime > -1L) {
                            State().run {
                                media = existing
                                playback.updateSelection(listOf(media))
                                publish(this)
                            }
                        }
                    } else {
                        State().run {
                            // Existing media is paired with a toggled-off selection. Otherwise
                            // media is built from the URI with lastSync -1. If there is no URI
                            // either, media keeps State's default.
                            if (playback.state.media != null) {
                                media  = playback.state.media
                                selection = ToggleState(false)
                            } else {
                                playback.videoUri?.let { uri ->
                                    val prev = playback.state.media
                                    media = playback.buildMedia(listOf(uri), lastSync = prev?.lastSyncTime ?: -1L)
                                }
                            }
                            playback.updateSelection(listOf(media, selection))
                            publish(this)
                        }
                    }
                }

                is Event2.ResetEvent -> {
                    State().run {
                        // Clears the loading flag in place on the held media, if there is one.
                        media = playback.state.media?.apply { loading = false }
                        // Builds the same external viewer intent as the error path, with the URI
                        // taken from the current path.
                        pending = MediaErrorLayoutState(
                            Intent(Intent.ACTION_VIEW).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                setDataAndType(
                                    FileProvider.getUriForFile(app.applicationContext, "${app.applicationContext.packageName}.provider", File(playback.videoPath)),
                                    FileExtensions.mimeTypeOf(playback.videoPath),
                                )
                            }, true,
                        )
                        playback.update(media)
                        publish(this)
                    }
                }
            }
        }
    }

    /**
     * postValue delivers only the latest value if several posts happen before the main thread
     * runs.
     */
    private fun publish(existingState: State) = _state.postValue(existingState)
}
