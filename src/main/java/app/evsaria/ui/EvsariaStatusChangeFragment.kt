/*
 * Shows a full-screen dialog for choosing a new status from a list supplied by the caller. The
 * caller sets adapter and statusChangeListener before the dialog reaches onActivityCreated, where
 * the toolbar, the Done item and the list are wired up; title and the disable flag are read from
 * the arguments. The Done item starts disabled, and StatusSelectionListener enables it when the
 * adapter reports a selection. Pressing Done passes the StatusAdapter's selectedValue to
 * statusChangeListener and dismisses, while the close icon only dismisses.
 */
package app.evsaria.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.R
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.AccessibilityHelper
import app.common.IntentExtra
import com.oracle.aconex.databinding.LayoutEvsariaStatusChangeBinding

class EvsariaStatusChangeFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {

    /**
     * Must be set before onActivityCreated; only a StatusAdapter receives the selection listener
     * and supplies the value sent on Done.
     */
    var adapter: RecyclerView.Adapter<*>? = null
    var statusChangeListener: StatusChangeListener? = null
    /**
     * Read by StatusSelectionListener; when true, Done stays disabled whatever status is picked.
     */
    var shouldDisableStatusUpdate: Boolean = false
    var doneMenuItem: MenuItem? = null
    var title: String? = ""
    private var layoutEvsariaStatusChangeBinding: LayoutEvsariaStatusChangeBinding? by viewBindingLifecycleNullable()

    override fun initialiseView() {
    }

    override fun initialiseInjector() {
    }

    /**
     * Each read creates a new FragmentValueHolder.
     */
    override val presenter: FragmentValueHolder
        get() = FragmentValueHolder()

    override val layout: Int
        get() = R.layout.layout_evsaria_status_change

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pans the window instead of resizing it when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        retainInstance = true
        // Arguments override the field values; a missing title gives null and a missing flag gives
        // false.
        arguments?.let {
            title = it.getString(IntentExtra.TITLE.value)
            shouldDisableStatusUpdate = it.getBoolean(IntentExtra.SHOULD_DISABLE_STATUS_UPDATE.value)
        }
        layoutEvsariaStatusChangeBinding?.toolbarBinding?.toolbar?.inflateMenu(R.menu.issue_status_menu);
        layoutEvsariaStatusChangeBinding?.toolbarBinding?.toolbar?.title = title
        layoutEvsariaStatusChangeBinding?.toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        AccessibilityHelper.setToolbarDescription(context, layoutEvsariaStatusChangeBinding?.toolbarBinding?.toolbar, getString(R.string.close_content_description))
        doneMenuItem = layoutEvsariaStatusChangeBinding?.toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)
        // Disabled until a selection is made, so Done cannot report a status before one is picked.
        doneMenuItem?.isEnabled = false
        doneMenuItem?.isVisible = true
        AccessibilityHelper.setToolbarDescription(context, layoutEvsariaStatusChangeBinding?.toolbarBinding?.toolbar, getString(R.string.done_content_description))

        layoutEvsariaStatusChangeBinding?.toolbarBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
        layoutEvsariaStatusChangeBinding?.toolbarBinding?.toolbar?.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.action_done -> {
                    // A non-StatusAdapter or a null selectedValue sends nothing, but the dialog is
                    // dismissed either way.
                    adapter?.let {
                        val selectedValue = (it as? StatusAdapter)?.selectedValue
                        selectedValue?.let { status ->
                            statusChangeListener?.onStatusSelected(status)
                        }
                    }
                    dismiss()
                    true
                }
                else -> false
            }
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        // stackFromEnd keeps the items pinned to the bottom when they do not fill the list.
        layoutManager.stackFromEnd = true
        layoutEvsariaStatusChangeBinding?.recyclerView?.layoutManager = layoutManager
        layoutEvsariaStatusChangeBinding?.recyclerView?.adapter = adapter
        (adapter as? StatusAdapter)?.selectionListener = StatusSelectionListener(this)
        val statusContentDescription =
            "${getString(R.string.from)} Open ${getString(R.string.to)} Close${getString(R.string.status)}"
        layoutEvsariaStatusChangeBinding?.evsariaStatusChangeLayout?.contentDescription = statusContentDescription
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the full-screen style applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the binding is kept in the lifecycle-bound delegate so
        // onActivityCreated can reach the toolbar and list.
        val binding = LayoutEvsariaStatusChangeBinding.inflate(inflater, container, false)
        layoutEvsariaStatusChangeBinding = binding
        return layoutEvsariaStatusChangeBinding?.root
    }

    interface StatusChangeListener {
        fun onStatusSelected(status: String)
    }
}
