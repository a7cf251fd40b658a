/*
 * Routes attachment detail events to UI work on the detail fragment, with one branch per event
 * subtype. A delete request turns the photo JSON back into a photo. The photo is then either
 * opened from its local file or sent back into the fragment as load and capture events. Other
 * branches set the file-type icon, clear titles, start a share chooser, open downloaded files or
 * report failures. Quarantine and scan-in-progress events share a final block that fills and shows
 * the alert container.
 */
package app.issues.ui

import accessibility.ViewState
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import app.callbacks.FileExtensions
import app.issues.viewmodels.AttachmentDetailEvent
import app.issues.viewmodels.AttachmentEvent
import app.photodetail.ImageDetailFragment
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.issues.LorleTiaDetailFragment
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import app.ui4.FragmentUtils
import java.io.File
import java.util.Locale

// Reacts to the attachment detail events emitted for the fragment.
class AttachmentEventHandler (val fragment: LorleTiaDetailFragment) : Function1<AttachmentDetailEvent, Unit> {
    override fun invoke(e: AttachmentDetailEvent) {
        if (e is AttachmentDetailEvent.DeleteRequested) {
            val json = e.photoJson
            // Gson rebuilds the photo from its JSON. A null JSON string skips parsing, and no
            // loading state is shown.
            val photo = if (json != null) com.google.gson.Gson().fromJson(json, PhotosItem::class.java) as PhotosItem? else null
            if (photo != null) {
                fragment.showState(fragment.context, ViewState.LOADING)
                val filePath = photo.filePath
                // The local copy is used only when the path is set and the file is still on disk.
                if (!filePath.isNullOrEmpty() && File(filePath).exists()) {
                    // If the file at filePath no longer exists, the photo is loaded again through
                    // the branch below.
                    fragment.onAttachmentSelected(photo, filePath)
                } else {
                    // PhotoLoaded goes out before PhotoCaptured, so the fragment receives the
                    // photo before the capture request.
                    fragment.dispatchEvent(AttachmentEvent.PhotoLoaded(photo))
                    // With no name, the attachment id alone is used and no extension is kept.
                    var name = photo.name
                        ?: "${photo.attachmentId}"
                    if (photo.name != null) {
                        // Keep the original extension behind the attachment id
                        val dotIndex = photo.name?.indexOf(".") ?: -1
                        if (dotIndex != -1) {
                            // The attachment id and the suffix from the first dot are passed
                            // together, so "42" and "site.photo.jpg" give "42" plus ".photo.jpg".
                            name = androidx.activity.ConcatAndRowHelper.concat(photo.attachmentId, photo.name?.substring(dotIndex))
                        }
                    }
                    fragment.dispatchEvent(
                        AttachmentEvent.PhotoCaptured(
                            photo.full,
                            name,
                            photo
                        )
                    )
                }
            }
        } else if (e is AttachmentDetailEvent.PhotoSelected) {
            val file = e.photo?.name?.let { FileExtensions.extensionOf(it) }
            // The extension is lowercased with the default locale before the icon lookup; a
            // missing name passes null to iconFor.
            fragment.binding?.fileTypeImg?.setImageResource(FileExtensions.iconFor(file?.lowercase(Locale.getDefault())))
        } else if (e is AttachmentDetailEvent.Dismissed) {
            val toolbar = fragment.toolbar
            // Titles are cleared only while the fragment is attached to a context.
            if (fragment.context != null) {
                if (FragmentUtils.isTablet(fragment)) {
                    toolbar?.title = ""
                    fragment.binding?.toolbar?.titleText?.text = null
                } else {
                    toolbar?.title = null
                    fragment.binding?.toolbar?.titleText?.text = ""
                }
            }
        } else if (e is AttachmentDetailEvent.PendingIdSelected) {
            // The attachmentId field is read as a file path here.
            val path = e.attachmentId
            if (path != null) {
                val file = File(path)
                if (fragment.activity != null) {
                    // The authority is the package name plus ".provider" and must match a declared
                    // FileProvider. getUriForFile throws if the file lies outside that provider's
                    // configured paths.
                    val uri = FileProvider.getUriForFile(
                        fragment.requireContext(),
                        fragment.requireActivity().packageName + ".provider",
                        file
                    )
                    if (uri != null && fragment.activity != null) {
                        val shareBuilder = androidx.core.app.ShareCompat.IntentBuilder(fragment.requireActivity())
                        shareBuilder.setType("*/*")
                        shareBuilder.setStream(uri)
                        val intent = shareBuilder.intent
                        // The URI is set as the data as well as the stream, and read permission is
                        // granted so the chosen app can open the content URI.
                        intent.data = uri
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        fragment.activity?.startActivity(
                            Intent.createChooser(intent, fragment.getString(R.string.share_title))
                        )
                    }
                }
            }
        } else if (e is AttachmentDetailEvent.AttachmentDownloaded) {
            fragment.onAttachmentSelected(e.photo, e.filePath)
        } else if (e is AttachmentDetailEvent.Cancelled) {
            fragment.shareMenuItem?.isVisible = false
            fragment.showNotDownloaded()
        } else {
            // title and description stay zero only on paths that return before they are read.
            var photoId: String? = null
            var title = 0
            var description = 0
            if (e is AttachmentDetailEvent.SharePhoto) {
                photoId = e.photoId
                title = R.string.file_quarantined_title
                description = R.string.file_quarantined_description

                val intent = Intent()
                // The caller gets RESULT_FIRST_USER with the quarantined attachment id, read from
                // the view model rather than the event.
                intent.putExtra("quarantinedFileAttachmentId", fragment.issueAttachmentDetailViewModel.attachment?.attachmentId)
                fragment.activity?.setResult(Activity.RESULT_FIRST_USER, intent)
            } else if (e is AttachmentDetailEvent.OpenPhoto) {
                title = R.string.scan_in_progress_title
                description = R.string.scan_in_progress_description
                photoId = e.photoId
            } else if (e is AttachmentDetailEvent.Downloaded) {
                fragment.openFile(e.filePath)
                // An early return skips the alert block below.
                return
            } else {
                // Any other event type returns silently, and only Failed shows the not-downloaded
                // state.
                if (e is AttachmentDetailEvent.Failed) fragment.showNotDownloaded()
                return
            }

            fragment.updateTitle()
            val binding = fragment.binding
            // The markup apply action is hidden only when the parent is an ImageDetailFragment.
            val imageDetailFragment = fragment.parentFragment as? ImageDetailFragment
            val menuItem = imageDetailFragment?.fragmentImageDetailBinding?.toolbarBinding?.toolbar?.menu?.findItem(R.id.action_markup_apply)
            menuItem?.setVisible(false)
            binding?.alertTitle?.text = fragment.resources.getString(title)
            // photoId fills the description's format argument.
            binding?.alertDescription?.text = fragment.resources.getString(description, photoId)
            binding?.quarantineMessageContainer?.visibility = View.VISIBLE
            binding?.dialogLearnMore?.setOnClickListener {
                fragment.openLearnMore()
            }
            fragment.shareMenuItem?.isVisible = false

            // LOADED is set last, after the alert and menu changes are in place.
            fragment.showState(fragment.context, ViewState.LOADED)
        }
    }


}
