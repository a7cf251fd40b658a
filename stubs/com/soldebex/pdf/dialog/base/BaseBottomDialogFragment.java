// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.dialog.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog shown from the bottom of the screen: N2 makes its window, L2 is its content layout, M2
 * its tag; K2 closes it.
 */
public abstract class BaseBottomDialogFragment extends DialogFragment {

    @NonNull
    public abstract Dialog N2(FragmentActivity activity);

    public abstract int L2();

    public abstract String M2();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return N2(requireActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(L2(), container, false);
    }

    /** Closes the dialog, allowing state loss when asked. */
    public void K2(boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
