/*
 * Applies one read-only flag to a view, making it both unclickable and disabled when true.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.view.View

internal class SignatureEnabledCallback(private val isReadOnly: Boolean) : (View) -> Unit {
    override fun invoke(p1: View) {
        p1.isClickable = !isReadOnly
        p1.isEnabled = !isReadOnly
    }
}
