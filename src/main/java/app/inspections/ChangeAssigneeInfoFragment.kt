/*
 * A full-screen dialog fragment that shows an assignee value and hands text back to its caller
 * through noteChangeListener. onCreateView finds each required view by ID and builds the binding
 * by hand, throwing if any is missing. initialiseView wires the assigned-to row and fills it from
 * noteText. onResume sets up the toolbar title, icon, menu and click handlers on every resume, and
 * onPause clears the menu so the next inflateMenu starts empty. Both the row click and the menu
 * click call the listener first and then pop the back stack.
 */
package app.inspections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.ViewFinder
import app.common.AccessibilityHelper
import app.ui.binding.ChangeAssigneeInfoBinding
import com.oracle.aconex.databinding.ToolbarBinding
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.utils.viewBindingLifecycleNullable

class ChangeAssigneeInfoFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {

    /**
     * The delegate ties the binding to the view lifecycle, and every use goes through safe calls,
     * so with no view nothing is wired or shown.
     */
    var fragmentChangeAssigneeInfoBinding: ChangeAssigneeInfoBinding? by viewBindingLifecycleNullable()

    /**
     * Read only in initialiseView, so it must be set before that runs; defaults to empty.
     */
    var noteText: String = ""
    /**
     * When null, the row and menu clicks only close the screen.
     */
    var noteChangeListener: ((String) -> Unit)? = null

    override fun initialiseView() {
        fragmentChangeAssigneeInfoBinding?.let {
            it.assignedToContainer.setOnClickListener {
                // Sends the text of the displayed value view, not the edit text; if the binding or
                // text is null, Kotlin's toString on null gives the string "null".
                noteChangeListener?.invoke(fragmentChangeAssigneeInfoBinding?.assignedToValue?.text.toString())
                // The listener is called before this synchronous pop, so it still gets the text
                // while the views exist.
                fragmentManager?.popBackStackImmediate()
            }
        }
        fragmentChangeAssigneeInfoBinding?.assignedToValue?.let {
            HeapInternal.suppress_android_widget_TextView_setText(it, noteText)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_change_assignee_info, container, false)
        // id is updated before each lookup, so the exception names the first view not found, e.g.
        // a layout without the label gives inspection_assigned_to_label.
        var id = R.id.change_assignee_info_toolbar
        ViewFinder.findView<View>(view, id)?.let { toolbarView ->
            val toolbarBinding = ToolbarBinding.bind(toolbarView)

            id = R.id.inspection_assigned_to_container
            ViewFinder.findView<RelativeLayout>(view, id)?.let { container1 ->

                id = R.id.inspection_assigned_to_label
                // The label and the note container must exist, but neither is kept in the binding.
                ViewFinder.findView<TextView>(view, id)?.let {

                    id = R.id.inspection_assigned_to_value
                    ViewFinder.findView<TextView>(view, id)?.let { assignedToValue ->

                        id = R.id.inspection_assignee_note_container
                        ViewFinder.findView<LinearLayout>(view, id)?.let {

                            id = R.id.inspection_assignee_note_text_input_edit_text
                            ViewFinder.findView<AppCompatEditText>(view, id)?.let { assignedToText ->

                                fragmentChangeAssigneeInfoBinding = ChangeAssigneeInfoBinding(
                                    view as LinearLayout,
                                    toolbarBinding,
                                    container1,
                                    assignedToValue,
                                    assignedToText
                                )
                                return fragmentChangeAssigneeInfoBinding?.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    override val layout: Int get() {
        return R.layout.fragment_change_assignee_info
    }

    /**
     * Builds a new FragmentValueHolder on every read, so reads never share one instance.
     */
    override val presenter: FragmentValueHolder get() {
        return FragmentValueHolder()
    }

    override fun initialiseInjector() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is set in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onResume() {
        fragmentChangeAssigneeInfoBinding?.toolbarBinding?.toolbar?.setTitle(getString(R.string.assignment_info_title))
        fragmentChangeAssigneeInfoBinding?.toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        // inflateMenu adds items on each resume; onPause clears them so they do not pile up.
        fragmentChangeAssigneeInfoBinding?.toolbarBinding?.toolbar?.inflateMenu(R.menu.change_assignment_menu)
        fragmentChangeAssigneeInfoBinding?.toolbarBinding?.toolbar?.setOnMenuItemClickListener {
            // The menu action sends the note edit text, unlike the row click, which sends the
            // displayed value.
            noteChangeListener?.invoke(fragmentChangeAssigneeInfoBinding?.assigneeNoteEditText?.text.toString())
            fragmentManager?.popBackStackImmediate()
            true
        }
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context,
            fragmentChangeAssigneeInfoBinding?.toolbarBinding?.toolbar,
            getString(R.string.back_content_description)
        )
        fragmentChangeAssigneeInfoBinding?.toolbarBinding?.toolbar?.setNavigationOnClickListener {
            fragmentManager?.popBackStackImmediate()
        }
        super.onResume()
    }

    override fun onPause() {
        // Clears the items inflated in onResume so the next inflate starts from an empty menu.
        fragmentChangeAssigneeInfoBinding?.toolbarBinding?.toolbar?.menu?.clear()
        super.onPause()
    }
}
