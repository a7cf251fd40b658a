/*
 * Handles two clicks for a LobbyDiscoveryFragment: action 0 updates the instance section, and any
 * other value opens the policy page through a view intent.
 */
package app.lobby.state;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class PolicyClickListener implements View.OnClickListener {
    public final int action;
    public final LobbyDiscoveryFragment fragment;

    public PolicyClickListener(LobbyDiscoveryFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        switch (i) {
            case 0:
                this.fragment.updateInstanceSection();
                return;
            default:
                LobbyDiscoveryFragment lobbyDiscoveryFragment = this.fragment;
                // If starting the intent throws, for example when no app can open the link, the
                // exception is dropped and the click does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://help.app.example/policy"));
                    lobbyDiscoveryFragment.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
