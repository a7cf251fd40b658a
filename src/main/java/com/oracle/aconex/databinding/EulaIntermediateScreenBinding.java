package com.oracle.aconex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.aconex.R;

/**
 * Binding of eula_intermediate_screen: the root and the button that leads on to sign-in.
 */
public final class EulaIntermediateScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final Button termsToLoginBtn;

  public EulaIntermediateScreenBinding(@NonNull LinearLayout rootLayout, @NonNull Button termsToLoginBtn) {
    this.rootLayout = rootLayout;
    this.termsToLoginBtn = termsToLoginBtn;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EulaIntermediateScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.eula_intermediate_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EulaIntermediateScreenBinding bind(@NonNull View rootView) {
    Button termsToLoginBtn = ViewBindings.findChildViewById(rootView, R.id.terms_to_login_btn);
    if (termsToLoginBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.terms_to_login_btn);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    return new EulaIntermediateScreenBinding((LinearLayout) rootView, termsToLoginBtn);
  }
}
