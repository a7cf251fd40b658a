/*
 * Handles photos returned to the issues list, either as clip data or as one data URI. Clip data
 * first passes an alert check on the UI thread that shares a flag with this code. Then one photo
 * is copied into app files and updated on a database coroutine, while any other count goes to
 * processBatch with the search query. A data URI is copied twice and updated the same way, with
 * different callbacks.
 */
package app.issues.ui

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import com.oracle.aconex.utils.FileUtils
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class ActivityResultHandler(private val fragment: IssuesListFragment, private val intent: Intent?) {
    fun run() {
        // Screen rotation stays locked while photos are handled; here only the path where the
        // alert flag comes back false unlocks it.
        fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        if (intent?.clipData != null) {
            val numPhotos = intent.clipData?.itemCount ?: 0
            // Starts true and is shared with the runnable posted to the UI thread, which can
            // change it before it is read below.
            val maxPicturesAlertRunnable = Ref.BooleanRef().apply { element = true }
            fragment.activity?.runOnUiThread(MaxPicturesAlertRunnable(numPhotos, fragment, maxPicturesAlertRunnable))
            // Blocks this thread for 500 ms so the posted runnable can run first; the flag is read
            // afterwards, whatever state it has by then.
            Thread.sleep(500)
            if (!maxPicturesAlertRunnable.element) {
                fragment.activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            } else {
                fragment.activity?.runOnUiThread(FragmentActionRunnable(fragment, 0))
                val uris = ArrayList<Uri>()
                val count = intent.clipData?.itemCount ?: 0
                for (i in 0 until count) {
                    // Items without a URI are skipped, so uris can hold fewer entries than
                    // itemCount: three items, one of them lacking a URI, give two.
                    intent.clipData?.getItemAt(i)?.uri?.let { uris.add(it) }
                }
                // Exactly one URI takes the single-photo path; an empty list, or two or more URIs,
                // go to processBatch.
                if (uris.isNotEmpty() && uris.size == 1) {
                    val application = fragment.context?.applicationContext as? Application ?: return

                    val aconexPhotoProcessor = PhotoBatchProcessor(application)
                    aconexPhotoProcessor.onPhotoProcessingFinishCallback = PhotoProcessingCallback(fragment)
                    aconexPhotoProcessor.launchPhotoMarkUpFromGalleryCallBack = StringCallbackForward(fragment)
                    val copiedUri = FileUtils.copyUriToFilesDirNamed(uris[0], application)
                    if (copiedUri != null) {
                        // The batch count is raised before the update coroutine is launched, so it
                        // already counts this photo when the coroutine runs.
                        aconexPhotoProcessor.batchCount += 1L
                        aconexPhotoProcessor.aconexCoroutineScope.database.launch {
                            PhotoUpdateCoroutine(aconexPhotoProcessor, copiedUri, true).run()
                        }
                    }

                } else {
                    val searchingForIssue = fragment.searchQuery ?: ""
                    fragment.activity?.application?.let {
                        val photoProcessor = PhotoBatchProcessor(it)
                        photoProcessor.processBatch(
                            uris,
                            true,
                            PhotoSelectionHandler(fragment, searchingForIssue, uris),
                            IssuesFragmentStringCallback(fragment)
                        )

                    }

                }
            }
        } else if (intent?.data != null) {
            fragment.activity?.runOnUiThread(FragmentActionRunnable(fragment, 0))
            intent.data?.let {
                // No copy is made when the fragment is detached, and then nothing further happens.
                val editedUri = if (fragment.context != null) {
                    FileUtils.copyUriToFilesDirNamed(it, fragment.requireContext())
                } else {
                    null
                }
                if (editedUri != null) {
                    val application = fragment.context?.applicationContext as Application
                    val aconexPhotoProcessor = PhotoBatchProcessor(application)
                    aconexPhotoProcessor.onPhotoProcessingFinishCallback = PhotoResultCallback(fragment)
                    aconexPhotoProcessor.launchPhotoMarkUpFromGalleryCallBack = TextSelectionHandler(fragment)
                    val copiedUri = FileUtils.copyUriToFilesDirNamed(editedUri, application)
                    if (copiedUri != null) {
                        aconexPhotoProcessor.batchCount += 1L
                        aconexPhotoProcessor.aconexCoroutineScope.database.launch {
                            PhotoUpdateCoroutine(aconexPhotoProcessor, copiedUri, true).run()
                        }
                    }
                }

            }

        }
    }
}
