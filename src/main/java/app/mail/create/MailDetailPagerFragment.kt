/*
 * Shows a horizontal ViewPager2 of MailAttachmentsPagerAdapter pages with the zoom-out
 * transformer, reusing the mail detail container layout. On phones a back arrow pops this fragment
 * and restores the activity's toolbar. On tablets the arrow and app bar are hidden, and selecting
 * a page dispatches Refresh to an activity-scoped MailAttachmentsViewModel. onViewCreated sets up
 * the pager first, then obtains the view model and dispatches Reset. viewModelFactory must be set
 * by initialiseInjector before then.
 */
package app.mail.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.mail.activities.MailListActivity
import com.oracle.aconex.utils.viewBindingLifecycle
import app.ui.binding.FragmentMailDetailContainerBinding
import app.mail.ui.MailAttachmentsPagerAdapter
import app.injection.AppComponentBuilder
import app.di22.AppModule
import app.common.BackPressListener
import app.common.ZoomOutPageTransformer
import app.mail3.MailAttachmentsViewModel
import app.ui4.hide
import app.itp.ui.isTablet
import app.base.BaseFragment
import app.base.DefaultPresenter
import app.base.ValueHolder

/**
 * Pager container for mail details.
 */
class MailDetailPagerFragment : BaseFragment(), BackPressListener {

    companion object ArgsFactory {
        /**
         * Stores only mail_id, so other keys read from arguments fall back to their defaults.
         */
        fun newInstance(mailId: String?): MailDetailPagerFragment {
            val bundle = Bundle()
            bundle.putString("mail_id", mailId)
            val fragment = MailDetailPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Taken from the activity's ViewModelProviders store, so it is shared with other fragments of
     * that activity that ask for the same type.
     */
    private lateinit var mailSharedViewModel: MailAttachmentsViewModel
    lateinit var mailDetailsPagerAdapter: MailAttachmentsPagerAdapter
    private var fragmentMailDetailContainerViewBinding: FragmentMailDetailContainerBinding by viewBindingLifecycle()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        fragmentMailDetailContainerViewBinding = FragmentMailDetailContainerBinding.inflate(inflater, container)
        return fragmentMailDetailContainerViewBinding.root
    }

    override fun getLayout(): Int = R.layout.fragment_mail_detail_container_view

    override fun getTrackingName(): String? = MailDetailPagerFragment::class.java.simpleName

    override fun initialiseInjector() {
        AppComponentBuilder().apply { appModule = (activity?.application as AconexApplication).applicationComponent
            component = AppModule() }.build().run {
                viewModelFactory = createViewModelFactory()
            }
    }

    override fun getPresenter(): ValueHolder? = DefaultPresenter()

    override fun initialiseView() = Unit

    override fun onResume() {
        super.onResume()
        if (!isTablet) {
            (activity as? MailListActivity)?.applyToolbarInsets()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tablets hide the back arrow and, below, the app bar; on phones the arrow runs
        // handleBabck.
        if (isTablet) {
            fragmentMailDetailContainerViewBinding.threadToolbar?.backArrow?.hide()
        } else {
            fragmentMailDetailContainerViewBinding.threadToolbar?.backArrow?.visibility = View.VISIBLE
            fragmentMailDetailContainerViewBinding.threadToolbar?.backArrow?.setOnClickListener {
                handleBabck()
            }
        }

        if (isTablet) {
            fragmentMailDetailContainerViewBinding.appBar?.hide()
        }

        setupPager()

        activity?.let {
            mailSharedViewModel =
                ViewModelProviders.of(it, viewModelFactory)[MailAttachmentsViewModel::class.java]
        }
        // A no-op observer renders nothing from uiState, yet it gives the LiveData an active
        // observer while the view lives.
        mailSharedViewModel.uiState.observe(viewLifecycleOwner) {}
        // Reset is sent on every view creation, after the pager is set up.
        mailSharedViewModel.dispatch(MailAttachmentsViewModel.Action.Reset)

    }

    private fun setupPager() {
        fragmentMailDetailContainerViewBinding.viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        fragmentMailDetailContainerViewBinding.viewPager?.setPageTransformer(ZoomOutPageTransformer())

        fragmentMailDetailContainerViewBinding.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only tablets dispatch Refresh, with the newly selected position, e.g. swiping to
                // the third page sends Refresh(2).
                if (isTablet) {
                    mailSharedViewModel.dispatch(
                        MailAttachmentsViewModel.Action.Refresh(position)
                    )
                }
            }
        })
        arguments?.run {
            val mailBoxKey = getString("mailBoxKey", "inbox")
            val mailId = getString("mail_id", "")
            // The adapter exists only when arguments are present; otherwise the lateinit field
            // stays unset.
            mailDetailsPagerAdapter = MailAttachmentsPagerAdapter(this@MailDetailPagerFragment)

            fragmentMailDetailContainerViewBinding.viewPager?.adapter = mailDetailsPagerAdapter
        }
    }

    override fun onBackPressed(): Boolean {
        // Always reports the press as handled; only phones act on it.
        if (!isTablet) {
            handleBabck()
        }
        return true
    }

    private fun handleBabck() {
        // Pops the back stack of the manager holding this fragment, then restores the activity
        // toolbar.
        fragmentManager?.popBackStack()
        (activity as? MailListActivity)?.showToolbar()

    }

}
