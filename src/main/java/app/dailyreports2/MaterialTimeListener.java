/*
 * Turns a time picked in a TimePickerDialog into a string of the form T<hour>:<minute>:00 and
 * hands it to the fragment chosen by kind. Kind 0 stores it as the weather time, 1 sends it as a
 * material-time event from the entry screen, and any other value submits it as a material-time
 * edit on the update screen.
 */
package app.dailyreports2;

import app.base.BaseFragment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import dailyreports.torbebex.DailyReportEntryFragment;
import dailyreports.torbebex.DailyReportUpdateFragment;

public final class MaterialTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final BaseFragment target;

    public MaterialTimeListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // target must be the class that kind casts it to, or onTimeSet throws ClassCastException.
        BaseFragment fragment = this.target;
        switch (this.kind) {
            case 0:
                WeatherUpdateFragment weatherFragment = (WeatherUpdateFragment) fragment;
                // Hour and minute are appended without zero padding: 9:05 gives "T9:5:00" and
                // 14:30 gives "T14:30:00".
                StringBuilder sb2 = new StringBuilder();
                sb2.append('T');
                sb2.append(hourOfDay);
                sb2.append(':');
                sb2.append(minute);
                sb2.append(':');
                sb2.append("00");
                weatherFragment.updateValue("WEATHER_TIME", sb2.toString(), "", true);
                return;
            case 1:
                DailyReportEntryFragment entryFragment = (DailyReportEntryFragment) fragment;
                DailyReportEntryFragment.Companion companion = DailyReportEntryFragment.Companion;
                StringBuilder sb3 = new StringBuilder();
                sb3.append('T');
                sb3.append(hourOfDay);
                sb3.append(':');
                sb3.append(minute);
                sb3.append(':');
                sb3.append("00");
                entryFragment.sendEvent("MATERIAL_TIME", sb3.toString(), "");
                return;
            default:
                DailyReportUpdateFragment updateFragment = (DailyReportUpdateFragment) fragment;
                // Same format, built by string concatenation.
                String time = "T" + hourOfDay + ":" + minute + ":00";
                updateFragment.submitEdit("MATERIAL_TIME", time, "", true);
                return;
        }
    }
}
