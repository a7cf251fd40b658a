/*
 * Accessibility delegate that lets the view build its default node info and then overwrites the
 * hint text with an empty string.
 */
package issues.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ClearHintAccessibilityDelegateOne extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setHintText("");
    }
}
