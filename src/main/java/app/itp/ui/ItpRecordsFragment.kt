/*
 * Hosts the records screen of an ITP activity. Once the view exists, it loads the activity detail
 * through a view model shared with the host activity, then asks for checklist and attachment
 * counts. Depending on those counts it shows an empty or not-started panel, or builds a tabbed
 * pager of inspection, attachment and issue lists, ordered by the counts; a pending index can
 * preselect a tab once the pager is built. The add button and the empty-state action are enabled
 * from the activity status, the ITP status and network connectivity, read from the loaded view
 * model or, before loading, from the launching intent's extras. The add button shrinks away and
 * opens a popup menu whose rows get listener objects holding this fragment.
 */
package app.itp.ui

import kotlin.reflect.KProperty
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ActivityOptions
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.NetworkUtils
import app.base.ValueHolder
import app.callbacks.AppUtils
import app.di14.EvsariaRepositoryBuilder
import app.document.filter.ViewClickDispatcher
import app.document.upload.ClickDispatcher
import app.itp.attachments.ActivityStatus
import app.itp.attachments.AttachmentItemDto
import app.itp.viewmodel.ItpActivityViewModel
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui.binding.ActivityItpDetailsBinding
import app.ui.binding.ItpActivityRecordsLayoutBinding
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity
import com.oracle.aconex.itp.ui.ItpAddAttachmentActivity
import com.oracle.aconex.utils.viewBindingLifecycleNullable

class ItpRecordsFragment : BaseFragment() {


    /**
     * Set by initialiseInjector and read in onViewCreated, so injection must run first or the
     * lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Nullable view binding; every use below goes through safe calls, so view updates made while
     * it is null do nothing instead of crashing.
     */
    var binding: ItpActivityRecordsLayoutBinding? by viewBindingLifecycleNullable()
    // Checklist statuses chosen in the inspection list tab
    val tabListeners = mutableSetOf<String>()

    // Attachment categories ("FILE", "MEDIA") chosen in the attachment list tab
    val dialogListeners = mutableSetOf<String>()
    /**
     * Scoped to the host activity in onViewCreated; null until then, which makes canAddRecords and
     * isNotStarted fall back to the intent extras.
     */
    private var viewModel: ItpActivityViewModel? = null
    /**
     * The add button belongs to the host activity's layout, not this fragment, and the getter
     * casts the activity on every read.
     */
    val fab: FloatingActionButton
        get() = (activity as ItpActivityDetailsActivity).binding.addRecords

    /**
     * Tab index to select once the pager is built, with -1 meaning none; loadRecords sets it to 1
     * and setupViewPager(1) consumes and resets it.
     */
    private var pendingItemIndex = -1

    override fun getLayout(): Int {
        return R.layout.itp_activity_records_layout
    }

    /**
     * Builds the dependency graph from the application's component and takes the tracking task,
     * login task and network monitor from it, failing with IllegalStateException if any is null,
     * then keeps its view model factory.
     */
    override fun initialiseInjector() {
        val applicationComponent =
            getContext()?.getApplicationContext() as AconexApplication
        val parentComponent = applicationComponent.applicationComponent
        val build = EvsariaRepositoryBuilder()
            .converter(parentComponent)
            .build()
        val appComponent = build.parentComponent
        screenViewTrackingTask = checkNotNull(
            appComponent.getScreenViewTrackingTask()
        )
        loginTask = checkNotNull(appComponent.getLoginTask())
        networkChecker = checkNotNull(appComponent.getNetworkMonitor())

        viewModelFactory = build.createViewModelFactory()
    }

    /**
     * Returns a fresh FragmentValueHolder on every call.
     */
    override fun getPresenter(): ValueHolder? {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String? {
        return ItpRecordsFragment::class.simpleName
    }

    override fun initialiseView() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // On tablets the dual-pane mode follows orientation; reassigning the same adapter makes
        // the pager repopulate its pages with the new setting. Nothing happens if the adapter is
        // not an InspectionPagerAdapter.
        if (FragmentUtils.isTablet(this)) {
            val adapter =
                binding?.recordsListPager?.getAdapter() as? InspectionPagerAdapter ?: return
            adapter.setDualPane(getActivity()?.let { ActivityUtils.isPortrait(it) })
            binding?.recordsListPager?.setAdapter(adapter)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the binding is stored in the delegated property before its
        // root is returned.
        val baseBinding = ItpActivityRecordsLayoutBinding.inflate(inflater)
        binding = baseBinding
        return binding?.root
    }


    /**
     * Condition 1 orders the tabs inspections, attachments, issues, and condition 2 puts
     * attachments first. Any other value leaves the adapter untouched, but the tabs, add button
     * and page callback below are still wired.
     */
    fun setupViewPager(condition: Int) {
        if (condition == 1) {
            val adapter = InspectionPagerAdapter(
                FragmentUtils.isTablet(this), childFragmentManager,
                activity?.let { ActivityUtils.isPortrait(it) }
            )
            adapter.addFragment(ItpInspectionListFragment())
            adapter.addFragment(ItpAttachmentListFragment())
            adapter.addFragment(IssueListFragment())

            binding?.recordsListPager?.apply {
                this.adapter = adapter
                // A 16dp side padding with clipToPadding off lets neighbouring pages show at the
                // edges, with the same 16dp margin between pages.
                pageMargin = this@ItpRecordsFragment.resources.getDimension(R.dimen.dim_16).toInt()
                clipToPadding = false
                setPadding(
                    resources.getDimension(R.dimen.dim_16).toInt(),
                    0,
                    resources.getDimension(R.dimen.dim_16).toInt(),
                    0
                )
            }

            // Restore pending item if set
            if (pendingItemIndex != -1) {
                // Index 1 is the attachments tab in this ordering; clearing the index stops a
                // later rebuild from jumping again. The condition-2 branch does not read it.
                binding?.recordsListPager?.setCurrentItem(1)
                pendingItemIndex = -1
            }
        } else if (condition == 2) {
            val adapter = InspectionPagerAdapter(
                FragmentUtils.isTablet(this), childFragmentManager,
                activity?.let { ActivityUtils.isPortrait(it) }
            )
            adapter.addFragment(ItpAttachmentListFragment())
            adapter.addFragment(ItpInspectionListFragment())
            adapter.addFragment(IssueListFragment())
            binding?.recordsListPager?.apply {
                this.adapter = adapter
                pageMargin = this@ItpRecordsFragment.resources.getDimension(R.dimen.dim_16).toInt()
                clipToPadding = false
                setPadding(
                    resources.getDimension(R.dimen.dim_16).toInt(),
                    0,
                    resources.getDimension(R.dimen.dim_16).toInt(),
                    0
                )
            }
        }

        // Tab titles come from the pager adapter; passing false means the tabs are not refreshed
        // automatically when the adapter's data changes.
        binding?.let { it.tabLayout?.setupWithViewPager(it.recordsListPager, false) }

        // The button shows only when records may be added and the fragment is currently visible;
        // otherwise it is hidden.
        if (canAddRecords() && isVisible) {
            fab.setVisibility(View.VISIBLE)
        } else {
            ViewUtils.hide(fab)
        }
        fab.setOnClickListener(ActionClickListener(this, 0))

        val act = getActivity() as ItpActivityDetailsActivity
        val pager = act.binding.viewPager.contentView as ViewPager2
        // Hooks a page callback onto the activity's ViewPager2 that hosts this fragment; every
        // call to this method registers one more callback.
        pager.registerOnPageChangeCallback(PagerPageChangeCallback(act, pager))
    }

    /**
     * Shrinks the given view to zero scale and transparency over 300 ms, then opens the
     * add-options popup centred where that view sits on screen. The dismiss listener receives the
     * same view so it can act on it when the popup closes.
     */
    fun animateFabMenu(v: View) {
        val scaleX = ObjectAnimator.ofFloat(v, View.SCALE_X, 0f)
        val scaleY = ObjectAnimator.ofFloat(v, View.SCALE_Y, 0f)
        val alpha = ObjectAnimator.ofFloat(v, View.ALPHA, 0f)
        val animSet = AnimatorSet()
        animSet.playTogether(scaleX, scaleY, alpha)
        animSet.setDuration(300)
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The animation can end after the fragment has lost its context, in which case no
                // dialog is built.
                if (context != null) {
                    val dialog = Dialog(requireContext())
                    dialog.setContentView(R.layout.fab_popup_menu)

                    // Each of the eight menu rows gets a listener holding this fragment and the
                    // dialog, with an index telling apart rows that share a listener class.
                    dialog.findViewById<LinearLayout>(R.id.itp_add_inspection_item)
                        ?.setOnClickListener(DialogClickListener(this@ItpRecordsFragment, dialog))
                    dialog.findViewById<LinearLayout>(R.id.itp_add_issue_item)
                        ?.setOnClickListener(DialogActionListener(dialog, this@ItpRecordsFragment, 0))
                    dialog.findViewById<LinearLayout>(R.id.itp_add_document_item)
                        ?.setOnClickListener(DialogDismissListener(dialog, this@ItpRecordsFragment, 0))
                    dialog.findViewById<LinearLayout>(R.id.itp_add_photo_item)
                        ?.setOnClickListener(DialogClickListener(dialog, this@ItpRecordsFragment, 1))
                    dialog.findViewById<LinearLayout>(R.id.itp_add_video_item)
                        ?.setOnClickListener(DialogActionListener(dialog, this@ItpRecordsFragment, 1))
                    dialog.findViewById<LinearLayout>(R.id.itp_add_choose_item)
                        ?.setOnClickListener(DialogDismissListener(dialog, this@ItpRecordsFragment, 1))
                    dialog.findViewById<LinearLayout>(R.id.itp_add_device_item)
                        ?.setOnClickListener(DialogClickListener(dialog, this@ItpRecordsFragment, 2))
                    dialog.findViewById<LinearLayout>(R.id.itp_add_mail_item)
                        ?.setOnClickListener(DialogActionListener(dialog, this@ItpRecordsFragment, 2))


                    val location = IntArray(2)
                    // Screen coordinates of the shrunken view, used below to place the popup.
                    v.getLocationOnScreen(location)
                    dialog.setOnDismissListener(DismissScaleListener(this@ItpRecordsFragment, v))

                    val window = dialog.getWindow()
                    val layoutParams = window?.attributes
                    if (layoutParams != null) {
                        // Top-start gravity turns x and y into absolute offsets, so subtracting
                        // half the window size from the view's centre centres the popup on it: a
                        // view at x 900 and 100 wide with a 400-wide window gives 900 + 50 - 200 =
                        // 750.
                        layoutParams.gravity = Gravity.TOP or Gravity.START
                        layoutParams.x = location[0] + v.width / 2 - layoutParams.width / 2
                        layoutParams.y = location[1] + v.height / 2 - layoutParams.height / 2
                    }

                    // Writes the adjusted attributes back so the window takes the new position
                    // before it is shown.
                    dialog.getWindow()?.setAttributes(layoutParams)

                    dialog.show()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animSet.start()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Checks Activity Status and Network status
     * to enable or disable Action buttons in No Records Screen
     *
     * @return boolean true if status is active and network is connected
     */
    fun canAddRecords(): Boolean {
        // Before the ITP is loaded, the launching intent decides: missing extras or a missing
        // activity_status key mean false. With activity_status IN_PROGRESS and a connected
        // network, the result is true unless itp_status equals CLOSED ignoring case, and a missing
        // itp_status counts as not closed.
        if (viewModel?.itp == null) {
            val extras = getActivity()?.getIntent()?.getExtras() ?: return false
            if (!extras.containsKey("activity_status")) return false
            val activityStatus = extras.getString("activity_status")
            val itpActivityStatus =
                getActivity()?.getIntent()?.getExtras()?.getString("itp_status")
            if (activityStatus == ActivityStatus.IN_PROGRESS.status && getActivity()?.let {
                    NetworkUtils.isNetworkConnected(it)
                } == true
            ) return !itpActivityStatus.equals(
                ActivityStatus.CLOSED.status,
                ignoreCase = true
            )
        } else {
            // Once loaded, the view model's activity status is used and the ITP status is compared
            // exactly, so case matters here, unlike the intent branch.
            val activityStatus =
                viewModel?.activity?.status
            if (activityStatus == ActivityStatus.IN_PROGRESS.status && getActivity()?.let {
                    NetworkUtils.isNetworkConnected(it)
                } == true
            ) return viewModel?.itp?.status != ActivityStatus.CLOSED.status
        }
        // Reached for any other activity status or when no network is connected.
        return false
    }

    /**
     * Checks the Activity is not started.
     *
     * @return boolean true if status is not started
     */
    fun isNotStarted(): Boolean {
        // Falls back to the intent extras when the activity itself is not loaded, whereas
        // canAddRecords checks the ITP instead.
        if (viewModel?.activity == null) {
            val extras = getActivity()?.getIntent()?.getExtras() ?: return false
            if (!extras.containsKey("activity_status")) return false
            val activityStatus = extras.getString("activity_status")
            return activityStatus == ActivityStatus.NOT_STARTED.status
        } else {
            val activityStatus =
                viewModel?.activity?.status
            return activityStatus == ActivityStatus.NOT_STARTED.status
        }
    }


    /**
     * Launches Add Attachment activity for the selected option
     *
     * @param position option flag passed to the add attachment screen
     */
    fun openAddAttachment(position: Int) {
        // Only runs when the host is the details activity; otherwise nothing is launched.
        val itpFragment =
            getActivity() as? ItpActivityDetailsActivity
        val extras: Bundle?
        var maxAllowedDocumentsCount = 10
        if (itpFragment != null) {
            // The limit is 10 minus the attachments of type DOCUMENTS in the first
            // ItpAttachmentListFragment found among the pager pages, so 3 documents leave 7. With
            // no such page, or no loaded list, the limit stays 10.
            val count = binding?.recordsListPager?.adapter?.count ?: 0
            for (i in 0..count) {
                val adapter = binding?.recordsListPager?.adapter as? InspectionPagerAdapter
                val mFragment = adapter?.fragments?.get(i)
                if (mFragment is ItpAttachmentListFragment) {
                    val list: List<AttachmentItemDto>? =
                        mFragment.viewModel.lastLoadRequest?.attachmentItems
                    val count1 =
                        list?.count { attachment: AttachmentItemDto ->
                            attachment.attachmentType == "DOCUMENTS"
                        }
                    maxAllowedDocumentsCount = 10 - (count1 ?: 0)
                    break
                }
                if (i == count) break
            }
            // Forwards the activity, ITP and root area ids from the host's own intent; any of them
            // may be null.
            extras = bundleOf(
                "activityId" to itpFragment.intent?.extras
                    ?.getString("activityId"),
                "itp_id" to itpFragment.intent?.extras
                    ?.getString("itp_id"),
                "root_area_id" to itpFragment.intent?.extras
                    ?.getString("root_area_id")
            )
            extras.putInt(
                "selected_option_flag",
                position
            )
            extras.putInt(
                "max_allowed_attachments", maxAllowedDocumentsCount
            )
            //starting intent from current activity
            val intent = Intent(itpFragment, ItpAddAttachmentActivity::class.java)
            intent.putExtras(extras)
            val bundle = ActivityOptions.makeSceneTransitionAnimation(itpFragment).toBundle()
            // Started from the activity with request code 2001, so the result goes to the activity
            // rather than this fragment, using a scene transition from the activity.
            itpFragment.startActivityForResult(
                intent,
                2001,
                bundle
            )
        }
    }

    /**
     * Replaces the tabs and pager with the empty panel and no-records message; the add action
     * appears only when canAddRecords allows it.
     */
    fun showEmptyState() {
        binding?.emptyScreen?.setVisibility(View.VISIBLE)
        binding?.tabLayout?.setVisibility(View.GONE)
        binding?.recordsListPager?.setVisibility(View.GONE)
        ViewUtils.hide(fab)
        binding?.emptyMessage?.setText(
            getString(R.string.itp_no_records_description)
        )
        binding?.actionTextview?.setText(getString(R.string.itp_add_records))
        if (canAddRecords()) binding?.actionTextview?.setVisibility(View.VISIBLE)
        else binding?.actionTextview?.let { ViewUtils.hide(it) }
        binding?.actionTextview?.setOnClickListener(ClickDispatcher(this, 15))
    }

    /**
     * Shows the empty panel with the not-started message and hides the lists and the add button.
     */
    fun showNotStartedState() {

        binding?.emptyScreen?.setVisibility(View.VISIBLE)
        binding?.emptyMessage?.setText(
            getString(R.string.itp_no_records_description_not_started)
        )


        binding?.tabLayout?.setVisibility(View.GONE)
        binding?.recordsListPager?.setVisibility(View.GONE)
        ViewUtils.hide(fab)

        // The start action is offered only for a not-started activity whose ITP status, from the
        // intent or the loaded ITP, is not closed ignoring case.
        val showStartActivity =
            isNotStarted() && !(
                if (viewModel?.itp == null) activity?.intent?.extras?.getString("itp_status")
                else viewModel?.itp?.status
                ).equals(ActivityStatus.CLOSED.status, ignoreCase = true)
        if (showStartActivity) {

            binding?.actionTextview?.setVisibility(View.VISIBLE)
            binding?.actionTextview?.setText(getString(R.string.itp_start_activity))
            binding?.actionTextview?.setOnClickListener(ViewClickDispatcher(this, 15))
        } else {
            binding?.actionTextview?.let { ViewUtils.hide(it) }
        }
        binding?.actionTextview?.setText(getString(R.string.itp_start_activity))
        binding?.actionTextview?.setOnClickListener(ActionClickListener(this, 1))
    }

    /**
     * Long toast with the not-supported text, using the host activity as context.
     */
    fun showNotSupportedMessage() {
        Toast.makeText(
            getActivity(),
            getActivity()?.getString(R.string.not_supported_message),
            Toast.LENGTH_LONG
        ).show()
    }

    // Responsible for loading the list of records
    fun loadRecords(itemIndex: Boolean) {
        val itpFragment =
            getActivity() as? ItpActivityDetailsActivity
        val extras = itpFragment?.intent?.extras
        val activityId = extras?.getString("activityId")
        val itpId = extras?.getString("itp_id")
        // True asks setupViewPager(1) to open the attachments tab once built, and false clears any
        // earlier request.
        pendingItemIndex = if (itemIndex) 1 else -1
        val vm = viewModel
        // Nothing is requested while the view model is not set.
        if (vm != null) {
            vm.loadChecklistAttachmentCount(activityId, itpId) { counts ->
                val checklistCount = counts.first
                val attachmentCount = counts.second
                // Both counts zero shows the empty panel. Attachments lead only when there are no
                // checklists but some attachments: 0 and 4 choose layout 2, while 2 and 0 or 2 and
                // 5 choose layout 1.
                if (checklistCount == 0 && attachmentCount == 0) {
                    showEmptyState()
                } else if (checklistCount > 0 || attachmentCount <= 0) {
                    setupViewPager(1)
                } else {
                    setupViewPager(2)
                }
                // When the pager is built while an empty panel is still showing, the panel is
                // swapped back for the lists.
                binding?.emptyScreen?.let { emptyScreen ->
                    if (ViewUtils.isVisible(emptyScreen) && !(checklistCount == 0 && attachmentCount == 0)) {
                        showRecordsContent()
                    }
                }
                // After 500 ms the activity is told that loading finished, then the
                // activity-created message is observed with the view's lifecycle. It stops early
                // if the view is gone or the view model has no message source.
                Handler(Looper.getMainLooper()).postDelayed({
                    (getActivity() as? ItpActivityDetailsActivity)?.onLoadingFinished()
                    val owner = viewLifecycleOwnerLiveData.value ?: return@postDelayed
                    val msg = viewModel?.pendingActivityCreatedMsg ?: return@postDelayed
                    // Observers from earlier loads are removed first, so repeated loads do not
                    // stack observers and show the same toast more than once.
                    msg.removeObservers(owner)
                    msg.observe(
                        owner
                    ) { status: String? ->
                        Toast.makeText(
                            this@ItpRecordsFragment.getContext(),
                            status, Toast.LENGTH_SHORT
                        ).show()
                    }
                }, 500)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the host activity, so the view model outlives this fragment's view and is the
        // one the activity uses.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            ItpActivityViewModel::class.java
        )
        val itpFragment =
            getActivity() as ItpActivityDetailsActivity
        val extras = itpFragment.intent.extras
        val activityId = extras?.getString("activityId")
        val itpId = extras?.getString("itp_id")
        // The progress indicator shows and the activity's content container stays hidden while the
        // detail loads.
        binding?.recordsProgress?.setVisibility(View.VISIBLE)

        val itpDetailBinding: ActivityItpDetailsBinding =
            (activity as ItpActivityDetailsActivity).binding
        ViewUtils.hide(itpDetailBinding.contentContainer)
        val vm = viewModel
        if (vm != null) {
            // A missing activity id is passed as an empty string, while itpId may stay null.
            val safeId = activityId ?: ""
            vm.loadActivityDetail(itpId, safeId) { success ->
                binding?.actionTextview?.setText(getString(R.string.itp_add_records))
                // A successful detail load goes on to the record counts; a failure shows the
                // not-started panel instead.
                if (success) {
                    loadRecords(false)
                } else {
                    showNotStartedState()
                }
            }
        }
    }


    /**
     * Undoes the empty panel: tabs and pager become visible, and the add button follows the same
     * rule as in setupViewPager.
     */
    fun showRecordsContent() {
        binding?.emptyScreen?.setVisibility(View.GONE)
        binding?.tabLayout?.setVisibility(View.VISIBLE)
        binding?.recordsListPager?.setVisibility(View.VISIBLE)
        if (canAddRecords() && isVisible) {
            fab.setVisibility(View.VISIBLE)
        } else {
            ViewUtils.hide(fab)
        }
    }


    companion object {
        // The delegated view binding properties, read by the shared listeners.
        @JvmField
        val propertyDelegates: Array<KProperty<Any?>> = arrayOf(
            ItpRecordsFragment::binding,
        )
    }
}
