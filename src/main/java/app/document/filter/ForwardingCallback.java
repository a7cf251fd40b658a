/*
 * Date-picker positive-button listener that passes the picked value to a Kotlin callback. kind
 * selects one of three branches. Each branch, whether kind is 0, 1 or any other value, calls the
 * callback once with the object unchanged and then returns. The branches differ only in which
 * class's static field they read first.
 */
package app.document.filter;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

import com.oracle.aconex.document.filterAndSort.DocumentSpecificDateFragment;
import app.upload.DocumentUploadFragment;
import soltalio.SoltaLioParamsFragment;

public final class ForwardingCallback implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;
    public final int kind;

    public ForwardingCallback(Function1 function1, int n) {
        this.kind = n;
        this.callback = function1;
    }

    @Override
    public final void onPositiveButtonClick(Object object) {
        int n = this.kind;
        Function1 function1 = this.callback;
        // Reading a static field initializes its class first if needed, so kind decides which
        // class that is.
        switch (n) {
            case 0: {
                DocumentSpecificDateFragment.Companion companion = DocumentSpecificDateFragment.Companion;
                function1.invoke(object);
                return;
            }
            case 1: {
                n = DocumentUploadFragment.UNSET_VALUE;
                function1.invoke(object);
                return;
            }
            default: {
                n = SoltaLioParamsFragment.ZERO_VALUE;
                function1.invoke(object);
                return;
            }
        }
    }
}
