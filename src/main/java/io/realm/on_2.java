/*
 * Declares Realm accessors for a per-mail record under a primaryKey string, holding project and
 * mail ids and a boxed Boolean registered flag. The flag can be null as well as true or false.
 */
package io.realm;

public interface on_2 {

    public String realmGet$primaryKey();

    public void realmSet$primaryKey(String primaryKey);

    public String realmGet$projectId();

    public void realmSet$projectId(String projectId);

    public String realmGet$mailId();

    public void realmSet$mailId(String mailId);

    public Boolean realmGet$registered();

    public void realmSet$registered(Boolean registered);
}
