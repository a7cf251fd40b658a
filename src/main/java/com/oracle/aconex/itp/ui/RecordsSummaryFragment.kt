/*
 * Shows a summary of the records added to an ITP activity as pager pages, built from a ViewModel
 * shared at activity scope. onViewCreated wires dependencies through EvsariaRepositoryBuilder,
 * gets the shared ItpActivityViewModel and caches the records summary. addPages then chooses the
 * pages according to which parts of that summary are present. createCountsFragment turns the
 * attachment statistics into arguments for an AttachmentSummaryFragment, and on tablets the tabs
 * are hidden and the pager's end margin is reset on configuration changes.
 */
package com.oracle.aconex.itp.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpActivitySummary
import com.oracle.aconex.databinding.LayoutItpRecordsSummaryFragmentBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.di14.EvsariaRepositoryBuilder
import app.itp.ui.AttachmentSummaryFragment
import app.itp.ui.FragmentListPagerAdapter
import app.itp.ui.IssueRecordsSummaryFragment
import app.itp.viewmodel.ItpActivityViewModel
import app.ui4.FragmentUtils
import app.ui4.ViewUtils

class RecordsSummaryFragment : BaseFragment() {

    private val trackingName = "ITPRecordsSummaryFragment"

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var itpSharedViewModel: ItpActivityViewModel
    var binding: LayoutItpRecordsSummaryFragmentBinding? by viewBindingLifecycleNullable()

    private var summary: ItpActivitySummary? = null

    override fun getLayout(): Int = R.layout.layout_itp_records_summary_fragment

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getTrackingName(): String = trackingName

    override fun initialiseView() {
    }

    /**
     * Left empty, because dependencies are set up in onViewCreated instead.
     */
    override fun initialiseInjector() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_itp_records_summary_fragment, null, false)
        binding = LayoutItpRecordsSummaryFragmentBinding.bind(view)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The application context must be an AconexApplication for this cast to succeed; its
        // component feeds the builder below.
        val appComponent = (context?.applicationContext as AconexApplication).applicationComponent

        val builder = EvsariaRepositoryBuilder()
        builder.converter = appComponent
        val dependencies = builder.build()
        // Fills the tracking, login and network-monitor fields from the built parent component
        // before the view model factory is created.
        dependencies.parentComponent.run {
            this@RecordsSummaryFragment.screenViewTrackingTask = getScreenViewTrackingTask()
            this@RecordsSummaryFragment.loginTask = getLoginTask()
            this@RecordsSummaryFragment.networkChecker = getNetworkMonitor()
        }

        this.viewModelFactory = dependencies .createViewModelFactory()

        // Scoped to requireActivity(), so this fragment shares the same ItpActivityViewModel
        // instance with other fragments of the hosting activity.
        this.itpSharedViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ItpActivityViewModel::class.java)

        // Cached in a field because createCountsFragment reads it, so it must be set before
        // addPages runs.
        summary = itpSharedViewModel.activity?.addedRecords?.summary

        val isTabletView = FragmentUtils.isTablet(this)

        val adapter = FragmentListPagerAdapter(childFragmentManager, isTabletView)

        // Both checklistStatus and attachmentStats present gives case 1 (checklist, counts,
        // issues). Only checklist gives case 2 (checklist, issues), and only attachments gives
        // case 3 (counts, issues). When both are null, no branch runs and the pager gets no pages,
        // because let still yields Unit. The fallback to case 1 applies only when the summary
        // itself is null, and the counts page then shows zeros.
        itpSharedViewModel.activity?.addedRecords?.summary?.let { summary ->
            val checklistStatus = summary.checklistStatus
            val attachmentStats = summary.attachmentStats
            if (checklistStatus != null && attachmentStats != null) {
                addPages(1, adapter)
            } else if (checklistStatus != null && attachmentStats == null) {
                addPages(2, adapter)
            } else if (checklistStatus == null && attachmentStats != null) {
                addPages(3, adapter)
            }
        } ?: addPages(1, adapter)

        binding?.recordsContainer?.apply {
            this.adapter = adapter
            pageMargin = this@RecordsSummaryFragment.resources.getDimension(R.dimen.dim_08).toInt()
            clipToPadding = false
            setPadding(
                resources.getDimension(R.dimen.dim_08).toInt(),
                0,
                resources.getDimension(R.dimen.dim_08).toInt(),
                0
            )
        }
        // Accessibility label made of the records_added and heading strings joined by one space.
        binding?.recordsTitle?.apply {
            contentDescription = "${getString(R.string.records_added)} ${getString(
                R.string.heading
            )}"
        }

        val tabLayout = binding?.tabLayout
        when {
            FragmentUtils.isTablet(this) -> tabLayout?.let { ViewUtils.hide(it) }
            else -> {
                tabLayout?.setupWithViewPager(binding?.recordsContainer, false)
            }
        }
    }

    /**
     * firstPageIndex selects a page set, not a position. Any value other than 1, 2 or 3 returns
     * before any page is added, including the issues page.
     */
    private fun addPages(firstPageIndex: Int, pageAdapter: FragmentListPagerAdapter) {

        when (firstPageIndex) {
            1 -> {
                // FRAGMENT_INDEX gives each page its position in the pager. The checklist host
                // always comes first, so it gets index 0.
                pageAdapter.addFragment(ItpFragmentHost().apply {
                    val checklistRecordsArgs = Bundle().apply {
                        putInt("FRAGMENT_INDEX", FragmentIndex.FirstFragment.index)
                    }
                    arguments = checklistRecordsArgs
                })
                // Here the counts page follows the checklist and takes index 1; in case 3 it comes
                // first and takes index 0.
                pageAdapter.addFragment(createCountsFragment(FragmentIndex.SecondFragment.index))
            }

            2 -> {
                pageAdapter.addFragment(ItpFragmentHost().apply {
                    val checklistRecordsArgs = Bundle().apply {
                        putInt("FRAGMENT_INDEX", FragmentIndex.FirstFragment.index)
                    }
                    arguments = checklistRecordsArgs
                })
            }

            3 -> {
                pageAdapter.addFragment(createCountsFragment(FragmentIndex.FirstFragment.index))
            }

            else -> return
        }
        // Reached by cases 1 to 3, so the issues summary is always the last page.
        pageAdapter.addFragment(IssueRecordsSummaryFragment())
    }

    private fun createCountsFragment(indexOf : Int): AttachmentSummaryFragment {

        // A null summary, null stats or null fields give 0. Example: count 5, media 3 and file 2
        // give total_count 5, media_count 3 and file_count 2.
        val films = summary?.attachmentStats?.count?:0
        val photos = summary?.attachmentStats?.media?:0
        val others = summary?.attachmentStats?.file?:0

        val args = Bundle()
        args.putInt("total_count", films)
        args.putInt("media_count", photos)
        args.putInt("file_count", others)
        args.putInt("FRAGMENT_INDEX", indexOf)

        val fragment = AttachmentSummaryFragment()
        fragment.arguments = args
        return fragment
    }
    enum class FragmentIndex(val index: Int) {

        // The page indices for the viewpager
        FirstFragment(0),
        SecondFragment(1),
        ThirdFragment(2);
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (FragmentUtils.isTablet(this)) {
            val pager = binding?.recordsContainer
            // On tablets the end margin is set in pixels: -32 in landscape and -6 otherwise. The
            // cast requires ConstraintLayout.LayoutParams on the pager.
            val margin = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) -32 else -6
            pager?.layoutParams = (pager?.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = margin
            }
        }
    }

    companion object RecordsSummaryFragmentFactory

}
