/*
 * Realm accessor pairs for a labelled collection of Search entries, with a String id and a
 * nullable Integer type.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.Search;

public interface s9_2 {

    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$label();

    void realmSet$label(String label);

    Integer realmGet$type();

    void realmSet$type(Integer type);

    RealmList<Search> realmGet$searches();

    void realmSet$searches(RealmList<Search> searches);

}
