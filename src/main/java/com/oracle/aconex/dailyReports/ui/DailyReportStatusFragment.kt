/*
 * Shows a full-screen dialog that lists daily report statuses through an adapter the caller
 * assigns, with a toolbar for closing and confirming. The view is inflated in onCreateView, and
 * all the wiring happens in onActivityCreated: it reads the title argument, sets up the toolbar
 * menu and attaches the adapter. When the adapter is a StatusTypeAdapter, its selection listener
 * enables the done item only for "submitted" and asks for confirmation before reopening on
 * "in_progress". Closing through the navigation icon or any menu item dismisses the dialog and
 * then notifies dismissListener.
 */
package com.oracle.aconex.dailyReports.ui

import app.dialog.AlertDialogBuilder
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
import com.oracle.aconex.databinding.LayoutDrStatusBinding
import com.oracle.aconex.utils.viewBindingLifecycle
import app.common.AccessibilityHelper
import app.common.IntentExtra
import app.dailyreports.ui.SubmitDialogCallback
import app.dialog.TwoActionDialogBuilder

class DailyReportStatusFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {

    /**
     * Filled from the arguments under IntentExtra.TITLE.value, so it becomes null when no
     * arguments are set or the key is missing.
     */
    private var title: String? = ""

    /**
     * Called after dismiss() from the toolbar's close icon and menu items only, not when the
     * dialog is dismissed any other way.
     */
    var dismissListener: OnDismissListener? = null

    /**
     * Looked up in onActivityCreated, so it stays null until then, and the null-safe calls on it
     * do nothing before that.
     */
    var doneMenuItem: MenuItem? = null

    /**
     * Must be assigned before onActivityCreated runs, because it is attached to the RecyclerView
     * only there; a StatusTypeAdapter also gets its selection listener replaced at that point.
     */
    var adapter: RecyclerView.Adapter<*>? = null

    // The status list allows one choice at a time
    var isSingleSelection: Boolean = true

    interface OnDismissListener {
        fun onDismiss()
    }

    private var layoutDrStatusBinding: LayoutDrStatusBinding by viewBindingLifecycle()

    override val layout: Int get() = R.layout.layout_dr_status
    /**
     * A getter, so each access builds a new FragmentValueHolder.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    override fun initialiseInjector() {}

    override fun initialiseView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutDrStatusBinding = LayoutDrStatusBinding.inflate(layoutInflater,container,false)
        return layoutDrStatusBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps this instance across configuration changes; onDestroyView depends on this flag.
        retainInstance = true
        arguments?.run {
            title = getString(IntentExtra.TITLE.value)
        }
        layoutDrStatusBinding.toolbar.toolbar?.inflateMenu(R.menu.issue_status_menu)
        layoutDrStatusBinding.toolbar.toolbar.title = title
        layoutDrStatusBinding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        with(AccessibilityHelper.ContentDescriptionHelper) {
            setToolbarDescription(context, layoutDrStatusBinding.toolbar.toolbar, getString(R.string.close_content_description))
            val menu = layoutDrStatusBinding.toolbar.toolbar?.menu
            doneMenuItem = menu?.findItem(R.id.action_done)
            doneMenuItem?.setVisible(true)
            // The done item starts disabled and becomes usable only after a "submitted" selection.
            doneMenuItem?.setEnabled(false)
            setToolbarDescription(context, layoutDrStatusBinding.toolbar.toolbar, getString(R.string.done_content_description))
        }

        layoutDrStatusBinding.toolbar.toolbar.setNavigationOnClickListener {
            dismiss()
            dismissListener?.onDismiss()
        }
        // Any menu item closes the dialog the same way, and returning true marks the click as
        // handled.
        layoutDrStatusBinding.toolbar.toolbar.setOnMenuItemClickListener {
            dismiss()
            dismissListener?.onDismiss()
            true
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.isAutoMeasureEnabled = true
        layoutDrStatusBinding.drStatusRecyclerView?.layoutManager = LinearLayoutManager(context)
        layoutDrStatusBinding.drStatusRecyclerView?.adapter = adapter
        (adapter as? StatusTypeAdapter)?.listener = object : StatusTypeAdapter.OnStatusSelectedListener {
            override fun onStatusSelected(status: String) {
                // An exact, case-sensitive match: "Submitted" or any other status disables done
                // again.
                if(status == "submitted")
                    doneMenuItem?.setEnabled(true)
                else
                    doneMenuItem?.setEnabled(false)
                // Runs for every selection; only "in_progress" leads to a dialog.
                showReopenDialog(status)
            }
        }
    }

    /**
     * For "in_progress", builds a two-button confirmation whose callback is bound to this
     * fragment; every other status returns without showing anything.
     */
    fun showReopenDialog(status: String) {
        when (status) {
            "in_progress" -> {
                AlertDialogBuilder(TwoActionDialogBuilder()).apply {
                    setTitle(getString(R.string.reopen_daily_report))
                    setMessage(getString(R.string.reopen_daily_report_message))
                    setPositiveText(getString(R.string.reopen_daily_report_string))
                    setNegativeText(getString(R.string.reopen_daily_dismiss_string))
                    setListener(SubmitDialogCallback(this@DailyReportStatusFragment))
                }.build().run {
                    // The reopen prompt can't be dismissed by back or an outside tap, so the user
                    // has to pick one of its two actions.
                    this?.isCancelable = false
                    // The manager that holds this status dialog, not the new dialog's own.
                    val fragmentManager = this@DailyReportStatusFragment.parentFragmentManager
                    this?.show(fragmentManager, "Permissions Denied")
                }
            }

            else -> return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
    override fun onDestroyView() {
        // Clearing the dismiss message keeps the retained dialog from being dismissed when its
        // view is torn down during a configuration change.
        if (dialog != null && retainInstance) {
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    companion object {
        const val titleArgKey = "TITLE"
    }
}
