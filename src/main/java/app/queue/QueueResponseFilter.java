package app.queue;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator;

/**
 * Listens for the ITP uploads: ItpRequestHandler queues them under the tag "ITP_TAG". A tag takes
 * precedence over an id, so no id is given.
 */
public final class QueueResponseFilter implements IAconexQueueListenerConfigurator {

    @Override
    public String getTag() {
        return "ITP_TAG";
    }

    @Override
    public String getId() {
        return null;
    }
}
