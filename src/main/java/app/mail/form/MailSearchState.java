/*
 * Defines search states as nested subclasses: Query holds a query string, Selected a list of
 * chosen values, and Cleared carries no data.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.List;

public abstract class MailSearchState {

   public static final class Query extends MailSearchState {

      public Query(String query) {
         this.query = query;
      }

      final public String query;
   }

   public static final class Selected extends MailSearchState {

      /**
       * Keeps the list reference passed in, so later changes to that list show through
       * selectedValues.
       */
      public Selected(List<MailSelectValueDto> selected) {
         this.selectedValues = selected;
      }

      final public List<MailSelectValueDto> selectedValues ;
   }


   public static final class Cleared extends MailSearchState {


   }


}
