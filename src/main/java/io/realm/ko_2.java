/*
 * Declares getters and setters for seven properties: five Strings (id, mailId, type, projectId and
 * primaryKey) and two flags.
 */
package io.realm;

public interface ko_2 {
    /**
     * This flag is a boxed Boolean, so it can hold null, unlike the primitive
     * restrictMailAutoDistribution below.
     */
    Boolean realmGet$enableMailAutoDistribution();

    void realmSet$enableMailAutoDistribution(Boolean bool);

    String realmGet$id();

    void realmSet$id(String str);

    String realmGet$mailId();

    void realmSet$mailId(String str);

    String realmGet$type();

    void realmSet$type(String str);

    String realmGet$projectId();

    void realmSet$projectId(String str);

    String realmGet$primaryKey();

    void realmSet$primaryKey(String str);

    boolean realmGet$restrictMailAutoDistribution();

    void realmSet$restrictMailAutoDistribution(boolean restrictMailAutoDistribution);
}
