/*
 * Hosts a mail list screen whose layout, theme, toolbar and back handling depend on the "Source"
 * intent extra. onCreate inflates one of two layouts, calls super.onCreate, then sets
 * defaultFunction and mailBoxKey from the "DefaultFunction" extra. onDeviceSecure adds a
 * MailListFragment to list_fragment_container, or updates the arguments of one already there.
 * navigateTo rebuilds the toolbar for the filter state, and switchMailBox swaps the list fragment
 * for another mailbox. The toolbar helpers read attachmentLayoutBinding or layoutBinding through
 * isFromAttachment; onCreate sets only the one that matches source, and reading the other lateinit
 * throws.
 */
package com.oracle.aconex.mail.activities

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.base.ClickHandler
import app.base.ValueHolder
import app.callbacks.ViewFinder
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.common.Navigator
import app.compat.DefaultActivityDelegate
import app.dailyreports.ui.MenuItemClickListener2
import app.itp.ui.ItpClickListener
import app.itp.ui.ViewClickHandler
import app.mail.create.MailDetailContainerFragment
import app.mail.create.MailListFragment
import app.mail.toBoxName
import app.ui.binding.ActivityListBinding
import app.ui.binding.LobbyBinding
import app.ui.binding.ToolbarBinding
import app.ui.binding.ToolbarBinding2
import app.ui4.ActivityUtils
import app.ui4.ViewUtils
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.utils.AppUtils

class MailListActivity : BaseActivity(), Navigator {
    /**
     * Set in onCreate only when source is not "from_attachment".
     */
    lateinit var layoutBinding: ActivityListBinding
    /**
     * Set only on the "from_attachment" path of onCreate.
     */
    lateinit var attachmentLayoutBinding: LobbyBinding
    /**
     * Copied from the "Source" extra in onCreate and left as "" when that extra is absent; "task"
     * and "from_attachment" change the toolbar and back handling, and "from_attachment" also
     * changes the layout and theme.
     */
    var source: String = ""
    /**
     * Overwritten in onCreate with toBoxName of the DefaultFunction extra.
     */
    var mailBoxKey: String = "allbox"
    /**
     * Overwritten in onCreate from the intent; getMailBoxTitle maps it to the toolbar title.
     */
    var defaultFunction: DefaultFunction = DefaultFunction.AllMail
    var mailBoxPopup: PopupWindow? = null

    override fun setupViews() {
        // No implementation needed
    }

    override fun onDeviceSecure() {
        setTitleWithDropdownShowToolbarPlaceholder()
    }

    private fun setTitleWithDropdownShowToolbarPlaceholder() {
        showToolbar()
        // After recreation the container may already hold a fragment, so a new MailListFragment is
        // built only when it is empty.
        val listFragment =
            supportFragmentManager.findFragmentById(R.id.list_fragment_container)
        if (listFragment == null) {
            // Requires the DefaultFunction extra; the non-null cast throws if it is missing.
            val mDefaultFunction = intent.getSerializableExtra("DefaultFunction") as DefaultFunction
            val extras = intent.extras
            val mailListFragment = MailListFragment.newInstance(mDefaultFunction, extras)
            // The tag is the class simple name, so the else branch below can find this fragment by
            // tag; allowing state loss lets the commit go ahead after state has been saved.
            ActivityUtils.replaceFragmentWithTagAllowingStateLoss(
                this,
                R.id.list_fragment_container,
                mailListFragment,
                MailListFragment::class.java.simpleName,
            )
        } else {
            // The lookup is by tag, so it matches the fragment added above under the simple-name
            // tag.
            val fragment =
                supportFragmentManager.findFragmentByTag(
                    MailListFragment::class.simpleName,
                )
            if (fragment != null && fragment is MailListFragment) {
                val listFragment = fragment
                val bundle = listFragment.arguments
                if (bundle != null) {
                    // Writes the key for the current DefaultFunction extra into the existing
                    // fragment's arguments, so the fragment reads the current mailbox.
                    bundle.putString(
                        "mailBoxKey",
                        (intent.getSerializableExtra("DefaultFunction") as DefaultFunction).toBoxName(),
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the toolbar on each call; the menu is cleared first so repeated calls do not stack
     * inflated menus.
     */
    override fun navigateTo(screen: Navigator.Screen, isFilterApplied: Boolean) {
        // The attachment layout exposes its toolbar binding through helpText and the regular
        // layout through toolbar; if the safe cast fails, toolbar is null and nothing below runs.
        val toolbar =
            if (isFromAttachment()) {
                (attachmentLayoutBinding.helpText as ToolbarBinding2).rootView as? Toolbar
            } else {
                (layoutBinding.toolbar as ToolbarBinding).rootView as? Toolbar
            }
        toolbar?.run {
            background = getDrawable(R.drawable.shadow_bg)
            setTitleTextColor(getColor(R.color.white))
            menu?.clear()
            // With a task source the toolbar gets a back arrow and a title from the task extras,
            // but no menu and no mailbox dropdown.
            if (source == "task") {
                navigationIcon = getDrawable(R.drawable.ic_arrow_back_redwood)
                setNavigationContentDescription(R.string.back_content_description)
                val moduleType = intent.getStringExtra("module_type")
                val taskType = intent.getStringExtra("task_type")
                if (moduleType != null && taskType != null) {
                    // Example: module_type "transmittal" with task_type "responseOverdue" gives
                    // task_overdue_transmittal. An unknown pair gives an empty title. If either
                    // extra is missing, the title is left unchanged.
                    val title =
                        when (moduleType) {
                            "mail" -> {
                                when (taskType) {
                                    "responseOutstanding" -> getString(R.string.task_outstanding_mail)
                                    "responseOverdue" -> getString(R.string.task_overdue_mail)
                                    "unreadTo" -> getString(R.string.task_unread_mail_to)
                                    else -> ""
                                }
                            }
                            "transmittal" -> {
                                when (taskType) {
                                    "responseOutstanding" -> getString(R.string.task_outstanding_transmittal)
                                    "responseOverdue" -> getString(R.string.task_overdue_transmittal)
                                    "unreadTo" -> getString(R.string.task_unread_transmittal_to)
                                    else -> ""
                                }
                            }
                            else -> ""
                        }
                    this.title = title
                }
                setNavigationOnClickListener(
                    ViewClickHandler(this@MailListActivity, 3),
                )
            } else {
                // The attachment source shows a close icon and every other source a back arrow;
                // both use the same navigation click handler.
                if (source == "from_attachment") {
                    navigationIcon = getDrawable(R.drawable.ic_cross_icon_redwood)
                    setNavigationContentDescription(R.string.close_content_description)
                } else {
                    navigationIcon = getDrawable(R.drawable.ic_arrow_back_redwood)
                    setNavigationContentDescription(R.string.back_content_description)
                }
                setNavigationOnClickListener(ItpClickListener(this@MailListActivity, 12))
                // Inflate menu based on filter state
                if (isFilterApplied) {
                    inflateMenu(R.menu.mail_filter_applied_toolbar)
                    AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                        context,
                        this,
                        context.getString(R.string.default_filter_changed),
                    )
                } else {
                    inflateMenu(R.menu.mails_toolbar)
                    AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                        context,
                        this,
                        context.getString(R.string.default_filter_applied),
                    )
                }
                // isDialogShowing is passed as false, so every call here resets the title_center
                // tag to the hidden state.
                setTitleWithDropdown(R.drawable.ic_arrow_dropdown_redwood, false, this)
                setOnClickListener(ClickHandler(21, this, this@MailListActivity))
                setOnMenuItemClickListener(MenuItemClickListener2(this@MailListActivity, 17))
            }
        }
    }

    /**
     * Any DefaultFunction not listed below falls back to the generic mail string.
     */
    fun getMailBoxTitle(): String {
        val title = getString(R.string.mail)
        return when (defaultFunction) {
            DefaultFunction.RFIs -> getString(R.string.rfis)
            DefaultFunction.InboxMail -> getString(R.string.inbox)
            DefaultFunction.SentMail -> getString(R.string.sent)
            DefaultFunction.DraftMail -> getString(R.string.draft)
            DefaultFunction.AllMail -> getString(R.string.allMailBox)
            else -> title
        }
    }

    /**
     * Marks the given title view as hidden, resets the toolbar title to the mail string, and
     * replaces the list fragment with one for the chosen function, reusing the current intent
     * extras.
     */
    fun switchMailBox(defaultFunction: DefaultFunction, toolbar: TextView) {
        toolbar.tag = "mail_box_dialog_hidden"
        val toolbar =
            if (isFromAttachment()) {
                (attachmentLayoutBinding.helpText as ToolbarBinding2).rootView as? Toolbar
            } else {
                (layoutBinding.toolbar as ToolbarBinding).rootView as? Toolbar
            }
        toolbar?.title = resources.getString(R.string.mail)
        val extras = intent.extras
        // The same tag is used again, so the lookup by tag in
        // setTitleWithDropdownShowToolbarPlaceholder still finds the new fragment.
        ActivityUtils.replaceFragmentWithTagAllowingStateLoss(
            this,
            R.id.list_fragment_container,
            MailListFragment.newInstance(defaultFunction, extras),
            MailListFragment::class.java.simpleName,
        )
    }

    /**
     * The dialog theme is applied only for the attachment source on a tablet; applyStyle with
     * force true lets the chosen style override attributes the base theme already defines.
     */
    override fun getTheme(): Resources.Theme? {
        val theme = super.getTheme()
        return theme.apply {
            applyStyle(
                if (isFromAttachment() && ActivityUtils.isTabletFragment(this@MailListActivity)) {
                    R.style.AconexActivityDialogTheme
                } else {
                    R.style.AconexTheme
                },
                true,
            )
        }
    }

    /**
     * Hides the toolbar; the attachment layout supplies the binding's toolbar property, the
     * regular layout its rootView.
     */
    fun applyToolbarInsets() {
        val toolbar =
            if (isFromAttachment()) {
                (attachmentLayoutBinding.helpText as ToolbarBinding2).toolbar as? Toolbar
            } else {
                (layoutBinding.toolbar as ToolbarBinding).rootView as? Toolbar
            }
        toolbar ?: return
        ViewUtils.hide(toolbar)
    }

    /**
     * Only request 1005 with RESULT_OK is handled, and only when the list container holds a
     * MailListFragment; the "Source" string list is then passed to finishWithAttachments. super
     * runs in every case afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val listFragment =
            supportFragmentManager.findFragmentById(R.id.list_fragment_container)
        if (listFragment is MailListFragment &&
            requestCode == 1005 &&
            resultCode == Activity.RESULT_OK
        ) {
            data?.run {
                getStringArrayListExtra("Source")?.run {
                    listFragment.finishWithAttachments(this)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The list fragment is notified first for the attachment source, and back handling then
        // continues below without returning.
        if (isFromAttachment()) {
            val fragment =
                supportFragmentManager.findFragmentById(R.id.list_fragment_container)
            if (fragment is MailListFragment) {
                fragment.onBackPressed()
            }
        }
        // Runs only when isTabletFragment is false. setResult comes before the detail check, so a
        // task source records 11004 even when a MailDetailContainerFragment that is a
        // BackPressListener takes the press and the method returns before super.
        if (!ActivityUtils.isTabletFragment(this)) {
            if (source == "task") {
                setResult(11004)
            }
            supportFragmentManager.fragments.firstOrNull { it is MailDetailContainerFragment }
                ?.run {
                    if (this is BackPressListener) {
                        onBackPressed()
                        return
                    }
                }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        // Without the extra, source stays "" and the regular layout is used.
        if (intent.extras?.getString("Source") != null) {
            source = intent.extras?.getString("Source").orEmpty()
        }
        if (source == "from_attachment") {
            val rootView =
                LayoutInflater.from(this)
                    .inflate(R.layout.layout_activity_list_mail_attachment, null, false)
            // missingId moves forward as each required child is found, so on failure it names the
            // first missing view: dashboard_toolbar, then detail_view, then
            // list_fragment_container.
            var missingId = R.id.dashboard_toolbar
            val toolbarView = ViewFinder.findChildViewById<View>(rootView, R.id.dashboard_toolbar)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding2.bind(toolbarView)
                missingId = R.id.detail_view
                val detailView =
                    ViewFinder.findChildViewById(rootView, R.id.detail_view) as FrameLayout?
                if (detailView != null) {
                    missingId = R.id.list_fragment_container
                    val listContainer =
                        ViewFinder.findChildViewById(rootView, R.id.list_fragment_container) as FrameLayout?
                    if (listContainer != null) {
                        // Needs the inflated root to be a LinearLayout, or the cast throws.
                        attachmentLayoutBinding =
                            LobbyBinding(rootView as LinearLayout, toolbarBinding, detailView, listContainer, 2)
                        setContentView(attachmentLayoutBinding.linearRoot)
                        // setContentView runs before super.onCreate, and the early return keeps
                        // the regular layout below from being inflated.
                        super.onCreate(savedInstanceState)
                        defaultFunction = intent.getSerializableExtra("DefaultFunction") as DefaultFunction
                        mailBoxKey = defaultFunction.toBoxName()
                        return
                    }
                }
            }
            val resourceName = rootView.resources.getResourceName(missingId)
            // Reached only when one of the three views is absent; the message carries that view's
            // resource name.
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // Regular path: layoutBinding is set and attachmentLayoutBinding stays uninitialized.
        layoutBinding =
            ActivityListBinding.inflate(LayoutInflater.from(this))
        setContentView(layoutBinding.root)
        super.onCreate(savedInstanceState)
        // Both paths require the DefaultFunction extra and derive mailBoxKey from it in the same
        // way.
        defaultFunction = intent.getSerializableExtra("DefaultFunction") as DefaultFunction
        mailBoxKey = defaultFunction.toBoxName()
    }

    fun isFromAttachment(): Boolean = source == "from_attachment"

    /**
     * Appends one space to the title and places an ImageSpan of the icon over that space. For the
     * title "Inbox" (five characters) the span covers index 5 to 6.
     */
    fun setTitleWithDropdown(@DrawableRes icon: Int, isDialogShowing: Boolean, toolbar: Toolbar) {
        val title = getMailBoxTitle()

        val dropdownArrowIcon = ContextCompat.getDrawable(toolbar.context, icon)
        AppUtils()
        val titleWithIcon =
            SpannableString(title + " ").apply {
                dropdownArrowIcon?.run {
                    // ImageSpan draws the drawable within its bounds, so they are set to its
                    // intrinsic size. If the drawable can't be loaded, the title keeps only the
                    // trailing space.
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    setSpan(
                        ImageSpan(this, ImageSpan.ALIGN_BOTTOM),
                        title.length,
                        title.length + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
            }
        toolbar.title = titleWithIcon
        // The tag on title_center records the dialog state; the non-null assertion requires the
        // toolbar to contain that view.
        toolbar.findViewById<TextView>(R.id.title_center)!!.tag =
            if (isDialogShowing) {
                "mail_box_dialog_shown"
            } else {
                "mail_box_dialog_hidden"
            }
    }

    override fun onResume() {
        super.onResume()
        // For the attachment source on a tablet, the dialog theme is applied again on every
        // resume, under the same condition as getTheme.
        if (isFromAttachment() && ActivityUtils.isTabletFragment(this)) {
            setTheme(R.style.AconexActivityDialogTheme)
        }
    }

    fun showToolbar() {
        // The attachment layout takes the binding's toolbar property, the regular layout its
        // rootView.
        val toolbar =
            if (isFromAttachment()) {
                (attachmentLayoutBinding.helpText as ToolbarBinding2).toolbar as? View
            } else {
                (layoutBinding.toolbar as ToolbarBinding).rootView as? View
            }
        toolbar?.apply {
            visibility = View.VISIBLE
        }
    }

    fun hideToolbar() {
        val toolbar =
            if (isFromAttachment()) {
                (attachmentLayoutBinding.helpText as ToolbarBinding2).toolbar as? View
            } else {
                (layoutBinding.toolbar as ToolbarBinding).rootView as? View
            }
        toolbar?.apply {
            // GONE removes the toolbar from layout, unlike INVISIBLE.
            visibility = View.GONE
        }
    }

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)

    override fun createPresenter(): ValueHolder? = DefaultActivityDelegate()

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
