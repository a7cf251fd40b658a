package app.dialog;

import android.view.View;
import android.widget.EditText;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

/**
 * OK of a text input dialog (type 3); the same work as kind 2 of app.base.ClickHandler, which the dialog used
 * before that handler was merged with the other screens' handlers.
 */
public final class InputOkClickListener implements View.OnClickListener {

    public final AlertDialogFragment fragment;
    public final View dialogView;

    public InputOkClickListener(AlertDialogFragment fragment, View dialogView) {
        this.fragment = fragment;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        ((EditText) dialogView.findViewById(R.id.et_inputtext)).getText().toString();
        ((DialogNegativeListener) fragment.listener).onDismissed();
    }
}
