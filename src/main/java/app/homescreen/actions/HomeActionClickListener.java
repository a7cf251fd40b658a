/*
 * Serves two settings-screen buttons with one listener, chosen by an action id fixed at
 * construction. Id 0 disables the host's bottom navigation and dispatches a Dismiss command built
 * with false to the settings view model. Any other id, when the network checker reports a
 * connection, sends an Ignore migration request to the activity's home view model; offline it
 * shows the no-internet dialog instead.
 */
package app.homescreen.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.homescreen.SettingsScreenFragment;

import homescreen2.HomeScreenViewModel;
import homescreen2.SettingsViewModel;
import app.state.Command;
import app.state.MigrationAction;

public final class HomeActionClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, such as 1 or 7, takes the default branch.
     */
    public final int actionId;
    public final SettingsScreenFragment fragment;

    public HomeActionClickListener(SettingsScreenFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsScreenFragment fragment = this.fragment;
        switch (actionId) {
            case 0: {
                SettingsScreenFragment.Companion companion = SettingsScreenFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

                // Throws IllegalStateException if the fragment is detached; for a host that is not
                // a HomeScreenActivity the navigation step is skipped but the command is still
                // sent.
                FragmentActivity activity = fragment.requireActivity();
                HomeScreenActivity homeScreenActivity = activity instanceof HomeScreenActivity ? (HomeScreenActivity) activity : null;
                if (homeScreenActivity != null) {
                    homeScreenActivity.disableBottomNavItems();
                }
                Command.Dismiss dismiss = new Command.Dismiss(false);

                SettingsViewModel settingsViewModel = fragment.getSettingsViewModel();
                // A null view model drops the command without any message.
                if (settingsViewModel != null) {
                    settingsViewModel.dispatchAction(dismiss);
                }
                break;
            }
            default: {
                SettingsScreenFragment.Companion companion = SettingsScreenFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

                if (fragment.getNetworkChecker().isConnected()) {
                    MigrationAction.Ignore ignore = new MigrationAction.Ignore();

                    HomeScreenViewModel homeScreenViewModel = fragment.getActivityViewModel();
                    if (homeScreenViewModel != null) {
                        homeScreenViewModel.processRequest(ignore);
                    }
                } else {
                    fragment.showNoInternetDialog();
                }
                break;
            }
        }
    }
}
