package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scopes of view models and lifecycle owners for callers that name them through this object, and the
 * positions of the attachment options list (0 gallery, 1 photo, 2 record video, 3 choose video, 4 document,
 * 5 scan document, 6 record audio).
 */
object AppExtensions {

    const val CHOOSE_VIDEO_INDEX = 3
    const val SCAN_DOCUMENT_INDEX = 5
    const val RECORD_AUDIO_INDEX = 6

    /** The scope of [viewModel], cancelled when the view model is cleared. */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The scope of [owner]'s lifecycle, cancelled when it is destroyed. */
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
