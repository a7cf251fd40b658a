/*
 * A full-screen dialog for starting a new evsaria. initialiseInjector has to supply the view-model
 * factory before onViewCreated can build the fragment-scoped view model. Adapter events, date
 * picks and the initial refresh all become EvsariaLoadState actions, which dispatchAction sends to
 * that view model in its own coroutine scope. The view model's uiState is then observed for the
 * life of the view. Nearly all view access goes through the nullable binding, so calls made before
 * the view is bound or after it is gone do nothing.
 */
package app.evsaria.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AlertDialogBuilder
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.ViewFinder
import app.common.DatePickers
import app.common.DateUtils
import app.dailyreports.ui.DailyReportObserver
import app.di10.DataComponentBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.markup.ClickHandler
import injector.InjectorModule
import app.obleria.EvsariaFilter
import app.lormetro.EvsaRiaStateViewModel
import app.lormetro.StartEvsaRiaViewModel
import app.dalvefen.EvsariaLoadState
import app.dalvefen.EvsariaSyncState
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.StartPunchLayoutBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch
import app.ui4.hide

class StartEvsaRiaFragment : BaseReAuthDialogFragment<FragmentValueHolder>(), EvsariaAdapter.EvsariaEventListener,
    DatePickerDialog.OnDateSetListener {
    var startPunchLayoutBinding: StartPunchLayoutBinding? by viewBindingLifecycleNullable()

    /**
     * Assigned in initialiseInjector and first read in onViewCreated; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var presenterFactory: EvsariaFilter
    /**
     * Stays null until onViewCreated, so any action dispatched before then is silently dropped.
     */
    var evsaRiaViewModel: StartEvsaRiaViewModel? = null
    lateinit var startEvsariaUiAdapter: EvsariaAdapter
    /**
     * Obtained from the activity's ViewModelProvider, so fragments of the same activity using the
     * same factory get the same instance.
     */
    var sharedViewModel: EvsaRiaStateViewModel? = null

    override val layout: Int
        get() = R.layout.start_punch_layout

    /**
     * Each read builds a new FragmentValueHolder instead of returning a stored one.
     */
    override val presenter: FragmentValueHolder
        get() = FragmentValueHolder()

    /**
     * Fails with a cast exception if there is no activity or its application is not an
     * AconexApplication.
     */
    override fun initialiseInjector() {
        val componentBuilder = DataComponentBuilder()
        componentBuilder.appModule = (activity?.application as AconexApplication).applicationComponent
        componentBuilder.storeBuilder = InjectorModule()
        val dataComponent = componentBuilder.build()
        val appComponent = dataComponent.source
        val handler = appComponent.loginTask()
        ViewFinder.checkNotNull(handler)
        component = handler
        viewModelFactory = dataComponent.getViewModelFactory()
        ViewFinder.checkNotNull(appComponent.currentContext)
        presenterFactory = dataComponent.provideDtoMapper()
    }

    override fun initialiseView() {
        // Moves accessibility focus to the cancel button when the view is set up.
        startPunchLayoutBinding?.punchCancel?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // make the dialog full screen
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Keeps this fragment instance across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = layoutInflater
            .inflate(R.layout.start_punch_layout, container, false)
        // id of the first required view that could not be found
        var missingId = R.id.loader
        // Each view that is found moves missingId on to the next required view. If the project
        // parent layout is absent, for example, missingId still names it when the exception is
        // thrown.
        val loader = ViewFinder.findChildViewById(rootView, R.id.loader) as ProgressBar?
        if (loader != null) {
            missingId = R.id.project_parent_layout
            if ((ViewFinder.findChildViewById(rootView, R.id.project_parent_layout) as RelativeLayout?) != null) {
                missingId = R.id.punch_cancel
                val cancel = ViewFinder.findChildViewById(rootView, R.id.punch_cancel) as ImageView?
                if (cancel != null) {
                    missingId = R.id.save_evsaria
                    val save = ViewFinder.findChildViewById(rootView, R.id.save_evsaria) as ImageView?
                    if (save != null) {
                        missingId = R.id.save_evsaria_disable
                        val saveDisabled =
                            ViewFinder.findChildViewById(rootView, R.id.save_evsaria_disable) as ImageView?
                        if (saveDisabled != null) {
                            missingId = R.id.start_punch_list_toolbar
                            if ((ViewFinder.findChildViewById(rootView, R.id.start_punch_list_toolbar) as RelativeLayout?) != null) {
                                missingId = R.id.start_evsaria_ui_recycler_view
                                val recycler = ViewFinder.findChildViewById(
                                    rootView,
                                    R.id.start_evsaria_ui_recycler_view
                                ) as RecyclerView?
                                if (recycler != null) {
                                    missingId = R.id.txt_new_evsaria
                                    if ((ViewFinder.findChildViewById(rootView, R.id.txt_new_evsaria) as TextView?) != null) {
                                        // Binding happens only when all seven required views are
                                        // present.
                                        val binding = StartPunchLayoutBinding.bind(rootView)
                                        startPunchLayoutBinding = binding
                                        return startPunchLayoutBinding?.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and the message names the first missing view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val dueDate = DateUtils.dateOf(year, month, day)
        // Produces the weekday name, two-digit day, short month and four-digit year in the default
        // locale. Formatting is in UTC, not the device zone.
        val displayDueDate = SimpleDateFormat("EEEE, dd MMM yyyy").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(dueDate)
        dispatchAction(EvsariaLoadState.DueDateViewRequest(dueDate, displayDueDate))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        evsaRiaViewModel =
            ViewModelProvider(this, viewModelFactory).get(
                StartEvsaRiaViewModel::class.java
            )
        // Scoped to the activity, not the fragment, so it outlives this dialog.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            EvsaRiaStateViewModel::class.java
        )
        startPunchLayoutBinding?.punchCancel?.setOnClickListener(
            MultiActionClickListener(
                this, 2
            )
        )
        startPunchLayoutBinding?.saveEvsaria?.setOnClickListener(ClickHandler(this, 8))
        startEvsariaUiAdapter = EvsariaAdapter(context, this)
        val recyclerView = startPunchLayoutBinding?.startEvsariaUiRecyclerView
        recyclerView?.adapter = startEvsariaUiAdapter
        recyclerView?.layoutManager = LinearLayoutManager(context)

        // Must come after the view model is assigned above, or dispatchAction would drop it.
        dispatchAction(EvsariaLoadState.Refresh())

        // Observed with the fragment's view as lifecycle owner, so the observer is removed when
        // this fragment's view is destroyed.
        evsaRiaViewModel?.uiState?.observe(viewLifecycleOwner, DailyReportObserver(this, 25))
        // dialog is null when the fragment is not shown as a dialog, and then no key listener is
        // set.
        dialog?.setOnKeyListener(BackKeyListener(this))
    }

    /**
     * Name changes and name entry return an action that is dispatched once at the end. Syncing
     * dispatches its own action and returns, SyncFailed opens a date picker and returns, and every
     * other event is ignored.
     */
    override fun onEvent(event: EvsariaSyncState) {
        dispatchAction(when (event) {
            is EvsariaSyncState.EvsariaNameChanged -> {
                // A changed name swaps the save icon for its disabled version, and an unchanged
                // name restores the enabled one. Either way the draft flag is sent on.
                if(event.changed){
                    startPunchLayoutBinding?.saveEvsaria?.hide()
                    startPunchLayoutBinding?.saveEvsariaDisable?.setVisibility(View.VISIBLE)
                } else {
                    showEvsariaContent()
                }
                EvsariaLoadState.SetDraft(event.changed)
            }
            is EvsariaSyncState.EvsariaNameEntered -> EvsariaLoadState.TitleChanged(event.name)
            is EvsariaSyncState.Syncing -> {
                dispatchAction(EvsariaLoadState.ClearDueDate())
                return
            }
            is EvsariaSyncState.SyncFailed -> {
                // The picker opens on the current date. The chosen date comes back through
                // onDateSet.
                DatePickers.showDatePicker(activity, Date(), this, -1L, Date().time)
                return
            }
            // The adapter posts no other events.
            else -> return
        })
    }

    val binding: StartPunchLayoutBinding?
        get() = startPunchLayoutBinding

    fun onLoadingFinished() {
        startPunchLayoutBinding?.loader?.hide()
    }

    /**
     * Shows or hides the loader; while it shows, the dialog can be cancelled only when isCanceling.
     */
    fun startCenterProgressBar(isVisible: Boolean, isCanceling: Boolean) {
        startPunchLayoutBinding?.loader?.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The dialog is cancellable whenever the loader is hidden; while it shows, only if
        // isCanceling is true. For example, visible and not canceling makes it uncancellable.
        isCancelable = !isVisible || isCanceling
    }

    fun showEvsariaContent(){
        startPunchLayoutBinding?.saveEvsaria?.setVisibility(View.VISIBLE)
        startPunchLayoutBinding?.saveEvsariaDisable?.hide()
    }

    fun dispatchAction(action: EvsariaLoadState) {
        // Each action runs in its own coroutine in the scope the view model provides, so the order
        // in which actions finish is not set here.
        evsaRiaViewModel?.let { viewModel ->
            viewModel.scopeFor().launch { viewModel.process(action) }
        }
    }

    /**
     * Discard closes both the prompt and this dialog, while Cancel closes only the prompt. It is
     * shown on the child fragment manager, so it belongs to this fragment.
     */
    fun showSaveDialog() {
        AlertDialogBuilder(TwoActionDialogBuilder()).apply {
            setLayout(R.layout.dialog_issue_save)
            setMessage(getString(R.string.issue_save_dialog_message))
            setPositiveText(getString(R.string.discard))
            setNegativeText(getString(R.string.cancel))
            setListener(object : TwoActionListener {
                override fun onPositive(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                    this@StartEvsaRiaFragment.dismiss()
                }

                override fun onNegative(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                }
            })
        }.build()?.show(childFragmentManager, "AconexCustomDialog")
    }

    companion object
}
