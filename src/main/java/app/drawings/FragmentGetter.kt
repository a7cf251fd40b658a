/*
 * Returns the same fragment it was built with on every call.
 */
package app.drawings

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
