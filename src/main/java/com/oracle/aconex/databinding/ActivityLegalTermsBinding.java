package com.oracle.aconex.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.aconex.R;

/**
 * Binding of activity_legal_terms: the terms web view with its agree and disagree buttons.
 */
public final class ActivityLegalTermsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final WebView legalTermsWebView;
  @NonNull
  public final Button agreeBtn;
  @NonNull
  public final Button disagreeBtn;

  public ActivityLegalTermsBinding(@NonNull LinearLayout rootLayout, @NonNull WebView legalTermsWebView,
      @NonNull Button agreeBtn, @NonNull Button disagreeBtn) {
    this.rootLayout = rootLayout;
    this.legalTermsWebView = legalTermsWebView;
    this.agreeBtn = agreeBtn;
    this.disagreeBtn = disagreeBtn;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLegalTermsBinding bind(@NonNull View rootView) {
    int id = R.id.legal_terms_web_view;
    WebView legalTermsWebView = ViewBindings.findChildViewById(rootView, id);
    if (legalTermsWebView != null) {
      id = R.id.agree_btn;
      Button agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn != null) {
        id = R.id.disagree_btn;
        Button disagreeBtn = ViewBindings.findChildViewById(rootView, id);
        if (disagreeBtn != null) {
          return new ActivityLegalTermsBinding((LinearLayout) rootView, legalTermsWebView, agreeBtn, disagreeBtn);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
