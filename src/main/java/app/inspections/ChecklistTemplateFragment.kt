/*
 * Lists checklist templates in an expandable list and opens a start screen for the one the user
 * taps. The injector step supplies the presenter and network checker, onCreateView checks that
 * each required child view exists before binding, and onViewCreated shows the loader and starts a
 * template fetch on the IO dispatcher. Pull to refresh starts the same fetch with its first
 * argument set to true. Group and child taps both go through handleItemClick, which reads an
 * InspectionSummary from the tapped view's tag and puts a form or PDF start fragment into the
 * placeholder container, carrying the isFromITP intent extra along.
 */
package app.inspections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.ChecklistTemplatesScreen
import com.oracle.aconex.dashboard.inspections.detail.ui.form.StartChecklistFormFragment
import com.oracle.aconex.databinding.ChecklistTemplateFragmentBinding
import app.ui.binding.DocumentFilterBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseFragment
import app.base.BasePresenter
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.dto.InspectionSummary
import app.di22.ComponentBuilder
import app.savedsearch.ClickHandler
import dagger.internal.Preconditions
import dailyreports.ui.ClickDispatcher
import inspections.pdf.StartPdfInspectionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui4.ActivityUtils

class ChecklistTemplateFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, ExpandableListView.OnChildClickListener,
    ExpandableListView.OnGroupClickListener, BackPressListener {

    /**
     * Set only at the end of onCreateView once all required views are found; every later use goes
     * through safe calls, so those calls do nothing while it is null.
     */
    var checklistTemplateFragmentBinding: ChecklistTemplateFragmentBinding? by viewBindingLifecycleNullable()

    /**
     * Assigned in initialiseInjector, which must run before getPresenter or onViewCreated read it,
     * or the read throws UninitializedPropertyAccessException.
     */
    lateinit var checklistListingPresenter: ChecklistTemplatePdfEnqueuer

    /**
     * Null when the hosting activity is not a ChecklistTemplatesScreen; handleItemClick then opens
     * nothing.
     */
    private val screen: ChecklistTemplatesScreen?
        get() {
            return activity as? ChecklistTemplatesScreen;
        }

    override fun getPresenter(): BasePresenter<*>? {
        return checklistListingPresenter
    }

    override fun getLayout(): Int {
        return R.layout.checklist_template_fragment
    }

    override fun getTrackingName(): String {
        return "CheckListTemplateFragment"
    }

    /**
     * Left empty; view setup happens in onViewCreated.
     */
    override fun initialiseView() {

    }

    override fun initialiseInjector() {
        val componentBuilder = ComponentBuilder()
        // The hard cast throws if the fragment has no activity or the application object is of
        // another class.
        componentBuilder.dependencies = (activity?.applicationContext as AconexApplication).applicationComponent
        val serviceComponent = componentBuilder.build()

        val component = serviceComponent.dependencies
        // Dagger's checkNotNullFromComponent throws a NullPointerException if the component hands
        // back null.
        screenViewTrackingTask = Preconditions.checkNotNullFromComponent(component.screenViewTrackingTask())
        loginTask = Preconditions.checkNotNullFromComponent(component.loginTask())
        networkChecker = Preconditions.checkNotNullFromComponent(component.networkMonitor())
        this.checklistListingPresenter = serviceComponent.screenProvider.get()
    }

    /**
     * Each lookup first stores its resource ID in id, or in toolbarId inside the toolbar, so a
     * failed lookup falls through to a throw naming that resource; for example, if refresh_layout
     * is missing, id already holds R.id.refresh_layout when the throw below the filter binding
     * runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.checklist_template_fragment, container, false)
        var id = R.id.checklistTemplateToolbar
        ViewBindings.findChildViewById<View>(view, R.id.checklistTemplateToolbar)?.let { viewId ->
            var toolbarId = R.id.checklist_action_back
            val actionBack: ImageView? = ViewBindings.findChildViewById<ImageView>(viewId, R.id.checklist_action_back)
            actionBack?.let { imageView ->
                toolbarId = R.id.checklist_action_search
                val searchAction: ImageButton? = ViewBindings.findChildViewById<ImageButton>(viewId, R.id.checklist_action_search)
                searchAction?.let { imageButton ->
                    val toolbar = viewId as Toolbar
                    toolbarId = R.id.toolbar_title
                    ViewBindings.findChildViewById<TextView>(viewId, R.id.toolbar_title)?.let { toolbarTitle ->
                        val filterBinding = DocumentFilterBinding(
                            toolbar,
                            imageView, imageButton, toolbar,
                            toolbarTitle, 2
                        );

                        id = R.id.fragment_place_holder
                        ViewBindings.findChildViewById<FrameLayout>(view, R.id.fragment_place_holder)?.let {
                            id = R.id.loader
                            val loader: RelativeLayout? = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.loader)
                            loader?.let { relativeLayout ->
                                id = R.id.no_drawings_description
                                val dataNotFound: TextView? = ViewBindings.findChildViewById<TextView>(view, R.id.no_drawings_description)
                                dataNotFound?.let {
                                    id = R.id.no_drawings_title
                                    ViewBindings.findChildViewById<TextView>(view, R.id.no_drawings_title)?.let {
                                        id = R.id.refresh_layout
                                        ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.refresh_layout)?.let { refreshLayout ->
                                            id = R.id.template_listing_error_layout
                                            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.template_listing_error_layout)?.let { listingErrorLayout ->
                                                id = R.id.templates_list
                                                ViewBindings.findChildViewById<ExpandableListView>(view, R.id.templates_list)?.let { templatesList ->
                                                    id = R.id.toolbar_check_list_templates
                                                    ViewBindings.findChildViewById<AppBarLayout>(view, R.id.toolbar_check_list_templates)?.let {
                                                        // Reached only when every lookup above succeeded;
                                                        // the early return skips all three throws.
                                                        checklistTemplateFragmentBinding = ChecklistTemplateFragmentBinding.bind(view);
                                                        return checklistTemplateFragmentBinding?.root;
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a lookup in the fragment's own view fails after the toolbar
                        // checks passed.
                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                    }
                }
            }
            // Reached when the back, search or title view inside the toolbar is missing, so the
            // toolbar's resources name the ID.
            throw NullPointerException("Missing required view with ID: ".plus(viewId.resources.getResourceName(toolbarId)))
        }

        // Reached only when the toolbar itself is missing, while id still holds
        // R.id.checklistTemplateToolbar.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AccessibilityHelper.ContentDescriptionHelper.announceEvent(
            this.context,
            getString(R.string.accessblity_checklist_template_loading)
        )
        checklistTemplateFragmentBinding?.loader?.visibility = View.VISIBLE
        // Locals are captured so the coroutine uses these values rather than reading the
        // fragment's fields later.
        val presenter = checklistListingPresenter
        val checker = networkChecker
        // Each call creates its own scope on the IO dispatcher; nothing in this class cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            // The first argument is false here and true from onRefresh.
            presenter.fetchTemplates(false, checker)
        }

        // A missing intent, extras bundle or key all give false.
        val fromItp: Boolean = activity?.intent?.extras?.getBoolean("isFromITP") ?: false

        if (fromItp) {
            // With the flag set, the toolbar gets another background, a back arrow icon and the
            // more_templates label.
            checklistTemplateFragmentBinding?.toolbarBinding?.appBar?.setBackgroundResource(R.color.activity_action_btn_bg_color)
            (checklistTemplateFragmentBinding?.toolbarBinding?.primaryView as ImageView?)?.setImageResource(R.drawable.ic_arrow_back)
            (checklistTemplateFragmentBinding?.toolbarBinding?.extra as TextView?)?.let {
                HeapInternal.suppress_android_widget_TextView_setText(it, getString(R.string.more_templates))
            }
        }

        // Secondary and primary toolbar views each get a separate listener object built with this
        // fragment.
        checklistTemplateFragmentBinding?.toolbarBinding?.secondaryView?.setOnClickListener(ClickHandler(this, 1))
        checklistTemplateFragmentBinding?.toolbarBinding?.primaryView?.setOnClickListener(ClickDispatcher(this, 6))
        checklistTemplateFragmentBinding?.refreshLayout?.setColorSchemeResources(R.color.blue500)
        // This fragment is the refresh listener, so a pull calls onRefresh.
        checklistTemplateFragmentBinding?.refreshLayout?.setOnRefreshListener(this);
    }

    override fun onResume() {
        super.onResume()
        // The adapter is assigned outside this class; until then resume reattaches nothing.
        if(adapter != null && checklistTemplateFragmentBinding?.templatesList != null){
            checklistTemplateFragmentBinding?.templatesList?.setAdapter(adapter);
        }
    }

    /**
     * Returning true marks the click handled; false, for an untagged row, leaves the list's
     * default handling.
     */
    override fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        return handleItemClick(v)
    }

    /**
     * For a group, returning true also stops the list from expanding or collapsing it.
     */
    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
        return handleItemClick(v)
    }

    override fun onRefresh() {
        val presenter = checklistListingPresenter
        val checker = networkChecker
        CoroutineScope(Dispatchers.IO).launch {
            presenter.fetchTemplates(true, checker)
        }
    }

    /**
     * Always consumes the back press by finishing the whole activity.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }
    var adapter: TemplateListAdapter? = null
    /**
     * The tag must be an InspectionSummary or the cast throws ClassCastException. A summary with a
     * null or empty syncKey and archived not true, null counting as not archived, opens the form
     * start screen; one with syncKey "abc", or with archived true, opens the PDF start screen. A
     * null reference becomes an empty ID and opens nothing.
     */
    fun handleItemClick(v: View?): Boolean {
        if (v?.tag != null) {
            val summary: InspectionSummary = v.tag as InspectionSummary

            val templateId = summary.reference ?: ""
            if (templateId.isNotEmpty()) {
                if (summary.syncKey.isNullOrEmpty() && summary.archived != true) {
                    val isFromITP = screen?.intent?.extras?.getBoolean("isFromITP") ?: false;
                    screen?.let {
                        // The same isFromITP flag fills three parameters of getNewInstance.
                        ActivityUtils.replaceFragment(
                            it,
                            R.id.fragment_place_holder,
                            StartChecklistFormFragment.getNewInstance(
                                templateId,
                                isFromITP,
                                isFromITP,
                                isFromITP,
                                it.createRequest(isFromITP)
                            )
                        )
                    }
                } else {
                    val isFromITP = screen?.intent?.extras?.getBoolean("isFromITP") ?: false
                    screen?.let {
                        val request = it.createRequest(isFromITP)
                        // The flag goes into the arguments bundle, which Android keeps across
                        // fragment recreation, and into the fields, which it does not.
                        val bundle = Bundle()
                        bundle.putString("template_id", templateId)
                        bundle.putBoolean("isFromITP", isFromITP)
                        val fragment = StartPdfInspectionFragment()
                        fragment.arguments = bundle
                        fragment.isFromItp = isFromITP
                        fragment.itpRequest = request
                        ActivityUtils.replaceFragment(
                            it, R.id.fragment_place_holder,
                            fragment
                        )
                    }
                }
            }
            // Any tagged view counts as handled, even when nothing was opened.
            return true
        }
        return false
    }
}
