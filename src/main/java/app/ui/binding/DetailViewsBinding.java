/*
 * Binds an already inflated detail view: a header plus a left column of three text views and a
 * right column of three containers, each container holding two text views. bind walks eighteen ids
 * in a fixed order, stops at the first one missing and reports it by resource name in a
 * NullPointerException. Three found views, the header's relative container and the two column
 * layouts, only have to exist and are not stored. The other fifteen, plus the root, go into final
 * fields through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

public final class DetailViewsBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final TextView headerText;

  public final LinearLayout headerContainer;

  public final LinearLayout detailContainer;

  /**
   * Left column texts are stored in one, three, two order, matching the lookups and the
   * constructor's parameter order. All three are TextView, so swapping arguments at a call site
   * would compile and cross them without any error.
   */
  public final TextView leftTextOne;

  public final TextView leftTextThree;

  public final TextView leftTextTwo;

  /**
   * Stored beside its own two text views. The container fields follow the same one, three, two
   * order as the left column.
   */
  public final LinearLayout rightContainerOne;

  public final TextView rightOneTextOne;

  public final TextView rightOneTextTwo;

  public final LinearLayout rightContainerThree;

  public final TextView rightThreeTextOne;

  public final TextView rightThreeTextTwo;

  public final LinearLayout rightContainerTwo;

  public final TextView rightTwoTextOne;

  public final TextView rightTwoTextTwo;

  /**
   * Stores references only and does no lookup or null check, so a caller that builds this directly
   * must supply every view itself.
   */
  public DetailViewsBinding(final LinearLayout rootView,
      final TextView headerText, final LinearLayout headerContainer,
      final LinearLayout detailContainer, final TextView leftTextOne,
      final TextView leftTextThree, final TextView leftTextTwo,
      final LinearLayout rightContainerOne, final TextView rightOneTextOne,
      final TextView rightOneTextTwo, final LinearLayout rightContainerThree,
      final TextView rightThreeTextOne, final TextView rightThreeTextTwo,
      final LinearLayout rightContainerTwo, final TextView rightTwoTextOne,
      final TextView rightTwoTextTwo) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerContainer = headerContainer;
    this.detailContainer = detailContainer;
    this.leftTextOne = leftTextOne;
    this.leftTextThree = leftTextThree;
    this.leftTextTwo = leftTextTwo;
    this.rightContainerOne = rightContainerOne;
    this.rightOneTextOne = rightOneTextOne;
    this.rightOneTextTwo = rightOneTextTwo;
    this.rightContainerThree = rightContainerThree;
    this.rightThreeTextOne = rightThreeTextOne;
    this.rightThreeTextTwo = rightThreeTextTwo;
    this.rightContainerTwo = rightContainerTwo;
    this.rightTwoTextOne = rightTwoTextOne;
    this.rightTwoTextTwo = rightTwoTextTwo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain all eighteen ids and must itself be a LinearLayout, because the
   * final step casts it.
   */
  public static DetailViewsBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.detail_header_container;
      // Looked up only to require that the header container exists; it is then dropped. A view
      // with this id but another type throws ClassCastException rather than the missing-id error.
      final RelativeLayout detailHeaderContainer = (RelativeLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (detailHeaderContainer == null) {
        break missingId;
      }

      id = R.id.detail_header_text_view;
      final TextView headerText = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.detail_header_view_container;
      final LinearLayout headerContainer = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.detail_view_container;
      final LinearLayout detailContainer = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      // The two column layouts, like the header container, are checked for presence but not
      // stored.
      id = R.id.detail_view_left;
      final LinearLayout detailViewLeft = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (detailViewLeft == null) {
        break missingId;
      }

      id = R.id.detail_view_left_text_view_one;
      final TextView leftTextOne = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (leftTextOne == null) {
        break missingId;
      }

      // Lookups run in the ids' alphabetical order, so three precedes two here and in the
      // constructor. When two ids are both missing, the one earlier in this order is the one
      // reported.
      id = R.id.detail_view_left_text_view_three;
      final TextView leftTextThree = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (leftTextThree == null) {
        break missingId;
      }

      id = R.id.detail_view_left_text_view_two;
      final TextView leftTextTwo = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (leftTextTwo == null) {
        break missingId;
      }

      id = R.id.detail_view_right;
      final LinearLayout detailViewRight = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (detailViewRight == null) {
        break missingId;
      }

      id = R.id.detail_view_right_container_one;
      final LinearLayout rightContainerOne = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (rightContainerOne == null) {
        break missingId;
      }

      id = R.id.detail_view_right_container_one_text_view_one;
      final TextView rightOneTextOne = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (rightOneTextOne == null) {
        break missingId;
      }

      id = R.id.detail_view_right_container_one_text_view_two;
      final TextView rightOneTextTwo = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (rightOneTextTwo == null) {
        break missingId;
      }

      // Container three and its texts are checked before container two, again following id order
      // rather than position on screen.
      id = R.id.detail_view_right_container_three;
      final LinearLayout rightContainerThree = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (rightContainerThree == null) {
        break missingId;
      }

      id = R.id.detail_view_right_container_three_text_view_one;
      final TextView rightThreeTextOne = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (rightThreeTextOne == null) {
        break missingId;
      }

      id = R.id.detail_view_right_container_three_text_view_two;
      final TextView rightThreeTextTwo = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (rightThreeTextTwo == null) {
        break missingId;
      }

      id = R.id.detail_view_right_container_two;
      final LinearLayout rightContainerTwo = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (rightContainerTwo == null) {
        break missingId;
      }

      id = R.id.detail_view_right_container_two_text_view_one;
      final TextView rightTwoTextOne = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (rightTwoTextOne == null) {
        break missingId;
      }

      id = R.id.detail_view_right_container_two_text_view_two;
      final TextView rightTwoTextTwo = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (rightTwoTextTwo == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A wrong root type therefore shows
      // up as ClassCastException only when all eighteen ids are present.
      return new DetailViewsBinding((LinearLayout) rootView, headerText, headerContainer,
          detailContainer, leftTextOne, leftTextThree, leftTextTwo, rightContainerOne,
          rightOneTextOne, rightOneTextTwo, rightContainerThree, rightThreeTextOne,
          rightThreeTextTwo, rightContainerTwo, rightTwoTextOne, rightTwoTextTwo);
    }
    // If, say, detail_view_right_container_two_text_view_one is absent, the block is left with id
    // set to it and the message ends in id/detail_view_right_container_two_text_view_one. The
    // views found before it are discarded.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
