/*
 * Declares Realm accessors for a coded message about a field of a mail. It holds project and mail
 * ids, a code, a field type, the message text and a name, under a primaryKey string.
 */
package io.realm;

public interface op_2 {

    /**
     * Interface methods are implicitly public, so this getter is as visible as the ones marked
     * public.
     */
    String realmGet$primaryKey();

    public void realmSet$primaryKey(String primaryKey);

    public String realmGet$mailId();

    public void realmSet$mailId(String mailId);

    public String realmGet$projectId();

    public void realmSet$projectId(String projectId);

    public String realmGet$code();

    public void realmSet$code(String code);

    public String realmGet$fieldType();

    public void realmSet$fieldType(String fieldType);

    public String realmGet$message();

    public void realmSet$message(String mailId);

    public String realmGet$name();

    public void realmSet$name(String name);

}
