/*
 * Orders weather rows by the value of their WEATHER_TIME cell, parsed by parseWeatherTime. Both
 * arguments are cast to DailyReportsRowsDto, so any other type throws ClassCastException.
 */
package app.dailyreports2

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import dailyreports.viewmodel.DailyReportsWeatherViewModel

internal class WeatherTimeComparator(private val launchData: DailyReportsWeatherViewModel) : Comparator<Any> {

  override fun compare(o1: Any, o2: Any): Int {
    // A missing WEATHER_TIME entry, null rows or null values give null.
    val time1: Int? = (o1 as DailyReportsRowsDto).rows?.firstOrNull { it.code == "WEATHER_TIME" }?.value?.let {
      launchData.parseWeatherTime(it)
    }
    val time2: Int? = (o2 as DailyReportsRowsDto).rows?.firstOrNull { it.code == "WEATHER_TIME" }?.value?.let {
      launchData.parseWeatherTime(it)
    }
    // compareValues sorts null first, so with times null and 5 a row with no time comes before one
    // with a time.
    return compareValues(time1, time2)
  }
}
