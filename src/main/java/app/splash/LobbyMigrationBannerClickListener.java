/*
 * Routes clicks from the lobby migration banner's dialogs by a variant fixed at construction.
 * Variant 0 closes the error dialog, and variant 1 closes it and asks the view model to log out.
 * Any other value closes the upgrade dialog and finishes the activity. Every branch records the
 * click for analytics before it acts.
 */
package app.splash;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.splash.LobbyMigrationBannerActivity;
import com.oracle.aconex.splash.SplashAction;

public final class LobbyMigrationBannerClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog button this listener handles
    public final int variant;
    public final LobbyMigrationBannerActivity activity;

    public LobbyMigrationBannerClickListener(LobbyMigrationBannerActivity lobbyMigrationBannerActivity, int i) {
        // Any int is accepted; values other than 0 and 1 fall to the default branch.
        this.variant = i;
        this.activity = lobbyMigrationBannerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int selected = this.variant;
        LobbyMigrationBannerActivity lobbyMigrationBannerActivity = this.activity;
        switch (selected) {
            case 0:
                {
                    // The analytics capture receives the same dialog and button index that onClick
                    // got; the button index is not used anywhere else.
                    HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                    dialogInterface.dismiss();
                    lobbyMigrationBannerActivity.setErrorDialog(null);
                    return;
                }
            case 1:
                {
                    HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                    dialogInterface.dismiss();
                    lobbyMigrationBannerActivity.setErrorDialog(null);
                    // The logout is requested only after the error dialog is dismissed and its
                    // reference cleared.
                    lobbyMigrationBannerActivity.getLobbyMigrationViewModel().handleRequest(SplashAction.Logout.INSTANCE);
                    return;
                }
            default:
                {
                    HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                    dialogInterface.dismiss();
                    lobbyMigrationBannerActivity.setUpgradeDialog(null);
                    // Unlike the other branches, this one ends the activity instead of leaving it
                    // on screen. For example, a variant of 2 or -1 lands here.
                    lobbyMigrationBannerActivity.finish();
                    return;
                }
        }
    }
}
