/*
 * Shows the saved searches in a list and lets the user expand or collapse long groups of searches
 * or pick one search. The activity-scoped SavedSearchViewModel2 owns the flat item list and posts
 * it as Loaded states. The observer wired up in onViewCreated gets those states and updates the
 * adapter. Adapter clicks edit that same list in place and post it again. A picked search goes to
 * the host activity through FilterListener. The injector must run before onViewCreated, which
 * reads viewModelFactory, and onDestroyView empties the adapter and drops the listener.
 */
package com.oracle.aconex.dashboard.documents.saved_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.OneShot
import app.base.ValueHolder
import app.di.ComponentBuilder

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.utils.viewBindingLifecycle

import com.oracle.aconex.databinding.FragmentDocumentSavedSearchBinding

import app.savedsearch.DssRefreshListener
import app.savedsearch.FilterListener
import app.savedsearch.SavedSearchAdapter
import app.savedsearch.SavedSearchStateObserver
import app.savedsearch.SavedSearchViewModel2
import app.savedsearch.SearchResultDiffCallback
import app.savedsearch.SelectedSearchDto

import cyderen.CydeRenItemDto

import app.observer.NonNullObserver

import app.clicks.ClickHandler

import app.common.NetworkMonitor

import app.callbacks.ViewFinder


import app.dialog.AlertDialogFragment
import app.dialog.DialogActionListener
import app.dialog.OneActionDialogBuilder

import app.dialog.AlertDialogBuilder

class DSSFragment() : BaseFragment() {
	lateinit var viewModel: SavedSearchViewModel2
	private var alertDialog: AlertDialogFragment? = null
	private var fragmentListener: FilterListener? = null
	/**
	 * Records whether the network was up when showConnectionAlert last ran; the dialog's action
	 * reads it to choose its branch.
	 */
	var wasConnected = false
	override fun getLayout() = R.layout.fragment_document_saved_search
	override fun getTrackingName() = "DocumentSavedSearchFragment"
	override fun getPresenter(): ValueHolder = FragmentValueHolder()
	lateinit var viewModelFactory: ViewModelProvider.Factory
	// property delegation
	var _binding: FragmentDocumentSavedSearchBinding by viewBindingLifecycle()
	override fun initialiseView() {
	
	}
	/**
	 * Item type 2 expands a group, type 3 collapses it, and type 1 picks a search; any other type
	 * does nothing. Both list edits change viewModel.searchItems in place and post the same list
	 * again.
	 */
	val adapter: SavedSearchAdapter = SavedSearchAdapter { obj ->
		val item = obj as CydeRenItemDto
		val viewModel2 = viewModel
		val ui = viewModel2.getUiState()
		val elements = viewModel2.searchItems
		val type = item.type
		val searchId = item.searchId
		if (type != 2) {
			if (type == 3) {
				// Collapse: keep the first five searches of the group and put the show-more item back
				val coll = elements
				
				// Index of the group's first item; the group's first five searches sit at old+1 to
				// old+5.
				val old = coll.indexOfFirst { it.searchId == searchId }
				val indxitremToSwap = coll.indexOfFirst { it.searchId == searchId && it.type == 3 }
				
				if (indxitremToSwap != -1) {
					coll.removeAt(indxitremToSwap)
				}
				
				val pos = old + 1
				val fromIndex = pos + 5
				val toIndex = indxitremToSwap
				val range = fromIndex until toIndex
				// Example: old = 3 and the collapse item at 12; after removing it, subList(9, 12)
				// drops indices 9 to 11 and the expand item goes in at 9.
				val toIndex2 = coll.subList(range.first, range.last + 1)
				toIndex2.clear()
				val dto = CydeRenItemDto(type = 2, searchId = item.searchId)
				coll.add(fromIndex, dto)
				ui.postValue(OneShot(SavedSearchViewModel2.ViewState.Loaded(elements)))
			}
		} else {
			// Expand: insert the remaining searches of the group and a collapse item after them
			val coll = elements
			// Index of the group's first item, used below to place the collapse item after every
			// search in the group.
			val old = coll.indexOfFirst { it.searchId == searchId }
			val indexOfItemToDelete = coll.indexOfFirst { it.searchId == searchId && it.type == 2 }
			if (indexOfItemToDelete != -1) {
				coll.removeAt(indexOfItemToDelete)
			}
			val mapdata = viewModel2.searchesByLabel
			val setSize = mapdata[searchId]?.size
			// Only the searches after the first five are inserted, because the first five are
			// already in the list.
			val toAdd = mapdata[searchId]?.subList(5, setSize!!)
			if (toAdd != null) {
				coll.addAll(indexOfItemToDelete, toAdd)
			}
			val pos1 = old + 1
			// Example: old = 3, expand item at 9 and 8 searches in the group. Three searches go in
			// at 9 to 11, and the collapse item lands at 3 + 1 + 8 = 12.
			val fromIndex1 = pos1 + setSize!!
			val item1 = CydeRenItemDto(type = 3, searchId = item.searchId)
			coll.add(fromIndex1, item1)
			val elements1 = viewModel2.searchItems
			ui.postValue(OneShot(SavedSearchViewModel2.ViewState.Loaded(elements1)))
		}
		// Type 1 skips both branches above, so picking a search leaves the list as it is and only
		// tells the listener.
		if (1 == type) {
			val listener = fragmentListener
			if (listener != null) {
				val dto = SelectedSearchDto(item.label, 0, 0, groupLabel = item.groupLabel, searchId = item.searchId)
				listener.onFilterChanged(dto)
			}
		}
	}
	
	/**
	 * Builds a component whose parent is the application's component. The parent supplies the
	 * tracking, login and network tasks, and the component supplies the factory that onViewCreated
	 * needs.
	 */
	override fun initialiseInjector() {
		val builder = ComponentBuilder().apply {
			parentComponent = (activity?.application as AconexApplication).applicationComponent
			cacheA = ViewFinder()
		}
		val component = builder.build()
		val applicationComponent = component.parent
		val screenViewTracking = applicationComponent.screenViewTrackingTask()
		ViewFinder.checkNotNull(screenViewTracking)
		screenViewTrackingTask = screenViewTracking
		val login = applicationComponent.loginTask()
		ViewFinder.checkNotNull(login)
		loginTask = login
		val checker = applicationComponent.networkChecker()
		ViewFinder.checkNotNull(checker)
		networkChecker = checker
		viewModelFactory = component.createViewModelFactory()
	}
	/**
	 * Each required child view is checked in turn before binding. i holds the ID last looked up,
	 * so the exception names the first view that is missing.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(getLayout(), container, false)
		val id = R.id.dss_rv
		var i = id
		val ua = ViewFinder.findChildViewById(view, id) as RecyclerView?
		if (ua != null) {
			val refreshLayoutId = R.id.dss_swipe_to_refresh_layout
			i = refreshLayoutId
			val refreshLayout = ViewFinder.findChildViewById(view, refreshLayoutId) as CustomSwipeToRefresh?
			if (refreshLayout != null) {
				val rootLayout = view as RelativeLayout
				
				val notFoundID = R.id.no_internet_connection
				i = notFoundID
				val notFound = ViewFinder.findChildViewById(view, notFoundID) as TextView?
				if (notFound != null) {
					val layoutId = R.id.noInternetLayout
					i = layoutId
					val layout = ViewFinder.findChildViewById(view, layoutId) as LinearLayout?
					if (layout != null) {
						val loadingBarId = R.id.progressBar
						i = loadingBarId
						val loadingBar = ViewFinder.findChildViewById(view, loadingBarId) as ContentLoadingProgressBar?
						if (loadingBar != null) {
							val recentContainerId = R.id.recent_fragment_container
							i = recentContainerId
							val recentCont = ViewFinder.findChildViewById(view, recentContainerId) as LinearLayout?
							if (recentCont != null) {
								val recentLayoutId = R.id.recent_layout_id
								i = recentLayoutId
								val recent_layout_id = ViewFinder.findChildViewById(view, recentLayoutId) as LinearLayout?
								if (recent_layout_id != null) {
									val recentTextId = R.id.recent_text
									i = recentTextId
									val recentText = ViewFinder.findChildViewById(view, recentTextId) as TextView?
									if (recentText != null) {
										val reloadShareButtonId = R.id.reload
										i = reloadShareButtonId
										val reloadShareButton = ViewFinder.findChildViewById(view, reloadShareButtonId) as ImageView?
										if (reloadShareButton != null) {
											val u = FragmentDocumentSavedSearchBinding.bind(view)
											_binding = u
											// The binding is kept through the lifecycle-bound
											// delegate so later calls can reach the views.
											return _binding.root
										}
									}
								}
							}
						}
					}
				}
			}
		}
		val resourceName = view.getResources().getResourceName(i)
		throw NullPointerException("Missing required view with ID: ".plus(resourceName))
	}
	
	
	override fun onDestroy() {
		fragmentListener = null
		super.onDestroy()
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The view model is scoped to the activity, so it and its item list outlive this
		// fragment's view.
		viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
			.get(SavedSearchViewModel2::class.java)
		// Observing with viewLifecycleOwner stops state updates once the view is destroyed.
		viewModel.getUiState().observe(viewLifecycleOwner, NonNullObserver<SavedSearchViewModel2.ViewState>(SavedSearchStateObserver(this)))
		_binding.dssRv.layoutManager = LinearLayoutManager(context)
		_binding.dssRv.adapter = adapter
		_binding.dssSwipeToRefreshLayout.setOnRefreshListener(DssRefreshListener(this))
		if (activity != null) {
			// The host activity must implement FilterListener for the cast to succeed.
			fragmentListener = activity as FilterListener
		}
		viewModel.loadDssFromServer()
	}
	/**
	 * Empties the adapter's list through a diff so the adapter is notified of the removals. It
	 * then detaches the adapter and drops the activity listener before the view goes.
	 */
	override fun onDestroyView() {
		val second: List<CydeRenItemDto> = ArrayList<CydeRenItemDto>()
		// Clear the adapter's list and notify it through a diff
		val items = adapter.items
		val diffResult = DiffUtil.calculateDiff(SearchResultDiffCallback(items, second))
		items.clear()
		items.addAll(second)
		diffResult.dispatchUpdatesTo(adapter)
		_binding.dssRv.adapter = null
		fragmentListener = null
		super.onDestroyView()
	}
	override fun onResume() {
		super.onResume()
		// The reload click handler is set again on every resume.
		_binding.reload.setOnClickListener(ClickHandler(this, 29))
	}
	/**
	 * Hides the no-connection text and reload button, then picks the dialog text by current
	 * connectivity. When the network is up, the load is also retried at once.
	 */
	fun showConnectionAlert() {
		val dialogTitle: String
		val int: Int
		_binding.noInternetConnection.visibility = View.GONE
		_binding.reload.visibility = View.GONE
		if (NetworkMonitor(requireContext()).isConnected()) {
			wasConnected = true
			viewModel.loadDssFromServer()
			dialogTitle = getString(R.string.error)
			int = R.string.error_message
		} else {
			wasConnected = false
			dialogTitle = getString(R.string.no_internet_connection)
			int = R.string.mail_no_internet_check_message
		}
		val dialogMessage = getString(int)
		val builder = AlertDialogBuilder(OneActionDialogBuilder())
		builder.setTitle(dialogTitle)
		builder.setMessage(dialogMessage)
		builder.setSingleActionText(getString(R.string.ok))
		builder.setListener(object : DialogActionListener {
			// If the network came back since the alert, the no-internet layout is hidden and the
			// searches are loaded again. Otherwise, while a dialog reference is held, the
			// no-connection text and reload button are shown and the reference is cleared. If
			// neither applies and the network was up, the alert is shown again.
			override fun onAction(alert: AlertDialogFragment) {
				alert.dismiss()
				if (NetworkMonitor(requireContext()).isConnected() && !wasConnected) {
					_binding.noInternetLayout.visibility = View.GONE
					viewModel.loadDssFromServer()
				} else if (alertDialog != null) {
					_binding.noInternetConnection.visibility = View.VISIBLE
					_binding.reload.visibility = View.VISIBLE
					alertDialog = null
				} else if (wasConnected) {
					showConnectionAlert()
				}
			}
		})
		// Keeping the dialog in alertDialog lets the action above tell whether a dialog reference
		// is still held.
		alertDialog  = builder.build()
		if (alertDialog  != null) {
			alertDialog?.setCancelable(true)
		}
		if (alertDialog != null) {
			alertDialog?.show(childFragmentManager, getString(R.string.Alert))
		}
	}
}
