/*
 * Shows one attachment of an activity in a detail fragment and lets the user step through the
 * activity's list of attachments. setupViews takes services and the ViewModel factory from the
 * application component. onDeviceSecure has to run after it, because it builds the ViewModel with
 * that factory, starts loading attachments on an IO coroutine and shows the attachment id taken
 * from the intent. The selection callbacks find the given id's index in the ViewModel's list and
 * show the neighbouring attachment. updateNavigationButtons turns the current index into enabled
 * or disabled toolbar menu items. All of these reach the screen through getDetailFragment.
 */
package com.oracle.aconex.itp.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.ScreenActionRunnable
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.choices.NavigationTarget
import app.dispatch.DispatchTask
import app.issues.IssueSelectionListener
import app.di14.EvsariaRepositoryBuilder
import app.itp.ui.DispatchRunnable
import app.itp.viewmodel.ItpAttachmentViewModel
import app.ui.ViewModelHelper
import app.ui.binding.ToolbarBinding2
import app.ui4.ActivityUtils
import app.callbacks.AppUtils
import app.callbacks.CommonUtils
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ItpAttachmentDetailActivity : BaseActivity(), IssueSelectionListener {
    /**
     * Stays null until onDeviceSecure, so every ?.let on it below does nothing before then.
     */
    private var viewModel: ItpAttachmentViewModel? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Assigned in setupViews; onDeviceSecure reads it, so reading it before setupViews has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    init {
        ItpAttachmentDetailActivity::class.simpleName
    }

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)

    override fun createPresenter(): ValueHolder = FragmentValueHolder()

    override fun setupViews() {
        val applicationComponent = (applicationContext as AconexApplication).applicationComponent
        val repoComponent = EvsariaRepositoryBuilder().converter(applicationComponent).build()
        urlProvider = applicationComponent.urlProvider
        appConfigTask = repoComponent.createSessionManager()
        loginTask = applicationComponent.loginTask
        sessionTask = applicationComponent.instancesTask
        versioningTask = repoComponent.createEmojiProcessor()
        sharedPreferenceManager = applicationComponent.sharedPreferenceManager()
        viewModelFactory = repoComponent.createViewModelFactory()
    }

    override fun onDeviceSecure() {
        viewModel = ViewModelProvider(this, viewModelFactory)[ItpAttachmentViewModel::class.java]
        // A missing extra becomes an empty id instead of null, so loadAttachments and
        // showAttachment always receive a String.
        val activityId = intent?.extras?.getString("activityId") ?: ""
        viewModel?.let {
            // Loading runs off the main thread, and nothing here waits for it before
            // showAttachment is called on the next line.
            AppUtils.newCoroutineScope(Dispatchers.IO).launch { it.loadAttachments(activityId) }
        }
        val attachmentId = intent?.extras?.getString("attachmentId") ?: ""
        showAttachment(attachmentId)
        Handler(mainLooper).postDelayed(ScreenActionRunnable(this, 25), 500)
    }

    fun updateNavigationButtons() {
        val detailFragment = getDetailFragment()
        val navigationTarget = viewModel?.let { vm ->
            val currentId = detailFragment.arguments?.getString("attachmentId")
            // -1 means "not found", both when indexOfAttachment reports no match and when the
            // fragment has no attachmentId argument.
            val currentPostion = currentId?.let { id -> vm.indexOfAttachment(id) } ?: -1
            val numOfAttachments = vm.attachments?.count() ?: 0
            // Example: with 4 attachments lastPosition is 3, so index 0 gives NEXT, 1 or 2 give
            // BOTH and 3 gives PREVIOUS. A single attachment or an unknown id gives NONE.
            if (currentPostion != -1 && numOfAttachments > 1) {
                val lastPosition = numOfAttachments - 1
                if (currentPostion < lastPosition && currentPostion > 0) {
                    NavigationTarget.BOTH
                } else if (currentPostion < lastPosition) {
                    NavigationTarget.NEXT
                } else if (currentPostion > 0) {
                    NavigationTarget.PREVIOUS
                } else {
                    NavigationTarget.BOTH
                }
            } else {
                NavigationTarget.NONE
            }
        }

        // navigationTarget is null when viewModel is null, and that case falls to else, which
        // enables both buttons.
        when (navigationTarget) {
            NavigationTarget.BOTH -> {
                enableNextButton()
                enablePrevButton()
            }
            NavigationTarget.NONE -> {
                disableNextButton()
                disablePrevButton()
            }
            NavigationTarget.NEXT -> {
                enableNextButton()
                disablePrevButton()
            }
            NavigationTarget.PREVIOUS -> {
                enablePrevButton()
                disableNextButton()
            }
            else -> {
                enableNextButton()
                enablePrevButton()
            }
        }
    }

    fun disableNextButton() {
        // Each toggle goes through the fragment's binding with null-checked calls, so it does
        // nothing when the binding, toolbar, menu or item is absent.
        getDetailFragment().binding?.itpAttachmentDetailToolbar?.centerToolbar?.menu?.findItem(R.id.action_next)?.isEnabled = false
    }

    fun disablePrevButton() {
        getDetailFragment().binding?.itpAttachmentDetailToolbar?.centerToolbar?.menu?.findItem(R.id.action_prev)?.isEnabled = false
    }

    fun enableNextButton() {
        getDetailFragment().binding?.itpAttachmentDetailToolbar?.centerToolbar?.menu?.findItem(R.id.action_next)?.isEnabled = true
    }

    fun enablePrevButton() {
        getDetailFragment().binding?.itpAttachmentDetailToolbar?.centerToolbar?.menu?.findItem(R.id.action_prev)?.isEnabled = true
    }

    /**
     * Returns the fragment held in detail_container. Otherwise it builds a new one whose arguments
     * are the intent extras, or an empty Bundle. The new fragment is never added to the fragment
     * manager, so in that case each call returns a different instance, and the button toggles act
     * on that unattached copy.
     */
    fun getDetailFragment(): ItpAttachmentDetailFragment {
        (supportFragmentManager.findFragmentById(R.id.detail_container) as? ItpAttachmentDetailFragment)?.let { fragment ->
            return fragment
        } ?: run {
            val attachmentDocumentFragment = ItpAttachmentDetailFragment()
            attachmentDocumentFragment.arguments = intent.extras ?: Bundle()
            return attachmentDocumentFragment
        }
    }

    fun showAttachment(attachmentId: String) {
        val handler = Handler(mainLooper)
        viewModel?.let {
            // Posting to the main looper makes the swap run after the current call returns.
            // Nothing is posted while viewModel is null, that is, before onDeviceSecure.
            handler.post(DispatchTask(22, this, ViewModelHelper.makeBundle("attachmentId", attachmentId)))
            val timeoutMillis = 500L
            // A second task is queued 500 ms after the swap, with INITIAL_INDEX as its index.
            handler.postDelayed(DispatchRunnable(this, INITIAL_INDEX), timeoutMillis)
        }
    }

    /**
     * Shows the attachment after the given one. Example: with 3 attachments, id at index 1 shows
     * index 2, while index 2 or an unknown id shows nothing.
     */
    override fun onIssueSelected(attachmentId: String) {
        val nextAttachmentId = viewModel?.let { vm ->
            vm.indexOfAttachment(attachmentId).let { selectedIndex ->
                if (selectedIndex != -1 && (selectedIndex + 1) < (vm.attachments?.count() ?: 0)) {
                    vm.attachments?.get(selectedIndex + 1)?.attachmentId
                } else null
            }
        }
        nextAttachmentId?.let { showAttachment(it) }
    }

    /**
     * Shows the attachment before the given one. Index 0 or an unknown id leaves the screen
     * unchanged; index 2 shows index 1.
     */
    override fun onIssueRemoved(removedAttachmentId: String) {
        val previousAttachmentId = viewModel?.let { vm ->
            vm.indexOfAttachment(removedAttachmentId).let { selectedIndex ->
                if (selectedIndex != -1 && ((selectedIndex - 1) > -1)) {
                    vm.attachments?.get(selectedIndex - 1)?.attachmentId
                } else null
            }
        }
        previousAttachmentId?.let { showAttachment(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's own layout params are not applied until
        // setContentView attaches it.
        val view = LayoutInflater.from(this).inflate(R.layout.itp_attachment_activity_layout, null, false)
        // Both child views are required; the id of the first missing one is reported
        var missingId = R.id.detail_container
        if (CommonUtils.findChildViewById<FrameLayout>(view, R.id.detail_container) != null) {
            missingId = R.id.itp_attachment_toolbar
            val toolbarView = CommonUtils.findChildViewById<View>(view, R.id.itp_attachment_toolbar)
            if (toolbarView != null) {
                ToolbarBinding2.bind(toolbarView)
                // The cast requires the layout's root to be a LinearLayout; any other root throws
                // ClassCastException. The binding returned on the line above is not kept.
                setContentView(view as LinearLayout)
                return
            }
        }
        // Reached only when one of the two required children is missing; missingId then names that
        // child.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
