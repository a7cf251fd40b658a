/*
 * A full-screen dialog fragment with a toolbar title, an optional header message and a vertical
 * list. newInstance stores the title and header in an argument Bundle under IntentExtra keys, and
 * onActivityCreated reads them back to set up the toolbar, the header views and the list layout.
 * layoutDialogAssigneeSelectionBinding is assigned in onCreateView, and every later method that
 * touches views reads them through it. retainInstance is switched on in onActivityCreated, and
 * onDestroyView checks that flag.
 */
package app.dailyreports.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.common.IntentExtra
import app.assignee.AssigneeSelectionDialog2 as SelectionDialog
import app.ui.binding.AssigneeSelectionBinding
import com.oracle.aconex.R
import com.oracle.aconex.utils.viewBindingLifecycle

class AssigneeSelectionDialog : BaseReAuthDialogFragment<FragmentValueHolder>() {
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    companion object {
        // Builds a SelectionDialog (the aliased AssigneeSelectionDialog2), sets its adapter to
        // null and attaches a Bundle with the title and header; a null header is stored as null,
        // and the header views are then left untouched.
        fun newInstance(title: String = "", header: String? = null): SelectionDialog {
            val args = Bundle()
            val fragment = SelectionDialog()
            fragment.adapter = null
            args.putString(IntentExtra.TITLE.getValue(), title)
            args.putString(IntentExtra.HEADER.getValue(), header)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Replaced in onActivityCreated by whatever the arguments hold, which may be null, so the type
     * is nullable.
     */
    private var title: String? = ""
    private var header: String? = ""

    /**
     * Assigned in onCreateView; initialiseView and onActivityCreated reach all their views through
     * it.
     */
    var layoutDialogAssigneeSelectionBinding: AssigneeSelectionBinding by viewBindingLifecycle()

    override fun initialiseInjector() {}

    override val layout: Int
        get() = R.layout.layout_dialog_assignee_selection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called here and not in a
        // later lifecycle step.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun initialiseView() {
        // Turns off pull-to-refresh on the page, so the swipe gesture does nothing in this dialog.
        layoutDialogAssigneeSelectionBinding.pageRefresh.isEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created before the base class builds the view, so later steps can use it;
        // the view returned comes from super.onCreateView.
        layoutDialogAssigneeSelectionBinding = AssigneeSelectionBinding.inflate(layoutInflater, container)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps this fragment instance across configuration changes; onDestroyView relies on this
        // flag.
        retainInstance = true

        // If there are no arguments, title and header keep their empty-string defaults.
        arguments?.let {
            title = it.getString(IntentExtra.TITLE.getValue())
            header = it.getString(IntentExtra.HEADER.getValue())
        }

        layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.title = title
        layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_cross_icon_redwood)

        AccessibilityHelper.setToolbarDescription(context, layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar, getString(R.string.close_content_description))


        layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.setNavigationOnClickListener{ dismiss() }
        layoutDialogAssigneeSelectionBinding.searchToolbar.visibility = View.GONE

        // A blank header such as "   " is not empty but is blank, so the message and its separator
        // are GONE; a header such as "Note" shows both.
        header?.let {
            // Show header only if it contains text
            val visibility = if (it.isNotEmpty() && !it.isBlank()) {
                layoutDialogAssigneeSelectionBinding.headingMessage.setText(header)
                View.VISIBLE
            } else {
                View.GONE
            }

            layoutDialogAssigneeSelectionBinding.headingMessage.visibility = visibility
            layoutDialogAssigneeSelectionBinding.headingSeparator.visibility = visibility
        }

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        // stackFromEnd fills the list from the bottom, so a short list sits against the lower
        // edge.
        manager.stackFromEnd = true

        layoutDialogAssigneeSelectionBinding.recyclerView.layoutManager = manager
        layoutDialogAssigneeSelectionBinding.recyclerView.adapter = null
    }

    override fun onDestroyView() {
        // Clearing the dismiss message stops the view teardown from sending a dismiss, so a
        // retained dialog survives a configuration change and is not closed by it.
        if (dialog != null && retainInstance) dialog?.setDismissMessage(null)
        super.onDestroyView()
    }
}
