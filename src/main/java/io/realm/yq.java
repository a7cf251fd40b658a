/*
 * Declares realmGet$/realmSet$ accessor pairs for sort settings: a sort parameter and a local one,
 * a sort order, a data type, a type identifier and a modified field name.
 */
package io.realm;

public interface yq {
    public String realmGet$sortParam();

    public void realmSet$sortParam(String value);

    /**
     * sortOrder and typeIdentifier are primitive ints, so neither can be null.
     */
    public int realmGet$sortOrder();

    public void realmSet$sortOrder(int value);

    public String realmGet$dataType();

    public void realmSet$dataType(String value);

    public int realmGet$typeIdentifier();

    public void realmSet$typeIdentifier(int value);

    public String realmGet$sortParamForLocal();

    public void realmSet$sortParamForLocal(String value);

    public String realmGet$modifiedFieldName();

    public void realmSet$modifiedFieldName(String value);
}
