/*
 * Shows the user's unsent and failed mails and lets them reopen, remove or retry each one.
 * initialiseInjector must supply viewModelFactory before onViewCreated builds the fragment-scoped
 * MailErrorListViewModel and the activity-scoped MailPagerViewModel. onViewCreated then fires the
 * ClosePage and Dismiss events, sets up the adapter and attaches SwipeCallback. UI events all pass
 * through handleViewState. Three of them become coroutines in the view model's scope, and OpenMail
 * becomes a NavigateToCreate state that returns through the observed stateLiveData. Swiping a row
 * calls the adapter listener's onMailRetry and drops the row from the adapter's list.
 */
package app.mail.create

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mail.ui.MailErrorListAdapter
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.mail.activities.MailErrorListActivity
import com.oracle.aconex.mail.activities.MailListActivity
import com.oracle.aconex.utils.viewBindingLifecycle
import mail.ui.state.MailComposeEvent
import com.oracle.aconex.databinding.FragmentMailErrorListBinding
import app.injection.AppComponentBuilder
import app.extensions.getColorCompat
import app.itp.ui.isTablet
import app.ui4.ActivityUtils
import android.widget.FrameLayout
import app.documents.constants.SoltaLioType
import app.mail.create.MailDetailContainerFragment.ArgsFactory
import kotlinx.coroutines.launch
import listeners.MailErrorListener
import soltalio.ClickHandler
import app.di22.AppModule
import app.dailyreports.ui.ViewModelObserver
import androidx.lifecycle.viewModelScope
import app.mail3.ErrorListRequestCoroutine
import app.mail3.ProcessRequestCoroutine
import app.mail3.ProcessRequestErrorCoroutine
import app.mail3.MailErrorListViewModel
import app.mail3.MailPagerViewModel
import java.util.ArrayList
import javax.inject.Inject

class MailErrorListFragment: BaseFragment(), MailErrorListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onViewCreated. The adapter's mails list is the one SwipeCallback reads and mutates.
     */
    lateinit var mailErrorListViewModel: MailErrorListViewModel
    lateinit var mailErrorListAdapter: MailErrorListAdapter
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance. It is
     * only assigned when the fragment is attached to an activity.
     */
    lateinit var mailSharedViewModel: MailPagerViewModel

    val className: String = MailErrorListFragment::class.java.name
    var fragmentMailErrorListBinding: FragmentMailErrorListBinding? by viewBindingLifecycle()

    /**
     * A single callback instance, attached to the recycler view in onViewCreated.
     */
    val swipeCallback = SwipeCallback()

    inner class SwipeCallback  : ItemTouchHelper.Callback() {

        /**
         * Sets swipe direction for list item based on mail sync status
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Despite its name, true here means the row may be swiped. It stays true for a
            // position of -1 or one past the list, so those rows keep the left swipe.
            var hideItems = true
            val mailList = mailErrorListAdapter.mails
            val position = viewHolder.adapterPosition
            if (position > -1 && mailList.size > position) {
                val mail = mailList[position]
                // A mail with status "mail_awaiting_sync" and isInRunningState true gets no flags,
                // so it can't be swiped while it is being sent. A "mail_error" mail can be swiped
                // left.
                hideItems = !(mail.syncStatus == "mail_awaiting_sync" && mail.isInRunningState)
            }
            return if (hideItems) {
                makeMovementFlags(0, ItemTouchHelper.LEFT)
            } else {
                0
            }
        }

        /**
         * Draws a red background and a label behind a list item while it is swiped
         */
        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // 1 is ItemTouchHelper.ACTION_STATE_SWIPE, so the background is painted only while
            // swiping and never while dragging or idle.
            if (actionState == 1) {
                // A fixed 280 px strip at the row's right edge, independent of dX. For a row
                // ending at x 1080 it spans 800 to 1080.
                val lp = RectF(
                    viewHolder.itemView.right  - 280.0f,
                    viewHolder.itemView.top.toFloat(),
                    viewHolder.itemView.right.toFloat(),
                    viewHolder.itemView.bottom.toFloat()
                )
                val paint = Paint()
                paint.color = Color.parseColor(this@MailErrorListFragment.getString(R.color.red500))
                c.drawRoundRect(lp, 0.0f, 0.0f, paint)

                // Server draft edits are reverted on swipe, other mails are removed
                val mails = mailErrorListAdapter.mails
                val position = viewHolder.position
                // Rows with one of the four server draft edit types get the revert label. Every
                // other row, including an out-of-range position, gets the remove label.
                val formErrorOccured = if (position > -1 && position < mails.size) {
                    val createdMailType = mails[position].createdMailType ?: ""
                    createdMailType == "server_forward_draft_edit_request_type" ||
                        createdMailType == "server_reply_all_draft_edit_request_type" ||
                        createdMailType == "server_reply_draft_edit_request_type" ||
                        createdMailType == "server_draft_edit_request_type"
                } else {
                    false
                }
                val title = if (formErrorOccured) R.string.mail_error_item_revert_string else R.string.mail_remove_error_item_string
                paint.color = Color.WHITE
                paint.isAntiAlias = true
                paint.textSize = 60.0f
                val titleString = this@MailErrorListFragment.getString(title)
                val startX = paint.measureText(titleString)
                // Centres the label in the strip. With centerX 940 and a 200 px text width, the
                // text starts at x 840. The baseline sits half the 60 px text size below centerY.
                c.drawText(titleString, lp.centerX() - startX / 2.0f, lp.centerY() + 60.0f / 2.0f, paint)
            }
            // Called after the background is painted, so the row itself is drawn on top, shifted
            // by dX, and uncovers the strip as it slides.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Reordering is never accepted. getMovementFlags also gives no drag flags.
            return false
        }

        /**
         * Removes the mail list item at the given position and triggers the listener
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
            val position = viewHolder.adapterPosition
            val mails = mailErrorListAdapter.mails
            // The id is read before removeAt, because afterwards the position points at a
            // different mail or past the end.
            val id = mails[position].mailId
            if (null != id) {
                // A mail with a null id is still removed from the list, but the listener is not
                // told.
                mailErrorListAdapter.listener.onMailRetry(id)
            }
            mails.removeAt(position)
            // Animates the removal. Calling notifyDataSetChanged instead would redraw the whole
            // list.
            mailErrorListAdapter.notifyItemRemoved(position)
        }
    }

    /**
     * Dismiss, ClosePage and ShowMessage each start a coroutine in the view model's
     * viewModelScope, so they are cancelled with the view model rather than with this view.
     * OpenMail runs synchronously and only posts a state.
     */
    fun handleViewState(state: MailErrorListViewModel.MailListEvent) {
        with(mailErrorListViewModel) {
            when (state) {
                is MailErrorListViewModel.MailListEvent.Dismiss ->
                    viewModelScope.launch {
                        ErrorListRequestCoroutine(this@with)()
                    }
                is MailErrorListViewModel.MailListEvent.ClosePage ->
                    viewModelScope.launch {
                        ProcessRequestCoroutine(this@with)()
                    }
                is MailErrorListViewModel.MailListEvent.ShowMessage ->
                    viewModelScope.launch {
                        ProcessRequestErrorCoroutine(this@with, state).run()
                    }
                is MailErrorListViewModel.MailListEvent.OpenMail -> {
                    // The order of checks matters: "create_mail_request_type" combined with
                    // "draftbox" must be tested before the plain create check, or drafts would
                    // open as MAIL_ERROR_CREATE_MAIL. For example, "reply_mail_request_type" maps
                    // to MAIL_ERROR_REPLY_MAIL, and any unlisted title falls back to CREATE_MAIL.
                    val solvaTroType = when {
                        (state.title == "create_mail_request_type") && (state.mailId == "draftbox") -> SolvaTroSource.DRAFT_EDIT_MAIL
                        (state.title == "create_mail_request_type") -> SolvaTroSource.MAIL_ERROR_CREATE_MAIL
                        (state.title == "reply_mail_request_type") -> SolvaTroSource.MAIL_ERROR_REPLY_MAIL
                        (state.title == "reply_all_mail_request_type") -> SolvaTroSource.MAIL_ERROR_REPLY_ALL_MAIL
                        (state.title == "forward_mail_request_type") -> SolvaTroSource.MAIL_ERROR_FORWARD_MAIL
                        (state.title == "server_draft_edit_request_type") -> SolvaTroSource.DRAFT_EDIT_MAIL
                        (state.title == "server_reply_draft_edit_request_type") -> SolvaTroSource.DRAFT_REPLY_EDIT_MAIL
                        (state.title == "server_reply_all_draft_edit_request_type") -> SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL
                        (state.title == "server_forward_draft_edit_request_type") -> SolvaTroSource.DRAFT_FORWARD_EDIT_MAIL
                        else -> SolvaTroSource.CREATE_MAIL
                    }
                    // Navigation itself happens in whatever observes stateLiveData, not here.
                    postState(
                        MailErrorListViewModel.MailListState.NavigateToCreate(state.projectId,
                            state.mailId,
                            solvaTroType))
                }
            }
        }
    }

    /**
     * Swipes and other MailErrorListener retry callbacks both go through the ShowMessage event.
     */
    override fun onMailRetry(mailId: String) {
        handleViewState(MailErrorListViewModel.MailListEvent.ShowMessage(mailId))
    }

    /**
     * set banner text messages
     */
    fun updateBanner(unsentMails: ArrayList<MailDto>, isOnline: Boolean) {
        // The banner is made visible on every call, even with an empty list. The colour is red
        // when at least one mail has status "mail_error" and black otherwise. Both branches
        // otherwise format the same online or offline message with the total count. For example, 3
        // unsent mails with 1 error while online give red text built from the online message and
        // 3.
        fragmentMailErrorListBinding?.mailFormUpdatedErrorBanner?.visibility = View.VISIBLE
        val errorCount = unsentMails.filter{ it.syncStatus == "mail_error" }.size
        if (errorCount == 0) {
            fragmentMailErrorListBinding?.mailErrorBannerText?.setTextColor(getColorCompat(R.color.black))
            if (isOnline) {
                fragmentMailErrorListBinding?.mailErrorBannerText?.text = String.format(getString(R.string.mail_unpublished_banner_message_online), unsentMails.size)
            }
            else {
                fragmentMailErrorListBinding?.mailErrorBannerText?.text = String.format(getString(R.string.mail_unpublished_banner_message_offline), unsentMails.size)
            }
        }
        else {
            fragmentMailErrorListBinding?.mailErrorBannerText?.setTextColor(getColorCompat(R.color.red))
            if (isOnline) {
                fragmentMailErrorListBinding?.mailErrorBannerText?.text = String.format(getString(R.string.mail_unpublished_banner_message_online), unsentMails.size)
            }
            else {
                fragmentMailErrorListBinding?.mailErrorBannerText?.text = String.format(getString(R.string.mail_unpublished_banner_message_offline), unsentMails.size)
            }
        }
    }


    override fun getLayout(): Int  = R.layout.fragment_mail_error_list

    override public fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getTrackingName(): String = className

    override fun initialiseInjector() {
        // Assumes the application object is an AconexApplication. The builder's appModule receives
        // the application component and its component receives a new AppModule.
        val applicationComponent = (activity?.application as AconexApplication).applicationComponent
        val appModule = AppModule()
        AppComponentBuilder().apply {
            this.appModule = applicationComponent
            component = appModule }
            .build().apply {
                // Copies the tracking, login and network helpers, plus the view model factory,
                // from the built component onto this fragment.
                this@MailErrorListFragment.screenViewTrackingTask = this.appModule.screenViewTrackingTask()
                this@MailErrorListFragment.loginTask = this.appModule.loginTask()
                this@MailErrorListFragment.networkChecker = this.appModule.networkChecker()
                viewModelFactory = this.createViewModelFactory()
            }
    }

    /**
     * Intentionally empty; all view setup happens in onViewCreated.
     */
    override fun initialiseView() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2303 is the request code used when onMailItemClicked launches MailListActivity on
        // tablets.
        if (requestCode == 2303) {
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated here so that onViewCreated can use the binding.
        fragmentMailErrorListBinding = FragmentMailErrorListBinding.inflate(layoutInflater, container, false)
        return fragmentMailErrorListBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mailErrorListViewModel = ViewModelProviders.of(this, viewModelFactory).get(MailErrorListViewModel::class.java)
        activity?.let {
            mailSharedViewModel = ViewModelProvider(it, viewModelFactory).get(MailPagerViewModel::class.java)
        }
        // Bound to viewLifecycleOwner, so states stop arriving once the view is destroyed.
        mailErrorListViewModel.stateLiveData.observe(viewLifecycleOwner, ViewModelObserver(this, 26))
        // ClosePage starts following the network state and Dismiss the list of errored mails,
        // both in the view model's scope.
        handleViewState(MailErrorListViewModel.MailListEvent.ClosePage)
        handleViewState(MailErrorListViewModel.MailListEvent.Dismiss())
        // The adapter gets this fragment, which implements MailErrorListener.
        mailErrorListAdapter = MailErrorListAdapter(this, requireContext())
        val mailRecyclerView: RecyclerView? = fragmentMailErrorListBinding!!.mailErrorListRecyclerview
        mailRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@MailErrorListFragment.context)
            adapter = mailErrorListAdapter
            itemAnimator = DefaultItemAnimator()
        }
        // Without this attachment, SwipeCallback never runs and rows can't be swiped.
        ItemTouchHelper(swipeCallback).attachToRecyclerView(fragmentMailErrorListBinding!!.mailErrorListRecyclerview)

        // The back arrow's click is handled by ClickHandler with this fragment and action 4.
        fragmentMailErrorListBinding!!.mailErrorListToolbar?.mailErrorListBackArrow?.setOnClickListener(ClickHandler(this, 4))
    }

    override fun onMailItemClicked(mailItem: MailDto) {
        with(mailItem) {
            // Failed or draft mail: reopen it in the compose screen
            if (syncStatus != "mail_awaiting_sync" || mailBoxType == "draftbox") {
                // Nothing happens if any of the four fields is null.
                if (mailId != null && mailBoxType != null && createdMailType != null && syncStatus != null) {
                    handleViewState(
                        MailErrorListViewModel.MailListEvent.OpenMail(createdMailType!!,
                            mailBoxType!!,
                            mailId!!))
                }
            }
            else {
                // Normal pending mail item
                val mailList = ArrayList<MailDto>().also { it.add(mailItem) }
                // The shared view model receives the single tapped mail before either
                // layout-specific path below runs.
                mailSharedViewModel.handleAction(
                    MailComposeEvent.FormEvent.Items(mailList, true))
                if (isTablet()) {
                    val oracleDefaultFunction =
                        DefaultFunction.AllMail
                    val mailListThreadedFilterType = SoltaLioType.LIST.value
                    val intentMailErrorList = Intent(
                        activity,
                        MailListActivity::class.java
                    )
                    intentMailErrorList.putExtra("DefaultFunction", oracleDefaultFunction)
                    intentMailErrorList.putExtra("module_type", "")
                    intentMailErrorList.putExtra("task_type", "")
                    intentMailErrorList.putExtra(
                        "isRfiEnabled",
                        false
                    )
                    intentMailErrorList.putExtra("mail_id_intent_key", mailId)
                    intentMailErrorList.putExtra(
                        "Source",
                        mailListThreadedFilterType
                    )
                    // The current activity is finished right after the launch. onActivityResult
                    // also finishes it when the 2303 result returns.
                    startActivityForResult(intentMailErrorList, 2303)

                    activity?.finish()
                }
                else {
                    val mailErrorListActivity = activity as? MailErrorListActivity
                    mailErrorListActivity?.let {
                        val mailDetailSource = SoltaLioType.LIST.value
                        val mailId = mailId
                        // A null mailbox type falls back to "inbox".
                        val mailBoxType = mailBoxType ?: "inbox"
                        // Picks the first enum entry whose value equals LIST's value. LIST itself
                        // always matches, so the list is never empty.
                        val filterType = SoltaLioType.values().filter { it.value == mailDetailSource }[0]
                        if (filterType.toString().isNotEmpty()) {
                            // Swaps the detail fragment into the activity's secondary FrameLayout
                            // under the tag "tag". This only happens when the host is a
                            // MailErrorListActivity.
                            ActivityUtils.replaceFragmentWithTag(
                                it,
                                (it.activityMailErrorListBinding.secondary as FrameLayout).id,
                                ArgsFactory.newInstance(
                                    mailId,
                                    filterType,
                                    mailBoxType,
                                    null),
                                "tag")
                        }

                    }
                }
            }
        }
    }

    companion object {
    }


}
