/*
 * A single Runnable runs one of several UI actions, picked by the integer action code. Each branch
 * casts target to the type that action needs, so each code must be paired with a target of that
 * type or run() throws ClassCastException. Most branches refresh navigation buttons, tint toolbar
 * icons, or send accessibility focus and announcements. One branch pages more items into an
 * adapter. Codes 0 to 11 each have a branch, and any other value falls into the lifecycle tracker
 * branch.
 */
package app.itp.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.oracle.aconex.R
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.itp.ui.ItpAttachmentDetailActivity
import com.oracle.aconex.itp.ui.ItpDocumentActivity
import com.oracle.aconex.mail.activities.MailListActivity
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsAttributesView
import com.oracle.aconex.models.util.JoystickView
import com.oracle.aconex.search.SearchActivity
import com.oracle.aconex.splash.LobbyMigrationBannerActivity
import app.common.ActivityLifecycleTracker
import app.extensions.getColorCompat
import app.extensions.isHidden
import app.evsaria.ui.MoveIssuesFromEvsariaFragment
import app.evsaria.ui.MoveEvsariaAdapter
import app.mail.create.CreateMailAttachmentListFragment
import app.mail.create.GlobalDirectorySearchFragment
import app.mail.create.MailAttributeListFragment
import app.mail.create.MailListFragment

/**
 * Runs one of several UI actions on [target], chosen by [action].
 */
public class DispatchRunnable(private val target: Any, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            // Code 10: if the detail_view container holds no DocumentDetailFragment, the as? cast
            // yields null and the activity is asked to show a document detail with null arguments.
            // Otherwise the existing fragment is refreshed.
            10 -> {
                val activity = target as SearchActivity
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.detail_view) as? DocumentDetailFragment
                if (fragment == null) {
                    activity.showDocumentDetail(null, null)
                }
                fragment?.refresh()
            }
            0 -> {
                (target as ItpAttachmentDetailActivity).updateNavigationButtons()
            }
            // Code 2 tints the overflow and navigation icons white with SRC_ATOP, which paints the
            // colour only where the icon is opaque, so the icon keeps its shape.
            2 -> {
                val fragment = target as LinkedDocumentsFragment
                fragment.itpDocumentToolbar.overflowIcon?.colorFilter =
                    PorterDuffColorFilter(fragment.getColorCompat(R.color.white), PorterDuff.Mode.SRC_ATOP)
                fragment.itpDocumentToolbar.navigationIcon?.setColorFilter(
                    fragment.getColorCompat(R.color.white),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            1 -> {
                (target as ItpDocumentActivity).updateNavigationButtons()
            }
            // Code 5 moves accessibility focus to the header by sending a focus event, only when
            // the binding has a header view.
            5 -> {
                val fragment = target as MailAttributeListFragment
                if (fragment.fragmentMailAttributeListBinding.headerView != null) {
                    fragment.fragmentMailAttributeListBinding.headerView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
            6 -> {
                val fragment = target as MailListFragment
                // Code 6 announces the mailbox title followed by the selected string. This happens
                // only while the fragment is added, visible and not being removed, because
                // requireActivity throws once the fragment is detached.
                if (fragment.isAdded && fragment.isVisible && !fragment.isRemoving) {
                    val listView = fragment.fragmentMailListBinding?.recyclerView
                    if (listView != null && fragment.activity != null && fragment.isAdded) {
                        listView.announceForAccessibility(
                            (fragment.activity as? MailListActivity)?.getMailBoxTitle() +
                                fragment.requireActivity().getString(R.string.selected)
                        )
                    }
                }
            }
            // Code 3 announces that the attachment delete icon is visible, only when the icon
            // exists and the attachments layout is present and not hidden.
            3 -> {
                val fragment = target as CreateMailAttachmentListFragment
                if (fragment.binding.deleteAttachmentIcon != null) {
                    val attachmentsLayout = fragment.binding.attachmentsLayout
                    if (attachmentsLayout != null && !attachmentsLayout.isHidden()) {
                        val description =
                            fragment.getString(R.string.mail_attachment_delete_icon_visible_content_description)
                        fragment.binding.deleteAttachmentIcon?.announceForAccessibility(description)
                    }
                }
            }
            // Codes 7 and 4 likewise send a focus event to a header so that screen readers land on
            // it.
            7 -> {
                (target as MailThreadDetailsAttributesView).attributesHeaderRow.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
            4 -> {
                (target as GlobalDirectorySearchFragment).fragmentGlobalDirectorySearchBinding.headerView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
            8 -> {
                JoystickView.refresh(target as JoystickView)
            }
            // Code 9 drives paging. When more pages exist and no load is running, one LOADING_ITEM
            // placeholder is appended and the next page is requested; the contains check keeps
            // repeated posts from adding a second placeholder. When no more pages exist, the
            // placeholder is removed. While a load is running with pages remaining, nothing
            // changes.
            9 -> {
                val fragment = target as MoveIssuesFromEvsariaFragment
                if (fragment.canLoadMore() && !fragment.viewModel.isLoading) {
                    fragment.adapter?.let {
                        val loadingItem = MoveEvsariaAdapter.LOADING_ITEM
                        if (!it.items.contains(loadingItem)) {
                            it.items.add(loadingItem)
                        }
                    }
                    fragment.adapter?.notifyDataSetChanged()
                    fragment.viewModel.getEvsariaCR(null, false)
                } else if (!fragment.canLoadMore()) {
                    fragment.adapter?.items?.remove(MoveEvsariaAdapter.LOADING_ITEM)
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
            // Code 11 hides the action bar and shows the chevron divider.
            11 -> {
                val activity = target as LobbyMigrationBannerActivity
                activity.supportActionBar?.hide()
                activity.binding.chevronDivider.visibility = View.VISIBLE
            }
            else -> {
                // Any other code treats target as the lifecycle tracker, sets the app status with
                // (true, false) and adds the AppIsAwake action to the tracker's filter.
                val tracker = target as ActivityLifecycleTracker
                tracker.appState.setAppStatus(true, false)
                tracker.filter.addAction("AppIsAwake")
            }
        }
    }
}
