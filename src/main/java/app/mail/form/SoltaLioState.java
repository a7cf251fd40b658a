/*
 * Defines SoltaLioState variants as nested subclasses. Applied holds a list of
 * FieldSoltaLioParamsDto, Expanded and Enabled each hold one flag, and Loading, Idle and Reset
 * carry no data.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto;

import java.util.ArrayList;

public abstract class SoltaLioState {

   public static final class Applied extends SoltaLioState {

      final public ArrayList<FieldSoltaLioParamsDto> filterParams ;

      /**
       * Stores the list reference as passed, with no copy or null check.
       */
      public Applied(ArrayList<FieldSoltaLioParamsDto> filterParams) {
         this.filterParams = filterParams;
      }
   }

   public static final class Expanded extends SoltaLioState {

      final public boolean expanded;

      public Expanded(boolean expanded) {

         this.expanded = expanded;
      }
   }

   public static final class Enabled extends SoltaLioState {

      final public boolean enabled;

      public Enabled(boolean enabled) {

         this.enabled = enabled;
      }
   }

   public static final class Loading extends SoltaLioState {


   }

   public static final class Idle extends SoltaLioState {


   }

   public static final class Reset extends SoltaLioState {

   }
}
