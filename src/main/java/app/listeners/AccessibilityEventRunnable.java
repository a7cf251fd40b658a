/*
 * Runnable that sends a focus accessibility event to one of the message view's two dropdown views,
 * chosen by kind.
 */
package app.listeners;

import android.view.accessibility.AccessibilityEvent;

import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedMessageView;

public final class AccessibilityEventRunnable implements Runnable {
    public final int kind;
    public final MailThreadExpandedMessageView view;

    public AccessibilityEventRunnable(MailThreadExpandedMessageView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MailThreadExpandedMessageView view = this.view;
        // Kind 0 targets the collapsed dropdown, and every other value targets the expanded one.
        switch (kind) {
            case 0:
                view.getDropdownCollapsed().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            default:
                view.getDropdownExpanded().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
        }
    }
}
