/*
 * Defines selection states as nested subclasses of an abstract base. Values pairs a value list
 * with a key, and Toggle holds a checked flag. Item2, Count and DateRangeValue hold item, count
 * and range data, and DefaultSelection exposes one shared instance.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.Date;

public abstract class MailSelectionState {

   public static final class Values extends MailSelectionState {

      public Values(ArrayList<MailSelectValueDto> values, String key) {
         this.values = values;
         this.key = key;
      }

      final public ArrayList<MailSelectValueDto> values;
      final public String key;
   }

   public static final class Toggle extends MailSelectionState {

      public Toggle(boolean checked) {
         this.checked = checked;
      }

      final public boolean checked;
   }


   public static final class Item2 extends MailSelectionState {


      /**
       * Arguments go to differently named fields: label to name, modified to date, key to text,
       * count to index, selected to visible, available to active, from to created, to to modified
       * and size to timestamp. So the modified field holds the to argument, not modified.
       */
      public Item2(String id, String label, Date modified, String key, int count, boolean selected, boolean available, Date from, Date to, long size) {
         this.id = id;
         this.name = label;
         this.date = modified;
         this.text = key;
         this.index = count;
         this.visible = selected;
         this.active = available;
         this.created = from;
         this.modified = to;
         this.timestamp = size;

      }

      final public String id;
      final public String name;
      final public Date date;
      final public String text;
      final public int index;
      final public boolean visible;
      final public boolean active;
      final public Date created;
      final public Date modified;
      final public long timestamp;
   }

   public static final class Count extends MailSelectionState {


      /**
       * Only count and label are kept; the value and options arguments are accepted but not
       * stored.
       */
      public Count(int count, String label, String value, ArrayList<MailSelectValueDto> options) {

         this.count = count;
         this.label = label;
      }

      final public int count;
      final public String label;
   }

   public static final class DateRangeValue extends MailSelectionState {

      /**
       * The type argument is stored in the count field. from and to are kept as Strings, while
       * startDate and endDate hold Date references.
       */
      public DateRangeValue(int type, String from, String to, String label, String format, String unit, Date startDate, Date endDate) {

         this.from = from;
         this.to = to;
         this.label = label;
         this.startDate = startDate;
         this.endDate = endDate;
         this.format = format;
         this.unit = unit;
         this.count = type;
      }

      final public String from;
      final public String to;
      final public String label;
      final public Date startDate;
      final public Date endDate;
      final public String format;
      final public String unit;
      final public int count;
   }


   public static final class DefaultSelection extends MailSelectionState {

      final static public DefaultSelection instance = new DefaultSelection();
   }

}
