package app.dailyreports.ui

import androidx.lifecycle.w_2

class DailyReportObserver(
    @JvmField val fragment: Any,
    @JvmField val handlerId: Int,
) : w_2
