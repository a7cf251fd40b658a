/*
 * Declares realmGet$/realmSet$ accessor pairs for four String fields: a project id, the full and
 * short project names, and a primary key.
 */
package io.realm;

public interface ys {
    public String realmGet$projectId();

    public void realmSet$projectId(String value);

    public String realmGet$projectName();

    public void realmSet$projectName(String value);

    public String realmGet$projectShortName();

    public void realmSet$projectShortName(String value);

    public String realmGet$primaryKey();

    public void realmSet$primaryKey(String value);
}
