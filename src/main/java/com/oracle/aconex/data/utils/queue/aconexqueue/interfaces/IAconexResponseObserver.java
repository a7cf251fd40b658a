/*
 * Links a listener configurator, naming what to watch, to the response receiver that gets results.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

public interface IAconexResponseObserver {

    void observeResponse(
            IAconexQueueListenerConfigurator listenerConfigurator,
            IAconexQueueResponse queueResponseHelper);

}
