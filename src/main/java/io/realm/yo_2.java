/*
 * Declares realmGet$/realmSet$ accessor pairs for nine String fields: projectId, firstName,
 * lastName, userId, mailId, organizationName, organizationId, name and primaryKey.
 */
package io.realm;

public interface yo_2 {
    public String realmGet$projectId();

    public void realmSet$projectId(String value);

    public String realmGet$firstName();

    public void realmSet$firstName(String value);

    public String realmGet$lastName();

    public void realmSet$lastName(String value);

    public String realmGet$userId();

    public void realmSet$userId(String value);

    public String realmGet$mailId();

    public void realmSet$mailId(String value);

    public String realmGet$organizationName();

    public void realmSet$organizationName(String value);

    public String realmGet$organizationId();

    public void realmSet$organizationId(String value);

    /**
     * name is a field of its own, so setting it does not change firstName or lastName through this
     * interface, nor they it.
     */
    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$primaryKey();

    public void realmSet$primaryKey(String value);
}
