/*
 * Adds no members; it only extends the empty IAconexSolvaTroRequest marker.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

public interface IAconexMailForwardRequest extends IAconexSolvaTroRequest { }
