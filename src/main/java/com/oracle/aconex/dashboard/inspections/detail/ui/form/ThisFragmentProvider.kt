/*
 * Hands back the fragment it was built with, on every call.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import androidx.fragment.app.Fragment

private class ThisFragmentProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {

    override fun invoke() = thisViewModels
}
