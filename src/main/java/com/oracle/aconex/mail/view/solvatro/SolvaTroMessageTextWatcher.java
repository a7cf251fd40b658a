/*
 * Relays edits from a text field to the owning SolvaTroMessage's listener; only afterTextChanged
 * does any work.
 */
package com.oracle.aconex.mail.view.solvatro;

import android.text.Editable;
import android.text.TextWatcher;

public final class SolvaTroMessageTextWatcher implements TextWatcher {

    public final SolvaTroMessage message;

    public SolvaTroMessageTextWatcher(final SolvaTroMessage message) {
        this.message = message;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // The listener is read on each edit rather than cached, so one set or replaced after this
        // watcher is attached still receives the text, converted with String.valueOf.
        final SolvaTroMessage.MessageChangeListener messageListener = this.message.messageListener;
        if (messageListener != null) {
            messageListener.onMessageChanged(String.valueOf(s));
        }
    }

}
