/*
 * Interface for a queue request that adds a daily report id, a type string and a list of
 * attachment ids to the base queue request contract.
 */
package app.dailyreports5;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest;

import java.util.List;

public interface DailyReportQueueRequest extends IAconexQueueRequest {
    List<String> getAttachmentIdList();

    String getDailyReportId();

    String getType();
}
