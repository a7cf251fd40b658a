/*
 * Declares paired Realm accessors for a RealmList of linked Itp objects, a project id String and
 * four boxed Integer page counters, each of which can be null.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.Itp;

public interface ij_2 {
    RealmList<Itp> realmGet$itps();

    Integer realmGet$pageNumber();

    String realmGet$projectId();

    Integer realmGet$resultsOnPage();

    Integer realmGet$totalPages();

    Integer realmGet$totalResults();

    void realmSet$itps(RealmList<Itp> value);

    void realmSet$pageNumber(Integer value);

    void realmSet$projectId(String value);

    void realmSet$resultsOnPage(Integer value);

    void realmSet$totalPages(Integer value);

    void realmSet$totalResults(Integer value);
}
