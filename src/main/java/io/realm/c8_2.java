/*
 * Getter and setter pairs for a project's document settings: projectId and projectName strings, a
 * primitive boolean autoNumberingEnabled, an int dataSourceType, and two linked schema objects.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentCreateSchemaDtoResponse;
import com.oracle.aconex.data.documents.model.DocumentSearchSchemaDtoResponse;

public interface c8_2 {
    public boolean realmGet$autoNumberingEnabled();
    /**
     * createSchema and searchSchema are separate model objects of two different response types.
     */
    public DocumentCreateSchemaDtoResponse realmGet$createSchema();
    public int realmGet$dataSourceType();
    public String realmGet$projectId();
    public String realmGet$projectName();
    public DocumentSearchSchemaDtoResponse realmGet$searchSchema();
    public void realmSet$autoNumberingEnabled(boolean value);
    public void realmSet$createSchema(DocumentCreateSchemaDtoResponse value);
    public void realmSet$dataSourceType(int value);
    public void realmSet$projectId(String value);
    public void realmSet$projectName(String value);
    public void realmSet$searchSchema(DocumentSearchSchemaDtoResponse value);
}
