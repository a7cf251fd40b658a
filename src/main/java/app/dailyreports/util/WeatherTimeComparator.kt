package app.dailyreports.util

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import java.sql.Time

// Orders row groups by the time part of their WEATHER_TIME value, latest first; groups without
// one come last
class WeatherTimeComparator : Comparator<DailyReportsRowsDto> {
    override fun compare(o1: DailyReportsRowsDto, o2: DailyReportsRowsDto): Int {
        val weathTime = "WEATHER_TIME"
        // The time part is whatever follows the first "T" (e.g. "xT14:30:00" gives "14:30:00");
        // with no "T" the whole value is kept. Time.valueOf needs hh:mm:ss.
        val date1 = o2.rows?.find { it.code == weathTime }?.value?.substringAfter("T")

        val time1 = date1?.let { Time.valueOf(it) }

        val date2 = o1.rows?.find { it.code == weathTime }?.value?.substringAfter("T")

        val time2 = date2?.let { Time.valueOf(it) }

        return compareValues(time1, time2)
    }
}
