/*
 * Handles the two buttons of a help alert raised from the settings screen. The negative button
 * only dismisses it. The positive button turns the stored dialog key into a web address, opens it
 * through a browsable VIEW intent started from the fragment, and then dismisses the dialog.
 */
package app.homescreen.actions;

import android.content.Intent;
import android.net.Uri;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

import com.oracle.aconex.homescreen.SettingsScreenFragment;

public final class HelpDialogListener implements TwoActionListener {
    public final SettingsScreenFragment fragment;
    /**
     * Matched case-sensitively against three fixed keys; it must be non-null because its hashCode
     * is taken before any comparison.
     */
    public final String dialogKey;

    public HelpDialogListener(SettingsScreenFragment fragment, String dialogKey) {
        this.fragment = fragment;
        this.dialogKey = dialogKey;
    }

    @Override
    public final void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
        SettingsScreenFragment.Companion companion = SettingsScreenFragment.Companion;
        this.fragment.getClass();
    }

    @Override
    public final void onPositive(AlertDialogFragment dialog) {
        SettingsScreenFragment.Companion companion = SettingsScreenFragment.Companion;
        SettingsScreenFragment settingsScreenFragment = this.fragment;
        settingsScreenFragment.getClass();
        String string = this.dialogKey;
        // Picks the page opened in the browser for the dialog's key; unknown keys just close the dialog
        int hashCode = string.hashCode();
        // Hash codes only pre-select a branch; each branch still checks equals, so a different key
        // that shares a hash code falls through to a plain dismiss. Two of the keys lead to the
        // same help page.
        if (hashCode != -1249146091) {
            if (hashCode != 1320841994) {
                if (hashCode != 1564337308 || !string.equals("NO_INVITED_PROJECTS")) {
                    dialog.dismiss();
                    return;
                }
                string = "https://help.example/main-application/using-the-app/who-org-admin-organization-administrator";
            } else {
                if (!string.equals("NO_EAP_ACTIVE_PROJECTS")) {
                    dialog.dismiss();
                    return;
                }
                string = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
            }
        } else {
            if (!string.equals("NO_ACTIVE_PROJECTS")) {
                dialog.dismiss();
                return;
            }
            string = "https://help.example/main-application/using-the-app/who-org-admin-organization-administrator";
        }
        // The dismiss runs only after startActivity returns, so the dialog stays up until the
        // launch has been requested.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        Uri uriParse = Uri.parse(string);
        intent.setData(uriParse);
        settingsScreenFragment.startActivity(intent);
        dialog.dismiss();
    }
}
