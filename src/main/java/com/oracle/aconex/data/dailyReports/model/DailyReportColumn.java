/*
 * Describes one column of a daily report form: its code, data type, whether it is mandatory or
 * unique, an optional range and unit, and a list of allowed response strings. Gson maps the JSON
 * keys onto the fields, and Realm stores the object, with every public accessor routed through its
 * realmGet$/realmSet$ method so proxies can intercept. updatePrimaryKey rewrites the id into a
 * composite string built from a report kind, a caller-supplied string and the existing id.
 */
package com.oracle.aconex.data.dailyReports.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportColumnRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import dailyreports.access.DailyReportKind;

public class DailyReportColumn extends RealmObject implements com_oracle_aconex_data_dailyReports_model_DailyReportColumnRealmProxyInterface {

    @SerializedName("id")
    private String id = null;

    @SerializedName("columnNumber")
    private String columnNumber = null;

    @SerializedName("code")
    private String code = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("dataType")
    private String dataType = null;

    /**
     * A primitive boolean, so it can never be null and reads false whenever the value is never set
     * or is absent from the JSON; unique behaves the same way.
     */
    @SerializedName("mandatory")
    private boolean mandatory;


    @SerializedName("type")
    private String type = null;

    @SerializedName("unique")
    private boolean unique;


    @SerializedName("range")
    private DailyReportsRange range;

    @SerializedName("unitOfMeasure")
    private String unitOfMeasure = null;

    /**
     * The constructor sets this to an empty list, so getResponseOptions() on a new column returns
     * an empty list rather than null.
     */
    @SerializedName("responseOptions")
    private RealmList<String> responseOptions = null;

    /**
     * Binds a Realm proxy to its context first, before any realmSet$ call, then creates the empty
     * responseOptions list.
     */
    public DailyReportColumn()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$responseOptions(new RealmList<>());
    }

    public final String getCode() {
        return realmGet$code();
    }

    public final String getColumnNumber() {
        return realmGet$columnNumber();
    }

    public final String getDataType() {
        return realmGet$dataType();
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final boolean getMandatory() {
        return realmGet$mandatory();
    }

    public final DailyReportsRange getRange() {
        return realmGet$range();
    }

    public final RealmList<String> getResponseOptions() {
        return realmGet$responseOptions();
    }

    public final String getType() {
        return realmGet$type();
    }

    public final boolean getUnique() {
        return realmGet$unique();
    }

    public final String getUnitOfMeasure() {
        return realmGet$unitOfMeasure();
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public String realmGet$columnNumber() {
        return this.columnNumber;
    }

    @Override
    public String realmGet$dataType() {
        return this.dataType;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$mandatory() {
        return this.mandatory;
    }

    @Override
    public DailyReportsRange realmGet$range() {
        return this.range;
    }

    @Override
    public RealmList<String> realmGet$responseOptions() {
        return this.responseOptions;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public boolean realmGet$unique() {
        return this.unique;
    }

    @Override
    public String realmGet$unitOfMeasure() {
        return this.unitOfMeasure;
    }

    @Override
    public void realmSet$code(String str) {
         this.code=str;
    }

    @Override
    public void realmSet$columnNumber(String str) {
         this.columnNumber=str;
    }

    @Override
    public void realmSet$dataType(String str) {
         this.dataType=str;
    }

    @Override
    public void realmSet$description(String str) {
         this.description=str;
    }

    @Override
    public void realmSet$id(String str) {
         this.id=str;
    }

    @Override
    public void realmSet$mandatory(boolean z) {
         this.mandatory=z;
    }

    @Override
    public void realmSet$range(DailyReportsRange dailyReportsRange) {
         this.range=dailyReportsRange;
    }

    @Override
    public void realmSet$responseOptions(RealmList realmList) {
         this.responseOptions=realmList;
    }

    @Override
    public void realmSet$type(String str) {
         this.type=str;
    }

    @Override
    public void realmSet$unique(boolean z) {
         this.unique=z;
    }

    @Override
    public void realmSet$unitOfMeasure(String str) {
         this.unitOfMeasure=str;
    }

    public final void setCode(String str) {
        realmSet$code(str);
    }

    public final void setColumnNumber(String str) {
        realmSet$columnNumber(str);
    }

    public final void setDataType(String str) {
        realmSet$dataType(str);
    }

    public final void setDescription(String str) {
        realmSet$description(str);
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setMandatory(boolean z) {
        realmSet$mandatory(z);
    }

    public final void setRange(DailyReportsRange dailyReportsRange) {
        realmSet$range(dailyReportsRange);
    }

    public final void setResponseOptions(RealmList<String> realmList) {
        realmSet$responseOptions(realmList);
    }

    public final void setType(String str) {
        realmSet$type(str);
    }

    public final void setUnique(boolean z) {
        realmSet$unique(z);
    }

    public final void setUnitOfMeasure(String str) {
        realmSet$unitOfMeasure(str);
    }

    /**
     * Replaces id with dailyReportKind, "----", str, "----" and then the old id. StringBuilder
     * appends the kind through String.valueOf, so a null kind or str becomes the text "null". For
     * example, a kind that prints as K, str "p1" and id "42" give "K----p1----K----p1----42" only
     * after two calls; one call gives "K----p1----42". Each call prefixes the current id again, so
     * call it once per column.
     */
    public final void updatePrimaryKey(DailyReportKind dailyReportKind, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(dailyReportKind);
        sb.append("----");
        sb.append(str);
        sb.append("----");
        // Reads the id through realmGet$ so a managed proxy supplies its stored value; a null id
        // is appended as "null".
        sb.append(realmGet$id());
        realmSet$id(sb.toString());
    }
}
