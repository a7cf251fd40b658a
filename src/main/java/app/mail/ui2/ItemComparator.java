package app.mail.ui2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.mail3.SolvaTroDraft;

/**
 * Orders SolvaTroDraft items by selectedDirectoryIndex. Any other element type throws
 * ClassCastException.
 */
public final class ItemComparator<T> implements Comparator {
   @Override
   public final int compare(Object o1, Object o2) {
      // compareValues sorts a null index before any non-null one.
      return ComparisonsKt.compareValues(((SolvaTroDraft) o1).selectedDirectoryIndex, ((SolvaTroDraft) o2).selectedDirectoryIndex);
   }
}
