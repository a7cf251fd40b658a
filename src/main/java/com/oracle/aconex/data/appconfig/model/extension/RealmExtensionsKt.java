package com.oracle.aconex.data.appconfig.model.extension;

import io.realm.internal.OsSharedRealm;
import io.realm.k1_2;

public final class RealmExtensionsKt {
    /**
     * RuntimeExceptions from refresh or close are swallowed. If refresh throws, close is skipped.
     */
    public static final void refreshAndClose(k1_2 $this$refreshAndClose) {
        try {
            OsSharedRealm asFlowable = $this$refreshAndClose.e;
            // When e is null the refresh is skipped, but close still runs.
            if (asFlowable != null) {
                asFlowable.refresh();
            }
            $this$refreshAndClose.close();
        } catch (RuntimeException runtimeException) {
            // do nothing;
        }
    }
}
