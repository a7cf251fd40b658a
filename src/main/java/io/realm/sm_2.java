/*
 * Realm accessor pairs for a mail type: a nullable Long id, its name and a MailTypeLinkBody
 * reference.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailTypeLinkBody;

public interface sm_2 {
    Long realmGet$mailTypeId();

    void realmSet$mailTypeId(Long id);

    String realmGet$mailTypeName();

    void realmSet$mailTypeName(String name);

    MailTypeLinkBody realmGet$linkDto();

    void realmSet$linkDto(MailTypeLinkBody linkDto);
}
