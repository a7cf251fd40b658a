package app.listeners;

import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedMessageView;

/**
 * Kind 0 announces the collapsed dropdown and any other value announces the expanded one.
 */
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
        switch (kind) {
            case 0:
                // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED.
                view.getDropdownCollapsed().sendAccessibilityEvent(8);
                return;
            default:
                view.getDropdownExpanded().sendAccessibilityEvent(8);
                return;
        }
    }
}
