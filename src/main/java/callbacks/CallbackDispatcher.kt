package callbacks

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oracle.aconex.R
import com.oracle.aconex.homescreen.HomeScreenActivity
import com.oracle.aconex.homescreen.HomeScreenFragment

/**
 * Item listener of the home screen's bottom navigation; [target] is the [HomeScreenActivity] that
 * owns the bar. Selecting the home item puts a new home page into the screen's container.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as HomeScreenActivity
        // Only the home item is handled; any other item is left unselected.
        if (item.itemId != R.id.action_home) {
            return false
        }
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.home_screen_container, HomeScreenFragment(), null)
        fragmentTransaction.commitAllowingStateLoss()
        return true
    }
}
