/*
 * Inflates one activity row and collects its status area and its activity name and number. It also
 * collects the hold-point and ball-in-court texts, and the organisation icon, hyphen, layout and
 * two name texts. Each child is looked up in order inside a labeled block; the first missing id
 * breaks out and is named in a NullPointerException. The root LinearLayout is stored twice, as
 * rootView and as activityLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

public final class ItpDetailActivityItemBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final RelativeLayout statusLayout;

  public final TextView ballInCourtView;

  public final TextView holdPointView;

  /**
   * Set by inflate to the inflated root itself, not to the view that carries the activity layout
   * id.
   */
  public final LinearLayout activityLayout;

  public final TextView activityNameView;

  public final TextView activityNumberView;

  public final TextView orgHyphenView;

  public final ImageView orgIcon;

  public final LinearLayout orgLayout;

  public final TextView orgNameOneView;

  /**
   * The name1 and name2 ids map to orgNameOneView and orgNameTwoView respectively.
   */
  public final TextView orgNameTwoView;

  public final TextView statusView;

  public ItpDetailActivityItemBinding(final LinearLayout rootView,
      final RelativeLayout statusLayout, final TextView ballInCourtView,
      final TextView holdPointView, final LinearLayout activityLayout,
      final TextView activityNameView, final TextView activityNumberView,
      final TextView orgHyphenView, final ImageView orgIcon,
      final LinearLayout orgLayout, final TextView orgNameOneView,
      final TextView orgNameTwoView, final TextView statusView) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.ballInCourtView = ballInCourtView;
    this.holdPointView = holdPointView;
    this.activityLayout = activityLayout;
    this.activityNameView = activityNameView;
    this.activityNumberView = activityNumberView;
    this.orgHyphenView = orgHyphenView;
    this.orgIcon = orgIcon;
    this.orgLayout = orgLayout;
    this.orgNameOneView = orgNameOneView;
    this.orgNameTwoView = orgNameTwoView;
    this.statusView = statusView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The row is inflated without attaching, with parent used only for layout parameters; the caller
   * adds getRoot to a parent.
   */
  public static ItpDetailActivityItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    final View root = inflater.inflate(R.layout.itp_detail_activity_item, parent, false);
    int id;
    missingId: {
      id = R.id.itp_detail_activity_status_layout;
      final RelativeLayout statusLayout = (RelativeLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.itp_details_activity_ballincourt;
      final TextView ballInCourtView = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (ballInCourtView == null) {
        break missingId;
      }

      id = R.id.itp_details_activity_hold_point;
      final TextView holdPointView = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (holdPointView == null) {
        break missingId;
      }

      id = R.id.itp_details_activity_layout;
      // Checked only for presence. The relative layout found here is dropped, and activityLayout
      // takes the root instead.
      final RelativeLayout activity = (RelativeLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (activity == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, before the name, number
      // and organisation lookups run.
      final LinearLayout activityLayout = (LinearLayout) root;

      id = R.id.itp_details_activity_name;
      final TextView activityNameView = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (activityNameView == null) {
        break missingId;
      }

      id = R.id.itp_details_activity_number;
      final TextView activityNumberView = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (activityNumberView == null) {
        break missingId;
      }

      id = R.id.itp_details_activity_org_hyphen;
      final TextView orgHyphenView = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (orgHyphenView == null) {
        break missingId;
      }

      id = R.id.itp_details_activity_org_icon;
      final ImageView orgIcon = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (orgIcon == null) {
        break missingId;
      }

      id = R.id.itp_details_activity_org_layout;
      final LinearLayout orgLayout = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (orgLayout == null) {
        break missingId;
      }

      id = R.id.itp_details_activity_org_name1;
      final TextView orgNameOneView = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (orgNameOneView == null) {
        break missingId;
      }

      id = R.id.itp_details_activity_org_name2;
      final TextView orgNameTwoView = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (orgNameTwoView == null) {
        break missingId;
      }

      id = R.id.itp_details_activity_status;
      final TextView statusView = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (statusView == null) {
        break missingId;
      }

      // activityLayout fills both the rootView and the activityLayout parameters, so getRoot and
      // activityLayout return the same view.
      return new ItpDetailActivityItemBinding(activityLayout, statusLayout, ballInCourtView,
          holdPointView, activityLayout, activityNameView, activityNumberView, orgHyphenView,
          orgIcon, orgLayout, orgNameOneView, orgNameTwoView, statusView);
    }
    // A layout without itp_details_activity_org_icon, for example, leaves id at that value, and
    // the message ends in id/itp_details_activity_org_icon. Lookups after that one are not
    // attempted.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
