/*
 * Orders CommentDTO objects by their captured-at values, delegating the comparison itself to
 * ViewFinder.compareValues.
 */
package app.comment.coroutines;

import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentDTO;

import java.util.Comparator;

import app.callbacks.ViewFinder;

/**
 * Compares comments by their captured time
 */
public final class CommentCaptureComparator<T> implements Comparator
{
   /**
    * Raw Comparator, so both arguments are cast; anything other than a CommentDTO throws
    * ClassCastException.
    */
   @Override public int compare(Object commentA, Object commentB)
   {
      return ViewFinder.compareValues(((CommentDTO) commentA).getCapturedAt(), ((CommentDTO) commentB).getCapturedAt());
   }
}
