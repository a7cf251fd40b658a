/*
 * Shows the list of unsaved records, backed by an activity-scoped HomeScreenViewModel.
 * initialiseInjector pulls tracking, login and network dependencies from the application component
 * and builds the view model factory. onCreateView inflates and checks the layout into a binding,
 * and onViewCreated fetches the view model and sends a Show request. onResume resets the views to
 * a loading state, reattaches the state observer, sets the title from the "unsaved_count" argument
 * and sends an Open request. The back button and back presses both leave through dismissFragment,
 * and openErrorList starts the error screen for a module.
 */
package app.taskcount

import dagger.internal.Preconditions
import androidx.viewbinding.ViewBindings
import accessibility.StatefulView
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.viewmodel4.ViewModelFactory
import app.common.BackPressListener
import app.modules2.ModuleType
import app.evsaria.ui.DispatchingObserver
import app.state.MigrationAction
import app.tasks2.TaskCountViewModel
import com.oracle.aconex.databinding.FragmentTaskUnsavedRecordsBinding
import com.google.common.collect.ImmutableMap
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportUnpublishedListActivity
import com.oracle.aconex.dashboard.inspections.InspectionListErrorActivity
import com.oracle.aconex.document.uploadAndSupersede.DocumentOfflineUploadAndSupersedeErrorActivity
import com.oracle.aconex.domain.tasks.dtos.TaskCountAdapterDto
import com.oracle.aconex.issues.IssueErrorListActivity
import com.oracle.aconex.mail.activities.MailErrorListActivity
import com.oracle.aconex.dalvefen.ui.EvsariaErrorListActivity
import com.oracle.aconex.utils.viewBindingLifecycle
import attachment.dialog.AppComponent
import homescreen2.HomeScreenViewModel
import di.viewmodel.ViewModelModule
import di.viewmodel.ComponentHolder
import app.context.ContextHolder
import app.workers.WorkerFactory
import zalrodex.UnsavedRecordAdapter
import zalrodex.UnsavedRecordsCallbacks
import app.ui4.ViewUtils

class UnsavedRecordsFragment : BaseFragment(), WorkerFactory, BackPressListener, UnsavedRecordsCallbacks,
    StatefulView {
    @JvmField
    val trackingName: String = UnsavedRecordsFragment::class.java.getName()
    /**
     * Null until onViewCreated, and still null if there is no activity then; every use goes
     * through ?. so those calls are skipped while it is null.
     */
    var viewModel: HomeScreenViewModel? = null
    lateinit var injector: UnsavedRecordAdapter
    /**
     * Read in onViewCreated, so initialiseInjector must have run first; reading a lateinit before
     * it is set throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var fragmentTaskUnsavedRecordsBinding: FragmentTaskUnsavedRecordsBinding? by viewBindingLifecycle()

    override fun getLayout(): Int {
        return R.layout.fragment_task_unsaved_records
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return trackingName
    }

    override fun initialiseInjector() {
        val builder = ComponentHolder()
        // Throws when there is no activity, because a null result cannot be cast to the non-null
        // application type.
        builder.component = (activity?.application as AconexApplication).applicationComponent
        builder.module = ContextHolder(this)
        // Fails with an exception naming the component type if the application gave no component,
        // before any dependency is pulled from it.
        Preconditions.checkBuilderRequirement(builder.component, app.di19.AppComponent::class.java)
        val appComponent = builder.component as AppComponent
        val component = ViewModelModule(builder.module, appComponent)
        val trackingTask = appComponent.screenViewTrackingTask()
        // Each dependency is null-checked before it is stored, so a missing binding throws here
        // instead of at its first use.
        Preconditions.checkNotNullFromComponent(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = appComponent.loginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val checker = appComponent.networkChecker()
        Preconditions.checkNotNullFromComponent(checker)
        networkChecker = checker
        // The factory's map has one entry, mapping TaskCountViewModel to the provider built by
        // ViewModelModule from this fragment's context holder and the app component.
        viewModelFactory = ViewModelFactory(ImmutableMap.of(TaskCountViewModel::class.java, component.viewModelProvider))
        injector = UnsavedRecordAdapter()
    }

    override fun getStateContainer(): ViewGroup?
        = fragmentTaskUnsavedRecordsBinding?.unsavedRecordsErrorLayout

    override fun onTaskClick(dto: TaskCountAdapterDto) {}
    /**
     * Pops the parent back stack, then removes this fragment through the activity's fragment
     * manager. With no activity only the first pop happens.
     */
    fun dismissFragment() {
        parentFragmentManager.popBackStack()
        val fragmentActivity = activity
        val fragmentManager: FragmentManager? = fragmentActivity?.supportFragmentManager
        val transaction: FragmentTransaction? = if (fragmentManager != null) fragmentManager.beginTransaction() else null
        transaction?.remove(this)
        transaction?.commit()
        // Compares by identity: when this fragment is nested, so its parent manager is not the
        // activity's manager, the activity's back stack is popped as well.
        if (fragmentManager !== parentFragmentManager) fragmentManager?.popBackStack()
    }

    /**
     * Returns true after dismissing, reporting every back press as handled.
     */
    override fun onBackPressed(): Boolean {
        dismissFragment()
        return true
    }

    // true shows the error layout and hides the list; false does the opposite
    fun setContentVisible(showErrorLayout: Boolean) {
        if (showErrorLayout) {
            val binding = fragmentTaskUnsavedRecordsBinding
            if (binding?.unsavedRecordsErrorLayout != null) {
                binding.unsavedRecordsErrorLayout.visibility = View.VISIBLE
            }
            val binding1 = fragmentTaskUnsavedRecordsBinding
            if (binding1?.unsavedRecordsRecyclerView != null) {
                ViewUtils.hide(binding1.unsavedRecordsRecyclerView)
            }
            val binding2 = fragmentTaskUnsavedRecordsBinding
            if (binding2?.unsavedRecordsListLayout != null) {
                ViewUtils.hide(binding2.unsavedRecordsListLayout)
            }
        } else {
            val binding3 = fragmentTaskUnsavedRecordsBinding
            if (binding3?.unsavedRecordsErrorLayout != null) {
                ViewUtils.hide(binding3.unsavedRecordsErrorLayout)
            }
            val binding4 = fragmentTaskUnsavedRecordsBinding
            binding4?.unsavedRecordsRecyclerView?.visibility = View.VISIBLE
            val binding5 = fragmentTaskUnsavedRecordsBinding
            binding5?.unsavedRecordsListLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates the layout and checks each required child view in turn before binding; the first
     * child not found ends the checks and throws.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate: View = LayoutInflater.from(context).inflate(R.layout.fragment_task_unsaved_records, viewGroup, false)
        // Updated before each lookup, so it always holds the ID that was being looked for when a
        // check failed.
        var missingId = R.id.action_back_unsaved_records
        val button = ViewBindings.findChildViewById(inflate, R.id.action_back_unsaved_records) as ImageButton?
        if (button != null) {
            missingId = R.id.unsaved_record_progress_bar
            val progressBarBig = ViewBindings.findChildViewById(inflate, R.id.unsaved_record_progress_bar) as ProgressBar?
            if (progressBarBig != null) {
                missingId = R.id.unsaved_records_error_layout
                val relativeLayout = ViewBindings.findChildViewById(inflate, R.id.unsaved_records_error_layout) as RelativeLayout?
                if (relativeLayout != null) {
                    missingId = R.id.unsaved_records_header
                    val textView = ViewBindings.findChildViewById(inflate, R.id.unsaved_records_header) as TextView?
                    if (textView != null) {
                        missingId = R.id.unsaved_records_list_layout
                        val relativeLayout2 = ViewBindings.findChildViewById(inflate, R.id.unsaved_records_list_layout) as RelativeLayout?
                        if (relativeLayout2 != null) {
                            missingId = R.id.unsaved_records_recycler_view
                            val recyclerView = ViewBindings.findChildViewById(inflate, R.id.unsaved_records_recycler_view) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = R.id.unsaved_records_toolbar
                                val toolbar = ViewBindings.findChildViewById(inflate, R.id.unsaved_records_toolbar) as Toolbar?
                                if (toolbar != null) {
                            // The root is cast to LinearLayout, so a layout with any other root
                            // type throws ClassCastException here.
                            fragmentTaskUnsavedRecordsBinding = FragmentTaskUnsavedRecordsBinding.bind(inflate as LinearLayout)
                                    return fragmentTaskUnsavedRecordsBinding!!.root
                                }
                            }
                        }
                    }
                }
            }
        }
        val mResources: Resources = inflate.resources
        // For example, if every view but the toolbar is found, the message names
        // unsaved_records_toolbar.
        throw NullPointerException("Missing required view with ID: " + mResources.getResourceName(missingId))
    }

    /**
     * A positive count gives the formatted heading, e.g. 3 fills the
     * unsaved_records_toolbar_heading string with 3; zero or a negative count gives the plain
     * task_unsaved_records title. Nothing is set when the binding is null.
     */
    fun updateToolbarTitle(i: Int) {
        var textView: TextView? = null
        if (i > 0) {
            val binding = fragmentTaskUnsavedRecordsBinding
            if (binding != null) {
                textView = binding.unsavedRecordsHeader
            }
                textView?.setText(getString(R.string.unsaved_records_toolbar_heading, i))
        } else {
            val binding1 = fragmentTaskUnsavedRecordsBinding
            if (binding1 != null) {
                textView = binding1.unsavedRecordsHeader
            }

            textView?.setText(getString(R.string.task_unsaved_records))
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts in a loading state: list layout and progress bar shown, recycler view
        // hidden, until the observed state changes them.
        fragmentTaskUnsavedRecordsBinding!!.unsavedRecordsListLayout?.visibility = View.VISIBLE
        fragmentTaskUnsavedRecordsBinding!!.unsavedRecordProgressBar?.visibility = View.VISIBLE
        fragmentTaskUnsavedRecordsBinding!!.unsavedRecordsRecyclerView?.let { ViewUtils.hide(it) }
        // Removing the old observers first keeps repeated resumes from stacking several observers
        // on the same LiveData.
        viewModel?.initialState?.removeObservers(viewLifecycleOwner)
        viewModel?.initialState?.observe(viewLifecycleOwner, DispatchingObserver(this, 4))
        // A missing argument bundle or key gives 0, which selects the plain title.
        updateToolbarTitle(arguments?.getInt("unsaved_count") ?: 0)
        fragmentTaskUnsavedRecordsBinding!!.actionBackUnsavedRecords?.setOnClickListener { dismissFragment() }
        // Sent after the observer is attached, so the state this request produces is observed.
        viewModel?.processRequest(MigrationAction.Open.INSTANCE)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Scoped to the activity, so every fragment of that activity asking for
        // HomeScreenViewModel from the provider gets this same instance.
        viewModel = activity?.let { ViewModelProvider(it, viewModelFactory).get(HomeScreenViewModel::class.java) }
        viewModel?.processRequest(MigrationAction.Show(true))
    }

    override fun initialiseView() {}

    /**
     * Starts the error screen for the given module; a module type with no branch here starts
     * nothing.
     */
    override fun openErrorList(moduleType: ModuleType) {
        val intent: Intent
        if (moduleType == ModuleType.MAIL) {
            startActivity(Intent(activity, MailErrorListActivity::class.java))
        } else if (moduleType == ModuleType.INSPECTION) {
            intent = Intent(activity, InspectionListErrorActivity::class.java)
            // Only the inspection and daily report screens get an extra, each with its own key,
            // telling them they were opened from this list.
            intent.putExtra("isFromUnsavedTasks", true)
            startActivity(intent)
        } else if (moduleType == ModuleType.ISSUES) {
            startActivity(Intent(context, IssueErrorListActivity::class.java))
        } else if (moduleType == ModuleType.DOCUMENTS) {
            startActivity(
                Intent(
                    context,
                    DocumentOfflineUploadAndSupersedeErrorActivity::class.java
                )
            )
        } else if (moduleType == ModuleType.DAILY_REPORTS) {
            intent = Intent(context, DailyReportUnpublishedListActivity::class.java)
            intent.putExtra("is_from_home_task", true)
            startActivity(intent)
        } else if (moduleType == ModuleType.DALVEFEN) {
            startActivity(Intent(context, EvsariaErrorListActivity::class.java))
        }
    }

    companion object
}
