/*
 * Holds three lists of DirectoryDto entries (recipients, contacts and groups) tagged with an int
 * type that is fixed at construction. The constructor gives each list field its own new empty
 * ArrayList, so a fresh holder has no null lists and no list shared between fields. Each getter
 * and setter switches on type, but cases 0, 1 and default all read or write the same field, so
 * type never changes which list is used.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

import java.util.ArrayList;

public final class DirectoryListHolder {
   /**
    * Read by each accessor's switch. Any int is accepted, and values other than 0 and 1 fall into
    * the default branch.
    */
   public final int type;
   /**
    * These fields are public and non-final, so code can replace them directly, bypassing the
    * setters, and may leave them null.
    */
   public ArrayList<DirectoryDto> recipients;
   public ArrayList<DirectoryDto> contacts;
   public ArrayList<DirectoryDto> groups;


      public DirectoryListHolder(int type) {
         this.type = type;
         ArrayList<DirectoryDto> list;
         if(type == 1) {
            list = new ArrayList<>();
            this.recipients = list;
            list = new ArrayList<>();
            this.contacts = list;
            list = new ArrayList<>();
            this.groups = list;
         } else {
            list = new ArrayList<>();
            this.recipients = list;
            list = new ArrayList<>();
            this.contacts = list;
            list = new ArrayList<>();
            this.groups = list;
         }

      }

      /**
       * Returns the stored list itself, not a copy, so changes made through the result are seen by
       * later callers.
       */
      public final ArrayList<DirectoryDto> getGroups() {
         int type = this.type;
         ArrayList<DirectoryDto> list;
         switch(type) {
         case 1:
         default:
            list = this.groups;
            return list;
         case 0:
            list = this.groups;
            break;
         }

         return list;
      }

      /**
       * Stores the argument as given, so passing null makes getGroups return null afterward.
       * setContacts and setRecipients follow the same pattern.
       */
      public final void setGroups(ArrayList<DirectoryDto> list) {
         int type = this.type;
         switch(type) {
         case 1:
         default:
            this.groups = list;
            return;
         case 0:
            this.groups = list;
            return;
         }
      }

      public final ArrayList<DirectoryDto> getContacts() {
         int type = this.type;
         ArrayList<DirectoryDto> list;
         switch(type) {
         case 1:
         default:
            list = this.contacts;
            return list;
         case 0:
            list = this.contacts;
            break;
         }

         return list;
      }

      public final void setContacts(ArrayList<DirectoryDto> list) {

         int type = this.type;
         switch(type) {
         case 1:
         default:
            this.contacts = list;
            return;
         case 0:
            this.contacts = list;
            return;
         }
      }

      public final ArrayList<DirectoryDto> getRecipients() {
         int type = this.type;
         ArrayList<DirectoryDto> list;
         switch(type) {
         case 1:
         default:
            list = this.recipients;
            return list;
         case 0:
            list = this.recipients;
            break;
         }

         return list;
      }

      public final void setRecipients(ArrayList<DirectoryDto> list) {

         int type = this.type;
         switch(type) {
         case 1:
         default:
            this.recipients = list;
            return;
         case 0:
            this.recipients = list;
            return;
         }
      }
   }
