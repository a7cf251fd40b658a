/*
 * Shows unpublished inspections in a RecyclerView, backed by InspectionListViewModel, whose
 * repository keeps a checklist cache. initialiseInjector must run first: it sets the tracking,
 * login and network fields, the adapter, and a factory that can build only
 * InspectionListViewModel. initialiseView then gets the ViewModel, sends its result LiveData to
 * ErrorListStateHandler, sets up the header and list, and starts a reload through dispatchEvent.
 * Closing by the button or by back press clears the cache and then finishes the activity.
 */
package app.inspections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.builder.ViewModelFactory
import app.callbacks.DailyReportUtils2
import app.common.BackPressListener
import app.di19.AppComponent
import app.dto.ChecklistDto
import app.dto.DataPage
import app.di22.AppModule
import app.di22.RepositoryModule2
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentInspectionErrorListBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import dagger.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InspectionErrorListFragment : BaseFragment(), BackPressListener {


    /**
     * Each call returns a new FragmentValueHolder.
     */
    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    override fun getTrackingName(): String? = "Inspection List Error Fragment"

    // R.layout.fragment_inspection_error_list
    override fun getLayout(): Int = R.layout.fragment_inspection_error_list

    /**
     * Nullable, so every use below goes through safe calls, and a step is skipped when the binding
     * is null.
     */
    var fragmentInspectionErrorListBinding: FragmentInspectionErrorListBinding? by viewBindingLifecycleNullable()

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: InspectionListViewModel
    lateinit var errorListAdapter: UnpublishedInspectionAdapter
    override fun initialiseInjector() {

        val builder = AppModule()
        // The fragment must be attached, and its application must be an AconexApplication;
        // otherwise this cast throws.
        builder.component = (activity?.applicationContext as AconexApplication).applicationComponent
        builder.app = DailyReportUtils2()
        // Throws IllegalStateException if the application component is null, before any field
        // below is assigned.
        Preconditions.checkBuilderRequirement(builder.component, AppComponent::class.java)
        val appComponent = builder.component
        val component = RepositoryModule2(builder.app, appComponent)
        // Each getter result is checked, and a null value throws NullPointerException.
        screenViewTrackingTask = Preconditions.checkNotNullFromComponent(appComponent.getScreenViewTrackingTask())
        loginTask = Preconditions.checkNotNullFromComponent(appComponent.getLoginTask())
        networkChecker = Preconditions.checkNotNullFromComponent(appComponent.getNetworkMonitor())
        errorListAdapter = component.repositoryLazy.get()
        // Only InspectionListViewModel is registered, so the factory cannot build any other
        // ViewModel class.
        viewModelFactory = ViewModelFactory(com.google.common.collect.ImmutableMap.of(InspectionListViewModel::class.java, component.taskLazy))

    }

    fun closeScreen() {
        // Sending Loading clears the repository's cached checklists before the activity finishes.
        dispatchEvent(InspectionLoadResult.Loading());
        val activity = activity;
        activity?.finish()
    }


    /**
     * Requires initialiseView to have set viewModel first. Loaded caches one inspection at offset
     * 0. Failed and Empty both reload unpublished checklists on the main thread in the ViewModel scope. Loading
     * clears the cache.
     */
    fun dispatchEvent(event: InspectionLoadResult) {
        val model = viewModel;
        if (event is InspectionLoadResult.Loaded) {
            val repository = model.repository;
            // The single inspection becomes the only item of a new DataPage.
            val items = arrayOf<ChecklistDto>(event.inspection);
            val page = DataPage();
            page.items = arrayListOf<ChecklistDto>(*items);
            repository.updateCachedChecklists(page, 0);
        } else if (event is InspectionLoadResult.Failed || event is InspectionLoadResult.Empty) {
            // Because this runs in viewModelScope, the reload is cancelled when the ViewModel is
            // cleared, not when the view is destroyed.
            model.viewModelScope.launch(Dispatchers.Main) {
                LoadUnpublishedChecklistsCoroutine(model)();
            };
        } else if (event is InspectionLoadResult.Loading) {
            model.repository.cachedChecklists.clear();
        };
    }

    override fun initialiseView() {
        val factory: ViewModelProvider.Factory = viewModelFactory;
        // Scoped to this fragment, so the same ViewModel instance is returned for as long as the
        // fragment's ViewModel store is kept.
        viewModel = ViewModelProvider(this, factory).get(InspectionListViewModel::class.java);
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner, Observer(ErrorListStateHandler(this)));

        fragmentInspectionErrorListBinding?.errorTitleCenter?.setText(getString(R.string.unsaved_inspections))
        fragmentInspectionErrorListBinding?.errorBackButton?.visibility = View.VISIBLE
        fragmentInspectionErrorListBinding?.errorBackButton?.setOnClickListener { closeScreen() };

        // The storage state is read once, at view setup, and this class does not copy it to the
        // adapter again.
        errorListAdapter.enabled = viewModel.sessionStore.storageState.value
        fragmentInspectionErrorListBinding?.inspectionsErrorRv?.setHasFixedSize(true);
        fragmentInspectionErrorListBinding?.inspectionsErrorRv?.layoutManager = LinearLayoutManager(context);
        fragmentInspectionErrorListBinding?.inspectionsErrorRv?.adapter = errorListAdapter;
        errorListAdapter.listener = InspectionNavigator(this);
        // isRetry only affects this call, so it must be set before initialiseView runs.
        if (isRetry) {
            dispatchEvent(InspectionLoadResult.Failed())
        } else {
            dispatchEvent(InspectionLoadResult.Empty());
        }

    }

    var isRetry: Boolean = false;

    override fun onBackPressed(): Boolean {
        closeScreen();
        // Returns false after closeScreen has already finished the activity.
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // Inflated with attachToParent false, and the binding is stored before its root is
        // returned.
        fragmentInspectionErrorListBinding = FragmentInspectionErrorListBinding.inflate(inflater, group, false)
        return fragmentInspectionErrorListBinding?.root
    }

}
