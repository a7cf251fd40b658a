/*
 * Handles three clicks for a LobbyDiscoveryFragment: action 0 opens a help page through a view
 * intent, 1 opens LoginActivity with the SSO_LOGIN extra set, and any other value sends a session
 * event carrying the fragment's base URL.
 */
package app.lobby.state;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.auth.login.LoginActivity;

import app.scp.selection.SessionEvent;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LobbyDiscoveryFragment fragment;

    public LoginClickListener(LobbyDiscoveryFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        switch (i) {
            case 0:
                // Any exception from starting the view intent, such as there being no app to
                // handle it, is swallowed and the click then does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://help.app.example/docs/our-main-application/using-the-app/who-org-admin-organization-administrator"));
                    this.fragment.startActivity(intent);
                } catch (Exception unused) {
                }
                return;
            case 1:
                LobbyDiscoveryFragment lobbyDiscoveryFragment = this.fragment;
                Intent intent = new Intent(lobbyDiscoveryFragment.getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The SSO_LOGIN extra is what sets this launch apart from the plain login launch
                // in MainMenuClickListener.
                intent.putExtra("SSO_LOGIN", true);
                lobbyDiscoveryFragment.startActivity(intent);
                return;
            default:
                this.fragment.sendEvent(new SessionEvent.SessionEventWithMessage(this.fragment.getBaseUrl()));
                return;
        }
    }
}
