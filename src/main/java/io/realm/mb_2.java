/*
 * Declares accessor pairs for an href string and a primitive boolean templated flag.
 */
package io.realm;

public interface mb_2 {
    public String realmGet$href();
    public void realmSet$href(String href);

    public boolean realmGet$templated();
    public void realmSet$templated(boolean templated);
}
