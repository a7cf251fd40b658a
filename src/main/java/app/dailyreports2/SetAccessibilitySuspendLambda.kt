/*
 * Waits 100 ms, then, only if the fragment is still visible, sends a view-focused accessibility
 * event to the header container on the main thread.
 */
package app.dailyreports2

import android.view.accessibility.AccessibilityEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun DailyReportsHeaderFragment.setAccessibility() {
  delay(100)
  if (isVisible) {
    withContext(Dispatchers.Main) {
      binding?.moduleDetailHeader?.headerContainer?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
  }
}
