/*
 * Hands back the fragment passed to the constructor on each invoke.
 */
package app.dashboard.documents

import androidx.fragment.app.Fragment

class QueueFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
