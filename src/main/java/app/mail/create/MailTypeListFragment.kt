/*
 * Runs a mail type picker screen whose state lives in an activity-scoped MailFormViewModel shared
 * with other screens. onCreateView binds the layout by hand, and initialiseInjector supplies
 * viewModelFactory. onActivityCreated then fetches the view model, registers observers, builds the
 * adapter, wires the click and text listeners, and posts Unset to publish the current selection. A
 * tap in the list returns through onMailTypeSelected as a ValueChange, which stores the choice and
 * posts UpdateSelectedItems. stateObserver then passes that back into setSelectedType, so the
 * highlight follows the view model rather than the tap itself.
 */
package app.mail.create

import app.mail.ui.MailTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.FragmentValueHolder
import app.itp.ui.ItpClickListener
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.utils.viewBindingLifecycle
import app.common.BackPressListener
import app.ui.binding.FragmentMailtypeListBinding
import app.ui.binding.MailtypeToolBarBinding
import kotlinx.coroutines.launch
import app.mail.listeners.MailTypeSelectListener
import app.injection.AppComponentBuilder
import app.mail3.MailFormRestrictedState
import app.mail3.MailFormValueState
import app.mail3.MailFormViewModel
import androidx.lifecycle.viewModelScope
import accessibility.StatefulView
import app.callbacks.CommonUtils
import app.callbacks.KeyboardUtils
import app.di22.AppModule
import java.util.ArrayList

/**
 * Mail type picker with a search field. User actions become MailFormRestrictedState on the
 * activity-scoped MailFormViewModel, and the list redraws when that model posts
 * UpdateSelectedItems.
 */
class MailTypeListFragment :
    BaseFragment(),
    MailTypeSelectListener,
    StatefulView,
    BackPressListener {
    /**
     * Must be assigned by initialiseInjector before onActivityCreated reads it. Otherwise, the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only when activity is non-null in onActivityCreated and read immediately after, so
     * a null activity fails at the first observe call.
     */
    lateinit var mailTypeSharedViewModel: MailFormViewModel
    lateinit var mailTypeListAdapter: MailTypeAdapter

    /**
     * Replaced on every onCreateView. binding is only a second getter for the same value.
     */
    var fragmentMailTypeListBinding: FragmentMailtypeListBinding by viewBindingLifecycle()
    val binding: FragmentMailtypeListBinding get() = fragmentMailTypeListBinding

    /**
     * Both listeners are built once with the fragment instance and reattached to the fresh views
     * in each onActivityCreated.
     */
    val backClickListener = ClearSearchClickListener(this, 0)
    val selectButtonClickListener = ItpClickListener(this, 22)

    /**
     * Removes this fragment and then pops the back stack. Both are queued rather than run at once.
     * With no activity, every step is skipped by the safe calls.
     */
    fun closeFragment() {
        val fragmentManager = activity?.supportFragmentManager
        val transaction = fragmentManager?.beginTransaction()
        transaction?.remove(this)
        transaction?.commit()
        fragmentManager?.popBackStack()
    }

    fun hideKeyboard() {
        fragmentMailTypeListBinding?.mailTypeSearchText?.apply {
            KeyboardUtils.hide(this)
        }
    }

    /**
     * The keyboard is hidden before the fragment is removed, while the search field is still
     * attached. Always returns true.
     */
    override fun onBackPressed(): Boolean {
        hideKeyboard()
        closeFragment()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_mailtype_list, container, false)
        // Binds the layout's views, failing with the id of the first missing one.
        var missingId = R.id.clear_selection
        val clearSelection = CommonUtils.findChildViewById<View>(view, R.id.clear_selection) as Button?
        if (clearSelection != null) {
            missingId = R.id.layout_mail_type_search
            // layout_mail_type_search and mail_type_search_container are only checked for
            // presence. Neither is kept in the binding.
            if ((CommonUtils.findChildViewById<View>(view, R.id.layout_mail_type_search) as RelativeLayout?) != null) {
                missingId = R.id.mail_type_content_container
                val contentContainer =
                    CommonUtils.findChildViewById<View>(view, R.id.mail_type_content_container) as RelativeLayout?
                if (contentContainer != null) {
                    missingId = R.id.mail_type_header_divider
                    val headerDivider = CommonUtils.findChildViewById<View>(view, R.id.mail_type_header_divider)
                    if (headerDivider != null) {
                        missingId = R.id.mail_type_header_divider1
                        val headerDivider1 = CommonUtils.findChildViewById<View>(view, R.id.mail_type_header_divider1)
                        if (headerDivider1 != null) {
                            missingId = R.id.mail_type_recycler_view
                            val recyclerView =
                                CommonUtils.findChildViewById<View>(view, R.id.mail_type_recycler_view) as RecyclerView?
                            if (recyclerView != null) {
                                // An unchecked cast: a root that is not a RelativeLayout throws
                                // ClassCastException instead of the missing-view exception.
                                val root = view as RelativeLayout
                                missingId = R.id.mail_type_search_container
                                if ((CommonUtils.findChildViewById<View>(view, R.id.mail_type_search_container) as RelativeLayout?) != null) {
                                    missingId = R.id.mail_type_search_icon
                                    val searchIcon =
                                        CommonUtils.findChildViewById<View>(view, R.id.mail_type_search_icon) as ImageView?
                                    if (searchIcon != null) {
                                        missingId = R.id.mail_type_search_text
                                        val searchText =
                                            CommonUtils.findChildViewById<View>(view, R.id.mail_type_search_text) as EditText?
                                        if (searchText != null) {
                                            missingId = R.id.mail_type_tool_bar
                                            val toolBarView = CommonUtils.findChildViewById<View>(view, R.id.mail_type_tool_bar)
                                            if (toolBarView != null) {
                                                // Toolbar children are looked up inside toolBarView
                                                // and tracked separately. A missing one is reported
                                                // by the throw after this block, not by the outer
                                                // one.
                                                var missingToolBarId = R.id.mail_type_back_arrow
                                                val backArrow = CommonUtils.findChildViewById<View>(
                                                    toolBarView,
                                                    R.id.mail_type_back_arrow
                                                ) as ImageView?
                                                if (backArrow != null) {
                                                    missingToolBarId = R.id.mail_type_header_layout
                                                    if ((CommonUtils.findChildViewById<View>(toolBarView, R.id.mail_type_header_layout) as RelativeLayout?) != null) {
                                                        missingToolBarId = R.id.mail_type_header_text
                                                        val headerText = CommonUtils.findChildViewById<View>(
                                                            toolBarView,
                                                            R.id.mail_type_header_text
                                                        ) as TextView?
                                                        if (headerText != null) {
                                                            missingToolBarId = R.id.select_mail_type_button
                                                            val selectButton = CommonUtils.findChildViewById<View>(
                                                                toolBarView,
                                                                R.id.select_mail_type_button
                                                            ) as ImageView?
                                                            if (selectButton != null) {
                                                                val toolBar = MailtypeToolBarBinding(
                                                                    toolBarView as Toolbar,
                                                                    backArrow,
                                                                    headerText,
                                                                    selectButton,
                                                                    0
                                                                )
                                                                fragmentMailTypeListBinding = FragmentMailtypeListBinding(
                                                                    root,
                                                                    clearSelection,
                                                                    contentContainer,
                                                                    headerDivider,
                                                                    headerDivider1,
                                                                    recyclerView,
                                                                    searchIcon,
                                                                    searchText,
                                                                    toolBar
                                                                )
                                                                return fragmentMailTypeListBinding.root
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached only when a toolbar child is null. For
                                                // example, a missing select_mail_type_button yields
                                                // "Missing required view with ID: " followed by that
                                                // id's full resource name.
                                                val resourceName = toolBarView.resources.getResourceName(missingToolBarId)
                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any outer view is null. missingId was set just before that lookup, so the
        // message names the first absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            mailTypeSharedViewModel =
                ViewModelProvider(it, viewModelFactory).get(MailFormViewModel::class.java)
        }
        // Both observers are bound to viewLifecycleOwner. LiveData delivers only once that owner
        // is started, after mailTypeListAdapter below has been assigned, so setSelectedType does
        // not meet an uninitialised adapter.
        mailTypeSharedViewModel.formState.observe(viewLifecycleOwner, ::stateObserver)
        // A new MailTypeStateObserver is built for every event rather than kept in a field.
        mailTypeSharedViewModel.events.observe(viewLifecycleOwner) { MailTypeStateObserver(this).invoke(it) }
        mailTypeListAdapter = MailTypeAdapter(this, requireContext())
        fragmentMailTypeListBinding.mailTypeRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mailTypeListAdapter
        }
        fragmentMailTypeListBinding.mailTypeSearchText?.addTextChangedListener(
            SearchTextWatcher(
                this
            )
        )
        fragmentMailTypeListBinding.mailTypeToolBar?.mailTypeBackArrow?.setOnClickListener(backClickListener)
        fragmentMailTypeListBinding.mailTypeToolBar?.selectMailTypeButton?.setOnClickListener(selectButtonClickListener)
        fragmentMailTypeListBinding.mailTypeSearchIcon?.setOnClickListener(ClickRouter(this, 1))

        // Publishes the stored selection and its values as soon as the listeners are in place,
        // before the clear button is wired.
        this.handleAction(MailFormRestrictedState.Unset())

        fragmentMailTypeListBinding.clearSelection?.setOnClickListener(ClickRouter(this, 0))
    }

    /**
     * Translates each MailFormRestrictedState case into a post or call on the shared view model. Every
     * case shown returns without touching views directly.
     */
    fun handleAction(pair: MailFormRestrictedState) {
        when (pair) {
            is MailFormRestrictedState.RestrictedField ->
                mailTypeSharedViewModel.formState.postValue(
                    MailFormValueState.RestrictedOnly(pair.restrictedField)
                )
            is MailFormRestrictedState.DefaultFlag ->
                mailTypeSharedViewModel.postFlag(
                    pair.flag
                )
            is MailFormRestrictedState.Flagged ->
                mailTypeSharedViewModel.validateAndSubmit(pair.flag, pair.value)
            is MailFormRestrictedState.ValueChange -> {
                // The option is written into selectedValue.b before either post, so observers
                // reading the view model see the new choice.
                val selection = mailTypeSharedViewModel.selectedValue
                selection.b = pair.option
                mailTypeSharedViewModel.formState.postValue(
                    MailFormValueState.UpdateSelectedItems(pair.option)
                )
                // FormRestrictions' flag is true only for a non-null option whose value is not
                // "None" and whose links are set. A null option gives null != "None" (true) and
                // null links (false), so the result is false. An option valued "None" also gives
                // false.
                if (pair.enabled) {
                    mailTypeSharedViewModel.postEvent(
                        MailFormValueState.FormRestrictions(
                            (selection.b as MailSelectValueDto?)?.value != "None" &&
                                (selection.b as MailSelectValueDto?)?.links != null,
                            selection.b as MailSelectValueDto?,
                            MailFormRestrictedFieldsDto().apply {
                                primaryKey = "None"
                            }
                        )
                    )
                }
            }
            is MailFormRestrictedState.EmptyRestriction ->
                mailTypeSharedViewModel.formState.postValue(
                    MailFormValueState.FormFetchFailed()
                )
            is MailFormRestrictedState.Unset -> {
                // Only the first entry of selection.c is read, and it must be a
                // MailMultiValueFieldDto. A null or empty list yields an empty ArrayList, while a
                // first entry with null selectValuesDtos yields null values.
                val selection = mailTypeSharedViewModel.selectedValue
                val multiValueFields = selection.c as List<*>?
                val values: ArrayList<MailSelectValueDto>? =
                    if (multiValueFields != null && multiValueFields.isNotEmpty()) {
                        (multiValueFields[0] as MailMultiValueFieldDto).selectValuesDtos?.let { ArrayList(it) }
                    } else {
                        ArrayList(emptyList())
                    }
                mailTypeSharedViewModel.postEvent(
                    MailFormValueState.ValuesSelected(
                        selection.b as MailSelectValueDto?,
                        values
                    )
                )
            }
            is MailFormRestrictedState.TextValue -> {
                // The view model and text are captured first. The search then runs in
                // viewModelScope, so it continues even if this fragment's view is destroyed.
                val viewModel = mailTypeSharedViewModel
                val text = pair.text
                viewModel.viewModelScope.launch {
                    viewModel.search(text)
                }
            }
        }
    }

    /**
     * The adapter gets the new selection and a full refresh, since no item positions are tracked.
     */
    fun setSelectedType(selectedDto: MailSelectValueDto?) {
        mailTypeListAdapter.apply {
            this.selectedDto = selectedDto
            notifyDataSetChanged()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_mailtype_list

    override fun getPresenter(): BasePresenter<*> = FragmentValueHolder()

    override fun getTrackingName() = MailTypeListFragment::class.java.name

    /**
     * Needs an attached activity, because casting a null application to AconexApplication throws.
     * Each dependency passes checkNotNullFromComponent before it is stored on the fragment.
     */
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
        // This is the factory onActivityCreated uses to fetch the shared MailFormViewModel.
        viewModelFactory =
            component.createViewModelFactory()
    }

    override fun initialiseView() {
        // not in use
    }

    override fun getStateContainer(): ViewGroup? = fragmentMailTypeListBinding?.mailTypeContentContainer

    /**
     * Passes enabled = false, so a tap only stores and redraws the selection without posting
     * FormRestrictions.
     */
    override fun onMailTypeSelected(mailTypeSelectedDto: MailSelectValueDto?) {
        handleAction(MailFormRestrictedState.ValueChange(mailTypeSelectedDto, false))
    }

    /**
     * Only UpdateSelectedItems changes this screen. Every other formState value, including null,
     * is ignored here.
     */
    private fun stateObserver(state: MailFormValueState?) {
        when (state) {
            is MailFormValueState.UpdateSelectedItems ->
                setSelectedType(state.selectedDto)
            else -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun sendClearAction(myFragment: MailTypeListFragment) {
            myFragment.handleAction(MailFormRestrictedState.DefaultFlag())
        }
    }
}
