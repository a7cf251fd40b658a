/*
 * Declares realmGet$/realmSet$ accessor pairs for a String id, activityId and title, plus a
 * timesStamp held as a boxed Long that may be null.
 */
package io.realm;

public interface yi_2 {

    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$activityId();

    public void realmSet$activityId(String value);

    public String realmGet$title();

    public void realmSet$title(String value);

    public Long realmGet$timesStamp();

    public void realmSet$timesStamp(Long value);
}
