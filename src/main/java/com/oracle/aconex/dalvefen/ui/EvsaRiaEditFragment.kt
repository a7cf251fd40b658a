/*
 * Shows an editable list of an item's fields (title, due date, status and shared-with
 * organisations) and turns each edit into an EvsariaNavState.FieldUpdateRequest for the view
 * model. Row taps arrive in setListener, which opens a date picker, a status dialog or the
 * organisation picker. The shared-with path runs resolveSelection, buildSharedWithNames,
 * updateSharedWithView and then submitSharedWith, sharing sharedWithSelection, sharedWithNames and
 * evsariaItems with the host EvsariaEditActivity. initialiseInjector must supply the factory
 * before onViewCreated builds the view model, adapter and observers and sends the load and clear
 * requests. View-model events then fill the rows, load organisations and finish the activity after
 * a save.
 */
package com.oracle.aconex.dalvefen.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assignee.AssigneeSelectionDialog2
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.ViewFinder
import app.di10.DataComponentBuilder
import injector.InjectorModule
import app.issues.dto.OrganizationDto
import app.listeners.IndexedClickListener
import soltalio.ClickHandler
import app.evsaria.ui.ActionClickListener2
import app.evsaria.ui.EvsaRiaEditAdapter
import app.obleria.EvsariaListenerHost
import app.lormetro.EvsaRiaEditViewModel
import app.dalvefen.EvsariaActionState
import app.dalvefen.EvsariaNavState
import app.dalvefen.EvsariaSaveState
import app.dalvefen.EvsariaUiEvent
import app.dalvefen.EvsariaView
import app.common.DatePickers
import app.inspections.DueDateSetListener2
import java.util.Date
import listeners.ItemClickListener
import yk.SelectableListAdapter
import app.ui.binding.AttachmentToolbarBinding
import app.ui.binding.EvsariaEditFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.dto.Status
import app.evsaria.ui.EvsariaStatusChangeFragment
import app.evsaria.ui.StatusAdapter
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.ui4.ViewUtils

/**
 * Implements the dialog save callback itself and is the listener host for the edit adapter; its
 * lateinit fields can only be read after initialiseInjector and onViewCreated have run.
 */
class EvsaRiaEditFragment : BaseFragment(), EvsariaListenerHost, AssigneeSelectionDialog2.SaveListener {

    /**
     * The dialog lists and resolves trading names from this list. It is assigned from the host
     * activity's organisations (once they load, and in updateSharedWithView), so while it is null
     * no names are offered or resolved.
     */
    private var evsariaItems: List<OrganizationDto>? = null
    /**
     * Assigned in onViewCreated; submitSharedWith and setListener read it, so calling them before
     * the view exists throws on the lateinit read.
     */
    private lateinit var viewModel: EvsaRiaEditViewModel
    /**
     * Pair of selected and unselected organisations from the last dialog save; only the first list
     * is read, by buildSharedWithNames.
     */
    private var sharedWithSelection: Pair<ArrayList<OrganizationDto>, ArrayList<OrganizationDto>>? = null

    /**
     * Set in initialiseInjector and read once in onViewCreated.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Recreated in onViewCreated; its items are searched by sortField to find the due-date and
     * shared-with rows.
     */
    lateinit var evsaRiaEditAdapter: EvsaRiaEditAdapter

    /**
     * Assigned in onCreateView; every access goes through safe calls, so view updates are skipped
     * while no binding is set.
     */
    var evsariaEditFragmentBinding: EvsariaEditFragmentBinding? by viewBindingLifecycleNullable()

    /**
     * After buildSharedWithNames runs, this holds organisation ids, not trading names, in
     * selection order.
     */
    var sharedWithNames: ArrayList<String>? = ArrayList()
    private val originalSharedWithNames: ArrayList<String> = ArrayList()
    /**
     * Resolves the selected and the other trading names to their organizations
     */
    private fun resolveSelection(
        itemNames: ArrayList<String>,
        otherItemNames: List<String>?
    ): Pair<ArrayList<OrganizationDto>, ArrayList<OrganizationDto>> {
        val items = ArrayList<OrganizationDto>()
        val other = ArrayList<OrganizationDto>()
        // Each name takes the first organisation whose trading name is exactly equal. Unmatched
        // names are dropped, as is every name while evsariaItems is null, so the result can be
        // shorter. Example: names [Alpha, Zeta] against items [Alpha, Beta] give [Alpha].
        itemNames.forEach { tr ->
            val item =
                evsariaItems?.firstOrNull { itm -> itm.tradingName == tr}
            if (item != null) {
                items.add(item)
            }
        }
        // The same lookup for the unselected names; a null list leaves the second result empty.
        otherItemNames?.forEach { tradingName ->
            val item =
                evsariaItems?.firstOrNull { itm -> itm.tradingName == tradingName }
            if (item != null) {
                other.add(item)
            }
        }
        return Pair(items, other)
    }


    /**
     * Rebuilds the shared-with ids from the current selection and returns the selected trading names
     */
    private fun buildSharedWithNames(): ArrayList<String> {
        val changedNames = ArrayList<String>()

        // The field is refilled from scratch, so ids from an earlier save never survive; if it is
        // null it stays null and only the returned names are built.
        sharedWithNames?.clear()

            // Organisations lacking an id or a trading name are skipped, which keeps the two lists
            // index-aligned. Example: Alpha (id 7) and Beta (no id) return [Alpha] and leave
            // sharedWithNames as [7]. A null selection leaves both lists empty.
            sharedWithSelection?.first?.forEach { org ->
                if (org.id != null && org.tradingName != null) {
                    changedNames.add(org.tradingName ?: "")
                    sharedWithNames?.add(org.id ?: "")
                }
            }


        val removeNames = arrayListOf<String>()
        val addNames = arrayListOf<String>()
        val compareSharedWithNames = sharedWithNames
        if(compareSharedWithNames?.isNotEmpty() == true){
            if(originalSharedWithNames.isEmpty()){
                addNames.addAll(sharedWithNames!!)
            }else {
                compareSharedWithNames.forEach{ item ->
                    if(originalSharedWithNames.contains(item) == false)
                        removeNames.add(item)
                }
            }
        }
        if(originalSharedWithNames.isNotEmpty()){
            if (compareSharedWithNames == null || compareSharedWithNames.isEmpty()) {
                addNames.addAll(originalSharedWithNames)
            }else{
                originalSharedWithNames.forEach{ item ->
                    if(sharedWithNames?.contains(item) == false)
                        addNames.add(item)
                }
            }
        }

      return changedNames
    }

    fun showSharedWithDialog(
        sharedWith: String?
    ) {
        // The dialog lists every loaded organisation's trading name and skips null names, so while
        // evsariaItems is null the list is empty.
        val t = AssigneeSelectionDialog2.newInstance(getString(R.string.shared_with_label))
        val names = ArrayList<String>()
        evsariaItems?.forEach { organizationDto ->
                organizationDto.tradingName?.let { names.add(it) }

        }

        // The row's display value is parsed back into preselected names: split on commas, with
        // blank parts dropped before trimming. Example: "Alpha, Beta,," gives [Alpha, Beta].
        val preselectNames = if (sharedWith != null) {
            sharedWith.split(",")
                .filter { !it.isBlank() }
                .map { it.trim() }
                .toCollection(ArrayList())
        } else ArrayList()

        t.adapter = SelectableListAdapter(
            context,
            names,
            preselectNames,
            SharedWithItemClickListener(),
            true,
            false
        )
        // Runs the same steps as the fragment's own onSaveClick.
        t.saveListener = object : AssigneeSelectionDialog2.SaveListener {
            override fun onSaveClick(itemNames: ArrayList<String>, otherItemNames: MutableList<String>) {
                sharedWithSelection = resolveSelection(itemNames, otherItemNames)
                buildSharedWithNames()
                sharedWithNames?.let { updateSharedWithView(it) }
                submitSharedWith()
            }
        }
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        t.show(this.childFragmentManager, AssigneeSelectionDialog2.javaClass.simpleName)
    }


    /**
     * The save paths pass sharedWithNames itself, so the copy below only replaces the field with
     * an equal new list. An empty argument leaves the field untouched, and the field, not the
     * argument, decides which branch runs.
     */
    private fun updateSharedWithView(sharedWithNames: ArrayList<String>) {
        if (sharedWithNames.isNotEmpty()){
            this.sharedWithNames = ArrayList()
            this.sharedWithNames?.addAll(sharedWithNames)
        }
        if(this.sharedWithNames?.isNotEmpty() == true){
            // The display text comes from the host activity joining names for the stored ids, and
            // evsariaItems is refreshed from the activity's issueItems in the same step.
            val nameList = this.sharedWithNames
            val sharedWithDisplay =
                nameList?.let { (activity as EvsariaEditActivity).joinMatchingIssueNames(it) }
            // Both this cast and the one above throw ClassCastException unless the host activity
            // is the edit screen's EvsariaEditActivity.
            this.evsariaItems = (activity as EvsariaEditActivity).issueItems
            evsariaEditFragmentBinding?.evsaRiaSharedWithContainerLayout?.visibility = View.VISIBLE
            evsariaEditFragmentBinding?.sharedWithText?.text = getString(R.string.shared_with_label)
            evsariaEditFragmentBinding?.sharedWithTextValue?.text = sharedWithDisplay
            // Tapping a filled row passes the display text to ActionClickListener2, with this
            // fragment as host.
            evsariaEditFragmentBinding?.evsaRiaSharedWithContainerLayout?.setOnClickListener(
                ActionClickListener2(
                    0,
                    this,
                    sharedWithDisplay
                )
            )
        }else{
            // With no ids the value reads as not available; the container's visibility is left as
            // it was.
            evsariaEditFragmentBinding?.sharedWithTextValue?.text = getString(R.string.not_available)
            evsariaEditFragmentBinding?.evsaRiaSharedWithContainerLayout?.setOnClickListener(
                ClickHandler(
                    this,
                    28
                )
            )
        }

    }

    override fun getLayout(): Int {
        return R.layout.evsaria_edit_fragment
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return EvsaRiaEditFragment::class.java.name
    }

    /**
     * Builds the data component on top of the application's component and checks each of the three
     * tasks with ViewFinder.checkNotNullFromComponent before storing it. The application cast
     * throws if the fragment has no activity.
     */
    override fun initialiseInjector() {
        val storeBuilder =
            DataComponentBuilder()
        storeBuilder.appModule = (activity?.application as AconexApplication).applicationComponent
        storeBuilder.storeBuilder = InjectorModule()
        val storeComponent = storeBuilder.build()
        val appComponent = storeComponent.source
        val trackingTask = appComponent.screenViewTrackingTask
        ViewFinder.checkNotNullFromComponent(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = appComponent.loginTask
        ViewFinder.checkNotNullFromComponent(login)
        loginTask = login
        val checker = appComponent.networkMonitor
        ViewFinder.checkNotNullFromComponent(checker)
        networkChecker = checker
        viewModelFactory = storeComponent.getViewModelFactory()
    }

    override fun initialiseView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance survives configuration changes, so fields such as sharedWithNames
        // and evsariaItems keep their values while the view is recreated.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, then builds the binding by hand from views
        // looked up one at a time.
        val view = inflater.inflate(R.layout.evsaria_edit_fragment, container, false)
        // Id of the required view that is reported when it cannot be found
        var missingId = R.id.heading_seperator_line1
        // Before each lookup missingId moves to that view's id, so a failed lookup leaves it
        // naming the first missing view. Example: if the shared-with text is absent, missingId is
        // punch_list_shared_with_text when the final throw runs.
        val headingSeparatorLine = ViewFinder.findChildViewById<View>(view, R.id.heading_seperator_line1)
        if (headingSeparatorLine != null) {
            missingId = R.id.punch_list_shared_with_container_layout
            val sharedWithContainerLayout =
                ViewFinder.findChildViewById(view, R.id.punch_list_shared_with_container_layout) as LinearLayout?
            if (sharedWithContainerLayout != null) {
                missingId = R.id.punch_list_shared_with_text
                val sharedWithText =
                    ViewFinder.findChildViewById(view, R.id.punch_list_shared_with_text) as TextView?
                if (sharedWithText != null) {
                    missingId = R.id.punch_list_shared_with_text_value
                    val sharedWithTextValue =
                        ViewFinder.findChildViewById(view, R.id.punch_list_shared_with_text_value) as TextView?
                    if (sharedWithTextValue != null) {
                        missingId = R.id.evsaria_edit_recyclerview
                        val recyclerView =
                            ViewFinder.findChildViewById(view, R.id.evsaria_edit_recyclerview) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.evsaria_edit_toolbar
                            // The AppBarLayout is only checked for presence and is not passed to
                            // the binding.
                            if ((ViewFinder.findChildViewById(view, R.id.evsaria_edit_toolbar) as AppBarLayout?) != null) {
                                missingId = R.id.toolbar_evsaria_edit
                                val toolbarView = ViewFinder.findChildViewById<View>(view, R.id.toolbar_evsaria_edit)
                                if (toolbarView != null) {
                                    // Toolbar children are searched under the toolbar view; a
                                    // missing one is reported from missingToolbarId by the throw
                                    // just after this block, not by the outer one.
                                    var missingToolbarId = R.id.punch_list_edit_close
                                    val closeButton =
                                        ViewFinder.findChildViewById(toolbarView, R.id.punch_list_edit_close) as ImageView?
                                    if (closeButton != null) {
                                        missingToolbarId = R.id.evsaria_edit_button
                                        val editButton =
                                            ViewFinder.findChildViewById(toolbarView, R.id.evsaria_edit_button) as ImageView?
                                        if (editButton != null) {
                                            missingToolbarId = R.id.evsaria_edit_toolbar_heading
                                            val toolbarHeading =
                                                ViewFinder.findChildViewById(toolbarView, R.id.evsaria_edit_toolbar_heading) as TextView?
                                            if (toolbarHeading != null) {
                                                val toolbarBinding = AttachmentToolbarBinding(
                                                    toolbarView as Toolbar,
                                                    closeButton,
                                                    editButton,
                                                    toolbarHeading
                                                )
                                                // The layout root must be a RelativeLayout, and
                                                // toolbar_evsaria_edit must be a Toolbar, or these
                                                // casts throw ClassCastException.
                                                evsariaEditFragmentBinding = EvsariaEditFragmentBinding(
                                                    view as RelativeLayout,
                                                    headingSeparatorLine,
                                                    sharedWithContainerLayout,
                                                    sharedWithText,
                                                    sharedWithTextValue,
                                                    recyclerView,
                                                    toolbarBinding
                                                )
                                                // The root is the inflated view, kept in the
                                                // delegated binding field that the rest of the
                                                // fragment reads.
                                                return evsariaEditFragmentBinding?.root
                                            }
                                        }
                                    }
                                    val resourceName = toolbarView.resources.getResourceName(missingToolbarId)
                                    throw NullPointerException("Missing required view with ID: $resourceName")
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when an outer lookup returned null; the message names the resource held in
        // missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The order matters: submitSharedWith reads sharedWithNames, which holds the new ids only
     * after buildSharedWithNames has run.
     */
    override fun onSaveClick(itemNames: ArrayList<String>, otherItemNames: MutableList<String>) {
        sharedWithSelection = resolveSelection(itemNames, otherItemNames)
        buildSharedWithNames()
        sharedWithNames?.let { updateSharedWithView(it) }
        submitSharedWith()
    }

    // The picked organisations are the edit's shared organisations, as the issue screen's sharing listener sends them:
    // each picked one added, the punch list's others removed, the row showing the picked names.
    private fun submitSharedWith() {
        // With no shared-with row in the adapter, nothing is sent.
        val row = evsaRiaEditAdapter.items.firstOrNull { it.sortField == EvsariaView.SortField.SHAREDWITH } ?: return
        // Copies the ids so later changes to sharedWithNames leave the request alone; a null field
        // counts as none picked.
        val picked = ArrayList(sharedWithNames ?: arrayListOf())
        // Example: stored shared orgs [1, 2] and picked [1, 3] give removed [2]; with no loaded
        // item, removed is empty.
        val removed = ArrayList(viewModel.editState.evsaria?.sharedOrgs?.filter { !picked.contains(it) } ?: listOf())
        // The label carries the picked count, so two picks give the shared-with label followed by
        // (2). The display text comes from the view model's joinSharedWith over the ids and
        // evsariaItems.
        viewModel.processViewRequest(EvsariaNavState.FieldUpdateRequest("${getString(R.string.shared_with_label)} (${picked.size})",
            row, null, false, null, picked, removed, picked, EvsaRiaEditViewModel.joinSharedWith(picked, evsariaItems), 0))
    }

    /**
     * These values are shared by every instance rather than stored per fragment. evsariaId is read
     * in onViewCreated and setListener, and toolbarTitle is read once when the view is created.
     */
    companion object {
        var evsariaId: String? = null
        var toolbarTitle: String? = null
    }


    // The title row's text is the edit's new title (the first field of the update, as on the issue screen), keeping a
    // cleared due date's mark (the title step sets it from the update). The due
    // date row opens a date picker and its clear button clears the date, as on the issue screen: the picked or cleared
    // date (DueDateSelected) is the edit's new due date, sent with the title the row passed. The status row opens the
    // status dialog, whose pick is the edit's new status; the shared-with row opens the organisation picker.
    override fun setListener(event: EvsariaUiEvent) {
        // Branches are tried in order. An EvsariaDueEvent for any sort field other than STATUS or
        // SHAREDWITH does nothing, and so does any other event type.
        if (event is EvsariaUiEvent.EvsariaStatusEvent) {
            viewModel.processViewRequest(EvsariaNavState.FieldUpdateRequest(event.value, event.criteria, null, viewModel.editState.isDueDateChanged, null, null, null, null, "", 0))
        } else if (event is EvsariaUiEvent.EvsariaDateEvent) {
            // The picker opens on the row's dueFrom date, or on today when it has none; the
            // listener carries evsariaId and the row's value.
            DatePickers.showDatePicker(activity, event.criteria.dueFrom ?: Date(),
                DueDateSetListener2(2, this, EvsariaNavState.Details(evsariaId, event.value)), -1L, Date().time)
        } else if (event is EvsariaUiEvent.EvsariaDetailEvent) {
            // Clearing re-enters setListener as a DueDateSelected with a null date and the cleared
            // flag set, so a cleared date and a picked date take the same update path.
            setListener(EvsariaUiEvent.DueDateSelected(evsariaId, event.value, null, true))
        } else if (event is EvsariaUiEvent.DueDateSelected) {
            // The update always targets the adapter's due-date row, not the row that raised the
            // event; with no such row the event is dropped.
            val dueDateRow = evsaRiaEditAdapter.items.firstOrNull { it.sortField == EvsariaView.SortField.DUE_DATE } ?: return
            viewModel.processViewRequest(EvsariaNavState.FieldUpdateRequest(event.name, dueDateRow, event.date, event.cleared, null, null, null, null, "", 0))
        } else if (event is EvsariaUiEvent.EvsariaDueEvent && event.criteria.sortField == EvsariaView.SortField.STATUS) {
            val dialog = EvsariaStatusChangeFragment()
            // Only the open and closed statuses are offered, and the row's current value is passed
            // to the adapter.
            dialog.adapter = StatusAdapter(event.value, arrayListOf(Status.OPEN.status, Status.CLOSED.status))
            dialog.statusChangeListener = object : EvsariaStatusChangeFragment.StatusChangeListener {
                override fun onStatusSelected(status: String) {
                    // The request carries the chosen status with the due-date flag false; the
                    // dialog is dismissed only after the request is sent.
                    viewModel.processViewRequest(EvsariaNavState.FieldUpdateRequest(event.value, event.criteria, event.date, false, status, null, null, null, "", 0))
                    dialog.dismiss()
                }
            }
            dialog.show(childFragmentManager, EvsariaStatusChangeFragment::class.java.simpleName)
        } else if (event is EvsariaUiEvent.EvsariaDueEvent && event.criteria.sortField == EvsariaView.SortField.SHAREDWITH) {
            showSharedWithDialog(event.value)
        }
    }

    /**
     * Given to the shared-with dialog's list adapter in showSharedWithDialog; onItemClick casts
     * the item to String, which throws ClassCastException for any other type.
     */
    class SharedWithItemClickListener : ItemClickListener<Any> {
        override fun onItemClick(item: Any, position: Int) {
            val key = item as String
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and built with the injected factory; it must
        // exist before the observers and requests below run.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(EvsaRiaEditViewModel::class.java)

        // A new adapter is made for each created view, with this fragment as its listener host.
        evsaRiaEditAdapter = EvsaRiaEditAdapter(this)

        evsariaEditFragmentBinding?.recyclerView?.adapter = evsaRiaEditAdapter
        evsariaEditFragmentBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        evsariaEditFragmentBinding?.toolbarBinding?.deleteButton?.setOnClickListener(IndexedClickListener(this, 3))
        // The view model's rows and field changes reach the adapter, each field editable as the punch list's
        // permissions allow while it is open. The edit button saves; the saved edit (the save's toast event) is
        // the issue screen's reload result (its launcher's 1003).
        viewModel.dialogState.observe(viewLifecycleOwner) { event ->
            if (event is EvsariaActionState.EvsariaActionEvent.ListLoaded) {
                // Edit rights are set before the rows are applied. Example: an item with no
                // permissions list gets TITLE false, while due date and status follow the state's
                // own flags.
                val state = viewModel.editState
                val permissions = state.evsaria?.permissions ?: arrayListOf()
                evsaRiaEditAdapter.updateEditState(hashMapOf("TITLE" to permissions.contains("canEditTitle"),
                    "DUEDATE" to state.canEditDueDate, "STATUS" to state.canEditStatus), state.isEditable(), false)
                evsaRiaEditAdapter.applyUpdate(EvsariaSaveState.EvsariaSaveList(ArrayList(event.criteria)))
                // the organisations the punch list may be shared with (the organisations event)
                viewModel.processViewRequest(EvsariaNavState.Edit.SelectionChangeAction(evsariaId))
            } else if (event is EvsariaActionState.EvsariaActionEvent.EvsaRiaFieldEvent) {
                // A single field change updates its row in place instead of reloading the list.
                evsaRiaEditAdapter.applyUpdate(EvsariaSaveState.EvsariaSaveResult(event.criteria, false, null, null))
            }
        }
        viewModel.eventState.observe(viewLifecycleOwner) { event ->
            if (event is EvsariaActionState.EvsariaActionEvent.EvsaRiaToastEvent && !event.showDialog) {
                // Only a toast event without a dialog ends the screen; one that shows a dialog is
                // ignored here.
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra("evsaria_edit_start_activity_result_key", 1003))
                activity?.finish()
            } else if (event is EvsariaActionState.EvsariaActionEvent.EvsaRiaOrganizationsEvent) {
                // The organisations the punch list may be shared with go to the host, as on the issue screen, and the
                // picker lists them: the shared-with row of a punch list that is not new takes taps from then on.
                (activity as EvsariaEditActivity).issueItems = event.organizations ?: listOf()
                evsariaItems = (activity as EvsariaEditActivity).issueItems
                // The shared-with row becomes editable only when an item is loaded and
                // isNewEvsaria is false; with no loaded item the comparison is false and the row
                // stays locked.
                evsaRiaEditAdapter.updateEditState(hashMapOf("SHAREDWITH" to (viewModel.editState.evsaria?.isNewEvsaria == false)),
                    viewModel.editState.isEditable(), false)
            }
        }
        evsariaEditFragmentBinding?.toolbarBinding?.backArrow?.setOnClickListener {
            // The back arrow sends a save request instead of finishing; the activity finishes only
            // from the toast event observed above.
            viewModel.processViewRequest(EvsariaNavState.Save.INSTANCE)
        }

        // The heading shows whatever toolbarTitle last held across all instances; a null title
        // leaves the heading empty.
        evsariaEditFragmentBinding?.toolbarBinding?.attachmentTitle?.text =
            toolbarTitle

        // The fragment arguments are sent to the view model first, then the id from the companion
        // object, in this order. The id enters edit mode (the clear request's handlers start the edit
        // from the stored due date, which a title-only save keeps).
        val evsariaIntent = arguments
        // arguments is null when the fragment was created without a bundle and is passed on
        // unchanged.
        val punchlisIntentAction = EvsariaNavState.LoadEvsariaAction(evsariaIntent, null)
        viewModel.processViewRequest(punchlisIntentAction)


        val action = EvsariaNavState.EvsaRiaRequestKind
            .ClearRequest(evsariaId, true)

        viewModel.processViewRequest(action)

    }

}
