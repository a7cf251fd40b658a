/*
 * Two-button listener for a help-link dialog. The positive button maps linkKey to a web address,
 * opens it through the fragment with a browsable ACTION_VIEW intent, and dismisses the dialog. The
 * negative button only dismisses. Every path through onPositive reaches dismiss(), including a
 * failed launch.
 */
package app.lobby.state;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

public final class HelpLinkDialogListener implements TwoActionListener {
    public final LobbyDiscoveryFragment fragment;
    public final String linkKey;

    public HelpLinkDialogListener(LobbyDiscoveryFragment fragment, String linkKey) {
        this.fragment = fragment;
        this.linkKey = linkKey;
    }

    @Override
    public void onPositive(AlertDialogFragment dialog) {
        String url;

        LobbyDiscoveryFragment.Companion companion = LobbyDiscoveryFragment.Companion;
        fragment.getClass();

        // A switch on a String compares with equals, so keys must match exactly, case included. A
        // null linkKey would throw NullPointerException at this switch.
        switch (linkKey) {
            case "NO_EAP_ACTIVE_PROJECTS":
                url = "https://play.google.com/store/apps/developer?id=ExampleVendor";
                break;
            case "NO_INVITED_PROJECTS":
                url = "https://help.vendor.example/docs/our-main-application/using-the-app/who-org-admin-organization-administrator";
                break;
            case "NO_ACTIVE_PROJECTS":
                // This key opens the same address as NO_INVITED_PROJECTS.
                url = "https://help.vendor.example/docs/our-main-application/using-the-app/who-org-admin-organization-administrator";
                break;
            // An unknown key opens nothing; the dialog still gets dismiss().
            default:
                // No matching case
                dialog.dismiss();
                return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // CATEGORY_BROWSABLE limits the match to activities that can be opened from a web link,
        // such as a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        // If no activity matches, startActivity throws ActivityNotFoundException; it is caught so
        // the dialog is still dismissed.
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open the link.
        }

        dialog.dismiss();
    }

    @Override
    public void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
