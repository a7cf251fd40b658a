package com.oracle.aconex.models

import app.dialog.AlertDialogBuilder
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.base.BasePresenter
import app.datasource.ModelDto as BimModel
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentBimListBinding
import com.oracle.aconex.utils.LinearLayoutManagerWrapper
import com.oracle.aconex.utils.viewBindingLifecycle
import attachment.dialog.DaggerUiComponent
import app.dialog.AlertDialogFragment as ActionDialog
import app.dialog.DialogActionListener as ActionListener
import app.dialog.OneActionDialogBuilder
import app.model.repository.DownloadState as ModelStatus
import app.ui4.FragmentUtils
import app.common.AccessibilityHelper
import app.common.Navigator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import injector.InjectorModule as NavigatorModule
import presentation.ModelListPresenter
import accessibility.StatefulView
import accessibility.ViewState
import app.model.viewmodel.ModelListUiState
import app.model.viewmodel.ModelListViewModel
import app.model.viewmodel.downloadModelFiles
import app.model.viewmodel.initModelList
import app.dailyreports.ui.ViewModelObserver
import app.models.listeners.ActionClickListener
import app.models.listeners.ModelListNetworkCoroutine
import app.models.listeners.NetworkChangesObserver

/**
 * Handles showing the user the list of models.
 */
class ModelListFragment : BaseFragment(), ModelListAdapter.ModelListListener,
  SwipeRefreshLayout.OnRefreshListener,
  StatefulView {

  lateinit var models: ArrayList<BimModel>

  // Snackbar telling the user that a model update is available
  var snackbar: Snackbar? = null

  // The main presenter of the view.
  @Inject lateinit var modelListPresenter: ModelListPresenter

  // The underlying model list adapter that handles population of the recycler view
  @Inject lateinit var modelListAdapter: ModelListAdapter

  // Saved state of the list layout manager
  private var listState: Parcelable? = null

  // Analytics tracking name
  override fun getTrackingName(): String = "BIM List"

  // Read-only reference to the fragment layout plus lifecycle management
  var fragmentBimLayoutBinding: FragmentBimListBinding by viewBindingLifecycle()

  // View model shared with the hosting activity
  val viewModel: ModelListViewModel by activityViewModels()

  private val scope = CoroutineScope(Dispatchers.Default)

  /**
   * Handle refresh events triggered by the swipe refresh view. Triggers a force-update of the
   * cached models.
   */
  override fun onRefresh() {
    if (networkChecker.isOnline()) {
      val model = viewModel
      // The state observer in onCreateView copies this flag to swipeRefresh.isRefreshing.
      model.state.value = ModelListUiState.Toggle(true)
      model.viewModelScope.launch(Dispatchers.Default) {
        model.refreshCR()
        withContext(Dispatchers.Main) { model.state.value = ModelListUiState.Toggle(false) }
      }
    } else {
      fragmentBimLayoutBinding.swipeRefresh.isRefreshing = false
    }
  }

  /**
   * Called with each connectivity change: the model rows are enabled only while online.
   */
  fun updateNetworkState(isOnline: Boolean) {
    ModelListNetworkCoroutine(this, isOnline, null).invokeSuspend(Unit)
  }

  /**
   * Follows the connection while the view lives, each change passed to updateNetworkState.
   */
  fun observeNetworkChanges() {
    viewLifecycleOwner.lifecycleScope.launch { NetworkChangesObserver(this@ModelListFragment).observeNetworkChanges() }
  }

  /**
   * Triggers loading the model list.
   */
  fun loadModels() {
    // Trigger the view model to load the list of models
    val model = viewModel
    // The coroutine uses the checker read here, on the calling thread, rather than reading the
    // fragment property from Dispatchers.Default.
    val checker = networkChecker
    model.viewModelScope.launch(Dispatchers.Default) { model.initModelList(checker) }
    // modelListAdapter is injected lateinit, so swipe refresh is only enabled once injection has
    // run.
    if (this::modelListAdapter.isInitialized) {
      fragmentBimLayoutBinding.swipeRefresh.isEnabled = true
    }
    // The update check runs on Dispatchers.Default. The snackbar has to be shown on the main
    // thread, hence withContext(Dispatchers.Main).
    viewModel.viewModelScope.launch(Dispatchers.Default) {
      if (viewModel.hasModelUpdates()) {
        withContext(Dispatchers.Main) { showUpdateSnackbar() }
      }
    }
  }

  /**
   * Shows a snackbar telling the user that a model update is available.
   */
  fun showUpdateSnackbar() {
    if (snackbar == null) {
      val updateSnackbar = Snackbar.make(fragmentBimLayoutBinding.swipeRefresh,
        R.string.model_update_available, Snackbar.LENGTH_INDEFINITE)
      snackbar = updateSnackbar
      // The action downloads the new revisions of the models that have one.
      updateSnackbar.setAction(R.string.update, ActionClickListener(this, 1))
    }
    snackbar?.show()
  }

  /**
   * Triggered by a row's remove-from-device menu item: the model's downloaded files are removed
   * and its row goes back to the download state.
   */
  override fun onItemMore(transmittalId: String,
    childId: String, index: Int, filter: String, status: Int) {
    val model = viewModel
    model.viewModelScope.launch(Dispatchers.Default) {
      model.removeModelFilesCR(transmittalId, childId, filter, index, status)
    }
  }

  /**
   *  Show dialog when an item is retried
   */
  override fun onItemRetry(errorMessage: String) {
    AlertDialogBuilder(OneActionDialogBuilder()).apply {
      setSingleActionText(getString(R.string.models_unavailable_error_text))
      setNegativeText(errorMessage)
      setPositiveText(getString(R.string.ok))
      setListener(DismissDialogAction())
    }.build()?.show(childFragmentManager, ModelListFragment::class.java.simpleName)
  }

  /**
   * Triggered when an item is updated and changes its selection state.
   */
  override fun onItemUpdated(isChecked: Boolean, transmittalId: String, index: Int, filter: String,
    status: String) {
    (activity as? ModelListFragment.ModelListListener)?.apply {
      this.onModelsStateChanged(isChecked, transmittalId, index, filter, status)
    }
  }

  /**
   * Triggered when an item changes its selection state.
   */
  override fun onSelectionChanged(transmittalId: String, childId: String, title: String, index: Int,
    selection: Boolean, filter: String, status: Int) {
    if (selection) {
      (activity as ModelListActivity).showDetailFragment()
      // The filter is compared with the MORE ordinal as a string. Any other filter starts or
      // resets a download and returns early. A MORE item falls through to selectModel below.
      if (filter != ModelStatus.MORE.ordinal.toString()) {
        val model = viewModel
        // An empty childId skips the download. It sets DOWNLOAD, then Empty, then Retry. Each
        // LiveData assignment reaches active observers before the next one, so they see the three
        // states in that order.
        if (childId.isNotEmpty()) {
          model.state.value = ModelListUiState.Range(index, status, ModelStatus.DOWNLOADING)
          // The download runs on Dispatchers.IO.
          model.viewModelScope.launch(Dispatchers.IO) { model.downloadModelFiles(title, index) }
        } else {
          model.state.value = ModelListUiState.Range(index, status, ModelStatus.DOWNLOAD)
          model.state.value = ModelListUiState.Empty.INSTANCE
          model.state.value = ModelListUiState.Retry.INSTANCE
        }
        // A download request dismisses the update snackbar. The return then skips selectModel and
        // the onModelsStateChanged notification at the end.
        snackbar?.dismiss()
        snackbar = null
        return
      }
      // Only non-tablet devices switch to the more-files screen.
      if (!FragmentUtils.isTablet(this)) {
        (activity as ModelListActivity).openMoreFiles()
      }
      val model = viewModel
      model.viewModelScope.launch(Dispatchers.Default) { model.updateModelStatusCR(title, selection) }
    } else {
      // Deselection runs on this fragment's own scope on Dispatchers.Default, not on
      // viewModelScope.
      scope.launch { viewModel.updateModelStatusCR(title, selection) }
    }
    (activity as? ModelListFragment.ModelListListener)?.apply {
      this.onModelsStateChanged(selection, transmittalId, index, childId, title)
    }
  }

  /**
   * Returns the root layout of the fragment.
   */
  override fun getStateContainer(): ViewGroup? {
    return FragmentUtils.getParentView(this)
  }

  // Over-ridden section

  override fun getLayout(): Int {
    return R.layout.fragment_bim_list
  }

  /**
   * Returns the presenter attached to this view.
   */
  override fun getPresenter(): BasePresenter<*> {
    return modelListPresenter
  }

  /**
   * Initialises the fragment injector.
   */
  override fun initialiseInjector() {
    // Get the application component and pass that into the Dagger component builder.
    val applicationComponent =
      activity?.application.let { it ->
        return@let (it as AconexApplication).applicationComponent
      }
    val component = DaggerUiComponent.builder()
      .appComponent(applicationComponent)
      .navigatorModule(NavigatorModule())
      .build()

    // This fills modelListPresenter and modelListAdapter. Both are lateinit, so reading them
    // before this call throws UninitializedPropertyAccessException.
    component.inject(this)
  }

  /**
   * Binds the presenter, the list and the swipe refresh view.
   */
  override fun initialiseView() {
    modelListPresenter.view = this

    // Notify the activity to switch to its model bottom navigation menu item
    (activity as? Navigator)?.navigateTo(Navigator.Screen.MODEL_LIST, false)

    // Set the recycler view to be a fixed size and bind to the adapter
    modelListAdapter.listener = this
    val recyclerView = fragmentBimLayoutBinding.bimListRecyclerView
    recyclerView.setHasFixedSize(true)
    recyclerView.layoutManager = LinearLayoutManagerWrapper(recyclerView.context)
    // This restores the scroll position kept in listState. The layout manager applies it on its
    // next layout, after the adapter below is attached.
    listState?.let {
      (recyclerView.layoutManager as LinearLayoutManagerWrapper).onRestoreInstanceState(it)
    }
    recyclerView.adapter = modelListAdapter
    (recyclerView.adapter as ModelListAdapter).let { adapter ->
      adapter.enabled = networkChecker.isOnline()
      adapter.notifyDataSetChanged()
    }
    (recyclerView.adapter as ModelListAdapter).notifyDataSetChanged()

    // Initialise the swipe refresh view and listen for refresh requests from it
    fragmentBimLayoutBinding.swipeRefresh.setColorSchemeResources(R.color.blue500)
    fragmentBimLayoutBinding.swipeRefresh.setOnRefreshListener(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
    // The view model is scoped to the activity, so the repository and cache are passed into it
    // from the presenter before its state is observed.
    viewModel.modelTask = modelListPresenter.modelRepository
    viewModel.itpTask = modelListPresenter.modelCache
    // Only Refreshing states are handled here. Every other state is ignored by this observer.
    viewModel.state.observe(
      viewLifecycleOwner,
      Observer { state ->
        if (state is ModelListUiState.Toggle) {
          fragmentBimLayoutBinding.swipeRefresh.isRefreshing = state.enabled
        }
      }
    )
    // The list's own states (loaded, row states, selection, reset) go to the shared observer's
    // model list branch.
    viewModel.state.observe(viewLifecycleOwner, ViewModelObserver(this, 29))
    fragmentBimLayoutBinding =
      FragmentBimListBinding.inflate(LayoutInflater.from(context), container, false)
    return fragmentBimLayoutBinding.root
  }

  /**
   * Saves the state of the list, for when the device is rotated.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    // The list state is kept in a field, not in outState. It only survives while this fragment
    // instance lives, for example when its view is rebuilt.
    listState = fragmentBimLayoutBinding.bimListRecyclerView.layoutManager?.onSaveInstanceState()

    super.onSaveInstanceState(outState)
  }

  /**
   * Provides an on created callback allowing the view to load the list of the models.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeNetworkChanges()

    fragmentBimLayoutBinding.documentBannerLayout.documentBanner.text =
      getString(R.string.models_banner_text)

    // Only on first load does the fragment show the loading state, announce it for accessibility
    // and request the models.
    if (isFirstTimeLoad) {
      // Trigger the view to be loading
      showState(context, ViewState.LOADING)
      AccessibilityHelper.announceEvent(context,
        getString(R.string.loading, context?.getString(R.string.models)))

      // Load models
      loadModels()
    }
  }
  // End of over-ridden sections

  /**
   * Dismisses the dialog when its action is pressed.
   */
  class DismissDialogAction : ActionListener {
    override fun onAction(dialog: ActionDialog) {
      dialog.dismiss()
    }
  }

  /**
   * An interface which exposes an event notification when model items are selected, by
   * the user.
   */
  interface ModelListListener {
    /**
     * Triggered when the state of items in the model list changes.
     */
    fun onModelsStateChanged(isChecked: Boolean, transmittalId: String, index: Int,
      filter: String, status: String)

    fun onModelCountChanged(count: Int)
  }
}
