/*
 * Supplies a queue listener configuration whose tag is fixed at construction and whose id is a
 * constant shared by every instance.
 */
package app.evsaria.ui;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator;

public final class QueueListenerConfigurator implements IAconexQueueListenerConfigurator {
    public final String tag;

    public QueueListenerConfigurator(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public String getId() {
        return "";
    }
}
