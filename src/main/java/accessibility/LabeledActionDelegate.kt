package accessibility

import android.view.View
import android.view.accessibility.AccessibilityEvent
import s0.d

class LabeledActionDelegate(
    private val contentDescription:String
) : r0.a_2() {
    override fun d(host: View, info: d) {
        val node = info.a
        a.onInitializeAccessibilityNodeInfo(host, node)
        info.b(d.a_2(1, contentDescription))
    }

    override fun e(host: View, event: AccessibilityEvent?) {
        super.e(host, event)
        // Both click flags are reset to false on every call, after the superclass call completes.
        host.isClickable = false
        host.isLongClickable = false
    }
}
