package dailyreports.viewmodel

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import java.util.Comparator

/**
 * Both rows must be DailyReportsRowsDto; any other T makes the cast in compare throw.
 */
class DailyReportRowComparator<T>(
    val viewModel: DailyReportsWeatherViewModel
) : Comparator<T> {
    override fun compare(
        row1: T,
        row2: T
    ): Int {
        /**
         * Retrieve the time from the row select the first row with code "WEATHER_TIME"
         * parse the time from the row's weather time field
         *  remove the ":" from the time field and parse it into an integer
         */
        var time1: Int? = null
        (row1 as DailyReportsRowsDto)
            .apply {
                rows?.run {
                    // first throws when rows is non-null but has no row with timeCode.
                    first {
                        it.code == timeCode
                    }.run {
                        value?.run {
                            time1 =
                                viewModel.parseWeatherTime(this)
                        }
                    }
                }
            }

        var time2: Int? = null
        (row2 as DailyReportsRowsDto)
            .apply {
                rows?.run {
                    first {
                        it.code == timeCode
                    }.run {
                        value?.run {
                            time2 =
                                viewModel.parseWeatherTime(this)
                        }
                    }
                }
            }
        // A time stays null when rows or the value is null, and null sorts before any parsed time.
        return compareValuesBy(time1,
            time2 ) { it }
    }

    val timeCode = "WEATHER_TIME"
}
