/*
 * A queue listener configuration that returns the id given at construction and a fixed tag string,
 * so every instance falls under the same tag.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator;

public final class DailyReportsListenerConfigurator implements IAconexQueueListenerConfigurator {
    public final String listenerId;

    public DailyReportsListenerConfigurator(String listenerId) {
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
