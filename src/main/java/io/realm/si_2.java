/*
 * Realm accessor pair exposing a single ItpActivitySummary property.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpActivitySummary;

public interface si_2 {


    ItpActivitySummary realmGet$summary();
    void realmSet$summary(ItpActivitySummary summary);
}
