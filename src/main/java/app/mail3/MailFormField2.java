/*
 * Lists the kinds of row a mail form shows, with DEFAULT first; $ENTRIES holds the constants in
 * declaration order, so reordering them changes each ordinal.
 */
package app.mail3;

import kotlin.enums.EnumEntries;

public enum MailFormField2 {
    DEFAULT,
    TOOLBAR,
    MAIL_TYPE,
    TO,
    CC,
    BCC,
    RESPONSE_REQUIRED,
    REASON_FOR_ISSUE,
    SUBJECT,
    MESSAGE,
    ATTRIBUTE,
    FORM_FIELD,
    RESTRICTED_FIELD,
    ATTACHMENT_COUNT,
    ATTACHMENT_ERROR,
    CONFIDENTIAL,
    MAIL_STRING_LIST;

    private static final EnumEntries<MailFormField2> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
