/*
 * Getter and setter pairs for three strings, module, projectId and type, and for a primitive
 * boolean show.
 */
package io.realm;

public interface c3_2 {
    public String realmGet$module();
    public String realmGet$projectId();
    public boolean realmGet$show();
    public String realmGet$type();
    public void realmSet$module(String value);
    public void realmSet$projectId(String value);
    public void realmSet$show(boolean value);
    public void realmSet$type(String value);
}
