package app.dailyreports.ui

import alertdialog.AlertDialogBuilder
import android.content.Intent
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import app.base.ActionClickListener
import app.mail.create.ActivityClickListener
import app.mail.create.CorruptFileHelpClickListener
import app.mail.create.MailAttachmentDetailFragment2
import app.mail.create.OpenFileMenuListener
import app.mail3.AttachmentAction
import app.mail3.ScreenEvent
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.document.DocumentPropertiesActivity
import com.oracle.aconex.issues.IssueErrorListFragment
import com.oracle.aconex.mail.activities.MailAttachmentActivity
import com.oracle.aconex.mail.activities.MailAttachmentDetailActivity
import common.OpenInScreenCallback
import app.dialog.OneActionDialogBuilder
import issues.state.IssueEffect
import issues.state.IssuesListState
import app.mail.ui3.AttachmentPropertiesClickListener
import accessibility.StatefulView
import accessibility.ViewState
import app.ui4.FragmentUtils
import util.hide
import java.io.File
import java.util.Locale

/**
 * The fragment is held as Any and each render method casts it to the type it needs, so a
 * mismatched fragment throws ClassCastException on the first render.
 */
class ViewModelObserver(val fragment: Any) : androidx.lifecycle.w_2 {

    /**
     * Only IssueEffectLoaded changes the screen. Any other effect just evaluates the class name,
     * which has no effect.
     */
    private fun renderIssueState(value: Any) {
        fragment as IssueErrorListFragment
        val effect = value as IssueEffect
        IssueErrorListFragment.Companion.apply {
            when (effect) {
                is IssueEffect.IssueEffectLoaded -> {
                    fragment.fragmentIssueErrorListBinding?.progressBar?.let { pb ->
                        pb.hide()
                    }
                    val issueErrorListAdapter = fragment.issueErrorListAdapter
                    val issuesLoaded = IssuesListState.IssuesListUpdate.IssuesLoaded(
                        effect.issues,
                        effect.filter
                    )
                    // The adapter list is cleared before addAll, so reloading replaces the list
                    // instead of appending duplicates. The full notifyDataSetChanged follows
                    // because the whole list changed.
                    issueErrorListAdapter.issues.clear()
                    issueErrorListAdapter.issues.addAll(issuesLoaded.issues)
                    issueErrorListAdapter.filter = issuesLoaded.filter
                    issueErrorListAdapter.notifyDataSetChanged()
                    fragment.toolbarIssueErrorListBinding?.countText?.text =
                        fragment.getString(R.string.issue_list_error_count_title_text)

                    // An empty list hides the banner and closes the error list, so nothing below
                    // runs for zero issues.
                    if (effect.issues.isEmpty()) {
                        fragment.fragmentIssueErrorListBinding?.unsavedBanner?.visibility = View.GONE
                        fragment.closeErrorList()
                    } else {
                        fragment.fragmentIssueErrorListBinding?.unsavedBanner?.visibility = View.VISIBLE

                        // One issue with NON_TRANSIENT_ERROR status is enough for the errored
                        // colour, even if every other issue is only unsynced. The comparison is
                        // against the status value, not the enum constant.
                        val hasConflict = effect.issues.any { it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status }

                        if (hasConflict){
                            // A null context leaves the banner colour unchanged.
                            fragment.context?.let {
                                fragment.fragmentIssueErrorListBinding?.unsavedBanner?.setTextColor(
                                    it.getColor(
                                        R.color.error_banner_errored
                                    )
                                )
                            }

                        }
                        else {
                            fragment.context?.let {
                                fragment.fragmentIssueErrorListBinding?.unsavedBanner?.setTextColor(
                                    it.getColor(
                                        R.color.error_banner_unsynced
                                    )
                                )
                            }
                        }

                        // Online and offline use different plural strings for the same count.
                        if (fragment.issueErrorListViewModel.session.isOnline) {
                            val numberOfUnsyncedIssues = effect.issues.size
                            fragment.fragmentIssueErrorListBinding?.unsavedBanner?.let {
                                // The plural count is passed twice: once to pick the plural form
                                // and once to fill the placeholder. For example, 3 issues select
                                // the plural form with "3" in it.
                                it.text = String.format(
                                    fragment.resources
                                        .getQuantityString(
                                            R.plurals.issue_list_unsaved_banner_text,
                                            numberOfUnsyncedIssues,
                                            numberOfUnsyncedIssues
                                        )
                                )
                            }
                        } else {
                            fragment.fragmentIssueErrorListBinding?.unsavedBanner?.let {
                                it.text = String.format(
                                    fragment.resources.getQuantityString(
                                        R.plurals.issue_list_unsaved_banner_text_offline,
                                        effect.issues.size,
                                        effect.issues.size
                                    )
                                )
                            }
                        }
                    }
                }
                else -> IssueErrorListFragment::class.simpleName
            }
        }
    }

    private fun renderAttachmentState (value: Any){
        fragment as MailAttachmentDetailFragment2
        val effect = value as AttachmentAction
        MailAttachmentDetailFragment2.Companion.apply {
            when (effect) {

                is AttachmentAction.Idle -> {
                }
                is AttachmentAction.Rename -> {
                    // The online state is read once here and captured by the click listener, so a
                    // click later sees this value, not the state at click time.
                    val isOnline = fragment.networkChecker.isOnline()
                    val actionMenuName = effect.name
                    val isTablet = FragmentUtils.isTablet(fragment)
                    // Sharing is enabled only when the name equals this exact string.
                    val share =
                        actionMenuName == "registered_doc_file_attachments"
                    // Tablets use the activity's properties button, while phones use the toolbar
                    // icon.
                    if (isTablet) {
                        val activity = fragment.activity
                        if (share) {
                            // The safe cast means another host activity type leaves the button
                            // untouched.
                            val activity1 = (activity as? MailAttachmentActivity)
                            activity1?.activityMailAttachmentActivityBinding?.let {
                                it.propertiesButton?.visibility = View.VISIBLE
                                it.propertiesButton?.setOnClickListener(
                                    AttachmentPropertiesClickListener(
                                        activity1, effect.path, isOnline
                                    )
                                )
                            }
                        }
                        else {
                            val activity1 = (activity as? MailAttachmentActivity)
                            activity1?.activityMailAttachmentActivityBinding?.let {
                                it.propertiesButton?.visibility = View.GONE
                            }
                        }
                    } else {
                        fragment.toolbarMailDetailBinding?.icon?.let {
                            if (share) {
                                it.visibility = View.VISIBLE
                                it.setOnClickListener(
                                    ActivityClickListener(
                                        fragment,
                                        1
                                    )
                                )
                            } else {
                                it.hide()
                            }
                        }
                    }
                }
                is AttachmentAction.Dismiss -> {
                    val builder = AlertDialogBuilder(OneActionDialogBuilder()).apply {
                        setMessage(fragment.getString(R.string.mail_download_the_document_to_view_it_in_other_apps))
                        setTitle(fragment.getString(R.string.mail_download_document))
                        // The button text is uppercased in the device's default locale.
                        setButtonText(fragment.getString(R.string.ok).uppercase(Locale.getDefault()))
                        setListener(
                            ActionClickListener(
                                fragment
                            )
                        )
                    }
                    val dialog = builder.build()
                    // Tablets expect a MailAttachmentActivity host and phones a
                    // MailAttachmentDetailActivity. If the host is the wrong type, the dialog is
                    // never shown.
                    if (FragmentUtils.isTablet(fragment)) {
                        (fragment.activity as? MailAttachmentActivity)?.supportFragmentManager?.let {
                            dialog?.I2(it, "DOWNLOAD INFO")
                        }
                    } else {
                        (fragment.activity as? MailAttachmentDetailActivity)?.supportFragmentManager?.let {
                            dialog?.I2(it, "DOWNLOAD INFO")
                        }
                    }
                }
                is AttachmentAction.Cancel -> {
                    StatefulView.showScreenState(
                        fragment,
                        fragment.context,
                        ViewState.MAIL_NO_DOCUMENT_SCREEN
                    )
                }
                is AttachmentAction.OpenFile -> {
                    val fileToOpen = effect.file
                    // Close and then Reload are dispatched before the external viewer is launched.
                    fragment.dispatchAction(ScreenEvent.Close())
                    fragment.dispatchAction(ScreenEvent.Reload())
                    // On tablets the first fragment action runs unless a backup is to be kept.
                    if (FragmentUtils.isTablet(fragment) && !effect.keepBackup) {
                        (fragment.activity as? MailAttachmentActivity)?.apply {
                            dispatchFirstFragmentAction()
                        }
                    }
                    StatefulView.showScreenState(
                        fragment, fragment.context, ViewState.LOADED
                    )
                    // The MIME type comes from the text after the last dot of the path.
                    val type =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            fileToOpen
                                .absolutePath
                                .split("\\.".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()[fileToOpen.absolutePath.split(
                                "\\.".toRegex()
                            )
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray().size - 1]
                        )
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The viewer starts as a new task with the activity stack above it cleared.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    val apkURI = FileProvider.b(
                        fragment.requireContext(),
                        fileToOpen,
                        "${fragment.context?.applicationContext?.packageName}.provider"
                    )
                    // The type is looked up from the last dot-separated piece of the path.
                    // "plan.v2.pdf" gives "pdf", and so does "plan.pdf." because dropLastWhile
                    // discards the trailing empty piece. An unknown extension gives a null type.
                    intent.setDataAndType(apkURI, type)
                    // The receiving app can read the content URI only with this grant.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // With no app able to handle the intent, startActivityForResult throws, and
                    // the catch turns that into a toast instead of a crash. Request code 1011
                    // identifies the result.
                    try {
                        fragment.startActivityForResult(intent, 1011)
                    } catch (e: Exception) {
                        Toast.makeText(
                            fragment.context,
                            "No handler for this type of file.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                is AttachmentAction.Progress -> {
                    // A progress effect hides the properties control and replaces the attachment
                    // with the status layout.
                    if (FragmentUtils.isTablet(fragment)) {
                        (fragment.activity as? MailAttachmentActivity)?.activityMailAttachmentActivityBinding?.let {
                            it.propertiesButton?.visibility = View.GONE
                        }
                    } else {
                        fragment.toolbarMailDetailBinding?.icon?.let {
                            it.hide()
                        }
                    }

                    fragment.getFragmentBinding().attachmentLayout.hide()
                    fragment.getFragmentBinding().downloadFailLayout.visibility = View.VISIBLE
                    // Here current is used as a string resource id for the label, and total as a
                    // format resource filled with message.
                    fragment.getFragmentBinding().errorLabel.text = fragment.context?.getString(
                        effect.current
                    )
                    fragment.getFragmentBinding().errorDescription.text =
                        fragment.context?.getString(
                            effect.total,
                            effect.message
                        )
                    // When done, retry is offered; otherwise the learn-more link is shown with a
                    // listener instead.
                    if (effect.done) {
                        fragment.getFragmentBinding().retryLayout.visibility = View.VISIBLE
                    } else {
                        fragment.getFragmentBinding().retryLayout.hide()
                        fragment.getFragmentBinding().learnMoreText.visibility = View.VISIBLE
                        fragment.getFragmentBinding().learnMoreText.setOnClickListener(
                            CorruptFileHelpClickListener(fragment, 0)
                        )
                    }

                    // On tablets the scan status dialog shows whenever loading is not done, but
                    // dispatchFirstFragmentAction runs only when the load has not also failed.
                    if (FragmentUtils.isTablet(fragment) && !effect.done) {
                        if (!effect.failed) {
                            (fragment.activity as? MailAttachmentActivity)?.apply {
                                dispatchFirstFragmentAction()
                            }
                        }
                        fragment.showAvScanStatusDialog(
                            effect.current,
                            effect.total,
                            effect.message
                        )
                    }
                }


                is AttachmentAction.Upload -> {
                    val actionMenuItem = effect.name
                    val loadingDone = effect.notify
                    fragment.dispatchAction(ScreenEvent.Close())
                    fragment.dispatchAction(ScreenEvent.Reload())

                    // On tablets the first fragment action runs only while loading is not yet
                    // done.
                    if (FragmentUtils.isTablet(fragment) && !loadingDone) {
                        (fragment.activity as? MailAttachmentActivity)?.apply {
                            dispatchFirstFragmentAction()
                        }
                    }

                    val actionMenuSafe =
                        if (actionMenuItem != null && actionMenuItem.startsWith(
                                "file://",
                                false
                            )
                        )
                            uo.n_2.F0("file://", actionMenuItem)
                        else actionMenuItem
                    actionMenuSafe?.let { name ->
                        val file = File(name)
                        // The file name label is set only while loading is not done.
                        if (!loadingDone) {
                            val downloadedFileName: String = file.name
                            val downloadedFileNameComponent = fragment.getFragmentBinding()
                                .shareBinding?.fileNameText
                            downloadedFileNameComponent?.let {
                                it.text = downloadedFileName
                            }
                        }
                        try {
                            // The listener is attached before openViewer so it is in place when
                            // the viewer loads.
                            fragment.fileViewer?.run {
                                this.listener = fragment.loadedListener
                            }
                            StatefulView.showScreenState(
                                fragment,
                                fragment.context,
                                ViewState.LOADING
                            )

                            fragment.fileViewer?.openViewer(
                                R.id.fl_attachments_container,
                                fragment.childFragmentManager,
                                name
                            )
                        } catch (e: Exception) {
                            // A viewer that fails to open leaves the screen as it is.
                        }
                    }

                    val toolbarItem = fragment.toolbarBinding
                    val toolbar = toolbarItem.toolbar
                    toolbar?.apply {
                        // The menu is cleared before inflating so that repeated Upload effects do
                        // not stack duplicate items.
                        menu?.clear()
                        val menuItem: Int =
                            R.menu.mail_attachment_menu
                        inflateMenu(menuItem)
                        // With overwrite set, the toolbar offers a share item. Otherwise the
                        // open-in screen is shown with callback code 25.
                        if (effect.overwrite) {
                            this.menu.findItem(
                                R.id.mail_attachment_share_button
                            )?.isVisible = true
                            this.menu.findItem(
                                R.id.mail_attachment_share_button
                            ).setOnMenuItemClickListener(
                                OpenFileMenuListener(
                                    fragment, effect, this
                                )
                            )
                        } else {
                            StatefulView.showScreenState(
                                fragment,
                                this.context,
                                ViewState.OPEN_IN_SCREEN,
                                OpenInScreenCallback(
                                    25,
                                    effect,
                                    fragment
                                )
                            )
                        }
                    }
                }
                is AttachmentAction.Saved -> {
                    // A size of zero or null is treated as no attached file.
                    val showAttachmentNotFound = effect.size == 0L || effect.size == null
                    if (showAttachmentNotFound) {
                        StatefulView.showScreenState(
                            fragment,
                            fragment.context,
                            ViewState.NO_FILE_ATTACHED_TO_DOCUMENT
                        )
                    } else {
                        StatefulView.showScreenState(
                            fragment,
                            fragment.context,
                            ViewState.LOADING
                        )

                        fragment.getFragmentBinding().attachmentLayout?.announceForAccessibility(
                            fragment.getString(R.string.downloading_attachment)
                        )

                        // Open is dispatched on every non-empty attachment, before the type check.
                        fragment.dispatchAction(ScreenEvent.Open())
                        // The whole lowercased url must equal "pdf", "png" or "jpg". "PDF"
                        // matches, but "jpeg" or a null url falls to openAttachment.
                        if ("pdf".equals(effect.url?.lowercase(Locale.getDefault()), ignoreCase = false) ||
                            "png".equals(effect.url?.lowercase(Locale.getDefault()), ignoreCase = false) ||
                            "jpg".equals(effect.url?.lowercase(Locale.getDefault()), ignoreCase = false)
                        ) {
                            val isOnline = fragment.networkChecker.isOnline()
                            fragment.dispatchAction(ScreenEvent.Visibility(isOnline))
                        } else {
                            val isOnline = fragment.networkChecker.isOnline()
                            fragment.openAttachment(
                                effect.etag,
                                isOnline,
                                effect.cached
                            )
                        }
                    }
                }
                is AttachmentAction.Share -> {
                    val isOnline = fragment.networkChecker.isOnline()
                    val message = effect.message
                    // With no activity attached, the properties screen is not opened. The message
                    // is passed as the document id.
                    fragment.activity?.let {
                        val intent = Intent(it, DocumentPropertiesActivity::class.java)
                        intent.putExtra(
                            "DOCUMENT_PROPERTIES_DOCUMENT_ID",
                            message
                        )
                        intent.putExtra("properties_source_is_attachment", true)
                        intent.putExtra("is_device_online", isOnline)
                        it.startActivity(intent)
                    }
                }
                is AttachmentAction.Delete -> {
                    val isOnline = fragment.networkChecker.isOnline()
                    // Delete reuses openAttachment with the effect's key and checked flag.
                    fragment.openAttachment(
                        effect.key, isOnline,
                        effect.checked
                    )
                }
                else -> {
                }
            }
        }
    }

}
