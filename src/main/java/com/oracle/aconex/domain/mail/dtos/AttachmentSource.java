package com.oracle.aconex.domain.mail.dtos;

import kotlin.enums.EnumEntries;

/**
 * Represents the source of an attachment within the mail system.
 * This enumeration is used to identify the origin of attachments.
 * Each constant carries the string representation of the attachment source, used for identification.
 */
public enum AttachmentSource {
    /**
     * The source strings cannot be derived from the constant names. FROM_DOC_FILE_CONVERSION maps
     * to "doc_file_conversion", without the "from_" prefix.
     */
    FROM_DOCUMENT_ATTACHMENTS("from_document_attachments"),
    FROM_MAIL_ATTACHMENTS("from_mail_attachments"),
    FROM_LOCAL_FILE_ATTACHMENTS("from_local_file_attachments"),
    FROM_DOC_FILE_CONVERSION("doc_file_conversion");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String source;

    AttachmentSource(String source) {
        this.source = source;
    }

    public final String getSource() {
        return this.source;
    }

    public static EnumEntries<AttachmentSource> getEntries() {
        return $ENTRIES;
    }
}
