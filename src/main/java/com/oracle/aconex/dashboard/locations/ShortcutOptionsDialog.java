/*
 * Builds a three-row list dialog from OptionItem entries and routes taps through a
 * DialogClickListener given this fragment. ShortcutOptionsHandler implements the listener and
 * forwards each choice as an index to the scanning activity's view model.
 */
package com.oracle.aconex.dashboard.locations;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;

import app.base.DialogClickListener;

import com.oracle.aconex.R;

import option.OptionAdapter;
import option.OptionItem;

/**
 * Dialog offering to view issues, inspections or test plans.
 * Cancelling it leaves the host activity.
 */
public final class ShortcutOptionsDialog extends DialogFragment {

    /**
     * Listener for the three choices; it is public and not set inside this class.
     */
    public OptionListener locationAdapter;

    public static final int NO_VALUE = 0;

    @Override
    public void onCancel(DialogInterface dialog) {
        // getActivity is null once the fragment is detached, and then cancelling does nothing.
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The rows appear in this order: issues, inspections, test plans. Each passes 0 as
        // OptionItem's second argument.
        OptionItem[] options = new OptionItem[]{new OptionItem(this.getString(R.string.view_issues), 0), new OptionItem(this.getString(R.string.view_inspections), 0), new OptionItem(this.getString(R.string.view_test_plans), 0)};

        OptionAdapter locationsListAdapter = null;
        Context context = this.getContext();
        if (context != null) {
            // Without a context the adapter stays null, and null is passed to setAdapter.
            locationsListAdapter = new OptionAdapter(context, options);
        }

        AlertDialog alertDialog = (new AlertDialog.Builder(this.getContext())).setAdapter(locationsListAdapter, new DialogClickListener(this, 7)).create();
        return alertDialog;
    }

    public interface OptionListener {
        void onOptionZero();

        void onOptionOne();

        void onOptionTwo();
    }
}
