/*
 * Inflates the itp_detail_section_item layout and holds its child views: an arrow, name, number
 * and ball-in-court texts, a completion check and a set of progress and divider views. inflate
 * checks fourteen ids in a fixed order, nested so that each lookup runs only after the previous
 * one succeeded. It calls the constructor only once all fourteen are found. The first absent view
 * ends the chain in a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.ViewFinder;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;

public final class ItpDetailSectionItemBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated layout, returned by getRoot.
   */
  public final LinearLayout rootView;

  public final ImageView arrow;

  public final TextView ballInCourt;

  public final ImageView completedCheck;

  /**
   * When built by inflate, this is the same object as rootView.
   */
  public final LinearLayout sectionLayout;

  public final TextView sectionName;

  public final TextView sectionNumber;

  /**
   * The progress and divider fields are plain Views, so their lookups need no cast and accept any
   * widget type under their ids.
   */
  public final View progressClosed;

  public final View progressDivider1;

  public final View progressDivider2;

  public final View progressDivider3;

  public final View progressInProgress;

  public final LinearLayout progressLayout;

  public final View progressReadyToSubmit;

  public final View progressSubmitted;

  /**
   * Stores its arguments as given and checks nothing; only inflate ensures they are non-null.
   */
  public ItpDetailSectionItemBinding(LinearLayout rootView, ImageView arrow,
      TextView ballInCourt, ImageView completedCheck,
      LinearLayout sectionLayout, TextView sectionName,
      TextView sectionNumber, View progressClosed,
      View progressDivider1, View progressDivider2,
      View progressDivider3, View progressInProgress,
      LinearLayout progressLayout, View progressReadyToSubmit,
      View progressSubmitted) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ballInCourt = ballInCourt;
    this.completedCheck = completedCheck;
    this.sectionLayout = sectionLayout;
    this.sectionName = sectionName;
    this.sectionNumber = sectionNumber;
    this.progressClosed = progressClosed;
    this.progressDivider1 = progressDivider1;
    this.progressDivider2 = progressDivider2;
    this.progressDivider3 = progressDivider3;
    this.progressInProgress = progressInProgress;
    this.progressLayout = progressLayout;
    this.progressReadyToSubmit = progressReadyToSubmit;
    this.progressSubmitted = progressSubmitted;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose fields are all non-null, or throws.
   */
  public static ItpDetailSectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters, and the caller attaches
    // the returned root itself.
    View root = inflater.inflate(R.layout.itp_detail_section_item, parent, false);
    // id always holds the lookup in progress. If, say, the ball-in-court text is absent, the chain
    // falls through with id at itp_details_section_ballincourt, and that resource name ends the
    // error message.
    int id = R.id.itp_details_section_arrow;
    ImageView arrow = (ImageView) ViewFinder.findView(root, R.id.itp_details_section_arrow);
    if (arrow != null) {
      id = R.id.itp_details_section_ballincourt;
      TextView ballInCourt = (TextView) ViewFinder.findView(root, R.id.itp_details_section_ballincourt);
      if (ballInCourt != null) {
        id = R.id.itp_details_section_completed_check;
        ImageView completedCheck = (ImageView) ViewFinder.findView(root, R.id.itp_details_section_completed_check);
        if (completedCheck != null) {
          id = R.id.itp_details_section_layout;
          // A RelativeLayout with this id must exist for the chain to go on, but the value bound
          // as sectionLayout comes from the root instead.
          RelativeLayout sectionLayoutRel = (RelativeLayout) ViewFinder.findView(root, R.id.itp_details_section_layout);
          if (sectionLayoutRel != null) {
            // sectionLayout is the root view itself, so it and rootView are one object. This cast
            // throws ClassCastException before the remaining lookups run if the root is another
            // type.
            LinearLayout sectionLayout = (LinearLayout) root;
            id = R.id.itp_details_section_name;
            TextView sectionName = (TextView) ViewFinder.findView(root, R.id.itp_details_section_name);
            if (sectionName != null) {
              id = R.id.itp_details_section_number;
              TextView sectionNumber = (TextView) ViewFinder.findView(root, R.id.itp_details_section_number);
              if (sectionNumber != null) {
                id = R.id.itp_details_section_progress_closed;
                View progressClosed = ViewFinder.findView(root, R.id.itp_details_section_progress_closed);
                if (progressClosed != null) {
                  id = R.id.itp_details_section_progress_divider1;
                  View progressDivider1 = ViewFinder.findView(root, R.id.itp_details_section_progress_divider1);
                  if (progressDivider1 != null) {
                    id = R.id.itp_details_section_progress_divider2;
                    View progressDivider2 = ViewFinder.findView(root, R.id.itp_details_section_progress_divider2);
                    if (progressDivider2 != null) {
                      id = R.id.itp_details_section_progress_divider3;
                      View progressDivider3 = ViewFinder.findView(root, R.id.itp_details_section_progress_divider3);
                      if (progressDivider3 != null) {
                        id = R.id.itp_details_section_progress_inprogress;
                        View progressInProgress = ViewFinder.findView(root, R.id.itp_details_section_progress_inprogress);
                        if (progressInProgress != null) {
                          id = R.id.itp_details_section_progress_layout;
                          LinearLayout progressLayout = (LinearLayout) ViewFinder.findView(root, R.id.itp_details_section_progress_layout);
                          if (progressLayout != null) {
                            id = R.id.itp_details_section_progress_readytosubmit;
                            View progressReadyToSubmit = ViewFinder.findView(root, R.id.itp_details_section_progress_readytosubmit);
                            if (progressReadyToSubmit != null) {
                              id = R.id.itp_details_section_progress_submitted;
                              View progressSubmitted = ViewFinder.findView(root, R.id.itp_details_section_progress_submitted);
                              if (progressSubmitted != null) {
                                // The root is cast to LinearLayout again; the cast for
                                // sectionLayout has already confirmed its type.
                                return new ItpDetailSectionItemBinding((LinearLayout) root, arrow,
                                    ballInCourt, completedCheck, sectionLayout, sectionName,
                                    sectionNumber, progressClosed, progressDivider1,
                                    progressDivider2, progressDivider3, progressInProgress,
                                    progressLayout, progressReadyToSubmit, progressSubmitted);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the id into package:type/entry form, and it throws
    // Resources.NotFoundException for an id that is not a resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
