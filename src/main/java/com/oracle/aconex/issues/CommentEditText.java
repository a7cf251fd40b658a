/*
 * Edit text that tells an optional listener when the back key is released before the input method
 * sees it. The event is then still dispatched normally, so the listener is notified as well as,
 * not instead of, the usual back handling.
 */
package com.oracle.aconex.issues;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

import issues.ui.ImeBackListener;

public final class CommentEditText extends TextInputEditText {
    /**
     * The saved callback listener
     */
    public ImeBackListener imeBackListener;

    /**
     * Set callback listener
     *
     * @param listener the callback listener
     */
    public final void setOnEditTextImeBackListener(ImeBackListener listener) {
        imeBackListener = listener;
    }

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release (ACTION_UP) triggers the listener, so one back press notifies it once
        // rather than on both down and up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            ImeBackListener backListener = imeBackListener;
            if (backListener != null) {
                String.valueOf(getText());
                backListener.onImeBack();
            }
        }

        return dispatchKeyEvent(event);
    }
}
