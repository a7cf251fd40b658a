/*
 * Accessibility delegate that labels the host's click action showMailBoxMenu, so assistive tools
 * announce that label.
 */
package app.mail.ui3;

import android.view.View;

public final class MailboxMenuAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {
    @Override public void onInitializeAccessibilityNodeInfo(final View host, final androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
        // Default node info is filled in first.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(new androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(
            16, /* OnClick */
            "showMailBoxMenu"
        ));
    }
}
