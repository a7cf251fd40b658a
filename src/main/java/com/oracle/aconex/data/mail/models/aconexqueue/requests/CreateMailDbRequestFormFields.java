/*
 * Stores one form field in Realm: identifier, label, display order, data type, unit name and
 * quantity, project id, and three string lists called value, values and displayValue. The lists
 * are RealmList<String>, so Realm stores them with this row. Every public accessor goes through
 * realmGet$/realmSet$, so Realm's generated proxy can serve a managed object from the database.
 * The primary key is whatever string updatePrimaryKey receives.
 */
package com.oracle.aconex.data.mail.models.aconexqueue.requests;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestFormFieldsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

public class CreateMailDbRequestFormFields extends RealmObject implements com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestFormFieldsRealmProxyInterface {

    /**
     * Realm keeps one row per key value. The key is set only through updatePrimaryKey or
     * realmSet$primaryKey.
     */
    @PrimaryKey
    private String primaryKey;
    /**
     * value and values are two separate lists. No code here copies one into the other or keeps
     * them in step, so callers must choose which one they fill.
     */
    private RealmList<String> value;

    private RealmList<String> values;

    private String identifier;

    /**
     * A third independent list. Nothing here checks that its length matches value or values.
     */
    private RealmList<String> displayValue;

    private String label;

    /**
     * Boxed Integer, so it may be null. Unboxing it for sorting or comparison while it is null
     * throws NullPointerException.
     */
    private Integer order;

    private String unitName;

    /**
     * Stored as text, not as a number; nothing here parses it.
     */
    private String unitQuantity;

    /**
     * A free-form string. Nothing here checks it against the contents of the value lists.
     */
    private String dataType;
    private String projectId;

    /**
     * For a plain new instance the three lists stay null until their setters run, so callers of
     * getValue, getValues and getDisplayValue must handle null. Only Realm's proxy subclass passes
     * the instanceof test and gets its context injected.
     */
    public CreateMailDbRequestFormFields() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void updatePrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public final String getDataType() {
        return realmGet$dataType();
    }

    public final RealmList<String> getDisplayValue() {
        return realmGet$displayValue();
    }

    public final String getIdentifier() {
        return realmGet$identifier();
    }

    public final String getLabel() {
        return realmGet$label();
    }

    public final Integer getOrder() {
        return realmGet$order();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final String getUnitName() {
        return realmGet$unitName();
    }

    public final String getUnitQuantity() {
        return realmGet$unitQuantity();
    }

    /**
     * Returns the held list rather than a copy, so adding to or removing from it changes this
     * record. On a managed object those changes need a write transaction.
     */
    public final RealmList<String> getValue() {
        return realmGet$value();
    }

    public final RealmList<String> getValues() {
        return realmGet$values();
    }

    public final void setDataType(String dataType) {
        realmSet$dataType(dataType);
    }

    public final void setDisplayValue(RealmList<String> displayValue) {
        realmSet$displayValue(displayValue);
    }

    public final void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public final void setLabel(String label) {
        realmSet$label(label);
    }

    public final void setOrder(Integer order) {
        realmSet$order(order);
    }

    public final void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    public final void setUnitName(String unitName) {
        realmSet$unitName(unitName);
    }

    public final void setUnitQuantity(String unitQuantity) {
        realmSet$unitQuantity(unitQuantity);
    }

    /**
     * Replaces the whole list reference instead of merging into the existing list.
     */
    public final void setValue(RealmList<String> value) {
        realmSet$value(value);
    }

    public final void setValues(RealmList<String> values) {
        realmSet$values(values);
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * Plain field access for unmanaged instances; Realm's proxy overrides these methods to use
     * stored data.
     */
    @Override
    public RealmList<String> realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(RealmList<String> value) {
        this.value = value;
    }

    @Override
    public RealmList<String> realmGet$values() {
        return values;
    }

    @Override
    public void realmSet$values(RealmList<String> values) {
        this.values = values;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public RealmList<String> realmGet$displayValue() {
        return displayValue;
    }

    @Override
    public void realmSet$displayValue(RealmList<String> displayValue) {
        this.displayValue = displayValue;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public Integer realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(Integer order) {
        this.order = order;
    }

    @Override
    public String realmGet$unitName() {
        return unitName;
    }

    @Override
    public void realmSet$unitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public String realmGet$unitQuantity() {
        return unitQuantity;
    }

    @Override
    public void realmSet$unitQuantity(String unitQuantity) {
        this.unitQuantity = unitQuantity;
    }

    @Override
    public String realmGet$dataType() {
        return dataType;
    }

    @Override
    public void realmSet$dataType(String dataType) {
        this.dataType = dataType;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }
}
