/*
 * Click handler for dialog buttons of ItpRecordsFragment, chosen by mode. Mode 0, which the
 * two-argument constructor also sets, opens ItpTemplateActivity for a result from an
 * ItpActivityDetailsActivity host and copies three id extras from that host's intent. Mode 1 and
 * all other modes open the add-attachment flow with arguments 2 and 4. Every branch captures the
 * click and dismisses the dialog.
 */
package app.itp.ui;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity;
import com.oracle.aconex.itp.ui.ItpTemplateActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ItpRecordsFragment fragment;
    public final int mode;

    public DialogClickListener(Dialog dialog, ItpRecordsFragment fragment, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    /**
     * Fixes the mode at 0, the template-opening branch.
     */
    public DialogClickListener(ItpRecordsFragment fragment, Dialog dialog) {
        this.mode = 0;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // With any other host activity no screen is opened, but the dialog is still
                // dismissed below.
                if (this.fragment.getActivity() instanceof ItpActivityDetailsActivity) {
                    ItpActivityDetailsActivity itpActivityDetailsActivity = (ItpActivityDetailsActivity) this.fragment.getActivity();
                    ActivityOptions makeSceneTransitionAnimation = ActivityOptions.makeSceneTransitionAnimation(itpActivityDetailsActivity);
                    Bundle bundle = null;
                    // Each id falls back to null when the host intent or its extras are missing,
                    // so the new intent may carry null values for these keys.
                    String string = (itpActivityDetailsActivity.getIntent() == null || (bundle = itpActivityDetailsActivity.getIntent().getExtras()) == null) ? null : bundle.getString("activityId");
                    Bundle bundle2 = null;
                    String string2 = (itpActivityDetailsActivity.getIntent() == null || (bundle2 = itpActivityDetailsActivity.getIntent().getExtras()) == null) ? null : bundle2.getString("itp_id");
                    Bundle bundle3 = null;
                    String string3 = (itpActivityDetailsActivity.getIntent() == null || (bundle3 = itpActivityDetailsActivity.getIntent().getExtras()) == null) ? null : bundle3.getString("root_area_id");
                    Intent intent = new Intent(itpActivityDetailsActivity, ItpTemplateActivity.class);
                    Bundle extras = androidx.emoji2.text.TextAndSchemaHelper.bundleOf("activityId", string, "itp_id", string2);
                    extras.putString("root_area_id", string3);
                    intent.putExtras(extras);
                    // The result for request code 2002 goes to the host activity rather than this
                    // fragment, since the activity starts the screen. The scene-transition bundle
                    // animates the switch.
                    itpActivityDetailsActivity.startActivityForResult(intent, 2002, makeSceneTransitionAnimation.toBundle());
                }
                this.dialog.dismiss();
                return;

            case 1:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                dialog.dismiss();
                fragment.openAddAttachment(2);
                return;

            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                dialog.dismiss();
                fragment.openAddAttachment(4);

        }

    }
}
