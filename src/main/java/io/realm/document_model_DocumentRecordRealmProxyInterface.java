/*
 * Declares a realmGet$ getter and a realmSet$ setter for each of the eight String fields a
 * document record stores, such as title, project id and revision number. A class that implements
 * it must supply all sixteen methods.
 */
package io.realm;

/**
 * Accessors that DocumentRecord implements for its stored fields.
 */
public interface document_model_DocumentRecordRealmProxyInterface {
    String realmGet$sourceName();
    String realmGet$revisionNumber();
    void realmSet$revisionNumber(String revisionNumber);
    void realmSet$sourceName(String sourceName);
    String realmGet$discipline();
    String realmGet$documentId();
    String realmGet$documentNumber();
    String realmGet$projectId();
    String realmGet$title();
    String realmGet$trackingId();
    void realmSet$discipline(String discipline);
    void realmSet$documentId(String documentId);
    void realmSet$documentNumber(String documentNumber);
    void realmSet$projectId(String projectId);
    void realmSet$title(String title);
    void realmSet$trackingId(String trackingId);
}
