/*
 * Runnable that does one of two UI steps on a LobbyMigrationBannerActivity, chosen by taskId. Id 0
 * hides the status and navigation bars through the binding's chevronDivider view. Any other id
 * hides the support action bar, then works on the activity's handler: it drops any pending
 * lobbyUpgradeCallback and posts upgradeBannerCallback to run 300 ms later. The removal comes
 * before the post, so of these two callbacks only upgradeBannerCallback remains queued.
 */
package app.splash

import android.os.Build
import android.view.View
import android.view.WindowInsets
import com.oracle.aconex.splash.LobbyMigrationBannerActivity

public final class LobbyBannerTask(
    private val activity: LobbyMigrationBannerActivity,
    private val taskId: Int
) : Runnable {
    public override fun run() {
        when (taskId) {
            0 -> {
                val sdkInt: Int = Build.VERSION.SDK_INT
                val binding: app.ui.binding.MaterialUpdateTextFieldBinding =
                    activity.binding
                // API 30 (R) and later use WindowInsetsController, and older versions fall back to
                // the system UI visibility flags; a null chevronDivider or controller makes either
                // branch do nothing.
                if (sdkInt >= Build.VERSION_CODES.R) {
                    val controller: android.view.WindowInsetsController? =
                        binding.chevronDivider?.getWindowInsetsController()
                    controller?.hide(
                        WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                    )
                } else {
                    // Immersive sticky fullscreen with hidden status and navigation bars
                    binding.chevronDivider?.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
                }
            }

            else -> {
                val flag = LobbyMigrationBannerActivity.DEFAULT_STATE
                activity.supportActionBar?.hide()
                val uiHandler: android.os.Handler = activity.handler
                uiHandler.removeCallbacks(activity.lobbyUpgradeCallback)
                uiHandler.postDelayed(activity.upgradeBannerCallback, 300L)
            }
        }
    }
}
