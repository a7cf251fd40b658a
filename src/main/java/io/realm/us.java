/*
 * Declares realmGet$ and realmSet$ pairs for a record with a string primary key, tied to a
 * project. It holds id, work id, type and tag strings, plus one linked EvsariaSource object and
 * one EvsariaDestination object rather than lists.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsariaDestination;
import com.oracle.aconex.data.dalvefen.model.EvsariaSource;

public interface us {
    String realmGet$primaryKey();

    String realmGet$evsaRiaId();
    String realmGet$workId();
    String realmGet$typeVal();
    String realmGet$tagVal();
    EvsariaSource realmGet$source();
    EvsariaDestination realmGet$destination();
    void realmSet$primaryKey(String primaryKeyVal);
    void realmSet$evsaRiaId(String evsaRiaId);
    void realmSet$workId(String workId);
    void realmSet$typeVal(String typeVal);
    void realmSet$tagVal(String tagVal);
    void realmSet$source(EvsariaSource source);
    void realmSet$destination(EvsariaDestination destination);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
}
