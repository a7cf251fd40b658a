/*
 * Shows mail details in one of two layouts: on phones a horizontal ViewPager2 driven by a
 * MailPagerAdapter pages through mails, and on tablets a single MailThreadsFragment is placed in a
 * child container. The values newInstance stores are read back in onViewCreated, which sets up the
 * matching layout. Both layouts share an activity-scoped MailPagerViewModel whose stateLiveData
 * drives filling the pager, the thread count, the toolbars and leaving the screen after a mail
 * action. viewModelFactory must already be set by initialiseInjector when onViewCreated runs,
 * because that lateinit field is read there.
 */
package app.mail.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.mail.activities.MailListActivity
import com.oracle.aconex.utils.viewBindingLifecycle
import app.ui.binding.FragmentMailDetailContainerBinding
import app.documents.constants.SoltaLioType as ListSource
import app.mail.ui.MailPagerAdapter
import app.injection.AppComponentBuilder
import app.di22.AppModule
import app.common.BackPressListener
import app.common.ZoomOutPageTransformer
import mail.ui.state.MailComposeEvent
import mail.ui.state.MailComposeEvent.SubmitEvent as MailPagerState
import app.mail3.MailPagerViewModel
import app.ui4.hide
import app.itp.ui.isTablet
import app.base.BaseFragment
import app.base.DefaultPresenter
import app.base.ValueHolder

class MailDetailContainerFragment : BaseFragment(), BackPressListener {

    companion object ArgsFactory {
        /**
         * Stores the values under the keys onViewCreated reads back; Bundle.getString with a
         * default also returns the default for a stored null, so a null mailBoxKey later reads as
         * "inbox".
         */
        fun newInstance(
            mailId: String?,
            listSource: ListSource,
            mailBoxKey: String?,
            syncStatus: String?
        ): MailDetailContainerFragment {
            val bundle = Bundle()
            bundle.putString("mail_id", mailId)
            bundle.putString("list_source", listSource.value)
            bundle.putString("mailBoxKey", mailBoxKey)
            bundle.putString("sync_status", syncStatus)
            val fragment = MailDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mailSharedViewModel: MailPagerViewModel
    /**
     * Assigned only on the phone path of onViewCreated, and only when arguments exist; reading it
     * before that throws.
     */
    lateinit var mailListAdapter: MailPagerAdapter
    var fragmentMailDetailContainerViewBinding: FragmentMailDetailContainerBinding by viewBindingLifecycle()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        fragmentMailDetailContainerViewBinding = FragmentMailDetailContainerBinding.inflate(inflater, container)
        return fragmentMailDetailContainerViewBinding.root
    }

    override fun getLayout(): Int = R.layout.fragment_mail_detail_container_view

    override fun getTrackingName(): String? = MailDetailContainerFragment::class.java.simpleName

    override fun initialiseInjector() {
        // Needs an attached activity, because a null activity or an application of another type
        // makes the cast throw.
        AppComponentBuilder().apply { appModule = (activity?.application as AconexApplication).applicationComponent
            component = AppModule() }.build().run {
                viewModelFactory = createViewModelFactory()
            }
    }

    override fun getPresenter(): ValueHolder? = DefaultPresenter()

    override fun initialiseView() = Unit

    override fun onResume() {
        super.onResume()
        // Toolbar insets are applied only on phones, and only when the host is a MailListActivity.
        if (!isTablet) {
            (activity as? MailListActivity)?.applyToolbarInsets()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tablets hide the back arrow; on phones it runs the same handleBack as the system back
        // press.
        if (isTablet) {
            fragmentMailDetailContainerViewBinding.threadToolbar?.backArrow?.visibility = View.GONE
        } else {
            fragmentMailDetailContainerViewBinding.threadToolbar?.backArrow?.visibility = View.VISIBLE
            fragmentMailDetailContainerViewBinding.threadToolbar?.backArrow?.setOnClickListener {
                handleBack()
            }
        }

        if (!isTablet) {
            fragmentMailDetailContainerViewBinding.viewPager?.visibility = View.VISIBLE
            fragmentMailDetailContainerViewBinding.detailsFragmentContainer?.visibility = View.GONE
            fragmentMailDetailContainerViewBinding.viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            fragmentMailDetailContainerViewBinding.viewPager?.setPageTransformer(ZoomOutPageTransformer())
            // Keeps one page on each side of the current one created, so a swipe to a neighbour
            // needs no fresh page.
            fragmentMailDetailContainerViewBinding.viewPager?.offscreenPageLimit = 1
            fragmentMailDetailContainerViewBinding.viewPager?.registerOnPageChangeCallback(PageChangeListener())
            arguments?.run {
                // A missing or null key falls back to "inbox"; the adapter is built only when
                // arguments exist.
                val mailBoxKey = getString("mailBoxKey", "inbox")
                val mailId = getString("mail_id", "")
                mailListAdapter = MailPagerAdapter(
                    this@MailDetailContainerFragment, mailBoxKey
                )
                fragmentMailDetailContainerViewBinding.viewPager?.adapter = mailListAdapter
            }

        } else {
            // Tablets show one thread in the child container instead of the pager.
            fragmentMailDetailContainerViewBinding.viewPager?.visibility = View.GONE
            fragmentMailDetailContainerViewBinding.detailsFragmentContainer?.visibility = View.VISIBLE
            arguments?.run {
                val mailId = getString("mail_id", "")
                val syncStatus = getString("sync_status", "")
                val mailBoxKey = getString("mailBoxKey", "inbox")
                showDetailFragment(mailId, syncStatus, mailBoxKey)
            }
        }

        activity?.let {
            // Scoped to the activity, so other fragments that take MailPagerViewModel from the
            // same activity and factory share this instance and its state.
            mailSharedViewModel =
                ViewModelProvider(it, viewModelFactory)[MailPagerViewModel::class.java]
        }
        // Observed through viewLifecycleOwner, so updates stop when the view is destroyed and
        // start again with a new view.
        mailSharedViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MailPagerState.ZoomInViewAll -> {
                    // Swaps toolbars so this screen's thread toolbar shows while the activity's is
                    // hidden, then Preview2 is sent.
                    showToolbar()
                    (activity as? MailListActivity)?.hideToolbar()
                    mailSharedViewModel.handleAction(MailComposeEvent.FormEvent.Preview2.INSTANCE)
                }

                is MailPagerState.HideToolbar -> {
                    updateThreadCount(state.count)
                    // The shared data are reset and the adapter's cache is refreshed for updatedId
                    // only when refreshViewpager is set.
                    if (state.refreshViewpager) {
                        mailSharedViewModel.reinitData()
                        mailListAdapter.refreshCache(state.updatedId)
                    }
                }
                is MailPagerState.Attached -> {
                    // Phones: the pager pages through the shared mails, from the selected one.
                    if (!isTablet && mailListAdapter.mails.isEmpty() && state.mails.isNotEmpty()) {
                        // Filling only an empty adapter keeps repeated Attached states from adding
                        // pages twice; count doubles as the page to open without animation, e.g.
                        // count 3 with five mails opens the fourth page.
                        mailListAdapter.mails.addAll(state.mails)
                        mailListAdapter.notifyDataSetChanged()
                        fragmentMailDetailContainerViewBinding.viewPager?.setCurrentItem(state.count, false)
                    }
                    // count is also shown as the thread count, on both layouts.
                    updateThreadCount(state.count)
                    (activity as? MailListActivity)?.showToolbar()
                    mailSharedViewModel.handleAction(MailComposeEvent.FormEvent.Edit2.INSTANCE)
                }

                is MailPagerState.MailActionSuccess -> {
                    // The screen is left by popping the activity's back stack only when neither
                    // requireAction nor reload is set; otherwise it stays, with its mails cleared.
                    clearAll()
                    if (!state.requireAction && !state.reload)
                        activity?.supportFragmentManager?.popBackStack()
                }

                else -> Unit
            }
        }
        // Phones send DraftEvent.Save once the observer is registered.
        if (!isTablet) {
            mailSharedViewModel.handleAction(MailComposeEvent.DraftEvent.Save.INSTANCE)
        }

    }

    // After a mail action the paged mails are dropped: from the shared state and, on phones, from
    // the pager.
    private fun clearAll() {
        // Clearing both lists lets the next Attached state refill the pager, since that branch
        // adds mails only to an empty adapter.
        mailSharedViewModel.state.mails.clear()
        if (!isTablet) {
            mailListAdapter.mails.clear()
            mailListAdapter.notifyDataSetChanged()
        }
    }

    fun handleBack(): Boolean {
        (activity as? MailListActivity)?.showToolbar()
        com.oracle.aconex.R()
        // The draft mailbox gets Preview2 before Edit, every mailbox gets Edit, and the press is
        // always reported as handled.
        if (arguments?.getString("mailBoxKey") == "draftbox") {
            mailSharedViewModel.handleAction(MailComposeEvent.FormEvent.Preview2.INSTANCE)
        }
        mailSharedViewModel.handleAction(MailComposeEvent.FormEvent.Edit.INSTANCE)
        return true
    }

    override fun onBackPressed(): Boolean {
        // On tablets the back press is consumed and nothing else happens.
        return if (isTablet) {
            true
        } else handleBack()
    }

    /** Shows the thread toolbar of this screen, used while the activity's own toolbar is hidden. */
    private fun showToolbar() {
        fragmentMailDetailContainerViewBinding.threadToolbar?.root?.visibility = View.VISIBLE
    }

    fun updateThreadCount(count: Int) {
        // There are three cases: 0 hides the label; above 1 shows the plural string, e.g. 4 gives
        // the string formatted with 4; and 1 or a negative count shows the label empty.
        if (count == 0) {
            fragmentMailDetailContainerViewBinding.threadToolbar?.threadCountText?.hide()
        } else if (count > 1) {
            fragmentMailDetailContainerViewBinding.threadToolbar?.threadCountText?.apply {
                visibility = View.VISIBLE
                text =
                    String.format(resources.getString(R.string.mail_threads_count_plural, count))
            }

        } else {
            fragmentMailDetailContainerViewBinding.threadToolbar?.threadCountText?.apply {
                visibility = View.VISIBLE
                text = ""
            }
        }
        // Focus is announced on the back arrow after each count update.
        fragmentMailDetailContainerViewBinding.threadToolbar?.backArrow?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    fun showDetailFragment(mailId: String?, syncStatus: String?, mailBoxKey: String?) {
        val fragment = MailThreadsFragment.newInstance(mailId, mailBoxKey, syncStatus)
        // Replaces whatever the container holds without adding to the back stack, so the back
        // button does not undo it.
        childFragmentManager.beginTransaction().replace(
            R.id.details_fragment_container,
            fragment,
            null
        ).commit()
    }
}
