/*
 * A presenter over an InspectionListAdapter view, with one static helper that reads a checklist's
 * number as a long.
 */
package app.inspections;

import app.dto.ChecklistDto;
import app.base.ValueHolder;
import app.text.NumberParsing;

public final class InspectionListStore extends app.base.BasePresenter<InspectionListAdapter> {
  /**
   * Returns 0 when the checklist or its number is null or the number does not parse; for example
   * "42" gives 42 and "4a" gives 0. store must not be null, because getClass throws on null.
   */
  public static final long parseIdOrZero(InspectionListStore store, ChecklistDto checklist)  {
    store.getClass();
    try {
      if(checklist != null) {
        String number = checklist.getChecklistNumber();
        if(number != null) {
          Long val2 = NumberParsing.parseLongOrNull(number);
          if(val2 != null) {
            return val2;
          }
        }
      }

      return 0L;
    } catch (NumberFormatException e) {
      e.getMessage();
      return 0L;
    }
  }
}
