/*
 * Routes clicks from the lobby migration banner by variant. Variant 0 dismisses and forgets the
 * error dialog. Any other variant dismisses and forgets the upgrade dialog, then asks the view
 * model to check for items awaiting sync. The analytics capture runs first in both branches.
 */
package app.splash;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.splash.LobbyMigrationBannerActivity;
import com.oracle.aconex.splash.SplashAction;

public final class LobbyMigrationBannerSkipListener implements DialogInterface.OnClickListener {
    // Selects which dialog button this listener handles
    public final int variant;
    public final LobbyMigrationBannerActivity activity;

    /**
     * Any nonzero value, such as 1 or -1, selects the upgrade branch.
     */
    public LobbyMigrationBannerSkipListener(LobbyMigrationBannerActivity lobbyMigrationBannerActivity, int i) {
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
                    // The analytics call gets the dialog and button index exactly as onClick
                    // received them.
                    HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                    dialogInterface.dismiss();
                    lobbyMigrationBannerActivity.setErrorDialog(null);
                    return;
                }
            default:
                {
                    HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                    // A null dialog skips the dismiss, but the upgrade reference is still cleared
                    // and the request still sent.
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    lobbyMigrationBannerActivity.setUpgradeDialog(null);
                    // The awaiting-sync check is sent after the upgrade dialog reference is cleared.
                    lobbyMigrationBannerActivity.getLobbyMigrationViewModel().handleRequest(SplashAction.CheckForAwaitingSyncItems.INSTANCE);
                    return;
                }
        }
    }
}
