/*
 * One binding class is shared by six constructors, each stamping a different layoutVariant from 0
 * to 5 and spreading its views over four generic View slots, an Object slot and titleText, so the
 * meaning of a slot depends on the variant. getRoot dispatches on layoutVariant to whichever slot
 * holds the outermost view, through getLinearRoot or getRelativeRoot. The static bind methods
 * check the children of a view that is already inflated and hand them to the constructor whose
 * parameter types match: bindDailyReportAttachment produces variant 1, bindLocationItem variant 3
 * and bindSectionWithBic variant 4. inflate inflates the section layout and delegates to
 * bindSectionWithBic.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.callbacks.ViewFinder;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.R;
import com.oracle.aconex.utils.customviews.CustomSegmentView;

/**
 * The outermost view sits in rootView for variants 0, 1, 4 and 5, and in secondaryView for
 * variants 2 and 3.
 */
public final class SectionItemBinding implements ViewBinding {

  // Which of the layouts sharing this class the binding was built for.
  public final int layoutVariant;
  @NonNull
  public final View rootView;

  @NonNull
  public final View quaternaryView;

  @NonNull
  public final View secondaryView;

  @NonNull
  public final View tertiaryView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds an ImageView in every variant except 2, where it holds a nested ToolbarBinding2, hence
   * the Object type.
   */
  @NonNull
  public final Object iconOrToolbar;

  /**
   * Variant 1, produced by bindDailyReportAttachment; the last argument is stored in
   * quaternaryView, and from that factory it is the root itself.
   */
  public SectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorReportId,
      @NonNull RelativeLayout errorReportItemDetails, @NonNull TextView errorReportLeftArrow,
      @NonNull ImageView errorReportItemTitle,
      @NonNull LinearLayout errorReportItemLeftArrowIcon) {
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.titleText = errorReportId;
    this.secondaryView = errorReportItemDetails;
    this.tertiaryView = errorReportLeftArrow;
    this.iconOrToolbar = errorReportItemTitle;
    this.quaternaryView = errorReportItemLeftArrowIcon;
  }

  /**
   * Variant 4, produced by bindSectionWithBic. Arguments are routed by the assignments below; for
   * example, the third lands in tertiaryView and the fourth in quaternaryView.
   */
  public SectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scopeLocation,
      @NonNull TextView scopeNameAndStatus, @NonNull LinearLayout secondaryView,
      @NonNull TextView tertiaryView,
      @NonNull ImageView quaternaryView) {
    this.layoutVariant = 4;
    this.rootView = rootView;
    this.titleText = scopeLocation;
    this.tertiaryView = scopeNameAndStatus;
    this.quaternaryView = secondaryView;
    this.secondaryView = tertiaryView;
    this.iconOrToolbar = quaternaryView;
  }

  /**
   * Variant 0: the CustomSegmentView goes to tertiaryView, the TextView to titleText and the
   * RelativeLayout to secondaryView.
   */
  public SectionItemBinding(@NonNull LinearLayout rootView, @NonNull CustomSegmentView stageOneSegmentView,
      @NonNull View stageTwoSegmentView, @NonNull TextView stageThreeSegmentView,
      @NonNull RelativeLayout stageFourSegmentView,
      @NonNull ImageView stageFiveSegmentView) {
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.tertiaryView = stageOneSegmentView;
    this.quaternaryView = stageTwoSegmentView;
    this.titleText = stageThreeSegmentView;
    this.secondaryView = stageFourSegmentView;
    this.iconOrToolbar = stageFiveSegmentView;
  }

  /**
   * Variant 3, produced by bindLocationItem: the first argument becomes secondaryView, which
   * getRoot returns, and the third becomes rootView.
   */
  public SectionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnForward,
      @NonNull RelativeLayout secondaryBtn, @NonNull ImageView btnBack,
      @NonNull ImageView secondaryBtnIcon,
      @NonNull TextView secondaryBtnOverlay) {
    this.layoutVariant = 3;
    this.secondaryView = rootView;
    this.iconOrToolbar = btnForward;
    this.rootView = secondaryBtn;
    this.tertiaryView = btnBack;
    this.quaternaryView = secondaryBtnIcon;
    this.titleText = secondaryBtnOverlay;
  }

  /**
   * Variant 2: the first argument, a RelativeLayout, is the root that getRoot returns, while
   * rootView holds a FloatingActionButton and iconOrToolbar a nested ToolbarBinding2.
   */
  public SectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton relativeLayout,
      @NonNull FrameLayout linearLayout,
      @NonNull TabLayout appBarLayout, @NonNull ToolbarBinding2 notificationRecyclerview,
      @NonNull TextView notificationSwipeRefreshLayout) {
    this.layoutVariant = 2;
    this.secondaryView = rootView;
    this.rootView = relativeLayout;
    this.tertiaryView = linearLayout;
    this.quaternaryView = appBarLayout;
    this.iconOrToolbar = notificationRecyclerview;
    this.titleText = notificationSwipeRefreshLayout;
  }

  /**
   * Variant 5: the Toolbar root is stored in rootView and cast back by getRoot's default branch;
   * the last argument, also a Toolbar, goes to secondaryView.
   */
  public SectionItemBinding(@NonNull Toolbar rootView, @NonNull ImageView rightIcon,
      @NonNull TextView itemHeader, @NonNull TextView titleText,
      @NonNull TextView secondaryView, @NonNull Toolbar tertiaryView) {
    this.layoutVariant = 5;
    this.rootView = rootView;
    this.iconOrToolbar = rightIcon;
    this.titleText = itemHeader;
    this.tertiaryView = titleText;
    this.quaternaryView = secondaryView;
    this.secondaryView = tertiaryView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Each case must point at the slot where its constructor put the outermost view. For example,
    // bindLocationItem yields variant 3, so case 3 returns secondaryView cast to RelativeLayout,
    // which there is the same view as rootView.
    switch (layoutVariant) {
      case 0: {
        return getLinearRoot();
      }
      case 1: {
        return getLinearRoot();
      }
      case 2: {
        return getRelativeRoot();
      }
      case 3: {
        return getRelativeRoot();
      }
      case 4: {
        return getLinearRoot();
      }
      default: {
        // Reached for variant 5 and for any value without a case; the cast requires rootView to be
        // a Toolbar.
        return (Toolbar) rootView;
      }
    }
  }

  @NonNull
  public LinearLayout getLinearRoot() {
    switch (layoutVariant) {
      case 0: {
        return (LinearLayout) rootView;
      }
      case 1: {
        return (LinearLayout) rootView;
      }
      default: {
        return (LinearLayout) rootView;
      }
    }
  }

  @NonNull
  public RelativeLayout getRelativeRoot() {
    switch (layoutVariant) {
      case 2: {
        return (RelativeLayout) secondaryView;
      }
      default: {
        return (RelativeLayout) secondaryView;
      }
    }
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent only supplies layout parameters because attachToRoot is false, and the result is
    // always variant 4.
    return bindSectionWithBic(inflater.inflate(R.layout.section_with_bic_layout, parent, false));
  }

  /**
   * Requires a RelativeLayout root, which ends up stored in both rootView and secondaryView.
   */
  @NonNull
  public static SectionItemBinding bindLocationItem(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ((ImageView) ViewFinder.findChildView(rootView, id));
      if (backArrow == null) {
        break missingId;
      }

      // The root is cast after the first lookup, so a missing back arrow is reported before a root
      // of the wrong type.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.location_item_arrow;
      ImageView locationItemArrow = ((ImageView) ViewFinder.findChildView(rootView, id));
      if (locationItemArrow == null) {
        break missingId;
      }

      id = R.id.location_item_checkbox;
      ImageView locationItemCheckbox = ((ImageView) ViewFinder.findChildView(rootView, id));
      if (locationItemCheckbox == null) {
        break missingId;
      }

      id = R.id.location_item_name;
      TextView locationName = ((TextView) ViewFinder.findChildView(rootView, id));
      if (locationName == null) {
        break missingId;
      }

      // Goes through the variant 3 constructor: backArrow ends in iconOrToolbar, locationItemArrow
      // in tertiaryView, the checkbox image in quaternaryView and the name in titleText.
      return new SectionItemBinding(relativeLayout, backArrow, relativeLayout, locationItemArrow,
          locationItemCheckbox, locationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SectionItemBinding bindSectionWithBic(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ball_in_court;
      TextView bicTitle = ((TextView) ViewFinder.findChildView(rootView, id));
      if (bicTitle == null) {
        break missingId;
      }

      id = R.id.item_header;
      TextView itemHeader = ((TextView) ViewFinder.findChildView(rootView, id));
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.itp_details_activity_org_layout;
      LinearLayout itpBicLayout = ((LinearLayout) ViewFinder.findChildView(rootView, id));
      if (itpBicLayout == null) {
        break missingId;
      }

      id = R.id.itp_details_activity_org_name1;
      TextView itpBicOrgName = ((TextView) ViewFinder.findChildView(rootView, id));
      if (itpBicOrgName == null) {
        break missingId;
      }

      id = R.id.itp_details_section_arrow;
      ImageView itpSectionArrow = ((ImageView) ViewFinder.findChildView(rootView, id));
      if (itpSectionArrow == null) {
        break missingId;
      }

      // The parameter types select the variant 4 constructor. bicTitle lands in titleText,
      // itemHeader in tertiaryView, the org layout in quaternaryView, the org name in
      // secondaryView and the arrow in iconOrToolbar.
      return new SectionItemBinding((LinearLayout) rootView, bicTitle, itemHeader, itpBicLayout,
          itpBicOrgName, itpSectionArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SectionItemBinding bindDailyReportAttachment(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.daily_report_attachment_count;
      TextView attachmentCount = ((TextView) ViewFinder.findChildView(rootView, id));
      if (attachmentCount == null) {
        break missingId;
      }

      id = R.id.daily_report_attachment_display_area;
      RelativeLayout displayArea = ((RelativeLayout) ViewFinder.findChildView(rootView, id));
      if (displayArea == null) {
        break missingId;
      }

      id = R.id.daily_report_attachment_header;
      TextView attachmentHeading = ((TextView) ViewFinder.findChildView(rootView, id));
      if (attachmentHeading == null) {
        break missingId;
      }

      id = R.id.daily_report_attachment_icon;
      ImageView attachmentIcon = ((ImageView) ViewFinder.findChildView(rootView, id));
      if (attachmentIcon == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, then passed again as the last
      // argument, so in this variant 1 binding quaternaryView is the root itself.
      LinearLayout linearLayout = (LinearLayout) rootView;
      return new SectionItemBinding(linearLayout, attachmentCount, displayArea, attachmentHeading,
              attachmentIcon, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
