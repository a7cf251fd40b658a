/*
 * Persists per-user state as a Realm object keyed by user name: three long values (expiry time,
 * login time, countdown value) and four boolean flags. The public getters and setters delegate to
 * realmGet$/realmSet$ rather than touching fields, so when Realm supplies a proxy subclass that
 * overrides those methods, reads and writes reach the stored row. A fresh instance holds -1 in
 * each long, false in each flag and a null user name until set.
 */
package com.oracle.aconex.data.auth.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface;

/**
 * The generated proxy interface pairs each persisted field with a realmGet$/realmSet$ method, so
 * adding, renaming or retyping a field changes the Realm schema for this class.
 */
public class ManualReAuthData extends RealmObject implements com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface {
    private long countDownValue;
    private boolean dismissedFirstAlert;
    private boolean dismissedSecondAlert;
    private long expiryTime;
    private boolean hasSessionExpired;
    private long loginTime;
    private boolean startedShowingAlert;
    /**
     * Realm primary key: the table keeps at most one row per user name, so copyToRealmOrUpdate
     * with an existing name overwrites that row instead of adding a second.
     */
    @PrimaryKey
    private String userName;

    /**
     * Reading or writing the private fields directly from this class would bypass a managed
     * proxy's stored values, which is why every accessor pair goes through realmGet$/realmSet$.
     */
    public final String getUserName() {
        return realmGet$userName();
    }

    public final void setUserName(String str) {
        realmSet$userName(str);
    }

    public final long getExpiryTime() {
        return realmGet$expiryTime();
    }

    public final void setExpiryTime(long j) {
        realmSet$expiryTime(j);
    }

    public final boolean getHasSessionExpired() {
        return realmGet$hasSessionExpired();
    }

    public final void setHasSessionExpired(boolean z) {
        realmSet$hasSessionExpired(z);
    }

    public final boolean getStartedShowingAlert() {
        return realmGet$startedShowingAlert();
    }

    public final void setStartedShowingAlert(boolean z) {
        realmSet$startedShowingAlert(z);
    }

    public final boolean getDismissedFirstAlert() {
        return realmGet$dismissedFirstAlert();
    }

    public final void setDismissedFirstAlert(boolean z) {
        realmSet$dismissedFirstAlert(z);
    }

    public final long getLoginTime() {
        return realmGet$loginTime();
    }

    public final void setLoginTime(long j) {
        realmSet$loginTime(j);
    }

    public final boolean getDismissedSecondAlert() {
        return realmGet$dismissedSecondAlert();
    }

    public final void setDismissedSecondAlert(boolean z) {
        realmSet$dismissedSecondAlert(z);
    }

    public final long getCountDownValue() {
        return realmGet$countDownValue();
    }

    public final void setCountDownValue(long j) {
        realmSet$countDownValue(j);
    }

    /**
     * Realm needs this public no-argument constructor to create both plain instances and proxies.
     */
    public ManualReAuthData() {
        // Runs before the defaults below so that, when this object is a proxy, its overriding
        // realmSet$ methods already have their Realm context when they receive the -1 values.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The three longs start at -1 instead of Java's 0, so a real time or countdown of 0 stays
        // distinguishable from a value that was never written.
        realmSet$expiryTime(-1);
        realmSet$loginTime(-1);
        realmSet$countDownValue(-1);
    }

    /**
     * Plain-field bodies reached on unmanaged instances; a managed proxy overrides each of them to
     * use the stored row.
     */
    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public String realmGet$userName() {
        return this.userName;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public void realmSet$userName(String str) {
        this.userName = str;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public long realmGet$expiryTime() {
        return this.expiryTime;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public void realmSet$expiryTime(long j) {
        this.expiryTime = j;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public boolean realmGet$hasSessionExpired() {
        return this.hasSessionExpired;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public void realmSet$hasSessionExpired(boolean z) {
        this.hasSessionExpired = z;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public boolean realmGet$startedShowingAlert() {
        return this.startedShowingAlert;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public void realmSet$startedShowingAlert(boolean z) {
        this.startedShowingAlert = z;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public boolean realmGet$dismissedFirstAlert() {
        return this.dismissedFirstAlert;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public void realmSet$dismissedFirstAlert(boolean z) {
        this.dismissedFirstAlert = z;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public long realmGet$loginTime() {
        return this.loginTime;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public void realmSet$loginTime(long j) {
        this.loginTime = j;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public boolean realmGet$dismissedSecondAlert() {
        return this.dismissedSecondAlert;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public void realmSet$dismissedSecondAlert(boolean z) {
        this.dismissedSecondAlert = z;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public long realmGet$countDownValue() {
        return this.countDownValue;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface
    public void realmSet$countDownValue(long j) {
        this.countDownValue = j;
    }
}
