/*
 * Lists evsarias as move destinations for the selected issues and pages more in as the list
 * scrolls. The fragment builds its view model factory by injection, fills a MoveEvsariaAdapter in
 * initialiseView, and on view creation observes the view model's results through
 * MoveEvsariaResultHandler before requesting the first page. Scrolling feeds onPositionChanged,
 * which records the current id, and loadMore, which scrolls back to that id. canLoadMore compares
 * the loaded rows with the view model's total. Choosing a destination in onCountChanged copies the
 * arguments into the view model and launches the move.
 */
package app.evsaria.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.models.listeners.ActionClickListener
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import injector.InjectorModule
import app.di10.DataComponentBuilder
import app.dispatch.DispatchTask
import app.drawings.LoadMoreListener
import app.drawings.ScrollLoadListener
import app.itp.ui.DispatchRunnable
import app.obleria.EvsariaCountListener
import app.lormetro.EvsariaMoveIssuesViewModel
import app.lormetro.HandleMoveIssuesCoroutine
import accessibility.StatefulView
import accessibility.ViewState
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui.binding.FragmentMoveIssuesFromEvsariaBinding
import com.oracle.aconex.domain.dalveFen.model.MoveEvsariaDisplayDto
import com.oracle.aconex.domain.dalveFen.model.MoveEvsariaItemType
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import dagger.internal.Preconditions
import java.util.Date
import kotlinx.coroutines.launch

class MoveIssuesFromEvsariaFragment : BaseFragment(), LoadMoreListener,
    EvsariaCountListener, StatefulView {
    /**
     * Returned by getTrackingName; simpleName can be null, so the return type is nullable.
     */
    private val trackingName = MoveIssuesFromEvsariaFragment::class.simpleName
    private var fragmentMoveIssuesFromEvsaria: FragmentMoveIssuesFromEvsariaBinding? by viewBindingLifecycleNullable()
    /**
     * Set in initialiseInjector, which must run before viewModel is first read, because the
     * viewModels delegate calls this factory on first access and reading a lateinit before
     * assignment throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: EvsariaMoveIssuesViewModel by viewModels { viewModelFactory }
    var adapter: MoveEvsariaAdapter? = null

    val binding: FragmentMoveIssuesFromEvsariaBinding?
        get() = fragmentMoveIssuesFromEvsaria
    var evsariaId: String? = null

    override fun getLayout(): Int =
        R.layout.fragment_move_issues_from_evsaria

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }


    override fun initialiseInjector() {
        val builder = DataComponentBuilder()
        builder.appModule =
            (context?.applicationContext as AconexApplication).applicationComponent
        builder.storeBuilder = InjectorModule()
        val component = builder.build()
        val applicationComponent = component.source
        screenViewTrackingTask =
            Preconditions.checkNotNullFromComponent(applicationComponent.screenViewTrackingTask)
        loginTask = Preconditions.checkNotNullFromComponent(applicationComponent.loginTask)
        networkChecker = Preconditions.checkNotNullFromComponent(applicationComponent.networkMonitor)
        viewModelFactory = component.getViewModelFactory()
    }

    override fun initialiseView() {
        val recycler = fragmentMoveIssuesFromEvsaria?.evsariaListRecyclerview
        // The "currentPL" argument is the value onCountChanged compares destination ids against;
        // when it is missing, an empty string is used.
        adapter =
            MoveEvsariaAdapter(ArrayList(), this, arguments?.getString("currentPL") ?: "")
        // Work the adapter starts on this scope follows the view model's lifetime rather than the
        // view's.
        adapter?.scope = viewModel.viewModelScope
        recycler?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler?.setItemViewCacheSize(10)
        recycler?.setHasFixedSize(true)
        recycler?.adapter = adapter
        // The listener gets the LinearLayoutManager set just above and reports back to this
        // fragment as the LoadMoreListener.
        recycler?.let {
            it.addOnScrollListener(
                ScrollLoadListener(
                    it.layoutManager as LinearLayoutManager,
                    this
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentMoveIssuesFromEvsaria = FragmentMoveIssuesFromEvsariaBinding.inflate(inflater, container, false)
        return fragmentMoveIssuesFromEvsaria?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed and
        // attaches a fresh one when the view is recreated.
        viewModel.resultLiveData.also { live ->
            live.observe(viewLifecycleOwner, MoveEvsariaResultHandler(this))
        }
        // The first load is started only after the result observer is attached.
        viewModel.getEvsariaCR(null, true)
    }

    override fun getStateContainer(): ViewGroup? {
        return fragmentMoveIssuesFromEvsaria?.evsaRiaEmptyLayout
    }

    override fun showState(
        context: Context?,
        state: ViewState,
        listener: View.OnClickListener?,
        title: String?,
        message: String?,
        showButton: Boolean?
    ) {
        super<StatefulView>.showState(context, state, listener, title, message, showButton)
        // The empty layout only stays visible while no content is loaded
        when (state) {
            ViewState.LOADED ->
                fragmentMoveIssuesFromEvsaria?.evsaRiaEmptyLayout?.visibility = View.GONE
            else ->
                fragmentMoveIssuesFromEvsaria?.evsaRiaEmptyLayout?.visibility = View.VISIBLE
        }
    }

    override fun getTrackingName(): String? {
        return trackingName
    }

    fun canLoadMore(): Boolean {
        // Only ITEM rows count toward the total. For example, 20 ITEM rows against a totalCount of
        // 35 allows more loading, while 35 rows does not.
        val size = adapter?.items?.count { it.itemType == MoveEvsariaItemType.ITEM } ?: 0
        return size < viewModel.totalCount
    }

    fun showErrorState() {
        // A DATABASE source shows the no-internet state with a button; any other source shows the
        // no-search-results state with no button or listener.
        if(viewModel.dataSourceType == com.oracle.aconex.data.utils.DataSourceType.DATABASE){
            showState(
                context,
                ViewState.NO_INTERNET_SCREEN_ISSUES,
                ActionClickListener(this, 4), null, null, true
            )
        }else{
            showState(context, ViewState.NO_SEARCH_RESULTS_ISSUES, null, null, null, null)
        }
    }

    override fun onPositionChanged(position: Int) {
        // A negative position or one past the end yields null, so an out-of-range callback leaves
        // currentId unchanged.
        val item =
            if (position > -1) adapter?.let { if (position < it.items.size) it.items[position] else null } else null
        item?.apply {
            // loadMore later scrolls back to the id recorded here.
            adapter?.currentId = id
        }
    }

    override fun onCountChanged(destinationEvsaRiaId: Int) {
        val issueIds = arguments?.getString("currentPL")
        val evsariaDto = adapter?.items?.get(destinationEvsaRiaId)
        // The argument is used as a position in the adapter's items, not as an id. A destination
        // equal to the current evsaria is skipped, and so is the case where both ids are null.
        val isSelected = evsariaDto?.id.equals(issueIds, false)
        if (isSelected.not()) {
            // These three values are written before the launch because the move coroutine receives
            // only the view model.
            viewModel.destinationEvsariaId = evsariaDto?.id
            viewModel.evsariaId = arguments?.getString("currentPL")
            viewModel.issueIds = arguments?.getStringArrayList("selectedIssues")
            // Launching on viewModelScope keeps the move running even if the view is destroyed in
            // the meantime.
            viewModel.viewModelScope.launch {
                HandleMoveIssuesCoroutine(viewModel)()
            }
            // The follow-up task is posted on the calling thread's looper 500 ms later; on a
            // thread with no looper, nothing is posted.
            Looper.myLooper()?.let {
                Handler(it).postDelayed(
                    DispatchTask(25, this, evsariaDto),
                    500
                )
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun loadMore() {
        // When offline, no further page is requested and the scroll position is left as it is.
        if (!networkChecker.isOnline()) return
        // Posting runs the runnable on a later pass of the main loop, after the current scroll
        // callback has returned.
        fragmentMoveIssuesFromEvsaria?.evsariaListRecyclerview?.post(
            DispatchRunnable(
                this,
                9
            )
        )
        // Keep the currently selected evsaria in view
        val currentId = adapter?.currentId
        if (currentId != null) {
            val layoutManager =
                fragmentMoveIssuesFromEvsaria?.evsariaListRecyclerview?.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                // The row is found by its id rather than a stored position, so the scroll follows
                // the selected evsaria even after rows are added around it.
                val position = adapter?.items?.indexOfFirst { it.id == currentId } ?: 0
                layoutManager.scrollToPosition(position)
            }
        }
    }

    companion object {
        fun toDisplayDtos(evsariaDtoList: List<EvsariaDto>?): ArrayList<MoveEvsariaDisplayDto> {
            // A null input list gives an empty result.
            val resultList = ArrayList<MoveEvsariaDisplayDto>()

            evsariaDtoList?.forEach {

                resultList.add(
                    MoveEvsariaDisplayDto().apply {
                        // A missing id or title becomes an empty string, and a missing updatedAt
                        // becomes the current time.
                        id = it.id ?: ""
                        title = it.title ?: ""
                        updatedAt = it.updatedAt ?: Date()
                    }
                )

            }

            // The order comes from MoveEvsariaUpdatedAtComparator; sortedWith returns a new list,
            // which is copied into the ArrayList that the return type requires.
            val comparator = MoveEvsariaUpdatedAtComparator<MoveEvsariaDisplayDto>()
            val sortedList = ArrayList<MoveEvsariaDisplayDto>()
            sortedList.addAll(resultList.sortedWith(comparator))

            return sortedList
        }
    }
}
