/*
 * Empty marker interface extended by the mail forward and reply request interfaces.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

public interface IAconexSolvaTroRequest {
}
