/*
 * Stores one page of activities in a raw list, with the paging counters pageNumber, resultsOnPage,
 * totalPages and totalResults. Each counter is a boxed Integer and may be null.
 */
package io.realm;

/**
 * Accessors that SectionActivitiesResponse implements for its stored fields.
 */
public interface com_oracle_aconex_data_itp_itpModels_SectionActivitiesResponseRealmProxyInterface {
    RealmList realmGet$activities();
    Integer realmGet$pageNumber();
    Integer realmGet$resultsOnPage();
    Integer realmGet$totalPages();
    Integer realmGet$totalResults();
    void realmSet$activities(RealmList realmList);
    void realmSet$pageNumber(Integer num);
    void realmSet$resultsOnPage(Integer num);
    void realmSet$totalPages(Integer num);
    void realmSet$totalResults(Integer num);
}
