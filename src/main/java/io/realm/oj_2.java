/*
 * Declares Realm accessors for ITP metadata tied to a project id string: a list of ITP types, a
 * linked potential-managers record and a list of status-summary entries.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary;
import com.oracle.aconex.data.itp.itpModels.ItpPotentialManagers;
import com.oracle.aconex.data.itp.itpModels.ItpType;

public interface oj_2 {
    void realmSet$projectId(String projectId);
    String realmGet$projectId();
    void realmSet$itpTypes(RealmList<ItpType> itpTypes);
    RealmList<ItpType> realmGet$itpTypes();
    void realmSet$potentialManagers(ItpPotentialManagers potentialManagers);
    ItpPotentialManagers realmGet$potentialManagers();
    /**
     * statusSummary is a list of ItpMetaDataSummary records, replaced as a whole through its
     * setter.
     */
    void realmSet$statusSummary(RealmList<ItpMetaDataSummary> statusSummary);
    RealmList<ItpMetaDataSummary> realmGet$statusSummary();
}
