/*
 * Forwards the selection from a Material date picker to a stored callback when the positive button
 * is pressed. The kind code picks one of three branches, but each one ends by invoking the
 * callback with the picker's selection object, so the selection reaches the callback unchanged
 * whatever the kind.
 */
package app.inspections;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity;
import com.oracle.aconex.document.filterAndSort.DocumentSpecificDateFragment;
import kotlin.jvm.functions.Function1;
import soltalio.SoltaLioParamsFragment;

public final class DatePickerCallback implements MaterialPickerOnPositiveButtonClickListener {
    public final int kind;
    public final Function1 callback;

    public DatePickerCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                int i = InspectionsFilterActivity.ANY_DATE_MARKER;
                // obj is passed on as received, with no cast, so the callback must accept the
                // picker's selection type.
                callback.invoke(obj);
                break;
            }
            case 1: {
                DocumentSpecificDateFragment.Companion companion1 = DocumentSpecificDateFragment.Companion;
                callback.invoke(obj);
                break;
            }
            default: {
                int ZERO_VALUE = SoltaLioParamsFragment.ZERO_VALUE;
                callback.invoke(obj);
            }
        }
    }
}
