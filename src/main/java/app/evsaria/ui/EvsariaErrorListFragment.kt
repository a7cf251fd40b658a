/*
 * Shows a full-screen dialog listing punch lists and opens the issue list for a tapped entry.
 * onCreate builds the dependencies by hand from a DataComponentBuilder. That must happen before
 * onActivityCreated, because the lateinit fields and the view model factory are read there.
 * onActivityCreated wires the RecyclerView adapter, starts the first paginated fetch and sets up
 * the toolbar. It also attaches three listeners: network-status banner updates, a refetch on every
 * upload-queue event, and queue responses for two tags. Taps come back through onPositionSelected,
 * which starts IssuesListActivity with the item's fields as extras.
 */
package app.evsaria.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.NetworkMonitor
import app.common.Navigator
import app.currentcontext.CurrentContext
import app.di10.DataComponentBuilder
import app.di17.AconexQueueFacade
import app.drawings.ScrollLoadListener
import injector.InjectorModule
import app.obleria.EvsariaPositionListener
import app.obleria.EvsariaFilter
import app.lormetro.EvsariaSyncViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentPunchlistErrorListBinding
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
class EvsariaErrorListFragment : DialogFragment(), EvsariaPositionListener {
    companion object {}


    /**
     * Assigned in onCreate; reading any lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: EvsariaFilter

    lateinit var aconexQueue: AconexQueueFacade

    lateinit var networkChecker: NetworkMonitor

    /**
     * Nullable view binding, read only through safe calls, so a missing view turns those calls
     * into no-ops.
     */
    var fragmentEvsariaErrorListBinding: FragmentPunchlistErrorListBinding? by viewBindingLifecycleNullable()


    lateinit var currentContext: CurrentContext

    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Resolved lazily on first access, which happens in onActivityCreated, after onCreate has set
     * viewModelFactory.
     */
    val viewModel: EvsariaSyncViewModel by viewModels { viewModelFactory }

    /**
     * Stays null until onActivityCreated, which is why onPositionSelected reads it with safe
     * calls.
     */
    internal var evsariaAdapter: EvsariaListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        val component = DataComponentBuilder().apply {
            // Throws if the fragment has no activity or the application is not an
            // AconexApplication.
            appModule = (activity?.application as AconexApplication).applicationComponent
            storeBuilder = InjectorModule()
        }.build()
        // currentContext and networkMonitor come from the app-level component; everything else
        // comes from the data component.
        val appComponent = component.source
        currentContext = appComponent.currentContext
        viewModelFactory = component.getViewModelFactory()
        presenter = component.provideDtoMapper()
        aconexQueue = component.getQueueFacade()
        networkChecker = appComponent.networkMonitor
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentEvsariaErrorListBinding = FragmentPunchlistErrorListBinding.inflate(inflater, container, false)
        return fragmentEvsariaErrorListBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fragmentEvsariaErrorListBinding?.evsaRiaLoader?.visibility = View.VISIBLE
        fragmentEvsariaErrorListBinding?.dalveFenItemList?.apply {
            // Starts empty, and the fragment is passed in as the position listener, so row taps
            // return to onPositionSelected.
            evsariaAdapter = EvsariaListAdapter(ArrayList(), this@EvsariaErrorListFragment).apply {
                areMultipleSelectionsAllowed = true
                isFromOfflineList = viewModel.featureFlag.isOfflineEvsariaEnabled()
            }
            // Adapter coroutines run in the view model's scope, so they survive view recreation
            // until the view model is cleared.
            val scope = viewModel.viewModelScope
            evsariaAdapter?.scope = scope
            adapter = evsariaAdapter
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            // A null layout manager passes this cast, but a non-linear one throws
            // ClassCastException.
            addOnScrollListener(ScrollLoadListener(layoutManager as LinearLayoutManager?, null))
        }

        // The first load; UploadQueueSubscriber repeats this same call on every queue event.
        viewModel.fetchDalveFenForPaginateAPI(currentContext)
        val currentNavigationFragment = Navigator.Screen.DRAWING_LIST
        fragmentEvsariaErrorListBinding?.evsaRiaToolbar?.toolbar?.apply {
            navigationIcon =
                AppCompatResources.getDrawable(this.context, R.drawable.ic_arrow_back_redwood)
            navigationContentDescription = getString(R.string.back_content_description)
            title = this.context.getString(R.string.unsaved_evsaria_title)
            setNavigationOnClickListener { dismiss() }
            // Clears the toolbar menu, so the dialog shows only the back arrow and the title.
            menu?.clear()
        }
        // Bound to viewLifecycleOwner, so the banner observer detaches when the view is destroyed.
        viewModel.dalveFenNetworkStatus.observe(
            viewLifecycleOwner,
            EvsariaBannerUpdater(this)
        )

        // The collection is cancelled with the view lifecycle, which stops the refetches when the
        // view goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            UploadQueueSubscriber(this@EvsariaErrorListFragment).subscribe()
        }

        // Both tags get their own TagResponseHandler, one for punch-list responses and one for
        // issue responses.
        aconexQueue.listenQueueResponse(
            QueueTagConfigurator("id_evsaria_tag"),
            TagResponseHandler(this)
        )
        aconexQueue.listenQueueResponse(
            QueueTagConfigurator("id_issue_tag"),
            TagResponseHandler(this)
        )
    }

    override fun onPositionSelected(position: Int) {
        // When the adapter is null, every extra below is put as null.
        val evsaRiaItem = evsariaAdapter?.items?.get(position)
        activity?.let {
            val intent = Intent(it, IssuesListActivity::class.java).apply {
                // SINGLE_TOP reuses an IssuesListActivity already on top of the stack instead of
                // stacking a new one.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("isFromDalveFen", true)
                putExtra("evsariaId", evsaRiaItem?.id)
                putExtra("punch_list_title", evsaRiaItem?.title)
                putExtra("evsaria_sync_status", evsaRiaItem?.syncStatus)
                putExtra("is_punch_shared", evsaRiaItem?.isShared)
                putExtra("punch_status", evsaRiaItem?.status)
            }

            // Only runs while the fragment is attached to an activity; otherwise the tap does
            // nothing.
            it.startActivity(intent)
        }

    }
}
