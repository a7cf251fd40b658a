/*
 * Empty marker interface; implementing it adds no methods to a class.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

public interface IAconexMailReadUnreadRequest {
}
