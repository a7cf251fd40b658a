/*
 * Behaves exactly like DailyReportsQueueConfigurator, returning the constructor's id and the same
 * fixed tag. Listeners made through either class therefore share one tag.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator;

import org.jetbrains.annotations.NotNull;

public final class DailyReportsQueueListener implements IAconexQueueListenerConfigurator {
    @NotNull
    public final String listenerId;

    public DailyReportsQueueListener(@NotNull String listenerId) {
        this.listenerId = listenerId;
    }

    @Override
    @NotNull
    public final String getId() {
        return this.listenerId;
    }

    @Override
    @NotNull
    public final String getTag() {
        return "id_daily_reports_tag";
    }
}
