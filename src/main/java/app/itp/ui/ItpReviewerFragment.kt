/*
 * A dialog fragment that shows a single reviewer tile. The caller sets details, and onViewCreated
 * copies its title, subtitle and description into the reviewer detail views. It also hides the
 * icon and styles the description text with an orange background and text color. onCreateView
 * inflates the layout and stores it and its nested toolbar in nullable binding properties.
 * initialiseView uses those to set up the toolbar title, done menu, back icon and click handlers.
 */
package app.itp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.dailyreports.equipment.MenuItemClickListener
import app.document.filter.ViewClickDispatcher
import app.documents2.DocumentTileState
import app.ui4.ViewUtils
import com.oracle.aconex.R
import com.oracle.aconex.databinding.ItpActivityReviewerLayoutBinding
import com.oracle.aconex.databinding.ItpActivityReviewerToolbarBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable

/**
 * Fragment showing the reviewer details of an ITP activity.
 */
class ItpReviewerFragment: BaseReAuthDialogFragment<FragmentValueHolder>() {

    /**
     * Both bindings are assigned together in onCreateView. Every use goes through ?. because they
     * are nullable.
     */
    private var binding: ItpActivityReviewerLayoutBinding? by viewBindingLifecycleNullable()
    private var toolbarBinding: ItpActivityReviewerToolbarBinding? by viewBindingLifecycleNullable()

    /**
     * This is read only in onViewCreated, so it must be set before the view is created. Later
     * changes are not shown.
     */
    var details : DocumentTileState? = null

    /**
     * The getter creates a new FragmentValueHolder on each access.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    override val layout: Int get() = R.layout.itp_activity_reviewer_layout

    override fun initialiseInjector() {
    }

    /**
     * The title and menu are set only while the toolbar has no title, so a repeated call does not
     * inflate the done menu twice.
     */
    override fun initialiseView() {
        val toolbar = toolbarBinding?.secondaryToolbar
        if (toolbar?.title == null) {
            toolbar?.title = getString(R.string.itp_review_label)
            toolbar?.inflateMenu(R.menu.itp_generic_done_menu)
        }
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)

        val doneMenuItem = toolbar?.menu?.findItem(R.id.action_done)
        // Done starts disabled, and nothing in this class enables it.
        doneMenuItem?.isEnabled = false

        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                context,
                toolbar,
                getString(R.string.back_content_description)
        )

        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                context,
                toolbar,
                getString(R.string.done_content_description)
        )

        // Navigation, menu and tile clicks all go through dispatcher objects that take this
        // fragment and a numeric kind.
        toolbar?.setNavigationOnClickListener(ItpClickListener(
                this,
                1
        ))

        toolbar?.setOnMenuItemClickListener(
            MenuItemClickListener(
                    target = this,
                    menuKind = 14
            )
        )

        val handler = ViewClickDispatcher(
                target = this,
                kind = 16
        )

        binding?.reviewerDetail?.root?.setOnClickListener(
                handler
        )
    }

    /**
     * Inflation uses attachToParent false, as a fragment's view must not be attached here. The
     * toolbar binding is the nested include of the same layout.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = ItpActivityReviewerLayoutBinding
            .inflate(
                    inflater,
                    container,
                    false
            )
            .also {
                binding = it
                toolbarBinding = it.toolbar
            }
            .root

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // fill the reviewer detail views from the tile state
        val details = binding?.reviewerDetail
        details?.tertiaryView?.text = this.details?.title
        details?.secondaryView?.text = this.details?.subtitle
        details?.titleText?.text = this.details?.description

        details?.iconOrToolbar?.let {
            ViewUtils.hide(it)
        }

        // Only titleText, which holds the description, gets the orange background.
        details?.titleText?.setBackgroundResource(
                R.drawable.itp_ballincourt_bg_orange
        )

        // A null context skips the text color, and the background set above stays.
        context?.resources?.getColor(
                R.color.itp_bic_bg_orange,
                null
        )?.let { backgroundColor ->
            details?.titleText?.setTextColor(
                    backgroundColor
            )
        }
    }
}
