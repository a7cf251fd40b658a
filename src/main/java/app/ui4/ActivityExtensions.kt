package app.ui4

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.oracle.aconex.R

/**
 * The activity's content root, the container its state screens are shown in.
 */
val Activity.contentView: ViewGroup
    get() = requireViewById<ViewGroup>(android.R.id.content)

/**
 * Puts fragment into the container with id containerId, replacing whatever it held.
 */
fun FragmentActivity.showFragment(containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}

/**
 * True on tablet layouts, where a detail fragment is shown beside the list.
 */
fun Activity.isTabletFragment(): Boolean = resources.getBoolean(R.bool.isTablet)
