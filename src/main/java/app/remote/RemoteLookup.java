/*
 * Lookup contract with two methods, each taking a String and returning an int count or total.
 */
package app.remote;

public interface RemoteLookup {
    public int fetchCount(String message);
    public int fetchTotal(String data);
}
