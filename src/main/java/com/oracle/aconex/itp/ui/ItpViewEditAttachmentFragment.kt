/*
 * Shows the shared view model's pending attachment so it can be renamed, described, marked up or
 * deleted. The view model is taken from the activity scope, so the pending attachment and the
 * attachment list are shared with the activity's other screens. onViewCreated fills the name and
 * description fields, then shows the local file or downloads it on an IO coroutine and posts each
 * UI change back to the main thread. Text watchers push every edit into the view model. Save and
 * delete write through the view model, go back, and sync once the login task has ensured a
 * session.
 */
package com.oracle.aconex.itp.ui

import app.base.BaseFragment
import app.base.FragmentValueHolder
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.oracle.aconex.databinding.ItpAttachmentFileEditLayoutBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.BackPressListener
import app.di14.EvsariaRepositoryBuilder
import app.itp.viewmodel.ItpAddAttachmentViewModel
import accessibility.StatefulView
import accessibility.ViewState
import app.itp.attachments.AttachmentItemDto
import app.annotation.sync.FdfSyncManager
import app.ui4.hide
import java.io.File

class ItpViewEditAttachmentFragment : BaseFragment(), StatefulView, BackPressListener {

    /**
     * Every use goes through ?. so a null binding turns UI updates into no-ops instead of crashes.
     */
    var binding: ItpAttachmentFileEditLayoutBinding? by viewBindingLifecycleNullable()

    /**
     * Set in initialiseInjector; onViewCreated reads it, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until onViewCreated, so view-model calls made earlier are skipped.
     */
    var viewModel: ItpAddAttachmentViewModel? = null
    /**
     * Created in onViewCreated; the save, delete and update-callback paths read it later.
     */
    lateinit var syncManager: FdfSyncManager
    /**
     * Written from IO coroutines when the pending attachment is loaded or reloaded.
     */
    private var attachment: AttachmentItemDto? = null


    companion object {}

    /**
     * Runs once the selected attachment is updated: syncs, with the session ensured first, as save does.
     */
    class AttachmentUpdateCallback(private val fragment: ItpViewEditAttachmentFragment) : () -> Unit {
        /**
         * With no login task nothing syncs.
         */
        override fun invoke() {
            fragment.loginTask?.ensureSession { fragment.syncManager.sync() }
        }
    }

    /**
     * This function will initialize injector to inject dependencies
     */
    override fun initialiseInjector() {
        // The cast throws if context is null or the application is of another class.
        val appComponent = (context?.applicationContext as AconexApplication).applicationComponent

        // checkNotNull makes injection fail at once with IllegalStateException when the component
        // hands back null.
        EvsariaRepositoryBuilder().converter(appComponent).build().let {
            screenViewTrackingTask = checkNotNull(it.parentComponent.screenViewTrackingTask())
            loginTask = checkNotNull(it.parentComponent.loginTask())
            networkChecker = checkNotNull(it.parentComponent.networkChecker())
            viewModelFactory = it.createViewModelFactory()
        }
    }

    /**
     * This function will initialize the view elements.
     */
    override fun initialiseView() {
        // Reads the view model's pending attachment directly, because the attachment field is
        // filled later by a coroutine. A null link or a missing file hides the markup button.
        val localFile = viewModel?.pendingAttachment?.fileLink?.let { File(it) }
        if (localFile != null && localFile.exists()) {
            if (viewModel?.isImageFile(localFile) == true) {
                binding?.itpMarkupAttachment?.visibility = View.VISIBLE
            } else {
                binding?.itpMarkupAttachment?.hide()
            }
            // Captured once, so the click handler's choice of markup activity is fixed when the
            // view is set up.
            val isImage = viewModel?.isImageFile(localFile) ?: false
            binding?.itpMarkupAttachment?.setOnClickListener {
                if (isImage) {
                    // Images open the photo markup activity, without saving to the gallery; a
                    // RESULT_OK comes back through handleAttachmentActivityResult.
                    launcher.launch(
                        Intent(requireContext(), SoldeBexPhotoMarkupActivity::class.java)
                            .putExtra("markup_file", localFile.absolutePath)
                            .putExtra("save_to_gallery", false)
                    )
                } else {
                    // Any other file opens the PDF markup activity, with the file name passed
                    // twice plus its path; its result goes to handleMarkupActivityResult.
                    launcher2.launch(
                        Intent(requireContext(), SoldeBexPDFMarkupActivity::class.java).putExtras(
                            SoldeBexPDFMarkupActivity.MarkupArgs.createArguments(localFile.name, localFile.path, localFile.name, "")
                        )
                    )
                }
            }
        } else {
            binding?.itpMarkupAttachment?.hide()
        }
        binding?.itpDeleteAttachment?.setOnClickListener {
            // Closes the screen once no attachment is left.
            val finishIfEmpty = {
                if (viewModel?.attachments.isNullOrEmpty()) {
                    activity?.finish()
                }
            }
            // The dismiss listener runs after either button or an outside tap. When Delete was
            // chosen, the emptiness check therefore sees the list after the deletion.
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.CONFIRM_TO_DELETE)
                .setPositiveButton(R.string.DELETE) { _, _ ->
                    viewModel?.deleteAttachmentFromEdit()
                    // Deletes first, then leaves the screen, then syncs once a session exists.
                    activity?.onBackPressed()
                    loginTask?.ensureSession {
                        syncManager.sync()
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .setOnDismissListener { finishIfEmpty() }
                .show()
        }
        // Tapping the extension label moves focus to the editable name field.
        binding?.itpAttachmentNameValueExtension?.setOnClickListener {
            binding?.itpAttachmentNameValue?.requestFocus()
        }
        // From here on every text change, including programmatic setText, reaches the view model.
        binding?.itpAttachmentNameValue?.addTextChangedListener(SaveTextWatcher())
        binding?.itpAttachmentDescriptionValue?.addTextChangedListener(DescriptionTextWatcher())
    }

    override fun getPresenter() = FragmentValueHolder()

    override fun getLayout() = R.layout.itp_attachment_file_edit_layout

    /**
     * Reported to screen-view tracking under this fixed name.
     */
    override fun getTrackingName() = "ItpAttachmentDetailFragment"

    /**
     * Pops the parent back stack and returns true, so the press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    val launcher = registerForActivityResult(StartActivityForResult()) {
        handleAttachmentActivityResult(it)
    }

    val launcher2 = registerForActivityResult(StartActivityForResult()) {
        handleMarkupActivityResult(it)
    }



    /**
     * Only RESULT_OK reloads; a cancelled markup leaves the current views unchanged.
     */
    private fun handleMarkupActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            displayFileOnMarkupResult()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        binding = ItpAttachmentFileEditLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private fun handleAttachmentActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            displayFileOnMarkupResult()
        }
    }

    /**
     * This function will initialize the ViewModel, set up the toolbar and finally load the attachment file.
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity-scoped, so this fragment shares the same view model instance with the
        // activity's other fragments.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ItpAddAttachmentViewModel::class.java]
        syncManager = FdfSyncManager(requireActivity())

        val toolbar = binding?.itpAttachmentEditToolbar?.toolbar
        toolbar?.title = getString(R.string.itp_add_attachment_edit_title)
        // Clearing before inflating keeps menu items from being duplicated when the view is
        // recreated.
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.itp_add_attachment_menu)
        toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        toolbar?.setNavigationContentDescription(getString(R.string.itp_attachment_cancel_content_description))
        toolbar?.menu?.findItem(R.id.action_save)
            ?.setContentDescription(getString(R.string.itp_attachment_done_content_description))
        toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Only the save item is consumed; any other item returns false.
        toolbar?.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_save) {
                save()
                true
            } else {
                false
            }
        }
        // Without a pending attachment nothing loads and no loading state is shown.
        viewModel?.pendingAttachment?.let {
            showState(context, ViewState.LOADING)
            // Work runs on IO; each UI change is launched separately on Main.
            CoroutineScope(Dispatchers.IO).launch {
                attachment = it
                CoroutineScope(Dispatchers.Main).launch { setDescription(it) }
                val current = attachment
                CoroutineScope(Dispatchers.Main).launch { setAttachmentTitle(current) }
                val localFile = attachment?.fileLink?.let { fileLink -> File(fileLink) }
                // An existing local copy is shown directly, and return@launch skips the download.
                if (localFile != null && localFile.exists()) {
                    displayFile(localFile.absolutePath)
                    return@launch
                }
                // Snapshotted so a null view model yields a null file and the not-downloaded
                // state.
                val currentViewModel = viewModel
                val file = if (currentViewModel == null) {
                    null
                } else {
                    val item = attachment
                    val fileName = item?.fileName.orEmpty()
                    val documentUrl = item?.documentUrl.orEmpty()
                    val documentId = item?.documentId.orEmpty()
                    // Connectivity is read here and passed to the view model's download call.
                    val isNetworkAvailable = networkChecker.isConnected()
                    withContext(Dispatchers.IO) {
                        currentViewModel.downloadAttachment(fileName, documentUrl, documentId, isNetworkAvailable)
                    }
                }
                // A null result or a file that is not on disk shows the not-downloaded state.
                if (file != null && file.exists()) {
                    displayFile(file.absolutePath)
                } else {
                    CoroutineScope(Dispatchers.Main).launch { showNotDownloaded() }
                }
            }
        }
    }



    /**
     * Shows the image if it's an image, or the open in view if it's not
     * @param file The path of the file to display
     */
    private fun displayFile(file: String) {
        // Posts to Main because callers invoke this from IO coroutines.
        CoroutineScope(Dispatchers.Main).launch {
            val localFile = File(file)
            binding?.apply {
                // Images show the markup button and hide the open-in and unsupported-document
                // views. Other files show both of those, and the markup button keeps the
                // visibility initialiseView gave it.
                if (viewModel?.isImageFile(localFile) == true) {
                    itpMarkupAttachment.visibility = View.VISIBLE
                    openInButton.hide()
                    nonSupportedDocContainer.hide()
                } else {
                    nonSupportedDocContainer.visibility = View.VISIBLE
                    openInButton.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getStateContainer(): ViewGroup? {
        return binding?.container
    }

    fun showNotDownloaded() {
        showState(context, ViewState.ATTACHMENT_NOT_DOWNLOADED)
    }

    /**
     *  This function will set fields for attachment file extension and name.
     * @param attachment
     */
    /* This code is setting the file name value in the TextView. */
    private fun setAttachmentTitle(attachment: AttachmentItemDto?) {
        // With the name watcher attached, this also sends the loaded name to nameChanged.
        binding?.itpAttachmentNameValue?.setText(attachment?.fileName)
        binding?.itpAttachmentNameValue?.setTextColor(Color.BLACK)
        // For example, "plan.v2.pdf" gives ".pdf", and a name without a dot gives an empty label.
        binding?.itpAttachmentNameValueExtension?.text =
            getFileExtension(attachment?.fileName.orEmpty())
        // The content description is only updated when an attachment exists.
        attachment?.let { updateContentDescription(attachment.fileName.orEmpty()) }
    }

    /**
     *  This function will update content description along with file extension and name.
     * @param attachmentName
     */
    fun updateContentDescription(attachmentName: String) {
        // Built from the label string, a space and the name, e.g. the label followed by "
        // plan.pdf".
        binding?.itpAttachmentNameValue?.contentDescription =
            "${context?.getString(R.string.itp_attachment_name_content_description)} $attachmentName"
    }

    /**
     * This function will set description in description field.
     * @param attachment
     */
    private fun setDescription(attachment: AttachmentItemDto?) {
        // Null comments become an empty field.
        binding?.itpAttachmentDescriptionValue?.setText(
            attachment?.comments.orEmpty()
        )
    }

    /**
     * This function will fetch file extension based on file name.
     * @param fileName name of the file
     */
    fun getFileExtension(fileName: String) =
        if (fileName.contains(".")) fileName.substring(
            fileName.lastIndexOf(".")
        ) else ""

    /**
     * This function will reload the attachment file after it was edited.
     */
    fun displayFileOnMarkupResult() {
        // Follows the local branch of onViewCreated without a download or a description reset. If
        // the file is gone, it shows the not-downloaded state.
        viewModel?.pendingAttachment?.let {
            showState(context, ViewState.LOADING)
            CoroutineScope(Dispatchers.IO).launch {
                attachment = it
                CoroutineScope(Dispatchers.Main).launch { setAttachmentTitle(it) }
                val localFile = attachment?.fileLink?.let { fileLink -> File(fileLink) }
                if (localFile != null && localFile.exists()) {
                    displayFile(localFile.absolutePath)
                } else {
                    CoroutineScope(Dispatchers.Main).launch { showNotDownloaded() }
                }
            }
        }
    }

    /**
     * Savel the updated attachment in its delegate database
     */
    fun save() {
        // The view model update runs on IO before navigation and sync are posted to Main, so
        // leaving the screen and syncing happen after updateAttachment returns.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel?.updateAttachment()
            CoroutineScope(Dispatchers.Main).launch {
                activity?.onBackPressed()
                loginTask?.ensureSession {
                    syncManager.sync()
                }
            }
        }
    }

    /**
     * This class will take care of changes happening in description filed.
     */
    private inner class DescriptionTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Each change sends the whole current text, not just the changed range.
            viewModel?.descriptionChanged(s.toString())
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    /**
     * This class will take care of changes happening in name filed.
     */
    private inner class SaveTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Each change sends the whole current name text to the view model.
            viewModel?.nameChanged(s.toString())
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

}
