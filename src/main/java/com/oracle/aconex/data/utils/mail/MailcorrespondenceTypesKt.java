/*
 * Holds one shared string constant, the id of the RFI mail type.
 */
package com.oracle.aconex.data.utils.mail;

public final class MailcorrespondenceTypesKt {
   public static final String RFI_MAIL_TYPE_ID = "10";
}
