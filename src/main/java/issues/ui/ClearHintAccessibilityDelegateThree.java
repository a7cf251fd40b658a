/*
 * Accessibility delegate that fills the default node info first and then replaces the reported
 * hint text with an empty string.
 */
package issues.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ClearHintAccessibilityDelegateThree extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setHintText("");
    }
}
