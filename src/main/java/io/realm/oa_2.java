/*
 * Declares Realm accessors for several boolean flags plus one string id, with a getter for every
 * flag. The flags are primitives, so they read false rather than null, and onlyMeId is the only
 * field here that can hold null.
 */
package io.realm;

public interface oa_2 {
    public boolean realmGet$close();
    public void realmSet$close(boolean close);
    public boolean realmGet$onlyMe();
    public void realmSet$onlyMe(boolean onlyMe);
    public String realmGet$onlyMeId();
    public void realmSet$onlyMeId(String onlyMeId);
    public boolean realmGet$inDispute();
    public void A(boolean value);
    public boolean realmGet$readyToInspect();
    public void M(boolean value);
    public boolean realmGet$workDone();
    public void Q(boolean value);
    public boolean realmGet$open();
    public void V(boolean value);
}
