package dailyreports.torbebex

import app.base.OneShot
import dailyreports.viewmodel.DailyReportsScreenModel

/**
 * Binds the report only when the event is unconsumed and its model, data and report are all
 * present.
 */
class ReportFetchObserver(private val owner: DailyReportsMaterialDetailFragment)
    : Function1<OneShot<DailyReportsScreenModel>, Unit>
{

    override fun invoke(event: OneShot<DailyReportsScreenModel>) {
        val model = event.take()
        model?.data?.report?.let {
            owner.bindReport(it)
        }
    }

}
