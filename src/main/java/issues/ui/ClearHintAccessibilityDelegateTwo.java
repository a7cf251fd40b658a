/*
 * Accessibility delegate that lets the superclass populate the node info, then overwrites its hint
 * text with an empty string.
 */
package issues.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ClearHintAccessibilityDelegateTwo extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setHintText("");
    }
}
