/*
 * Holds the views of a settings screen as final fields so callers can read and wire them without
 * repeated lookups. The constructor is the only way to build one here. It stores every argument by
 * its parameter name with no lookups or null checks, so each field is exactly what the caller
 * passed. getRoot returns the outer LinearLayout. The fields mix buttons, checkboxes, switches,
 * containers and labels, and nothing in this class sets listeners or state on them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProjectSettingsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatButton btnClearAll;

  public final AppCompatCheckBox cbEnableButtons;

  public final RelativeLayout enableButtonsContainer;

  public final SwitchCompat enableJobmodeSwitch;

  public final RelativeLayout enableWorkTimeHints;

  public final SwitchCompat enableWorktimeSwitch;

  public final AppCompatCheckBox floatingCheckbox;

  public final RelativeLayout floatingValue;

  /**
   * horizontalLine, like screenInputSpinnerLine, screenInputSpinnerLine2 and tvLine, is typed as
   * plain View. Any view kind can be passed, and widget-specific calls need a cast.
   */
  public final View horizontalLine;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; whoever builds the
   * binding must do so.
   */
  public final RecyclerView itemList;

  public final LinearLayout llButtonsContainer;

  public final AppCompatCheckBox nonFloatingCheckbox;

  public final RelativeLayout nonFloatingValue;

  public final RelativeLayout noneValue;

  /**
   * Typed as TextView, so only TextView behavior is available through this field.
   */
  public final TextView screenInputSpinner;

  public final View screenInputSpinnerLine;

  public final View screenInputSpinnerLine2;

  public final RelativeLayout screenInputValue;

  public final AppCompatButton screenInputValueLocation;

  public final AppCompatButton screenInputValueShiftNum;

  public final RelativeLayout selectDate;

  public final AppCompatCheckBox shortlistCheckbox;

  public final AppCompatButton spinnerDescription;

  public final AppCompatCheckBox textInputCheckbox;

  public final RelativeLayout tvBottom;

  public final AppCompatButton tvClearButton;

  public final RelativeLayout tvDate;

  public final RelativeLayout tvFloating;

  public final RelativeLayout tvInformiton;

  public final RelativeLayout tvInput;

  public final View tvLine;

  public final SwitchCompat tvSwitchBottom;

  public final AppCompatButton tvSwitchNumberDigits;

  /**
   * viewLayout is a separate LinearLayout field and is not the root; getRoot returns rootView.
   */
  public final LinearLayout viewLayout;

  public final TextView tvAlignNumbers;

  public final TextView tvDateFormat;

  public final TextView tvNumberDigits;

  public final RelativeLayout tvDateFormatContainer;

  public final TextView tvSwitchdate;

  public final TextView tvSwitchTime;

  public final TextView tvTimeFormat;

  public final AppCompatButton valueDecreaseButton;

  public final AppCompatButton valueIncreaseButton;

  public final AppCompatCheckBox valueCheckbox;

  public final RelativeLayout valueContainer;

  /**
   * Forty-six views follow the root, and many adjacent parameters share a type. For example,
   * tvBottom, tvClearButton's neighbors tvDate, tvFloating, tvInformiton and tvInput are all
   * RelativeLayout. Passing two same-typed arguments in the wrong position still compiles and
   * silently binds the wrong views, so callers must match this exact order.
   */
  public ProjectSettingsBinding(LinearLayout rootView,
      AppCompatButton btnClearAll, AppCompatCheckBox cbEnableButtons,
      RelativeLayout enableButtonsContainer, SwitchCompat enableJobmodeSwitch,
      RelativeLayout enableWorkTimeHints, SwitchCompat enableWorktimeSwitch,
      AppCompatCheckBox floatingCheckbox, RelativeLayout floatingValue,
      View horizontalLine, RecyclerView itemList,
      LinearLayout llButtonsContainer, AppCompatCheckBox nonFloatingCheckbox,
      RelativeLayout nonFloatingValue, RelativeLayout noneValue,
      TextView screenInputSpinner, View screenInputSpinnerLine,
      View screenInputSpinnerLine2, RelativeLayout screenInputValue,
      AppCompatButton screenInputValueLocation,
      AppCompatButton screenInputValueShiftNum, RelativeLayout selectDate,
      AppCompatCheckBox shortlistCheckbox, AppCompatButton spinnerDescription,
      AppCompatCheckBox textInputCheckbox, RelativeLayout tvBottom,
      AppCompatButton tvClearButton, RelativeLayout tvDate,
      RelativeLayout tvFloating, RelativeLayout tvInformiton,
      RelativeLayout tvInput, View tvLine,
      SwitchCompat tvSwitchBottom, AppCompatButton tvSwitchNumberDigits,
      LinearLayout viewLayout, TextView tvAlignNumbers,
      TextView tvDateFormat, TextView tvNumberDigits,
      RelativeLayout tvDateFormatContainer, TextView tvSwitchdate,
      TextView tvSwitchTime, TextView tvTimeFormat,
      AppCompatButton valueDecreaseButton, AppCompatButton valueIncreaseButton,
      AppCompatCheckBox valueCheckbox, RelativeLayout valueContainer) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.cbEnableButtons = cbEnableButtons;
    this.enableButtonsContainer = enableButtonsContainer;
    this.enableJobmodeSwitch = enableJobmodeSwitch;
    this.enableWorkTimeHints = enableWorkTimeHints;
    this.enableWorktimeSwitch = enableWorktimeSwitch;
    this.floatingCheckbox = floatingCheckbox;
    this.floatingValue = floatingValue;
    this.horizontalLine = horizontalLine;
    this.itemList = itemList;
    this.llButtonsContainer = llButtonsContainer;
    this.nonFloatingCheckbox = nonFloatingCheckbox;
    this.nonFloatingValue = nonFloatingValue;
    this.noneValue = noneValue;
    this.screenInputSpinner = screenInputSpinner;
    this.screenInputSpinnerLine = screenInputSpinnerLine;
    this.screenInputSpinnerLine2 = screenInputSpinnerLine2;
    this.screenInputValue = screenInputValue;
    this.screenInputValueLocation = screenInputValueLocation;
    this.screenInputValueShiftNum = screenInputValueShiftNum;
    this.selectDate = selectDate;
    this.shortlistCheckbox = shortlistCheckbox;
    this.spinnerDescription = spinnerDescription;
    this.textInputCheckbox = textInputCheckbox;
    this.tvBottom = tvBottom;
    this.tvClearButton = tvClearButton;
    this.tvDate = tvDate;
    this.tvFloating = tvFloating;
    this.tvInformiton = tvInformiton;
    this.tvInput = tvInput;
    this.tvLine = tvLine;
    this.tvSwitchBottom = tvSwitchBottom;
    this.tvSwitchNumberDigits = tvSwitchNumberDigits;
    this.viewLayout = viewLayout;
    this.tvAlignNumbers = tvAlignNumbers;
    this.tvDateFormat = tvDateFormat;
    this.tvNumberDigits = tvNumberDigits;
    this.tvDateFormatContainer = tvDateFormatContainer;
    this.tvSwitchdate = tvSwitchdate;
    this.tvSwitchTime = tvSwitchTime;
    this.tvTimeFormat = tvTimeFormat;
    this.valueDecreaseButton = valueDecreaseButton;
    this.valueIncreaseButton = valueIncreaseButton;
    this.valueCheckbox = valueCheckbox;
    this.valueContainer = valueContainer;
  }

  /**
   * Returns the outer LinearLayout given to the constructor, not viewLayout or any container
   * field.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
