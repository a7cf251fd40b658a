/*
 * Persists one record as a Realm object keyed by a string primary key, alongside a token string, a
 * client id, a linked SCPInstanceDetails, a list of strings and several boxed numbers. Every
 * public getter and setter forwards to a realmGet$ or realmSet$ method. On an unmanaged instance
 * these read and write the Java fields directly, while a Realm-generated proxy subclass overrides
 * them to work on the stored row. createPrimaryKey only builds a key string; the caller must pass
 * it to setPrimaryKey before the object is stored.
 */
package com.oracle.aconex.data.lobby.models;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_lobby_models_SCPRelatedInfoRealmProxyInterface;

public class SCPRelatedInfo extends RealmObject implements com_oracle_aconex_data_lobby_models_SCPRelatedInfoRealmProxyInterface {

	private RealmList<String> amr;

	private String clientId;

	/**
	 * exp and tokenExpiresIn are Long while iat is Integer, so iat tops out at 2147483647. All
	 * numeric fields are boxed and may be null, so unboxing them unchecked throws
	 * NullPointerException.
	 */
	private Long exp;

	private Integer hatCount;

	private Integer iat;

	private String idcsAccessToken;

	private String iss;

	/**
	 * Realm refuses a second object with the same key on a plain insert, and on a managed object
	 * the key cannot be changed after creation.
	 */
	@PrimaryKey
	private String primaryKey;

	private String scope;

	private String selectedHatInstance;

	/**
	 * A link to another Realm object, not a copy of its fields; it may be null.
	 */
	private SCPInstanceDetails selectedScpInstance;

	private String sub;

	private Long tokenExpiresIn;

	private String userHat;

	private Integer userId;

	private String userSite;

	/**
	 * Injection runs before the amr setup below, so a proxy already has its context when
	 * realmSet$amr is called.
	 */
	public SCPRelatedInfo() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Gives each new object an empty list, so getAmr returns an empty list instead of null
		// until setAmr replaces it.
		realmSet$amr(new RealmList<>());
	}

	/**
	 * Joins the two values with four dashes by string concatenation: ("abc", 42) gives
	 * "abc----42". A null in either place becomes the text null, so ("abc", null) gives
	 * "abc----null". The result is returned, not stored.
	 */
	public final String createPrimaryKey(String first, Integer second) {
		return first + "----" + second;
	}

	public final RealmList<String> getAmr() {
		return realmGet$amr();
	}

	public final String getClientId() {
		return realmGet$clientId();
	}

	public final Long getExp() {
		return realmGet$exp();
	}

	public final Integer getHatCount() {
		return realmGet$hatCount();
	}

	public final Integer getIat() {
		return realmGet$iat();
	}

	public final String getIdcsAccessToken() {
		return realmGet$idcsAccessToken();
	}

	public final String getIss() {
		return realmGet$iss();
	}

	public final String getPrimaryKey() {
		return realmGet$primaryKey();
	}

	public final String getScope() {
		return realmGet$scope();
	}

	public final String getSelectedHatInstance() {
		return realmGet$selectedHatInstance();
	}

	public final SCPInstanceDetails getSelectedScpInstance() {
		return realmGet$selectedScpInstance();
	}

	public final String getSub() {
		return realmGet$sub();
	}

	public final Long getTokenExpiresIn() {
		return realmGet$tokenExpiresIn();
	}

	public final String getUserHat() {
		return realmGet$userHat();
	}

	public final Integer getUserId() {
		return realmGet$userId();
	}

	public final String getUserSite() {
		return realmGet$userSite();
	}



	/**
	 * The proxy signature uses a raw RealmList; getAmr and setAmr add the String element type, so
	 * callers see RealmList<String>.
	 */
	@Override
	public RealmList realmGet$amr() {
		return this.amr;
	}

	@Override
	public String realmGet$clientId() {
		return this.clientId;
	}

	@Override
	public Long realmGet$exp() {
		return this.exp;
	}

	@Override
	public Integer realmGet$hatCount() {
		return this.hatCount;
	}

	@Override
	public Integer realmGet$iat() {
		return this.iat;
	}

	@Override
	public String realmGet$idcsAccessToken() {
		return this.idcsAccessToken;
	}

	@Override
	public String realmGet$iss() {
		return this.iss;
	}

	@Override
	public String realmGet$primaryKey() {
		return this.primaryKey;
	}

	@Override
	public String realmGet$scope() {
		return this.scope;
	}

	@Override
	public String realmGet$selectedHatInstance() {
		return this.selectedHatInstance;
	}

	@Override
	public SCPInstanceDetails realmGet$selectedScpInstance() {
		return this.selectedScpInstance;
	}

	@Override
	public String realmGet$sub() {
		return this.sub;
	}

	@Override
	public Long realmGet$tokenExpiresIn() {
		return this.tokenExpiresIn;
	}

	@Override
	public String realmGet$userHat() {
		return this.userHat;
	}

	@Override
	public Integer realmGet$userId() {
		return this.userId;
	}

	@Override
	public String realmGet$userSite() {
		return this.userSite;
	}

	@Override
	public void realmSet$amr(RealmList amr) {
		this.amr = amr;
	}

	@Override
	public void realmSet$clientId(String clientId) {
		this.clientId = clientId;
	}

	@Override
	public void realmSet$exp(Long exp) {
		this.exp = exp;
	}

	@Override
	public void realmSet$hatCount(Integer hatCount) {
		this.hatCount = hatCount;
	}

	@Override
	public void realmSet$iat(Integer iat) {
		this.iat = iat;
	}

	@Override
	public void realmSet$idcsAccessToken(String idcsAccessToken) {
		this.idcsAccessToken = idcsAccessToken;
	}

	@Override
	public void realmSet$iss(String iss) {
		this.iss = iss;
	}

	@Override
	public void realmSet$primaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}

	@Override
	public void realmSet$scope(String scope) {
		this.scope = scope;
	}

	@Override
	public void realmSet$selectedHatInstance(String selectedHatInstance) {
		this.selectedHatInstance = selectedHatInstance;
	}

	@Override
	public void realmSet$selectedScpInstance(SCPInstanceDetails selectedScpInstance) {
		this.selectedScpInstance = selectedScpInstance;
	}

	@Override
	public void realmSet$sub(String sub) {
		this.sub = sub;
	}

	@Override
	public void realmSet$tokenExpiresIn(Long tokenExpiresIn) {
		this.tokenExpiresIn = tokenExpiresIn;
	}

	@Override
	public void realmSet$userHat(String userHat) {
		this.userHat = userHat;
	}

	@Override
	public void realmSet$userId(Integer userId) {
		this.userId = userId;
	}

	@Override
	public void realmSet$userSite(String userSite) {
		this.userSite = userSite;
	}



	/**
	 * On an unmanaged object the passed list replaces the reference itself, null included.
	 */
	public final void setAmr(RealmList<String> amr) {
		realmSet$amr(amr);
	}

	public final void setClientId(String clientId) {
		realmSet$clientId(clientId);
	}

	public final void setExp(Long exp) {
		realmSet$exp(exp);
	}

	public final void setHatCount(Integer hatCount) {
		realmSet$hatCount(hatCount);
	}

	public final void setIat(Integer iat) {
		realmSet$iat(iat);
	}

	public final void setIdcsAccessToken(String idcsAccessToken) {
		realmSet$idcsAccessToken(idcsAccessToken);
	}

	public final void setIss(String iss) {
		realmSet$iss(iss);
	}

	/**
	 * Set this, for example from createPrimaryKey, before the object is first stored, since Realm
	 * will not allow it to change afterwards.
	 */
	public final void setPrimaryKey(String primaryKey) {
		realmSet$primaryKey(primaryKey);
	}

	public final void setScope(String scope) {
		realmSet$scope(scope);
	}

	public final void setSelectedHatInstance(String selectedHatInstance) {
		realmSet$selectedHatInstance(selectedHatInstance);
	}

	public final void setSelectedScpInstance(SCPInstanceDetails selectedScpInstance) {
		realmSet$selectedScpInstance(selectedScpInstance);
	}

	public final void setSub(String sub) {
		realmSet$sub(sub);
	}

	public final void setTokenExpiresIn(Long tokenExpiresIn) {
		realmSet$tokenExpiresIn(tokenExpiresIn);
	}

	public final void setUserHat(String userHat) {
		realmSet$userHat(userHat);
	}

	public final void setUserId(Integer userId) {
		realmSet$userId(userId);
	}

	public final void setUserSite(String userSite) {
		realmSet$userSite(userSite);
	}
}
