/*
 * A full-screen comment dialog on the re-auth base. onCreate applies the full-screen style,
 * onCreateView inflates the layout into a nullable binding, and initialiseView fits the toolbar
 * with the edit menu, a cross that dismisses, and the Done handler. The presenter and layout
 * getters hand the base class a new FragmentValueHolder on each read and the comment dialog's
 * layout.
 */
package com.oracle.aconex.dashboard.inspections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.dailyreports.equipment.MenuItemClickListener
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentInspectionCommentDialogBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable

/**
 * Full-screen dialog for an inspection comment. Done (menu kind 12 of MenuItemClickListener)
 * marks commentSaved and hands the trimmed comment to onCommentChanged.
 */
class InspectionCommentDialogFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {

    /**
     * Null until onCreateView sets it; initialiseView reads it through safe calls, so without a
     * binding the toolbar is left unwired.
     */
    var binding: FragmentInspectionCommentDialogBinding? by viewBindingLifecycleNullable()

    var onCommentChanged: ((String) -> Unit)? = null
    /**
     * Starts false, and closing with the cross only dismisses, so it stays false unless Done was
     * pressed.
     */
    var commentSaved = false

    override val presenter: FragmentValueHolder get() {
        return FragmentValueHolder()
    }

    override val layout: Int get() {
        return R.layout.fragment_inspection_comment_dialog
    }

    override fun initialiseInjector() { /* nop */ }

    override fun initialiseView() {
        binding?.commentToolbar?.let {
            // Clearing first keeps the edit menu's items from appearing twice if this runs again
            // on the same toolbar.
            it.menu.clear()
            it.inflateMenu(R.menu.issue_edit_menu)
            it.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
            it.setNavigationOnClickListener { dismiss() }
            it.setOnMenuItemClickListener(MenuItemClickListener(this, 12))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, because DialogFragment applies
        // it when it creates the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container; the dialog attaches the returned root itself.
        binding = FragmentInspectionCommentDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }
}
