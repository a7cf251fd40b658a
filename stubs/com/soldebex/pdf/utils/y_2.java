// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.utils;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public class y_2 {
    /** Shows the string resource as a toast for the given duration; without a context nothing shows. */
    public static void f(Context context, int resId, int duration) {
        if (context != null) {
            Toast.makeText(context, resId, duration).show();
        }
    }
}
