/*
 * Mutable draft of a composed mail: subject, body, sender, two flags that start true, a type
 * string that starts as typeTo, and separate To, Cc and Bcc lists.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

import java.util.ArrayList;

public final class MailComposeDraft {

   /**
    * pendingItems can be reassigned, but attachments and the three recipient lists are final, so
    * they can only be changed in place.
    */
   public   ArrayList<Object> pendingItems = new ArrayList<>();

   public  final ArrayList<Object> attachments = new ArrayList<>();

   public  String subject;
   public  String body;
   public  String sender;

   public  boolean visible = true;
   public  boolean isEnabled = true;
   public  String type = "typeTo";

   public  final ArrayList<DirectoryDto> to = new ArrayList<DirectoryDto>();
   public  final ArrayList<DirectoryDto> cc = new ArrayList<DirectoryDto>();
   public  final ArrayList<DirectoryDto> bcc = new ArrayList<DirectoryDto>();




}
