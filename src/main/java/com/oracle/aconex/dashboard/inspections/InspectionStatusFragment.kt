package com.oracle.aconex.dashboard.inspections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.dto.Status
import app.inspections.FocusTouchListener
import app.inspections.InspectionSearchTextWatcher
import app.inspections.InspectionTouchListener
import app.model2.TaskSummary
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentInspectionStatusBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable

/**
 * Lets the user pick an inspection's status. Reopening a closed inspection needs a comment; Done
 * hands the picked status and the comment to [listener], which saves them and closes the dialog.
 */
class InspectionStatusFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {

    /** Receives the picked status and the comment typed for it. */
    interface SaveClickListener {
        fun onSaveClick(status: String?, comment: String?)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DISABLE_STATUS_UPDATE = "should_disable_status_update"

        fun newInstance(title: String?, shouldDisableStatusUpdate: Boolean): InspectionStatusFragment {
            val fragment = InspectionStatusFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putBoolean(ARG_DISABLE_STATUS_UPDATE, shouldDisableStatusUpdate)
            fragment.arguments = args
            return fragment
        }
    }

    var binding: FragmentInspectionStatusBinding? by viewBindingLifecycleNullable()

    /** The statuses offered; set by the caller before the dialog is shown. */
    @JvmField
    var adapter: RecyclerView.Adapter<*>? = null

    @JvmField
    var listener: SaveClickListener? = null

    /** The comment of the inspection's last status change, if any. */
    @JvmField
    var statusChange: TaskSummary? = null

    var doneItem: MenuItem? = null

    /** True when the caller only shows the status and allows no change. */
    var shouldDisableStatusUpdate: Boolean = false

    override val presenter: FragmentValueHolder get() = FragmentValueHolder()
    override val layout: Int get() = R.layout.fragment_inspection_status

    override fun initialiseInjector() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInspectionStatusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun initialiseView() {
        shouldDisableStatusUpdate = arguments?.getBoolean(ARG_DISABLE_STATUS_UPDATE) ?: false
        binding?.toolbar?.apply {
            title = arguments?.getString(ARG_TITLE)
            setNavigationIcon(R.drawable.ic_cross_icon_redwood)
            setNavigationOnClickListener { dismiss() }
            inflateMenu(R.menu.issue_status_menu)
            doneItem = menu.findItem(R.id.action_done)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_done) {
                    onDoneClick()
                    true
                } else false
            }
        }
        // Done is offered only once another status is picked or a comment is typed.
        doneItem?.isEnabled = false
        binding?.statusRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.statusRecyclerView?.adapter = adapter
        (adapter as? InspectionItemAdapter)?.selectionListener = SearchTextHandler(this)
        binding?.statusRecyclerView?.setOnTouchListener(InspectionTouchListener(this, 0))
        binding?.commentInput?.setText(statusChange?.notes)
        binding?.commentInput?.addTextChangedListener(InspectionSearchTextWatcher(this))
        binding?.commentInput?.setOnTouchListener(FocusTouchListener(0))
        updateCommentHint(binding?.commentInput?.text?.toString().orEmpty())
    }

    /** A status row was picked: it becomes the selection and the comment box follows it. */
    fun onItemSelected(status: String?) {
        SearchTextHandler(this).onItemSelected(status)
        (adapter as? InspectionItemAdapter)?.let {
            it.selectedId = status
            it.notifyDataSetChanged()
        }
    }

    /**
     * A comment is required (hinted as such) while it is empty and a closed inspection is being
     * reopened to in progress or not started.
     */
    fun updateCommentHint(comment: String) {
        val statusAdapter = adapter as? InspectionItemAdapter
        val reopening = statusAdapter?.headerText == Status.CLOSED.status &&
            (statusAdapter.selectedId == Status.IN_PROGRESS.status || statusAdapter.selectedId == Status.NOT_STARTED.status)
        binding?.commentInput?.hint = if (comment.isEmpty() && reopening) getString(R.string.status_comment_hint) else ""
    }

    private fun onDoneClick() {
        val status = (adapter as? InspectionItemAdapter)?.selectedId
        listener?.onSaveClick(status, binding?.commentInput?.text?.toString())
    }
}
