/*
 * Describes a daily-report table: its code, id, description, mandatory flag, sort key and list of
 * columns, mapped from JSON and persisted in Realm with code as the primary key. updatePrimaryKey
 * rewrites code to include a report kind and an id, so headers that share a code but are tied to
 * different kinds or ids get distinct keys. Accessors delegate to realmGet$/realmSet$, so a
 * managed proxy works against the database.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportTableHeaderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

import dailyreports.access.DailyReportKind;

public class DailyReportTableHeader extends RealmObject
        implements com_oracle_aconex_data_dailyReports_model_DailyReportTableHeaderRealmProxyInterface {
    /**
     * This is the primary key, so two headers with the same code map to a single stored row until
     * updatePrimaryKey prefixes it.
     */
    @SerializedName("code")
    @PrimaryKey
    private String code;
    @SerializedName("columns")
    private RealmList<DailyReportColumn> columns;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private String id;
    /**
     * A boxed Boolean with no default, so isMandatory() returns null when JSON omits "mandatory",
     * and unboxing that result directly would throw.
     */
    @SerializedName("mandatory")
    private Boolean isMandatory;
    @SerializedName("sortBy")
    private String sortBy;

    /**
     * The columns list starts empty, so getColumns is non-null on a new object and stays empty
     * when JSON has no "columns" key. Gson builds through this no-arg constructor and replaces the
     * list when the key is present.
     */
    public DailyReportTableHeader() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$columns(new RealmList<DailyReportColumn>());
    }
    public final String getCode() {
        return realmGet$code();
    }

    public final RealmList<DailyReportColumn> getColumns() {
        return realmGet$columns();
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final Boolean isMandatory() {
        return realmGet$isMandatory();
    }

    public final String getSortBy() {
        return realmGet$sortBy();
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public RealmList<DailyReportColumn> realmGet$columns() {
        return columns;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$isMandatory() {
        return isMandatory;
    }

    @Override
    public String realmGet$sortBy() {
        return sortBy;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$columns(RealmList<DailyReportColumn> columns) {
        this.columns = columns;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    @Override
    public void realmSet$sortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public final void setCode(String code) {
        realmSet$code(code);
    }

    public final void setColumns(RealmList<DailyReportColumn> columns) {
        realmSet$columns(columns);
    }

    public final void setDescription(String description) {
        realmSet$description(description);
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final void setMandatory(Boolean isMandatory) {
        realmSet$isMandatory(isMandatory);
    }

    public final void setSortBy(String sortBy) {
        realmSet$sortBy(sortBy);
    }

    /**
     * Rebuilds the key as kind + "----" + id + "----" + current code, using the kind's string
     * form: kind K, id "42" and code "weather" give "K----42----weather". Each call adds another
     * prefix, so calling it twice gives "K----42----K----42----weather". A null code becomes the
     * text "null".
     */
    public final void updatePrimaryKey(DailyReportKind reportKind, String id) {
        realmSet$code( reportKind + "----" + id + "----" + realmGet$code());
    }
}
