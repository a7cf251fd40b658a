/*
 * Declares realmGet$/realmSet$ accessor pairs for one record. It holds the values iat, exp, iss,
 * clientId, amr, sub and scope, plus a user hat and site, an access token, a hat count, the
 * selected hat and SCP instance, and a String primary key.
 */
package io.realm;

import com.oracle.aconex.data.lobby.models.SCPInstanceDetails;

public interface com_oracle_aconex_data_lobby_models_SCPRelatedInfoRealmProxyInterface {
    /**
     * iat is an Integer while exp and tokenExpiresIn are Long, so copying between them needs an
     * explicit conversion.
     */
    public Integer realmGet$iat();

    public void realmSet$iat(Integer value);

    public Long realmGet$exp();

    public void realmSet$exp(Long value);

    public String realmGet$iss();

    public void realmSet$iss(String value);

    public String realmGet$clientId();

    public void realmSet$clientId(String value);

    /**
     * amr is a RealmList of plain strings, set as a whole list through its setter.
     */
    public RealmList<String> realmGet$amr();

    public void realmSet$amr(RealmList<String> value);

    public Long realmGet$tokenExpiresIn();

    public void realmSet$tokenExpiresIn(Long value);

    public String realmGet$sub();

    public void realmSet$sub(String value);

    public String realmGet$scope();

    public void realmSet$scope(String value);

    public String realmGet$userHat();

    public void realmSet$userHat(String value);

    /**
     * userId is an Integer here, unlike the String userId in yl_2 and yo_2.
     */
    public Integer realmGet$userId();

    public void realmSet$userId(Integer value);

    public String realmGet$userSite();

    public void realmSet$userSite(String value);

    public String realmGet$idcsAccessToken();

    public void realmSet$idcsAccessToken(String value);

    public Integer realmGet$hatCount();

    public void realmSet$hatCount(Integer value);

    public String realmGet$selectedHatInstance();

    public void realmSet$selectedHatInstance(String value);

    /**
     * The selected SCP instance is a linked SCPInstanceDetails object, while the selected hat
     * instance is only a String.
     */
    public SCPInstanceDetails realmGet$selectedScpInstance();

    public void realmSet$selectedScpInstance(SCPInstanceDetails value);

    public String realmGet$primaryKey();

    public void realmSet$primaryKey(String value);
}
