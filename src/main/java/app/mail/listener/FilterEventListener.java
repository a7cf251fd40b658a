package app.mail.listener;

import app.mail.form.MailFieldSelectionState;

/** Receives the filter rows' edits and selections forwarded by the filter params adapter. */
public interface FilterEventListener {

    void onFilterItemEvent(MailFieldSelectionState state);
}
