/*
 * Binds the mail detail container screen: a fragment container, an app bar, a ViewPager2, and an
 * included thread toolbar with its own binding. inflate resolves the four top-level children from
 * the new root. It then searches inside the toolbar view for its back arrow and thread-count text
 * and builds a MailThreadToolbarBinding with variant 1. Two nested labeled blocks keep the failure
 * paths apart: a missing toolbar child is named through the toolbar's resources, and a missing
 * top-level child through the root's.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.R;

public final class FragmentMailDetailContainerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final FrameLayout detailsFragmentContainer;

    public final AppBarLayout appBar;

    public final ViewPager2 viewPager;

    /**
     * When created by inflate, it carries variant 1 and wraps the view found as
     * mail_thread_toolbar.
     */
    public final MailThreadToolbarBinding threadToolbar;

    public FragmentMailDetailContainerBinding(
            RelativeLayout rootView,
            FrameLayout detailsFragmentContainer,
            AppBarLayout appBar,
            ViewPager2 viewPager,
            MailThreadToolbarBinding threadToolbar) {
        this.rootView = rootView;
        this.detailsFragmentContainer = detailsFragmentContainer;
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.threadToolbar = threadToolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentMailDetailContainerBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_mail_detail_container_view, parent, false);
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.details_fragment_container;
            FrameLayout detailsFragmentContainer = (FrameLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (detailsFragmentContainer == null) {
                break missingId;
            }

            id = R.id.mail_detail_container_app_bar;
            AppBarLayout appBar = (AppBarLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.mail_details_view_pager;
            ViewPager2 viewPager = (ViewPager2) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.mail_thread_toolbar;
            // Kept as a plain View so it can be searched before being cast; the Toolbar cast
            // happens only after both of its children are found.
            View threadToolbar = app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (threadToolbar == null) {
                break missingId;
            }

            // The toolbar's own children are looked up inside the toolbar view.
            int toolbarId;
            missingToolbarId: {
                toolbarId = R.id.mail_detail_back_arrow;
                ImageView backArrow = (ImageView) app.callbacks.ViewFinder.findChildViewById(threadToolbar, toolbarId);
                if (backArrow == null) {
                    break missingToolbarId;
                }

                toolbarId = R.id.number_of_mails_in_thread_view;
                TextView threadCountText = (TextView) app.callbacks.ViewFinder.findChildViewById(threadToolbar, toolbarId);
                if (threadCountText == null) {
                    break missingToolbarId;
                }

                MailThreadToolbarBinding binding_threadToolbar =
                        new MailThreadToolbarBinding((Toolbar) threadToolbar, backArrow, threadCountText, 1);

                return new FragmentMailDetailContainerBinding((RelativeLayout) rootView,
                        detailsFragmentContainer, appBar,
                        viewPager, binding_threadToolbar);
            }
            // Reached only when a toolbar child is missing. It throws, so control never falls
            // through to the outer message below.
            String missingToolbarId = threadToolbar.getResources().getResourceName(toolbarId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingToolbarId));
        }
        // Reached only by a break from the first four lookups, with id still holding the failed
        // one. For example, it names mail_details_view_pager when the container and app bar were
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
