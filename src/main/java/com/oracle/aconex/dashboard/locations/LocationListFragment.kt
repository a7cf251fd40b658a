/*
 * Shows the child areas of one selected Area in a list, under a header row for that area and a
 * back row above it. Dependencies come from the application component in initialiseInjector, the
 * view is inflated in onCreateView and wired in initialiseView, and onResume reloads the adapter
 * from location.children. Row clicks and header clicks end in the activity's
 * LocationSelectionListener. The title, location and locationId fields are read when the view is
 * initialised, so they must be set before then.
 */
package com.oracle.aconex.dashboard.locations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.BasePresenter
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import androidx.core.content.ContextCompat
import com.oracle.aconex.databinding.FragmentLocationsListBinding
import app.di8.ComponentFactory
import account.model.Area
import app.di22.AppModule
import app.locations.LocationSelectionListener
import app.locations.LocationsPresenterHolder

class LocationListFragment : BaseFragment(), LocationAdapter.LocationClickListener, View.OnClickListener {
    private val trackingTitle = "Location List"

    lateinit var locationsFragmentPresenter: LocationsPresenterHolder

    var title: String? = null

    var adapter: LocationAdapter? = null

    private var listener: LocationSelectionListener? = null

    var host: LocationListHost? = null

    /**
     * The selected top level [Area] instance.
     *
     * This instance is the top level to allow the display of the [LocationAdapter] instance with
     * the list of items for this area.
     */
    var location: Area? = null

    /**
     * Determines if the fragment can navigate back.
     *
     * This value is based on the back stack entry count of the host activity.
     */
    private var canGoBack = false

    /**
     * The identifier compared with the location ids to mark the matching entry.
     */
    var locationId: String? = null

    var fragmentLocationsListBinding: FragmentLocationsListBinding? by viewBindingLifecycleNullable()

    override fun getLayout() = R.layout.fragment_locations_list

    override fun getPresenter(): BasePresenter<*>? = locationsFragmentPresenter

    override fun getTrackingName() = trackingTitle

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This is a plain cast, so an attaching activity that is not a LocationSelectionListener
        // throws here, while the host below is simply null when missing.
        listener = activity as LocationSelectionListener?

        host = activity as? LocationListHost
    }

    override fun initialiseInjector() {
        val factory = ComponentFactory().apply {
            // The application must be an AconexApplication, or this cast throws.
            this.appComponent = (activity?.application as AconexApplication).applicationComponent
            this.appModule = AppModule()
        }

        val component = factory.createComponent()
        val appComponent = component.appComponent

        // Each `!!` throws if the component returns null, so injection fails before any view work.
        screenViewTrackingTask = appComponent.getScreenViewTrackingTask()!!
        loginTask = appComponent.getLoginTask()!!
        networkChecker = appComponent.getNetworkMonitor()!!
        locationsFragmentPresenter = component.pinRepository.get()
    }

    override fun initialiseView() {
        val recyclerView = fragmentLocationsListBinding?.recyclerView

        recyclerView?.setHasFixedSize(true)

        recyclerView?.layoutManager = LinearLayoutManager(context)

        // The adapter is only created when locationId is set; otherwise it stays null and the
        // refresh in onResume does nothing.
        locationId?.also {
            val locationAdapter = LocationAdapter(this, it)
            adapter = locationAdapter
            recyclerView?.adapter = locationAdapter
        }

        fragmentLocationsListBinding?.subRootLocation?.also {
            title?.also { text ->
                it.titleText?.text = text
            }

            it.quaternaryView?.visibility = View.GONE

            it.titleText?.setOnClickListener(this)

            it.iconOrToolbar?.setOnClickListener(this)
        }

        fragmentLocationsListBinding?.parentLocation?.apply {
            titleText?.text = location?.name

            // Ids are compared ignoring case, so "ab" and "AB" match; two null ids also count as a
            // match.
            quaternaryView?.visibility = if (location?.id.equals(locationId, true)) View.VISIBLE else View.GONE

            titleText?.setOnClickListener(this@LocationListFragment)
        }

        val backStackCount = activity?.supportFragmentManager?.backStackEntryCount

        // Back navigation needs at least two back stack entries, e.g. a count of 2 gives true and
        // 1 gives false; a null activity makes the `!!` throw.
        canGoBack = backStackCount!! > 1

        fragmentLocationsListBinding?.subRootLocation?.also {
            it.titleText?.setOnClickListener(this)

            it.iconOrToolbar?.setOnClickListener(this)

            // If this instance of the fragment can navigate backwards, the action image
            // view will be made visible with the title still visible. Otherwise, both the
            // title and the icon are hidden.
            if (canGoBack) {
                // The title keeps its visibility and only takes the location colour.
                it.titleText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.location_name))

                it.iconOrToolbar?.visibility = View.VISIBLE
            } else {
                it.titleText?.visibility = View.GONE
                it.iconOrToolbar?.visibility = View.GONE
            }
        }

        // Pull-to-refresh is turned off for this list.
        fragmentLocationsListBinding?.swipeRefresh?.isEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentLocationsListBinding = FragmentLocationsListBinding.inflate(inflater, container, false)

        return fragmentLocationsListBinding?.root
    }

    override fun onResume() {
        super.onResume()

        // The items are read from the area again on every resume, so changes to its children show
        // up after returning to this screen.
        adapter?.items = location?.children

        adapter?.notifyDataSetChanged()

        fragmentLocationsListBinding?.parentLocation?.apply {
            titleText?.text = location?.name

            // This branch can only show the marker, never hide it, unlike the same check in
            // initialiseView.
            if (location?.id.equals(locationId, true)) {
                quaternaryView?.visibility = View.VISIBLE
            }
        }
    }

    override fun onLocationSelected(location: Area, id: String) {
        // A null children list and an empty one are treated alike and go to the plain selection
        // callback.
        if (location.children != null && location.children?.size != 0) {
            // Areas with sub-items are passed on together with the selected id.
            listener?.onLocationSavedWithId(location, id)
        } else {
            listener?.onLocationSelected(location)
        }
    }

    override fun onClick(view: View?) {
        val viewId = view?.id
        val imageId = fragmentLocationsListBinding?.subRootLocation?.iconOrToolbar?.id
        val headerId = fragmentLocationsListBinding?.subRootLocation?.titleText?.id
        val parent = view?.parent
        val root = fragmentLocationsListBinding?.subRootLocation?.root

        // The title click counts as a back click only when its parent is the sub-root row's own
        // root view. Without a back stack the click falls through to the parent-title check below.
        if (viewId == imageId || (viewId == headerId && parent == root)) {
            if (canGoBack) {
                activity?.onBackPressed()

                // Returning here stops the same click from also selecting the parent area.
                return
            }
        }

        // Tapping the header title selects the whole parent area rather than one of its children.
        if (viewId == fragmentLocationsListBinding?.parentLocation?.titleText?.id) {
            location?.also {
                listener?.onLocationSelected(it)
            }
        }
    }

    /**
     * Marker interface for activities hosting the [LocationListFragment].
     */
    interface LocationListHost
}
