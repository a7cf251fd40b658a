/*
 * Shows one attachment, picked by the "attachmentId" argument, with a toolbar that offers share,
 * properties and (unless hidden) delete actions. onActivityCreated sets up the toolbar first and
 * then starts loading off the main thread. For a template attachment it reads a TemplateAttachment
 * from Realm, copies it into a LorleTia on the presenter and asks the presenter's provider for the
 * file. Otherwise it passes the id to DownloadLorleTiaCoroutine. Both paths report through
 * displayFile or handleLoadError, which move back to the main dispatcher; setTitle and
 * handleLoadError read the attachment stored on the presenter.
 */
package com.oracle.aconex.dashboard.inspections.attachment.ui

import accessibility.StatefulView
import accessibility.ViewState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.base.BaseFragment
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.AccessibilityHelper
import com.oracle.aconex.databinding.LayoutInspectionAttachmentDetailFragmentBinding
import app.di.CoroutineModuleBuilder
import app.inspections.attachment.DownloadLorleTiaCoroutine
import app.inspections.attachment.LorleTiaNameFactory
import lorletia.DisplayFileCoroutine
import lorletia.HandleAvScanErrorsCoroutine
import io.realm.Realm
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.annotation.sync.FdfSyncManager
import app.itp.ui.isTablet

/**
 * getStateContainer hands the binding's container to the StatefulView state handling, so it is
 * null whenever no binding is held.
 */
class LorleTiaDetailFragment :
    BaseFragment(),
    StatefulView {
    /**
     * Set only by initialiseInjector; because it is lateinit, getPresenter throws if it is called
     * before that runs.
     */
    lateinit var lorleTiaDetailFragmentPresenter: LorleTiaNameFactory
    /**
     * Looked up in onActivityCreated and stays null if the toolbar or its menu is missing;
     * handleLoadError hides it so that a failed load offers no share action.
     */
    var shareMenuItem: MenuItem? = null
    var loadingOverlay: FdfSyncManager? = null

    // On tablets, hides the delete option from the toolbar menu when set
    var isDeleteHidden: Boolean = false

    /**
     * Set in onCreateView; every read goes through ?. so callers get null when no binding is held.
     */
    var layoutLorleTiaDetailFragmentBinding: LayoutInspectionAttachmentDetailFragmentBinding?
        by viewBindingLifecycleNullable()

    private val trackingName: String = "LorleTiaDetailFragment"

    override fun getPresenter(): LorleTiaNameFactory = lorleTiaDetailFragmentPresenter

    override fun getStateContainer(): ViewGroup? = layoutLorleTiaDetailFragmentBinding?.container

    override fun getLayout(): Int = R.layout.layout_inspection_attachment_detail_fragment

    override fun getTrackingName(): String = trackingName

    /**
     * Builds a component whose parent is the application's component, then takes the base-class
     * services and the presenter from it. If activity is null, the cast of null to a non-null type
     * throws.
     */
    override fun initialiseInjector() {
        val injector = CoroutineModuleBuilder()
            .apply { parent = (activity?.application as AconexApplication).applicationComponent }
            .build()
        val appComponent = injector.appComponent
        screenViewTrackingTask = appComponent.getScreenViewTrackingTask()
        loginTask = appComponent.loginTask()
        networkChecker = appComponent.getNetworkMonitor()
        lorleTiaDetailFragmentPresenter = injector.reportSyncProvider.get()
    }

    /**
     * Setup is done in onActivityCreated, so this override is left empty.
     */
    @Suppress("EmptyFunctionBlock")

    override fun initialiseView() {
    }

    /**
     * Order matters here: the menu is inflated before any item lookups, and getPresenter().value
     * is set to this before loading starts so that presenter.value?.setTitle() can reach this
     * fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The empty state stays unless an attachmentId argument is present, which switches it to
        // LOADING below.
        showState(context, ViewState.TABLET_ISSUE_DETAIL_EMPTY)

        loadingOverlay =
            FdfSyncManager(requireActivity())

        val mToolbar = getToolbar()
        mToolbar?.inflateMenu(R.menu.toolbar_inspection_attachment)

        val toolBarMenu = mToolbar?.menu
        shareMenuItem =
            if (mToolbar != null && toolBarMenu != null) {
                toolBarMenu.findItem(R.id.action_share)
            } else {
                null
            }

        // On a tablet with isDeleteHidden set, delete is hidden outright. In every other case the
        // shouldHideDeleteOption argument decides, so on a phone isDeleteHidden has no effect.
        if (isTablet(this) && isDeleteHidden) {
            mToolbar?.menu?.findItem(R.id.action_attachment_delete)?.isVisible = false
        } else {
            if (arguments?.getBoolean("shouldHideDeleteOption") == true) {
                mToolbar?.menu?.findItem(R.id.action_attachment_delete)?.isVisible = false
            }
        }

        shareMenuItem?.contentDescription =
            getString(R.string.inspection_share_description)
        // Returning true marks the click as handled.
        shareMenuItem?.setOnMenuItemClickListener {
            getPresenter().shareAttachment(requireActivity())
            true
        }

        mToolbar?.let {
            it.menu?.findItem(R.id.action_attachment_property)
                ?.setOnMenuItemClickListener {
                    getPresenter().showAttachmentProperties(requireActivity())
                    true
                }
        }

        // Phones get a described back arrow that forwards to the activity's back handling, while
        // tablets keep their toolbar navigation as it is.
        if (!isTablet(this)) {
            AccessibilityHelper.setToolbarDescription(
                context,
                getToolbar(),
                context?.getString(R.string.back_content_description) ?: ""
            )

            getToolbar()?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
            getToolbar()?.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        mToolbar?.menu?.findItem(R.id.action_share)?.contentDescription =
            getString(R.string.info_button_inspection_file_attachment_hint)

        mToolbar?.menu?.findItem(R.id.action_attachment_property)?.contentDescription =
            getString(R.string.info_button_inspection_file_attachment_hint)

        // Without an attachmentId nothing is loaded and the screen stays in the empty state.
        val attachmentId = arguments?.getString("attachmentId")
        if (attachmentId != null) {
            // starting to load
            showState(context, ViewState.LOADING)

            getPresenter().value = this
            // Realm reads and download requests run on the IO dispatcher. Results come back
            // through the onSuccess and onError lambdas, whose targets switch to the main
            // dispatcher themselves.
            CoroutineScope(Dispatchers.IO).launch {
                if (arguments?.getBoolean("isTemplateAttachment") == true) {
                    val presenter = getPresenter()
                    val onSuccess = { file: File ->
                        displayFile(file.absolutePath)
                    }
                    val onError = { error: Throwable ->
                        handleLoadError(error)
                    }
                    // The query runs while holding the provider's lock, so it cannot overlap other
                    // code that synchronizes on that same object.
                    val template = synchronized(presenter.provider.lock) {
                        var found: TemplateAttachment? = null
                        val realm = Realm.getDefaultInstance()
                        try {
                            realm.executeTransaction {
                                val result = it.where(TemplateAttachment::class.java)
                                    .equalTo("attachmentId", attachmentId)
                                    .findFirst()
                                if (result != null) {
                                    // copyFromRealm gives an unmanaged copy, which stays readable
                                    // after refreshAndClose closes the realm in the finally block.
                                    found = realm.copyFromRealm(result)
                                }
                            }
                        } catch (e: Exception) {
                            e.localizedMessage
                        } finally {
                            realm.refreshAndClose()
                        }
                        found
                    }
                    // If no TemplateAttachment has this id, nothing more happens and the screen
                    // stays in LOADING.
                    if (template != null) {
                        // Template attachments are shown as inspection attachments
                        val attachment = LorleTia()
                        // Only the fields listed here carry over from the template; any field not
                        // copied stays at its LorleTia default.
                        attachment.attachmentId = template.attachmentId
                        attachment.filename = template.filename
                        attachment.category = template.category
                        attachment.size = template.size
                        attachment.createdAt = template.createdAt
                        attachment.createdBy = template.createdBy
                        attachment.fileLink = template.fileLink
                        attachment.selfLink = template.selfLink
                        attachment.previewLink = template.previewLink
                        attachment.isTemplateAttachment = true
                        attachment.attachmentType = template.attachmentType
                        // Stored before setTitle so that the toolbar shows this filename. setTitle
                        // posts its work to the main dispatcher.
                        presenter.attachment = attachment
                        presenter.value?.setTitle()
                        // The local name joins id and filename. For example, id "A1" and filename
                        // "plan.pdf" give "A1_plan.pdf", and a null filename would give "A1_null"
                        // through Kotlin's string template.
                        presenter.provider.downloadAttachment(
                            attachmentId,
                            template.fileLink ?: "",
                            "${template.attachmentId}_${template.filename}",
                            presenter.dataSource.connectivityState,
                            onSuccess,
                            onError
                        )
                    }
                } else {
                    val presenter = getPresenter()
                    val onSuccess = { file: File ->
                        displayFile(file.absolutePath)
                    }
                    val onError = { error: Throwable ->
                        handleLoadError(error)
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        DownloadLorleTiaCoroutine(presenter, attachmentId, onSuccess, onError).downloadLorleTia()
                    }
                }
            }
        }
    }

    /**
     * Starts DisplayFileCoroutine, cast to a suspend block, on the main dispatcher. This lets the
     * IO coroutine that finished loading call it.
     */
    private fun displayFile(path: String) {
        CoroutineScope(Dispatchers.Main).launch(
            block = DisplayFileCoroutine(this, path, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Share is hidden for every error. A message of "409" or "422" launches
     * HandleAvScanErrorsCoroutine on the main dispatcher with that code's title and description
     * strings plus the stored filename, or an empty string if no attachment is stored. For
     * example, "422" uses file_quarantined_title. Any other message, including null, shows the
     * not-downloaded state.
     */
    private fun handleLoadError(error: Throwable) {
        val attachment = getPresenter().attachment
        shareMenuItem?.isVisible = false

        when (error.message) {
            "409" -> {
                CoroutineScope(Dispatchers.Main).launch(
                    block = HandleAvScanErrorsCoroutine(
                        this@LorleTiaDetailFragment,
                        R.string.scan_in_progress_title,
                        R.string.scan_in_progress_description,
                        attachment?.filename ?: "",
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }

            "422" -> {
                CoroutineScope(Dispatchers.Main).launch(
                    block = HandleAvScanErrorsCoroutine(
                        this@LorleTiaDetailFragment,
                        R.string.file_quarantined_title,
                        R.string.file_quarantined_description,
                        attachment?.filename ?: "",
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                showNotDownloadedMessage()
            }
        }
    }

    companion object {}

    /**
     * Inflates without attaching to container, because the fragment framework adds the returned
     * root view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutLorleTiaDetailFragmentBinding =
            LayoutInspectionAttachmentDetailFragmentBinding.inflate(inflater, container, false)
        return layoutLorleTiaDetailFragmentBinding?.root
    }

    fun showNotDownloadedMessage() {
        showState(context, ViewState.ATTACHMENT_NOT_DOWNLOADED)
    }

    /**
     * Null until onCreateView has set the binding.
     */
    fun getToolbar(): Toolbar? = layoutLorleTiaDetailFragmentBinding?.toolbar?.toolbar

    /**
     * Runs on the main dispatcher so that the IO load can call it. Tablets clear the toolbar's own
     * title and put the filename in the binding's titleText, while phones do the reverse. Nothing
     * changes once the fragment has no context.
     */
    fun setTitle() {
        CoroutineScope(Dispatchers.Main).launch {
            val filename = getPresenter().attachment?.filename
            val toolbar = getToolbar()
            if (context != null) {
                if (isTablet(this@LorleTiaDetailFragment)) {
                    toolbar?.title = ""
                    layoutLorleTiaDetailFragmentBinding?.toolbar?.titleText?.text = filename
                } else {
                    toolbar?.title = filename
                    layoutLorleTiaDetailFragmentBinding?.toolbar?.titleText?.text = ""
                }
            }
        }
    }
}
