/*
 * Holds the default sort codes for the documents and drawings lists as compile-time int constants.
 */
package com.oracle.aconex.domain.documentsMetaData.model;

public final class DocumentMetaDataDtoKt {
   public static final int DEFAULT_DRAWINGS_SORT = 3;
   public static final int DOCUMENTS_DEFAULT_SORT = 1;
}
