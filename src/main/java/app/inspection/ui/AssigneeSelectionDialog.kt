/*
 * Full-screen dialog for choosing assignees from the potential assignees list. Callers set title,
 * allowMultiple, fieldData (sorted through setFieldData) and onAssigneeSelected. onCreateView
 * inflates the layout and takes its nested toolbar binding, and initialiseView wires the search
 * field, toolbar menu and list around an AssigneeSelectionAdapter. Saving dismisses the dialog and
 * passes the adapter's assigneeString to onAssigneeSelected with a null user and organisation.
 * Back, the toolbar arrow and the adapter's own callback all dismiss without calling
 * onAssigneeSelected.
 */
package app.inspection.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.dto.ChecklistDto
import app.dto.ChecklistItemDto
import app.issues.dto.OrganizationDto
import app.issues.dto.PotentialAssigneesDto
import app.issues.dto.UserDto
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding
import com.oracle.aconex.databinding.ToolbarBindingBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import fieldmetadata2.FieldMetaDataTask

/**
 * [DialogFragment] to search assignee
 */
class AssigneeSelectionDialog : BaseReAuthDialogFragment<FragmentValueHolder>() {
    /**
     * Assigned in initialiseInjector and read in initialiseView, so initialiseInjector must run
     * first or the lateinit read throws.
     */
    private lateinit var fieldMetaDataTask: FieldMetaDataTask
    var onAssigneeSelected: ((UserDto?, OrganizationDto?, String?) -> Unit)? = null
    /**
     * Both bindings are nullable delegates, and every use goes through safe calls, so view wiring
     * does nothing while they are null.
     */
    var layoutDialogAssigneeSelectionBinding: LayoutDialogAssigneeSelectionBinding? by viewBindingLifecycleNullable()
    var toolbarBinding: ToolbarBindingBinding? by viewBindingLifecycleNullable()
    var fieldData: ChecklistDto? = null
    var title = ""
    var fieldMetaData: PotentialAssigneesDto? = null
    /**
     * Read only when initialiseView builds the adapter, so a later change does not affect a list
     * already shown.
     */
    var allowMultiple = true

    // Set by the callers (clear offered, selection enabled); the dialog does not read them.
    var showClear = false
    var enabled = false

    /**
     * Method used to set the Field data passed to [AssigneeSelectionDialog]
     * @param fieldDto Field param of type [ChecklistDto]
     */
    @JvmName("setFieldDataSorted")
    fun setFieldData(fieldDto: ChecklistDto?) {
        fieldData = fieldDto
        // Sorts the caller's own assignments list in place by number, and only when it has two or
        // more entries; the !! is covered by the non-empty check.
        if (!fieldData?.assignments.isNullOrEmpty() && fieldData?.assignments?.size!! > 1)
            fieldData?.assignments?.sortWith(
                AssigneeComparator()
            )
    }

    /**
     * Sort comparator
     */
    class AssigneeComparator : Comparator<ChecklistItemDto> {
        override fun compare(c1: ChecklistItemDto, c2: ChecklistItemDto): Int {
            // compareValues puts a null number before any non-null number.
            return compareValues(c1.number, c2.number)
        }
    }

    override val layout: Int get() {
        return R.layout.layout_dialog_assignee_selection
    }

    /**
     * Each read of presenter returns a new FragmentValueHolder.
     */
    override val presenter: FragmentValueHolder get() {
        return FragmentValueHolder()
    }

    override fun initialiseInjector() {
        // The cast throws if the context is null or is not AconexApplication.
        fieldMetaDataTask = (context?.applicationContext as AconexApplication).applicationComponent.fieldMetaDataTask
    }

    override fun initialiseView() {
        layoutDialogAssigneeSelectionBinding?.searchToolbar?.findViewById<View>(R.id.action_back)
            ?.setOnClickListener { dismiss() }

        editTextChangeListener()

        layoutDialogAssigneeSelectionBinding?.searchToolbar?.findViewById<View>(R.id.action_clear)?.setOnClickListener {
            layoutDialogAssigneeSelectionBinding?.searchEditText?.setText("")
        }

        // The title and menu are set only while the toolbar has no title, so a second setup does
        // not inflate the menu again.
        if (toolbarBinding?.toolbar?.title == null) {
            toolbarBinding?.toolbar?.title = title
            toolbarBinding?.toolbar?.inflateMenu(R.menu.assignee_search_dialog)
        }
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        AccessibilityHelper.setToolbarDescription(
            context,
            toolbarBinding?.toolbar,
            getString(R.string.back_content_description)
        )
        AccessibilityHelper.setToolbarDescription(
            context,
            toolbarBinding?.toolbar,
            getString(R.string.search_content_description)
        )

        toolbarBinding?.toolbar?.setNavigationOnClickListener { dismiss() }

        toolbarBinding?.toolbar?.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener {
            return@OnMenuItemClickListener when (it.itemId) {
                R.id.action_save -> {
                    // With no AssigneeSelectionAdapter attached, the callback still runs but
                    // receives a null string.
                    val adapter = layoutDialogAssigneeSelectionBinding?.recyclerView?.adapter as? AssigneeSelectionAdapter
                    dismiss()
                    onAssigneeSelected?.invoke(null, null, adapter?.assigneeString)
                    true
                }
                else -> {
                    // the search item swaps in the searchable users and organisations (the shared menu handler's mode 16)
                    app.dailyreports.ui.MenuItemClickListener(this, 16).onMenuItemClick(it)
                    true
                }
            }
        })

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.isSmoothScrollbarEnabled = true
        layoutDialogAssigneeSelectionBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        layoutDialogAssigneeSelectionBinding?.recyclerView?.setHasFixedSize(false)

        // The assignees are fetched on each view setup, kept in fieldMetaData and handed to the
        // new adapter.
        fieldMetaData = fieldMetaDataTask.getPotentialAssignees()
        layoutDialogAssigneeSelectionBinding?.recyclerView?.adapter = AssigneeSelectionAdapter(
            context,
            fieldMetaData,
            allowMultiple
        ) { name -> dismiss() }.apply {
            // The adapter receives the dialog's fieldData, already sorted by setFieldData.
            this.fieldData = this@AssigneeSelectionDialog.fieldData
        }
        // Pull-to-refresh is turned off for this list.
        layoutDialogAssigneeSelectionBinding?.pageRefresh?.isEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies when the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    /**
     * Attaches the search text watcher to the search field.
     */
    private fun editTextChangeListener() {
        // The watcher is given the dialog itself to act on.
        layoutDialogAssigneeSelectionBinding?.searchEditText?.addTextChangedListener(
            AssigneeSearchTextWatcher(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutDialogAssigneeSelectionBinding = LayoutDialogAssigneeSelectionBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        toolbarBinding = layoutDialogAssigneeSelectionBinding?.toolbarBinding
        return layoutDialogAssigneeSelectionBinding?.root
    }

    override fun onStart() {
        super.onStart()
        // The key listener is set in onStart, when the dialog exists: back dismisses and consumes
        // the event, and other keys pass through.
        dialog?.setOnKeyListener { dialogInterface, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialogInterface.dismiss()
                true
            } else {
                false
            }
        }
    }
}
