/*
 * Accessibility delegate that adds a node action with ID 1, labelled with the given description,
 * to its host view. Each time an accessibility event is initialised for the host, it also switches
 * the host's click and long-click flags off.
 */
package accessibility

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class LabeledActionDelegate(
    private val contentDescription:String
) : androidx.core.view.AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(1, contentDescription))
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(host, event)
        // These flags are set on the host view itself, so it stays non-clickable for ordinary
        // touch handling too, not just for accessibility.
        host.isClickable = false
        host.isLongClickable = false
    }
}
