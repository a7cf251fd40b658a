package app.homescreen.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import com.oracle.aconex.homescreen.SettingsScreenFragment;

/**
 * The two buttons of the settings screen's no-projects dialog: the positive one opens the help or
 * store page its status names, the negative one only closes the dialog (as the lobby's
 * HelpLinkDialogListener does for the lobby screen).
 */
public final class DialogDismissListener implements TwoActionListener {
    public final SettingsScreenFragment fragment;
    public final String linkKey;

    public DialogDismissListener(SettingsScreenFragment fragment, String linkKey) {
        this.fragment = fragment;
        this.linkKey = linkKey;
    }

    @Override
    public void onPositive(AlertDialogFragment dialog) {
        String url;
        switch (linkKey) {
            case "NO_EAP_ACTIVE_PROJECTS":
                url = "https://play.google.com/store/apps/developer?id=ExampleVendor";
                break;
            case "NO_INVITED_PROJECTS":
            case "NO_ACTIVE_PROJECTS":
                url = "https://help.vendor.example/docs/our-main-application/using-the-app/who-org-admin-organization-administrator";
                break;
            default:
                dialog.dismiss();
                return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        // Caught so that the dialog is still dismissed when no app can open the link.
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
