/*
 * Describes a queue listener by the tag passed in at construction, and returns an empty string as
 * its id.
 */
package app.inspections;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator;

public final class QueueListenerConfigurator implements IAconexQueueListenerConfigurator {
    @Override // com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator
    public final String getId() {
        return "";
    }

    @Override // com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator
    public final String getTag() {
        return tag;
    }

    /**
     * A null tag is stored and returned as is.
     */
    public QueueListenerConfigurator(String tag) {
        this.tag = tag;
    }

    public final String tag;
}
