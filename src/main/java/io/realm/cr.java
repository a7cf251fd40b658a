/*
 * Declares Realm accessor pairs for a record tying a projectId and a permalink to one linked
 * DocumentPropertiesResponse object.
 */
package io.realm;

import com.oracle.aconex.data.models.model.DocumentPropertiesResponse;

public interface cr {
    String realmGet$projectId();
    void realmSet$projectId(String value);

    String realmGet$linkedDocumentGuId();
    void realmSet$linkedDocumentGuId(String value);

    /**
     * A single linked object, stored beside its own id string linkedDocumentGuId.
     */
    DocumentPropertiesResponse realmGet$linkedDocument();
    void realmSet$linkedDocument(DocumentPropertiesResponse value);

    String realmGet$permalink();
    void realmSet$permalink(String value);
}
