/*
 * Shows one ITP attachment, chosen by the "attachmentId" argument, in a toolbar-topped detail
 * screen. Injection supplies the view model factory. onViewCreated then wires the toolbar menu,
 * shows a loading state and reads the attachment record through the view model on an IO coroutine.
 * The record fills the title and description on the main thread and starts the file download. On
 * success the file is displayed and registered with DataPruningManager for its activity; on
 * failure a not-downloaded state replaces the content.
 */
package com.oracle.aconex.itp.ui

import accessibility.StatefulView
import accessibility.ViewState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.oracle.aconex.databinding.ItpAttachmentDetailLayoutBinding
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.di14.EvsariaRepositoryBuilder
import app.di14.AppComponent as EvsariaRepositoryComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.annotation.sync.FdfSyncManager
import app.itp.ui.AttachmentMenuListener
import app.issues.IssueSelectionListener
import app.itp.ui.DisplayFileCoroutine
import app.ui4.hide
import app.itp.viewmodel.ItpAttachmentViewModel
import javax.inject.Inject

class ItpAttachmentDetailFragment : BaseFragment(), StatefulView {
    /**
     * Must be injected by initialiseInjector before viewModel is first read, because the
     * viewModels delegate creates the view model with this factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: ItpAttachmentViewModel by viewModels { viewModelFactory }

    /**
     * Created in onViewCreated from the hosting activity, so it is not usable before the view
     * exists.
     */
    lateinit var attachmentNavigator: FdfSyncManager

    var shareItem: MenuItem? = null

    // Cleared together with the fragment's view lifecycle
    var binding by viewBindingLifecycleNullable<ItpAttachmentDetailLayoutBinding>()

    var cachedAttachmentId: String? = null

    /**
     * Assigned only inside the getItpAttachmentFromDb callback; reading it before that record
     * arrives throws UninitializedPropertyAccessException.
     */
    lateinit var attachment: ItpActivityAttachment

    override fun getLayout(): Int = R.layout.itp_attachment_detail_layout

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return "ItpAttachmentDetailFragment"
    }

    override fun initialiseInjector() {
        // If the context is null, the !! throws; if the application is not an AconexApplication,
        // the cast throws. So this only works while the fragment is attached.
        val appComponent = (context?.applicationContext as AconexApplication?)!!.applicationComponent
        val daggerRepoComponent: EvsariaRepositoryComponent = EvsariaRepositoryBuilder()
                .converter(appComponent)
                .build()
        daggerRepoComponent.inject(this)
    }

    override fun initialiseView() {}

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // Inflated without attaching to group, since the fragment host adds the returned root
        // itself.
        binding = ItpAttachmentDetailLayoutBinding.inflate(inflater, group, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        attachmentNavigator = FdfSyncManager(requireActivity())
        val toolbar = binding?.itpAttachmentDetailToolbar?.centerToolbar
        toolbar?.inflateMenu(R.menu.itp_attachment_detail_menu)
        shareItem = toolbar?.menu?.findItem(R.id.action_share)
        // Share and property (below) use the same listener type, told apart by the integer
        // argument 0 or 1.
        shareItem?.setOnMenuItemClickListener(AttachmentMenuListener(this, 0))
        // Previous and next go to the hosting activity, which moves from this attachment's id.
        toolbar?.menu?.findItem(R.id.action_prev)?.let { it.setOnMenuItemClickListener { (activity as? IssueSelectionListener)?.onIssueRemoved(arguments?.getString("attachmentId") ?: ""); true } }
        toolbar?.menu?.findItem(R.id.action_next)?.let { it.setOnMenuItemClickListener { (activity as? IssueSelectionListener)?.onIssueSelected(arguments?.getString("attachmentId") ?: ""); true } }
        toolbar?.menu?.findItem(R.id.action_attachment_property)?.let {
            it.setOnMenuItemClickListener(AttachmentMenuListener(this, 1))
        }
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        toolbar?.setNavigationContentDescription(getString(R.string.back))
        toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }

        // Accessibility labels for the navigation items that were wired above.
        toolbar?.menu?.findItem(R.id.action_next)?.let { it.contentDescription = getString(R.string.next_btn_content_description) }
        toolbar?.menu?.findItem(R.id.action_prev)?.let { it.contentDescription = getString(R.string.prev_btn_content_description) }

        // Without an "attachmentId" argument, nothing is loaded and the loading state is never
        // shown.
        arguments?.getString("attachmentId")?.let {
            showState(context, ViewState.LOADING)
            FragmentValueHolder().value = this
            // The database read runs on the IO dispatcher under the view lifecycle scope. UI
            // writes inside the callbacks switch to the main dispatcher, and binding is read
            // through safe calls, so they do nothing once the view is gone.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                arguments?.getString("attachmentId")?.let { attachmentId ->
                    viewModel.getItpAttachmentFromDb(attachmentId) { originalAttachment ->
                        attachment = originalAttachment
                        CoroutineScope(Dispatchers.Main).launch {
                            binding?.itpAttachmentDetailToolbar?.centerToolbar?.title = originalAttachment.fileName

                            // isNullOrEmpty treats null and "" alike, so both hide the description
                            // title and text together.
                            val isCommentPresent = !originalAttachment.comments.isNullOrEmpty()
                            if(isCommentPresent){
                                binding?.fileDescLayout?.title?.text = getString(R.string.itp_file_desc)
                                binding?.fileDescLayout?.extra?.text = originalAttachment.comments
                            }else{
                                binding?.fileDescLayout?.extra?.hide()
                                binding?.fileDescLayout?.title?.hide()
                            }
                        }
                        // The first lambda receives the downloaded file, and the second runs when
                        // the download fails.
                        viewModel.downloadLorleTia(originalAttachment, {
                            val absolutePath = it.absolutePath
                            displayFile(absolutePath)

                            // A pruning entry is recorded only when the attachment has an
                            // activityId. It is keyed by that id under the ITP module, the detail
                            // image kind and file storage, with the downloaded path.
                            originalAttachment.activityId?.let { activityId ->
                                DataPruningManager.getInstance().addOrUpdatePrunableImageData(
                                    DataPruningManager.PruningModule.ITP,
                                    DataPruningManager.ImageKind.DETAIL_IMAGE,
                                    DataPruningManager.StorageType.FILE,
                                    activityId,
                                    it.absolutePath
                                )
                            }
                        }, {
                            // Failure may be reported off the main thread, so the state change is
                            // posted to the main dispatcher.
                            CoroutineScope(Dispatchers.Main).launch {
                                showAttachmentNotDownloaded()
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Container used by StatefulView's showState; it is null once the binding has been cleared
     * with the view.
     */
    override fun getStateContainer(): ViewGroup? = binding?.container

    fun showAttachmentNotDownloaded() {
        showState(context, ViewState.ATTACHMENT_NOT_DOWNLOADED)
    }

    companion object {}

    /** Shows the downloaded file at [filePath] on the main thread. */
    fun displayFile(filePath: String) {
        // DisplayFileCoroutine is cast to the suspend block type that launch expects, with this
        // fragment, the path and a null third argument.
        CoroutineScope(Dispatchers.Main).launch(block = DisplayFileCoroutine(this, filePath, null) as suspend CoroutineScope.() -> Unit)
    }
}
