/*
 * Defines field selection states as nested subclasses. Enabled holds a flag, FieldSelection a
 * field's description and options, and KeyValue a key with its value; Selected and Cleared carry
 * no data.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;

public abstract class MailFieldSelectionState {

   public static final class Enabled extends MailFieldSelectionState {

      final public boolean enabled;

      public Enabled(boolean enabled) {

         this.enabled = enabled;
      }
   }

   public static final class FieldSelection extends MailFieldSelectionState {

      /**
       * Arguments are not stored under matching names: the name field gets key, key gets name,
       * hint gets placeholder and placeholder gets hint. For example, key "a" with name "b" yields
       * name "a" and key "b". The raw options list is stored unchecked.
       */
      public FieldSelection(int position, String key, String value, String name, String placeholder, String hint, ArrayList options, boolean required) {
         this.name = key;
         this.value = value;
         this.options = options;
         this.position = position;
         this.key = name;
         this.required = required;
         this.hint = placeholder;
         this.placeholder = hint;
      }

      final public String name;
      final public String value;
      final public ArrayList<MailSelectValueDto> options;
      final public int position;
      final public String key;
      final public boolean required;
      final public String hint;
      final public String placeholder;
   }


   public static final class Selected extends MailFieldSelectionState {


   }

   public static final class KeyValue extends MailFieldSelectionState {

      public KeyValue(String key, String value) {

         this.key = key;
         this.value = value;
      }

      final public String key;
      final public String value;
   }

   public static final class Cleared extends MailFieldSelectionState {


   }


}
