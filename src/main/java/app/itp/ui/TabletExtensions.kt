package app.itp.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import com.oracle.aconex.R

/** True when the app runs with its tablet layouts; a fragment with no activity counts as not a tablet. */
fun Fragment.isTablet(): Boolean = activity?.applicationContext?.resources?.getBoolean(R.bool.isTablet) ?: false

/** True when the activity runs with the tablet layouts. */
fun Activity.isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)
