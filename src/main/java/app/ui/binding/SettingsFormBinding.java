/*
 * Holds the views of a settings form as final fields, grouped as checkbox, container and label
 * sets for each option. The constructor, the only way to build one here, assigns each argument to
 * the field of the same name without checks. getRoot returns the RelativeLayout root. No behavior
 * is attached here, so listeners and checked states are left to whoever builds and uses the
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class SettingsFormBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final CheckBox dqCheckbox;

  public final RelativeLayout dqContainer;

  public final TextView dqLabel;

  public final CheckBox gpsCheckbox;

  /**
   * Typed as plain View, so any view kind can be passed; the separate llSeparator field is a
   * LinearLayout.
   */
  public final View horizontalLine;

  public final TextView horizontalLineText;

  public final AppCompatButton logoutButton;

  public final TextView logoutText;

  public final LinearLayout llSeparator;

  public final CheckBox locationCheckbox;

  public final RelativeLayout locationContainer;

  public final TextView locationString;

  public final TextView meterSystemLabel;

  public final CheckBox metricCheckbox;

  public final RelativeLayout metricContainer;

  public final CheckBox photoCaptureCheckbox;

  public final RelativeLayout photoCaptureContainer;

  public final TextView photoCaptureLabel;

  public final TextView photoLabel;

  public final CheckBox previewCheckbox;

  public final TextView previewLabel;

  public final CheckBox qrCheckbox;

  public final RelativeLayout qrContainer;

  public final RelativeLayout qualityContainer;

  public final TextView qualityLabel;

  public final TextView qualityLabelPreview;

  /**
   * The worksheet signature option has both this SwitchCompat and the signatureCheckbox CheckBox
   * as distinct fields; each refers to its own view.
   */
  public final SwitchCompat sbWorksheetSignature;

  public final CheckBox slumpCheckbox;

  public final RelativeLayout slumpcontainer;

  public final TextView slumpLabel;

  /**
   * Checkbox, container and label fields come in sets; for example, tempCheckbox, tempContainer
   * and tempLabel are three separate views.
   */
  public final CheckBox tempCheckbox;

  public final RelativeLayout tempContainer;

  public final TextView tempLabel;

  public final RelativeLayout spaceUsageHeader;

  public final LinearLayout spaceUsageLayout;

  public final TextView spaceUsageLabel;

  public final RelativeLayout spaceUsageContainer;

  public final CheckBox vibrationCheckbox;

  public final RelativeLayout vibrationContainer;

  public final TextView vibrationLabel;

  public final CheckBox weatherCheckbox;

  public final RelativeLayout weatherContainer;

  public final TextView weatherLabel;

  public final CheckBox signatureCheckbox;

  public final RelativeLayout signatureContainer;

  public final TextView worksheetsignatureLabel;

  /**
   * Forty-six views follow the root, and many neighbors share a type, such as runs of CheckBox,
   * RelativeLayout and TextView. Swapped arguments of the same type still compile but bind the
   * wrong views, so call sites must follow this parameter order exactly.
   */
  public SettingsFormBinding(RelativeLayout rootView, CheckBox dqCheckbox,
      RelativeLayout dqContainer, TextView dqLabel,
      CheckBox gpsCheckbox, View horizontalLine,
      TextView horizontalLineText, AppCompatButton logoutButton,
      TextView logoutText, LinearLayout llSeparator,
      CheckBox locationCheckbox, RelativeLayout locationContainer,
      TextView locationString, TextView meterSystemLabel,
      CheckBox metricCheckbox, RelativeLayout metricContainer,
      CheckBox photoCaptureCheckbox, RelativeLayout photoCaptureContainer,
      TextView photoCaptureLabel, TextView photoLabel,
      CheckBox previewCheckbox, TextView previewLabel,
      CheckBox qrCheckbox, RelativeLayout qrContainer,
      RelativeLayout qualityContainer, TextView qualityLabel,
      TextView qualityLabelPreview, SwitchCompat sbWorksheetSignature,
      CheckBox slumpCheckbox, RelativeLayout slumpcontainer,
      TextView slumpLabel, CheckBox tempCheckbox,
      RelativeLayout tempContainer, TextView tempLabel,
      RelativeLayout spaceUsageHeader, LinearLayout spaceUsageLayout,
      TextView spaceUsageLabel, RelativeLayout spaceUsageContainer,
      CheckBox vibrationCheckbox, RelativeLayout vibrationContainer,
      TextView vibrationLabel, CheckBox weatherCheckbox,
      RelativeLayout weatherContainer, TextView weatherLabel,
      CheckBox signatureCheckbox, RelativeLayout signatureContainer,
      TextView worksheetsignatureLabel) {
    this.rootView = rootView;
    this.dqCheckbox = dqCheckbox;
    this.dqContainer = dqContainer;
    this.dqLabel = dqLabel;
    this.gpsCheckbox = gpsCheckbox;
    this.horizontalLine = horizontalLine;
    this.horizontalLineText = horizontalLineText;
    this.logoutButton = logoutButton;
    this.logoutText = logoutText;
    this.llSeparator = llSeparator;
    this.locationCheckbox = locationCheckbox;
    this.locationContainer = locationContainer;
    this.locationString = locationString;
    this.meterSystemLabel = meterSystemLabel;
    this.metricCheckbox = metricCheckbox;
    this.metricContainer = metricContainer;
    this.photoCaptureCheckbox = photoCaptureCheckbox;
    this.photoCaptureContainer = photoCaptureContainer;
    this.photoCaptureLabel = photoCaptureLabel;
    this.photoLabel = photoLabel;
    this.previewCheckbox = previewCheckbox;
    this.previewLabel = previewLabel;
    this.qrCheckbox = qrCheckbox;
    this.qrContainer = qrContainer;
    this.qualityContainer = qualityContainer;
    this.qualityLabel = qualityLabel;
    this.qualityLabelPreview = qualityLabelPreview;
    this.sbWorksheetSignature = sbWorksheetSignature;
    this.slumpCheckbox = slumpCheckbox;
    this.slumpcontainer = slumpcontainer;
    this.slumpLabel = slumpLabel;
    this.tempCheckbox = tempCheckbox;
    this.tempContainer = tempContainer;
    this.tempLabel = tempLabel;
    this.spaceUsageHeader = spaceUsageHeader;
    this.spaceUsageLayout = spaceUsageLayout;
    this.spaceUsageLabel = spaceUsageLabel;
    this.spaceUsageContainer = spaceUsageContainer;
    this.vibrationCheckbox = vibrationCheckbox;
    this.vibrationContainer = vibrationContainer;
    this.vibrationLabel = vibrationLabel;
    this.weatherCheckbox = weatherCheckbox;
    this.weatherContainer = weatherContainer;
    this.weatherLabel = weatherLabel;
    this.signatureCheckbox = signatureCheckbox;
    this.signatureContainer = signatureContainer;
    this.worksheetsignatureLabel = worksheetsignatureLabel;
  }

  /**
   * Returns the RelativeLayout passed as rootView; the container fields are nested views, not
   * roots.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
