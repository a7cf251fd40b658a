/*
 * Declares the Realm accessor contract for a field definition: an identifier, a data type, a field
 * name, a mandatory flag, a RealmList of selectCreateValuesResponse choices, and a
 * modifiedFieldName kept beside the original field name.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.selectCreateValuesResponse;

public interface q8_2 {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$dataType();
    public void realmSet$dataType(String value);
    public String realmGet$fieldName();
    public void realmSet$fieldName(String value);
    public Boolean realmGet$mandatory();
    public void realmSet$mandatory(Boolean value);
    public RealmList<selectCreateValuesResponse> realmGet$selectValues();
    public void realmSet$selectValues(RealmList<selectCreateValuesResponse> value);
    public String realmGet$modifiedFieldName();
    public void realmSet$modifiedFieldName(String value);
}
