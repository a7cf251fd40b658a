/*
 * Wipes local session data. getState deletes the directory tree. deleteLocalDb and
 * deleteAllRealmData each run a transaction on the default Realm, the latter deleting every
 * object, and then set the SessionCache token, related info and flag to null. deleteLocalDb runs
 * DeleteLocalDbSuspend on Dispatchers.IO and completes with a Boolean, while deleteAllRealmData
 * works at once on the caller's thread. Both read the default configuration under the Realm class
 * lock and do nothing, not even clear the caches, when none is set.
 */
package app.rentania;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import app.auth.SessionState;

import app.auth3.RealmActionTransaction;

import app.currentcontext.CurrentContext;

import io.realm.Realm;

import io.realm.RealmConfiguration;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import model.SessionCache;

public final class LocalStorageRepository implements SessionState {

    public final File directory;

    public final File dbFile;

    public final CurrentContext logger;

    /**
     * Runs a transaction on the Realm, then clears the SessionCache fields. Completes with TRUE,
     * or with FALSE when the transaction fails (the caches are cleared all the same).
     */
    @DebugMetadata(c = "com.oracle.aconex.data.file.repository.LocalStorageRepository$deleteLocalDb$2", f = "LocalStorageRepository.kt", l = {}, m = "invokeSuspend")
    public static final class DeleteLocalDbSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
        // Set by create from the receiver the coroutine is started with.
        public Object scope;

        public DeleteLocalDbSuspend(Continuation<? super DeleteLocalDbSuspend> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            DeleteLocalDbSuspend suspend = new DeleteLocalDbSuspend((Continuation) completion);
            suspend.scope = value;
            return (Continuation<Unit>) (Continuation) suspend;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((DeleteLocalDbSuspend) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object value) {
            CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(value);
            CoroutineScope scope = (CoroutineScope) this.scope;
            RealmConfiguration configuration;
			// With no default configuration the whole block is skipped: the result stays TRUE and
			// the caches are left untouched.
			synchronized (Realm.class) {
				configuration = Realm.getDefaultConfiguration();
			}
            boolean deleted = true;
            if (configuration != null) {
                // The instance opened here is closed on both the error path and the normal path
                // below.
                Realm realm = Realm.getDefaultInstance();
                try {
                    try {
                        // The inner handler catches only an Exception. An Error skips to the outer
                        // handler, which closes the realm and rethrows, so the caches are then not
                        // cleared.
                        realm.executeTransaction(new RealmActionTransaction(3));
                    } catch (Exception e) {
                        // A failed transaction completes with FALSE; the cleanup below still runs.
                        scope.getClass();
                        deleted = false;
                    }
                } catch (Throwable e) {

                    if (!realm.isClosed()) {
                        RealmExtensionsKt.refreshAndClose(realm);
                    }
                    throw e;
                }
                // The isClosed check avoids closing the realm a second time.
                if (!realm.isClosed()) {
                    RealmExtensionsKt.refreshAndClose(realm);
                }

                SessionCache.INSTANCE.setCachedToken(null);
                SessionCache.INSTANCE.setCachedRelatedInfo(null);
                SessionCache.INSTANCE.setCachedFlag(null);
            }
            return Boolean.valueOf(deleted);
        }
    }

    /**
     * directory is the tree that getState deletes.
     */
    public LocalStorageRepository(File directory, File dbFile, CurrentContext logger) {
        this.directory = directory;
        this.dbFile = dbFile;
        this.logger = logger;
    }

    /**
     * Runs on the caller's thread and returns nothing. An Exception while opening the realm ends
     * the method silently before the caches are cleared. An Exception from the transaction is
     * swallowed, and the caches are still cleared.
     */
    public static void deleteAllRealmData() {
        try {
            RealmConfiguration configuration;
			synchronized (Realm.class) {
				configuration = Realm.getDefaultConfiguration();
			}
            if (configuration != null) {
                Realm realm = Realm.getDefaultInstance();
                try {
                    try {
                        // Type 0 makes RealmRefreshTask call deleteAll, which removes every object
                        // in the realm.
                        realm.executeTransaction(new RealmRefreshTask(0));
                    } catch (Exception e) {
                        // The realm is still closed below.
                    }
                } catch (Throwable e) {

                    if (!realm.isClosed()) {
                        RealmExtensionsKt.refreshAndClose(realm);
                    }
                    throw e;
                }
                if (!realm.isClosed()) {
                    RealmExtensionsKt.refreshAndClose(realm);
                }
                SessionCache.INSTANCE.setCachedToken(null);
                SessionCache.INSTANCE.setCachedRelatedInfo(null);
                SessionCache.INSTANCE.setCachedFlag(null);
            }
        } catch (Exception e) {}
    }

    @Override
    public final Unit getState() {
        try {
            // Lets the checked exception be caught below.
            if (false) {
                throw (IOException) null;
            }
            kotlin.io.FilesKt.deleteRecursively(directory);
        } catch (IOException e) {}
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteLocalDb(Continuation<? super Boolean> continuation) {
        // The instance built here has no completion. withContext obtains a running copy through
        // create, which receives the real completion and the scope, and that copy does the work on
        // the IO dispatcher.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new DeleteLocalDbSuspend(null), continuation);
    }
}
