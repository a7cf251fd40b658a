@file:JvmName("TabletCheck")

package app.itp.ui

import androidx.fragment.app.Fragment

/** Call form of [Fragment.isTablet] taking the fragment as argument. */
fun isTablet(fragment: Fragment): Boolean = fragment.isTablet()
