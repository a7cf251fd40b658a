/*
 * Supplies the id and tag that a response listener should watch.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

public interface IAconexQueueListenerConfigurator {
    String getId();

    String getTag();
}
