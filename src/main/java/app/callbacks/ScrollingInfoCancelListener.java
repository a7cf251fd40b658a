/*
 * Dialog button handler that writes the inverted checkbox state under the same preference key that
 * PresentationModeSwitchClickListener uses. Unlike that listener, it leaves the presentation mode
 * alone.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public final class ScrollingInfoCancelListener
        implements DialogInterface.OnClickListener {
    public final CheckBox checkBox;
    public final Activity activity;

    public ScrollingInfoCancelListener(CheckBox checkBox, FragmentActivity activity) {
        this.checkBox = checkBox;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean isChecked = checkBox.isChecked();
        SharedPreferences.Editor editor = com.soldebex.pdf.utils.c1_2.d(activity).edit();
        // A ticked checkbox stores false, meaning the info should not show again; apply() writes
        // asynchronously.
        editor.putBoolean("pref_show_rage_scrolling_info_new", !isChecked).apply();

        com.soldebex.pdf.utils.c_2.b();
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "cancel");
        params.put("never_show_again", String.valueOf(isChecked));
    }
}
