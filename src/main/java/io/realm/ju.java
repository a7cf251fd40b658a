/*
 * Accessor pairs for checklistTemplateId, a linked ChecklistTemplate, int downloadStatus and
 * retryCount, templateFileId and long timeStamp, through which implementers read and write each
 * property.
 */
package io.realm;

public interface ju {

    java.lang.String realmGet$checklistTemplateId();
    void realmSet$checklistTemplateId(java.lang.String value);

    com.oracle.aconex.data.inspection.model.ChecklistTemplate realmGet$checklistTemplate();
    void realmSet$checklistTemplate(com.oracle.aconex.data.inspection.model.ChecklistTemplate value);

    int realmGet$downloadStatus();
    void realmSet$downloadStatus(int value);

    int realmGet$retryCount();
    void realmSet$retryCount(int value);

    java.lang.String realmGet$templateFileId();
    void realmSet$templateFileId(java.lang.String value);

    long realmGet$timeStamp();
    void realmSet$timeStamp(long value);
}
