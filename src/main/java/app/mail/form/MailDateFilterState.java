/*
 * Defines date filter states as nested subclasses of an abstract base, told apart by their runtime
 * class. Unset, Cleared and Any carry no data. Default carries none either but exposes one shared
 * instance. DateRangeFilter, Options and DateSelection hold final references set in their
 * constructors.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.SoltaLioDateDisplayDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.Date;

public abstract class MailDateFilterState  {

   public static final class Unset extends MailDateFilterState {


   }

   public static final class Cleared extends MailDateFilterState {


   }

   public static final class Default extends MailDateFilterState {

      /**
       * One shared instance that callers can compare by reference, though the implicit public
       * constructor can still create other Default objects.
       */
      final static public Default instance = new Default();
   }

   public static final class Any extends MailDateFilterState {


   }

   public static final class DateRangeFilter extends MailDateFilterState {

      /**
       * Stores each argument unchanged. The Date objects are kept by reference, so later changes
       * to them show through this filter.
       */
      public DateRangeFilter(int type, String label, String key, String format, String unit, String prefix, String suffix, Date startDate, Date endDate) {
         this.startDate = startDate;
         this.endDate = endDate;
         this.label = label;
         this.type = type;
         this.key = key;
         this.format = format;
         this.unit = unit;
         this.prefix = prefix;
         this.suffix = suffix;
      }

      final public Date startDate;
      final public Date endDate;
      final public String label;
      final public int type;
      final public String key;
      final public String format;
      final public String unit;
      final public String prefix;
      final public String suffix;
   }

   public static final class Options extends MailDateFilterState {

      public Options(ArrayList<MailSelectValueDto> options) {

         // Keeps the list passed in, with no copy or null check.
         this.options = options;
      }

      final public ArrayList<MailSelectValueDto> options;
   }

   public static final class DateSelection extends MailDateFilterState {

      /**
       * Example: defaults 0x30 sets bits 0x10 and 0x20, so label becomes null and count becomes 0
       * while displayDto is kept; defaults 0 keeps all three. The type argument ends up in the
       * count field, and the raw ArrayList arguments are stored unchecked in typed fields.
       */
      public DateSelection(ArrayList options, String name,String key, ArrayList choices, String label, int type, SoltaLioDateDisplayDto displayDto, int defaults) {

         // Set bits in defaults replace label, type and displayDto with their default values
         String labelValue = (defaults & 0x10) != 0 ? null : label;
         int typeValue = (defaults & 0x20) != 0 ? 0 : type;
         SoltaLioDateDisplayDto displayValue = (defaults & 0x40) != 0 ? null : displayDto;
         this.options = options;
         this.name = name;
         this.key = key;
         this.choices = choices;
         this.label = labelValue;
         this.count = typeValue;
         this.dateDisplay = displayValue;
      }

      /**
       * throw null raises a NullPointerException, so this constructor never yields an instance.
       */
      public DateSelection() {
         throw null;
      }

      final public ArrayList<MailSelectValueDto> options;
      final public String name;
      final public String key;
      final public ArrayList<MailSelectValueDto> choices;
      final public String label;
      final public int count;
      final public SoltaLioDateDisplayDto dateDisplay;
   }

}
