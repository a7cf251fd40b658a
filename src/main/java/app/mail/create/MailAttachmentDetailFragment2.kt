/*
 * Shows one mail attachment in a viewer chosen by file type and passes the user's actions to a
 * view model as ScreenEvent objects. newInstance copies a MailFileAttachmentParamsDto into the
 * arguments bundle, and onViewCreated and the toolbar click handler read those values back by key.
 * initialiseInjector must set viewModelFactory before onViewCreated runs, and dispatchAction works
 * only after onViewCreated has set viewModel. On phones the toolbar icon starts MailActivity for a
 * result, and onActivityResult then finishes the activity or refreshes the screen. The viewer in
 * fileViewer is closed when it is replaced and in onDestroy.
 */
package app.mail.create

import accessibility.StatefulView
import accessibility.ViewState
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.BackPressListener
import app.di22.AppModule
import app.injection.AppComponentBuilder
import app.markup2.DefaultPdfViewer
import app.markup2.DrawModeListener
import app.markup2.PdfViewerHelper
import app.mail3.MailAttachmentDetailViewModel
import app.mail3.ScreenEvent
import app.ui.binding.MailAttachmentDetailBinding
import app.ui.binding.MailDetailToolbarBinding
import app.ui.binding.ToolbarBinding2
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailFileAttachmentParamsDto
import com.oracle.aconex.utils.viewBindingLifecycle
import app.ui4.hide
import app.itp.ui.isTablet

class MailAttachmentDetailFragment2 : BaseFragment(), StatefulView, BackPressListener {

    /**
     * Read-only public access to the binding that onCreateView assigns.
     */
    val fragmentBinding: MailAttachmentDetailBinding
        get() = fragmentMailAttachmentDetailBinding

    private var fragmentMailAttachmentDetailBinding: MailAttachmentDetailBinding by viewBindingLifecycle()
    var toolbarBinding: ToolbarBinding2 by viewBindingLifecycle()
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: MailAttachmentDetailViewModel
    var toolbarMailDetailBinding: MailDetailToolbarBinding by viewBindingLifecycle()

    /**
     * Only request code 1011 is handled, and any other code is ignored without calling super. A
     * phone finishes the host activity, while a tablet keeps the screen and asks the view model to
     * reload it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1011) {
            super.onActivityResult(requestCode, resultCode, data)
            if (!isTablet()) {
                activity?.finish()
            } else {
                dispatchAction(ScreenEvent.Refresh())
            }
        }
    }
    

    override fun initialiseView() {
       
    }

    /**
     * The cast of the application throws when the fragment has no activity. Each checkNotNull
     * throws IllegalStateException if the component returns null for that dependency.
     */
    override fun initialiseInjector() {
        val builder = AppComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.component = AppModule()
        val component = builder.build()
        val applicationComponent = component.appModule
        screenViewTrackingTask = checkNotNull(applicationComponent.getScreenViewTrackingTask())
        loginTask = checkNotNull(applicationComponent.getLoginTask())
        networkChecker = checkNotNull(applicationComponent.getNetworkChecker())
        viewModelFactory = component.createViewModelFactory()
    }

    /**
     * Every screen action goes through here, so calls made before onViewCreated sets viewModel
     * fail on the uninitialised lateinit.
     */
    fun dispatchAction(action: ScreenEvent) = viewModel.onEvent(action)

    override fun getLayout(): Int = R.layout.fragment_mail_attachment_detail

    override fun getTrackingName(): String? = null

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getStateContainer(): ViewGroup? = fragmentBinding.attachmentContainer

    /**
     * Back is always consumed: the method returns true after finishing the host activity, if there
     * is one.
     */
    override fun onBackPressed(): Boolean {
        activity?.let { it.finish() }
        return true
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        toolbarBinding = ToolbarBinding2.inflate(inflater, container)
        fragmentMailAttachmentDetailBinding = MailAttachmentDetailBinding.inflate(inflater, container)
       toolbarMailDetailBinding = MailDetailToolbarBinding.bind(inflater.inflate(R.layout.toolbar_mail_detail, container, false))
        return fragmentBinding.root
    }

    companion object {
        /**
         * The keys written here must match the keys read in onViewCreated. file_size is written
         * only when the DTO has a size, so a missing size reads back as 0 through Bundle.getLong's
         * default.
         */
        fun newInstance(dto: MailFileAttachmentParamsDto) = MailAttachmentDetailFragment2().apply {
            arguments = Bundle().also { bundle ->
                bundle.putString("downloadUrl", dto.downloadUrl)
                bundle.putString("fileType", dto.fileType)
                bundle.putString("projectId", dto.projectId)
                bundle.putString("mailId", dto.mailId)
                bundle.putString("attachmentId", dto.attachmentId)
                bundle.putBoolean("is_file_infected", dto.isFileInfected)
                bundle.putString("attachment_source", dto.sourceType)
                bundle.putString("attachment_primary_key", dto.sourcePrimaryKey)
                bundle.putString("local_file_path", dto.localFilePath)
                bundle.putString("document_id", dto.documentId)
                bundle.putString("document_number", dto.documentNo)
                bundle.putString("sync_status", dto.syncStatus)
                bundle.putString("filename", dto.fileName)
                bundle.putString("docfilename", dto.docFileName)
                dto.fileSize?.let { bundle.putLong("file_size", it) }
                bundle.putBoolean("is_downloaded_once", dto.isDownloadedOnce)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases whichever viewer onViewCreated created last.
        fileViewer?.close()
    }
    
    var fileViewer: PdfViewerHelper? = null

    /**
     * Gets load callbacks from the viewer. The isAdded check stops a late callback from updating
     * state after the fragment has been detached.
     */
    val loadedListener = object : DrawModeListener {
        override fun onPageChanged() {}

        override fun onDocumentLoaded() {
            if (isAdded) showState(context, ViewState.LOADED)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentValueHolder().value = this
        viewModel = ViewModelProvider(this, viewModelFactory).get(MailAttachmentDetailViewModel::class.java)
        viewModel.viewState.observe(viewLifecycleOwner, app.dailyreports.ui.ViewModelObserver(this, 22))

        // The view model gets the whole arguments bundle and reads the attachment details from it.
        dispatchAction(ScreenEvent.Navigate(arguments))
        activity?.let {
            val extension = arguments?.getString("fileType")
            // Images, video and audio use the default viewer
            val currentViewer = extension in listOf("jpg", "png", "jpeg", "mov", "gif", "mp3", "mp4")
            // Closes any earlier viewer first, so recreating the view on the same fragment
            // instance does not leave two viewers open.
            fileViewer?.close()
            fileViewer = if (currentViewer)
                DefaultPdfViewer(requireContext())
            else PdfViewerHelper(requireContext())
            
        }
        if (isTablet()) {
            fragmentBinding.toolbarBinding.icon.hide()
        } else {
            fragmentBinding.appBar.visibility = View.VISIBLE
            fragmentBinding.toolbarBinding.icon.setOnClickListener {
                // Missing boolean arguments become false or null, and a missing file_size becomes
                // 0. The result of this launch arrives in onActivityResult.
                MailActivity.startActivityForResult(this@MailAttachmentDetailFragment2, false, null,
                        arguments?.getString("mailId"), arguments?.getString("attachmentId"),
                        arguments?.getString("downloadUrl"), arguments?.getBoolean("is_file_infected") ?: false,
                        arguments?.getBoolean("is_file_infected")?: false, arguments?.getLong("file_size"),
                        arguments?.getBoolean("is_downloaded_once"), arguments?.getString("filename")?: "",
                        arguments?.getString("docfilename")?: "")
            }
        }
        
        // newInstance always writes the docfilename key, even when its value is null, so for
        // fragments built there the title comes from docfilename and filename is used only for
        // arguments built elsewhere.
        fragmentBinding.toolbarBinding.titleView.setText(if (arguments?.containsKey("docfilename") == true) arguments?.getString(
                "docfilename") else arguments?.getString("filename"))
        
        dispatchAction(ScreenEvent.Home())
        // retryButton is nullable, so layouts without it get no retry handler.
        fragmentBinding.retryButton?.setOnClickListener {
            dispatchAction(ScreenEvent.Search2())
        }
    }

    

    /**
     * The branch order matters: a corrupt file sends Pause even when it has a fileId. If the file
     * is not corrupt, an earlier download or a non-empty fileId opens it in the screen. For
     * example, fileId "" with isDownloadedOnce false falls through to Search2.
     */
    fun openAttachment(fileId: String?, isDownloadedOnce: Boolean, isCorrupt: Boolean) {
        when {
            (isCorrupt) -> {
                dispatchAction(ScreenEvent.Pause())
            }
            isDownloadedOnce || !TextUtils.isEmpty(fileId) -> {
                showState(context, ViewState.OPEN_IN_SCREEN, CorruptFileHelpClickListener(this, 1))
            }
            else -> {
                dispatchAction(ScreenEvent.Search2())
            }
        }
    }
    
}
