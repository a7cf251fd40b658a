/*
 * Provides the custom view shown as the content of a snackbar that warns about a session timeout.
 * It inflates its own layout and keeps the message text, the reauthenticate text and the dismiss
 * icon as fields, so callers can set text and click handlers on them. Both snackbar content
 * animation callbacks do nothing.
 */
package com.oracle.aconex.auth.login;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oracle.aconex.R;

import com.google.android.material.snackbar.ContentViewCallback;

public final class CustomSnackbarView extends ConstraintLayout implements ContentViewCallback
{
    public static final int DEFAULT_FLAGS = 0;
    public final TextView messageView;
    public final TextView reauthenticateView;
    public final ImageView dismissView;

    public CustomSnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs,DEFAULT_FLAGS);
        // Inflating into this view must happen before the three lookups that follow; the fields
        // are final, so they are set just once, here.
        inflate(context, R.layout.session_timeout_warning_layout, this);
        messageView = (TextView) findViewById(R.id.txt_session_timeout_warning);
        reauthenticateView  = (TextView) findViewById(R.id.txt_session_timeout_warning_reauthenticate);
        dismissView = (ImageView) findViewById(R.id.btn_dismiss_session_timeout_warning);
    }


    /**
     * The snackbar calls these hooks when it shows or hides, with the delay and duration it uses;
     * leaving them empty means the inner views do not animate separately from the snackbar itself.
     */
    @Override
    public final void animateContentIn(int delay, int duration) {
        //NOOP
    }

    @Override
    public final void animateContentOut(int delay, int duration) {
        //NOOP
    }
}
