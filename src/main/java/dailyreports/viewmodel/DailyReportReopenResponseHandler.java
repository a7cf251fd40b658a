package dailyreports.viewmodel;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator;
import org.jetbrains.annotations.NotNull;

/**
 * Listens to the reopen work of one daily report, found by the tag the queue handler gives it.
 */
public final class DailyReportReopenResponseHandler implements IAconexQueueListenerConfigurator {
    @NotNull
    public final String dailyReportId;

    public DailyReportReopenResponseHandler(@NotNull String dailyReportId) {
        this.dailyReportId = dailyReportId;
    }

    @Override
    @NotNull
    public final String getId() {
        return this.dailyReportId;
    }

    @Override
    @NotNull
    public final String getTag() {
        return "DR_PRE_REOPEN_" + this.dailyReportId;
    }
}
