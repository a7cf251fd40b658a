/*
 * Shows one ITP activity as a list of rows and drives the host screen's status change button. When
 * the view is created, the ids come from the host intent, the button is hidden, and
 * loadActivityData asks ItpActivityDetailsViewModel for the activity and its ITP. The callback
 * builds rows, stores both objects in the activity-scoped ItpActivityViewModel, replaces the
 * adapter, and sets the button's label, icon and visibility from the statuses. initialiseInjector
 * has to run before viewModel is first read, because the lazy delegate's factory is set there.
 * Status change answers arrive through onStatusChangeSuccess and onStatusChangeFailure, which
 * handle them on the main thread, and setActivityResult reports the new statuses back to the
 * host's caller.
 */
package com.oracle.aconex.itp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.choices.ItpActivityRows
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.DialogActionListener
import app.dialog.OneActionDialogBuilder
import app.di14.EvsariaRepositoryBuilder
import app.document.upload.ClickDispatcher
import app.itp.attachments.ActivityStatus
import app.documents2.DocumentTileState
import app.itp.ui.ItpScrollListener
import app.itp.ui.updateTimeStampForItpData
import app.itp.ui.NetworkDiscoveryCoroutine
import app.itp.ui.ReviewEventHandler
import app.itp.ui.StatusChangeFailureCoroutine
import app.itp.viewmodel.ItpActivityDetailsViewModel
import app.itp.viewmodel.ItpActivityViewModel
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.databinding.ItpActivityOverviewLayoutBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import fieldmetadata2.FieldMetaDataTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui4.ViewUtils

class ItpActivityOverviewFragment : BaseFragment(), ItpItemsAdapter.FragmentProvider {

    /**
     * Set in onCreateView and read only through safe calls, so a callback that arrives while the
     * binding is null skips the layout updates.
     */
    var binding: ItpActivityOverviewLayoutBinding? by viewBindingLifecycleNullable()

    /**
     * Created lazily on first access from viewModelFactory, so it must not be read before
     * initialiseInjector sets that lateinit field, which would otherwise throw.
     */
    val viewModel by viewModels<ItpActivityDetailsViewModel> { viewModelFactory }

    /**
     * Scoped to the host activity in initialiseView, so the host and this fragment share the
     * stored activity and ITP; while it is null, the safe-call writes are skipped.
     */
    var viewModel2: ItpActivityViewModel? = null
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var fieldMetaDataTask: FieldMetaDataTask

    interface OverviewListener {
        fun onActivityLoaded(itpStatus: String, activity: ItpActivity?, isVisible: Boolean)
        fun onLoadingFinished()
    }

    /**
     * Null when the host does not implement OverviewListener, and every notification is then
     * skipped.
     */
    val listener: OverviewListener?
        get() = activity as? OverviewListener

    var activityId: String? = null
    var itpId: String? = null


    /**
     * Requires an ItpActivityDetailsActivity host; with any other host, or while detached, the
     * cast throws.
     */
    private val statusChangeButton: ExtendedFloatingActionButton
        get() = (activity as ItpActivityDetailsActivity).binding.activityStatusChangeButton

    /**
     * The view hidden while the overview reloads: the host's status change button, hidden before
     * the first load too; updateStatusButton shows it again once the activity is back.
     */
    val clActivityOverview: View
        get() = statusChangeButton


    /**
     * Does nothing when activityId is null. Rows are built only when both the activity and its ITP
     * are present and the view still exists; otherwise null rows clear the list.
     */
    fun loadActivityData(forceRefresh: Boolean) {
        activityId?.let {
            // In the callback, the shared view model is filled before updateAdapter and
            // updateStatusButton read it, and the progress bar and refresh spinner are cleared
            // last, even when nothing was loaded.
            viewModel.getActivityDetails(forceRefresh, it, itpId,
                    callback = {
                        (activity, itp) ->
                        val rows = if (activity != null && itp != null) {
                            view?.let { view ->
                                ItpActivityRows()
                                        .buildRows(activity, itp, view.context, fieldMetaDataTask, networkChecker)
                            }
                        } else {
                            null
                        }
                        viewModel2?.itp = itp
                        viewModel2?.activity = activity
                        updateAdapter(rows)

                        listener?.onActivityLoaded(activity?.status ?: "", activity, isVisible)
                        updateStatusButton(activity)
                        listener?.onLoadingFinished()
                        binding?.progressBar?.let { progressBar -> ViewUtils.hide(progressBar) }
                        binding?.swipeToRefreshContainer?.isRefreshing = false
                    }

            )
            // Runs on the IO dispatcher in the host activity's lifecycle scope, so it is tied to
            // the host rather than to this fragment.
            activity?.lifecycle?.coroutineScope?.launch(Dispatchers.IO) {
                updateTimeStampForItpData(it)
            }
        }
    }
    override fun initialiseInjector() {
        // The context must be attached here; the cast throws when the application context is null.
        val application = context?.applicationContext as AconexApplication
        val buildList = EvsariaRepositoryBuilder()
        buildList.converter(application.applicationComponent)
        val activityDetailsComponent = buildList.build();
        val itpComponent = activityDetailsComponent.parentComponent;
        val screenViewTrackingTask = itpComponent.screenViewTrackingTask()
        this.screenViewTrackingTask = screenViewTrackingTask
        loginTask = itpComponent.loginTask()
        networkChecker = itpComponent.networkMonitor()
        // Must be assigned before viewModel is first read, because the lazy factory lambda reads
        // this field.
        viewModelFactory = activityDetailsComponent.createViewModelFactory()
        fieldMetaDataTask = itpComponent.fieldMetaDataTask
    }
    override fun initialiseView() {
        // Using requireActivity() as the owner returns the instance held for the host activity,
        // not one private to this fragment.
        viewModel2 = ViewModelProvider(requireActivity(), viewModelFactory)[ItpActivityViewModel::class.java]

        statusChangeButton.setOnClickListener {
            // A loaded activity with any other status leaves the click without effect. The change
            // is sent to the server; its answer reaches onStatusChangeSuccess.
            when (ActivityStatus.fromStatus(viewModel2?.activity?.status ?: "")) {
                // All three statuses make the same call, so the status only decides whether the
                // click is dispatched at all.
                ActivityStatus.NOT_STARTED -> ClickDispatcher(this, 14).onClick(it)
                ActivityStatus.IN_PROGRESS -> ClickDispatcher(this, 14).onClick(it)
                ActivityStatus.COMPLETE -> ClickDispatcher(this, 14).onClick(it)
                else -> {}
            }
        }

        CoroutineScope(Dispatchers.Default).launch {
            NetworkDiscoveryCoroutine(this@ItpActivityOverviewFragment)

        }

        // A pull to refresh always forces a reload, whereas the first load forces one only when
        // online.
        binding?.swipeToRefreshContainer?.setOnRefreshListener {
            loadActivityData(true)

        }
        binding?.activityOverviewRecyclerView?.addOnScrollListener(ItpScrollListener(this))
    }

    override fun getLayout(): Int {
        return R.layout.itp_activity_overview_layout
    }

    override val fragment: Fragment
        get() = this

    /**
     * Returns a new holder on every call.
     */
    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()

    }

    override fun getTrackingName(): String? {
        return ItpActivityOverviewFragment::class.simpleName
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = ItpActivityOverviewLayoutBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // These keys match the ones setActivityResult writes back, so the caller can match the
        // result to its activity.
        activityId = this.activity?.intent?.extras?.getString("activityId")
        itpId = this.activity?.intent?.extras?.getString("itp_id")
        // Stays hidden until updateStatusButton has a loaded status, so no stale label shows
        // during the first load.
        ViewUtils.hide(statusChangeButton)


        // The online state is passed as forceRefresh, so an offline start asks the view model
        // without forcing a refresh.
        loadActivityData(networkChecker.isOnline())
    }

    fun updateAdapter(rows: ArrayList<DocumentTileState>?) {
        // Each load makes a new adapter; without a host activity or rows, the recycler view gets a
        // null adapter and the list empties.
        val adapter =
                if (activity != null && rows != null) {
                    ItpItemsAdapter(rows, activity!!, this, activityId?:"", itpId ?: "", ReviewEventHandler(this))
                } else null


        // Stable ids must be set before the adapter is attached, because RecyclerView throws once
        // an adapter has observers.
        adapter?.setHasStableIds(true)
        binding?.activityOverviewRecyclerView?.adapter = adapter
    }

    fun onStatusChangeFailure(error: HttpErrorBody) {
        // Builds the failure handler from this fragment and the error body, then invokes it on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch {
            StatusChangeFailureCoroutine(this@ItpActivityOverviewFragment, error)()
        }
    }

    fun onStatusChangeSuccess(activity: ItpActivity, reopen: Boolean) {
            CoroutineScope(Dispatchers.Main).launch {
                // Runs on the main thread, passing the updated activity and the reopen flag
                // through unchanged.
                OverviewStatusChangeCoroutine(this@ItpActivityOverviewFragment, activity , reopen, null).invokeSuspend(Unit)
            }
            }

    /**
     * The activity status comes from the argument and the ITP status from the shared view model,
     * so that extra is null until an ITP has been loaded.
     */
    fun setActivityResult(activity: ItpActivity) {
        val intent = Intent()
        intent.putExtra("itp_id", itpId)
        intent.putExtra("activityId", activityId)
        intent.putExtra("activity_status", activity.status)
        intent.putExtra("itp_status", viewModel2?.itp?.status)
        // RESULT_OK reaches the caller only once the host activity finishes.
        this@ItpActivityOverviewFragment.activity?.setResult(Activity.RESULT_OK, intent)
    }

    fun showAlert(errorMessage: String?, error: String?) {
        val o = OneActionDialogBuilder()
        val alertDialogBuilder = AlertDialogBuilder(o)
        // Without a message the dialog has no title, but the error still becomes its body, even
        // when it is null.
        if (errorMessage != null) {
            alertDialogBuilder.setTitle(errorMessage)
        }
        alertDialogBuilder.setMessage(error)
        alertDialogBuilder.setSingleActionText(getString(R.string.ok))
        alertDialogBuilder.setListener(object : DialogActionListener {

            override fun onAction(dialog: AlertDialogFragment) {
                dialog.dismiss()
            }
        })
        val alertDialogFragment = alertDialogBuilder.build()
        // Not cancelable, so only the OK action, which dismisses it, can close it; when build
        // returns null, nothing is shown.
        alertDialogFragment?.setCancelable(false)
        alertDialogFragment?.show(
                childFragmentManager,
                ItpDetailsFragment::class.simpleName
        )
    }

    /**
     * Hands a loaded activity to the host, the same way loadActivityData's callback does.
     */
    fun bindDetails(activity: ItpActivity) {
        listener?.onActivityLoaded(activity.status ?: "", activity, isVisible)
    }

    fun updateStatusButton(activity: ItpActivity?) {


        // These defaults cover NOT_STARTED, a null activity and unknown statuses. For example,
        // IN_PROGRESS switches to mark-complete with the close icon, and COMPLETE switches to
        // reopen.
        var buttonText = getString(R.string.itp_activity_start)
        var buttonIcon = R.drawable.itp_status_start

        when (activity?.status?.let { ActivityStatus.fromStatus(it) }) {
            ActivityStatus.NOT_STARTED -> {
                buttonText = getString(R.string.itp_activity_start)

            }
            ActivityStatus.IN_PROGRESS -> {
                buttonText = getString(R.string.itp_activity_mark_complete)
                buttonIcon = R.drawable.itp_status_close

            }
            ActivityStatus.COMPLETE -> {
                buttonText = getString(R.string.itp_activity_reopen)
                buttonIcon = R.drawable.itp_activity_status_reopen

            }


            else -> {
            }

        }
        statusChangeButton.text = buttonText
        // The label also serves as the accessibility description.
        statusChangeButton.contentDescription = buttonText
        statusChangeButton.icon = ContextCompat.getDrawable(requireContext(), buttonIcon)
        // Shown only while the fragment is visible; otherwise the button keeps its earlier
        // visibility, such as the hidden state set in onViewCreated.
        if (isVisible)
            statusChangeButton.visibility = View.VISIBLE
        // A closed ITP allows no further status changes on its activities.
        if (viewModel2?.itp?.status?.let { ActivityStatus.fromStatus(it) } == ActivityStatus.CLOSED) {
            ViewUtils.hide(statusChangeButton)
        }

    }
}
