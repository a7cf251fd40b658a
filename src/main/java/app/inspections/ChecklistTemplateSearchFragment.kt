/*
 * Runs a search screen for checklist templates. initialiseInjector fills the adapter and the
 * holder, and initialiseView then wires the list, the back button and the search view. Each text
 * change either queues a debounced template load on an IO scope or clears the list. Tapping a
 * result replaces the activity's placeholder with a form fragment or a PDF inspection fragment.
 * initialiseInjector must run before initialiseView or any query, since both lateinit fields are
 * set there, and onDestroy cancels loads still running.
 */
package app.inspections

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.ValueHolder
import app.callbacks.FileExtensions
import app.di14.EvsariaRepositoryBuilder
import app.di22.ServiceModuleBuilder
import app.dto.InspectionSummary
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.ChecklistTemplatesScreen
import com.oracle.aconex.dashboard.inspections.detail.ui.form.StartChecklistFormFragment
import com.oracle.aconex.data.utils.coroutine.CoroutineUtility
import com.oracle.aconex.databinding.FragmentInspectionTemplateSearchBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import inspections.pdf.StartPdfInspectionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui4.ActivityUtils

class ChecklistTemplateSearchFragment : BaseFragment(), SearchView.OnQueryTextListener, TemplateListAdapter2.TemplateClickListener {

    /**
     * Set in initialiseInjector; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checklistTemplateSearAdapter: TemplateListAdapter2
    lateinit var checkListTemplatePresenter: ListRepositoryHolder
    /**
     * All reads below use safe calls, so view work is skipped while the binding is null.
     */
    var fragmentInspectionTemplateSearchBinding: FragmentInspectionTemplateSearchBinding? by viewBindingLifecycleNullable()

    /**
     * Lives as long as the fragment and is cancelled in onDestroy, which stops loads still in
     * flight.
     */
    private val templateLoadScope = CoroutineScope(Dispatchers.IO)

    /**
     * The search waits on the main scope until the text has rested for 200 ms, so the last text
     * typed is searched, and the template load is launched on the IO dispatcher, off the main
     * thread.
     */
    private val throttledSearch = CoroutineUtility.debounce<String>(200L, CoroutineScope(Dispatchers.Main)) {
        // The holder is read when the debounce fires, on the main scope, before the IO coroutine
        // is launched.
        val presenter = checkListTemplatePresenter
        templateLoadScope.launch {
            // Each settled query starts one load with that text.
            TemplateListLoadCoroutine(presenter, it).getTemplateList()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_inspection_template_search

    override fun initialiseInjector() {
        // The cast fails if the fragment has no context yet, so this must run after attach.
        val appComponent = (context?.applicationContext as AconexApplication).applicationComponent
        ServiceModuleBuilder()
                .apply { this.appComponent = appComponent }
                .apply { serviceModule = FileExtensions() }
                .apply { networkModule = EvsariaRepositoryBuilder().converter(appComponent).build() }
                .build()
                .let {
                    // These base-class fields are read from the app component, not from the built
                    // component.
                    screenViewTrackingTask = appComponent.getScreenViewTrackingTask()
                    loginTask = appComponent.getLoginTask()
                    networkChecker = appComponent.getNetworkMonitor()

                    // Both lazies are resolved at once, so the lateinit fields are ready for
                    // initialiseView.
                    checklistTemplateSearAdapter = it.clockLazy.get()
                    checkListTemplatePresenter = it.settingsLazy.get()
                }
    }

    override fun getPresenter(): ValueHolder = checkListTemplatePresenter

    override fun getTrackingName(): String = ""

    override fun onDestroy() {
        templateLoadScope.cancel()
        super.onDestroy()
    }

    override fun initialiseView() {
        fragmentInspectionTemplateSearchBinding?.searchedTemplateRecyclerView?.apply {
            adapter = checklistTemplateSearAdapter
            layoutManager = LinearLayoutManager(activity)
        }

        // Without this, taps on rows never reach onTemplateClick.
        checklistTemplateSearAdapter.listener = this

        fragmentInspectionTemplateSearchBinding?.inspectionTemplateSearchToolbar?.checklistSearchActionBack?.let {
            it.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        fragmentInspectionTemplateSearchBinding?.inspectionTemplateSearchToolbar?.checklistTemplateSearchView?.let { it.setOnQueryTextListener(this) }
        fragmentInspectionTemplateSearchBinding?.inspectionTemplateSearchToolbar?.checklistTemplateSearchView?.let {
            // Expands the search view as soon as the screen opens, so typing can start at once.
            it.onActionViewExpanded()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentInspectionTemplateSearchBinding = FragmentInspectionTemplateSearchBinding.inflate(layoutInflater, container, false)
        return fragmentInspectionTemplateSearchBinding?.root
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // The query is read from the view, and the newText parameter is ignored.
        val query = fragmentInspectionTemplateSearchBinding?.inspectionTemplateSearchToolbar?.checklistTemplateSearchView?.query

        // Only trimmed length is tested. For example, "  " has trimmed length 0 and clears the
        // list, while " pump " is searched untrimmed.
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            throttledSearch(query.toString())
        } else {
            // A blank query clears the previous results
            checklistTemplateSearAdapter.items.clear()
            checklistTemplateSearAdapter.notifyDataSetChanged()
        }
        // Returning true marks the change as handled.
        return true
    }

    /**
     * Submit does nothing extra, because searching is driven only by text changes.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = true

    override fun onTemplateClick(summary: InspectionSummary) {
        val reference = summary.reference
        // A result with no reference does nothing when tapped.
        if (reference != null) {
            // The form path needs no sync key, not archived (null counts as not archived) and no
            // assignee label. Any other case opens the PDF path.
            if (summary.syncKey.isNullOrEmpty() && summary.archived != true && summary.assignee?.label == null) {
                (activity as? ChecklistTemplatesScreen)?.let {
                    // The flag is false when the activity has no extras or no such key.
                    val isFromITP = it.intent.extras?.getBoolean("isFromITP") ?: false
                    ActivityUtils.replaceFragment(it, R.id.fragment_place_holder, StartChecklistFormFragment.getNewInstance(
                            reference,
                            isFromITP,
                            isFromITP,
                            isFromITP,
                            it.createRequest(isFromITP)
                    ))
                }
            } else {
                (activity as? ChecklistTemplatesScreen)?.let {
                    val isFromITP = it.intent.extras?.getBoolean("isFromITP") ?: false
                    val request = it.createRequest(isFromITP)
                    // The template reference reaches the PDF fragment only through the bundle key
                    // "template_id".
                    ActivityUtils.replaceFragment(it, R.id.fragment_place_holder,
                            StartPdfInspectionFragment().apply {
                                val bundle = Bundle()
                                bundle.putString("template_id", reference)
                                bundle.putBoolean("isFromITP", isFromITP)
                                arguments = bundle
                                // The ITP flag is also set on the fragment, as in the bundle.
                                isFromItp = isFromITP
                                itpRequest = request
                            })
                }
            }
        }
    }

}
