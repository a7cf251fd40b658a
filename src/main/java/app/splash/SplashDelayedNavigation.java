package app.splash;

import android.os.Handler;

import com.oracle.aconex.splash.SplashActivity;

/**
 * Passes the navigation flags and all four extras unchanged to SplashNavigationTask.
 */
public final class SplashDelayedNavigation implements Runnable {
    public final boolean loggedIn;
    public final SplashActivity activity;
    public final boolean showLogin;
    public final boolean lobbySelected;
    public final String firstExtra;
    public final String secondExtra;
    public final String thirdExtra;
    public final String fourthExtra;

    public SplashDelayedNavigation(boolean loggedIn, SplashActivity splashActivity, boolean showLogin, boolean lobbySelected, String firstExtra, String secondExtra, String thirdExtra, String fourthExtra) {
        this.loggedIn = loggedIn;
        this.activity = splashActivity;
        this.showLogin = showLogin;
        this.lobbySelected = lobbySelected;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
    }

    @Override
    public final void run() {
        // A Handler created this way binds to the calling thread's looper, so run must execute on
        // a looper thread. The task fires 500 ms later.
        // Navigate after a short delay
        new Handler().postDelayed(new SplashNavigationTask(this.loggedIn, this.activity, this.showLogin, this.lobbySelected, this.firstExtra, this.secondExtra, this.thirdExtra, this.fourthExtra), 500L);
    }
}
