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
 * owns the bar. Each item (home, tasks, settings) has one page in the screen's container, made the
 * first time the item is selected and kept: selecting an item shows its page and hides the others,
 * so a page's view lives as long as the screen (the task page observes its counts for good).
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as HomeScreenActivity
        if (item.itemId != R.id.action_home && item.itemId != R.id.action_tasks && item.itemId != R.id.action_settings) {
            // any other item is left unselected
            return false
        }
        val fragmentManager = activity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        for (itemId in PAGE_ITEMS) {
            fragmentManager.findFragmentByTag(pageTag(itemId))?.let { fragmentTransaction.hide(it) }
        }
        val page = fragmentManager.findFragmentByTag(pageTag(item.itemId))
        if (page == null) {
            fragmentTransaction.add(R.id.home_screen_container, newPage(item.itemId), pageTag(item.itemId))
        } else {
            fragmentTransaction.show(page)
        }
        fragmentTransaction.commitAllowingStateLoss()
        return true
    }

    private fun newPage(itemId: Int): Fragment = when (itemId) {
        R.id.action_tasks -> TaskCountFragment()
        R.id.action_settings -> SettingsScreenFragment()
        else -> HomeScreenFragment()
    }

    private fun pageTag(itemId: Int) = "home_page_$itemId"

    private companion object {
        val PAGE_ITEMS = intArrayOf(R.id.action_home, R.id.action_tasks, R.id.action_settings)
    }
}
