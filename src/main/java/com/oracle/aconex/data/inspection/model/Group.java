/*
 * Models a group with a code, a number, a description, a mandatory flag and an owner, plus a
 * RealmList of Item and a RealmList of DailyReportTable. It is stored in Realm under the String
 * primary key id. The constructor gives both lists an empty RealmList, so new instances never
 * start with null lists. updatePrimaryKey rewrites id into a composite of a DailyReportKind, an
 * owner id and the original id, so one incoming id can yield separate rows for different kinds or
 * owners. Call it before the object is stored, because Realm rejects changing the primary key of a
 * managed object.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.oracle.aconex.data.dailyReports.model.DailyReportTable;

import dailyreports.access.DailyReportKind;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_GroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Group extends RealmObject implements com_oracle_aconex_data_inspection_model_GroupRealmProxyInterface {
    @SerializedName(value = "groupCode")
    private String groupCode;

    @SerializedName(value = "groupNumber")
    private String groupNumber;

    @SerializedName(value = "description")
    private String description;

    /**
     * The JSON key mandatory maps to isMandatory. This boxed Boolean is null when the key is
     * absent, so isMandatory() can return null as well as true or false.
     */
    @SerializedName(value = "mandatory")
    private Boolean isMandatory;

    @SerializedName(value = "id")
    @PrimaryKey
    private String id;

    /**
     * A plain field that updatePrimaryKey neither reads nor writes, since that method takes its
     * owner id as a parameter.
     */
    @SerializedName(value = "reportOwner")
    private String reportOwner;

    private String idWithTemplate;

    @SerializedName(value = "items")
    private RealmList<Item> items;

    @SerializedName(value = "tables")
    private RealmList<DailyReportTable> tables;

    public Group() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Empty lists are set after context injection. The JSON, setItems or setTables may later
        // replace them, including with null.
        realmSet$items(new RealmList());
        realmSet$tables(new RealmList());
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final String getGroupCode() {
        return realmGet$groupCode();
    }

    public final String getGroupNumber() {
        return realmGet$groupNumber();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getIdWithTemplate() {
        return realmGet$idWithTemplate();
    }

    public final RealmList<Item> getItems() {
        return realmGet$items();
    }

    public final String getReportOwner() {
        return realmGet$reportOwner();
    }

    public final RealmList<DailyReportTable> getTables() {
        return realmGet$tables();
    }

    public final Boolean isMandatory() {
        return realmGet$isMandatory();
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String str) {
        description = str;
    }

    @Override
    public String realmGet$groupCode() {
        return groupCode;
    }

    @Override
    public void realmSet$groupCode(String str) {
        groupCode = str;
    }

    @Override
    public String realmGet$groupNumber() {
        return groupNumber;
    }

    @Override
    public void realmSet$groupNumber(String str) {
        groupNumber = str;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String str) {
        id = str;
    }

    @Override
    public String realmGet$idWithTemplate() {
        return idWithTemplate;
    }

    @Override
    public void realmSet$idWithTemplate(String str) {
        idWithTemplate = str;
    }

    @Override
    public Boolean realmGet$isMandatory() {
        return isMandatory;
    }

    @Override
    public void realmSet$isMandatory(Boolean bool) {
        isMandatory = bool;
    }

    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList realmList) {
        items = realmList;
    }

    @Override
    public String realmGet$reportOwner() {
        return reportOwner;
    }

    @Override
    public void realmSet$reportOwner(String str) {
        reportOwner = str;
    }

    @Override
    public RealmList realmGet$tables() {
        return tables;
    }

    @Override
    public void realmSet$tables(RealmList realmList) {
        tables = realmList;
    }

    public final void setDescription(String str) {
        realmSet$description(str);
    }

    public final void setGroupCode(String str) {
        realmSet$groupCode(str);
    }

    public final void setGroupNumber(String str) {
        realmSet$groupNumber(str);
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setIdWithTemplate(String str) {
        realmSet$idWithTemplate(str);
    }

    public final void setItems(RealmList<Item> realmList) {
        realmSet$items(realmList);
    }

    public final void setMandatory(Boolean bool) {
        realmSet$isMandatory(bool);
    }

    public final void setReportOwner(String str) {
        realmSet$reportOwner(str);
    }

    public final void setTables(RealmList<DailyReportTable> realmList) {
        realmSet$tables(realmList);
    }

    /**
     * Builds the new key by string concatenation, which renders the kind through toString() and a
     * null owner or id as the text null. For example, a kind rendering as K, owner 42 and id g7
     * give K----42----g7. Each call prefixes again, so a second identical call gives
     * K----42----K----42----g7; call it once per object.
     */
    public final void updatePrimaryKey(DailyReportKind dailyReportKind, String reportOwnerId) {
        realmSet$id(dailyReportKind + "----" + reportOwnerId + "----" + realmGet$id());
    }
}
