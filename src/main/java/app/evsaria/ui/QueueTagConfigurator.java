/*
 * Configures a queue listener by a tag given at construction. getId returns an empty string for
 * every instance, so only the tag tells instances apart.
 */
package app.evsaria.ui;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator;

public final class QueueTagConfigurator implements IAconexQueueListenerConfigurator {
    public final String tag;

    public QueueTagConfigurator(String tag) {
        this.tag = tag;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final String getId() {
        return "";
    }
}
