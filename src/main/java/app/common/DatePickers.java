/*
 * Shows a date picker fragment set up with an initial date, a max and min date, a listener and an
 * integer tag. Nothing is shown when the activity or its fragment manager is null.
 */
package app.common;

import android.app.DatePickerDialog;

import java.util.Date;

import dialog.DatePickerFragment;

public final class DatePickers {
    public static void showDatePickerDialog(androidx.fragment.app.FragmentActivity targetFragment, Date startTime, DatePickerDialog.OnDateSetListener onDataSet, long maxDate, long minDate, int pickerTag) {
        if (targetFragment != null) {
            androidx.fragment.app.FragmentManager fragmentManager = targetFragment.getSupportFragmentManager();
            if (fragmentManager != null) {
                DatePickerFragment dpf = new DatePickerFragment();
                dpf.dateSetListener = onDataSet;
                dpf.date = startTime;
                dpf.maxDate = maxDate;
                dpf.minDate = minDate;
                dpf.pickerTag = pickerTag;
                dpf.show(fragmentManager, DatePickerFragment.class.getSimpleName());
            }
        }
    }

    public static void showDatePicker(androidx.fragment.app.FragmentActivity targetFragment, Date startTime, DatePickerDialog.OnDateSetListener onDataSet, long maxDate, long minDate) {
        // Passes -1 as the picker tag.
        showDatePickerDialog(targetFragment, startTime, onDataSet, maxDate, minDate, -1);
    }
}
