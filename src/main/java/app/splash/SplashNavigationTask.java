/*
 * Starts the next screen once the splash delay ends, then closes the splash activity. A logged-in
 * user goes home with the four extras. Otherwise, showLogin starts login through an initializer
 * built from the extras. No selected lobby opens lobby discovery with an intent prepared by
 * LoginIntentInitializer, and a selected lobby starts login with the shared
 * EmptyLoginIntentExtras.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;

import app.ui4.ActivityUtils;
import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity;
import com.oracle.aconex.splash.SplashActivity;

public final class SplashNavigationTask implements Runnable {
    public final boolean loggedIn;
    public final SplashActivity activity;
    public final boolean showLogin;
    public final boolean lobbySelected;
    public final String firstExtra;
    public final String secondExtra;
    public final String thirdExtra;
    public final String fourthExtra;

    public SplashNavigationTask(boolean loggedIn, SplashActivity splashActivity, boolean showLogin, boolean lobbySelected, String firstExtra, String secondExtra, String thirdExtra, String fourthExtra) {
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
        Activity host = this.activity;
        // The checks run in order, so loggedIn wins over showLogin: loggedIn true with showLogin
        // true still goes home.
        if (this.loggedIn) {
            ActivityUtils.startHome(host, new HomeIntentExtras(firstExtra, secondExtra, thirdExtra, fourthExtra));
        } else {
            kotlin.jvm.functions.Function1 intentSetup;
            if (this.showLogin) {
                intentSetup = new SessionExpiredIntentInitializer(firstExtra, secondExtra, thirdExtra, fourthExtra);
                ActivityUtils.startLogin(host, intentSetup);
            } else if (!this.lobbySelected) {
                Intent intent = new Intent(host, LobbyDiscoveryActivity.class);
                LoginIntentInitializer.INSTANCE.invoke(intent);
                host.startActivity(intent);
            } else {
                intentSetup = EmptyLoginIntentExtras.INSTANCE;
                ActivityUtils.startLogin(host, intentSetup);
            }
        }
        // Leave the splash screen without a transition animation
        host.overridePendingTransition(0, 0);
        // The finish runs after every branch, so the splash activity closes whichever screen was
        // started.
        host.finish();
    }
}
