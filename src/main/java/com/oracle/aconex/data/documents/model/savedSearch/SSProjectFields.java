/*
 * Holds the filters of a saved search in three RealmLists by kind: date, multi-value and
 * single-value fields. getFilterCount adds the three list sizes and counts a null list as empty.
 * That makes it work both on a Gson-built object where a JSON key was absent and on a stored Realm
 * object. Every other accessor passes through realmGet$/realmSet$ so a managed proxy can serve it
 * from the database.
 */
package com.oracle.aconex.data.documents.model.savedSearch;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_documents_model_savedSearch_SSProjectFieldsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class SSProjectFields extends RealmObject implements com_oracle_aconex_data_documents_model_savedSearch_SSProjectFieldsRealmProxyInterface {

    @Expose
    @SerializedName("dateValueFields")
    private RealmList<DateValueField> dateValueFields;
    @Expose
    @SerializedName("multiValueFields")
    private RealmList<MultiValueField> multiValueFields;
    @Expose
    @SerializedName("singleValueFields")
    private RealmList<SingleValueField> singleValueFields;

    /**
     * Binds a proxy subclass to its Realm context; a plain instance skips the branch.
     */
    public SSProjectFields() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList<DateValueField> getDateValueFields() {
        return realmGet$dateValueFields();
    }

    /**
     * Reads each list once through realmGet$ and sums the sizes, with a null list adding 0.
     * Example: 2 date fields, a null multi-value list and 3 single-value fields give 2 + 0 + 3 =
     * 5.
     */
    public final int getFilterCount() {
        RealmList dateValueFieldList = realmGet$dateValueFields();
        int dateValueFields = (dateValueFieldList == null ? 0 : dateValueFieldList.size()) + 0;
        RealmList multiValueFieldList = realmGet$multiValueFields();
        // Running total: each step adds the next list's size to the previous sum. The local names
        // therefore hold cumulative counts, not just the size of the list they are named after.
        int multiValueFields = dateValueFields + (multiValueFieldList == null ? 0 : multiValueFieldList.size());
        RealmList singleValueFieldList = realmGet$singleValueFields();
        int singleValueFields = multiValueFields + (singleValueFieldList == null ? 0 : singleValueFieldList.size());
        return singleValueFields;
    }

    public final RealmList<MultiValueField> getMultiValueFields() {
        return realmGet$multiValueFields();
    }

    public final RealmList<SingleValueField> getSingleValueFields() {
        return realmGet$singleValueFields();
    }

    @Override
    public RealmList realmGet$dateValueFields() {
        return this.dateValueFields;
    }

    @Override
    public RealmList realmGet$multiValueFields() {
        return this.multiValueFields;
    }

    @Override
    public RealmList realmGet$singleValueFields() {
        return this.singleValueFields;
    }

    @Override
    public void realmSet$dateValueFields(RealmList realmList) {
        this.dateValueFields = realmList;
    }

    @Override
    public void realmSet$multiValueFields(RealmList realmList) {
        this.multiValueFields = realmList;
    }

    @Override
    public void realmSet$singleValueFields(RealmList realmList) {
        this.singleValueFields = realmList;
    }

    public final void setDateValueFields(RealmList<DateValueField> realmList) {
        realmSet$dateValueFields(realmList);
    }

    public final void setMultiValueFields(RealmList<MultiValueField> realmList) {
        realmSet$multiValueFields(realmList);
    }

    public final void setSingleValueFields(RealmList<SingleValueField> realmList) {
        realmSet$singleValueFields(realmList);
    }
}
