/*
 * Shows a full-screen dialog where the user picks an assignee from potential users and
 * organizations, or clears the selection. initialiseInjector takes FieldMetaDataTask from the
 * application component, and initialiseView needs it. initialiseView wires up the toolbar, search
 * bar, clear button and list, and loads potentialAssignees from that task before building the
 * AssigneeAdapter. A row click or the clear button dismisses the dialog and then calls listener,
 * so listener must be assigned before the user can select anything. Search text changes go,
 * together with the adapter's item count, to SearchTextVisibilityHandler, which switches between
 * the list and the empty state.
 */
package app.inspection.ui

import kotlin.reflect.KProperty
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import fieldmetadata2.FieldMetaDataTask
import app.issues.dto.OrganizationDto
import app.issues.dto.PotentialAssigneesDto
import app.issues.dto.UserDto
import app.ui4.hide
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.utils.viewBindingLifecycleNullable

/**
 * Full-screen dialog that lets the user pick an assignee from the potential
 * users and organizations.
 */
class AssigneeSearchDialog : BaseReAuthDialogFragment<FragmentValueHolder>() {

    // source of the potential assignees
    lateinit var fieldMetaDataTask: FieldMetaDataTask

    // users and organizations offered for selection
    var potentialAssignees: PotentialAssigneesDto? = null

    // listener for the selection
    lateinit var listener: (UserDto?, OrganizationDto?) -> Unit

    // issue whose current assignee is marked
    var issue: Issue? = null

    // title of the dialog
    var title = ""

    // whether the clear selection button is shown
    var showAddButton = true

    // binding
    var layoutDialogAssigneeSelectionBinding: LayoutDialogAssigneeSelectionBinding? by viewBindingLifecycleNullable()

    /**
     * A row click dismisses the dialog before reporting the selection. The adapter reads
     * potentialAssignees when it is constructed and gets the issue by assignment, so values set on
     * the dialog after this call do not reach this adapter.
     */
    fun createAdapter(): AssigneeAdapter {
        val adapter = AssigneeAdapter(context, potentialAssignees) { user, organization ->
            dismiss()
            listener(user, organization)
        }
        adapter.issue = issue
        return adapter
    }

    // selection layout
    @get:LayoutRes
    override val layout: Int get() = R.layout.layout_dialog_assignee_selection

    /**
     * Each read creates a new FragmentValueHolder; no instance is kept.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    /**
     * initialise the injector
     */
    override fun initialiseInjector() {
        // grab the component from the application
        val application = context?.applicationContext as AconexApplication
        // The cast above needs an attached fragment whose application is an AconexApplication. A
        // null context or any other application class throws here.
        val component = application.applicationComponent

        // field metadata task
        fieldMetaDataTask = component.getFieldMetaDataTask()
    }

    // initialization of the view
    override fun initialiseView() {

        // BackPress listener
        layoutDialogAssigneeSelectionBinding?.searchToolbar?.findViewById<View>(R.id.action_back)
            ?.setOnClickListener { dismiss() }

        // search event listener
        layoutDialogAssigneeSelectionBinding?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val count = layoutDialogAssigneeSelectionBinding?.recyclerView?.adapter?.itemCount ?: 0
                // Passes the adapter's current item count, or 0 before an adapter is set, and
                // treats a null text as empty, so the handler can choose between the list and the
                // empty state.
                SearchTextVisibilityHandler(this@AssigneeSearchDialog).invoke(text?.toString() ?: "", count)
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // clear event listener
        layoutDialogAssigneeSelectionBinding?.searchToolbar?.findViewById<View>(R.id.action_clear)
            ?.setOnClickListener { layoutDialogAssigneeSelectionBinding?.searchEditText?.setText("") }

        // edit view
        if (layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.title == null) {
            // The title and menu are set only while the toolbar has no title, which keeps the menu
            // from being inflated again while a title stays set.
            layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.title = title
            layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.inflateMenu(R.menu.assignee_search_dialog)

        }
        layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)

        AccessibilityHelper.setToolbarDescription(context, layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar, getString(R.string.back_content_description))
        AccessibilityHelper.setToolbarDescription(context, layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar, getString(R.string.search_content_description))

        layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }

        // add the menu listener
        layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.setOnMenuItemClickListener { item ->
            if (item?.itemId == R.id.action_search) {
                layoutDialogAssigneeSelectionBinding?.searchToolbar?.bringToFront()
                layoutDialogAssigneeSelectionBinding?.searchToolbar?.visibility = View.VISIBLE
                layoutDialogAssigneeSelectionBinding?.searchEditText?.requestFocus()
                // Clearing the text fires onTextChanged with an empty string, which brings the
                // list back. The soft keyboard is then requested for the focused field.
                layoutDialogAssigneeSelectionBinding?.searchEditText?.setText("")
                layoutDialogAssigneeSelectionBinding?.searchEditText?.setSelection(0)

                val imgr =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imgr.showSoftInput(layoutDialogAssigneeSelectionBinding?.searchEditText, 0)
            }
            // Every menu click is reported as handled, whether or not it was the search action.
            true
        }

        // let us define the layout
        val layout = LinearLayoutManager(context)
        layout.orientation = LinearLayoutManager.VERTICAL
        layout.isAutoMeasureEnabled = true

        // set the policy layout
        layoutDialogAssigneeSelectionBinding?.recyclerView?.apply {
            // The list gets its own new LinearLayoutManager, vertical by default.
            // setHasFixedSize(false) lets the list's size follow its content.
            layoutManager = LinearLayoutManager(this@AssigneeSearchDialog.context)
            setHasFixedSize(false)
        }

        // This replaces any value the caller assigned. It must run before createAdapter, which
        // reads it, and it needs fieldMetaDataTask from initialiseInjector, otherwise the lateinit
        // read throws.
        potentialAssignees = fieldMetaDataTask.getPotentialAssignees()

        // define the adapter
        layoutDialogAssigneeSelectionBinding?.recyclerView?.adapter = createAdapter()

        // default is to show add button is enabled
        if (showAddButton) {
            layoutDialogAssigneeSelectionBinding?.clearSelectionButton?.visibility = View.VISIBLE
            // Clearing closes the dialog and reports an empty selection to the listener.
            layoutDialogAssigneeSelectionBinding?.clearSelectionButton?.setOnClickListener {
                dismiss()
                listener(null, null)
            }
        } else {
            layoutDialogAssigneeSelectionBinding?.clearSelectionButton?.hide()
        }

        layoutDialogAssigneeSelectionBinding?.pageRefresh?.apply {
            isEnabled = false
        }
    }

    // on create the dialog
    override fun onCreate(bundle: Bundle?) {
        // The full-screen style is applied in onCreate, before DialogFragment builds its dialog,
        // because setStyle only affects a dialog that has not been created yet.
        super.onCreate(bundle)

        // set the style
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    /**
     * OnCreateView gets call by Android Framework
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        layoutDialogAssigneeSelectionBinding = LayoutDialogAssigneeSelectionBinding.inflate(inflater, container, false)
        // The layout is inflated without attaching it to container, because the fragment framework
        // attaches the returned root itself.
        return layoutDialogAssigneeSelectionBinding?.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, so the back-key handler is installed here. Only the back
        // key's ACTION_UP dismisses the dialog and is consumed; the down event returns false and
        // goes on to default handling.
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialogInterface.dismiss()
                true
            } else {
                false
            }
        }
    }


    companion object {
        // The delegated view binding properties, read by the shared listeners.
        @JvmField
        val bindingProperties: Array<KProperty<Any?>> = arrayOf(
            AssigneeSearchDialog::layoutDialogAssigneeSelectionBinding,
        )
    }
}
