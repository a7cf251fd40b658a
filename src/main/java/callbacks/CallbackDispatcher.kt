package callbacks

import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.taskcount.TaskCountFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oracle.aconex.R
import com.oracle.aconex.homescreen.HomeScreenActivity
import com.oracle.aconex.homescreen.HomeScreenFragment
import com.oracle.aconex.homescreen.SettingsScreenFragment

/**
 * Item listener of the home screen's bottom navigation; [target] is the [HomeScreenActivity] that
 * owns the bar. Selecting an item puts a new page of that item (home, tasks or settings) into the
 * screen's container.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as HomeScreenActivity
        val page: Fragment = when (item.itemId) {
            R.id.action_home -> HomeScreenFragment()
            R.id.action_tasks -> TaskCountFragment()
            R.id.action_settings -> SettingsScreenFragment()
            // any other item is left unselected
            else -> return false
        }
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.home_screen_container, page, null)
        fragmentTransaction.commitAllowingStateLoss()
        return true
    }
}
