/*
 * Shows a retained dialog whose title, message, button labels, layout and callback live in public
 * fields that callers set before the view is built. onCreateView inflates layoutRes, copies the
 * texts into the views, wires the buttons to the DialogCallback and styles the dialog window. With
 * layoutRes 0 it builds no view. buttonMode 2 gives OK and Cancel buttons, and any other value
 * gives a Cancel button only. Instance retention keeps these fields across configuration changes,
 * and the dismiss message is cleared in onActivityCreated and in onDestroy.
 */
package app.markup.tasks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.soldebex.common.PDFNetException;

public final class ActionDialogFragment extends DialogFragment {

    /**
     * Holds 0 after class initialisation, the same value as an unset layoutRes, which onCreateView
     * treats as having no layout.
     */
    public static final int NO_VALUE;

    public String title = "";
    /**
     * 2 selects the two-button branch in onCreateView; -1 and any other value give a Cancel-only
     * dialog.
     */
    public int buttonMode = -1;
    public String message = "";
    public String okText = "";
    public String cancelText = "";
    public final String defaultCancelText = "";
    /**
     * Applied to the text of both buttons unless it equals -1.
     */
    public final int textColor = -1;

    /**
     * Must be non-null when OK is tapped, since the OK handler calls it directly; the Cancel
     * handler skips the call when it is null.
     */
    public DialogCallback listener;

    /**
     * Layout resource inflated by onCreateView; it needs tv_title, tv_alertmsg and btn_cancel,
     * plus btn_ok in two-button mode.
     */
    public int layoutRes;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Removes the Message the dialog would send when it is dismissed.
            dialog.setDismissMessage(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a layout no view is built, and the window setup below is skipped as well.
        if (layoutRes == 0) return null;

        View view = inflater.inflate(layoutRes, container, false);
        if (view != null) {
            TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
            HeapInternal.suppress_android_widget_TextView_setText(titleTv, title);

            TextView messageTv = (TextView) view.findViewById(R.id.tv_alertmsg);
            HeapInternal.suppress_android_widget_TextView_setText(messageTv, message);

            if (buttonMode == 2) {
                Button okButton = (Button) view.findViewById(R.id.btn_ok);
                HeapInternal.suppress_android_widget_TextView_setText(okButton, okText);

                Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
                HeapInternal.suppress_android_widget_TextView_setText(cancelButton, cancelText);

                Button okButton1 = (Button) view.findViewById(R.id.btn_ok);
                // OK hands this fragment to onConfirm; the handler does not dismiss the dialog
                // itself.
                okButton1.setOnClickListener(v -> listener.onConfirm(this));

                Button cancelButton1 = (Button) view.findViewById(R.id.btn_cancel);
                cancelButton1.setOnClickListener(this::cancelClicked);
            } else {
                // Any other mode sets only the cancel button, using cancelText.
                TextView cancelTv = (TextView) view.findViewById(R.id.btn_cancel);
                HeapInternal.suppress_android_widget_TextView_setText(cancelTv, cancelText);
                Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
                cancelBtn.setOnClickListener(this::cancelClicked);
            }

            if (textColor != -1) {
                Button okButton = (Button) view.findViewById(R.id.btn_ok);
                okButton.setTextColor(textColor);
                Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
                cancelButton.setTextColor(textColor);
            }
        }

        // Returns early only when a dialog exists but has no window; with no dialog at all, the
        // steps below run and each one skips itself through its own null check.
        if (getDialog() != null && (getDialog() == null || getDialog().getWindow() == null)) return view;

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // requestFeature has to run before the dialog's content view is attached, which
                // happens after onCreateView returns.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            // Taps outside the dialog do not cancel it; this call does not change how the back key
            // behaves.
            dialog3.setCanceledOnTouchOutside(false);
        }

        return view;
    }

    // Forwards a cancel click to the registered callback.
    private void cancelClicked(View v) {
        // With no listener the click does nothing; a PDFNetException from onCancel is printed and
        // not rethrown.
        if (listener != null) {
            try {
                listener.onCancel(this);
            } catch (PDFNetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so its public fields and listener, across configuration
        // changes.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        Dialog dialog = getDialog();
        // Clears the dismiss message only for a retained instance, and does so before the
        // superclass tears the fragment down.
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroy();
    }

    static {
        NO_VALUE = 0;
    }
}
