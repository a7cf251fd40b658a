/*
 * Opens a link from an error dialog after closing that dialog, for one of two fragment classes
 * chosen by the id given at construction. Id 0 treats the target as the discovery package's
 * LobbyDiscoveryFragment and clears its invalid-user dialog slot. Any other id treats it as the
 * state package's LobbyDiscoveryFragment and clears its login error dialog slot. In both cases the
 * link goes out as an ACTION_VIEW intent, and a result is awaited only for SSO and two-step
 * verification errors.
 */
package app.lobby.discovery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.heapanalytics.android.internal.HeapInternal;

import app.base.BaseFragment;
import app.scp.selection.AuthErrorType;
import app.lobby.state.LobbyDiscoveryFragment;

public final class LinkOpenListener implements DialogInterface.OnClickListener {
    public final AuthErrorType $errorType;
    public final String $link;
    public final BaseFragment $target;
    /**
     * Must match the runtime class of $target, because the casts in onClick throw
     * ClassCastException otherwise.
     */
    public final int classId;

    public LinkOpenListener(BaseFragment baseFragment, String str, AuthErrorType authErrorType, int i) {
        this.classId = i;
        this.$target = baseFragment;
        this.$link = str;
        this.$errorType = authErrorType;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.classId;
        String str = this.$link;
        AuthErrorType authErrorType = this.$errorType;
        BaseFragment baseFragment = this.$target;
        switch (i2) {
            case 0:
                // Written fully qualified because the import names the state package's class of
                // the same simple name.
                app.lobby.discovery.LobbyDiscoveryFragment lobbyDiscoveryFragment = (app.lobby.discovery.LobbyDiscoveryFragment) baseFragment;
                app.lobby.discovery.LobbyDiscoveryFragment.Companion companion = app.lobby.discovery.LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                // The pressed dialog is dismissed and its slot nulled before the intent starts, so
                // the fragment holds no dialog while the other activity is in front.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                lobbyDiscoveryFragment.setInvalidUserDialog(null);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                // SSO and two-step verification links report back through request codes
                int i3 = authErrorType == AuthErrorType.SSO_ERROR ? 10092 : authErrorType == AuthErrorType.TWOSV_ERROR ? 10093 : 0;
                // Example: TWOSV_ERROR gives 10093, so the result returns to this fragment under
                // that code. Any other error type, or a null one, gives 0 and the link opens
                // without a result.
                if (i3 != 0) {
                    lobbyDiscoveryFragment.startActivityForResult(intent, i3);
                    return;
                } else {
                    // Nothing here catches the ActivityNotFoundException that startActivity throws
                    // when no installed app handles the link.
                    lobbyDiscoveryFragment.startActivity(intent);
                    return;
                }
            default:
                LobbyDiscoveryFragment lobbyLoginFragment = (LobbyDiscoveryFragment) baseFragment;
                LobbyDiscoveryFragment.Companion companion2 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                lobbyLoginFragment.setLoginErrorDialog(null);
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(str));
                // Same mapping as case 0.
                int i4 = authErrorType == AuthErrorType.SSO_ERROR ? 10092 : authErrorType == AuthErrorType.TWOSV_ERROR ? 10093 : 0;
                if (i4 != 0) {
                    lobbyLoginFragment.startActivityForResult(intent2, i4);
                    return;
                } else {
                    lobbyLoginFragment.startActivity(intent2);
                    return;
                }
        }
    }
}
