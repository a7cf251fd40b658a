/*
 * Wraps a Realm write transaction so the realm is refreshed and closed afterwards, whether the
 * block succeeds or throws.
 */
package com.oracle.aconex.data.utils.extensions;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RealmExtensionKt {
    private static final void invokeBlock(Function1<? super Realm, Unit> block, Realm $this$block) {
        block.invoke($this$block);
    }

    /**
     * Runs the block in a transaction on this realm, then refreshes and closes the realm.
     */
    public static final void execute(Realm $this$execute, Function1<? super Realm, Unit> block) {
        try {
            // An Exception from the block is caught below and not rethrown, so the call returns
            // normally either way.
            $this$execute.executeTransaction(transactionRealm -> invokeBlock(block, transactionRealm));
        } catch (Exception ex) {
            ex.getMessage();
        } finally {
            // This runs in finally, so the caller must not use this realm after execute returns.
            RealmExtensionsKt.refreshAndClose($this$execute);
        }
    }
}
