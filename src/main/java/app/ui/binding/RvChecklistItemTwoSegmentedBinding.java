/*
 * Inflates one checklist row with a two-segment answer control and binds its question, numbering,
 * hold-point and answer views. inflate checks seven IDs in order and stops at the first null,
 * throwing with that view's resource name. The comments area is wrapped by its own binding once it
 * is found. The row root is cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.callbacks.ViewFinder;

import com.oracle.aconex.R;
import com.oracle.aconex.utils.customviews.CustomSegmentView;

/**
 * Each inflate call builds a new instance with its own final references.
 */
public final class RvChecklistItemTwoSegmentedBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView holdPointLevel;

  public final TextView holdPointLevelMsg;

  public final InspectionCommentsBinding inspectionExtrasBinding;

  public final ImageView answerTypeIcon;

  public final TextView itemNumber;

  public final TextView questionView;

  public final CustomSegmentView answerView;

  public RvChecklistItemTwoSegmentedBinding(ConstraintLayout root, TextView holdPointLevel,
      TextView holdPointLevelMsg, InspectionCommentsBinding inspectionExtrasBinding,
      ImageView answerTypeIcon, TextView itemNumber, TextView questionView,
      CustomSegmentView answerView) {
    this.root = root;
    this.holdPointLevel = holdPointLevel;
    this.holdPointLevelMsg = holdPointLevelMsg;
    this.inspectionExtrasBinding = inspectionExtrasBinding;
    this.answerTypeIcon = answerTypeIcon;
    this.itemNumber = itemNumber;
    this.questionView = questionView;
    this.answerView = answerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflated with attachToParent false; parent only supplies layout parameters and the caller adds
   * the row itself.
   */
  public static RvChecklistItemTwoSegmentedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.rv_checklist_item_two_segmented, parent, false);
    // Assigned before each lookup, so after a break it names the view that was null.
    int id;
    missingId: {
      id = R.id.hold_point_level;
      TextView holdPointLevel = (TextView) ViewFinder.findChildViewById(rootView, R.id.hold_point_level);
      if (holdPointLevel == null) {
        break missingId;
      }

      id = R.id.hold_point_level_msg;
      TextView holdPointLevelMsg = (TextView) ViewFinder.findChildViewById(rootView, R.id.hold_point_level_msg);
      if (holdPointLevelMsg == null) {
        break missingId;
      }

      id = R.id.inspection_item_extras;
      View inspectionExtrasView = ViewFinder.findChildViewById(rootView, R.id.inspection_item_extras);
      if (inspectionExtrasView == null) {
        break missingId;
      }
      // Bound only after the null check; anything the nested binding throws is not caught here.
      InspectionCommentsBinding inspectionExtrasBinding = InspectionCommentsBinding.bind(inspectionExtrasView);

      id = R.id.req_segment_control_two_segment_type;
      ImageView answerTypeIcon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.req_segment_control_two_segment_type);
      if (answerTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_twoSegmented_item_number;
      TextView itemNumber = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_twoSegmented_item_number);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.tv_twoSegmented_questionView;
      TextView questionView = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_twoSegmented_questionView);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.twoSegmented_answerView;
      // Cast to the app's CustomSegmentView; a different view type at this ID throws
      // ClassCastException instead of the missing-view error.
      CustomSegmentView answerView = (CustomSegmentView) ViewFinder.findChildViewById(rootView, R.id.twoSegmented_answerView);
      if (answerView == null) {
        break missingId;
      }

      // All seven lookups succeeded; arguments follow the constructor's order, root first.
      return new RvChecklistItemTwoSegmentedBinding((ConstraintLayout) rootView, holdPointLevel,
          holdPointLevelMsg, inspectionExtrasBinding, answerTypeIcon, itemNumber, questionView, answerView);
    }
    // id holds the last value assigned before the break, for example tv_twoSegmented_item_number
    // if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
