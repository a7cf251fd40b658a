/*
 * Routes each search-screen event to a branch that updates the fragment's binding views, the
 * mailSearchListAdapter, or navigation. The result events Ready, Updated, Toggle and Discard reset
 * the swipe-refresh spinner or redraw results through showResults and showState. Loading and Reset
 * flip the adapter's loadingMore flag. Fields applies status labels and starts the initial search
 * from the fragment arguments. Draft and Validation open the detail container or SolvaTroActivity.
 * Saved and Failure act on the host activity. The "Source" argument is read in several branches to
 * pick attachment-specific behaviour.
 */
package app.mail.create

import com.oracle.aconex.search.AconexSearchView
import accessibility.ViewState
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.mail.activities.SolvaTroActivity
import com.oracle.aconex.mail.activities.MailListSearchActivity
import app.documents.constants.SoltaLioType
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import app.itp.ui.isTablet
import soltalio.SoltaLioFragment
import mail.ui.state.MailComposeEvent
import app.mail3.SolvaTroEvent
import app.mail3.SolvaTroEvent.Discard
import app.mail3.SolvaTroEvent.Draft
import app.mail3.SolvaTroEvent.Enabled
import app.mail3.SolvaTroEvent.Failure
import app.mail3.SolvaTroEvent.Fields
import app.mail3.SolvaTroEvent.Loading
import app.mail3.SolvaTroEvent.Ready
import app.mail3.SolvaTroEvent.Reset
import app.mail3.SolvaTroEvent.Saved
import app.mail3.SolvaTroEvent.Step
import app.mail3.SolvaTroEvent.Submitting
import app.mail3.SolvaTroEvent.Toggle
import app.mail3.SolvaTroEvent.Updated
import app.mail3.SolvaTroEvent.Validation
import app.mail3.MailListAction

/**
 * Maps each SolvaTroEvent onto the views and adapter of the wrapped MailSearchFragment. All
 * members are resolved on that fragment, and event kinds with no branch below are ignored.
 */
class SearchStateObserver(private val fragment: MailSearchFragment) : Function1<SolvaTroEvent, Unit> {
    override fun invoke(event: SolvaTroEvent) {
        // Inside with(fragment), unqualified names such as binding, arguments and activity resolve
        // to the fragment's members.
        with(fragment) {
            when (event) {
                is Ready -> {
                    with(binding) {
                        swipeRefreshLayout.isRefreshing = false
                        emptyView?.let { ViewUtils.hide(it) }
                        // The adapter's currentUserId takes the event's query; Discard later
                        // clears it back to null.
                        mailSearchListAdapter.currentUserId = event.query
                        // event.loading chooses between showing the online-search-unavailable
                        // notice and hiding the results count.
                        if (event.loading) {
                            showOnlineSearchUnavailable()
                        } else {
                            hideResultsCount()
                        }
                        val size = event.mails.size
                        // The count is shown only when at least one mail arrived. For example, 20
                        // mails with a total of 57 passes 20 and 57 to showResultsCount, while 0
                        // mails leaves the count as set above.
                        if (size > 0) showResultsCount(size, event.total)
                        // hasMore hides the tab layout; otherwise the tab layout is made visible.
                        if (event.hasMore) ViewUtils.hide(tabLayout) else tabLayout.visibility = View.VISIBLE
                        // Passes event.page with a fixed 1 and false as the last flag, unlike
                        // Discard, which passes null mails and true.
                        showResults(event.page, 1, event.mails, false)
                    }
                }
                is Updated -> with(binding) {
                    swipeRefreshLayout.isRefreshing = false
                    hideResultsCount()
                    mailSearchListAdapter.currentUserId = event.query
                    // When total is 1 the count covers only this batch. Otherwise it adds
                    // mails.size; for example, 10 event mails plus 30 existing ones passes 40. In
                    // both cases event.page is the second argument.
                    if (event.total == 1) showResultsCount(event.mails.size, event.page) else {
                        showResultsCount(event.mails.size + mails.size, event.page)
                    }
                    showResults(event.total, event.index, event.mails, false)

                    // A missing Source argument becomes an empty string, which takes the else
                    // branch and hides the attach button.
                    val message = arguments?.getString("Source") ?: ""
                    when (message) {
                        "from_attachment" -> setupAttachButton()
                        else -> attachButton?.let { ViewUtils.hide(it) }
                    }
                    // While loading, the progress view replaces the tab layout; once loading ends
                    // they swap back.
                    when (event.loading) {
                        true -> {
                            ViewUtils.hide(tabLayout)
                            progressView.visibility = View.VISIBLE
                        }
                        false -> {
                            tabLayout.visibility = View.VISIBLE
                            ViewUtils.hide(progressView)
                        }
                    }
                }
                is Toggle -> with(binding) {
                    // Toggle hides the count, loading, list and fab views and shows the
                    // placeholder with the no-search-results state.
                    swipeRefreshLayout.isRefreshing = false
                    countView?.let { ViewUtils.hide(it) }
                    loadingView?.let { ViewUtils.hide(it) }
                    recyclerView?.let { ViewUtils.hide(it) }
                    placeholderView?.visibility = View.VISIBLE
                    fab?.let { ViewUtils.hide(it) }
                    // The tab layout is hidden only for an invalid toggle; a valid one leaves it
                    // as it was.
                    if (!event.isValid) {
                        tabLayout?.let { ViewUtils.hide(it) }
                    }
                    showState(context, ViewState.NO_SEARCH_RESULTS_MAILS)
                    emptyView?.let { ViewUtils.hide(it) }
                    if (event.onlineSearchUnavailable) {
                        showOnlineSearchUnavailable()
                    } else {
                        hideResultsCount()
                    }
                    // On tablets the shared view model is also sent a FormEvent.Attach action.
                    if (isTablet()) mailSharedViewModel.handleAction(MailComposeEvent.FormEvent.Attach())
                }
                is Submitting -> {
                    // Requires at least one mail in the adapter, because the first item is read by
                    // index.
                    val adapterMails = mailSearchListAdapter.mails
                    val mail = adapterMails[0]
                    with(mail) {
                        isReadByMe = false
                    }
                    // Only position 0 is rebound, with the mail as payload, after its isReadByMe
                    // flag is cleared.
                    mailSearchListAdapter.notifyItemChanged(0, mail)
                }
                is Fields -> {
                    val fields = event.fields
                    // A null fields value keeps the adapter's existing status labels.
                    if (fields != null) mailSearchListAdapter.statusLabels = fields

                    // A null or empty query leaves searchQuery as "" and starts no search.
                    // A saved search opened here runs its own query under its stored filter.
                    val query = arguments?.getString("mailSearchQuery", null) ?: arguments?.getString("mail_ss_search_query", null)
                    // mailSearchQuery takes precedence; mail_ss_search_query is read only when the
                    // first key is absent.
                    searchQuery = query ?: ""
                    if (!query.isNullOrEmpty()) {
                        (binding.searchView as AconexSearchView).setQuery(query)
                        // The search starts with a fixed 100 and false. The source label is
                        // "from_saved_search" only when isSavedSearch() is true, and empty
                        // otherwise.
                        mailListSearchViewModel.startSearch(query, if (isSavedSearch()) "from_saved_search" else "", 100, false)
                    }
                    // The fab is shown whether or not a search was started.
                    binding.fab.visibility = View.VISIBLE
                }
                is Loading -> {
                    // The loading state is announced to accessibility services through the loading
                    // view, if that view exists.
                    binding.loadingView?.announceForAccessibility(getString(R.string.mail_search_list_loading_content_description))
                    mailSearchListAdapter.loadingMore = true
                }
                is Reset -> {
                    mailSearchListAdapter.loadingMore = false
                }
                is Saved -> {
                    // The result intent carries the view model's current search source under
                    // "Source".
                    val intent = Intent().apply {
                        putExtra(
                                "Source",
                                mailListSearchViewModel.searchState.source
                        )
                    }
                    // With no attached activity, neither the result is set nor the screen
                    // finished.
                    val activity = activity
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK, intent)
                    }
                    if (activity != null) {
                        activity.finish()
                    }
                }
                is Discard -> {
                    mailSearchListAdapter.currentUserId = null
                    showResults(1, 1, null, true)
                }
                is Draft -> {
                    // With an attachment source Draft does nothing; any other source opens the
                    // mail's detail.
                    val message = event.message
                    val mail: MailDto = event.mail
                    val source = arguments?.getString("Source") ?: ""
                    when (source) {
                        "from_attachment" -> {
                        }
                        else -> {
                            val isTablet = isTablet()
                            // On tablets the first MailDetailContainerFragment found in the
                            // fragment manager is reused to show the mail in place. A new one is
                            // added into R.id.detail_view only when none exists.
                            if (isTablet) {
                                val mailId = mail.mailId
                                val syncStatus = mail.syncStatus
                                val fragmentsMap: List<Fragment>? = fragmentManager?.fragments
                                var activityFragment: Fragment? = null
                                if (fragmentsMap != null) {
                                    for (aFragment in fragmentsMap) {
                                        if (aFragment is MailDetailContainerFragment) {
                                            activityFragment = aFragment
                                            break
                                        }
                                    }
                                }
                                val detailFragment = activityFragment as? MailDetailContainerFragment
                                if (detailFragment == null) {
                                    // Takes the first SoltaLioType whose value equals LIST's
                                    // value. This resolves to LIST unless an earlier constant
                                    // shares that value.
                                    val listType = SoltaLioType.values()
                                            .filter { it.value == SoltaLioType.LIST.value }[0]
                                    FragmentUtils.addFragmentWithTrackingName(
                                            fragment,
                                            R.id.detail_view,
                                            MailDetailContainerFragment.newInstance(mailId, listType, message, syncStatus)
                                    )
                                } else {
                                    detailFragment.showDetailFragment(mailId, syncStatus, message)
                                }
                            } else {
                                // On phones a new container is always created with the SEARCH type
                                // and a null sync status, then added as a search fragment.
                                val mailId = mail.mailId
                                MailDetailContainerFragment.newInstance(mailId, SoltaLioType.SEARCH, message, null).also {
                                    FragmentUtils.addSearchFragment(fragment, it)
                                }
                            }
                        }
                    }
                }
                is Validation -> {
                    val searchString = event.name
                    // Ignore taps that follow the previous one within 1.5 seconds
                    val lastClickTime = binding.fab.tag.let {
                        when (it) {
                            // With no previous tap stored, a time 1501 ms in the past makes the
                            // first tap pass the 1500 ms check.
                            null -> System.currentTimeMillis() - 1501
                            else -> it as Long
                        }
                    }
                    val currentTime = System.currentTimeMillis()

                    // The tag is updated on every tap, including suppressed ones, so rapid taps
                    // keep extending the lockout. For example, taps at 0, 1000 and 2000 ms open
                    // the screen only at 0, because each gap is 1000 ms.
                    binding.fab.tag = currentTime

                    if (currentTime - lastClickTime > 1500L) {
                        // Starts SolvaTroActivity for a result with request code 1121. It passes
                        // the mailBoxKey argument as mailBoxType, the event's user, organization
                        // and my-mails values, and a flag marking the search screen as the origin.
                        startActivityForResult(
                                Intent(activity, SolvaTroActivity::class.java).apply {
                                    putExtra("create_mail_source", SolvaTroSource.CREATE_MAIL)
                                    putExtras(
                                            Bundle().apply {
                                                putString("mailBoxType", arguments?.getString("mailBoxKey"))
                                                putString("user_id", event.userId)
                                                putString("user_org_id", event.userOrgId)
                                                putBoolean("my_mails", event.isMyMails)
                                                putBoolean(
                                                        "is_from_search_screen",
                                                        true
                                                )
                                            }
                                    )
                                },
                                1121
                        )
                    }
                }
                is Step -> with(binding.bannerView) {
                    val onlineContainer = containerView as RelativeLayout?
                    if (event.unpublishedCount > 0) {
                        // The banner appears only when unpublishedCount is positive. Its message
                        // is formatted with that count, its text is set to black, and its button
                        // gets a MailSearchClickListener built with 1.
                        onlineContainer?.visibility = View.VISIBLE
                        (firstView as Button?)?.text = getString(R.string.mail_unpublished_banner_View)
                        (thirdView as TextView?)?.text = String.format(getString(R.string.mail_unpublished_banner_message_online), event.unpublishedCount)

                        (thirdView as TextView?)?.setTextColor(FragmentUtils.getColor(fragment, R.color.black))

                        (firstView as Button?)?.setOnClickListener(MailSearchClickListener(fragment, 1))
                    } else {
                        onlineContainer?.let { ViewUtils.hide(it) }
                    }
                }
                is Failure -> {
                    (activity as? MailListSearchActivity)?.let {
                        // The dialog is shown only when the host is a MailListSearchActivity; any
                        // other host drops the failure.
                        val title = event.title
                        val message = event.message
                        val dialogFragment = SoltaLioFragment.newInstance(message, title)
                        dialogFragment.show(it.supportFragmentManager, "FilterAndSortMailListFragment")
                    }
                }
                is Enabled -> when (event.enabled) {
                    true -> {
                        // Enabling sync redraws every row and sends a FilterChange carrying the
                        // Source argument, or an empty string when it is absent. Disabling sync
                        // only redraws.
                        mailSearchListAdapter.syncEnabled = true
                        mailSearchListAdapter.notifyDataSetChanged()
                        sendEvent(MailListAction.FilterChange(arguments?.getString("Source") ?: ""))
                    }
                    false -> {
                        mailSearchListAdapter.syncEnabled = false
                        mailSearchListAdapter.notifyDataSetChanged()
                    }
                }
                else -> {
                }
            }
        }
    }
}
