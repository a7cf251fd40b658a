package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

import android.content.Context;

import ao.k_2;

import j4.a_2;
import j4.c_2;
import j4.w_2;
import j4.x_2;
import j4.z_2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import mo.l_2;
import mo.p_2;

public interface IAconexQueueConfigurator {

    /**
     * Returns the configurator so calls can be chained. prepareRequests returns nothing and cannot
     * be chained.
     */
    IAconexQueueConfigurator prepareRequest(mo.a_2<? extends z_2> supplier);

    void prepareRequests(mo.a_2<? extends List<? extends z_2>> supplier);

    void addRequest(p_2<? super x_2, ? super z_2, k_2> func);

    /**
     * The filter answers per request with a Boolean. Like prepareRequest, it returns the
     * configurator for chaining.
     */
    IAconexQueueConfigurator mergeRequest(l_2<? super z_2, Boolean> request);

    x_2 getWorkManager();

    a_2 getDefaultBackOffPolicy();

    List<w_2> getRequestByTag(String tag);

    Context getApplicationContext();

    c_2 getDefaultConstraints();

    long getDefaultBackOffDelay();

    w_2.a_2 getRequestStatus(UUID workId) throws ExecutionException, InterruptedException;

    /**
     * The removal methods take a callback instead of returning a result.
     */
    void removeRequestById(UUID workerId, mo.a_2<k_2> func);

    void removeRequestByUniqueWork(String tag, mo.a_2<k_2> func);

    void removeRequestByTag(String tag, mo.a_2<k_2> func);

    boolean requestExistsInQueue(UUID requestId);

    long getDefaultResultsRetentionTime();
}
