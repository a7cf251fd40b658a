/*
 * Shows one daily-report attachment. When the view is created, it looks the attachment up in
 * AttachmentCache and gives both the attachment and this fragment to the presenter. It then starts
 * a download coroutine on the IO dispatcher. The public show methods switch the layout between the
 * embedded PDF viewer, the not-downloaded state and the virus-scan screens. The presenter is
 * lateinit, so initialiseInjector must run before getPresenter is used, and the binding exists
 * only from onCreateView on.
 */
package com.oracle.aconex.dailyReports.ui.attachment.detail

import accessibility.StatefulView
import accessibility.ViewState
import app.base.BaseFragment
import app.di22.AppModule
import app.callbacks2.CallbackDispatcher
import app.clicks.ClickRouter
import app.common.AccessibilityHelper
import app.dailyreports.util.AttachmentCache
import app.di24.ComponentBuilder
import app.markup2.PdfViewerHelper
import dailyreports.photolist.AttachmentDetailPresenter
import dailyreports.photolist.DetailActionClickListener
import dailyreports.photolist.DetailNavigationClickListener
import dailyreports.photolist.downloadAttachmentCoroutine
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.LayoutDrAttachmentDetailFragmentBinding
import com.oracle.aconex.utils.viewBindingLifecycle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DRAttachmentDetailFragment : BaseFragment(), StatefulView {

    override fun getLayout(): Int = R.layout.layout_dr_attachment_detail_fragment

    /**
     * showState draws its loading and loaded states inside this container, so the binding must
     * already be set when it is called.
     */
    override fun getStateContainer(): ViewGroup? = layoutDrAttachmentDetailFragmentBinding.container

    override fun getTrackingName(): String = "LorleTiaDetailFragment"

    override fun getPresenter(): AttachmentDetailPresenter = drAttachmentDetailFragmentPresenter

    /**
     * Assigned only in initialiseInjector; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drAttachmentDetailFragmentPresenter: AttachmentDetailPresenter

    val toolbar: Toolbar
        get() {
            return layoutDrAttachmentDetailFragmentBinding.drAttachmentDetailToolbar.toolbar
        }
    /**
     * Null when the toolbar menu has no action_share item.
     */
    val shareMenuItem: MenuItem?
        get() {
            val menu = toolbar.menu
            return menu?.findItem(R.id.action_share)
        }
    var layoutDrAttachmentDetailFragmentBinding: LayoutDrAttachmentDetailFragmentBinding by viewBindingLifecycle()

    /**
     * Registered as a property initializer, so it happens while the fragment is constructed,
     * before it is created, which the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 8))

    override fun initialiseInjector() {
        // Needs an attached activity; with none, the null application context fails the non-null
        // cast and throws.
        val builder = ComponentBuilder().appModule((activity?.applicationContext as AconexApplication).applicationComponent)
                .notificationModule(AppModule())
        val injector = builder.build()
        val component = injector.component
        screenViewTrackingTask = component.screenViewTrackingTask()
        loginTask = component.loginTask()
        networkChecker = component.networkChecker()
        // Must come after the component is built, because everything later reaches the presenter
        // through getPresenter.
        drAttachmentDetailFragmentPresenter = injector.attachmentDetailProvider.get()
    }

    override fun initialiseView() {
    }


    fun getDailyReportId(): String {
        // Empty string when there are no arguments or the key is absent.
        return arguments?.getString("dailyReportId") ?: ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On phones the loading state is shown this early as well; onViewCreated shows it again on
        // every device.
        if (!FragmentUtils.isTablet(this)) {
            showState(context, ViewState.LOADING)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.layout_dr_attachment_detail_fragment, container, false)
        layoutDrAttachmentDetailFragmentBinding = LayoutDrAttachmentDetailFragmentBinding.bind(rootView)
        return layoutDrAttachmentDetailFragmentBinding.root
    }

    override fun onDestroy() {
        // Cancels work launched in the presenter's own scope before the base class tears the
        // fragment down.
        getPresenter().scope.cancel(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showState(context, ViewState.LOADING)
        // Prefers dr_item_id and falls back to the report id, e.g. arguments {dailyReportId="R1"}
        // with no dr_item_id give "R1".
        val drItemId = arguments?.getString("dr_item_id") ?: getDailyReportId()
        val attachment = AttachmentCache.findAttachment(drItemId, arguments?.getString("attachmentId"))
        // With no cached match, nothing is downloaded and the screen keeps the LOADING state set
        // above.
        attachment?.let {
            // The fragment is stored on the presenter and the attachment is set before
            // updateTitle. The title is then reached through presenter.value and reads the
            // attachment's filename.
            getPresenter().value = this
            val presenter = getPresenter()
            val scope = lifecycle.coroutineScope
            val drDRItemIdId = arguments?.getString("dr_item_id") ?: getDailyReportId()
            presenter.attachment = it
            presenter.value?.updateTitle()
            // Runs in the fragment lifecycle scope, so the download is cancelled when the fragment
            // lifecycle is destroyed.
            scope.launch(Dispatchers.IO) {
                downloadAttachmentCoroutine(it, presenter, attachment, scope, drDRItemIdId)
            }
        }

        AccessibilityHelper.setNavigationContentDescription(context, toolbar, context?.getString(R.string.back_content_description) ?: "")
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        toolbar.setNavigationOnClickListener(DetailNavigationClickListener(this, 0))
    }

    fun showAttachmentFragment(fileLocation: String?) {
        layoutDrAttachmentDetailFragmentBinding.container.visibility = View.VISIBLE
        layoutDrAttachmentDetailFragmentBinding.nonSupportedDocContainer.visibility = View.GONE
        val viewer = PdfViewerHelper(requireContext())
        // Clears any earlier viewer from the container, so repeated calls do not stack viewers.
        view?.findViewById<FrameLayout>(R.id.container)?.removeAllViews()
        viewer.openViewer(R.id.container, childFragmentManager, fileLocation)
    }

    fun showDefaultStates() {
        // LOADED first, then ATTACHMENT_NOT_DOWNLOADED, so the not-downloaded state is the one
        // left showing.
        showState(context, ViewState.LOADED)
        showState(context, ViewState.ATTACHMENT_NOT_DOWNLOADED)
    }

    fun updateTitle() {
        val filename = getPresenter().attachment?.filename
        val toolbar = toolbar
        // Skipped when the fragment is detached. The toolbar's own title is blanked so that only
        // the custom title view shows the filename, and a null filename gives empty text.
        if (context != null) {
            toolbar.title = ""
            layoutDrAttachmentDetailFragmentBinding.drAttachmentDetailToolbar.titleText.text = filename
        }
    }

    /**
     * Hides the viewer container and fills the virus screen, with the file name formatted into the
     * description.
     */
    fun showQuarantinedState(quarantinedAttachmentFileName: String?) {
        ViewUtils.hide(layoutDrAttachmentDetailFragmentBinding.container)
        layoutDrAttachmentDetailFragmentBinding.drVirusEmptyScreen.visibility = View.VISIBLE
        layoutDrAttachmentDetailFragmentBinding.drVirusEmptyScreenHeader.text = resources.getString(R.string.file_quarantined_title)
        layoutDrAttachmentDetailFragmentBinding.drVirusEmptyScreenDescription.text = resources.getString(R.string.file_quarantined_description, quarantinedAttachmentFileName)
        layoutDrAttachmentDetailFragmentBinding.drLearnMoreText.setOnClickListener(DetailActionClickListener(this, 1))
        bindOpenInButton()
    }

    /**
     * Uses the same virus-screen layout as the quarantined state, but with the offline
     * scan-in-progress strings.
     */
    fun showScanInProgressState(attachmentName: String?) {
        ViewUtils.hide(layoutDrAttachmentDetailFragmentBinding.container)
        layoutDrAttachmentDetailFragmentBinding.drVirusEmptyScreen.visibility = View.VISIBLE
        layoutDrAttachmentDetailFragmentBinding.drVirusEmptyScreenHeader.text = resources.getString(R.string.scan_in_progress_title_offline)
        layoutDrAttachmentDetailFragmentBinding.drVirusEmptyScreenDescription.text = resources.getString(R.string.scan_in_progress_description_offline, attachmentName)
        layoutDrAttachmentDetailFragmentBinding.drLearnMoreText.setOnClickListener(DetailActionClickListener(this, 1))
        bindOpenInButton()
    }

    /**
     * Makes the toolbar info icon visible and routes its clicks through ClickRouter.
     */
    fun bindOpenInButton() {
        layoutDrAttachmentDetailFragmentBinding.drAttachmentDetailToolbar.drawingInfoIcon.visibility = View.VISIBLE
        layoutDrAttachmentDetailFragmentBinding.drAttachmentDetailToolbar.drawingInfoIcon.setOnClickListener(ClickRouter(this, 15))
    }

    companion object
}
