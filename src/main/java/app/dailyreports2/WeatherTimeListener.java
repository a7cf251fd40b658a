/*
 * Stores a time picked in a TimePickerDialog as the weather time on the report creation screen,
 * formatted without padding as T<hour>:<minute>:00, so 8:15 becomes "T8:15:00".
 */
package app.dailyreports2;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class WeatherTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final DailyReportCreationFragment fragment;

    public WeatherTimeListener(DailyReportCreationFragment dailyReportCreationFragment) {
        this.fragment = dailyReportCreationFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        DailyReportCreationFragment creationFragment = this.fragment;
        creationFragment.setWeatherValue("WEATHER_TIME", "T" + hourOfDay + ":" + minute + ":00", true, "");
    }
}
