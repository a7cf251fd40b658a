/*
 * Accessibility delegate that runs the default node setup before emptying the hint text, so the
 * empty hint is what the node keeps.
 */
package issues.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ClearHintDelegateCopy extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setHintText("");
    }
}
