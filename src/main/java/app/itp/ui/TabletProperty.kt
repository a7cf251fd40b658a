@file:JvmName("TabletProperty")

package app.itp.ui

import androidx.fragment.app.Fragment

/** Property form of [Fragment.isTablet] for Kotlin callers. */
val Fragment.isTablet: Boolean
    get() = isTablet()
