/*
 * Shows a single mail attachment in a view-bound fragment. When the view is created, it picks a
 * viewer helper from the "fileType" argument. It then builds the view model, observes its view
 * state through AttachmentStateHandler and sends it the arguments with the current online status.
 * A finished document load switches the state container to loaded, and a back press or a finished
 * request 1011 closes the host activity. viewModelFactory is lateinit, so initialiseInjector must
 * have run before initialiseView, or reading the factory throws.
 */
package app.mail.create

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import accessibility.StatefulView
import accessibility.ViewState
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.di22.AppModule
import app.common.BackPressListener
import app.core.builder.MediaPicker
import app.dispatch.CallbackDispatcher
import app.injection.AppComponentBuilder
import app.itp.ui.ItpClickListener
import app.mail3.MailAttachmentDetailViewModel
import app.mail3.ScreenEvent
import app.markup2.DefaultPdfViewer
import app.markup2.DrawModeListener
import app.markup2.PdfViewerHelper
import app.ui4.FragmentUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentMailAttachmentDetailBinding
import com.oracle.aconex.utils.viewBindingLifecycle
import dagger.internal.Preconditions

class MailAttachmentDetailFragment : BaseFragment(),
    BackPressListener,
    StatefulView {

    /**
     * Assigned in onCreateView; the nullable reads below just skip their work when no binding
     * exists.
     */
    private var fragmentMailAttachmentDetailBinding: FragmentMailAttachmentDetailBinding? by viewBindingLifecycle()

    /** The binding while the view exists; reading it at any other time throws. */
    val binding: FragmentMailAttachmentDetailBinding
        get() = fragmentMailAttachmentDetailBinding!!

    /**
     * This runs at construction, before any view exists, and the built picker is not kept in a
     * field.
     */
    init {
        // Media picker set up for the attachment files
        MediaPicker.Builder().apply {
            subDirNameForAppSpecificStorage = "media"
            subDirForSharedOrganizedCollection = "projectapp"
        }.build()
    }

    /**
     * The helper is replaced in onViewCreated, where the previous one is closed first, and closed
     * again in onDestroy.
     */
    var viewerHelper: PdfViewerHelper? = null
    val viewerCallback = object : DrawModeListener {
        override fun onPageChanged() {
            // No-op
        }

        // isAdded stops the state change when a load finishes after the fragment has left its
        // activity.
        override fun onDocumentLoaded() {
            if (isAdded) {
                showState(context, ViewState.LOADED)
            }
        }
    }

    lateinit var mailAttachmentDetailViewModel: MailAttachmentDetailViewModel
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Each call returns a new holder rather than a stored one.
     */
    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return MailAttachmentDetailFragment::class.java.simpleName
    }

    override fun initialiseInjector() {
        val component = AppComponentBuilder().apply {
            // The cast throws if there is no activity or the application is not an
            // AconexApplication.
            appModule = (activity?.application as AconexApplication).applicationComponent
            this.component = AppModule()
        }.build()
        val appModule = component.appModule
        // Each dependency is checked, and Preconditions throws if the component supplies null.
        screenViewTrackingTask = Preconditions.checkNotNullFromComponent(appModule.screenViewTrackingTask)
        loginTask = Preconditions.checkNotNullFromComponent(appModule.loginTask)
        networkChecker = Preconditions.checkNotNullFromComponent(appModule.networkChecker)
        viewModelFactory = component.createViewModelFactory()
    }

    override fun initialiseView() {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        mailAttachmentDetailViewModel = ViewModelProvider(this, viewModelFactory)
            .get(MailAttachmentDetailViewModel::class.java)
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed, and
        // re-observing on a new view does not stack observers.
        mailAttachmentDetailViewModel.viewState.observe(
            viewLifecycleOwner,
            Observer(AttachmentStateHandler(this))
        )

        val args = arguments
        val isOnline = networkChecker.isOnline
        // The online flag is read once here, and later connectivity changes are not sent.
        mailAttachmentDetailViewModel.onEvent(ScreenEvent.Result(args, isOnline))
        // Without a binding, the back-arrow listener is simply not set.
        fragmentMailAttachmentDetailBinding?.toolbarBinding?.backArrow?.setOnClickListener(
            ItpClickListener(this, 15)
        )
    }

    override fun getStateContainer(): ViewGroup? = fragmentMailAttachmentDetailBinding?.attachmentContainer

    /**
     * Both launchers are registered in property initializers, during construction, because
     * registerForActivityResult must be called before the fragment is created.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 23)
        )

    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 22)
        )

    override fun getLayout(): Int {
        return R.layout.fragment_mail_attachment_detail
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 1011 reaches super. After it, the activity finishes on phones and stays
        // open on tablets.
        if (requestCode == 1011) {
            super.onActivityResult(requestCode, resultCode, data)
            if (!FragmentUtils.isTablet(this)) activity?.finish()
        }
    }

    /**
     * Always consumes the back press by finishing the host activity.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root itself.
        fragmentMailAttachmentDetailBinding = FragmentMailAttachmentDetailBinding.inflate(inflater, container, false)
        return fragmentMailAttachmentDetailBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is released when the fragment is destroyed, not when its view is, so it
        // outlives view recreation until replaced.
        viewerHelper?.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentValueHolder().value = this
        if (activity != null) {
            val fileType = arguments?.getString("fileType")
            // Compared case sensitively, so "jpg" counts as media, but "JPG" or a missing type
            // does not and gets a PdfViewerHelper.
            val isMedia =
                fileType == "jpg" || fileType == "png" || fileType == "jpeg" || fileType == "mov" || fileType == "gif" || fileType == "mp3" || fileType == "mp4"
            viewerHelper?.close()
            viewerHelper = if (isMedia) DefaultPdfViewer(requireContext()) else PdfViewerHelper(requireContext())
        }
        // Runs after the helper is chosen, and needs the injected view model factory.
        initialiseView()
    }
}
