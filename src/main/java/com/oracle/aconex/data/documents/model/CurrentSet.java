/*
 * Stores a project's current-set filter state in Realm: one row per projectId, holding an id, a
 * definition string, a creation-date string and a list of SelectedCurrentSetFilters. The public
 * final getters and setters go through the realmGet$/realmSet$ accessors, not the fields. On a
 * managed object, Realm's proxy subclass overrides those accessors to read and write stored data,
 * so reading the plain Java fields directly would miss that data.
 */
package com.oracle.aconex.data.documents.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_documents_model_CurrentSetRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CurrentSet extends RealmObject implements com_oracle_aconex_data_documents_model_CurrentSetRealmProxyInterface {
    private String id;

    /**
     * The primary key is on projectId, not id, so Realm keeps at most one CurrentSet per project,
     * while id may repeat.
     */
    @PrimaryKey
    private String projectId;

    private String currentSetDefinition;

    private String creationDate;

    private RealmList<SelectedCurrentSetFilters> selectedCurrentSetFilters;

    public CurrentSet() {
        // Realm proxies need their object context set up before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This runs after context injection, so a proxy's setter is ready when it is called. It
        // gives unmanaged instances an empty list, so getSelectedCurrentSetFilters does not return
        // null before any setter is called.
        realmSet$selectedCurrentSetFilters(new RealmList<>());
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final String getCurrentSetDefinition() {
        return realmGet$currentSetDefinition();
    }

    public final String getCreationDate() {
        return realmGet$creationDate();
    }

    public final RealmList<SelectedCurrentSetFilters> getSelectedCurrentSetFilters() {
        return realmGet$selectedCurrentSetFilters();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public String realmGet$currentSetDefinition() {
        return currentSetDefinition;
    }

    @Override
    public String realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public RealmList<SelectedCurrentSetFilters> realmGet$selectedCurrentSetFilters() {
        return selectedCurrentSetFilters;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void realmSet$currentSetDefinition(String currentSetDefinition) {
        this.currentSetDefinition = currentSetDefinition;
    }

    @Override
    public void realmSet$creationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public void realmSet$selectedCurrentSetFilters(RealmList<SelectedCurrentSetFilters> selectedCurrentSetFilters) {
        this.selectedCurrentSetFilters = selectedCurrentSetFilters;
    }

    /**
     * On a managed object these writes go through Realm and must run inside a write transaction,
     * as Realm requires.
     */
    public final void setId(String value) {
        realmSet$id(value);
    }

    public final void setProjectId(String value) {
        realmSet$projectId(value);
    }

    public final void setCurrentSetDefinition(String value) {
        realmSet$currentSetDefinition(value);
    }

    public final void setCreationDate(String value) {
        realmSet$creationDate(value);
    }

    public final void setSelectedCurrentSetFilters(RealmList<SelectedCurrentSetFilters> value) {
        realmSet$selectedCurrentSetFilters(value);
    }
}
