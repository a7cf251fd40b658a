/*
 * Inflates an icon layout into this FrameLayout and keeps the two ImageViews it must contain, one
 * for an error state and one for an awaiting state. The constructor checks the error icon first,
 * then the awaiting icon, and fails with a NullPointerException naming the missing resource ID, so
 * both public fields are set only when construction succeeds.
 */
package com.oracle.aconex.mail.view.mailthread;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.oracle.aconex.R;

import app.callbacks.ViewFinder;

public final class MailThreadDetailsSyncStatusCollapsedView extends FrameLayout {
    public final ImageView expandedAwaitingAsyncIcon;
    public final ImageView collapsedErrorIcon;

    public MailThreadDetailsSyncStatusCollapsedView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Inflated with attachToRoot false so the root gets layout params generated from this
        // parent, then added by hand; the lookups below search this inflated root rather than this
        // view.
        final View inflate = LayoutInflater.from(context)
                .inflate(R.layout.mail_thread_collapsed_item_async_error_icon_layout, this,
                        false);
        this.addView(inflate);
        final View rootView = inflate;
        final int mail_thread_collapsed_error_icon = R.id.mail_thread_collapsed_error_icon;
        final View viewById = ViewFinder.findChildViewById(rootView, mail_thread_collapsed_error_icon);
        if (viewById == null) {
            // getResourceName turns the numeric ID into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(mail_thread_collapsed_error_icon));
        } else {
            final ImageView collapsedErrorIcon = (ImageView) viewById;
            final int mail_thread_expanded_awaiting_async_icon = R.id.mail_thread_expanded_awaiting_async_icon;
            final View viewById2 = ViewFinder.findChildViewById(rootView, mail_thread_expanded_awaiting_async_icon);
            if (viewById2 != null) {
                final FrameLayout frameLayout = (FrameLayout) rootView;
                final ImageView expandedAwaitingAsyncIcon = (ImageView) viewById2;

                this.expandedAwaitingAsyncIcon = expandedAwaitingAsyncIcon;
                this.collapsedErrorIcon = collapsedErrorIcon;
                return;
            }
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(mail_thread_expanded_awaiting_async_icon));
        }
    }
}
