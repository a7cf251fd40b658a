/*
 * Getter and setter pairs for four strings, dataType, fieldName, identifier and modifiedFieldName,
 * and for two boxed Booleans.
 */
package io.realm;

public interface c9_2 {
    public String realmGet$dataType();
    public String realmGet$fieldName();
    public String realmGet$identifier();
    public String realmGet$modifiedFieldName();
    /**
     * searchable and sortable are Boolean, so either can be null as well as true or false.
     */
    public Boolean realmGet$searchable();
    public Boolean realmGet$sortable();
    public void realmSet$dataType(String value);
    public void realmSet$fieldName(String value);
    public void realmSet$identifier(String value);
    public void realmSet$modifiedFieldName(String value);
    public void realmSet$searchable(Boolean value);
    public void realmSet$sortable(Boolean value);
}
