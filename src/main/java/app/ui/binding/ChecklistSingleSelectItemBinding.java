/*
 * Holds the views of a checklist item row in one of three layouts and records in kind which one
 * was used, so the same fields can point at different widget types. Each constructor fixes kind to
 * 2, 1 or 3 and fills every field, and inflate builds only the kind 1 form. inflate looks up each
 * child by id and stops at the first one that is missing. getRoot picks the root by kind, so
 * callers must read kind before casting the Object fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ViewFinder;
import com.oracle.aconex.R;
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsSyncStatusCollapsedView;
import androidx.viewbinding.ViewBinding;

public final class ChecklistSingleSelectItemBinding implements ViewBinding {
  // Tells which layout this binding was created for.
  public final int kind;

  @NonNull
  public final View itemRoot;

  @NonNull
  public final View holdPointLevelMsg;

  /**
   * A TextView for kinds 1 and 3 and a LabelValueBinding for kind 2, so cast according to kind.
   */
  @NonNull
  public final Object selectedItemText;

  /**
   * Holds an ItemViewBinding for kind 2 and a TextView for kinds 1 and 3.
   */
  @NonNull
  public final Object headingText;

  @NonNull
  public final View itemNumberText;

  /**
   * Holds a RelativeLayout for kind 2, an ItemCommentsBinding for kind 1 and an ImageView for kind
   * 3.
   */
  @NonNull
  public final Object extras;

  @NonNull
  public final View typeIcon;

  @NonNull
  public final TextView holdPointLevel;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View multiSelectIcon;

  /**
   * Builds the kind 2 form, in which selectedItemText and headingText are nested bindings rather
   * than views.
   */
  public ChecklistSingleSelectItemBinding(@NonNull View itemRoot,
      @NonNull FrameLayout holdPointLevelMsg, @NonNull LabelValueBinding selectedItemText,
      @NonNull ItemViewBinding headingText, @NonNull FrameLayout itemNumberText,
      @Nullable RelativeLayout extras, @Nullable FrameLayout typeIcon,
      @NonNull TextView holdPointLevel, @Nullable LinearLayout layout,
      @Nullable FrameLayout multiSelectIcon) {
    this.kind = 2;
    this.itemRoot = itemRoot;
    this.holdPointLevelMsg = holdPointLevelMsg;
    this.selectedItemText = selectedItemText;
    this.headingText = headingText;
    this.itemNumberText = itemNumberText;
    this.extras = extras;
    this.typeIcon = typeIcon;
    this.holdPointLevel = holdPointLevel;
    this.layout = layout;
    this.multiSelectIcon = multiSelectIcon;
  }

  /**
   * Builds the kind 1 form that inflate returns; layout receives the inflated root and itemRoot an
   * inner LinearLayout, so for this kind getRoot returns layout.
   */
  public ChecklistSingleSelectItemBinding(@NonNull LinearLayout layout,
      @NonNull TextView holdPointLevel, @NonNull TextView holdPointLevelMsg,
      @NonNull ItemCommentsBinding extras, @NonNull LinearLayout itemRoot,
      @NonNull ImageView typeIcon, @NonNull ImageView multiSelectIcon,
      @NonNull TextView selectedItemText, @NonNull TextView headingText,
      @NonNull TextView itemNumberText) {
    this.kind = 1;
    this.layout = layout;
    this.holdPointLevel = holdPointLevel;
    this.holdPointLevelMsg = holdPointLevelMsg;
    this.extras = extras;
    this.itemRoot = itemRoot;
    this.typeIcon = typeIcon;
    this.multiSelectIcon = multiSelectIcon;
    this.selectedItemText = selectedItemText;
    this.headingText = headingText;
    this.itemNumberText = itemNumberText;
  }

  /**
   * Builds the kind 3 form with a ConstraintLayout as itemRoot, which is the view getRoot returns
   * for this kind.
   */
  public ChecklistSingleSelectItemBinding(@NonNull ConstraintLayout itemRoot,
      @NonNull ImageView typeIcon, @NonNull TextView holdPointLevel,
      @NonNull TextView holdPointLevelMsg, @NonNull TextView selectedItemText,
      @NonNull MailThreadDetailsSyncStatusCollapsedView itemNumberText,
      @NonNull TextView headingText, @NonNull ImageView extras, @NonNull LinearLayout layout,
      @NonNull FrameLayout multiSelectIcon) {
    this.kind = 3;
    this.itemRoot = itemRoot;
    this.typeIcon = typeIcon;
    this.holdPointLevel = holdPointLevel;
    this.holdPointLevelMsg = holdPointLevelMsg;
    this.selectedItemText = selectedItemText;
    this.itemNumberText = itemNumberText;
    this.headingText = headingText;
    this.extras = extras;
    this.layout = layout;
    this.multiSelectIcon = multiSelectIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Kinds 0 and 1 use layout as the root and kind 2 returns itemRoot as it is. Every other kind,
    // 3 included, casts itemRoot to ConstraintLayout, which the kind 3 constructor guarantees.
    switch(kind) {
      case 0:
      case 1:
        return layout;
      case 2:
        return itemRoot;
      default:
        return (ConstraintLayout) itemRoot;
    }
  }

  @NonNull
  public static ChecklistSingleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the row is attached nowhere and layout parameters
    // declared on its root are not read.
    View view = inflater.inflate(R.layout.checklist_single_select_item_type, null, false);
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this block; the method returns from inside it only when all
    // nine children are found.
    missingId: {
      id = R.id.hold_point_level;
      TextView holdPointLevel  = ViewFinder.findChildViewById(view, id);
      if (holdPointLevel == null) {
        break missingId;
      }

      id = R.id.hold_point_level_msg;
      TextView holdPointLevelMsg  = ViewFinder.findChildViewById(view, id);
      if (holdPointLevelMsg == null) {
        break missingId;
      }

      id = R.id.inspection_item_extras;
      View inspectionItemExtras  = ViewFinder.findChildViewById(view, id);
      if (inspectionItemExtras == null) {
        break missingId;
      }
      // The extras child is wrapped by ItemCommentsBinding.bind, and that binding, not the raw
      // view, becomes the extras field.
      ItemCommentsBinding inspectionItemExtras1 = ItemCommentsBinding.bind(inspectionItemExtras);

      id = R.id.inspection_single_select_layout;
      LinearLayout inspectionSingleSelectLayout  = ViewFinder.findChildViewById(view, id);
      if (inspectionSingleSelectLayout == null) {
        break missingId;
      }

      id = R.id.req_single_select_type;
      ImageView reqSingleSelectType  = ViewFinder.findChildViewById(view, id);
      if (reqSingleSelectType == null) {
        break missingId;
      }

      id = R.id.select_single_multi_select;
      ImageView multiSelect  = ViewFinder.findChildViewById(view, id);
      if (multiSelect == null) {
        break missingId;
      }

      id = R.id.tv_selectedItem_text;
      TextView selectedItemText  = ViewFinder.findChildViewById(view, id);
      if (selectedItemText == null) {
        break missingId;
      }

      id = R.id.tv_singleSelectHeading_text;
      TextView singleSelectHeadingText  = ViewFinder.findChildViewById(view, id);
      if (singleSelectHeadingText == null) {
        break missingId;
      }

      id = R.id.tv_singleSelect_item_number_text;
      TextView itemNumberText  = ViewFinder.findChildViewById(view, id);
      if (itemNumberText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and passed as layout; inspectionSingleSelectLayout
      // becomes itemRoot, reqSingleSelectType becomes typeIcon and multiSelect becomes
      // multiSelectIcon.
      return new ChecklistSingleSelectItemBinding((LinearLayout) view, holdPointLevel,
          holdPointLevelMsg, inspectionItemExtras1, inspectionSingleSelectLayout,
          reqSingleSelectType, multiSelect, selectedItemText, singleSelectHeadingText,
          itemNumberText);
    }
    // Reached only after a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
