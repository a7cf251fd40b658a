/*
 * Getter and setter pairs for a string projectId and six int counters: closed, inDispute, open,
 * readyToInspect, total and workDone. Unlike the projectId, the counters cannot hold null.
 */
package io.realm;

public interface bu {
    public int realmGet$closed();
    public int realmGet$inDispute();
    public int realmGet$open();
    public String realmGet$projectId();
    public int realmGet$readyToInspect();
    public int realmGet$total();
    public int realmGet$workDone();
    public void realmSet$closed(int value);
    public void realmSet$inDispute(int value);
    public void realmSet$open(int value);
    public void realmSet$projectId(String value);
    public void realmSet$readyToInspect(int value);
    public void realmSet$total(int value);
    public void realmSet$workDone(int value);
}
