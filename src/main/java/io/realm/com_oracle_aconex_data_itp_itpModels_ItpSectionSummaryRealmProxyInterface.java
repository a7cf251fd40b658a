/*
 * Holds a section's count and its complete, inProgress, inReview and notStarted figures as
 * Strings. Any of them may be null, and adding or comparing them requires parsing first.
 */
package io.realm;

/**
 * Accessors that ItpSectionSummary implements for its stored fields.
 */
public interface com_oracle_aconex_data_itp_itpModels_ItpSectionSummaryRealmProxyInterface {
    String realmGet$complete();
    String realmGet$count();
    String realmGet$inProgress();
    String realmGet$inReview();
    String realmGet$notStarted();
    void realmSet$complete(String str);
    void realmSet$count(String str);
    void realmSet$inProgress(String str);
    void realmSet$inReview(String str);
    void realmSet$notStarted(String str);
}
