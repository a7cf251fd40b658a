/*
 * Declares realmGet$/realmSet$ accessor pairs for six String fields: a project id, two schemas, a
 * type, a primary key and a parent identifier.
 */
package io.realm;

public interface yn_2 {
    public String realmGet$projectId();

    public void realmSet$projectId(String value);

    /**
     * Both schemas are plain Strings, so any structure inside them has to be parsed by the caller.
     */
    public String realmGet$restrictedFieldsSchema();

    public void realmSet$restrictedFieldsSchema(String value);

    public String realmGet$mailFormFieldsSchema();

    public void realmSet$mailFormFieldsSchema(String value);

    public String realmGet$type();

    public void realmSet$type(String value);

    public String realmGet$primaryKey();

    public void realmSet$primaryKey(String value);

    public String realmGet$parentIdentifier();

    public void realmSet$parentIdentifier(String value);
}
