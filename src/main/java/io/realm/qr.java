/*
 * Declares the Realm accessor contract for an attachment's scan state: a parent item id, an
 * attachment id and a boxed Integer avScanStatus.
 */
package io.realm;

public interface qr {
    public String realmGet$parentItemId();
    public void realmSet$parentItemId(String value);
    public String realmGet$attachmentId();
    public void realmSet$attachmentId(String value);
    public Integer realmGet$avScanStatus();
    public void realmSet$avScanStatus(Integer value);
}
