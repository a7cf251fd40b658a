package accessibility

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class LabeledActionDelegate(
    private val contentDescription:String
) : androidx.core.view.AccessibilityDelegateCompat() {
    override fun AccessibilityNodeInfoCompat(host: View, info: AccessibilityNodeInfoCompat) {
        val node = info.a
        a.onInitializeAccessibilityNodeInfo(host, node)
        info.b(AccessibilityNodeInfoCompat.AccessibilityActionCompat(1, contentDescription))
    }

    override fun e(host: View, event: AccessibilityEvent?) {
        super.e(host, event)
        // Both click flags are reset to false on every call, after the superclass call completes.
        host.isClickable = false
        host.isLongClickable = false
    }
}
