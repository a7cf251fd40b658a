/*
 * Serves two settings-screen taps with one listener, chosen by a tab id fixed at construction. Id
 * 0 swaps the home screen container's content for a new AboutFragment through the host's fragment
 * manager. Any other id, when the network checker reports a connection, dispatches the shared Undo
 * command to the settings view model; offline it shows the no-internet dialog.
 */
package app.homescreen.actions;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.homescreen.SettingsScreenFragment;

import app.attachments.AboutFragment;
import homescreen2.SettingsViewModel;
import app.state.Command;

public final class HomeTabClickListener implements View.OnClickListener {
    public final int tabId;
    public final SettingsScreenFragment fragment;

    public HomeTabClickListener(SettingsScreenFragment fragment, int tabId) {
        this.tabId = tabId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsScreenFragment fragment = this.fragment;
        switch (tabId) {
            case 0: {
                SettingsScreenFragment.Companion companion = SettingsScreenFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

                // Unlike the sibling listeners this casts without a check, so the host must be a
                // HomeScreenActivity and the fragment attached, or the cast or the next call
                // throws.
                HomeScreenActivity homeScreenActivity = (HomeScreenActivity) fragment.getActivity();

                AboutFragment aboutFragment = new AboutFragment();
                FragmentManager fragmentManager = homeScreenActivity.getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_screen_container, aboutFragment, null);
                // commitAllowingStateLoss still commits after the activity has saved its state,
                // where commit would throw; such a change can be lost if the activity is later
                // restored.
                fragmentTransaction.commitAllowingStateLoss();

                fragmentTransaction.addToBackStack(null);
                break;
            }
            default: {
                SettingsScreenFragment.Companion companion = SettingsScreenFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

                if (fragment.getNetworkChecker().isConnected()) {
                    Command.Undo undo = Command.Undo.INSTANCE;

                    SettingsViewModel settingsViewModel = fragment.getSettingsViewModel();
                    if (settingsViewModel != null) {
                        settingsViewModel.dispatchAction(undo);
                    }
                } else {
                    fragment.showNoInternetDialog();
                }
                break;
            }
        }
    }
}
