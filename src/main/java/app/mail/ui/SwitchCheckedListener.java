/*
 * Checked-change listener that only reports the button and its new state to HeapInternal. Both the
 * 0 case and the default do exactly this, so the action code changes nothing and no app state is
 * touched.
 */
package app.mail.ui;

import android.widget.CompoundButton;

import com.heapanalytics.android.internal.HeapInternal;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;

    public SwitchCheckedListener(int i) {
        this.action = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.action;
        switch (i) {
            case 0:
                HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(compoundButton, z);
                return;
            default:
                HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(compoundButton, z);
        }
    }
}
