/*
 * Shows a list of lobby users and turns user actions into ProjectSelectionEvent values sent to a
 * state source. onCreateView builds the view binding, and onViewCreated obtains the view models,
 * observes their state and requests the linked users. Each loaded list is sorted by user name and
 * handed to the adapter. Clicks, swipe refreshes and user selections all go out through dispatch.
 * The logout dialog is kept in a field so a second one is not opened over a showing one.
 */
package app.lobby.state

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.utils.viewBindingLifecycle
import dagger.internal.Preconditions
import app.base.BaseFragment
import app.base.DocumentsListState
import app.base.ValueHolder
import app.di5.AppComponentBuilder
import app.scp.selection.LobbyItem
import app.scp.selection.UserListModel
import app.scp.selection.ProjectSelectionEvent
import app.scp.selection.SingleUserEvent.SingleUserEventWithUser
import app.scp.selection.UserListEvent.UserListEventWithUsers
import app.lobby.coroutines.LobbyUsersListViewModel
import homescreen2.SettingsViewModel
import app.mail.source.FilterStateSource
import app.ui.binding.DirectoryListModel
import app.livedata.CallbackRegistrar
import app.livedata.StateSource
import app.lobby.LobbyUserAdapter
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * Coordinates the lobby user list view.
 */
class LobbyUserListFragment : BaseFragment(), CallbackRegistrar {
    /**
     * Assigned in onCreateView once every required child view is found; binding exposes it
     * read-only.
     */
    private var fragmentLobbyUserListBinding by viewBindingLifecycle<DirectoryListModel>()
    val binding: DirectoryListModel
        get() = fragmentLobbyUserListBinding
    /**
     * Assigned in onViewCreated; dispatch, and so addListener and swipe refresh, must not run
     * before then or the lateinit access throws.
     */
    private lateinit var lobbyUserListViewModel: StateSource
    lateinit var fragmentViewModel:FilterStateSource 
    override fun getLayout() = R.layout.fragment_lobby_users_list
    override fun getPresenter(): ValueHolder? = DocumentsListState()
    override fun getTrackingName(): String = tag
    /**
     * Not assigned here; it must be set before setupRecyclerView or refreshList runs.
     */
    lateinit var listAdapter: LobbyUserAdapter

    // Resolves to the fragment's own class, so the tracking name is its class name.
    private val tag: String = LobbyUserListFragment::class.java.simpleName

    /**
     * It is empty, but it gives LobbyUserListFragment a value as an expression.
     */
    companion object {}

    /**
     * Set by initialiseInjector from the child component; onViewCreated needs it to create both
     * view models.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The last logout dialog built; showLogoutDialog checks it before building another.
     */
    private var dialog: AlertDialog? = null

    /**
     * Builds a child component whose parent is the application's component; the tracking, login
     * and network objects come from the parent, checked non-null, while the view-model factory
     * comes from the child. A fragment with no activity fails the cast.
     */
    override fun initialiseInjector() {
        val applicationComponent = (activity?.application as AconexApplication).applicationComponent
        val component = AppComponentBuilder().apply {
                    parent = applicationComponent
                }.build()
        screenViewTrackingTask = Preconditions.checkNotNullFromComponent(applicationComponent.screenViewTrackingTask())
        loginTask = Preconditions.checkNotNullFromComponent(applicationComponent.loginTask())
        networkChecker = Preconditions.checkNotNullFromComponent(applicationComponent.networkChecker())
        viewModelFactory = component.buildViewModelFactory()
    }

    override fun initialiseView() {
    }

    /**
     * Wraps the selected user in a ProjectSelectionUserEvent and sends it through dispatch.
     */
    override fun addListener(event: SingleUserEventWithUser) {
        dispatch(ProjectSelectionEvent.ProjectSelectionUserEvent(event.user))
    }

    /**
     * Rebinds the logout handlers and the swipe listener on every resume; RefreshDispatcher with
     * case 0 turns a swipe into a Refresh event for this fragment.
     */
    override fun onResume() {
        super.onResume()
        bindClickListeners(true)
        fragmentLobbyUserListBinding?.swipeRefresh?.setOnRefreshListener(RefreshDispatcher(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models come from this fragment's own store, so they are scoped to the
        // fragment, not the activity.
        lobbyUserListViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(LobbyUsersListViewModel::class.java)
        fragmentViewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)            
        // viewLifecycleOwner removes the observer when the view is destroyed. States other than
        // UserListModelLoaded are ignored.
        lobbyUserListViewModel.state.observe(viewLifecycleOwner) { events ->
                    when (events) {
                        is UserListModel.UserListModelLoaded -> refreshList(events.users)
                    }
                }
        bindClickListeners(true)
        fragmentLobbyUserListBinding.swipeRefresh?.setOnRefreshListener(RefreshDispatcher(this, 0))
        arguments
        // Sent only after the view model is assigned and its state is observed, so the loaded
        // users can reach refreshList.
        dispatch(ProjectSelectionEvent.ShowLinkedUsers())
    }

    /**
     * Replaces the adapter's items with the users sorted by user name. On the first load they are
     * simply added; afterwards DiffUtil compares the old and new lists. For example, items [Amy,
     * Zed] and users [Zed, Bob] leave items [Bob, Zed].
     */
    fun refreshList(users: List<LobbyItem>) {
        val userList = UserListEventWithUsers(users)
        listAdapter.apply {
            if (items.isEmpty()) {
                // Users are shown sorted by user name. sortedBy is stable, so equal names keep
                // their incoming order.
                items.addAll(userList.users.sortedBy {
                    it.userName
                }.toList())
            } else {
                // The old items are copied with toList and the diff is computed before
                // items.clear(), because the result must describe the list as it was.
                val diffResult = DiffUtil.calculateDiff(
                        LobbyUserAdapter.DiffCallback(items.toList(), userList.users.sortedBy {
                            it.userName
                        }.toList()))
                items.clear()
                items.addAll(userList.users.sortedBy {
                    it.userName
                }.toList())
                // Applies the computed changes to this adapter; the full notifyDataSetChanged
                // below still runs on both paths.
                diffResult.dispatchUpdatesTo(this)
            }
        }

        listAdapter.notifyDataSetChanged()
    }

    /**
     * Needs listAdapter set and the binding created; LinearLayoutManager lays the rows out
     * vertically by default.
     */
    fun setupRecyclerView() {
        fragmentLobbyUserListBinding.recyclerView?.adapter = listAdapter
        fragmentLobbyUserListBinding.recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Looks up the required children in a fixed order and returns the root of a new
     * DirectoryListModel only when every one is found. The ribbon and the prompt text are checked
     * but not kept in the binding. The root must be a LinearLayout, or the cast throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_lobby_users_list, container, false)
        // Tracks the id of the view being looked up, for the error when it is missing.
        var missingId = R.id.id_lobby_user_swipe_refresh_layout
        val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.id_lobby_user_swipe_refresh_layout)
        if (swipeRefresh != null) {
            // missingId is advanced before each lookup, so if lobby_ribbon is absent the exception
            // below names lobby_ribbon.
            missingId = R.id.lobby_ribbon
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.lobby_ribbon) != null) {
                missingId = R.id.lobby_sel_acc_to_continue
                if (ViewBindings.findChildViewById<TextView>(view, R.id.lobby_sel_acc_to_continue) != null) {
                    missingId = R.id.lobby_user_list_logout_layout
                    val logoutLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.lobby_user_list_logout_layout)
                    if (logoutLayout != null) {
                        missingId = R.id.lobby_user_list_logout_text
                        val logoutButton = ViewBindings.findChildViewById<TextView>(view, R.id.lobby_user_list_logout_text)
                        if (logoutButton != null) {
                            missingId = R.id.lobby_user_list_recyclerview
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.lobby_user_list_recyclerview)
                            if (recyclerView != null) {
                                missingId = R.id.lobby_you_are_signed_in_as_text
                                val clearButton = ViewBindings.findChildViewById<TextView>(view, R.id.lobby_you_are_signed_in_as_text)
                                if (clearButton != null) {
                                    missingId = R.id.logout_btn
                                    val linearLayout = ViewBindings.findChildViewById<ImageView>(view, R.id.logout_btn)
                                    if (linearLayout != null) {
                                        fragmentLobbyUserListBinding = DirectoryListModel(
                                                view as LinearLayout,
                                                swipeRefresh,
                                                logoutLayout,
                                                logoutButton,
                                                recyclerView,
                                                clearButton,
                                                linearLayout
                                        )
                                        return fragmentLobbyUserListBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the package:type/entry
        // form of the missing id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Events from addListener, onViewCreated and swipe refresh all reach the state source's
     * setState here.
     */
    fun dispatch(event: ProjectSelectionEvent) {
        this.lobbyUserListViewModel.setState(event)
    }

    /**
     * Sends a focus accessibility event for the logout row, then gives the row, the text and the
     * logout image the same handler. The dialog opens only when isCreateView is true, which both
     * callers pass; setOnClickListener replaces any earlier handler, so repeated calls do not
     * stack.
     */
    fun bindClickListeners(isCreateView: Boolean) {
        fragmentLobbyUserListBinding?.logoutLayout?.apply {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        fragmentLobbyUserListBinding?.logoutLayout?.setOnClickListener {
            if (isCreateView) showLogoutDialog()
        }
        fragmentLobbyUserListBinding?.logoutButton?.setOnClickListener {
            if (isCreateView) showLogoutDialog()
        }
        fragmentLobbyUserListBinding?.linearLayout?.setOnClickListener {
            if (isCreateView) showLogoutDialog()
        }
    }

    /**
     * The holder is made per call and starts out null, so each call builds and shows a new dialog;
     * only this dialog's two buttons share the holder, and both clear it. Not cancelable, so back
     * presses and outside touches do not close it.
     */
    fun showExternalLinkDialog(title: String, message: String, positiveText: String, negativeText: String, url: String) {
        val dialogHolder = Ref.ObjectRef<Dialog?>()
        if (dialogHolder.element == null) {
            val dialog = AlertDialog.Builder(requireContext())
                    .setTitle(title)
                    .setMessage(message)
                    .setNegativeButton(negativeText) { dialogInterface, _ ->
                        dialogInterface?.dismiss()
                        dialogHolder.element = null
                    }
                    .setPositiveButton(positiveText, OpenUrlClickListener(dialogHolder, url, this))
                    .setCancelable(false)
                    .create()
            dialogHolder.element = dialog
            dialog?.show()
        }
    }

    fun showLogoutDialog() {

        // True unless a dialog exists and is showing, so a null field or a dismissed dialog lets a
        // new one be built.
        if (this.dialog?.isShowing != true) {

            val dialog = AlertDialog.Builder(requireContext())
                        .setTitle(com.oracle.aconex.R.string.logout)
                        .setMessage(com.oracle.aconex.R.string.normal_logout_prompt)
                        .setNegativeButton(com.oracle.aconex.R.string.cancel_button_text) { _, _ -> }

                        .setPositiveButton(
                                com.oracle.aconex.R.string.logout,
                                DialogInterface.OnClickListener { _, _ ->
                                }
                        )

                        .setCancelable(false)
                        .create()
            // Stored before show so the next call's isShowing check sees this dialog.
            this.dialog = dialog
            this.dialog?.show()
            // Runs after show(), when the dialog's buttons exist; the ?. calls skip any button
            // getButton does not return.
            this.dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.isAllCaps = false
            this.dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isAllCaps = false
            this.dialog?.getButton(AlertDialog.BUTTON_NEUTRAL)?.isAllCaps = false
        }
    }
}
