/*
 * Turns a time picked in a TimePickerDialog into T<hour>:<minute>:00 and delivers it according to
 * kind. Kind 0 sets the weather time on the creation screen, 1 updates the weather time on the
 * weather update screen, and 2 sends a material-time event from the entry screen. Any other value
 * submits a material-time edit on the update screen.
 */
package app.dailyreports2;

import app.base.BaseFragment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import dailyreports.torbebex.DailyReportEntryFragment;
import dailyreports.torbebex.DailyReportUpdateFragment;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final BaseFragment target;

    public TimeSetListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        BaseFragment baseFragment = this.target;
        // target must match the class that kind casts it to, or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                DailyReportCreationFragment creationFragment = (DailyReportCreationFragment) baseFragment;
                // No zero padding is applied: 7:00 becomes "T7:0:00".
                creationFragment.setWeatherValue("WEATHER_TIME", "T" + hourOfDay + ":" + minute + ":00", true, "");
                return;
            case 1:
                WeatherUpdateFragment weatherFragment = (WeatherUpdateFragment) baseFragment;
                weatherFragment.updateValue("WEATHER_TIME", "T" + hourOfDay + ":" + minute + ":00", "", true);
                return;
            case 2:
                DailyReportEntryFragment entryFragment = (DailyReportEntryFragment) baseFragment;
                DailyReportEntryFragment.Companion companion = DailyReportEntryFragment.Companion;
                StringBuilder sb2 = new StringBuilder();
                sb2.append('T');
                sb2.append(hourOfDay);
                sb2.append(':');
                sb2.append(minute);
                sb2.append(':');
                sb2.append("00");
                // Unlike the other branches, the third argument here is null rather than an empty
                // string.
                entryFragment.sendEvent("MATERIAL_TIME", sb2.toString(), null);
                return;
            default:
                DailyReportUpdateFragment updateFragment = (DailyReportUpdateFragment) baseFragment;
                updateFragment.submitEdit("MATERIAL_TIME", "T" + hourOfDay + ":" + minute + ":00", "", true);
                return;
        }
    }
}
