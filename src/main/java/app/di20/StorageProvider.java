package app.di20;

import android.content.SharedPreferences;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.coroutines.CoroutineContext;

import app.base.AconexCoroutineScopes;

import app.callbacks.AppUtils;
import app.callbacks.DailyReportUtils2;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

// Provides infrastructure dependencies: coroutine scopes, files, preferences
// id distinguishes multiple providers within same class
public final class StorageProvider implements Provider {

    public final DataManager module;

    // id distinguishes the provided dependency within same class
    public final int id;

    public StorageProvider(DataManager module, int id) {
        this.id = id;
        this.module = module;
    }

    /**
     * Id 0 builds fresh executors and scopes on every call, so calling it twice leaves two sets of
     * thread pools.
     */
    @Override
    public final Object get() {
        switch (id) {
        case 0: {
            // Throws NullPointerException when module is null, before any executor is created.
            module.getClass();
            // Create a cached thread pool
            ExecutorService ioExecutor = Executors.newCachedThreadPool();
            // Create a dispatcher from the cached executor
            ExecutorCoroutineDispatcherImpl ioDispatcher = new ExecutorCoroutineDispatcherImpl(ioExecutor);
            // Create a single thread executor
            ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
            // Create a dispatcher from the single thread executor
            ExecutorCoroutineDispatcherImpl dbDispatcher = new ExecutorCoroutineDispatcherImpl(dbExecutor);

            // Base context shared by all scopes, including the error handler
            CoroutineContext baseContext = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(DailyReportUtils2.newDefaultContext())
                    .plus(new ExceptionHandler());

            // The db scope runs on a single thread, so coroutines launched in it execute one at a
            // time.
            CoroutineScope dbScope = AppUtils.newCoroutineScope(dbDispatcher.plus(baseContext));
            // The io and net scopes share one cached-pool dispatcher, so network and io work
            // compete for the same threads.
            CoroutineScope ioScope = AppUtils.newCoroutineScope(ioDispatcher.plus(baseContext));
            CoroutineScope netScope = AppUtils.newCoroutineScope(ioDispatcher.plus(baseContext));

            // Get default dispatcher
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            // Throws NullPointerException here if no main dispatcher was loaded, instead of later
            // when the main scope first dispatches.
            mainDispatcher.getClass();

            // All four scopes share baseContext, so every scope gets the same ExceptionHandler,
            // which drops uncaught exceptions.
            CoroutineScope mainScope = AppUtils.newCoroutineScope(mainDispatcher.plus(baseContext));
            // Return the assembled scopes holder
            return new AconexCoroutineScopes(dbScope, ioScope, netScope, mainScope);
        }
        
        // Returns the module's directory object, not a new File.
        case 1: {
            // Get files directory from module
            File filesDir = module.filesDir;
            Preconditions.checkNotNull(filesDir);
            return filesDir;
        }
        default: {
            // Get SharedPreferences from module
            SharedPreferences prefs = module.prefs;
            Preconditions.checkNotNull(prefs);
            return prefs;
        }
        }
    }
}
