/*
 * Routes clicks from the lobby migration banner's error dialog by variant. Variant 0 clears the
 * error dialog reference and requests logout. Any other variant dismisses the dialog, clears the
 * reference and requests ViewUnsavedChanges. Both branches record the click for analytics first.
 */
package app.splash;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.splash.LobbyMigrationBannerActivity;
import com.oracle.aconex.splash.SplashAction;

public final class LobbyMigrationBannerRetryListener implements DialogInterface.OnClickListener {
    // Selects which dialog button this listener handles
    public final int variant;
    public final LobbyMigrationBannerActivity activity;

    public LobbyMigrationBannerRetryListener(LobbyMigrationBannerActivity lobbyMigrationBannerActivity, int i) {
        // The variant stays fixed for the listener's life; for example, 3 behaves exactly like 1.
        this.variant = i;
        this.activity = lobbyMigrationBannerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int selected = this.variant;
        LobbyMigrationBannerActivity lobbyMigrationBannerActivity = this.activity;
        switch (selected) {
            // Variant 0 sends Logout without calling dismiss itself.
            case 0:
                {
                    HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                    // The reference is cleared before the request, so the activity holds no error
                    // dialog when the view model handles Logout.
                    lobbyMigrationBannerActivity.setErrorDialog(null);
                    lobbyMigrationBannerActivity.getLobbyMigrationViewModel().handleRequest(SplashAction.Logout.INSTANCE);
                    return;
                }
            // Any nonzero variant dismisses the dialog and sends ViewUnsavedChanges.
            default:
                {
                    HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                    dialogInterface.dismiss();
                    lobbyMigrationBannerActivity.setErrorDialog(null);
                    // Each request passes a singleton SplashAction instance, so the view model
                    // receives the same object on every click.
                    lobbyMigrationBannerActivity.getLobbyMigrationViewModel().handleRequest(SplashAction.ViewUnsavedChanges.INSTANCE);
                    return;
                }
        }
    }
}
