/*
 * Declares getter and setter pairs for nine fields, each realmGet$ matched by a realmSet$ of the
 * same type. Five are strings, and the rest are the boolean isRemoved, the int photoRequestType,
 * an AttachmentUpdateRequestDto details and a boxed Integer status, which unlike the int fields
 * can hold null.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.AttachmentUpdateRequestDto;

public interface xu {
    String realmGet$comment();
    AttachmentUpdateRequestDto realmGet$details();
    String realmGet$displayedFileName();
    String realmGet$fileUri();
    boolean realmGet$isRemoved();
    String realmGet$issueId();
    int realmGet$photoRequestType();
    Integer realmGet$status();
    String realmGet$wmRequestId();
    void realmSet$comment(String value);
    void realmSet$details(AttachmentUpdateRequestDto value);
    void realmSet$displayedFileName(String value);
    void realmSet$fileUri(String value);
    void realmSet$isRemoved(boolean value);
    void realmSet$issueId(String value);
    void realmSet$photoRequestType(int value);
    void realmSet$status(Integer value);
    void realmSet$wmRequestId(String value);
}
