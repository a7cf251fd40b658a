/*
 * Shows a date picker that opens on date, or on today when date is null, and reports the choice to
 * dateSetListener. Callers fill the public fields before the dialog is built. minDate and maxDate
 * are handed to DatePicker as epoch milliseconds, and pickerTag becomes the picker's tag.
 */
package dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment
{
    /**
     * A value of -1, the default, skips the bound.
     */
    public long minDate = -1;
    public long maxDate = -1;
    public int pickerTag;
    public Date date;

    public DatePickerDialog.OnDateSetListener dateSetListener;

    public DatePickerFragment()
    {
        pickerTag = -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the public fields, including the listener, across activity
        // recreation; none of them is saved to the bundle.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        super.onCreateDialog(savedInstanceState);
        Calendar cal = Calendar.getInstance();
        if (date != null)
        {
            cal.setTime(date);
        }

        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no adjustment
        // is needed.
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = null;
        // Without a context no dialog is built, and the method returns null.
        if (getContext() != null )
        {
            datePickerDialog = new DatePickerDialog(getContext(), dateSetListener, year, month, day);
        }

        if (maxDate != -1 && datePickerDialog != null && datePickerDialog.getDatePicker() != null)
        {
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
        }

        if (minDate != -1 && datePickerDialog != null && datePickerDialog.getDatePicker() != null)
        {
            datePickerDialog.getDatePicker().setMinDate(minDate);
        }

        if (pickerTag != -1 && datePickerDialog != null && datePickerDialog.getDatePicker() != null)
        {
            datePickerDialog.getDatePicker().setTag(pickerTag);
        }

        return datePickerDialog;
    }


}
