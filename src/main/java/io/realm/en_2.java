/*
 * Declares Realm accessor pairs that tie a String project id to one MailCreationSchema and one
 * MailSearchSchema object.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailCreationSchema;
import com.oracle.aconex.data.mail.models.MailSearchSchema;

public interface en_2 {
    String realmGet$projectId();

    void realmSet$projectId(String projectId);

    MailCreationSchema realmGet$creationSchema();

    void realmSet$creationSchema(MailCreationSchema creationSchemaValue);

    MailSearchSchema realmGet$searchSchema();

    void realmSet$searchSchema(MailSearchSchema searchSchema);


}
