/*
 * Returns the fragment given at construction on every invoke call.
 */
package app.dashboard.documents

import androidx.fragment.app.Fragment

class DocumentsFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
