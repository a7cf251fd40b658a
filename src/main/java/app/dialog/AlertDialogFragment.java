/*
 * A DialogFragment whose content is set through public fields before it is shown; the
 * DialogBuilder subclasses fill type, layoutRes, texts, colour and one of three listeners. When
 * items is non-empty, the fragment builds a platform list dialog instead. Otherwise onCreateView
 * inflates layoutRes, fills the title, message and button texts according to type, and wires the
 * buttons to DialogOkClickListener, DialogCancelClickListener or InputOkClickListener, which call
 * back into the listener fields. The instance is retained across configuration changes, and
 * onStart sizes the window to its content and centres it.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.click.DialogItemClickHandler;
import app.ui4.ViewUtils;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

public class AlertDialogFragment extends DialogFragment {

    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * An empty title hides the title view in onCreateView.
     */
    public String title = "";
    /** 1: one action, 2: two actions, 3: text input; -1 when not set. */
    public int type = -1;
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";
    public String singleActionText = "";
    /**
     * -1 keeps the layout's own button colours; any other value is applied to both btn_ok and
     * btn_cancel.
     */
    public int buttonColor = -1;
    /**
     * Layout resource for the custom content; 0 makes onCreateView return no view.
     */
    public int layoutRes;
    /**
     * When non-null and non-empty, onCreateDialog builds a list dialog from these strings.
     */
    public String[] items;


    /**
     * OneActionDialogBuilder fills actionListener, TwoActionDialogBuilder fills listener and
     * InputDialogBuilder fills inputListener. The click listeners read the one that matches type.
     */
    public DialogActionListener actionListener;
    public TwoActionListener listener;
    public DialogInputListener inputListener;

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Paired with setRetainInstance in onCreate and the same call in onDestroy, this
            // leaves the dialog without a dismiss message.
            dialog.setDismissMessage(null);
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance, and with it the public fields and listeners, across configuration
        // changes; none of them are written to the bundle.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {

        // Items take precedence over layoutRes: a non-empty array gives a plain list dialog whose
        // clicks go to DialogItemClickHandler.
        if (getContext() != null && (items != null && items.length > 0)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

            builder.setTitle(title);

            CharSequence[] sequences = items;
            DialogItemClickHandler itemClickHandler = new DialogItemClickHandler(this, 2);
            builder.setItems(sequences, itemClickHandler);

            return builder.create();
            
        }
        
        // Without items, the default dialog is used and its content comes from onCreateView.
        return super.onCreateDialog(bundle);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater,
                             final ViewGroup viewGroup,
                             final Bundle bundle) {

        if (layoutRes == 0) {
            return null;
        }
        View view = layoutInflater.inflate(layoutRes, viewGroup, false);
        if (view != null) {

            TextView textView = view.findViewById(R.id.tv_title);
            if (title.length() == 0) {
                ViewUtils.hide(textView);
            } else {
                HeapInternal.suppress_android_widget_TextView_setText(textView, title);
            }

            // The message is set only for the one- and two-action layouts; the input layout (type
            // 3) gets none here.
            if (type == 2 || type == 1) {
                TextView messageView = view.findViewById(R.id.tv_alertmsg);
                HeapInternal.suppress_android_widget_TextView_setText(messageView, message);
            }

            // Any type other than 2 or 3, including the unset -1, is treated as one-action. Only
            // btn_cancel is filled, with singleActionText, and it fires actionListener through
            // DialogCancelClickListener kind 1.
            if (type != 2 && type != 3) {
                HeapInternal.suppress_android_widget_TextView_setText((Button) view.findViewById(R.id.btn_cancel),
                        singleActionText);
                view.findViewById(R.id.btn_cancel)
                        .setOnClickListener(new DialogCancelClickListener(this, 1));
            } else {
                HeapInternal.suppress_android_widget_TextView_setText((Button) view.findViewById(R.id.btn_ok),
                        positiveText);
                HeapInternal.suppress_android_widget_TextView_setText((Button) view.findViewById(R.id.btn_cancel),
                        negativeText);
                // In the two-action layout, btn_ok fires listener.onPositive and btn_cancel fires
                // listener.onNegative.
                if (type == 2) {
                    view.findViewById(R.id.btn_ok)
                            .setOnClickListener(new DialogOkClickListener(this, 0));

                    view.findViewById(R.id.btn_cancel)
                            .setOnClickListener(new DialogCancelClickListener(this, 0));

                } else if (type == 3) {

                    // In the input layout, btn_ok goes to InputOkClickListener with the inflated
                    // view, so it can reach et_inputtext. btn_cancel uses DialogOkClickListener
                    // kind 1, which calls onNegative on listener cast to DialogNegativeListener.
                    view.findViewById(R.id.btn_ok)
                            .setOnClickListener(new InputOkClickListener(this, view));
                    view.findViewById(R.id.btn_cancel)
                            .setOnClickListener(new DialogOkClickListener(this, 1));
                }
            }

            if (type == 3) {
                EditText editText = view.findViewById(R.id.et_inputtext);
                editText.requestFocus();
            }

            // Both buttons are recoloured, so any layout shown with a colour set must contain both
            // btn_ok and btn_cancel.
            if(buttonColor != -1) {
                ((Button) view.findViewById(R.id.btn_ok)).setTextColor(buttonColor);
                ((Button) view.findViewById(R.id.btn_cancel)).setTextColor(buttonColor);
            }
            
        }
       
        // These window changes run only when the dialog and its window already exist. They give
        // the window a transparent background, request no title bar (feature 1,
        // Window.FEATURE_NO_TITLE) and stop taps outside from cancelling the dialog.
        final Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            final Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                final Window window = dialog2.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            final Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                final Window window2 = dialog3.getWindow();
                if (window2 != null) {
                    window2.requestFeature(1);
                }
            }
            final Dialog dialog4 = getDialog();
            if (dialog4 != null) {
                dialog4.setCanceledOnTouchOutside(false);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Repeats the dismiss-message clearing from onActivityCreated, but only while the instance
        // is retained.
        if (getDialog() != null && getRetainInstance()) {
            final Dialog dialog = getDialog();
            dialog.setDismissMessage(null);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // The size is set after super.onStart has shown the dialog.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            final Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setGravity(Gravity.CENTER);
            }
        }
    }

}
