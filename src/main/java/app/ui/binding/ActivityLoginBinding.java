package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oracle.aconex.databinding.PoliciesHelpViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final TextView appReviewText;
    public final ImageButton clearTextButton;
    public final TextView lobbyVersionsText;
    public final Button loginButton;
    public final RelativeLayout loginButtonLayout;
    public final TextInputEditText loginPassword;
    public final TextInputLayout loginPasswordInputLayout;
    public final ProgressBar loginSpinner;
    public final TextInputEditText loginUsername;
    public final TextInputLayout loginUsernameInputLayout;
    public final LinearLayout logoLayout;
    public final TextView logout;
    public final RelativeLayout rootLayout2;
    public final LinearLayout passwordActionLayouts;
    public final ImageButton passwordToggleButton;
    public final PoliciesHelpViewBinding policiesHelpView;
    public final EditText projectLocation;
    public final TextInputLayout projectLocationLayout;
    public final View seperator01;
    public final ImageView ssoBackArrow;
    public final Button ssoContinueButton;
    public final RelativeLayout ssoContinueButtonLayout;
    public final ProgressBar ssoContinueSpinner;
    public final ImageView ssoHelp;
    public final ProgressBar ssoLoginLoader;
    public final TextInputEditText ssoWorkEmail;
    public final TextInputLayout ssoWorkEmailInputLayout;

    public ActivityLoginBinding(RelativeLayout rootLayout, TextView appReviewText,
            ImageButton clearTextButton, TextView lobbyVersionsText, Button loginButton,
            RelativeLayout loginButtonLayout, TextInputEditText loginPassword,
            TextInputLayout loginPasswordInputLayout, ProgressBar loginSpinner,
            TextInputEditText loginUsername, TextInputLayout loginUsernameInputLayout,
            LinearLayout logoLayout, TextView logout, RelativeLayout rootLayout2,
            LinearLayout passwordActionLayouts, ImageButton passwordToggleButton,
            PoliciesHelpViewBinding policiesHelpView, EditText projectLocation,
            TextInputLayout projectLocationLayout, View seperator01, ImageView ssoBackArrow,
            Button ssoContinueButton, RelativeLayout ssoContinueButtonLayout, ProgressBar ssoContinueSpinner,
            ImageView ssoHelp, ProgressBar ssoLoginLoader, TextInputEditText ssoWorkEmail,
            TextInputLayout ssoWorkEmailInputLayout) {
        this.rootLayout = rootLayout;
        this.appReviewText = appReviewText;
        this.clearTextButton = clearTextButton;
        this.lobbyVersionsText = lobbyVersionsText;
        this.loginButton = loginButton;
        this.loginButtonLayout = loginButtonLayout;
        this.loginPassword = loginPassword;
        this.loginPasswordInputLayout = loginPasswordInputLayout;
        this.loginSpinner = loginSpinner;
        this.loginUsername = loginUsername;
        this.loginUsernameInputLayout = loginUsernameInputLayout;
        this.logoLayout = logoLayout;
        this.logout = logout;
        this.rootLayout2 = rootLayout2;
        this.passwordActionLayouts = passwordActionLayouts;
        this.passwordToggleButton = passwordToggleButton;
        this.policiesHelpView = policiesHelpView;
        this.projectLocation = projectLocation;
        this.projectLocationLayout = projectLocationLayout;
        this.seperator01 = seperator01;
        this.ssoBackArrow = ssoBackArrow;
        this.ssoContinueButton = ssoContinueButton;
        this.ssoContinueButtonLayout = ssoContinueButtonLayout;
        this.ssoContinueSpinner = ssoContinueSpinner;
        this.ssoHelp = ssoHelp;
        this.ssoLoginLoader = ssoLoginLoader;
        this.ssoWorkEmail = ssoWorkEmail;
        this.ssoWorkEmailInputLayout = ssoWorkEmailInputLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
