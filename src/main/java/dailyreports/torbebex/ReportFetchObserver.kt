package dailyreports.torbebex

import app.base.OneShot
import dailyreports.viewmodel.DailyReportsScreenModel

/**
 * Shows the report only when the event is unconsumed and its model, filter and report are all
 * present.
 */
class ReportFetchObserver(private val owner: DailyReportsMaterialDetailFragment)
    : Function1<OneShot<DailyReportsScreenModel>, Unit>
{

    override fun invoke(event: OneShot<DailyReportsScreenModel>) {
        val model = event.take()
        model?.filter?.report?.let {
            owner.showDailyReport(it)
        }
    }

}
