/*
 * Handles menu clicks on the lobby screen for a LobbyDiscoveryFragment, with action choosing the
 * effect. 0 and 2 open help pages, 1 opens LoginActivity, 3 asks for logout confirmation, 4 sends
 * a singleton session event, and any other value sends a session event carrying the base URL. The
 * logout dialog is stored on the fragment, so a second click while it is showing builds no new
 * one. Its confirm button is a DialogButtonClickListener with action 6, which falls to that
 * class's AuthErrorType.NONE branch.
 */
package app.lobby.state;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.auth.login.LoginActivity;

import app.login.InspectionDialogClickListener;
import app.scp.selection.SessionEvent;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final LobbyDiscoveryFragment fragment;

    public MainMenuClickListener(LobbyDiscoveryFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LobbyDiscoveryFragment lobbyDiscoveryFragment = this.fragment;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        switch (i) {
            case 0:
                // A failure to start the view intent, for example when nothing can handle it, is
                // swallowed, so the click has no effect.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://help.app.example/docs/our-main-application/using-the-app/who-org-admin-organization-administrator"));
                    lobbyDiscoveryFragment.startActivity(intent);
                } catch (Exception unused) {
                }
                return;
            case 1: {
                // Unlike the login click in LoginClickListener, no SSO_LOGIN extra is added.
                Intent intent = new Intent(lobbyDiscoveryFragment.getActivity(), LoginActivity.class);
                // The login screen opens without a transition.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                lobbyDiscoveryFragment.startActivity(intent);
                return;
            }
            case 2:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://help.app.example/docs/our-main-application/using-the-app/account/troubleshoot-account-access-problems"));
                    lobbyDiscoveryFragment.startActivity(intent);
                } catch (Exception unused) {
                }
                return;
            case 3: {
                Dialog dialog = lobbyDiscoveryFragment.getScpHatDialog();
                // A new dialog is built when none is stored or the stored one is hidden; a dialog
                // that is already showing turns the click into a no-op.
                if (dialog == null || !dialog.isShowing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(lobbyDiscoveryFragment.requireContext());
                    builder.setTitle(R.string.logout);
                    builder.setMessage(R.string.normal_logout_prompt);
                    AlertDialog alertDialog = builder.setNegativeButton(R.string.cancel_button_text, new InspectionDialogClickListener(2))
                            .setPositiveButton(R.string.logout, new DialogButtonClickListener(lobbyDiscoveryFragment, 6)).setCancelable(false).create();
                    // Stored before show, so the lookups below and later clicks read this same
                    // dialog.
                    lobbyDiscoveryFragment.setScpHatDialog(alertDialog);
                    if (alertDialog != null) {
                        alertDialog.show();
                    }
                    // Keep the button labels in their original case
                    AlertDialog neutralOwner = lobbyDiscoveryFragment.getScpHatDialog();
                    TextView negativeButton = null;
                    TextView neutralButton;
                    if (neutralOwner != null) {
                        // The styling comes after show because AlertDialog creates its buttons
                        // when shown and getButton returns null before that. The ids -3, -1 and -2
                        // are the neutral, positive and negative buttons; no neutral button was
                        // set here.
                        neutralButton = neutralOwner.getButton(-3);
                    } else {
                        neutralButton = null;
                    }
                    if (neutralButton != null) {
                        neutralButton.setAllCaps(false);
                    }
                    AlertDialog positiveOwner = lobbyDiscoveryFragment.getScpHatDialog();
                    TextView positiveButton;
                    if (positiveOwner != null) {
                        positiveButton = positiveOwner.getButton(-1);
                    } else {
                        positiveButton = null;
                    }
                    if (positiveButton != null) {
                        positiveButton.setAllCaps(false);
                    }
                    AlertDialog negativeOwner = lobbyDiscoveryFragment.getScpHatDialog();
                    if (negativeOwner != null) {
                        negativeButton = negativeOwner.getButton(-2);
                    }
                    if (negativeButton != null) {
                        negativeButton.setAllCaps(false);
                    }
                }
                return;
            }
            case 4:
                // This is the same singleton event that DialogActionClickListener sends from its
                // default branch.
                lobbyDiscoveryFragment.sendEvent(SessionEvent.SessionEventSingletonF.INSTANCE);
                return;
            default:
                // The base URL is read from the fragment at click time, not when the listener was
                // created.
                lobbyDiscoveryFragment.sendEvent(new SessionEvent.SessionEventWithMessage(lobbyDiscoveryFragment.getBaseUrl()));
                return;
        }
    }
}
