/*
 * Declares one void, argument-free createPrimaryKey method, so any key it makes must be stored by
 * the implementer.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

public interface IAconexMailPrimaryKeyHandler {
    void createPrimaryKey();
}
