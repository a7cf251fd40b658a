/*
 * Contract for a Kotlin suspending call, compiled with a Continuation parameter, that completes
 * with Unit.
 */
package com.oracle.aconex.data.utils.interfaces;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface IDataDeletionManager {
   Object removeUnwantedData(Continuation<? super Unit> $completion);
}
