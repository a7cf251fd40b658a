/*
 * Describes a section by id, name and number, all Strings, with a raw activities list and a link
 * to an ItpSectionSummary. Because number is a String, sorting by it compares text, so "10" comes
 * before "9".
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpSectionSummary;

/**
 * Accessors that ItpSection implements for its stored fields.
 */
public interface com_oracle_aconex_data_itp_itpModels_ItpSectionRealmProxyInterface {
    RealmList realmGet$activities();
    String realmGet$id();
    String realmGet$name();
    String realmGet$number();
    ItpSectionSummary realmGet$summary();
    void realmSet$activities(RealmList realmList);
    void realmSet$id(String str);
    void realmSet$name(String str);
    void realmSet$number(String str);
    void realmSet$summary(ItpSectionSummary itpSectionSummary);
}
