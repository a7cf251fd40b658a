/*
 * Deferred UI work for several screens, run as a Runnable whose index chooses both what the target
 * must be and what is done to it. Most branches move accessibility focus or announce a loaded
 * state. Others swap a mail thread screen to its empty placeholder, refresh a JoystickView, or
 * move an image pager to its page and load that image. The target is cast by index, so a
 * mismatched pair throws ClassCastException when run, and every index above 7 is treated as an
 * ImageDetailFragment.
 */
package app.mail.create;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.common.AccessibilityHelper;
import app.photodetail.ImageDetailFragment;
import app.photodetail.ImageDetailFragment2;
import app.photodetail.PhotoPagerAdapter;
import app.ui.binding.FragmentImageDetailBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.ToolbarBinding2;
import app.ui4.ViewUtils;

import com.oracle.aconex.R;
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsView;
import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedMessageView;
import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedRestrictedView;
import com.oracle.aconex.models.util.JoystickView;

public final class DeferredRunnable implements Runnable {
    public final int index;
    /**
     * Held as Object because its real type depends on index; run casts it to the type that index
     * expects.
     */
    public final Object target;

    public DeferredRunnable(Object target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.index;
        Object target = this.target;
        switch (i) {
            case 0:
                MailListFragment mailListFragment = (MailListFragment) target;
                MailListFragment.Companion companion = MailListFragment.Companion;
                // These checks run when the runnable runs, not when it was posted, so a list
                // fragment that has since been detached, hidden or removed gets no announcement.
                if (mailListFragment.isAdded() && mailListFragment.isVisible() && !mailListFragment.isRemoving()) {
                    ListScreenBinding listScreenBinding = mailListFragment.getFragmentMailListBinding();
                    View view = null;
                    if (listScreenBinding != null) {
                        view = listScreenBinding.refreshLayout;
                    }
                    // requireActivity would throw without an activity, so the activity and isAdded
                    // are checked again just before it is called.
                    if (view != null && mailListFragment.getActivity() != null && mailListFragment.isAdded()) {
                        int i2 = AccessibilityHelper.DEFAULT_VALUE;
                        view.announceForAccessibility(mailListFragment.requireActivity().getString(R.string.mail_cd_loaded));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                MailStringListFragment mailStringListFragment = (MailStringListFragment) target;
                MailStringListFragment.Companion companion2 = MailStringListFragment.Companion;
                // The header view is read from the binding for the check and read again before the
                // focus event is sent, which moves screen reader focus to the header.
                if (mailStringListFragment.getFragmentMailStringListBinding().createMailStringListToolBar.idBoolenHeaderText != null) {
                    View headerView = mailStringListFragment.getFragmentMailStringListBinding().createMailStringListToolBar.idBoolenHeaderText;
                    if (headerView != null) {
                        headerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                    return;
                }
                return;
            case 2:
                MailThreadsFragment mailThreadsFragment = (MailThreadsFragment) target;
                MailThreadsFragment.Companion factory = MailThreadsFragment.Companion;
                // Swaps content for the placeholder: progress hidden, content hidden, placeholder
                // made visible.
                mailThreadsFragment.hideProgressBar();
                ConstraintLayout constraintLayout = mailThreadsFragment.getMailThreadsFragmentBinding().dataContainer;
                if (constraintLayout != null) {
                    ViewUtils.hide(constraintLayout);
                }
                // The placeholder is made visible only after the progress bar and the data
                // container are hidden.
                View placeholderView = mailThreadsFragment.getMailThreadsFragmentBinding().emptyScreen;
                if (placeholderView != null) {
                    placeholderView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 3:
                ProjectDirectoryFragment projectDirectoryFragment = (ProjectDirectoryFragment) target;
                ProjectDirectoryFragment.Companion companion3 = ProjectDirectoryFragment.Companion;
                View titleView = projectDirectoryFragment.getBinding().titleView;
                if (titleView != null) {
                    // A focused event on the title moves screen reader focus to it; a missing
                    // title view skips this.
                    titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                return;
            case 4:
                // Cases 4 to 6 do the same for mail thread views, using the collapsed dropdown for
                // the details and restricted views and the expanded dropdown for the message view.
                MailThreadDetailsView mailThreadDetailsView = (MailThreadDetailsView) target;
                mailThreadDetailsView.getDropdownCollapsed().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            case 5:
                MailThreadExpandedMessageView mailThreadExpandedMessageView = (MailThreadExpandedMessageView) target;
                mailThreadExpandedMessageView.getDropdownExpanded().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            case 6:
                MailThreadExpandedRestrictedView mailThreadExpandedRestrictedView = (MailThreadExpandedRestrictedView) target;
                mailThreadExpandedRestrictedView.getDropdownCollapsed().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            case 7:
                // Index 7 passes the view itself to the JoystickView companion's refresh.
                JoystickView.Companion.refresh((JoystickView) target);
                return;
            default:
                // Every index not matched above lands here, so the target must be an
                // ImageDetailFragment.
                ImageDetailFragment imageDetailFragment = (ImageDetailFragment) target;
                FragmentImageDetailBinding binding = imageDetailFragment.getFragmentImageDetailBinding();
                if (binding != null) {
                    ViewPager viewPager = binding.imagePager;
                    if (viewPager != null) {
                        // Passing false jumps straight to the page without a smooth scroll; the
                        // same pageIndex picks the adapter item and the toolbar title below.
                        viewPager.setCurrentItem(imageDetailFragment.getPageIndex(), false);
                    }
                }
                PhotoPagerAdapter photoPagerAdapter = imageDetailFragment.getPagerAdapter();
                // With no adapter the expression yields null and the image load step below is
                // skipped.
                ImageDetailFragment2 imageDetailFragment2 = (ImageDetailFragment2) (photoPagerAdapter == null ? null : photoPagerAdapter.getItem(imageDetailFragment.getPageIndex()));
                if (imageDetailFragment2 != null) {
                    // isFromList is passed to setLoaded before requestImageFile is called, so the
                    // flag is already set when the request starts.
                    imageDetailFragment2.setLoaded(imageDetailFragment.isFromList());
                    imageDetailFragment2.requestImageFile();
                }
                FragmentImageDetailBinding binding2 = imageDetailFragment.getFragmentImageDetailBinding();
                Toolbar toolbar = null;
                if (binding2 != null) {
                    ToolbarBinding2 toolbarBinding = binding2.toolbarBinding;
                    if (toolbarBinding != null) {
                        toolbar = toolbarBinding.toolbar;
                    }
                }
                if (toolbar != null) {
                    // The title becomes the captured-at text for the current page; without a
                    // binding, toolbar binding or toolbar the title stays as it was.
                    toolbar.setTitle(imageDetailFragment.getCapturedAtText(imageDetailFragment.getPageIndex()));
                    return;
                }
                return;
        }
    }
}
