/*
 * A queue listener configuration that returns the given id and the same fixed tag as
 * DailyReportsListenerConfigurator, so listeners of both kinds share one tag.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator;

public final class DailyReportsTagListenerConfigurator implements IAconexQueueListenerConfigurator {
    public final String listenerId;

    public DailyReportsTagListenerConfigurator(String listenerId) {
        this.listenerId = listenerId;
    }

    @Override
    public final String getId() {
        return this.listenerId;
    }

    @Override
    public final String getTag() {
        return "id_daily_reports_tag";
    }
}
