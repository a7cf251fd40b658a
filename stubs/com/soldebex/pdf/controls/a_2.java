// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.controls;

import androidx.fragment.app.DialogFragment;

/** The dialog with the colour spinner: M are its colours and N the string ids of their names, at the same places. */
public class a_2 extends DialogFragment {
    public static int[] M = new int[0];
    public static int[] N = new int[0];
}
