/*
 * Inflates the message-entry layout into this LinearLayout and keeps its container, text input and
 * divider; the visibility setters act on those views, and messageListener is the hook
 * SolvaTroMessageTextWatcher calls with each edit.
 */
package com.oracle.aconex.mail.view.solvatro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.oracle.aconex.R;

public final class SolvaTroMessage extends LinearLayout {
    public final TextInputEditText messageInput;
    public final View messageDivider;
    public final LinearLayout container;

    public SolvaTroMessage(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // inflate attaches the children to this view, so the findViewById calls below search them.
        inflate(context, R.layout.mail_create_mail_message, this);

        this.container = this.findViewById(R.id.mail_create_message_container_layout);
        this.messageInput = this.findViewById(R.id.mail_create_mail_body_message);
        final TextView messageErrorText = this.findViewById(R.id.mail_create_mail_message_error_text);
        this.messageDivider = this.findViewById(R.id.message_divider);
    }

    public final void setMessageInputLayoutVisiblity(final int visibility) {
        // Only the text input changes; the container and divider keep their own visibility.
        this.messageInput.setVisibility(visibility);
    }

    /**
     * Set by the owner. SolvaTroMessageTextWatcher reads it on every edit and skips the call
     * while it is null.
     */
    public SolvaTroMessage.MessageChangeListener messageListener;

    public final void setMessageDeviderVisiblity(final int visibility) {
        final View messageDivider = this.messageDivider;
        // findViewById returns null when the layout lacks message_divider, and this guard turns
        // the call into a no-op then.
        if (messageDivider != null) {
            messageDivider.setVisibility(visibility);
        }
    }

    public interface MessageChangeListener {
        void onMessageChanged(final String s);
    }
}
