/*
 * Handles switch changes for either the settings screen or a supersede list row, chosen by kind,
 * after passing the event to the analytics capture. A non-zero kind sends MigrationAction.Toggle
 * to the fragment's activity view model. Zero forwards the toggle to the row's listener and
 * refreshes the switch's accessibility description.
 */
package app.document.viewmodel

import android.widget.CompoundButton
import com.heapanalytics.android.internal.HeapInternal
import app.common.AccessibilityHelper
import app.state.MigrationAction
import com.oracle.aconex.homescreen.SettingsScreenFragment

class SwitchCheckedListener(private val target: Any, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    private fun handleCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (kind != 0) {
            HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(button, checked)
            // Shadows the checked parameter: the toggle uses the biometric switch's own state, and
            // false when the binding or switch is null.
            val checked =
                (target as SettingsScreenFragment).fragmentSettingsScreenBinding?.biometricSwitch?.isChecked ?: false
            (target as SettingsScreenFragment).activityViewModel?.processRequest(
                MigrationAction.Toggle(
                    checked
                )
            )
            return
        }
        val viewHolder = target as SupersedeAdapter.SwitchViewHolder
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(button, checked)
        // The listener is told before the accessibility description is refreshed.
        viewHolder.listener.onItemToggled(viewHolder.listItem, checked)
        AccessibilityHelper.setSwitchContentDescription(viewHolder.itemView.context, viewHolder.binding.view)
    }

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        handleCheckedChanged(button, checked)
    }
}
