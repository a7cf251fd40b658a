/*
 * Lower-level queue contract that works directly on WorkManager. prepareRequest and mergeRequest
 * return the configurator, so calls can chain, while prepareRequests takes a supplier of a whole
 * list. addRequest receives a function that is given the WorkManager and a WorkRequest, which
 * leaves the actual enqueue to that function. Default backoff policy and delay, constraints and
 * result retention time are exposed for request builders. The three remove methods each take a
 * Function0 callback, and the queries cover lookup by tag, status by id and an existence check by
 * UUID.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

import android.content.Context;

import kotlin.Unit;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface IAconexQueueConfigurator {

    IAconexQueueConfigurator prepareRequest(kotlin.jvm.functions.Function0<? extends WorkRequest> supplier);

    void prepareRequests(kotlin.jvm.functions.Function0<? extends List<? extends WorkRequest>> supplier);

    void addRequest(Function2<? super WorkManager, ? super WorkRequest, Unit> func);

    IAconexQueueConfigurator mergeRequest(Function1<? super WorkRequest, Boolean> request);

    WorkManager getWorkManager();

    BackoffPolicy getDefaultBackOffPolicy();

    List<WorkInfo> getRequestByTag(String tag);

    Context getApplicationContext();

    Constraints getDefaultConstraints();

    long getDefaultBackOffDelay();

    WorkInfo.State getRequestStatus(UUID workId) throws ExecutionException, InterruptedException;

    void removeRequestById(UUID workerId, kotlin.jvm.functions.Function0<Unit> func);

    void removeRequestByUniqueWork(String tag, kotlin.jvm.functions.Function0<Unit> func);

    void removeRequestByTag(String tag, kotlin.jvm.functions.Function0<Unit> func);

    boolean requestExistsInQueue(UUID requestId);

    long getDefaultResultsRetentionTime();
}
