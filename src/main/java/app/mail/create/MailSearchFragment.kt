package app.mail.create

import accessibility.StatefulView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.mail.ui.MailListAdapter
import app.mail3.MailListAction
import app.mail3.MailListSearchViewModel
import app.mail3.MailPagerViewModel
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.databinding.FragmentMailSearchBinding
import com.oracle.aconex.domain.mail.dtos.MailDto
import app.injection.AppComponentBuilder
import app.callbacks.CommonUtils
import app.di22.AppModule
import com.oracle.aconex.search.AconexSearchView

/**
 * Mail search: the query typed in the search view goes to MailListSearchViewModel as a
 * MailListAction, and the SolvaTroEvents it posts come back through SearchStateObserver, which
 * fills the list, the result count and the banner of this screen.
 */
class MailSearchFragment : BaseFragment(), StatefulView {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mailListSearchViewModel: MailListSearchViewModel
    lateinit var mailSharedViewModel: MailPagerViewModel
    lateinit var mailSearchListAdapter: MailListAdapter

    private var fragmentBinding: FragmentMailSearchBinding? = null
    val binding: FragmentMailSearchBinding get() = fragmentBinding!!

    /** The text searched for; paging and refresh repeat it. */
    @JvmField var searchQuery: String = ""

    /** The mails shown so far, over all pages loaded. */
    val mails = ArrayList<MailDto>()

    /** The mailbox popup on screen; its entries dismiss it once a box is chosen. */
    lateinit var popup: PopupWindow

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = FragmentMailSearchBinding.inflate(inflater, container, false)
        fragmentBinding = viewBinding
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
        mailListSearchViewModel = provider[MailListSearchViewModel::class.java]
        mailSharedViewModel = provider[MailPagerViewModel::class.java]
        mailSearchListAdapter = MailListAdapter()
        mailSearchListAdapter.source = arguments?.getString("Source") ?: ""
        mailSearchListAdapter.folder = arguments?.getString("mailBoxKey") ?: "allbox"
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mailSearchListAdapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            sendEvent(MailListAction.Refresh.INSTANCE)
        }
        mailListSearchViewModel.viewState.observe(viewLifecycleOwner) { event ->
            SearchStateObserver(this).invoke(event)
        }
        (binding.searchView as AconexSearchView).setOnQueryTextListener(SearchQueryListener(this))
        // The search runs in the screen's mailbox; the search fields load first, and their Fields state then runs
        // the search the screen was opened with.
        sendEvent(MailListAction.OpenMail(arguments?.getString("mailBoxKey")))
        sendEvent(MailListAction.Dismiss())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentBinding = null
    }

    override fun getLayout(): Int = R.layout.fragment_mail_search

    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    override fun getTrackingName(): String? = MailSearchFragment::class.java.name

    override fun initialiseInjector() {
        val builder = AppComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.component = AppModule()
        val component = builder.build()
        val applicationComponent = component.appModule
        val trackingTask = applicationComponent.screenViewTrackingTask()
        CommonUtils.checkNotNullFromComponent(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = applicationComponent.loginTask()
        CommonUtils.checkNotNullFromComponent(login)
        loginTask = login
        val checker = applicationComponent.networkChecker()
        CommonUtils.checkNotNullFromComponent(checker)
        networkChecker = checker
        viewModelFactory = component.createViewModelFactory()
    }

    /** The empty-results placeholder holds the state screens (no search results). */
    override fun getStateContainer(): ViewGroup = binding.placeholderView

    override fun initialiseView() {
        // not in use
    }

    /** Keeps the number of active filters in the arguments, as the saved-search path does. */
    fun onFilterSubmit(filterCount: Int) {
        arguments?.putInt("mail_ss_filter_count", filterCount)
    }

    /** Hands a user action to the search view model. */
    fun sendEvent(action: MailListAction) {
        mailListSearchViewModel.processViewRequest(action)
    }

    /**
     * Shows a page of results. The first page replaces the list; later pages (index above 1, or
     * append) are added after the mails already shown.
     */
    fun showResults(page: Int, index: Int, results: List<MailDto>?, append: Boolean) {
        if (!append && index <= 1) {
            mails.clear()
        }
        if (results != null) mails.addAll(results)
        mailSearchListAdapter.pageCount = page
        mailSearchListAdapter.mails.clear()
        mailSearchListAdapter.mails.addAll(mails)
        mailSearchListAdapter.loadingMore = false
        mailSearchListAdapter.notifyDataSetChanged()
        binding.recyclerView.visibility = View.VISIBLE
        binding.placeholderView.visibility = View.GONE
    }

    /** The count line: how many mails match the searched text (count of them are shown). */
    fun showResultsCount(count: Int, total: Int) {
        binding.countView.text = resources.getQuantityString(
            R.plurals.showing_results_for_search_keyword_field, total, total.toString(), searchQuery
        )
        binding.countView.visibility = View.VISIBLE
    }

    fun hideResultsCount() {
        binding.countView.visibility = View.GONE
    }

    /** With the online search down, the count line is left empty but kept in place. */
    fun showOnlineSearchUnavailable() {
        binding.countView.text = ""
        binding.countView.visibility = View.VISIBLE
    }

    /** Opened to attach mails: the button returns the selected mails to the caller. */
    fun setupAttachButton() {
        binding.attachButton.visibility = View.VISIBLE
        binding.attachButton.setOnClickListener {
            val data = Intent().putStringArrayListExtra("selected_mail_ids", ArrayList(mailSearchListAdapter.selectedIds))
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }

    fun isSavedSearch(): Boolean = arguments?.getString("Source") == "from_saved_search"

    /** The default function of a mailbox key and its title. */
    fun getDefaultFunctionForMailBox(mailBoxKey: String): Pair<DefaultFunction, String> {
        val function = when (mailBoxKey) {
            "inbox" -> DefaultFunction.InboxMail
            "sentbox" -> DefaultFunction.SentMail
            "draftbox" -> DefaultFunction.DraftMail
            else -> DefaultFunction.AllMail
        }
        return Pair(function, getMailBoxTitle(mailBoxKey))
    }

    fun getMailBoxTitle(mailBoxKey: String): String = when (mailBoxKey) {
        "inbox" -> getString(R.string.inbox)
        "sentbox" -> getString(R.string.sent)
        "draftbox" -> getString(R.string.draft)
        else -> getString(R.string.all)
    }

    /** Shows the mailbox menu under the anchor, with the current box marked. */
    fun showMailBoxPopup(
        layoutRes: Int,
        icon: ImageView,
        index: Int,
        closedIconRes: Int,
        function: DefaultFunction,
        source: String,
        container: RelativeLayout,
        label: TextView
    ) {
        val content = LayoutInflater.from(requireContext()).inflate(layoutRes, null, false)
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setOnDismissListener {
            icon.setImageResource(closedIconRes)
            icon.tag = "mail_box_dialog_hidden"
        }
        content.findViewById<View>(R.id.inbox_popup_layout)?.setOnClickListener(
            InboxClickListener(this, label, container, function, source, content, icon, popup)
        )
        content.findViewById<View>(R.id.sent_popup_layout)?.setOnClickListener(
            SentClickListener(this, label, container, function, source, content, icon, popup)
        )
        content.findViewById<View>(R.id.allbox_popup_layout)?.setOnClickListener(
            MailListFolderClickListener(this, label, container, function, source, content, icon, popup, 0)
        )
        content.findViewById<View>(R.id.draft_popup_layout)?.setOnClickListener(
            MailListFolderClickListener(this, label, container, function, source, content, icon, popup, 1)
        )
        popup.showAsDropDown(container)
    }

    /** Switches the search to another mailbox and runs it again. */
    fun onMailBoxSelected(
        selected: DefaultFunction,
        label: TextView,
        container: RelativeLayout,
        current: DefaultFunction,
        source: String,
        anchor: View,
        mailBoxKey: String,
        title: String,
        icon: ImageView
    ) {
        label.text = title
        mailSearchListAdapter.folder = mailBoxKey
        if (selected != current) {
            sendEvent(MailListAction.OpenMail(mailBoxKey))
            sendEvent(MailListAction.SearchQuery(searchQuery))
        }
    }

    companion object Factory {
        /** A search screen for the given mailbox; the query, when there is one, is searched once the fields load. */
        @JvmStatic
        fun newInstance(mailBoxKey: String?, searchQuery: String?, extras: Bundle?): MailSearchFragment =
            MailSearchFragment().apply {
                arguments = (extras ?: Bundle()).apply {
                    putString("mailBoxKey", mailBoxKey)
                    putString("mailSearchQuery", searchQuery)
                }
            }
    }
}
