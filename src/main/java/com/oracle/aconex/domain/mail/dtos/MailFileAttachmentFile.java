/*
 * Lists attachment file types, each constant carrying its lowercase extension without a dot
 * through getValue, plus a Kotlin EnumEntries view built once when the class loads.
 */
package com.oracle.aconex.domain.mail.dtos;

import kotlin.enums.EnumEntries;

public enum MailFileAttachmentFile {
   ZIP("zip"),
   XML("xml"),
   XLS("xls"),
   TXT("txt"),
   TIFF("tiff"),
   SKP("skp"),
   RVT("rvt"),
   RTF("rtf"),
   RAR("rar"),
   PPT("ppt"),
   PNG("png"),
   PLT("plt"),
   PDF("pdf"),
   BCFZIP("bcfzip"),
   AI("ai"),
   NWD("nwd"),
   NWC("nwc"),
   MP3("mp3"),
   MOV("mov"),
   JPG("jpg"),
   IFCZIP("ifczip"),
   IFC("ifc"),
   HTML("html"),
   HTM("htm"),
   GIF("gif"),
   EPS("eps"),
   DWG("dwg"),
   DWF("dwf"),
   DOT("dot"),
   DOC("doc"),
   CSV("csv"),
   BMP("bmp"),
   BIMX("bimx");

   /**
    * Built from values(), so it follows declaration order, which is not alphabetical.
    */
   private static final EnumEntries<MailFileAttachmentFile> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   /**
    * Fixed per constant at construction, e.g. PDF gives "pdf".
    */
   private final String value;

   private MailFileAttachmentFile(String value) {
      this.value = value;
   }

   public static EnumEntries<MailFileAttachmentFile> getEntries() {
      return entries;
   }

   public final String getValue() {
      return this.value;
   }
}
