/*
 * Declares realmGet$/realmSet$ accessor pairs for a search result record. It is tagged by
 * searchResultType and keyed by a String primaryKey. It carries project fields (id, fax, phone,
 * address), user fields (id, name, job title, mobile), organization and group names and ids, and a
 * trading name.
 */
package io.realm;

public interface yl_2 {
    /**
     * searchResultType is a plain String; nothing in the interface limits which values it holds.
     */
    public String realmGet$searchResultType();

    public void realmSet$searchResultType(String value);

    public String realmGet$projectId();

    public void realmSet$projectId(String value);

    public String realmGet$projectFax();

    public void realmSet$projectFax(String value);

    public String realmGet$projectPhone();

    public void realmSet$projectPhone(String value);

    public String realmGet$projectAddress();

    public void realmSet$projectAddress(String value);

    public String realmGet$userId();

    public void realmSet$userId(String value);

    public String realmGet$userName();

    public void realmSet$userName(String value);

    public String realmGet$jobTitle();

    public void realmSet$jobTitle(String value);

    public String realmGet$organizationName();

    public void realmSet$organizationName(String value);

    public String realmGet$organizationId();

    public void realmSet$organizationId(String value);

    public String realmGet$mobile();

    public void realmSet$mobile(String value);

    public String realmGet$groupName();

    public void realmSet$groupName(String value);

    public String realmGet$groupId();

    public void realmSet$groupId(String value);

    public String realmGet$tradingName();

    public void realmSet$tradingName(String value);

    public String realmGet$primaryKey();

    public void realmSet$primaryKey(String value);

    /**
     * lastAccessedTime is a primitive long, unlike every other field here, so it cannot be null.
     */
    public long realmGet$lastAccessedTime();

    public void realmSet$lastAccessedTime(long value);
}
