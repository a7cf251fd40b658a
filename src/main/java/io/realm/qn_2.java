/*
 * Declares the Realm accessor contract that links a MailReplySchema object to a mail, keyed by
 * primary key, project id and mail id strings.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailReplySchema;

public interface qn_2 {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$mailId();
    public void realmSet$mailId(String value);
    public MailReplySchema realmGet$replySchema();
    public void realmSet$replySchema(MailReplySchema value);
}
