/*
 * Shows a directory of recipients in tabs and lets the user pick recipients for a mail, loading
 * the directory when online and otherwise showing a no-internet state with a retry.
 * initialiseInjector must run before initialiseView, which creates a fragment-scoped
 * DirectoryViewModel and an activity-scoped MailRecipientViewModel, observes both, then calls
 * loadDirectory. initViews reads search terms from the fragment arguments and dispatches
 * TabSelection, which posts a Selected state and launches FetchGlobalDirectoryCoroutine. The
 * adapter's onRecipientsChanged callback copies the three lists into the view model's
 * directoryState, into the shared recipientFilter and into the tab titles. Saving publishes the
 * shared lists through selectionLive and then removes the fragment.
 */
package app.mail.create

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.base.OneShot
import app.common.BackPressListener
import app.di22.AppModule
import app.injection.AppComponentBuilder
import app.mail.ui.RecipientAdapter
import app.mail3.DirectoryTabEvent
import app.mail3.DirectoryTabState
import app.mail3.SolvaTroUiState
import app.mail3.MailDirectoryGroupState
import app.mail3.MailDirectoryGroups
import app.mail3.MailRecipientViewModel
import app.mail3.DirectoryViewModel
import app.mail3.FetchGlobalDirectoryCoroutine
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import accessibility.StatefulView
import accessibility.ViewState
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentGlobalDirectoryBinding
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.GlobalDirectoryParams
import com.oracle.aconex.utils.viewBindingLifecycle
import com.oracle.indicatorfastscroll.FastScrollItemIndicator
import com.oracle.indicatorfastscroll.FastScrollerView
import kotlinx.coroutines.launch

/**
 * Of the tab callbacks only onTabSelected does anything; unselect and reselect are ignored.
 * onBackPressed serves the system back key, the toolbar back button and the save button alike.
 */
class GlobalDirectoryFragment : BaseFragment(),
            BackPressListener,
            StatefulView,
            RecipientAdapter.Listener,
            TabLayout.OnTabSelectedListener {

    override fun getTrackingName(): String = gloabalDirectoryScreenName

    private lateinit var globalDirectoryViewModel: DirectoryViewModel
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Filled from the injected provider in initialiseInjector; initViews later sets this fragment
     * as its listener so list changes reach onRecipientsChanged.
     */
    lateinit var projectDirectoryAdapter: RecipientAdapter
    /**
     * Scoped to the activity, so its recipientFilter, resultLive and selectionLive are seen by
     * other screens of the same activity.
     */
    private lateinit var sharedViewModel: MailRecipientViewModel

    private val gloabalDirectoryScreenName = "Global Directory Screen"

    /**
     * Assigned in onCreateView, so every method that touches views must run after it.
     */
    var fragmentGlobalDirectoryBinding: FragmentGlobalDirectoryBinding
            by viewBindingLifecycle()

    /**
     * Returns the text before the first space, or null for null input; for example "Recent (5)"
     * gives "Recent". A title with several words keeps only its first, and an empty string gives
     * an empty string.
     */
    private fun firstWord(inputString: String?): String? =
            inputString?.let { inS ->
                val separated: List<String> = inS.split(" ")
                separated[0]
            }

    fun setAdapterItems(items: ArrayList<Any>) {
        projectDirectoryAdapter.items.clear()
        projectDirectoryAdapter.notifyDataSetChanged()
        val adapterItems = projectDirectoryAdapter.items
        adapterItems.clear()
        adapterItems.addAll(items)
        projectDirectoryAdapter.notifyDataSetChanged()
    }

    /**
     * Appends a count to each tab title, or strips it when the list is empty. firstWord removes
     * any earlier count first, so repeated calls never stack counts. A two-tab layout holds Recent
     * at 0 and Favorites at 1; any other count, including 0 when the tab layout is null, is
     * treated as All, Recent and Favorites at 0, 1 and 2.
     */
    fun updateTabTitles(
        all: ArrayList<DirectoryDto>,
        recent: ArrayList<DirectoryDto>,
        favorites: ArrayList<DirectoryDto>
    ) {

        val th3Visible = (fragmentGlobalDirectoryBinding.globalDirectoryTabLayout?.tabCount?:0) == 2

        val recentTab: TabLayout.Tab?
        val allTab: TabLayout.Tab?
        val favsTab: TabLayout.Tab?

        if(th3Visible) {
            recentTab = fragmentGlobalDirectoryBinding.globalDirectoryTabLayout?.getTabAt(0)
            if (recent.size != 0) {
                // For example a tab reading "Recent (3)" with five recent entries becomes "Recent
                // (5)". If the tab is null the built string is never assigned, because the setter
                // is reached through a safe call.
                val text = recentTab?.let { firstWord(recentTab.text as String?) } + " " + "(${recent.size})"

                recentTab?.text = text

            } else {
                // With an empty list the title drops its count, so "Recent (3)" becomes "Recent".
                val text = recentTab?.let { firstWord(recentTab.text as String?) }
                recentTab?.text = text
            }
            favsTab = fragmentGlobalDirectoryBinding.globalDirectoryTabLayout?.getTabAt(1)
            if (favorites.size != 0) {
                val text = favsTab?.let { firstWord(favsTab.text as String?) } + " " + "(${favorites.size})"
                favsTab?.text = text
            } else {
                val text = favsTab?.let { firstWord(favsTab.text as String?) }
                favsTab?.text = text
            }
        } else {
            // The three-tab layout puts All first, so every index here is one higher than in the
            // two-tab branch for the same list.
            allTab = fragmentGlobalDirectoryBinding.globalDirectoryTabLayout?.getTabAt(0)
            if (all.size != 0) {
                val text = allTab?.let { firstWord(allTab.text as String?) } + " " + "(${all.size})"

                allTab?.text = text

            } else {
                val text = allTab?.let { firstWord(allTab.text as String?) }
                allTab?.text = text
            }

            recentTab = fragmentGlobalDirectoryBinding.globalDirectoryTabLayout?.getTabAt(1)
            if (recent.size != 0) {
                val text = recentTab?.let { firstWord(recentTab.text as String?) } + " " + "(${recent.size})"
                recentTab?.text = text
            } else {
                val text = recentTab?.let { firstWord(recentTab.text as String?) }
                recentTab?.text = text
            }

            favsTab = fragmentGlobalDirectoryBinding.globalDirectoryTabLayout?.getTabAt(2)
            if (favorites.size != 0) {
                val text = favsTab?.let { firstWord(favsTab.text as String?) } + " " + "(${favorites.size})"
                favsTab?.text = text
            } else {
                val text = favsTab?.let { firstWord(favsTab.text as String?) }
                favsTab?.text = text
            }
        }
    }


    /**
     * Hides the progress bar, the list and the tabs, and shows the error layout. getStateContainer
     * returns that same layout, so showState draws the no-internet screen into it.
     */
    fun hideStatusViews() {
        fragmentGlobalDirectoryBinding?.recipientListLayout?.directoryProgressBarLayout?.let {
            ViewUtils.hide(it)
        }

        fragmentGlobalDirectoryBinding?.recipientListLayout?.globalDirectoryRecyclerView?.let {
            ViewUtils.hide(it)
        }
        fragmentGlobalDirectoryBinding?.globalDirectoryTabLayout?.let {
            ViewUtils.hide(it)
        }
        fragmentGlobalDirectoryBinding?.globalDirectoryErrorLayout?.visibility = View.VISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * The order matters only in the sense that each step writes a separate copy: Loaded fills the
     * view model's to/cc/bcc lists, ReadyTabs fills and de-duplicates the shared filter, and then
     * the titles are recounted from the raw lists.
     */
    override fun onRecipientsChanged(
        all: ArrayList<DirectoryDto>,
        recent: ArrayList<DirectoryDto>,
        favorites: ArrayList<DirectoryDto>
    ) {
        dispatchViewAction(DirectoryTabEvent.Loaded(all, recent, favorites))
        dispatchSharedAction(DirectoryTabState.ReadyTabs(all, recent, favorites))
        updateTabTitles(all, recent, favorites)
    }

    /**
     * Returns a new holder on every call.
     */
    override fun getPresenter(): ValueHolder = FragmentValueHolder()
    override fun getLayout(): Int {
        return R.layout.fragment_global_directory
    }


    /**
     * Builds the component from the application-wide component, which it gets by casting the
     * activity's application to the app's application class, plus a new AppModule. It then fills
     * the tracking, login and network fields used elsewhere: loadDirectory needs networkChecker,
     * and initialiseView needs viewModelFactory.
     */
    override fun initialiseInjector() {
        val component = AppComponentBuilder().apply {
                appModule = (activity?.application as AconexApplication).applicationComponent
                this.component = AppModule() }
                .build()
        val appComponent = component.appModule
        screenViewTrackingTask = appComponent.screenViewTrackingTask()
        loginTask = appComponent.loginTask()
        networkChecker = appComponent.networkChecker()
        projectDirectoryAdapter = component.recipientAdapterProvider.get()
        viewModelFactory = component.createViewModelFactory()
    }

    override fun initialiseView() {

        // Fragment scope gives this screen its own directory state; the activity scope below
        // shares the recipient lists with the screen that opened it.
        globalDirectoryViewModel =
                ViewModelProvider(
                        this,
                        viewModelFactory
                ).get(DirectoryViewModel::class.java)
        activity?.let {
            sharedViewModel =
                    ViewModelProvider(
                            it,
                            viewModelFactory
                    ).get(MailRecipientViewModel::class.java)
        }

        // Both observers are bound to viewLifecycleOwner, so LiveData stops delivering to them
        // once the view is destroyed.
        globalDirectoryViewModel.responseSource.observe(viewLifecycleOwner,
                        DirectoryStateHandler(this))

        sharedViewModel.resultLive.observe(viewLifecycleOwner,
                DirectoryListObserver(this))

        fragmentGlobalDirectoryBinding.globalDirBackButton?.setOnClickListener {
            onBackPressed()
        }
        // Runs last because its dispatches read globalDirectoryViewModel and sharedViewModel,
        // which are assigned above.
        loadDirectory()
        activity?.let { ActivityUtils.hideKeyboard(it) }
    }

    /**
     * Hides the keyboard and removes this fragment. executePendingTransactions finishes the
     * removal before returning, and returning true marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        activity?.let { ActivityUtils.hideKeyboard(it) }
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager
            ?.beginTransaction()
            ?.remove(this)
            ?.commit()
        fragmentManager?.executePendingTransactions()
        return true
    }

    /**
     * Re-reads the orientation from the activity and forwards it as TabVisibility, which stores
     * the flag and posts it as a Flag state.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isPortrait = activity?.resources?.configuration?.orientation ==
                Configuration.ORIENTATION_PORTRAIT
        dispatchViewAction(DirectoryTabEvent.TabVisibility(isPortrait))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        fragmentGlobalDirectoryBinding = FragmentGlobalDirectoryBinding.inflate(inflater,
                container,
                false)
        return fragmentGlobalDirectoryBinding.root
    }

    override fun onTabSelected(tab: TabLayout.Tab?) =
        dispatchViewAction(DirectoryTabEvent.TabSelected(tab))


    override fun onDataCleared() {
    }

    /**
     * Gives showState the error layout to render into.
     */
    override fun getStateContainer(): ViewGroup? =
        fragmentGlobalDirectoryBinding?.globalDirectoryErrorLayout

    /**
     * Maps each tab event onto the view model's mutable directoryState, which persists between
     * calls, and posts the resulting SolvaTroUiState. TabSelection stores the first name, last
     * name and organisation in subject, body and sender, and those fields become the fetch
     * parameters.
     */
    fun dispatchViewAction(tabAction: DirectoryTabEvent) {
        val textViewState = globalDirectoryViewModel.directoryState
        when (tabAction) {
            is DirectoryTabEvent.TabSelection -> {
                // Only non-null values overwrite the state, so a missing argument keeps the value
                // from an earlier search.
                tabAction.label?.let { textViewState.subject = it }
                tabAction.code?.let { textViewState.body = it }
                tabAction.origin?.let { textViewState.sender = it }
                textViewState.visible = tabAction.isVisible
                tabAction.subtitle?.let { textViewState.type = it }
                tabAction.checked?.let { textViewState.isEnabled = it }

                // The Selected state is posted before the fetch starts, carrying the stored type
                // and enabled flag.
                globalDirectoryViewModel.postResponseSource(
                        SolvaTroUiState.Selected(
                                textViewState.type,
                                textViewState.isEnabled)
                )
                // Built from the state rather than from the event, so values kept from earlier
                // calls are still sent.
                val directoryValues = GlobalDirectoryParams().apply {
                    firstName = textViewState.subject
                    lastName = textViewState.body
                    orgName = textViewState.sender
                }
                val viewModel = globalDirectoryViewModel
                // Launched in viewModelScope, so the fetch is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    FetchGlobalDirectoryCoroutine(viewModel, directoryValues).fetchGlobalDirectory()
                }
            }
            is DirectoryTabEvent.Cleared -> {
                // Re-posts the current visibility flag without changing it.
                globalDirectoryViewModel.postResponseSource(
                        SolvaTroUiState.Flag(textViewState.visible)
                )
            }
            is DirectoryTabEvent.ResetTabs -> {
                // Re-posts the stored type and enabled flag; nothing in directoryState is cleared.
                globalDirectoryViewModel.postResponseSource(
                        SolvaTroUiState.Selected(
                                textViewState.type,
                                textViewState.isEnabled
                        )
                )
            }
            is DirectoryTabEvent.TabSelected -> {
                // Combines the tab-specific tabComposeMessage with the stored attachments and
                // recipient lists.
                globalDirectoryViewModel.postResponseSource(
                        SolvaTroUiState.GroupsLoaded(
                                textViewState.attachments,
                                tabAction.tabComposeMessage,
                                textViewState.to,
                                textViewState.cc,
                                textViewState.bcc
                        )
                )
            }
            is DirectoryTabEvent.TabReselected -> {
                // reselecting a tab leaves the directory state unchanged
            }
            is DirectoryTabEvent.Loaded -> {
                // Clearing first makes this a replace rather than an append. The lists map as all
                // to to, recent to cc and favorites to bcc.
                textViewState.to.clear()
                textViewState.cc.clear()
                textViewState.bcc.clear()

                textViewState.to.addAll(tabAction.all)
                textViewState.cc.addAll(tabAction.recent)
                textViewState.bcc.addAll(tabAction.favorites)
            }
            is DirectoryTabEvent.TabVisibility -> {
                textViewState.visible = tabAction.isVisible
                globalDirectoryViewModel.postResponseSource(SolvaTroUiState.Flag(textViewState.visible))
            }
        }
    }

    /**
     * Every branch returns right after its work. EmptyTabs republishes the current shared lists
     * through resultLive, wrapped in a OneShot. ReadyTabs replaces them, and IdleTabs hands them
     * to selectionLive for the caller.
     */
    fun dispatchSharedAction(tabState: DirectoryTabState) {
        with(tabState) {
            val textFilterState = sharedViewModel.recipientFilter
            when (tabState) {
                is DirectoryTabState.EmptyTabs -> {
                    sharedViewModel.resultLive.value = OneShot(MailDirectoryGroups.DirectoryGroups(textFilterState.recipients, textFilterState.contacts, textFilterState.groups))
                    return
                }
                is DirectoryTabState.ReadyTabs -> {
                    textFilterState.recipients.clear()
                    textFilterState.contacts.clear()
                    textFilterState.groups.clear()

                    textFilterState.recipients.addAll(tabState.all)
                    textFilterState.contacts.addAll(tabState.recent)
                    textFilterState.groups.addAll(tabState.favorites)

                    // Keeps the first entry for each primaryKey; for example [A(1), B(2), A2(1)]
                    // becomes [A, B]. distinctBy returns a new list, so the fields are reassigned
                    // rather than edited in place.
                    textFilterState.recipients = textFilterState.recipients.distinctBy { it.primaryKey } as ArrayList<DirectoryDto>
                    textFilterState.contacts = textFilterState.contacts.distinctBy { it.primaryKey } as ArrayList<DirectoryDto>
                    textFilterState.groups = textFilterState.groups.distinctBy { it.primaryKey } as ArrayList<DirectoryDto>
                    return
                }
                is DirectoryTabState.IdleTabs -> {
                    // Assigns value directly, so this must run on the main thread.
                    sharedViewModel.selectionLive.value = MailDirectoryGroupState.DirectoryGroupsResult(textFilterState.recipients, textFilterState.contacts, textFilterState.groups)
                    return
                }

            }
        }
    }

    /**
     * Selects the tab, dispatches TabReselected (which changes nothing) and records the tab on the
     * adapter. An index out of range gives a null tab, so selectedTab becomes null.
     */
    fun selectTab(tab: Int) {
        fragmentGlobalDirectoryBinding?.globalDirectoryTabLayout?.getTabAt(tab)?.select()
        dispatchViewAction(DirectoryTabEvent.TabReselected(fragmentGlobalDirectoryBinding?.globalDirectoryTabLayout?.getTabAt(tab)))
        projectDirectoryAdapter.selectedTab = fragmentGlobalDirectoryBinding?.globalDirectoryTabLayout?.getTabAt(tab)
    }

    /**
     * After 300 ms the focus is moved onto the root view and then back. this.view is read again
     * inside the callback, so nothing happens if the view was destroyed in the meantime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.postDelayed({
            this.view?.apply {
                requestFocus()
                isFocusable = true
                clearFocus()
                requestFocusFromTouch()
            }
        }, 300L)
    }

    /**
     * When offline it disables saving, hides the content and shows the no-internet state. The
     * retry lambda calls loadDirectory again, so the network is checked anew on every retry.
     */
    fun loadDirectory() {
        when {
            networkChecker.isOnline() -> initViews()
            else -> {
                setupSaveButton()
                hideStatusViews()
                showState(context, ViewState.GLOBAL_DIRECTORY_NO_INTERNET_SCREEN, {
                    loadDirectory()
                })
                }
        }
    }

    /**
     * The empty listener replaces any save handler set by initViews, so a click does nothing until
     * initViews runs again.
     */
    fun setupSaveButton() {
        // the disabled save button ignores clicks
        fragmentGlobalDirectoryBinding?.saveGlobalDirectorySelection?.setOnClickListener { }
        fragmentGlobalDirectoryBinding?.saveGlobalDirectorySelection?.contentDescription =
                getString(R.string.mail_disabled_save_button)

        fragmentGlobalDirectoryBinding?.saveGlobalDirectorySelection?.setImageResource(R.drawable.ic_disable_check_mark_redwood)
    }

    /**
     * Shows the progress bar and tabs, resets and starts the search, enables saving, republishes
     * the shared lists and then wires the list and its fast scroller.
     */
    fun initViews() {
        fragmentGlobalDirectoryBinding.recipientListLayout?.directoryProgressBarLayout?.visibility = View.VISIBLE
        fragmentGlobalDirectoryBinding.globalDirectoryErrorLayout?.let {
            ViewUtils.hide(it)
        }
        fragmentGlobalDirectoryBinding.globalDirectoryTabLayout?.visibility = View.VISIBLE

        dispatchViewAction(DirectoryTabEvent.ResetTabs.INSTANCE)

        val firstName = arguments?.getString("first_name")
        val lastName = arguments?.getString("last_name")
        val org = arguments?.getString("org_name")
        val selectedMailbox : String? = arguments?.getString("selected_mailbox")
        val isPortrait = activity?.resources?.configuration?.orientation ==
                Configuration.ORIENTATION_PORTRAIT
        // Bundle.getBoolean gives false when the key is absent; the value is null only when there
        // are no arguments.
        val showToToggleButton: Boolean? = arguments?.getBoolean("should_show_to_field")
        dispatchViewAction(DirectoryTabEvent.TabSelection(firstName, lastName, org, isPortrait, selectedMailbox, showToToggleButton))
        fragmentGlobalDirectoryBinding.saveGlobalDirectorySelection?.setImageResource(R.drawable.ic_check_mark_redwood)
        fragmentGlobalDirectoryBinding.saveGlobalDirectorySelection?.contentDescription =
                getString(R.string.save)
        // IdleTabs publishes the chosen lists before the fragment is removed.
        fragmentGlobalDirectoryBinding.saveGlobalDirectorySelection?.setOnClickListener {
            dispatchSharedAction(DirectoryTabState.IdleTabs())
            onBackPressed()
        }

        // Republishes whatever the shared filter already holds, so the observer sees the current
        // lists before any new result arrives.
        dispatchSharedAction(DirectoryTabState.EmptyTabs.INSTANCE)
        fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectoryRecyclerView?.visibility = View.VISIBLE
        fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectorySwipeContainer?.let {
            ViewUtils.hide(it)
        }
        projectDirectoryAdapter.listener = this
        val isPortraitOrientation = activity?.resources?.configuration?.orientation ==
                Configuration.ORIENTATION_PORTRAIT

        // the alphabet index is only offered in portrait or on tablets
        if (isPortraitOrientation || FragmentUtils.isTablet(this)) {
            // The indicator provider checks this flag for every position and returns null when it
            // is false.
            var indexing: Boolean = true

            fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectoryFastscroller?.let { fastScroller ->
                fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectoryRecyclerView?.let { recyclerView ->
                    fastScroller.setupWithRecyclerView(
                        recyclerView,
                        { position ->
                            if (indexing) projectDirectoryAdapter.getItemIndicator(position) else null
                        },
                        { _, _, _ -> true }
                    )
                }
                // Scrolls the list straight to the first item of the letter the user picks.
                fastScroller.itemIndicatorSelectedCallbacks.add(object : FastScrollerView.ItemIndicatorSelectedCallback {
                    override fun onItemIndicatorSelected(
                        indicator: FastScrollItemIndicator,
                        indicatorCenterY: Int,
                        itemPosition: Int
                    ) {
                        fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectoryRecyclerView?.scrollToPosition(itemPosition)
                    }
                })
            }
            // Binds the thumb to the same scroller so it follows the chosen indicator.
            fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectoryFastscroller?.let { fastScroller ->
                fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectoryFastscrollerThumb?.setupWithFastScroller(fastScroller)
            }
        }
    }
    companion object
}
