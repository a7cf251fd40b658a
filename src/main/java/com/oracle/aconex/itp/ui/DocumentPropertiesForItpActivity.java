/*
 * Replaces the document properties content for the ITP flow: once the device is secure it shows a
 * new properties fragment, built from the launch extras, in the properties container.
 */
package com.oracle.aconex.itp.ui;

import androidx.fragment.app.Fragment;

import app.itp.ui.DocumentProperties2;
import com.oracle.aconex.R;
import com.oracle.aconex.document.DocumentPropertiesActivity;
import app.ui4.ActivityUtils;

public final class DocumentPropertiesForItpActivity extends DocumentPropertiesActivity {
    @Override
    public final void onDeviceSecure() {
        Fragment fragment = new DocumentProperties2();
        fragment.setArguments(this.getIntent().getExtras());
        ActivityUtils.showFragment(this, R.id.drawing_properties_fragment_container, fragment);
    }

}
