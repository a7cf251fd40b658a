/*
 * Stores an instance name, which is also the primary key, together with a URL as a Realm object.
 * Public getters and setters forward to realmGet$ and realmSet$ methods. On an unmanaged object
 * these touch the Java fields, and Realm's generated proxy overrides them to use the stored row.
 */
package com.oracle.aconex.data.lobby.models;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_lobby_models_SCPInstanceDetailsRealmProxyInterface;

public class SCPInstanceDetails extends RealmObject implements com_oracle_aconex_data_lobby_models_SCPInstanceDetailsRealmProxyInterface {

	@PrimaryKey
	private String instanceNameEnum;

	private String url;

	/**
	 * Only a managed proxy gets its object context injected; a plain new instance skips this step.
	 */
	public SCPInstanceDetails() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public final String getInstanceNameEnum() {
		return realmGet$instanceNameEnum();
	}

	public final String getUrl() {
		return realmGet$url();
	}

	@Override
	public String realmGet$instanceNameEnum() {
		return this.instanceNameEnum;
	}

	@Override
	public String realmGet$url() {
		return this.url;
	}

	@Override
	public void realmSet$instanceNameEnum(String instanceNameEnum) {
		this.instanceNameEnum = instanceNameEnum;
	}

	@Override
	public void realmSet$url(String url) {
		this.url = url;
	}

	public final void setInstanceNameEnum(String instanceNameEnum) {
		realmSet$instanceNameEnum(instanceNameEnum);
	}

	public final void setUrl(String url) {
		realmSet$url(url);
	}
}
