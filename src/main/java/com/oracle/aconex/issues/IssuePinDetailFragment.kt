/*
 * Shows the drawing detail for one issue pin, whose thumbnail data arrives through the fragment
 * arguments set by newInstance. initialiseInjector builds the dependency graph and fills the
 * presenter and helper fields, and initialiseView then reads them. initialiseView also sets the
 * toolbar from the thumbnail and starts a background drawing download through the presenter.
 * onCreateView builds the view binding by hand, and onDestroyView cancels the download job that
 * initialiseView started. When a provider is set, ViewUpdateListener passes the thumbnail back to
 * the UI thread.
 */
package com.oracle.aconex.issues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.base.ValueHolder
import app.document.upload.ClickDispatcher
import com.google.android.material.appbar.AppBarLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import accessibility.StatefulView
import app.di11.WorkerModule
import dagger.internal.Preconditions
import app.ui.binding.FragmentIssuePinDetailViewBinding
import app.ui.binding.ToolbarBinding2
import app.dispatch.TaskRunnable
import app.gesture.AnnotationStore
import app.di22.ComponentBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineModule
import kotlinx.coroutines.launch
import app.issues.presenter.IssueLocationPresenter
import app.issues.presenter.downloadDrawing
import app.annotation.sync.FdfSyncManager
import app.ui4.FragmentUtils
import app.annotation.AnnotationBadgeTool
import app.annotation.Caches
import app.annotation.ItemCallback
import app.annotation.PageEventListener
import app.annotation.PagePoint
import app.annotation.ValueProvider

class IssuePinDetailFragment : BaseFragment(), StatefulView {

    private val trackingName = "IssuePindetail"
    /**
     * Always read with safe calls, so code that runs while no view exists does nothing instead of
     * throwing.
     */
    private var fragmentIssuePinDetailViewBinding: FragmentIssuePinDetailViewBinding? by viewBindingLifecycleNullable()

    private var thumbnail: IssuePinThumbnail? = null
    /**
     * Kept so that onDestroyView can cancel the download, because the scope it runs in is not tied
     * to the fragment's lifecycle.
     */
    private var downloadJob: Job? = null
    var thumbnailContainer: FrameLayout? = null
    lateinit var pinViewer: FdfSyncManager
    lateinit var issueDetailPageFragmentPresenter: IssueLocationPresenter
    lateinit var appUtils: AppUtils
    /**
     * Installed on the annotation store in initialiseView.
     */
    val callback = NoOpCallbacks()
    val listener = ViewUpdateListener()

    override fun getLayout(): Int = R.layout.fragment_issue_pin_detail_view

    override fun getPresenter(): ValueHolder = issueDetailPageFragmentPresenter

    override fun getTrackingName() = trackingName

    /**
     * Must run before initialiseView, which reads the lateinit presenter; reading it before this
     * has run throws UninitializedPropertyAccessException.
     */
    override fun initialiseInjector() {
        val componentBuilder = ComponentBuilder()
        // Requires the fragment to be attached to an activity whose application is
        // AconexApplication; otherwise the cast throws.
        val appComponent = (activity?.application as AconexApplication).applicationComponent
        componentBuilder.dependencies = appComponent
        // A default scope module is created only when the builder has none.
        if (componentBuilder.scope == null) {
            componentBuilder.scope = CoroutineModule()
        }
        val component = WorkerModule(componentBuilder.scope, appComponent)
        val screenViewTracking = appComponent.screenViewTrackingTask()
        // Throws if the component hands back null, so a missing dependency fails here instead of
        // at first use.
        Preconditions.checkNotNullFromComponent(screenViewTracking)
        screenViewTrackingTask = screenViewTracking
        val login = appComponent.loginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val checker = appComponent.networkChecker()
        Preconditions.checkNotNullFromComponent(checker)
        networkChecker = checker
        val utils = appComponent.appUtils
        Preconditions.checkNotNullFromComponent(utils)
        appUtils = utils
        issueDetailPageFragmentPresenter = component.syncProvider.get()
    }

    override fun initialiseView() {
        // Null when newInstance was given null; then the toolbar gets no title and no download
        // starts.
        thumbnail = arguments?.getParcelable(THUMBNAIL_INFO_KEY)
        val toolbar = fragmentIssuePinDetailViewBinding?.toolbarBinding?.toolbar
        toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        toolbar?.title = thumbnail?.documentNumber
        // Cleared so the document number appears only as the toolbar title.
        fragmentIssuePinDetailViewBinding?.toolbarBinding?.titleText?.setText("")
        toolbar?.setNavigationOnClickListener(ClickDispatcher(this, 8))

        if (fragmentIssuePinDetailViewBinding?.container != null) {
            thumbnailContainer = fragmentIssuePinDetailViewBinding?.container
        }

        val cacheHolder = Caches.caches
        // The pin badges drawn on the drawing are rendered from the images registered here.
        com.oracle.aconex.mvviewer.AconexViewer.initialize(requireContext().applicationContext)
        // A new manager is created each time the view is initialised, replacing any earlier one.
        pinViewer = FdfSyncManager(requireActivity())
        // The pin shown here answers no taps or drags.
        pinViewer.annotationStore.callback = callback

        thumbnail?.let {
            val presenter = issueDetailPageFragmentPresenter
            // The fields are copied into locals so the coroutine does not read the fragment's
            // mutable thumbnail field.
            val documentLink = it.documentLink
            val issueId = it.issueId
            val trackingId = it.trackingId
            // Runs on the IO dispatcher; the returned job replaces any earlier reference without
            // cancelling it.
            downloadJob = CoroutineScope(Dispatchers.IO).launch {
                presenter.downloadDrawing(documentLink, trackingId, issueId)
            }
        }
    }

    /**
     * The three required children are checked in order, and missingId names the first one not
     * found. For example, if app_bar exists but the container does not, the exception reports
     * issue_thumbnail_container. The layout root must be a LinearLayout, or the cast throws.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_issue_pin_detail_view, group, false)
        // Id of the required child view that is checked next; reported if it is missing
        var missingId = R.id.app_bar
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar) != null) {
            missingId = R.id.issue_thumbnail_container
            val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.issue_thumbnail_container)
            if (container != null) {
                missingId = R.id.thumbnail_detail_toolbar
                val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.thumbnail_detail_toolbar)
                if (toolbarView != null) {
                    val toolbarBinding = ToolbarBinding2.bind(toolbarView)
                    fragmentIssuePinDetailViewBinding =
                        FragmentIssuePinDetailViewBinding(view as LinearLayout, container, toolbarBinding)
                    return fragmentIssuePinDetailViewBinding?.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getStateContainer(): ViewGroup? {
        return FragmentUtils.getParentView(this)
    }

    override fun onDestroyView() {
        // Cancelled before super so the download does not outlive the view, and nulled so the next
        // initialiseView starts clean.
        downloadJob?.cancel()
        downloadJob = null
        super.onDestroyView()
    }

    inner class ViewUpdateListener : PageEventListener {
        override fun onPageChanged(index: Int) {}
        override fun onPointSelected(point: PagePoint) {}
        /**
         * Activity and thumbnail are read into locals so the null checks still hold when the task
         * is built. runOnUiThread runs the task at once if already on the UI thread, and posts it
         * otherwise.
         */
        override fun onProviderSet(provider: ValueProvider) {
            val activity = activity
            val localThumbnail = thumbnail
            if (localThumbnail != null && activity != null) {
                activity.runOnUiThread(TaskRunnable(18, this@IssuePinDetailFragment, localThumbnail))
            }
        }
    }

    class NoOpCallbacks : ItemCallback {
        override fun onItemSelected(tool: AnnotationBadgeTool?) {}
        override fun onItemChanged(store: AnnotationStore?, tool: AnnotationBadgeTool?) {}
    }

    companion object Factory {
        private const val THUMBNAIL_INFO_KEY = "thumbnailInfo"

        /**
         * A null thumbnail is still stored under the key; initialiseView reads it back from the
         * same key.
         */
        fun newInstance(thumbnail: IssuePinThumbnail?): IssuePinDetailFragment {
            val bundle = Bundle()
            bundle.putParcelable(THUMBNAIL_INFO_KEY, thumbnail)
            val fragment = IssuePinDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
