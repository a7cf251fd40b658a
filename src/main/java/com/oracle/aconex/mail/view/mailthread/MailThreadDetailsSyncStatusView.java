/*
 * Inflates the expanded icon layout directly into this FrameLayout and keeps its awaiting icon.
 */
package com.oracle.aconex.mail.view.mailthread;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.oracle.aconex.R;

public final class MailThreadDetailsSyncStatusView extends FrameLayout {
    public final ImageView awaitingAsyncIcon;

    public MailThreadDetailsSyncStatusView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.mail_thread_expanded_item_async_error_icon_layout, this);

        // Unlike the collapsed view there is no presence check, so a layout without this ID leaves
        // the field null.
        this.awaitingAsyncIcon = (ImageView) this.findViewById(R.id.mail_thread_expanded_awaiting_async_icon);
    }

}
