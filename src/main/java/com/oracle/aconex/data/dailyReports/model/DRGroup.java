/*
 * Models a report group parsed by Gson and stored in Realm: descriptive codes, a mandatory flag,
 * an owner, and lists of DRItem and DailyReportTable children. The constructor gives both lists an
 * empty RealmList. updatePrimaryKey rewrites the id primary key into a compound string scoped by a
 * DailyReportKind and a second string. Accessors go through realmGet$/realmSet$ so a managed Realm
 * proxy can serve them from the database.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_dailyReports_model_DRGroupRealmProxyInterface;
import io.realm.RealmList;

import com.google.gson.annotations.SerializedName;

import dailyreports.access.DailyReportKind;

public class DRGroup extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DRGroupRealmProxyInterface {

    @SerializedName("description")
    private String description;

    @SerializedName("groupCode")
    private String groupCode;
    @SerializedName("groupNumber")
    private String groupNumber;
    /**
     * Serves as both the server id and the Realm primary key; after updatePrimaryKey it holds the
     * compound form, not the raw server value.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;
    private String idWithTemplate;
    /**
     * Boxed Boolean read from the JSON key mandatory; it is null when the key is absent, so
     * callers must not unbox it without a null check.
     */
    @SerializedName("mandatory")
    private Boolean isMandatory;
    @SerializedName("items")
    private RealmList<DRItem> items;
    @SerializedName("reportOwner")
    private String reportOwner;
    @SerializedName("tables")
    private RealmList<DailyReportTable> tables;

    /**
     * Gson uses this no-argument constructor, so items and tables stay empty lists rather than
     * null when the JSON omits them. The proxy check comes first so the lists are set through an
     * initialised proxy.
     */
    public DRGroup(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$items(new RealmList<>());
        realmSet$tables(new RealmList<>());
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final void setDescription(String str) {
        realmSet$description(str);
    }

    public final String getGroupCode() {
        return realmGet$groupCode();
    }

    public final void setGroupCode(String str) {
        realmSet$groupCode(str);
    }

    public final String getGroupNumber() {
        return realmGet$groupNumber();
    }

    public final void setGroupNumber(String str) {
        realmSet$groupNumber(str);
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final String getIdWithTemplate() {
        return realmGet$idWithTemplate();
    }

    public final void setIdWithTemplate(String str) {
        realmSet$idWithTemplate(str);
    }

    public final RealmList<DRItem> getItems() {
        return realmGet$items();
    }

    public final void setItems(RealmList<DRItem> realmList) {
        realmSet$items(realmList);
    }

    public final Boolean isMandatory() {
        return realmGet$isMandatory();
    }

    public final void setMandatory(Boolean bool) {
        realmSet$isMandatory(bool);
    }

    public final String getReportOwner() {
        return realmGet$reportOwner();
    }

    public final void setReportOwner(String str) {
        realmSet$reportOwner(str);
    }

    public final RealmList<DailyReportTable> getTables() {
        return realmGet$tables();
    }

    public final void setTables(RealmList<DailyReportTable> realmList) {
        realmSet$tables(realmList);
    }

    /**
     * Prefixes the current id with the kind and str, joined by four hyphens: a kind printing as K,
     * str p1 and id g7 give K----p1----g7. Calling it again adds another prefix, and a null id
     * becomes the text null. Realm refuses the change once the object is managed, so call this
     * before storing.
     */
    public final void updatePrimaryKey(DailyReportKind dailyReportKind, String str) {
        realmSet$id(dailyReportKind + "----" + str + "----" + realmGet$id());
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$groupCode() {
        return this.groupCode;
    }

    @Override
    public String realmGet$groupNumber() {
        return this.groupNumber;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$idWithTemplate() {
        return this.idWithTemplate;
    }

    @Override
    public Boolean realmGet$isMandatory() {
        return this.isMandatory;
    }

    /**
     * The raw RealmList types here stand for the DRItem and DailyReportTable lists that the public
     * getters return.
     */
    @Override
    public RealmList realmGet$items() {
        return this.items;
    }

    @Override
    public String realmGet$reportOwner() {
        return this.reportOwner;
    }

    @Override
    public RealmList realmGet$tables() {
        return this.tables;
    }

    @Override
    public void realmSet$description(String str) {
        this.description = str;
    }

    @Override
    public void realmSet$groupCode(String str) {
        this.groupCode = str;
    }

    @Override
    public void realmSet$groupNumber(String str) {
        this.groupNumber = str;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$idWithTemplate(String str) {
        this.idWithTemplate = str;
    }

    @Override
    public void realmSet$isMandatory(Boolean bool) {
        this.isMandatory = bool;
    }

    @Override
    public void realmSet$items(RealmList realmList) {
        this.items = realmList;
    }

    @Override
    public void realmSet$reportOwner(String str) {
        this.reportOwner = str;
    }

    @Override
    public void realmSet$tables(RealmList realmList) {
        this.tables = realmList;
    }
}
