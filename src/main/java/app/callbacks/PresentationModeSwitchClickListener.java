/*
 * Dialog button handler that saves whether the info should show again. It then toggles the
 * fragment's viewer V between each paged presentation mode and its continuous form. Paged modes
 * become continuous and continuous modes become paged, always through F4. With no viewer, only the
 * preference changes.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.soldebex.pdf.PDFViewCtrl;

import java.util.HashMap;

public final class PresentationModeSwitchClickListener implements DialogInterface.OnClickListener {
    public final com.soldebex.pdf.controls.d0_2 fragment;
    public final CheckBox checkBox;
    public final Activity activity;

    public PresentationModeSwitchClickListener(com.soldebex.pdf.controls.d0_2 fragment, CheckBox checkBox, FragmentActivity activity) {
        this.fragment = fragment;
        this.checkBox = checkBox;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The checkbox is read once, and the same value drives both the event map and the stored
        // preference.
        boolean isChecked = checkBox.isChecked();
        com.soldebex.pdf.utils.c_2.b();
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "switch");
        params.put("never_show_again", String.valueOf(isChecked));

        // save never show preference
        SharedPreferences.Editor editor = com.soldebex.pdf.utils.c1_2.d(activity).edit();
        // The stored flag is the inverse of the checkbox, so a ticked box writes false. apply()
        // saves in the background without blocking the click.
        editor.putBoolean("pref_show_rage_scrolling_info_new", !isChecked).apply();

        // switch presentation mode
        if (fragment.V == null) {
            // With no viewer there is nothing to toggle, but the preference has already been saved
            // by this point.
            return;
        }
        PDFViewCtrl.PagePresentationMode mode = fragment.V.getPagePresentationMode();
        // Paged modes are mapped to their _CONT form and fall through to the single F4 call at the
        // end; for example, FACING becomes FACING_CONT.
        if (mode == PDFViewCtrl.PagePresentationMode.SINGLE) {
            mode = PDFViewCtrl.PagePresentationMode.SINGLE_CONT;
        } else if (mode == PDFViewCtrl.PagePresentationMode.FACING) {
            mode = PDFViewCtrl.PagePresentationMode.FACING_CONT;
        } else if (mode == PDFViewCtrl.PagePresentationMode.FACING_COVER) {
            mode = PDFViewCtrl.PagePresentationMode.FACING_COVER_CONT;
        } else if (mode == PDFViewCtrl.PagePresentationMode.SINGLE_CONT) {
            fragment.F4(PDFViewCtrl.PagePresentationMode.SINGLE);
            return;
        } else if (mode == PDFViewCtrl.PagePresentationMode.FACING_CONT) {
            fragment.F4(PDFViewCtrl.PagePresentationMode.FACING);
            return;
        } else if (mode == PDFViewCtrl.PagePresentationMode.FACING_COVER_CONT) {
            fragment.F4(PDFViewCtrl.PagePresentationMode.FACING_COVER);
            return;
        } else {
            // Any mode not listed leaves the view unchanged.
            return;
        }
        fragment.F4(mode);
    }
}
