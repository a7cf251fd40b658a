/*
 * Searches areas by name and returns the one the user picks to the calling activity.
 * applySearchIntent passes the query to LocationSearchPresenter, which later fills
 * locationsAdapter and sets this fragment's view state. initialiseInjector supplies the presenter,
 * and initialiseView links the presenter back to this fragment through its value field.
 */
package app.location

import accessibility.StatefulView
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.BasePresenter
import app.di22.AppModule
import app.di8.ComponentFactory
import app.issues.dto.ProjectSummary
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentLocationsListBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.ui4.FragmentUtils

class LocationSearchFragment : BaseFragment(), search.SearchableFragment,
    LocationAdapter.LocationSelectListener, StatefulView {

    override fun getTrackingName(): String = "LocationSearch"

    /**
     * Holds the inflated layout; every access uses safe calls, so view work done while it is null
     * is skipped.
     */
    private var fragmentLocationsListBinding: FragmentLocationsListBinding? by viewBindingLifecycleNullable()

    override fun getLayout(): Int = R.layout.fragment_locations_list

    override fun initialiseInjector() {
        ComponentFactory().apply {
            appComponent = (activity?.application as AconexApplication).applicationComponent
            appModule = AppModule()
        }.createComponent().run {
            screenViewTrackingTask = this.appComponent.getScreenViewTrackingTask()
            loginTask = this.appComponent.getLoginTask()
            networkChecker = this.appComponent.getNetworkMonitor()
            // The presenter must be set here before initialiseView or getPresenter reads it, since
            // reading an unset lateinit property throws.
            locationSearchPresenter = this.syncRepository.get()
        }
    }

    lateinit var locationSearchPresenter: LocationSearchPresenter

    /**
     * Assigned in initialiseView; the presenter writes result lists into it directly.
     */
    lateinit var locationsAdapter: LocationAdapter

    override fun initialiseView() {
        fragmentLocationsListBinding?.subRootLocation?.root?.visibility = View.GONE
        fragmentLocationsListBinding?.parentLocation?.root?.visibility = View.GONE
        val recyclerView = fragmentLocationsListBinding?.recyclerView
        recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@LocationSearchFragment.context)
        }
        locationsAdapter = LocationAdapter(this)
        recyclerView?.adapter = locationsAdapter
        // Links this fragment to the presenter, which sends view states and results back through
        // it.
        locationSearchPresenter.value = this
        // Pull-to-refresh is turned off, so the list changes only when a new search runs.
        fragmentLocationsListBinding?.swipeRefresh?.isEnabled = false
    }

    override fun getPresenter(): BasePresenter<LocationSearchFragment> = locationSearchPresenter

    override fun applySearchIntent(searchIntent: Intent?, query: String?) = searchLocations(searchIntent, query)

    /**
     * The intent is unused; a null query starts no search and leaves the current list as it is.
     */
    fun searchLocations(intent: Intent?, query: String?) {
        query?.let {
            locationSearchPresenter.getLocations(it)
        }
    }

    override fun getStateContainer(): ViewGroup = FragmentUtils.getParentView(this)

    /**
     * Puts the chosen area's name, id and label into the result intent, sets result code 995 and
     * finishes the hosting activity, if there is one.
     */
    override fun onLocationSelected(project: ProjectSummary) {
        Intent().apply {
            putExtra("areaName", project.name)
            putExtra("areaId", project.id)
            putExtra("areaPath", project.label)
            activity?.setResult(995, this)
            activity?.finish()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        fragmentLocationsListBinding = FragmentLocationsListBinding.inflate(inflater, container, false)
        return fragmentLocationsListBinding?.root
    }

}
