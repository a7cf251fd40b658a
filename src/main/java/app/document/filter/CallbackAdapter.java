/*
 * Bridges a Material date picker's positive-button event to a Kotlin Function1 fixed at
 * construction. Reading the static Companion field before each call initializes
 * DocumentSpecificDateFragment first if it was not yet initialized.
 */
package app.document.filter;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

import com.oracle.aconex.document.filterAndSort.DocumentSpecificDateFragment;

/**
 * Passes each received object to the callback as is.
 */
public final class CallbackAdapter implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    public CallbackAdapter(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onPositiveButtonClick(Object object) {
        DocumentSpecificDateFragment.Companion companion = DocumentSpecificDateFragment.Companion;
        this.callback.invoke(object);
    }
}
