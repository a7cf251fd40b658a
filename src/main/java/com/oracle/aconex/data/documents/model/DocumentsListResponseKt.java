/*
 * Three string keys, each value a fixed flag name that readers must match by exact spelling.
 */
package com.oracle.aconex.data.documents.model;

public final class DocumentsListResponseKt {
    public static final String IS_DRAWING = "isDrawing";
    public static final String IS_DOCUMENT = "isDocument";
    public static final String IS_FROM_MAIL_ATTACHMENT = "isFromMailAttchment";
}
