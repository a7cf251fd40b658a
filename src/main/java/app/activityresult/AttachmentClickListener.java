/*
 * Handles clicks on controls of an image detail page, choosing the behaviour by an action code
 * fixed at construction. Code 0 opens an external help page through a view intent. Any other code
 * asks for confirmation in a two-button dialog before deleting the shown photo, and
 * DeleteAttachmentDialogListener handles the user's answer. Both paths first report the click to
 * the analytics capture hook.
 */
package app.activityresult;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.TwoActionDialogBuilder;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.dialog.AlertDialogBuilder;
import kotlin.reflect.KProperty;

public final class AttachmentClickListener implements View.OnClickListener {

    public final ImageDetailFragment fragment;
    /**
     * Selects the branch in onClick: 0 means help, and every other value, such as 1 or -1, means
     * delete.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                showHelpAlert(view);
                break;
            default:
                showDeleteAlertDialog(view);
                break;
        }
    }

    private void showDeleteAlertDialog(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);


        // The dialog is offered only while the presenter holds a daily report; otherwise the click
        // is recorded and nothing else happens.
        if (fragment.getPresenter().dailyReport != null) {
            fragment.getPresenter();

            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(new TwoActionDialogBuilder());
            alertDialogBuilder.setTitle(fragment.getString(R.string.delete_photo_title));
            alertDialogBuilder.setMessage(fragment.getString(R.string.dr_delete_photo_item_confirmation));
            alertDialogBuilder.setPositiveText(fragment.getString(R.string.delete));
            alertDialogBuilder.setNegativeText(fragment.getString(R.string.cancel));
            alertDialogBuilder.setListener(new DeleteAttachmentDialogListener(fragment));
            DialogFragment alertDialogFragment = alertDialogBuilder.build();

            if (alertDialogFragment != null) {
                // Not cancelable, so back or an outside tap cannot close it; the user must choose
                // delete or cancel.
                alertDialogFragment.setCancelable(false);
            }

            // The child manager ties the dialog to this fragment, so the dialog is removed along
            // with the fragment.
            FragmentManager supportFragmentManager = fragment.getChildFragmentManager();
            if (supportFragmentManager != null) {
                if (alertDialogFragment != null) {
                    String tag = fragment.getString(R.string.Alert);
                    alertDialogFragment.show(supportFragmentManager, tag);
                }
            }
        }
    }

    private void showHelpAlert(View view) {
        KProperty<Object>[] properties = ImageDetailFragment.bindingProperties;

        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://help.example/DisplayContent/resolve-a-corrupt-or-infected-file"));
        fragment.startActivity(intent);
    }

    public AttachmentClickListener(ImageDetailFragment fragment, int action) {
        this.action   = action;
        this.fragment = fragment;
    }
}
