/*
 * Realm row for one filter selection, a docType key with its list of selected string values, which
 * CurrentSet holds in a list. The getters and setters delegate to the realmGet$/realmSet$
 * accessors so that a managed proxy serves stored data.
 */
package com.oracle.aconex.data.documents.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_documents_model_SelectedCurrentSetFiltersRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SelectedCurrentSetFilters extends RealmObject implements com_oracle_aconex_data_documents_model_SelectedCurrentSetFiltersRealmProxyInterface {
    /**
     * As primary key, docType is unique across every stored SelectedCurrentSetFilters, whichever
     * CurrentSet lists it.
     */
    @PrimaryKey
    private String docType;

    private RealmList<String> values;

    /**
     * Unlike CurrentSet, values is left unset here, so getValues on a new unmanaged instance
     * returns null until setValues is called.
     */
    public SelectedCurrentSetFilters() {
        // Realm proxies need their object context set up before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getDocType() {
        return realmGet$docType();
    }

    public final RealmList<String> getValues() {
        return realmGet$values();
    }

    @Override
    public String realmGet$docType() {
        return docType;
    }

    @Override
    public RealmList<String> realmGet$values() {
        return values;
    }

    @Override
    public void realmSet$docType(String docType) {
        this.docType = docType;
    }

    @Override
    public void realmSet$values(RealmList<String> values) {
        this.values = values;
    }

    public final void setDocType(String value) {
        realmSet$docType(value);
    }

    public final void setValues(RealmList<String> value) {
        realmSet$values(value);
    }
}
