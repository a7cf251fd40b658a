package com.oracle.aconex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

/**
 * Binding of fragment_session_expired_user_alert: a bare root over which the expired-session alert is shown.
 */
public final class FragmentSessionExpiredUserAlertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public FragmentSessionExpiredUserAlertBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSessionExpiredUserAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_session_expired_user_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentSessionExpiredUserAlertBinding((FrameLayout) root);
  }
}
