/*
 * A create-mail row with a confidential switch. It inflates its layout, exposes the switch and a
 * listener field for outside code, and setConfidentialSwitch brings the switch into line with a
 * given value.
 */
package com.oracle.aconex.mail.view.solvatro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.mail.ui2.BooleanStateListener;

public final class SolvaTroConfidentialView extends LinearLayout {
    public static final int INITIAL_STATE = 0;
    public final SwitchCompat confidentialSwitch;
    public BooleanStateListener confidentialListener;

    public SolvaTroConfidentialView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        // Inflation adds the children that the lookups below search for, so it must come first.
        inflate(context, R.layout.mail_create_confidential_view, this);
        LinearLayout confidentialLayout = (LinearLayout) findViewById(R.id.confidential_container_layout);

        TextView confidentialText = (TextView) findViewById(R.id.confidential_text_view);

        this.confidentialSwitch = (SwitchCompat) findViewById(R.id.confidential_switch);

        TextView errorText = (TextView) findViewById(R.id.mail_confidential_error_text);
    }

    public final void setConfidentialSwitch(boolean confidential) {
        // The setChecked call is skipped when the switch already shows the requested value.
        // Otherwise the change goes through Heap's instrumented setChecked wrapper.
        if (this.confidentialSwitch.isChecked() != confidential) {
            HeapInternal.instrument_android_widget_CompoundButton_setChecked(this.confidentialSwitch, confidential);
        }
    }
}
