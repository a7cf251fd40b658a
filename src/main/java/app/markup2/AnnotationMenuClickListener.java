/*
 * Handles clicks on two markup viewer controls, with the action code chosen at construction.
 * Action 0 builds an annotation menu dialog near the top centre of the window, fills it from a
 * layout and sets a TitleChangeListener as its callbacks before showing it. Any other action asks
 * the hosting activity to handle a back press. Both branches record the click with the analytics
 * capture call first.
 */
package app.markup2;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

public final class AnnotationMenuClickListener implements View.OnClickListener {
    public final MarkupViewerFragment owner;
    public final int action;


    public AnnotationMenuClickListener(MarkupViewerFragment owner, int action) {
        super();
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 opens the annotation menu dialog; any other action navigates back.
        if (this.action == 0) {
            MarkupViewerFragment fragment = this.owner;
            MarkupViewerFragment.Companion companion = MarkupViewerFragment.Companion;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            AnnotateMenuDialog dialog = new AnnotateMenuDialog(fragment.requireContext());
            Window wdw = dialog.getWindow();
            // The window, and so its attributes, can be null; each later window step checks for
            // null on its own.
            WindowManager.LayoutParams lp = wdw != null ? wdw.getAttributes() : null;
            if (lp != null) {
                lp.y = 200;
            }

            if (wdw != null) {
                wdw.setAttributes(lp);
            }

            if (wdw != null) {
                // With the gravity at the top, y = 200 is a pixel offset down from the top edge.
                wdw.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            }

            if (wdw != null) {
                // The width is 500 pixels, and -2 is WindowManager.LayoutParams.WRAP_CONTENT, so
                // the height fits the content.
                wdw.setLayout(500, -2);
            }

            dialog.setContentView(R.layout.custom_annotation_dialog_items);
            // The callbacks are set before show(), so they are in place for the first interaction.
            dialog.callbacks = new TitleChangeListener(fragment, dialog);
            dialog.show();
        } else {
            MarkupViewerFragment fragment = this.owner;
            MarkupViewerFragment.Companion companion = MarkupViewerFragment.Companion;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            ComponentActivity activity = fragment.getActivity();
            // A detached fragment has no activity, and then the click does nothing.
            if (activity != null) {
                activity.onBackPressed();
            }

        }
    }
}
