package app.license

import android.content.Context
import android.content.Intent
import com.oracle.aconex.splash.SplashActivity

/**
 * Where the licence screen goes once the terms are accepted: the start screen again, whose
 * licence gate now finds the stored acceptance and routes on.
 */
object DownloadFragment {
    @JvmStatic
    fun getLaunchIntent(context: Context): Intent = Intent(context, SplashActivity::class.java)
}
